/*
 * Builds a horizontal, scrollable tab strip from an adapter: the titles go in a row inside a
 * frame, and the adapter's indicator, if any, is laid over that row in the same frame. setAdapter
 * rebuilds both and chooses the first title. Each title's choose listener calls select, which
 * marks one title chosen and all others unchosen, tells the indicator, and scrolls so the chosen
 * title is centred. skimOver, set beforehand, decides whether that scroll jumps or animates.
 */
package com.fenrorel.app.widget.indicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.fenrorel.app.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.fenrorel.app.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.fenrorel.app.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A scrollable row of the adapter's titles with its indicator over the chosen one; a tap chooses a title.
 */
public class CommonNavigator extends HorizontalScrollView {

    private final FrameLayout content;
    private final LinearLayout titles;
    private IPagerIndicator indicator;
    private boolean skimOver;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        // Filling the viewport lets a short row of titles still stretch across the full width.
        setFillViewport(true);
        content = new FrameLayout(context);
        titles = new LinearLayout(context);
        content.addView(titles, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * With skimOver the strip jumps straight to a chosen title instead of scrolling across the others.
     */
    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        titles.removeAllViews();
        if (indicator != null) {
            // The old indicator is removed before the adapter is asked for a new one, so a second
            // setAdapter leaves only one indicator in the frame.
            content.removeView((View) indicator);
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            title.setOnChooseListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            titles.addView((View) title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            content.addView((View) indicator, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (titles.getChildCount() > 0) {
            select(0);
        }
    }

    private void select(int index) {
        for (int i = 0; i < titles.getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == index) {
                title.onSelected();
            } else {
                title.onDeselected();
            }
        }
        View title = titles.getChildAt(index);
        if (indicator != null) {
            indicator.onSelected(title, index);
        }
        // This scroll target centres the title: a title at left 300 and width 100 in a 400-wide
        // strip gives 300 - 150 = 150. HorizontalScrollView clamps targets that fall outside its
        // scroll range.
        int x = title.getLeft() - (getWidth() - title.getWidth()) / 2;
        if (skimOver) {
            scrollTo(x, 0);
        } else {
            smoothScrollTo(x, 0);
        }
    }
}
