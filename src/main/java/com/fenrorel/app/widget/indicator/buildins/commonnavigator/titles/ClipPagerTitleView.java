/*
 * A padded, centred, single-line tab text that switches between two colours: the normal text
 * colour while unchosen and the clip colour while chosen. A tap runs the choose listener first,
 * then the usual click handling.
 */
package com.fenrorel.app.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.fenrorel.app.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title: its text colour, or the clip colour while chosen.
 */
public class ClipPagerTitleView extends TextView implements IPagerTitleView {

    private int textColor;
    private int clipColor;
    private OnClickListener chooseListener;

    public ClipPagerTitleView(Context context) {
        super(context);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setSingleLine();
        setClickable(true);
        // Both colours start as the current text colour, so until setClipColor is called, choosing
        // a title changes nothing visible.
        textColor = clipColor = getCurrentTextColor();
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        super.setTextColor(color);
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
    }

    @Override
    public void onSelected() {
        // It calls the superclass directly so that the saved normal colour is not overwritten by
        // the chosen colour.
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected() {
        super.setTextColor(textColor);
    }

    @Override
    public void setOnChooseListener(OnClickListener listener) {
        chooseListener = listener;
    }

    @Override
    public boolean performClick() {
        if (chooseListener != null) {
            chooseListener.onClick(this);
        }
        return super.performClick();
    }
}
