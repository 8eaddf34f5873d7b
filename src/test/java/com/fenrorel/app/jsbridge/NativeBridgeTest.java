/*
 * Drives the web view screen's JavaScript bridge by calling the registered _dsbridge interface
 * directly, as page script would, and checks what each native method returns or starts. The call
 * helper opens the screen on first use and wraps each payload in the bridge's JSON envelope with a
 * callback stub. It then runs pending main-thread work before reading the data field of the reply.
 * Logged-in tests see the user's token and jump extras. Without a login, token answers empty and
 * opens the welcome screen.
 */
package com.fenrorel.app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenrorel.app.Harness;
import com.fenrorel.app.R;
import com.fenrorel.app.activity.JsWebViewActivity;
import com.fenrorel.app.config.Constants;
import com.kd.charge.entrance.KdCharge;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

import wendu.dsbridge.DWebView;

public class NativeBridgeTest extends Harness {
    private JsWebViewActivity a;
    private WebView web;

    private String call(String method, String data) throws Exception {
        // The activity is opened lazily on the first call, so all calls in one test share one
        // screen. Its web view is taken as the first child of the content view.
        if (a == null) {
            a = open(JsWebViewActivity.class, "title", "t", "url", "about:blank");
            web = (WebView) ((ViewGroup) a.findViewById(R.id.content)).getChildAt(0);
        }
        String r = ((DWebView.Bridge) shadowOf(web).getJavascriptInterface("_dsbridge"))
                .call(method, "{data:" + data + ",_dscbstub:'cb'}");
        // idle() runs before the reply is read so that work the bridge posted to the main thread,
        // such as starting a screen, has already happened.
        idle();
        return new JSONObject(r).optString("data");
    }

    @Test
    public void pageJumpToInvitationOpensTheInviteScreen() throws Exception {
        login(0);
        call("jump", "{type:'invitation'}");
        assertEquals("com.fenrorel.app.my.MyShareUrlActivity", next().getComponent().getClassName());
    }

    @Test
    public void tokenAppNameTitleAndTestMethodsAnswerThePage() throws Exception {
        // With no login, token answers an empty string and the welcome screen is expected to
        // start. After login(0) the token is returned and nothing starts.
        assertEquals("", call("token", "{}"));
        assertEquals("com.fenrorel.app.login.WelActivity", next().getComponent().getClassName());
        login(0);
        assertEquals("tk10001a7f3", call("token", "{}"));
        assertNull(next());
        assertEquals("优品汇", call("appName", "{}"));
        // changeTitle is called from a separate thread, as a page call would arrive. The title is
        // still "t" after join and changes only after idle(), so the update is posted to the main
        // thread and not applied on the calling thread.
        Thread bridge = new Thread(() -> ((DWebView.Bridge) shadowOf(web).getJavascriptInterface("_dsbridge"))
                .call("changeTitle", "{data:{title:'新标题'}}"));
        bridge.start();
        bridge.join();
        assertEquals("t", a.tvTitle.getText().toString());
        idle();
        assertEquals("新标题", a.tvTitle.getText().toString());
        // testSyn answers at once with full-width brackets around its tag. testAsyn answers later
        // by evaluating the callback cb with a JSON string that uses half-width brackets and
        // spaces.
        assertEquals("hi［syn call］", call("testSyn", "'hi'"));
        call("testAsyn", "'hi'");
        assertEquals("cb(\"hi [ asyn call]\")", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals("share", call("testOpen", "{type:'share'}"));
    }

    @Test
    public void jumpOpensTheScreenOfEachTypeAndIdWithItsExtras() throws Exception {
        login(0);
        String b = "BaoYouActivity", w = "WebViewActivity3";
        // Each row holds the jump argument, then the expected activity simple name (null when no
        // screen should start), then key and expected-value pairs for the extras. The argument is
        // either a JSON string or an integer id, which is wrapped as {type:'id',id:n}.
        Object[][] rows = {{"{type:'link',url:'u',title:'t'}", w, "title", "t", "url", "u"},
                {"{type:'mall_good',goods_id:'9'}", "MallGoodsDetailsActivity", "goods_id", "9"},
                {1, b, "type", "20"}, {2, b, "type", "9"}, {3, b, "type", "2"}, {4, b, "type", "5"}, {5, b, "type", "4"},
                {6, w, "title", "天猫超市", "url", "https://chaoshi.tmall.com/?targetPage=index"}, {7, b, "type", "1"},
                {8, "PHBActivity"}, {9, b, "type", "22"}, {10, "PddActivity"}, {11, "JdActivity"}, {12, "ShopMallActivity"},
                {13, "NewClassActivity"}, {14, "WebViewActivity", "title", "拉新活动", "url",
                "https://www.shop-portal.example/wap.php/Rookie/index/uid/10001"}, {15, "ZeroBuyActivity"}, {16, null},
                {17, "DailyBonusActivity"}, {18, null}, {19, b, "type", "23"},
                {20, w, "title", "天猫国际", "url", "https://pages.tmall.com/wow/jinkou/act/zhiyingchaoshi?from=zebra:offline"},
                {21, "PinPaiActivity"},
                {22, w, "title", "生活券", "url", "http://www.quanmama.com/t/couponExport/couponList.aspx?categoryid=5475"},
                {23, null}, {24, "CommissionPhbActivity"}, {25, w, "title", "天猫美妆", "url", "https://meizhuang.tmall.com"},
                {26, w, "title", "飞猪旅行", "url", "https://h5.m.taobao.com/trip/wx-random-door/index/index.html"},
                {27, "DouActivity", "id", "0"}, {28, "VIPActivity"}, {31, "TuanYouActivity"}};
        for (Object[] r : rows) {
            call("jump", r[0] instanceof String ? (String) r[0] : "{type:'id',id:" + r[0] + "}");
            Intent i = next();
            // Ids 16, 18 and 23 start nothing, so only the null intent is checked for them.
            if (r[1] == null) {
                assertNull(i);
                continue;
            }
            assertEquals("com.fenrorel.app.activity." + r[1], i.getComponent().getClassName());
            // The extra count comes from the row length. The link row of length 6 gives 6/2-1 = 2
            // extras, and a row of length 2 gives 0. A count of 0 also accepts an intent with no
            // extras bundle.
            assertEquals(r.length / 2 - 1, i.getExtras() == null ? 0 : i.getExtras().size());
            for (int k = 2; k < r.length; k += 2) {
                assertEquals(r[k + 1], i.getStringExtra((String) r[k]));
            }
        }
        // Id 32 is checked through KdCharge's last recorded request instead of a started screen.
        // It must carry the configured key as platformType and the value expected for user 0 as
        // platformCode.
        call("jump", "{type:'id',id:32}");
        Map<String, String> kd = KdCharge.getInstance().getLastRequest();
        assertEquals(Constants.kuaidian_key, kd.get("platformType"));
        assertEquals("13800000001", kd.get("platformCode"));
    }
}
