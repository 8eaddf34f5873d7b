/*
 * A TitleActivity under another name, with no members of its own.
 */
package com.fenrorel.app.login;

import com.fenrorel.app.activity.TitleActivity;

public class WelActivity extends TitleActivity {
}
