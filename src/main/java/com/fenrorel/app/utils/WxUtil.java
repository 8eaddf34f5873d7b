/*
 * Builds WeChat messages from text, a bitmap or an image URL and sends them through the
 * application's shared api. Image messages carry the full bitmap plus a 150-pixel-wide JPEG
 * thumbnail. Every request gets a transaction string with the current time appended. The URL
 * variant downloads and decodes on a new thread and sends from there.
 */
package com.fenrorel.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenrorel.app.CaiNiaoApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Shares text and pictures to WeChat: scene 0 a chat, 1 the timeline.
 */
public class WxUtil {

    private static final int THUMB_SIZE = 150;

    public static void shareText(String text, String transaction, int scene, Context context) {
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        // The text also serves as the description.
        msg.description = text;
        send(msg, transaction, scene);
    }

    public static void sharePicByBitMap(Bitmap bitmap, String transaction, int scene, Context context) {
        send(imageMessage(bitmap), transaction, scene);
    }

    /**
     * Loads picUrl off the main thread and shares it with the description; nothing is sent when it cannot be loaded.
     */
    public static void sharePicByBitMap2(final String picUrl, final String transaction, final int scene, Context context,
                                         final String description) {
        // A new thread for each call, since Android does not allow network access on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                try (InputStream in = new URL(picUrl).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    return;
                }
                // decodeStream gives null for data it cannot decode, in which case nothing is
                // sent.
                if (bitmap != null) {
                    WXMediaMessage msg = imageMessage(bitmap);
                    msg.description = description;
                    send(msg, transaction, scene);
                }
            }
        }).start();
    }

    private static WXMediaMessage imageMessage(Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Keeps the aspect ratio: 600x900 gives 150 * 900 / 600 = 225; a very flat image rounding
        // to 0 is raised to 1, as scaled bitmaps need a positive height.
        int height = Math.max(1, THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth());
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        return msg;
    }

    private static void send(WXMediaMessage msg, String transaction, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix makes repeated shares with the same prefix carry distinct transaction
        // strings.
        req.transaction = transaction + System.currentTimeMillis();
        req.message = msg;
        // Only 1 picks the timeline; any other value sends to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        CaiNiaoApplication.api.sendReq(req);
    }
}
