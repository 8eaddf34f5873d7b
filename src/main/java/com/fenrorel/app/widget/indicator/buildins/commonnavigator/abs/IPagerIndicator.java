package com.fenrorel.app.widget.indicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * The mark a CommonNavigator draws at its chosen title.
 */
public interface IPagerIndicator {

    /**
     * title is the chosen title view, in the indicator's own coordinates.
     */
    void onSelected(View title, int index);
}
