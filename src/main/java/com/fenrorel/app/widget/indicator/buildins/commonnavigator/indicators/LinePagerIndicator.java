/*
 * Draws a rounded bar along the bottom of its own view, under the title last passed to onSelected,
 * reading that title's edges at draw time. In wrap mode a TextView title gets a bar only as wide
 * as its measured text, centred on the title. Any other view keeps the full title width. Colours,
 * when given, are picked by title index, cycling through the list.
 */
package com.fenrorel.app.widget.indicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import com.fenrorel.app.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * A rounded line under the chosen title: as wide as the title, or as its text in MODE_WRAP_CONTENT.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    /**
     * The bar is 3 dp thick in pixels, e.g. 9 px at density 3. The corner radius is half of that,
     * which rounds the ends fully.
     */
    private final float lineHeight;
    private int mode;
    private Integer[] colors;
    private View title;
    private int index;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void onSelected(View title, int index) {
        this.title = title;
        this.index = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (title == null) {
            return;
        }
        float left = title.getLeft();
        float right = title.getRight();
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            float half = text.getPaint().measureText(text.getText().toString()) / 2;
            float centre = (left + right) / 2;
            left = centre - half;
            right = centre + half;
        }
        if (colors != null && colors.length > 0) {
            // Colours cycle by index: with three colours, index 4 uses colors[1]. With no colours
            // the paint keeps whatever colour it already has.
            paint.setColor(colors[index % colors.length]);
        }
        line.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(line, lineHeight / 2, lineHeight / 2, paint);
    }
}
