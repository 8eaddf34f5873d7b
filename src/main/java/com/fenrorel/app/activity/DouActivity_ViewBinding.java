/*
 * Binds DouActivity's single VideoPlayRecyclerView from vedio_recy to its vedioRecy field and
 * nulls it in unbind; a second unbind throws IllegalStateException.
 */
package com.fenrorel.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorel.app.R;
import com.lmx.library.media.VideoPlayRecyclerView;

public class DouActivity_ViewBinding implements Unbinder {
  private DouActivity target;

  @UiThread
  public DouActivity_ViewBinding(DouActivity target) {
    // Looks the view up under the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouActivity_ViewBinding(DouActivity target, View source) {
    this.target = target;

    target.vedioRecy = Utils.findRequiredViewAsType(source, R.id.vedio_recy, "field 'vedioRecy'", VideoPlayRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vedioRecy = null;
  }
}
