/*
 * Binds TuanGouBuyActivity's views in its window: the title bar, the order list, price and amount
 * labels, three payment RadioButtons, the address and remark fields, and an rb_is_jf CheckBox.
 * Four views, tv_left, txt_address, txt_open and btn_pay, pass the tapped view to
 * onViewClicked(View), so the activity branches on its id. unbind clears the thirteen fields and
 * four listeners, and it throws if called twice.
 */
package com.fenrorel.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorel.app.R;

/**
 * Butter Knife view binding for TuanGouBuyActivity.
 */
public class TuanGouBuyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private TuanGouBuyActivity target;

  /**
   * Held only so that unbind can remove the click listeners, one per clickable view.
   */
  private View viewTvLeft;
  private View viewTxtAddress;
  private View viewTxtOpen;
  private View viewBtnPay;

  @UiThread
  public TuanGouBuyActivity_ViewBinding(TuanGouBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanGouBuyActivity_ViewBinding(final TuanGouBuyActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then cast to TextView; a
    // missing id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtReactMoney = Utils.findRequiredViewAsType(source, R.id.txt_react_money, "field 'txtReactMoney'", TextView.class);
    // Bound as three separate RadioButton fields; this class sets no checked state or listener on
    // them.
    target.rbPayZfb = Utils.findRequiredViewAsType(source, R.id.rb_pay_zfb, "field 'rbPayZfb'", RadioButton.class);
    target.rbPayWX = Utils.findRequiredViewAsType(source, R.id.rb_pay_wx, "field 'rbPayWX'", RadioButton.class);
    target.rbPayYe = Utils.findRequiredViewAsType(source, R.id.rb_pay_ye, "field 'rbPayYe'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.txt_address, "field 'txtAddress' and method 'onViewClicked'");
    target.txtAddress = Utils.castView(view, R.id.txt_address, "field 'txtAddress'", TextView.class);
    viewTxtAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark is an EditText, unlike the other txt_ views, which are TextViews.
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_open, "field 'txtOpen' and method 'onViewClicked'");
    target.txtOpen = Utils.castView(view, R.id.txt_open, "field 'txtOpen'", TextView.class);
    viewTxtOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDelivery = Utils.findRequiredViewAsType(source, R.id.txt_delivery, "field 'txtDelivery'", TextView.class);
    target.rb_is_jf = Utils.findRequiredViewAsType(source, R.id.rb_is_jf, "field 'rb_is_jf'", CheckBox.class);
    // btn_pay is looked up as a plain View and kept only in viewBtnPay, so the activity can react
    // to it only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    viewBtnPay = view;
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
    TuanGouBuyActivity target = this.target;
    // Guards against a second unbind: target is nulled just below, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.orderRecy = null;
    target.txtPrice = null;
    target.txtReactMoney = null;
    target.rbPayZfb = null;
    target.rbPayWX = null;
    target.rbPayYe = null;
    target.txtAddress = null;
    target.txtRemark = null;
    target.txtOpen = null;
    target.txtDelivery = null;
    target.rb_is_jf = null;

    // Each handler captures target, so detaching them lets the activity be released even while the
    // views live on.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTxtAddress.setOnClickListener(null);
    viewTxtAddress = null;
    viewTxtOpen.setOnClickListener(null);
    viewTxtOpen = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
