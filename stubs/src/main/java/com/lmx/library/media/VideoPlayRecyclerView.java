// Stand-in for the lmx VideoPlayRecyclerView (not served by any registry): only what this app calls.
package com.lmx.library.media;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class VideoPlayRecyclerView extends RecyclerView {

    public VideoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
