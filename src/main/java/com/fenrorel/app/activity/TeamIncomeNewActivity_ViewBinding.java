/*
 * Binds the views of TeamIncomeNewActivity's layout to the activity's fields and sends clicks on
 * the tv_left view to the activity's onViewClicked, then undoes both in unbind. The constructor
 * looks up each id under the source view and raises an error naming the field if an id is missing
 * or has the wrong type. unbind clears every field and removes the one listener. It can run only
 * once, because it nulls target and throws when it finds target already null.
 */
package com.fenrorel.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorel.app.R;
import com.fenrorel.app.widget.CircleImageView;

public class TeamIncomeNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and a null value marks the binding
   * as cleared.
   */
  private TeamIncomeNewActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was attached to.
   */
  private View tvLeftView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window; the activity's
   * content view must be set before this runs.
   */
  @UiThread
  public TeamIncomeNewActivity_ViewBinding(TeamIncomeNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamIncomeNewActivity_ViewBinding(final TeamIncomeNewActivity target, View source) {
    this.target = target;

    View view;
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    // tv_left is fetched once and then used both for the field and for the listener, which is why
    // the find and the cast are separate steps here.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener suppresses rapid repeat clicks before handing a click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    target.txtNameGroupOne = Utils.findRequiredViewAsType(source, R.id.txt_name_group_one, "field 'txtNameGroupOne'", TextView.class);
    target.txtNameGroupTwo = Utils.findRequiredViewAsType(source, R.id.txt_name_group_two, "field 'txtNameGroupTwo'", TextView.class);
    target.txtNameGroupThree = Utils.findRequiredViewAsType(source, R.id.txt_name_group_three, "field 'txtNameGroupThree'", TextView.class);
    target.txtNameGroupFour = Utils.findRequiredViewAsType(source, R.id.txt_name_group_four, "field 'txtNameGroupFour'", TextView.class);
    target.txtexpGroupOne = Utils.findRequiredViewAsType(source, R.id.txt_exp_group_one, "field 'txtexpGroupOne'", TextView.class);
    target.txtexpGroupTwo = Utils.findRequiredViewAsType(source, R.id.txt_exp_group_two, "field 'txtexpGroupTwo'", TextView.class);
    target.txtexpGroupThree = Utils.findRequiredViewAsType(source, R.id.txt_exp_group_three, "field 'txtexpGroupThree'", TextView.class);
    target.txtexpGroupFour = Utils.findRequiredViewAsType(source, R.id.txt_exp_group_four, "field 'txtexpGroupFour'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is nulled, so the clears below still reach the activity.
    TeamIncomeNewActivity target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.tvLeft = null;
    target.tvTitle = null;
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
    target.pbProgressbar = null;
    target.btnCopy = null;
    target.txtNameGroupOne = null;
    target.txtNameGroupTwo = null;
    target.txtNameGroupThree = null;
    target.txtNameGroupFour = null;
    target.txtexpGroupOne = null;
    target.txtexpGroupTwo = null;
    target.txtexpGroupThree = null;
    target.txtexpGroupFour = null;
    target.txtTip = null;

    // Detaching the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
