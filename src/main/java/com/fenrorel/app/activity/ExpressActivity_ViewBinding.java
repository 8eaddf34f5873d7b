/*
 * Connects ExpressActivity's view fields to the views in its window and routes taps on tv_left to
 * the activity's onViewClicked. The constructor looks up each view by id; Butter Knife's Utils
 * throw if a view is missing or has the wrong type. The constructor also keeps the tv_left view so
 * that unbind can later detach its listener. unbind clears the activity's fields and that
 * listener, and a second call throws.
 */
package com.fenrorel.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife view binding for ExpressActivity.
 */
public class ExpressActivity_ViewBinding implements Unbinder {
  private ExpressActivity target;

  private View viewTvLeft;

  @UiThread
  public ExpressActivity_ViewBinding(ExpressActivity target) {
    // The one-argument form searches the whole window decor view, so it must run after the layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressActivity_ViewBinding(final ExpressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyWuliu = Utils.findRequiredViewAsType(source, R.id.recy_wuliu, "field 'recyWuliu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.recyWuliu = null;
    target.refreshLayout = null;

    // Detaching the listener drops the handler that holds a reference to target.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
  }
}
