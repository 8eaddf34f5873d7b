/*
 * Tests the group-buy purchase screen: the preview it shows, each of its three payment routes
 * (balance, Alipay, WeChat), address picking, points deduction and teardown. The custom Runner
 * swaps in an Instrumentor that empties PayTask's constructor, and ShadowPayTask records the order
 * string it is given and answers with whatever status a test stored, so no real payment runs.
 * Alipay payment runs on its own thread, so tests poll with until() before asserting.
 * ShadowPayTask's fields are static and shared by every test, so the Alipay test resets order and
 * status before each pay click.
 */
package com.fenrorel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.fenrorel.app.Harness;
import com.fenrorel.app.R;
import com.fenrorel.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodNode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.ClassInstrumentor;
import org.robolectric.internal.bytecode.MutableClass;

/**
 * instrumentedPackages makes Robolectric instrument com.alipay.sdk.app, which the shadow needs
 * because PayTask is not an Android framework class.
 */
@RunWith(TuanGouBuyActivityTest.Runner.class)
@Config(shadows = TuanGouBuyActivityTest.ShadowPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
public class TuanGouBuyActivityTest extends Harness {

    /** PayTask's obfuscated constructor cannot be split by Robolectric: its body is replaced by super() (the shadow's runs). */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> test) throws InitializationError {
            // Binding Instrumentor in place of the default ClassInstrumentor routes every
            // constructor the sandbox instruments through the override below.
            super(test, defaultInjector().bind(ClassInstrumentor.class, Instrumentor.class).build());
        }
    }

    public static class Instrumentor extends ClassInstrumentor {
        @Override
        protected void instrumentConstructor(MutableClass c, MethodNode m) {
            // Only PayTask's constructors are rewritten; constructors of every other class go
            // straight to the default handling.
            if (c.getName().equals("com.alipay.sdk.app.PayTask")) {
                // Both lists are cleared together so no exception handler is left pointing at
                // labels that were just removed. The three instructions after this form the
                // smallest valid constructor: load this, call Object's no-argument constructor,
                // return.
                m.instructions.clear();
                m.tryCatchBlocks.clear();
                m.visitVarInsn(Opcodes.ALOAD, 0);
                m.visitMethodInsn(Opcodes.INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false);
                m.visitInsn(Opcodes.RETURN);
            }
            // The rewritten body is then instrumented as usual, and that normal step is what hooks
            // the shadow's __constructor__ into it.
            super.instrumentConstructor(c, m);
        }
    }

    @Implements(PayTask.class)
    public static class ShadowPayTask {
        /**
         * Holds the last orderInfo passed to payV2. Tests set it to null before paying and poll
         * until it is non-null, which shows that the pay thread has reached the SDK.
         */
        static String order;
        /**
         * The resultStatus that the next payV2 call reports. A test sets it before clicking pay
         * because payV2 runs later, on the pay thread.
         */
        static String status;

        /**
         * Empty, so building a PayTask touches neither the Activity nor the SDK.
         */
        @Implementation
        protected void __constructor__(Activity activity) {
        }

        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean loading) {
            // Returns resultStatus and memo as "memo" plus the status. For example, status "6001"
            // gives memo "memo6001", and the test later expects the screen to show that memo as a
            // toast.
            order = orderInfo;
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", status);
            result.put("memo", "memo" + status);
            return result;
        }
    }

    private TuanGouBuyActivity buy(String goodsId) throws Exception {
        // Opens the screen for the given goods id as the starter of a new team.
        return open(TuanGouBuyActivity.class, "goods_id", goodsId, "groupType", "start");
    }

    /** Waits for the pay thread the screen starts, then for what it posts back. */
    private void until(BooleanSupplier done) throws Exception {
        // Checks every 20 ms for at most 10 s. If the deadline passes with the condition still
        // false, the loop ends anyway and the asserts that follow report the failure.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // settle() runs after the wait so that whatever the pay thread posted to the main thread
        // is processed before asserting.
        settle();
    }

    private void assertJoins(Activity buy, String orderId) {
        // The next started Intent must open the join screen for this order, and the buy screen
        // must be finishing.
        Intent join = next();
        assertEquals(TuanGouJoinActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(orderId, join.getStringExtra("orderId"));
        assertTrue(buy.isFinishing());
    }

    private void pickAddress(TuanGouBuyActivity buy) throws Exception {
        click(buy.txtAddress);
        Intent pick = next();
        assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
        // The buy screen asks the address list to open in mode "2".
        assertEquals("2", pick.getStringExtra("type"));
        // The address screen is built separately from the Intent the buy screen started, so its
        // result is handed back by hand through receiveResult below.
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, pick).setup().get();
        settle();
        ListView rows = (ListView) list.content.getChildAt(0);
        // Taps the first address row; the address screen must then hold RESULT_OK.
        rows.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        shadowOf(buy).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        settle();
        // The address fields are joined with non-breaking spaces and newlines. trim() removes only
        // the outer whitespace.
        assertEquals("广东省\u00a0深圳市\u00a0南山区\n科技园南路8号\n李四\u00a013800000003",
                buy.txtAddress.getText().toString().trim());
    }

    @Test
    public void startingATeamFromDetailPreviewsTheOrderAndPaysByBalance() throws Exception {
        login(0);
        Activity detail = open(TuanGouDetailActivity.class, "num_iid", "1");
        click(detail.findViewById(R.id.tuangou_detail_startTV));
        Intent intent = next();
        assertEquals(TuanGouBuyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("goods_id"));
        assertEquals("start", intent.getStringExtra("groupType"));
        TuanGouBuyActivity buy = Robolectric.buildActivity(TuanGouBuyActivity.class, intent).setup().get();
        settle();
        assertEquals(1, buy.orderRecy.getAdapter().getItemCount());
        assertEquals("￥39.90", buy.txtPrice.getText().toString());
        assertEquals("￥19.9", buy.txtReactMoney.getText().toString());
        assertEquals("包邮", buy.txtDelivery.getText().toString());
        assertEquals("浙江省\u00a0杭州市\u00a0西湖区\n文三路90号2幢501室\n张三\u00a013800000001",
                buy.txtAddress.getText().toString().trim());
        for (View pay : new View[]{buy.rbPayZfb, buy.rbPayWX, buy.rbPayYe}) {
            assertEquals(View.VISIBLE, pay.getVisibility());
        }
        assertTrue(buy.rbPayYe.isChecked());
        click(buy.findViewById(R.id.btn_pay));
        assertEquals("购买成功", toast());
        assertTrue(buy.isFinishing());
    }

    @Test
    public void alipayGetsTheServersOrderAndOnly9000OpensTheTeam() throws Exception {
        login(0);
        TuanGouBuyActivity buy = buy("1");
        buy.rbPayZfb.setChecked(true);
        ShadowPayTask.status = "6001";
        ShadowPayTask.order = null;
        click(buy.findViewById(R.id.btn_pay));
        until(() -> ShadowPayTask.order != null);
        // The order string handed to the SDK must start with "alipay_sdk=" and contain the
        // URL-encoded out_trade_no pair from the server's answer.
        assertTrue(ShadowPayTask.order.startsWith("alipay_sdk="));
        assertTrue(ShadowPayTask.order.contains(URLEncoder.encode("\"out_trade_no\":\"1002\"", "UTF-8")));
        assertEquals("memo6001", toast());
        assertNull(next());
        assertFalse(buy.isFinishing());

        ShadowPayTask.status = "9000";
        ShadowPayTask.order = null;
        click(buy.findViewById(R.id.btn_pay));
        until(() -> ShadowPayTask.order != null);
        assertTrue(ShadowPayTask.order.contains(URLEncoder.encode("\"out_trade_no\":\"1003\"", "UTF-8")));
        assertEquals("memo9000", toast());
        assertJoins(buy, "1003");
    }

    @Test
    public void wechatSendsTheServersPayReqAndOnlyASuccessfulPayRespOpensTheTeam() throws Exception {
        login(0);
        TuanGouBuyActivity buy = buy("1");
        buy.rbPayWX.setChecked(true);
        click(buy.findViewById(R.id.btn_pay));
        until(() -> !wxSent.isEmpty());
        assertEquals(1, wxSent.size());
        PayReq req = (PayReq) wxSent.get(0);
        assertEquals("wx5f8a2c3e9d1b4a70", req.appId);
        assertEquals("1900000109", req.partnerId);
        assertTrue(req.prepayId.matches("wx" + req.timeStamp + "10021990"));
        assertEquals("Sign=WXPay", req.packageValue);
        assertTrue(req.nonceStr.matches("[0-9a-f]{32}"));
        assertTrue(req.sign.matches("[0-9A-F]{32}"));

        // WXPayEntryActivity receives the payment response. With errCode -2 nothing opens and the
        // buy screen stays. With errCode 0 the team for order 1002 opens.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        entry.onResp(resp);
        idle();
        assertNull(next());
        assertFalse(buy.isFinishing());

        resp.errCode = 0;
        entry.onResp(resp);
        idle();
        assertJoins(buy, "1002");
    }

    @Test
    public void balanceBelowThePriceDoesNotBuy() throws Exception {
        login(2);
        TuanGouBuyActivity buy = buy("7");
        pickAddress(buy);
        click(buy.findViewById(R.id.btn_pay));
        assertNotEquals("购买成功", toast());
        assertFalse(buy.isFinishing());
    }

    @Test
    public void pointsBoxAndFreightShowWhatTheAnswersGive() throws Exception {
        login(0);
        TuanGouBuyActivity buy = buy("3");
        assertEquals("￥6", buy.txtDelivery.getText().toString());
        assertEquals("可用1200积分抵用12.00元", buy.rb_is_jf.getText().toString());
        buy.rb_is_jf.setChecked(true);
        assertEquals("37.90", buy.txtReactMoney.getText().toString());
        buy.rb_is_jf.setChecked(false);
        assertEquals("49.90", buy.txtReactMoney.getText().toString());
        click(buy.tvLeft);
        assertTrue(buy.isFinishing());

        TuanGouBuyActivity none = buy("99");
        none.rb_is_jf.setChecked(true);
        assertFalse(none.rb_is_jf.isChecked());
    }

    @Test
    public void aClosedBuyScreenNoLongerListensForThePayResult() throws Exception {
        login(0);
        ActivityController<TuanGouBuyActivity> c = Robolectric.buildActivity(TuanGouBuyActivity.class,
                new Intent(app, TuanGouBuyActivity.class).putExtra("goods_id", "1").putExtra("groupType", "start")).setup();
        settle();
        c.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(c.get()));
    }

    @Test
    public void withoutDefaultAddressPayAsksForOneAndThePickedOneIsUsed() throws Exception {
        login(2);
        TuanGouBuyActivity buy = buy("1");
        assertEquals("请选择收货地址 ＞", buy.txtAddress.getText().toString());
        click(buy.findViewById(R.id.btn_pay));
        assertEquals("请选择收货地址", toast());
        assertFalse(buy.isFinishing());
        pickAddress(buy);
        click(buy.findViewById(R.id.btn_pay));
        assertEquals("购买成功", toast());
        assertTrue(buy.isFinishing());
    }
}
