/*
 * Shows only TitleActivity's titled bar over empty content; back closes it.
 */
package com.fenrorel.app.activity;

public class BaoYouActivity extends TitleActivity {
}
