/*
 * Connects a MyShareUrlActivity's views to its fields and click handler, and undoes that in
 * unbind. The constructor assigns five fields on the activity. It gives ten views a debouncing
 * listener that forwards every click to the single onClick method, which therefore has to tell the
 * views apart by id. Each clicked view is also held here, because six of them are never stored on
 * the activity and unbind still has to detach their listeners.
 */
package com.fenrorel.app.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorel.app.R;

/**
 * Butter Knife view binding for MyShareUrlActivity.
 */
public class MyShareUrlActivity_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, which is how a second unbind call is detected.
   */
  private MyShareUrlActivity target;

  /**
   * Each of these holds a view with a click listener, kept only so unbind can remove it.
   */
  private View viewTvLeft;
  private View viewViewZz;
  private View viewBtnCopy;
  private View viewBtnInvite;
  private View viewTxtFinish;
  private View viewCopyFriendsCicleBtn;
  private View viewCopyFriendsCicleDownload;
  private View viewCopyFriendsCicleZone;
  private View viewCopyFriendsQq;
  private View viewCopyFriendsBtn;

  @UiThread
  public MyShareUrlActivity_ViewBinding(MyShareUrlActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run when this
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShareUrlActivity_ViewBinding(final MyShareUrlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and checks its type in one step, failing with the
    // description text when either is wrong.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    viewTvLeft = view;
    // The listener captures target, so clicks keep reaching the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    // overlayView is declared as a plain View, so it is stored without a cast.
    view = Utils.findRequiredView(source, R.id.view_zz, "field 'overlayView' and method 'onClick'");
    target.overlayView = view;
    viewViewZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for clicks: no activity field receives this view, and the same holds for the next
    // five.
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    viewBtnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'onClick'");
    viewBtnInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onClick'");
    viewTxtFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "method 'onClick'");
    viewCopyFriendsCicleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_download, "method 'onClick'");
    viewCopyFriendsCicleDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_zone, "method 'onClick'");
    viewCopyFriendsCicleZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onClick'");
    viewCopyFriendsQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_btn, "method 'onClick'");
    viewCopyFriendsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShareUrlActivity target = this.target;
    // Throws when bindings were already cleared, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared before listeners; the local copy of target keeps the activity
    // reachable here after the field is nulled.
    target.recyclerView = null;
    target.tvTitle = null;
    target.tv_left = null;
    target.llShare = null;
    target.overlayView = null;

    // Listeners are removed because each one holds the activity and would keep it reachable from
    // the views.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewViewZz.setOnClickListener(null);
    viewViewZz = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewBtnInvite.setOnClickListener(null);
    viewBtnInvite = null;
    viewTxtFinish.setOnClickListener(null);
    viewTxtFinish = null;
    viewCopyFriendsCicleBtn.setOnClickListener(null);
    viewCopyFriendsCicleBtn = null;
    viewCopyFriendsCicleDownload.setOnClickListener(null);
    viewCopyFriendsCicleDownload = null;
    viewCopyFriendsCicleZone.setOnClickListener(null);
    viewCopyFriendsCicleZone = null;
    viewCopyFriendsQq.setOnClickListener(null);
    viewCopyFriendsQq = null;
    viewCopyFriendsBtn.setOnClickListener(null);
    viewCopyFriendsBtn = null;
  }
}
