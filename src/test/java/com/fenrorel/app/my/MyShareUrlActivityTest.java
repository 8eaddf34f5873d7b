/*
 * Checks the invite-poster screen: loading posters, requiring a chosen poster before the share
 * panel opens, sharing to WeChat and QQ, saving, and how the copied invite link depends on the
 * user. The harness logs users in, marks packages as installed, clicks views and reads the last
 * toast. WeChat requests are read from the captured wxSent list.
 */
package com.fenrorel.app.my;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenrorel.app.Harness;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.BannerBean;
import com.fenrorel.app.common.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

public class MyShareUrlActivityTest extends Harness {

    @Test
    public void postersLoadAndTheChosenOneIsSharedToWechatAndSaved() throws Exception {
        login(0);
        install("com.tencent.mm");
        MyShareUrlActivity a = open(MyShareUrlActivity.class);
        // The poster list is private, so it is read by reflection to check the first poster's
        // image path.
        Field f = MyShareUrlActivity.class.getDeclaredField("list");
        f.setAccessible(true);
        assertEquals("/uploads/poster/invite1.jpg", ((List<BannerBean>) f.get(a)).get(0).getImg());
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        // Pressing invite with no poster selected only shows a toast and leaves the share panel
        // hidden.
        click(a.findViewById(R.id.btn_invite));
        assertEquals("请选择分享的海报", toast());
        assertEquals(GONE, a.llShare.getVisibility());

        // Clicking the second poster item selects it. After that, invite shows both the share
        // panel and its overlay.
        click(a.recyclerView.getChildAt(1));
        click(a.findViewById(R.id.btn_invite));
        assertEquals(VISIBLE, a.llShare.getVisibility());
        assertEquals(VISIBLE, a.overlayView.getVisibility());
        click(a.findViewById(R.id.copy_friends_btn));
        // Sharing to friends must send an image message with scene 0, the SDK's chat-session
        // scene, and then hide the panel and overlay again.
        SendMessageToWX.Req req = (SendMessageToWX.Req) wxSent.get(0);
        assertTrue(req.message.mediaObject instanceof WXImageObject);
        assertEquals(0, req.scene);
        assertEquals(GONE, a.llShare.getVisibility());
        assertEquals(GONE, a.overlayView.getVisibility());
        click(a.findViewById(R.id.copy_friends_cicle_download));
        assertEquals("保存成功", toast());
    }

    @Test
    public void copiedLinkHasTheVipPrefixOnlyForShareVipsAndWechatMustBeInstalled() throws Exception {
        // Both base URLs are saved before login. User 0 is expected to get the vip base and user 1
        // the register base, each followed by the referrer path and the user's id (10001, 10002).
        SPUtils.saveStringData(app, "share_url_vip", "https://v.example");
        SPUtils.saveStringData(app, "share_url_register", "https://r.example");
        String path = "/wap.php/UserAccount/register/referrer_id/";
        login(0);
        click(open(MyShareUrlActivity.class).findViewById(R.id.btn_copy));
        assertEquals("https://v.example" + path + "10001", clip());
        login(1);
        MyShareUrlActivity a = open(MyShareUrlActivity.class);
        click(a.findViewById(R.id.btn_copy));
        assertEquals("https://r.example" + path + "10002", clip());

        click(a.recyclerView.getChildAt(0));
        click(a.findViewById(R.id.btn_invite));
        click(a.findViewById(R.id.copy_friends_btn));
        // WeChat is not installed in this test, so sharing to friends only shows a toast and
        // nothing is sent.
        assertEquals("请安装微信客户端", toast());
        assertTrue(wxSent.isEmpty());

        install("com.tencent.mobileqq");
        click(a.findViewById(R.id.copy_friends_qq));
        Intent i;
        // The QQ intent may start after background work, so next() is polled up to 100 times at 20
        // ms intervals, about two seconds, before it is checked.
        for (int n = 0; (i = next()) == null && n < 100; n++) {
            Thread.sleep(20);
        }
        assertEquals(Intent.ACTION_SEND + "image/*", i.getAction() + i.getType());
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", i.getComponent().getClassName());

        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Inserting an empty image row reveals the last id handed out. The stream is registered
        // for id last+1, where the next save is expected to write. Both its write and close throw,
        // so the zone share must show the failure toast.
        long last = ContentUris.parseId(a.getContentResolver().insert(images, new ContentValues()));
        shadowOf(a.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(images, last + 1), new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("no space");
            }

            @Override
            public void close() throws IOException {
                throw new IOException("no space");
            }
        });
        click(a.findViewById(R.id.copy_friends_cicle_zone));
        assertEquals("分享失败", toast());
    }

    private String clip() {
        // Reads the text of the first clipboard item, so a clip must already have been set by the
        // copy button.
        return ((ClipboardManager) app.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString();
    }
}
