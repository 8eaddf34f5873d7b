package com.fenrorel.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws views into bitmaps.
 */
public class BitmapUtils {

    /**
     * The view drawn at its size; a view not laid out yet is laid out at the screen width first.
     */
    public static Bitmap createViewBitmap(View view, Context context) {
        // A zero size means the view has not been laid out. The width is forced to the screen
        // width and the height is left unspecified, so the view takes its content height.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Throws if the height is still zero. ARGB_8888 uses 4 bytes a pixel, so 1080x1920 takes
        // about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
