/*
 * Declares no members, so the screen runs only on what TitleActivity provides.
 */
package com.fenrorel.app.activity;

public class TuanYouActivity extends TitleActivity {
}
