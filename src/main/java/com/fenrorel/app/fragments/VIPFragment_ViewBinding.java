/*
 * Connects a VIPFragment to the views of its inflated layout. The constructor looks up each view
 * by resource id and stores it in the fragment's fields, cast to the expected type. It also
 * attaches one debouncing click listener to each of three views, and each listener forwards to
 * target.onViewClicked. The binding keeps those three views and the target so that unbind can
 * later null every field and detach every listener. Construct it with the layout's root as source
 * after inflation, and call unbind only once, because a second call throws.
 */
package com.fenrorel.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorel.app.R;
import com.fenrorel.app.widget.CircleImageView;

public class VIPFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private VIPFragment target;

  /**
   * The three click-target views are kept only so unbind can remove their listeners.
   */
  private View btnTxView;

  private View txtOpenView;

  private View imgFeedView;

  @UiThread
  public VIPFragment_ViewBinding(final VIPFragment target, View source) {
    this.target = target;

    View view;
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.txtHuiyuan = Utils.findRequiredViewAsType(source, R.id.txt_huiyuan, "field 'txtHuiyuan'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
    target.txtJie = Utils.findRequiredViewAsType(source, R.id.txt_jie, "field 'txtJie'", TextView.class);
    target.txtYe = Utils.findRequiredViewAsType(source, R.id.txt_ye, "field 'txtYe'", TextView.class);
    target.txtMayMoney = Utils.findRequiredViewAsType(source, R.id.txt_may_money, "field 'txtMayMoney'", TextView.class);
    target.txtLastMay = Utils.findRequiredViewAsType(source, R.id.txt_last_may, "field 'txtLastMay'", TextView.class);
    target.txtTodayMoney = Utils.findRequiredViewAsType(source, R.id.txt_today_money, "field 'txtTodayMoney'", TextView.class);
    target.txtMonthMoney = Utils.findRequiredViewAsType(source, R.id.txt_month_money, "field 'txtMonthMoney'", TextView.class);
    target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txt_grade, "field 'txtGrade'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    target.txtNameGroupOne = Utils.findRequiredViewAsType(source, R.id.txt_name_group_one, "field 'txtNameGroupOne'", TextView.class);
    target.txtNameGroupTwo = Utils.findRequiredViewAsType(source, R.id.txt_name_group_two, "field 'txtNameGroupTwo'", TextView.class);
    target.txtNameGroupThree = Utils.findRequiredViewAsType(source, R.id.txt_name_group_three, "field 'txtNameGroupThree'", TextView.class);
    target.txtNameGroupFour = Utils.findRequiredViewAsType(source, R.id.txt_name_group_four, "field 'txtNameGroupFour'", TextView.class);
    target.txtexpGroupOne = Utils.findRequiredViewAsType(source, R.id.txt_exp_group_one, "field 'txtexpGroupOne'", TextView.class);
    target.txtexpGroupTwo = Utils.findRequiredViewAsType(source, R.id.txt_exp_group_two, "field 'txtexpGroupTwo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtexpGroupThree = Utils.findRequiredViewAsType(source, R.id.txt_exp_group_three, "field 'txtexpGroupThree'", TextView.class);
    target.txtexpGroupFour = Utils.findRequiredViewAsType(source, R.id.txt_exp_group_four, "field 'txtexpGroupFour'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
    target.lift = Utils.findRequiredViewAsType(source, R.id.lift, "field 'lift'", ImageView.class);
    // btn_tx, txt_open and img_feed all call the same onViewClicked, which must tell them apart by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_tx, "method 'onViewClicked'");
    btnTxView = view;
    // The debouncing listener ignores a repeat click that arrives before its re-enable runs on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_open, "method 'onViewClicked'");
    txtOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_feed, "method 'onViewClicked'");
    imgFeedView = view;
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
    VIPFragment target = this.target;
    // Reading the field into a local and nulling it before any other work makes a second unbind
    // fail here instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.tvUsername = null;
    target.txtHuiyuan = null;
    target.txtCode = null;
    target.txtJie = null;
    target.txtYe = null;
    target.txtMayMoney = null;
    target.txtLastMay = null;
    target.txtTodayMoney = null;
    target.txtMonthMoney = null;
    target.txtGrade = null;
    target.btnCopy = null;
    target.txtNameGroupOne = null;
    target.txtNameGroupTwo = null;
    target.txtNameGroupThree = null;
    target.txtNameGroupFour = null;
    target.txtexpGroupOne = null;
    target.txtexpGroupTwo = null;
    target.recyclerView = null;
    target.txtexpGroupThree = null;
    target.txtexpGroupFour = null;
    target.txtTip = null;
    target.lift = null;

    // Clearing each listener stops clicks from reaching the fragment after unbind, since each
    // anonymous listener calls into target.
    btnTxView.setOnClickListener(null);
    btnTxView = null;
    txtOpenView.setOnClickListener(null);
    txtOpenView = null;
    imgFeedView.setOnClickListener(null);
    imgFeedView = null;
  }
}
