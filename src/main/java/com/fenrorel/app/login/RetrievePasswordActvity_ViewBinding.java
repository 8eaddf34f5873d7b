/*
 * Binds a RetrievePasswordActvity's header, input and button fields to views found by id, and
 * clears them on unbind. Construction stores each required view, checked against its widget class,
 * into the activity's field and keeps the activity for unbind. Unbind nulls every bound field and
 * the stored activity, so each binding can be undone only once.
 */
package com.fenrorel.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorel.app.R;

public class RetrievePasswordActvity_ViewBinding implements Unbinder {
  private RetrievePasswordActvity target;

  @UiThread
  public RetrievePasswordActvity_ViewBinding(RetrievePasswordActvity target) {
    // Uses the whole window's decor view as root, so the activity must have set its content first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePasswordActvity_ViewBinding(RetrievePasswordActvity target, View source) {
    this.target = target;

    // A missing id or wrong view class throws here, quoting the field text; fields listed after a
    // failure stay unassigned.
    target.bg_head = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bg_head'", LinearLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", TextView.class);
    target.et_one = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'et_one'", TextInputEditText.class);
    target.et_two = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'et_two'", TextInputEditText.class);
    target.et_three = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'et_three'", TextInputEditText.class);
    target.et_four = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'et_four'", TextInputEditText.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.tv_fnish = Utils.findRequiredViewAsType(source, R.id.tv_fnish, "field 'tv_fnish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePasswordActvity target = this.target;
    // Throws on a repeat call because target is already null, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view tree be collected even if the activity object is still
    // referenced.
    target.bg_head = null;
    target.tv_left = null;
    target.tv_title = null;
    target.btn_code = null;
    target.et_one = null;
    target.et_two = null;
    target.et_three = null;
    target.et_four = null;
    target.tv_register = null;
    target.tv_fnish = null;
  }
}
