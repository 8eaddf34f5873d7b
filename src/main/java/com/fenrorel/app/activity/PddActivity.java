/*
 * Plain TitleActivity screen: the label as title, no content, back finishes.
 */
package com.fenrorel.app.activity;

public class PddActivity extends TitleActivity {
}
