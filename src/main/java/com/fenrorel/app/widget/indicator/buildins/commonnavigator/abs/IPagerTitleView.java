package com.fenrorel.app.widget.indicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * A title view in a CommonNavigator.
 */
public interface IPagerTitleView {

    /**
     * On each choice every title gets a call: only the chosen one gets onSelected.
     */
    void onSelected();

    void onDeselected();

    /** Called with the title when it is tapped, before its own OnClickListener. */
    void setOnChooseListener(View.OnClickListener listener);
}
