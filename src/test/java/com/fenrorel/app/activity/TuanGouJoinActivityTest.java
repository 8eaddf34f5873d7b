/*
 * Tests the team join screen for order 1001: its header and countdown, member avatars, share panel
 * and mask, sharing by WeChat or the other installed package, poster saving, and behaviour with an
 * unknown order or a destroyed screen. join() logs in as user 0 and opens the screen, and text()
 * reads a TextView as a String.
 */
package com.fenrorel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.fenrorel.app.Harness;
import com.fenrorel.app.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TuanGouJoinActivityTest extends Harness {

    private TuanGouJoinActivity join() throws Exception {
        login(0);
        return open(TuanGouJoinActivity.class, "orderId", "1001");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTeamGoodsTimeLeftAndMembersAvatars() throws Exception {
        // Taken before opening, so the time passed since then limits how far the countdown may
        // have fallen.
        long t0 = System.currentTimeMillis();
        TuanGouJoinActivity a = join();
        assertEquals("3人团", text(a.groupNumTV));
        assertEquals("1", text(a.numTV2));
        assertEquals("18", text(a.hourTV));
        // left is the remaining minutes and seconds in seconds; hours are checked on their own as
        // "18". For example, 2 s after t0, left must lie between 3596 and 3599.
        int s = Integer.parseInt(text(a.secondTV)), left = 60 * Integer.parseInt(text(a.minuteTV)) + s;
        assertTrue(s < 60 && left <= 3599 && left >= 3598 - (System.currentTimeMillis() - t0) / 1000);
        assertEquals("云南高山红富士苹果 5斤装|补贴5|126|1024|19.90|39.90", text(a.titleTV) + "|" + text(a.buTieTv) + "|"
                + text(a.price1TV) + "|" + text(a.numTV) + "|" + text(a.price3TV) + "|" + text(a.oldpriceTV));
        // Avatars load in the background, so this waits up to 100 × 50 ms for the second one
        // before checking.
        for (int i = 0; i < 100 && a.userIV2.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        // Two avatars are filled and slots 3 and 4 stay empty.
        assertNotNull(a.userIV1.getDrawable());
        assertNotNull(a.userIV2.getDrawable());
        assertNull(a.userIV3.getDrawable());
        assertNull(a.userIV4.getDrawable());
    }

    @Test
    public void secondToTimeSplitsDaysHoursMinutesSeconds() {
        // 93784 = 86400 + 2·3600 + 3·60 + 4, which is 1 day, 2 hours, 3 minutes and 4 seconds.
        Map<String, Object> t = TuanGouJoinActivity.secondToTime(93784);
        assertEquals("1 2 3 4", t.get("day") + " " + t.get("hours") + " " + t.get("minutes") + " " + t.get("second"));
    }

    @Test
    public void joinShowsShareMaskHidesPanelsFinishHidesAll() throws Exception {
        // Join shows the share panel and the mask. A tap on the mask hides the panel, the poster
        // frame and the mask, and txt_finish hides the same three.
        TuanGouJoinActivity a = join();
        click(a.joinBtn);
        assertEquals(View.VISIBLE, a.llShare.getVisibility());
        assertEquals(View.VISIBLE, a.maskView.getVisibility());
        click(a.codeBtn);
        click(a.maskView);
        assertEquals(View.GONE, a.llShare.getVisibility());
        assertEquals(View.GONE, a.share_fl.getVisibility());
        assertEquals(View.GONE, a.maskView.getVisibility());
        click(a.joinBtn);
        click(a.codeBtn);
        click(a.findViewById(R.id.txt_finish));
        assertEquals(View.GONE, a.llShare.getVisibility());
        assertEquals(View.GONE, a.share_fl.getVisibility());
        assertEquals(View.GONE, a.maskView.getVisibility());
    }

    @Test
    public void sharesGoToWeChatAndQqOnlyWhenInstalled() throws Exception {
        // Without WeChat installed, a share tap only toasts and sends nothing. After install, the
        // friends button sends scene 0 and the timeline button scene 1, both carrying the share
        // title. The third button starts ACTION_SEND aimed at com.tencent.mobileqq with that title
        // as EXTRA_TEXT.
        TuanGouJoinActivity a = join();
        click(a.findViewById(R.id.copy_friends_btn));
        assertEquals("请安装微信客户端", toast());
        assertTrue(wxSent.isEmpty());
        install("com.tencent.mm");
        install("com.tencent.mobileqq");
        String title = a.detailBean.getShare().getTitle();
        assertTrue(title.startsWith("我在拼「云南高山红富士苹果"));
        click(a.findViewById(R.id.copy_friends_btn));
        click(a.findViewById(R.id.copy_friends_cicle_btn));
        for (int scene = 0; scene < 2; scene++) {
            // wxSent is indexed in the order the requests were sent, so index 0 is the friends
            // share and index 1 the timeline share.
            SendMessageToWX.Req req = (SendMessageToWX.Req) wxSent.get(scene);
            assertEquals(scene, req.scene);
            assertEquals(title, ((WXTextObject) req.message.mediaObject).text);
        }
        click(a.findViewById(R.id.copy_friends_qq));
        Intent qq = next();
        assertEquals(Intent.ACTION_SEND, qq.getAction());
        assertEquals("com.tencent.mobileqq", qq.getComponent().getPackageName());
        assertEquals(title, qq.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anUnknownOrderOrALeftScreenShowsAndSharesNothing() throws Exception {
        login(0);
        install("com.tencent.mm");
        // Order 999 leaves the title empty, and sharing sends nothing even with WeChat installed.
        TuanGouJoinActivity a = open(TuanGouJoinActivity.class, "orderId", "999");
        assertEquals("", text(a.titleTV));
        click(a.findViewById(R.id.copy_friends_btn));
        assertTrue(wxSent.isEmpty());

        // getOrderDetail is called on a destroyed screen and its answer is let through by
        // settle(). The test passes as long as nothing throws.
        a = Robolectric.buildActivity(TuanGouJoinActivity.class, new Intent(app, TuanGouJoinActivity.class)
                .putExtra("orderId", "1001")).setup().pause().stop().destroy().get();
        a.getOrderDetail();
        settle();
    }

    @Test
    public void posterSavesGoodsBlockOpensDetailAndBackCloses() throws Exception {
        TuanGouJoinActivity a = join();
        click(a.codeBtn);
        // Saving the poster toasts success and must leave exactly one file in the public Pictures
        // directory, so that directory is expected to start empty.
        click(a.tv_for_share);
        assertEquals("保存成功", toast());
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);
        // Tapping the goods block opens the detail screen for goods 1, and the back arrow finishes
        // the screen.
        click(a.detailLL);
        Intent detail = next();
        assertEquals(TuanGouDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("num_iid"));
        click(a.findViewById(R.id.img_left_iv));
        assertTrue(a.isFinishing());
    }
}
