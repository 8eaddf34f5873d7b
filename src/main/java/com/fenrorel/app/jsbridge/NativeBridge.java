/*
 * Exposes native actions to pages running in a web view through a JavaScript bridge, where each
 * method marked @JavascriptInterface can be called from page script. Synchronous methods hand
 * their return value back to the page. Asynchronous methods take a CompletionHandler and report
 * back by calling complete on it. The main entry point, jump, reads a JSON argument, picks a
 * screen first by its "type" and then by its "id", and starts that screen from the stored context.
 * Both token and jump assign the shared intent field.
 */
package com.fenrorel.app.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.kd.charge.entrance.KdCharge;
import com.fenrorel.app.activity.BaoYouActivity;
import com.fenrorel.app.activity.CommissionPhbActivity;
import com.fenrorel.app.activity.DailyBonusActivity;
import com.fenrorel.app.activity.DouActivity;
import com.fenrorel.app.activity.JdActivity;
import com.fenrorel.app.activity.JsWebViewActivity;
import com.fenrorel.app.activity.MallGoodsDetailsActivity;
import com.fenrorel.app.activity.NewClassActivity;
import com.fenrorel.app.activity.PHBActivity;
import com.fenrorel.app.activity.PddActivity;
import com.fenrorel.app.activity.PinPaiActivity;
import com.fenrorel.app.activity.ShopMallActivity;
import com.fenrorel.app.activity.TuanYouActivity;
import com.fenrorel.app.activity.VIPActivity;
import com.fenrorel.app.activity.WebViewActivity;
import com.fenrorel.app.activity.WebViewActivity3;
import com.fenrorel.app.activity.ZeroBuyActivity;
import com.fenrorel.app.common.SPUtils;
import com.fenrorel.app.config.Constants;
import com.fenrorel.app.login.WelActivity;
import com.fenrorel.app.my.MyShareUrlActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * One instance serves every bridge call, and every call works through the same stored context.
 */
public class NativeBridge {
    /**
     * Used to start activities and to read stored values. changeTitle casts it to
     * JsWebViewActivity, so that method works only when the bridge was built with that activity.
     */
    private Context ctx;
    /**
     * Holds the most recently built Intent. Each branch assigns it before using it, so no call
     * depends on a value left over from an earlier call.
     */
    private Intent intent;

    public NativeBridge(Context ctx) {
        this.ctx = ctx;
    }


    /**
     * Synchronous echo. The string form of msg gets a marker appended, so "hi" returns "hi［syn
     * call］".
     */
    @JavascriptInterface
    public String testSyn(Object msg) {
        return msg + "［syn call］";
    }

    /**
     * Reads the stored "token", with "" as the default. If nothing is stored, it opens WelActivity
     * and the page receives an empty string while that screen is shown.
     */
    @JavascriptInterface
    public String token(Object msg) {
        String token = SPUtils.getStringData(ctx, "token", "");
        if (TextUtils.isEmpty(token) || token == null) {//没有保存的 token，打开登录页
            intent = new Intent(ctx, WelActivity.class);
            ctx.startActivity(intent);
            // Normalises the result so the page gets "" rather than a null value when no token is
            // stored.
            token = "";
        }
        return token;
    }

    /**
     * Returns a fixed display name and ignores msg.
     */
    @JavascriptInterface
    public String appName(Object msg) {
        return "优品汇";
    }

    /**
     * Expects a JSON object with a "title" key and shows that text in the hosting activity's
     * tvTitle.
     */
    @JavascriptInterface
    public void changeTitle(Object msg, CompletionHandler<String> handle) {
        JSONObject jsonObject = (JSONObject) msg;
        try {
            final String title = jsonObject.getString("title");
            // This cast succeeds only for a JsWebViewActivity. A ClassCastException is not caught
            // here, because the catch below handles only JSONException.
            final JsWebViewActivity activity = (JsWebViewActivity) ctx;
            // Bridge calls arrive on the bridge's thread; views change on the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.tvTitle.setText(title);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the page's callback fires with no value whether or not "title"
        // was present.
        handle.complete();
    }

    /**
     * Asynchronous echo that returns its answer through the handler. For example, "hi" completes
     * with "hi [ asyn call]".
     */
    @JavascriptInterface
    public void testAsyn(Object msg, CompletionHandler<String> handler) {
        handler.complete(msg + " [ asyn call]");
    }

    /**
     * Returns the "type" field. A missing key throws a JSONException that is passed on to the
     * bridge caller instead of being caught.
     */
    @JavascriptInterface
    public String testOpen(Object arg) throws JSONException {
        JSONObject jsonObject = (JSONObject) arg;
        return jsonObject.getString("type");
    }

    /**
     * Routes by "type": "link", "mall_good" and "invitation" have their own branches, and every
     * other value falls back to a switch on "id". Ids with no case, plus "16", "18" and "23", open
     * nothing. The handler is always completed at the end.
     */
    @JavascriptInterface
    public void jump(Object param, CompletionHandler<String> handler) {
        JSONObject jsonObject = (JSONObject) param;
        try {
            String type = jsonObject.getString("type");
            // Needs both "url" and "title". If either is missing, getString throws, nothing opens,
            // and the handler still completes after the catch.
            if ("link".equals(type)) {
                String url = jsonObject.getString("url");
                String title = jsonObject.getString("title");
                // A local Intent hides the field here, so the field is not updated in this branch.
                Intent intent = new Intent(ctx, WebViewActivity3.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                ctx.startActivity(intent);
            } else if ("mall_good".equals(type)) {
                // Passes "goods_id" as a string extra. If it is missing, the exception is raised
                // before any activity starts.
                this.intent = new Intent(ctx, MallGoodsDetailsActivity.class);
                this.intent.putExtra("goods_id", jsonObject.getString("goods_id"));
                ctx.startActivity(this.intent);
            } else if ("invitation".equals(type)) {
                this.intent = new Intent(ctx, MyShareUrlActivity.class);
                ctx.startActivity(this.intent);
            } else {
                String id = jsonObject.getString("id");
                switch (id) {
                    case "1":
                        // Several ids open BaoYouActivity and differ only in the "type" extra. The
                        // mapping does not follow the id order; for example, id "2" sends "9" and
                        // id "7" sends "1". Check the full table before you add or change an
                        // entry.
                        this.intent = new Intent(ctx, BaoYouActivity.class);
                        this.intent.putExtra("type", "20");
                        ctx.startActivity(this.intent);
                        break;
                    case "2":
                        this.intent = new Intent(ctx, BaoYouActivity.class);
                        this.intent.putExtra("type", "9");
                        ctx.startActivity(this.intent);
                        break;
                    case "3":
                        this.intent = new Intent(ctx, BaoYouActivity.class);
                        this.intent.putExtra("type", "2");
                        ctx.startActivity(this.intent);
                        break;
                    case "4":
                        this.intent = new Intent(ctx, BaoYouActivity.class);
                        this.intent.putExtra("type", "5");
                        ctx.startActivity(this.intent);
                        break;
                    case "5":
                        this.intent = new Intent(ctx, BaoYouActivity.class);
                        this.intent.putExtra("type", "4");
                        ctx.startActivity(this.intent);
                        break;
                    case "6":
                        // Fixed web pages open in WebViewActivity3 with the same "title" and "url"
                        // extras that the "link" branch uses.
                        this.intent = new Intent(ctx, WebViewActivity3.class);
                        this.intent.putExtra("title", "天猫超市");
                        this.intent.putExtra("url", "https://chaoshi.tmall.com/?targetPage=index");
                        ctx.startActivity(this.intent);
                        break;
                    case "7":
                        this.intent = new Intent(ctx, BaoYouActivity.class);
                        this.intent.putExtra("type", "1");
                        ctx.startActivity(this.intent);
                        break;
                    case "8":
                        this.intent = new Intent(ctx, PHBActivity.class);
                        ctx.startActivity(this.intent);
                        break;
                    case "9":
                        this.intent = new Intent(ctx, BaoYouActivity.class);
                        this.intent.putExtra("type", "22");
                        ctx.startActivity(this.intent);
                        break;
                    case "10":
                        this.intent = new Intent(ctx, PddActivity.class);
                        ctx.startActivity(this.intent);
                        break;
                    case "11":
                        this.intent = new Intent(ctx, JdActivity.class);
                        ctx.startActivity(this.intent);
                        break;
                    case "12":
                        this.intent = new Intent(ctx, ShopMallActivity.class);
                        ctx.startActivity(this.intent);
                        break;
                    case "13":
                        this.intent = new Intent(ctx, NewClassActivity.class);
                        ctx.startActivity(this.intent);
                        break;
                    case "14":
                        // This case opens WebViewActivity instead of WebViewActivity3. It also
                        // appends the stored "uid" to the URL path, so when no uid is stored the
                        // URL ends in "/uid/".
                        this.intent = new Intent(ctx, WebViewActivity.class);
                        this.intent.putExtra("title", "拉新活动");
                        this.intent.putExtra("url", "https://www.shop-portal.example/wap.php/Rookie/index/uid/" + SPUtils.getStringData(ctx, "uid", ""));
                        ctx.startActivity(this.intent);
                        break;
                    case "15":
                        this.intent = new Intent(ctx, ZeroBuyActivity.class);
                        ctx.startActivity(this.intent);
                        break;
                    case "16":

                        break;
                    case "17":
                        this.intent = new Intent(ctx, DailyBonusActivity.class);
                        ctx.startActivity(this.intent);
                        break;
                    case "18":
                        break;
                    case "19":
                        this.intent = new Intent(ctx, BaoYouActivity.class);
                        this.intent.putExtra("type", "23");
                        ctx.startActivity(this.intent);
                        break;
                    case "20":
                        this.intent = new Intent(ctx, WebViewActivity3.class);
                        this.intent.putExtra("title", "天猫国际");
                        this.intent.putExtra("url", "https://pages.tmall.com/wow/jinkou/act/zhiyingchaoshi?from=zebra:offline");
                        ctx.startActivity(this.intent);
                        break;
                    case "21":
                        this.intent = new Intent(ctx, PinPaiActivity.class);
                        ctx.startActivity(this.intent);
                        break;
                    case "23":
                        break;
                    case "22":
                        this.intent = new Intent(ctx, WebViewActivity3.class);
                        this.intent.putExtra("title", "生活券");
                        this.intent.putExtra("url", "http://www.quanmama.com/t/couponExport/couponList.aspx?categoryid=5475");
                        ctx.startActivity(this.intent);
                        break;
                    case "24":
                        this.intent = new Intent(ctx, CommissionPhbActivity.class);
                        ctx.startActivity(this.intent);
                        break;
                    case "25":
                        this.intent = new Intent(ctx, WebViewActivity3.class);
                        this.intent.putExtra("title", "天猫美妆");
                        this.intent.putExtra("url", "https://meizhuang.tmall.com");
                        ctx.startActivity(this.intent);
                        break;
                    case "26":
                        this.intent = new Intent(ctx, WebViewActivity3.class);
                        this.intent.putExtra("title", "飞猪旅行");
                        this.intent.putExtra("url", "https://h5.m.taobao.com/trip/wx-random-door/index/index.html");
                        ctx.startActivity(this.intent);
                        break;
                    case "27":
                        // Sends the "id" value through a Bundle. putExtras copies the Bundle's
                        // entries into the intent's extras, so the receiver reads "id" = "0" the
                        // same way it reads extras added with putExtra.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "0");
                        this.intent = new Intent(ctx, DouActivity.class);
                        this.intent.putExtras(bundle);
                        ctx.startActivity(this.intent);
                        break;
                    case "28":
                        this.intent = new Intent(ctx, VIPActivity.class);
                        ctx.startActivity(this.intent);
                        break;
                    case "31":
                        this.intent = new Intent(ctx, TuanYouActivity.class);
                        ctx.startActivity(this.intent);
                        break;
                    case "32":
                        // Starts no activity. Instead it fills a map with Constants.kuaidian_key
                        // as "platformType" and the stored "phone" (or "" if none) as
                        // "platformCode". The map then goes to KdCharge's shared instance.
                        HashMap<String, String> kdMap = new HashMap<>(16);
                        kdMap.put("platformType", Constants.kuaidian_key);
                        kdMap.put("platformCode", SPUtils.getStringData(ctx, "phone", ""));
                        KdCharge.getInstance().startService(kdMap);
                        break;
                }
            }

        } catch (JSONException e) {
            // JSON errors are only logged, so the page gets no error value and learns of the
            // failure only because no screen opens.
            e.printStackTrace();
        }

        // Completes with no value on every path except an uncaught non-JSON exception, so the
        // page's callback runs whether or not a screen was started.
        handler.complete();
    }
}
