/*
 * Shows only TitleActivity's title bar and empty content; back closes it.
 */
package com.fenrorel.app.activity;

public class PHBActivity extends TitleActivity {
}
