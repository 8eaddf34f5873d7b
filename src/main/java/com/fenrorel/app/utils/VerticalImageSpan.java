/*
 * Sizes and draws an image span so its middle sits on the middle of the font's ascent-to-descent
 * band, growing the line only when the image is taller.
 */
package com.fenrorel.app.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An ImageSpan centred vertically on the text line.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            // Ascent is negative, so with ascent -30 and descent 10 the centre is -10; a 60-pixel
            // image then gives ascent -40 and descent 20.
            int centre = (font.ascent + font.descent) / 2;
            int half = rect.height() / 2;
            fm.ascent = Math.min(font.ascent, centre - half);
            fm.descent = Math.max(font.descent, centre + half);
            fm.top = Math.min(font.top, fm.ascent);
            fm.bottom = Math.max(font.bottom, fm.descent);
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        int save = canvas.save();
        // Puts the image's top at the font centre minus half its height, measured from baseline y.
        canvas.translate(x, y + (font.ascent + font.descent) / 2 - drawable.getBounds().height() / 2);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }
}
