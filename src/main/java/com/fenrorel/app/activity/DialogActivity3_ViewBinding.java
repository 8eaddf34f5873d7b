/*
 * Binds DialogActivity3's image, title and detail button to its fields and nulls them in unbind,
 * which throws if it is called a second time. No click listeners are set here; the activity
 * attaches its own.
 */
package com.fenrorel.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorel.app.R;

public class DialogActivity3_ViewBinding implements Unbinder {
  private DialogActivity3 target;

  @UiThread
  public DialogActivity3_ViewBinding(DialogActivity3 target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogActivity3_ViewBinding(DialogActivity3 target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.imgIV = Utils.findRequiredViewAsType(source, R.id.dialog3_imgIV, "field 'imgIV'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog3_titleTV, "field 'titleTv'", TextView.class);
    target.detailBtn = Utils.findRequiredViewAsType(source, R.id.dialog3_detailBtn, "field 'detailBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIV = null;
    target.titleTv = null;
    target.detailBtn = null;
  }
}
