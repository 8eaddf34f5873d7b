/*
 * Adds nothing to TitleActivity: a title bar, empty content, back closes.
 */
package com.fenrorel.app.activity;

public class PinPaiActivity extends TitleActivity {
}
