/*
 * Shows one group-buy order and lets the user share it. On start it posts the stored token and the
 * order id to the order_detail endpoint and parses the JSON reply into a TuanGouOrderDetailBean.
 * It then fills the goods card, up to four member avatars, the group size and a countdown. The
 * same reply fills a hidden poster panel, share_fl, which can be saved to the gallery, and
 * supplies the share title that the WeChat and QQ buttons send. detailBean is the state these
 * paths share: it stays null until a reply with an order arrives, and the share handlers do
 * nothing until then. The mask view is shown with either the share sheet or the poster, and hiding
 * it closes both.
 */
package com.fenrorel.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.fenrorel.app.R;
import com.fenrorel.app.base.BaseActivity;
import com.fenrorel.app.bean.TuanGouOrderDetailBean;
import com.fenrorel.app.common.SPUtils;
import com.fenrorel.app.common.T;
import com.fenrorel.app.https.HttpUtils;
import com.fenrorel.app.utils.BitmapUtils;
import com.fenrorel.app.utils.ImgUtils;
import com.fenrorel.app.utils.WxUtil;
import com.fenrorel.app.utils.ZxingUtils;
import com.fenrorel.app.wmm.QQShareUtil;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

/**
 * Also registered as the QQ UI listener, because the QZone share passes this activity in.
 */
public class TuanGouJoinActivity extends BaseActivity implements IUiListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.item_tuangou_join_imgIV)
    ImageView imgIV;

    @BindView(R.id.item_tuangou_join_titleTV)
    TextView titleTV;

    @BindView(R.id.item_tuangou_join_price1TV)
    TextView price1TV;

    @BindView(R.id.item_tuangou_join_numTV)
    TextView numTV;

    @BindView(R.id.item_tuangou_join_price3TV)
    TextView price3TV;

    @BindView(R.id.item_tuangou_join_oldpriceTV)
    TextView oldpriceTV;

    @BindView(R.id.item_tuangou_join_price2TV)
    TextView buTieTv;

    @BindView(R.id.ll_share)
    LinearLayout llShare;

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.share_fl) FrameLayout share_fl;
    @BindView(R.id.tv_for_share) TextView tv_for_share;
    @BindView(R.id.view_zz) View maskView;
    @BindView(R.id.after_coupon_share_tv)
    TextView after_coupon_share_tv;
    @BindView(R.id.price_share_tv)
    TextView price_share_tv;
    @BindView(R.id.erweima_tv)
    ImageView erweima_tv;
    @BindView(R.id.item_tuangou_group_numTV)
    TextView groupNumTV;

    @BindView(R.id.item_tuangou_join_numTV2)
    TextView numTV2;


    @BindView(R.id.item_tuangou_join_hourTV)
    TextView hourTV;
    @BindView(R.id.item_tuangou_join_minuteTV)
    TextView minuteTV;
    @BindView(R.id.item_tuangou_join_secondTV)
    TextView secondTV;
    @BindView(R.id.item_tuangou_join_detailLL)
    RoundLinearLayout detailLL;

    @BindView(R.id.item_tuangou_join_userIV1)
    ImageView userIV1;

    @BindView(R.id.item_tuangou_join_userIV2)
    ImageView userIV2;

    @BindView(R.id.item_tuangou_join_userIV3)
    ImageView userIV3;

    @BindView(R.id.item_tuangou_join_userIV4)
    ImageView userIV4;


    @BindView(R.id.item_tuangou_join_joinBtn)
    RoundTextView joinBtn;

    @BindView(R.id.item_tuangou_join_codeBtn)
    RoundTextView codeBtn;

    /**
     * Both start as empty strings, but orderId becomes null in initUI when the launching intent
     * has no "orderId" extra, since getStringExtra returns null for a missing key.
     */
    String orderId = "";
    String token = "";

    /**
     * Null until a reply that carries an order. A reply without one sets it back to null, so a
     * non-null value always has a non-null getOrder().
     */
    TuanGouOrderDetailBean detailBean = null;

    /**
     * Layout inflation and view binding happen in initUI, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_tuan_gou_join);
        // Must come before any use of the @BindView fields; until this runs they are all null.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        // An empty token is sent as is when the user has none stored; no login check is made here.
        token = SPUtils.getStringData(this, "token", "");
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("拼团");
    }

    @Override
    protected void initData() {
        // Fills bound views from the network callback, so initUI has to have run first.
        getOrderDetail();
    }

    @Override
    protected void initListener() {
        // The join button opens the share sheet, and the code button below opens the poster. Both
        // reuse the one mask, which the cancel button or a tap on the mask hides together with
        // both panels.
        joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llShare.setVisibility(View.VISIBLE);
                maskView.setVisibility(View.VISIBLE);
            }
        });

        // Returning true consumes every touch on the sheet, so taps inside it are not passed on to
        // views behind it such as the mask, which would close it.
        llShare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        codeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_fl.setVisibility(View.VISIBLE);
                maskView.setVisibility(View.VISIBLE);
            }
        });


        share_fl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        tv_for_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renders share_fl as it is drawn now into a bitmap and saves that. Only success
                // is reported, so a failed save gives no message.
                boolean isSuccess = ImgUtils.saveImageToGallery(TuanGouJoinActivity.this, BitmapUtils.createViewBitmap(share_fl,
                        TuanGouJoinActivity.this));
                if (isSuccess) {
                    T.showShort(TuanGouJoinActivity.this, "保存成功");
                }
            }
        });

        // Tapping the mask hides both panels and the mask itself, as the cancel button does.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maskView.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                share_fl.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Each share target first checks that the client app is installed by looking for its launch
     * intent. Only when it is installed does it share the share title from the loaded detail;
     * until the detail has loaded, only the cancel button acts.
     */
    @OnClick({R.id.txt_finish, R.id.copy_friends_btn, R.id.copy_friends_cicle_btn, R.id.copy_friends_qq, R.id.copy_friends_cicle_zone})
    public void onViewClicked(View view) {
        // Guards every getShare() call below. Until the detail has loaded, or after an error
        // reply, the share buttons do nothing and give no message.
        if (detailBean == null && view.getId() != R.id.txt_finish) {
            return;
        }
        switch (view.getId()) {
            case R.id.txt_finish:
                maskView.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                share_fl.setVisibility(View.GONE);
                break;
            case R.id.copy_friends_btn:
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and either case shows the install prompt.
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {// 判断是否存在微信客户端
                    T.showShort(this, "请安装微信客户端");
                } else { // 存在微信客户端
                    //分享朋友
                    WxUtil.shareText(detailBean.getShare().getTitle(), "pyq",0,TuanGouJoinActivity.this);
                }
                break;
            // Same text and same second argument as the button above; only the third argument
            // differs, 1 here against 0 there.
            case R.id.copy_friends_cicle_btn:
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {// 判断是否存在微信客户端
                    T.showShort(this, "请安装微信客户端");
                } else { // 存在微信客户端
                    //分享朋友圈
                    WxUtil.shareText(detailBean.getShare().getTitle(), "pyq",1,this);
                }
                break;
            case R.id.copy_friends_qq:

                // QQ and QZone both test for the same QQ client package before sharing.
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                    T.showShort(this, "请安装QQ客户端");
                } else {
                    //分享朋友
                    QQShareUtil.shareQQ(this, detailBean.getShare().getTitle());
                }
                break;
            case R.id.copy_friends_cicle_zone:
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                    T.showShort(this, "请安装QQ客户端");
                } else {
                    //分享到QQ空间
                    QQShareUtil.shareToQZone(null,
                            detailBean.getShare().getTitle(),
                            detailBean.getShare().getTitle(), this, this);
                }
                break;
        }
    }

    /**
     * The back icon in the title bar only finishes the activity; no result is set.
     */
    @OnClick(R.id.img_left_iv)
    public void onViewClicked() {
        this.finish();
    }

    private void share() {
        Bitmap bit = BitmapUtils.createViewBitmap(share_fl, this);
        String fileName = System.currentTimeMillis() + ".jpg";
        ImgUtils.saveImageToGallery2(this, bit, fileName);
    }

    public void getOrderDetail() {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("id", orderId);
        // The reply is JSON text that Gson parses on success. On a failed request only a toast
        // appears, and detailBean keeps whatever it held before.
        HttpUtils.post("https://www.shop.example/app.php?c=groups&a=order_detail", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast("获取数据失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Images cannot load into a screen that was left before the answer came.
                if (isDestroyed()) {
                    return;
                }
                // Replaces any earlier detail, so the guard in onViewClicked reflects the latest
                // reply only.
                detailBean = new Gson().fromJson(responseString, TuanGouOrderDetailBean.class);
                // An error reply carries no order: the screen stays empty and the shares stay off.
                if (detailBean.getOrder() == null) {
                    detailBean = null;
                    return;
                }
                // When goods is missing, the card, the poster, the code image and the subsidy
                // label keep their layout defaults, but the order, team and countdown fields below
                // are still set.
                if (detailBean.getGoods() != null) {
                    final TuanGouOrderDetailBean.GoodsBean goodsBean = detailBean.getGoods();
                    // The server returns a relative thumb path, so the site root is prefixed. The
                    // same image goes into the card here and into the poster further down, and
                    // no_banner is shown if loading fails.
                    Glide.with(TuanGouJoinActivity.this).load("https://www.shop.example" + goodsBean.getThumb())
                            .error(R.drawable.no_banner).dontAnimate().into(imgIV);
                    titleTV.setText(goodsBean.getTitle());
                    price1TV.setText(goodsBean.getSubsidynum());
                    numTV.setText(goodsBean.getSales());
                    price3TV.setText(goodsBean.getGroupsprice());
                    oldpriceTV.setText(goodsBean.getPrice());
                    // setFlags replaces every paint flag with strike-through alone rather than
                    // adding it to the existing flags.
                    oldpriceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                    // Captures this reply's goods, so a later reply installs a new listener with
                    // its own goods id, sent to the detail screen as "num_iid".
                    detailLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TuanGouJoinActivity.this, TuanGouDetailActivity.class);
                            intent.putExtra("num_iid", goodsBean.getId());
                            startActivity(intent);
                        }
                    });

                    Glide.with(TuanGouJoinActivity.this).load("https://www.shop.example" + goodsBean.getThumb())
                            .error(R.drawable.no_banner).dontAnimate().into(iv);
                    after_coupon_share_tv.setText(goodsBean.getGroupsprice());
                    price_share_tv.setText(goodsBean.getPrice());
                    price_share_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // The poster's code image is built by ZxingUtils from the share title, the
                    // same text the share buttons send.
                    erweima_tv.setImageBitmap(ZxingUtils.createBitmap(detailBean.getShare().getTitle()));
                }
                // Fills one avatar view per member up to four, in list order. For a list of 3,
                // userIV1 to userIV3 are loaded and userIV4 keeps its default; a list of 6 loads
                // only the first four. An empty or null list leaves all four untouched.
                if (detailBean.getTeams() != null && detailBean.getTeams().size() > 0) {
                    if (detailBean.getTeams().size() == 1) {
                        Glide.with(TuanGouJoinActivity.this).load("https://www.shop.example" + detailBean.getTeams().get(0).getAvatar())
                                .error(R.drawable.no_banner).dontAnimate().into(userIV1);
                    } else if (detailBean.getTeams().size() == 2) {
                        Glide.with(TuanGouJoinActivity.this).load("https://www.shop.example" + detailBean.getTeams().get(0).getAvatar())
                                .error(R.drawable.no_banner).dontAnimate().into(userIV1);
                        Glide.with(TuanGouJoinActivity.this).load("https://www.shop.example" + detailBean.getTeams().get(1).getAvatar())
                                .error(R.drawable.no_banner).dontAnimate().into(userIV2);
                    } else if (detailBean.getTeams().size() == 3) {
                        Glide.with(TuanGouJoinActivity.this).load("https://www.shop.example" + detailBean.getTeams().get(0).getAvatar())
                                .error(R.drawable.no_banner).dontAnimate().into(userIV1);
                        Glide.with(TuanGouJoinActivity.this).load("https://www.shop.example" + detailBean.getTeams().get(1).getAvatar())
                                .error(R.drawable.no_banner).dontAnimate().into(userIV2);
                        Glide.with(TuanGouJoinActivity.this).load("https://www.shop.example" + detailBean.getTeams().get(2).getAvatar())
                                .error(R.drawable.no_banner).dontAnimate().into(userIV3);
                    } else {
                        Glide.with(TuanGouJoinActivity.this).load("https://www.shop.example" + detailBean.getTeams().get(0).getAvatar())
                                .error(R.drawable.no_banner).dontAnimate().into(userIV1);
                        Glide.with(TuanGouJoinActivity.this).load("https://www.shop.example" + detailBean.getTeams().get(1).getAvatar())
                                .error(R.drawable.no_banner).dontAnimate().into(userIV2);
                        Glide.with(TuanGouJoinActivity.this).load("https://www.shop.example" + detailBean.getTeams().get(2).getAvatar())
                                .error(R.drawable.no_banner).dontAnimate().into(userIV3);
                        Glide.with(TuanGouJoinActivity.this).load("https://www.shop.example" + detailBean.getTeams().get(3).getAvatar())
                                .error(R.drawable.no_banner).dontAnimate().into(userIV4);
                    }
                }
                // Order and team data are read outside the goods check.
                groupNumTV.setText(detailBean.getOrder().getGroupnum() + "人团");
                // getNn() is concatenated with an empty string so that a number is shown as text
                // rather than passed to setText(int).
                numTV2.setText(detailBean.getNn() + "");

                // The countdown is written once per reply from getSeconds(). For example, 3725
                // gives hours 1, minutes 2 and second 5, shown as "1", "2" and "5" with no zero
                // padding. The "day" entry is not displayed.
                Map<String, Object> map = TuanGouJoinActivity.secondToTime(detailBean.getSeconds());
                hourTV.setText(map.get("hours") + "");
                minuteTV.setText(map.get("minutes") + "");
                secondTV.setText(map.get("second") + "");

                if (detailBean.getGoods() != null) {
                    // The subsidy label is set after the countdown but under the same goods check
                    // as the card.
                    buTieTv.setText("补贴"+detailBean.getGoods().getSubsidy());
                }
            }
        });
    }


    /**
     * 秒转时分秒
     */
    public static Map<String, Object> secondToTime(long second) {
        // Splits with integer division and remainder: 90061 seconds gives day 1 (86400), leaving
        // 3661; hours 1 (3600), leaving 61; minutes 1; second 1. A negative input gives negative
        // parts, because Java's remainder keeps the sign of the dividend, so -61 gives minutes -1
        // and second -1.
        long days = second / 86400; //转换天数
        second = second % 86400; //剩余秒数
        long hours = second / 3600; //转换小时
        second = second % 3600; //剩余秒数
        long minutes = second / 60; //转换分钟
        second = second % 60; //剩余秒数
        // Values are boxed Longs under the keys "day", "hours", "minutes" and "second". Callers
        // must use these exact keys, because a misspelled key returns null, which prints as
        // "null".
        Map<String, Object> map = new HashMap<>();
        map.put("day", days);
        map.put("hours", hours);
        map.put("minutes", minutes);
        map.put("second", second);
        return map;
    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

}
