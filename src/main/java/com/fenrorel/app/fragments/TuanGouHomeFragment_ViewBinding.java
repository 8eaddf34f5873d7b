/*
 * Connects each bound field of TuanGouHomeFragment to its view and clears the fields again. The
 * constructor looks up every view by id in the given root and casts it to the field's type; unbind
 * sets the same fields back to null and may only be called once.
 */
package com.fenrorel.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorel.app.R;
import com.fenrorel.app.widget.MyListView;
import com.fenrorel.app.widget.indicator.MagicIndicator;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

public class TuanGouHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set. It becomes null in unbind, which is how a second unbind is
   * detected.
   */
  private TuanGouHomeFragment target;

  @UiThread
  public TuanGouHomeFragment_ViewBinding(TuanGouHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the field named in its message, if the id is missing
    // from the layout or the view has another type. Layout mismatches therefore fail here, at bind
    // time.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tuangou_search = Utils.findRequiredViewAsType(source, R.id.tuangou_search, "field 'tuangou_search'", FrameLayout.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tuangou_tabBar, "field 'tabBar'", MagicIndicator.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.tuangou_more, "field 'imgMore'", CheckBox.class);
    target.remenTV = Utils.findRequiredViewAsType(source, R.id.tuangou_remenTV, "field 'remenTV'", MarqueeView.class);
    target.jingpinmoreTV = Utils.findRequiredViewAsType(source, R.id.tuangou_jingpinmoreTV, "field 'jingpinmoreTV'", TextView.class);
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.tuangou_listView1, "field 'listView1'", MyListView.class);
    target.putongmoreTV = Utils.findRequiredViewAsType(source, R.id.tuangou_putongmoreTV, "field 'putongmoreTV'", TextView.class);
    target.listView2 = Utils.findRequiredViewAsType(source, R.id.tuangou_listView2, "field 'listView2'", MyListView.class);
    target.layMore = Utils.findRequiredViewAsType(source, R.id.lay_more, "field 'layMore'", RecyclerView.class);
    target.mLoopViewpager = Utils.findRequiredViewAsType(source, R.id.loop_banner, "field 'mLoopViewpager'", BannerViewPager.class);
    target.mBottomScaleLayout = Utils.findRequiredViewAsType(source, R.id.bottom_scale_layout, "field 'mBottomScaleLayout'", ZoomIndicator.class);
    target.tuangouSearchTV = Utils.findRequiredViewAsType(source, R.id.tuangou_searchTV, "field 'tuangouSearchTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuanGouHomeFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment no longer holds the view hierarchy, and any later use of these
    // fields finds null.
    target.tv_left = null;
    target.tuangou_search = null;
    target.tabBar = null;
    target.imgMore = null;
    target.remenTV = null;
    target.jingpinmoreTV = null;
    target.listView1 = null;
    target.putongmoreTV = null;
    target.listView2 = null;
    target.layMore = null;
    target.mLoopViewpager = null;
    target.mBottomScaleLayout = null;
    target.tuangouSearchTV = null;
  }
}
