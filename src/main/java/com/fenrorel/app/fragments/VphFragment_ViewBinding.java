/*
 * Connects a VphFragment's views to its fields and click handler, then undoes it. The constructor
 * looks up each required id in the fragment's root view and stores the view on the fragment. For
 * four of them, the right icon and three sort labels, it installs a listener that forwards the
 * click to onViewClicked. The same four views are kept here as well, so unbind can detach their
 * listeners after clearing the fragment's fields; unbind may run only once.
 */
package com.fenrorel.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorel.app.R;
import com.fenrorel.app.utils.DrawableCenterTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife view binding for VphFragment.
 */
public class VphFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; null marks the bindings as already cleared.
   */
  private VphFragment target;

  /**
   * Held only so unbind can remove the click listener again.
   */
  private View viewRightIcon;
  private View viewJiageSt;
  private View viewXiaoliangSt;
  private View viewYongjinSt;

  @UiThread
  public VphFragment_ViewBinding(final VphFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout;
    // castView fails the same way when the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    viewRightIcon = view;
    // A debouncing listener filters repeated clicks fired in quick succession before it calls the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.jiage_st, "field 'jiageSt' and method 'onViewClicked'");
    target.jiageSt = Utils.castView(view, R.id.jiage_st, "field 'jiageSt'", DrawableCenterTextView.class);
    viewJiageSt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tuiguangSt is bound as a field only and gets no click listener.
    target.tuiguangSt = Utils.findRequiredViewAsType(source, R.id.tuiguang_st, "field 'tuiguangSt'", DrawableCenterTextView.class);
    view = Utils.findRequiredView(source, R.id.xiaoliang_st, "field 'xiaoliangSt' and method 'onViewClicked'");
    target.xiaoliangSt = Utils.castView(view, R.id.xiaoliang_st, "field 'xiaoliangSt'", DrawableCenterTextView.class);
    viewXiaoliangSt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yongjin_st, "field 'yongjinSt' and method 'onViewClicked'");
    target.yongjinSt = Utils.castView(view, R.id.yongjin_st, "field 'yongjinSt'", DrawableCenterTextView.class);
    viewYongjinSt = view;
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
    VphFragment target = this.target;
    // A second call throws here because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightIcon = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.jiageSt = null;
    target.tuiguangSt = null;
    target.xiaoliangSt = null;
    target.yongjinSt = null;

    viewRightIcon.setOnClickListener(null);
    viewRightIcon = null;
    viewJiageSt.setOnClickListener(null);
    viewJiageSt = null;
    viewXiaoliangSt.setOnClickListener(null);
    viewXiaoliangSt = null;
    viewYongjinSt.setOnClickListener(null);
    viewYongjinSt = null;
  }
}
