/*
 * Binds TuanGouActivity's single rg field to the CaiNiaoRadioGroup with id rg in its window. There
 * are no click routes, so no listeners need detaching, and unbind only checks that it has not
 * already run before it clears that field.
 */
package com.fenrorel.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorel.app.R;
import com.fenrorel.app.widget.CaiNiaoRadioGroup;

/**
 * Butter Knife view binding for TuanGouActivity.
 */
public class TuanGouActivity_ViewBinding implements Unbinder {
  private TuanGouActivity target;

  @UiThread
  public TuanGouActivity_ViewBinding(TuanGouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanGouActivity_ViewBinding(TuanGouActivity target, View source) {
    this.target = target;

    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", CaiNiaoRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuanGouActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
  }
}
