/*
 * Binds TuanGouJoinActivity's display views to views in its window: goods image and title, price
 * and count labels, hour, minute and second labels, four user images, join and code buttons, and
 * share-related views including a mask view. Six views get click handlers. txt_finish and the four
 * copy_friends views call onViewClicked with the tapped view, while img_left_iv calls the
 * no-argument onViewClicked, so the activity needs both overloads. None of the six clickable views
 * is stored on the activity; unbind clears the twenty-nine fields and then detaches those
 * listeners.
 */
package com.fenrorel.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorel.app.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * Butter Knife view binding for TuanGouJoinActivity.
 */
public class TuanGouJoinActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind tests it to reject a second call.
   */
  private TuanGouJoinActivity target;

  /**
   * Six click-target views, held only here so their listeners can be removed later.
   */
  private View viewTxtFinish;
  private View viewCopyFriendsBtn;
  private View viewCopyFriendsCicleBtn;
  private View viewCopyFriendsQq;
  private View viewCopyFriendsCicleZone;
  private View viewImgLeftIv;

  @UiThread
  public TuanGouJoinActivity_ViewBinding(TuanGouJoinActivity target) {
    // Looks up ids under the window's decor view, so the layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread, as the annotation states; views are looked up in field order, and the
   * first missing id aborts the rest.
   */
  @UiThread
  public TuanGouJoinActivity_ViewBinding(final TuanGouJoinActivity target, View source) {
    this.target = target;

    View view;
    // tv_left is bound as a field only; unlike the other title-bar bindings in this package, no
    // click handler is attached to it here.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgIV = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_imgIV, "field 'imgIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_titleTV, "field 'titleTV'", TextView.class);
    target.price1TV = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_price1TV, "field 'price1TV'", TextView.class);
    target.numTV = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_numTV, "field 'numTV'", TextView.class);
    target.price3TV = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_price3TV, "field 'price3TV'", TextView.class);
    target.oldpriceTV = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_oldpriceTV, "field 'oldpriceTV'", TextView.class);
    // The price2TV id is stored in the buTieTv field; the activity refers to it by the field name,
    // not the id.
    target.buTieTv = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_price2TV, "field 'buTieTv'", TextView.class);
    // llShare, iv and share_fl are cast to LinearLayout, ImageView and FrameLayout; changing those
    // views' types in the layout breaks the cast.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.share_fl = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'share_fl'", FrameLayout.class);
    target.tv_for_share = Utils.findRequiredViewAsType(source, R.id.tv_for_share, "field 'tv_for_share'", TextView.class);
    // maskView uses findRequiredView without a type, so it accepts any View subclass.
    target.maskView = Utils.findRequiredView(source, R.id.view_zz, "field 'maskView'");
    target.after_coupon_share_tv = Utils.findRequiredViewAsType(source, R.id.after_coupon_share_tv, "field 'after_coupon_share_tv'", TextView.class);
    target.price_share_tv = Utils.findRequiredViewAsType(source, R.id.price_share_tv, "field 'price_share_tv'", TextView.class);
    // erweima_tv is bound as an ImageView despite its suffix.
    target.erweima_tv = Utils.findRequiredViewAsType(source, R.id.erweima_tv, "field 'erweima_tv'", ImageView.class);
    target.groupNumTV = Utils.findRequiredViewAsType(source, R.id.item_tuangou_group_numTV, "field 'groupNumTV'", TextView.class);
    target.numTV2 = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_numTV2, "field 'numTV2'", TextView.class);
    target.hourTV = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_hourTV, "field 'hourTV'", TextView.class);
    target.minuteTV = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_minuteTV, "field 'minuteTV'", TextView.class);
    target.secondTV = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_secondTV, "field 'secondTV'", TextView.class);
    // detailLL, joinBtn and codeBtn use RoundLinearLayout and RoundTextView from the flyco
    // roundview library; a plain view with these ids would fail the type check.
    target.detailLL = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_detailLL, "field 'detailLL'", RoundLinearLayout.class);
    target.userIV1 = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_userIV1, "field 'userIV1'", ImageView.class);
    target.userIV2 = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_userIV2, "field 'userIV2'", ImageView.class);
    target.userIV3 = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_userIV3, "field 'userIV3'", ImageView.class);
    target.userIV4 = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_userIV4, "field 'userIV4'", ImageView.class);
    target.joinBtn = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_joinBtn, "field 'joinBtn'", RoundTextView.class);
    target.codeBtn = Utils.findRequiredViewAsType(source, R.id.item_tuangou_join_codeBtn, "field 'codeBtn'", RoundTextView.class);
    // txt_finish has no field on the activity; it is reached only through its click handler.
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onViewClicked'");
    viewTxtFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four copy_friends handlers all pass the tapped view along, so the activity must branch
    // on its id to tell them apart.
    view = Utils.findRequiredView(source, R.id.copy_friends_btn, "method 'onViewClicked'");
    viewCopyFriendsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "method 'onViewClicked'");
    viewCopyFriendsCicleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onViewClicked'");
    viewCopyFriendsQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_zone, "method 'onViewClicked'");
    viewCopyFriendsCicleZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left_iv, "method 'onViewClicked'");
    viewImgLeftIv = view;
    // Unlike the rest, this handler discards the view and calls onViewClicked with no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuanGouJoinActivity target = this.target;
    // Throws on a repeated unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's fields are null, so its code must not use them once unbound.
    target.tvLeft = null;
    target.tvTitle = null;
    target.imgIV = null;
    target.titleTV = null;
    target.price1TV = null;
    target.numTV = null;
    target.price3TV = null;
    target.oldpriceTV = null;
    target.buTieTv = null;
    target.llShare = null;
    target.iv = null;
    target.share_fl = null;
    target.tv_for_share = null;
    target.maskView = null;
    target.after_coupon_share_tv = null;
    target.price_share_tv = null;
    target.erweima_tv = null;
    target.groupNumTV = null;
    target.numTV2 = null;
    target.hourTV = null;
    target.minuteTV = null;
    target.secondTV = null;
    target.detailLL = null;
    target.userIV1 = null;
    target.userIV2 = null;
    target.userIV3 = null;
    target.userIV4 = null;
    target.joinBtn = null;
    target.codeBtn = null;

    // Removing each listener releases its captured reference to target.
    viewTxtFinish.setOnClickListener(null);
    viewTxtFinish = null;
    viewCopyFriendsBtn.setOnClickListener(null);
    viewCopyFriendsBtn = null;
    viewCopyFriendsCicleBtn.setOnClickListener(null);
    viewCopyFriendsCicleBtn = null;
    viewCopyFriendsQq.setOnClickListener(null);
    viewCopyFriendsQq = null;
    viewCopyFriendsCicleZone.setOnClickListener(null);
    viewCopyFriendsCicleZone = null;
    viewImgLeftIv.setOnClickListener(null);
    viewImgLeftIv = null;
  }
}
