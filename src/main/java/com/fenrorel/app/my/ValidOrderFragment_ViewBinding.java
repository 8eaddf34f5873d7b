/*
 * Binds a valid-orders fragment to its layout. The constructor assigns a refresh layout and three
 * list views, each found by ID and type in the source view. Each lookup is required, so a missing
 * ID fails during construction. unbind clears those four fields.
 */
package com.fenrorel.app.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ValidOrderFragment_ViewBinding implements Unbinder {
  private ValidOrderFragment target;

  @UiThread
  public ValidOrderFragment_ViewBinding(ValidOrderFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.lv_order = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lv_order'", ListView.class);
    target.lv_pdd = Utils.findRequiredViewAsType(source, R.id.lv_pdd, "field 'lv_pdd'", ListView.class);
    target.lv_jd = Utils.findRequiredViewAsType(source, R.id.lv_jd, "field 'lv_jd'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidOrderFragment target = this.target;
    // Calling unbind a second time throws, since the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.lv_order = null;
    target.lv_pdd = null;
    target.lv_jd = null;
  }
}
