/*
 * Binds the list and refresh layout fields of DailyExplosionsFragment to views found by id in the
 * inflated layout, and sets them back to null on unbind. Construction fails if either required
 * view is missing or has another type.
 */
package com.fenrorel.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailyExplosionsFragment_ViewBinding implements Unbinder {
  private DailyExplosionsFragment target;

  @UiThread
  public DailyExplosionsFragment_ViewBinding(DailyExplosionsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.commuitity_list, "field 'recyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyExplosionsFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets a repeated call be detected.
    this.target = null;

    target.recyclerView = null;
    target.refresh_layout = null;
  }
}
