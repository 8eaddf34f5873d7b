/*
 * Connects views in CommissionPhbActivity's layout to the activity's fields, and routes clicks on
 * the tv_left view to its onViewClicked method. The one-argument constructor searches the window's
 * decor view. The two-argument constructor looks up each required view by id, casts it to the
 * field's type and assigns it. unbind clears those fields and the click listener, and can succeed
 * only once per binding.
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
import com.fenrorel.app.widget.CircleImageView;

public class CommissionPhbActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private CommissionPhbActivity target;

  /**
   * Kept here so unbind can still detach the click listener after the target's tv_left field has
   * been nulled.
   */
  private View tvLeftView;

  @UiThread
  public CommissionPhbActivity_ViewBinding(CommissionPhbActivity target) {
    // Searches the whole window content, so the activity's content view must already be set or the
    // required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionPhbActivity_ViewBinding(final CommissionPhbActivity target, View source) {
    this.target = target;

    target.txtNameOne = Utils.findRequiredViewAsType(source, R.id.txt_name_one, "field 'txtNameOne'", TextView.class);
    target.txtMoneyOne = Utils.findRequiredViewAsType(source, R.id.txt_money_one, "field 'txtMoneyOne'", TextView.class);
    target.txtNameTwo = Utils.findRequiredViewAsType(source, R.id.txt_name_two, "field 'txtNameTwo'", TextView.class);
    target.txtMoneyTwo = Utils.findRequiredViewAsType(source, R.id.txt_money_two, "field 'txtMoneyTwo'", TextView.class);
    target.txtNameThree = Utils.findRequiredViewAsType(source, R.id.txt_name_three, "field 'txtNameThree'", TextView.class);
    target.txtMoneyThree = Utils.findRequiredViewAsType(source, R.id.txt_money_three, "field 'txtMoneyThree'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtPh = Utils.findRequiredViewAsType(source, R.id.txt_ph, "field 'txtPh'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up once as a plain View so the same instance serves both the typed field and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgHeadOne = Utils.findRequiredViewAsType(source, R.id.img_head_one, "field 'imgHeadOne'", CircleImageView.class);
    target.imgHeadTwo = Utils.findRequiredViewAsType(source, R.id.img_head_two, "field 'imgHeadTwo'", CircleImageView.class);
    target.imgHeadThree = Utils.findRequiredViewAsType(source, R.id.img_head_three, "field 'imgHeadThree'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionPhbActivity target = this.target;
    // A second call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameOne = null;
    target.txtMoneyOne = null;
    target.txtNameTwo = null;
    target.txtMoneyTwo = null;
    target.txtNameThree = null;
    target.txtMoneyThree = null;
    target.txtMoney = null;
    target.txtPh = null;
    target.tv_title = null;
    target.tv_left = null;
    target.recyclerView = null;
    target.imgHeadOne = null;
    target.imgHeadTwo = null;
    target.imgHeadThree = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
