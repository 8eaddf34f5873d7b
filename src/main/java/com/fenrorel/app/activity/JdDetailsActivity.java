/*
 * Shows only TitleActivity's title bar and empty content; back closes it.
 */
package com.fenrorel.app.activity;

public class JdDetailsActivity extends TitleActivity {
}
