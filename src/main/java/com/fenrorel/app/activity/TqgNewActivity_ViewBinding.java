/*
 * Binds TqgNewActivity's title bar, list, refresh layout and six time/state label pairs to views
 * found in its window. It routes taps on tv_left and on the six tv_box views to the activity's
 * onViewClicked(View). Every handler passes the tapped view along, so the activity tells the seven
 * sources apart by id. unbind clears all sixteen activity fields and the seven listeners, and it
 * may run only once.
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
 * Butter Knife view binding for TqgNewActivity.
 */
public class TqgNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private TqgNewActivity target;

  /**
   * Kept after binding: tv_left is also stored on the activity as tvLeft, but the box views are
   * held only here.
   */
  private View viewTvLeft;
  private View viewTvBox1;
  private View viewTvBox2;
  private View viewTvBox3;
  private View viewTvBox4;
  private View viewTvBox5;
  private View viewTvBox6;

  @UiThread
  public TqgNewActivity_ViewBinding(TqgNewActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the inflated
    // layout by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TqgNewActivity_ViewBinding(final TqgNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the given description when the id is
    // absent; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check; a layout without any one of
    // these ids makes construction fail.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tv_time_1'", TextView.class);
    target.tv_state_1 = Utils.findRequiredViewAsType(source, R.id.tv_state_1, "field 'tv_state_1'", TextView.class);
    target.tv_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tv_time_2'", TextView.class);
    target.tv_state_2 = Utils.findRequiredViewAsType(source, R.id.tv_state_2, "field 'tv_state_2'", TextView.class);
    target.tv_time_3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tv_time_3'", TextView.class);
    target.tv_state_3 = Utils.findRequiredViewAsType(source, R.id.tv_state_3, "field 'tv_state_3'", TextView.class);
    target.tv_time_4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'tv_time_4'", TextView.class);
    target.tv_state_4 = Utils.findRequiredViewAsType(source, R.id.tv_state_4, "field 'tv_state_4'", TextView.class);
    target.tv_time_5 = Utils.findRequiredViewAsType(source, R.id.tv_time_5, "field 'tv_time_5'", TextView.class);
    target.tv_state_5 = Utils.findRequiredViewAsType(source, R.id.tv_state_5, "field 'tv_state_5'", TextView.class);
    target.tv_time_6 = Utils.findRequiredViewAsType(source, R.id.tv_time_6, "field 'tv_time_6'", TextView.class);
    target.tv_state_6 = Utils.findRequiredViewAsType(source, R.id.tv_state_6, "field 'tv_state_6'", TextView.class);
    // Box views are looked up as plain View and get no field on the activity, since only their
    // clicks are used.
    view = Utils.findRequiredView(source, R.id.tv_box_1, "method 'onViewClicked'");
    viewTvBox1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_2, "method 'onViewClicked'");
    viewTvBox2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_3, "method 'onViewClicked'");
    viewTvBox3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_4, "method 'onViewClicked'");
    viewTvBox4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_5, "method 'onViewClicked'");
    viewTvBox5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_6, "method 'onViewClicked'");
    viewTvBox6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TqgNewActivity target = this.target;
    // Checked first so that a second unbind throws instead of nulling fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here means any later call sees the cleared state.
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_time_1 = null;
    target.tv_state_1 = null;
    target.tv_time_2 = null;
    target.tv_state_2 = null;
    target.tv_time_3 = null;
    target.tv_state_3 = null;
    target.tv_time_4 = null;
    target.tv_state_4 = null;
    target.tv_time_5 = null;
    target.tv_state_5 = null;
    target.tv_time_6 = null;
    target.tv_state_6 = null;

    // Listeners are removed because each anonymous handler captures target; leaving them in place
    // would keep the activity reachable from its views.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvBox1.setOnClickListener(null);
    viewTvBox1 = null;
    viewTvBox2.setOnClickListener(null);
    viewTvBox2 = null;
    viewTvBox3.setOnClickListener(null);
    viewTvBox3 = null;
    viewTvBox4.setOnClickListener(null);
    viewTvBox4 = null;
    viewTvBox5.setOnClickListener(null);
    viewTvBox5 = null;
    viewTvBox6.setOnClickListener(null);
    viewTvBox6 = null;
  }
}
