/*
 * Binds HomeFragment's header, list and refresh views by id and sends clicks on three header views
 * to its onViewClicked method. The three clickable views are also kept in this binding so that
 * unbind can remove their listeners after clearing the fragment's fields. Every lookup is
 * required, so a layout lacking any of these ids makes construction fail.
 */
package com.fenrorel.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorel.app.R;
import com.fenrorel.app.widget.indicator.MagicIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The clickable views are held here because only imgHead2 is also a fragment field; unbind needs
   * all three to detach listeners.
   */
  private View imgHead2View;

  private View titleContent2View;

  private View right2View;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.tabBar2 = Utils.findRequiredViewAsType(source, R.id.tabBar2, "field 'tabBar2'", MagicIndicator.class);
    target.imgMore2 = Utils.findRequiredViewAsType(source, R.id.img_more2, "field 'imgMore2'", CheckBox.class);
    target.bgHead2 = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'bgHead2'", LinearLayout.class);
    target.layMore = Utils.findRequiredViewAsType(source, R.id.lay_more, "field 'layMore'", RecyclerView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerView, "field 'homeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This view is both a field and a click target, so it is found once, then cast for the field
    // and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.img_head2, "field 'imgHead2' and method 'onViewClicked'");
    target.imgHead2 = Utils.castView(view, R.id.img_head2, "field 'imgHead2'", ImageView.class);
    imgHead2View = view;
    // A debouncing listener drops rapid repeated taps, and the clicked view is passed on so one
    // handler can serve all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and right-hand text views are only click targets and get no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_title_content2, "method 'onViewClicked'");
    titleContent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right2, "method 'onViewClicked'");
    right2View = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBar2 = null;
    target.imgMore2 = null;
    target.bgHead2 = null;
    target.layMore = null;
    target.rightIcon = null;
    target.homeRecyclerView = null;
    target.refreshLayout = null;
    target.imgHead2 = null;

    // Each listener holds the fragment, so it is detached before the view reference is dropped,
    // leaving the views unable to reach the fragment.
    imgHead2View.setOnClickListener(null);
    imgHead2View = null;
    titleContent2View.setOnClickListener(null);
    titleContent2View = null;
    right2View.setOnClickListener(null);
    right2View = null;
  }
}
