package com.fenrorel.app.fragments;

/** The daily hot-items list under the name its binding uses. */
public class HelpProvinceFrament extends DailyExplosionsFragment {
}
