/*
 * Centres text and a side drawable together: gravity pins them to the drawable's side, then the
 * canvas shifts by half the free width.
 */
package com.fenrorel.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView whose left or right compound drawable is drawn centred together with the text.
 */
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // Slots are left, top, right, bottom; the left drawable wins when both sides are set.
        boolean onLeft = drawables[0] != null;
        Drawable side = onLeft ? drawables[0] : drawables[2];
        if (side != null) {
            float body = getPaint().measureText(getText().toString()) + side.getBounds().width() + getCompoundDrawablePadding();
            // E.g. width 300, paddings 10 and 10, text 100, drawable 40, gap 8: body 148, shift
            // (280 - 148) / 2 = 66.
            float shift = (getWidth() - getPaddingLeft() - getPaddingRight() - body) / 2;
            int gravity = Gravity.CENTER_VERTICAL | (onLeft ? Gravity.LEFT : Gravity.RIGHT);
            // Changed only when needed, since setGravity requests a new layout and redraw.
            if (getGravity() != gravity) {
                setGravity(gravity);
            }
            canvas.translate(onLeft ? shift : -shift, 0);
        }
        super.onDraw(canvas);
    }
}
