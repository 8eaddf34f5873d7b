/*
 * Invite-friends screen that loads a horizontal list of share posters, builds the user's referral
 * link, and lets the user copy that link or share the selected poster image to chat apps or save
 * it to the gallery. initData builds the link and the adapter, and getBanner fills the shared list
 * asynchronously and refreshes that adapter. Pressing the invite button caches the adapter's
 * chosen bitmap in a field and opens the share panel. Every share button then reads that cached
 * bitmap. A scroll listener shrinks posters vertically the further they sit from the centre of the
 * screen.
 */
package com.fenrorel.app.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.google.gson.reflect.TypeToken;
import com.fenrorel.app.CaiNiaoApplication;
import com.fenrorel.app.R;
import com.fenrorel.app.adapter.InviteAdapter;
import com.fenrorel.app.base.BaseActivity;
import com.fenrorel.app.bean.BannerBean;
import com.fenrorel.app.bean.Response;
import com.fenrorel.app.common.SPUtils;
import com.fenrorel.app.common.T;
import com.fenrorel.app.https.HttpUtils;
import com.fenrorel.app.https.onOKJsonHttpResponseHandler;
import com.fenrorel.app.utils.ImgUtils;
import com.fenrorel.app.utils.WxUtil;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 邀请好友
 */

public class MyShareUrlActivity extends BaseActivity implements IUiListener {
    /**
     * Referral link built in initData: a stored base URL, then a fixed register path, then the
     * stored uid. It is handed to the adapter and copied by the copy button.
     */
    private String url;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list owned by the activity and shared with the adapter; getBanner replaces its
     * contents in place so the adapter keeps the same reference.
     */
    private List<BannerBean> list = new ArrayList<>();
    private InviteAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.view_zz)
    View overlayView;

    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Screen width in pixels, read once in initData and used by the scroll listener to measure
     * each poster's gap to the right edge.
     */
    private int mScreenWidth;
    private int mMinWidth;
    /**
     * Bounds of the vertical scale applied to posters: 0.95 at the edges or when partly off
     * screen, rising toward 1.0 as a poster nears the centre.
     */
    private static final float MIN_SCALE = 0.95f;
    private static final float MAX_SCALE = 1.0f;
    /**
     * Poster chosen when the invite button was pressed; every share and save action below reads
     * this field, so it stays null until that button succeeds.
     */
    private Bitmap bitmap;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_invite);
        ButterKnife.bind(this);
        tvTitle.setText("邀请好友");
        tv_left.setVisibility(View.VISIBLE);
        // The request is asynchronous; its success callback uses the adapter, so it expects
        // initData to have created the adapter before the response arrives.
        getBanner();
    }

    @Override
    protected void initData() {
        // Only the exact string "Y" selects the VIP base URL; any other value, including null,
        // falls through to the register base URL, and a missing stored value yields just the path.
        if ("Y".equals(CaiNiaoApplication.getUserInfoBean().user_msg.is_share_vip)){
            url = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "share_url_vip", "")
                    + "/wap.php/UserAccount/register/referrer_id/" + SPUtils.getStringData(this, "uid", "");
        }else {
            url = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "share_url_register", "")
                    + "/wap.php/UserAccount/register/referrer_id/" + SPUtils.getStringData(this, "uid", "");
        }
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mMinWidth = (int) (mScreenWidth * 0.28f);
        // This second horizontal manager is the one actually attached to the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InviteAdapter(this, url, list);
        recyclerView.setAdapter(adapter);
        // The scaling scroll listener is attached only on API 23 and above; on older devices
        // posters keep their normal size.
        if (Build.VERSION.SDK_INT >= 23) {
            recyclerView.setOnScrollListener(mOnScrollListener);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * 获取分享海报列表
     */
    private void getBanner() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("cat_id", 4);
        // If reading agent_id throws, the request is still sent, just without that parameter.
        try {
            requestParams.put("agent_id", SPUtils.getStringData(this, "agent_id", ""));
        } catch (Exception e) {
        }
        HttpUtils.post("https://api.shop.example/app.php?c=Banner&a=getBannerList",
                requestParams, new onOKJsonHttpResponseHandler<BannerBean>(
                        new TypeToken<Response<BannerBean>>() {
                        }) {


                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(int statusCode, Response<BannerBean> datas) {

                        // On success the list is cleared before adding, so a repeated call
                        // replaces the posters instead of appending duplicates.
                        if (datas.isSuccess()) {
                            list.clear();
                            list.addAll(datas.getData().getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast(datas.getMsg());
                        }

                    }
                });
    }


    /**
     * One handler for every button; the share panel and its dimming overlay are shown together and
     * hidden together by most branches.
     */
    @OnClick({R.id.btn_copy, R.id.btn_invite, R.id.tv_left, R.id.txt_finish,
            R.id.copy_friends_cicle_btn, R.id.copy_friends_cicle_download, R.id.copy_friends_cicle_zone,
            R.id.copy_friends_qq, R.id.view_zz, R.id.copy_friends_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_copy:
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the raw referral link as plain text, so an empty stored base URL still
                // copies the path and uid.
                ClipData myClip = ClipData.newPlainText("text", url);
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.showShortToast(this, "复制成功");
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.btn_invite:
                bitmap = adapter.getBitmap();
                // The panel opens only when the adapter returns a bitmap, which guards the share
                // branches that follow.
                if (bitmap == null) {
                    showToast("请选择分享的海报");
                } else {
                    overlayView.setVisibility(View.VISIBLE);
                    llShare.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.txt_finish:
                overlayView.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                break;

            // Tapping the dim overlay closes the panel the same way as the finish button.
            case R.id.view_zz:
                overlayView.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                break;
            case R.id.copy_friends_btn:
                // Checks that the WeChat package has a launch intent before sharing; otherwise it
                // only shows a message and the panel stays open.
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {
                    T.showShort(this, "请安装微信客户端");
                } else {
                    WxUtil.sharePicByBitMap(bitmap, "pyq", 0, this);
                    addTime();
                    overlayView.setVisibility(View.GONE);
                    llShare.setVisibility(View.GONE);
                }
                break;
            case R.id.copy_friends_cicle_btn:
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {
                    T.showShort(this, "请安装微信客户端");
                } else {
                    // Same as the branch above except for the third argument passed to WxUtil.
                    WxUtil.sharePicByBitMap(bitmap, "pyq", 1, this);
                    addTime();
                    overlayView.setVisibility(View.GONE);
                    llShare.setVisibility(View.GONE);
                }
                break;
            case R.id.copy_friends_cicle_download:
                // Saves without a check for an installed app and leaves the panel open whatever
                // the result.
                boolean isSuccess = ImgUtils.saveImageToGallery(this, bitmap);
                if (isSuccess) {
                    T.showShort(this, "保存成功");
                } else {
                    T.showShort(this, "保存失败");
                }
                break;
            case R.id.copy_friends_cicle_zone:
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                    T.showShort(this, "请安装QQ客户端");
                } else {
                    // An empty returned path is treated as failure; on success the path itself is
                    // not used, since a separate MediaStore insert supplies the URI that is
                    // shared.
                    String path = ImgUtils.saveImageToGallery2(this, bitmap);
                    if ("".equals(path)) {
                        T.showShort(this, "分享失败");
                    } else {
                        // insertImage returns null when the MediaStore insert fails.
                        String image = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                        if (image == null) {
                            T.showShort(this, "分享失败");
                            break;
                        }
                        Uri uri = Uri.parse(image);
                        // Type 3 targets the QZone publish activity in share.
                        share(3, uri);
                        addTime();
                        overlayView.setVisibility(View.GONE);
                        llShare.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.copy_friends_qq:
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                    T.showShort(this, "请安装QQ客户端");
                } else {
                    String path = ImgUtils.saveImageToGallery2(this, bitmap);
                    if ("".equals(path)) {
                        T.showShort(this, "分享失败");
                    } else {
                        String image = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                        if (image == null) {
                            T.showShort(this, "分享失败");
                            break;
                        }
                        Uri uri = Uri.parse(image);
                        // Type 2 targets the QQ JumpActivity in share.
                        share(2, uri);
                        addTime();
                        overlayView.setVisibility(View.GONE);
                        llShare.setVisibility(View.GONE);
                    }

                }
                break;
        }
    }

    private void addTime() {
        // Records one count event for each successful share from the panel.
        JAnalyticsInterface.onEvent(this, new CountEvent("copy_invite"));
    }

    /**
     * 分享
     */
    private void share(final int type, final Uri uri) {
        // Builds and starts the send intent on a new thread. Types 2 and 3 pick QQ and QZone
        // components, and 0 and 1 pick WeChat ones. Any other type leaves the component null, so
        // the intent is resolved implicitly.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                ComponentName comp = null;
                if (type == 2 || type == 3) {
                    if (type == 2) {
                        comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                    } else {
                        comp = new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");

                    }
                } else if (type == 0 || type == 1) {
                    if (type == 0) {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    } else {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    }
                }

                intent.setComponent(comp);
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra("Kdescription", "");
                // Flags in preferences that a share was started, before the activity launch.
                SPUtils.saveStringData(getApplicationContext(), "share_zd", "Y");
                startActivity(intent);
                JAnalyticsInterface.onEvent(MyShareUrlActivity.this, new CountEvent("tb_share_goods"));
            }
        }).start();
        // Runs on the calling thread right after the worker starts, so the panel hides without
        // waiting for the intent to launch.
        llShare.setVisibility(View.GONE);
    }

    /**
     * Each layout child is cast to LinearLayout, so the adapter's item roots are expected to be
     * LinearLayouts.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            final int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final LinearLayout child = (LinearLayout) recyclerView.getChildAt(i);
                final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int childLeft = child.getLeft();
                // The gap between the child's right edge and the screen's right edge.
                final int childRightGap = (mScreenWidth - child.getRight());
                float offset = 0;
                // Only children fully inside both screen edges get a non-zero offset. Example:
                // width 1080, left 100, right 700 gives a gap of 380. The ratio is 100/380 ≈
                // 0.263, so the scale is 0.95 + 0.05 × 0.263 ≈ 0.963.
                if (childLeft >= 0 && childRightGap >= 0) {
                    int narrow = Math.min(childLeft, childRightGap);
                    int wide = Math.max(childLeft, childRightGap);
                    // The ratio reaches 1 when both gaps are equal, that is when the poster is
                    // centred.
                    offset = Math.abs(narrow * 1.0f / wide);
                }
                final float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * offset;
                child.setLayoutParams(lp);
                // Only the vertical scale changes; the width is left as laid out.
                child.setScaleY(scale);
            }
        }
    };


    /**
     * The QQ callbacks are implemented with empty bodies, so share results are not acted on here.
     */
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
