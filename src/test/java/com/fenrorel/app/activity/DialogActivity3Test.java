/*
 * Checks the goods dialog screen, which is built from a JSON goods bean passed as the data extra.
 * Its detail button opens a screen chosen by the bean's type: jingdong opens JdDetailsActivity,
 * taobao opens PromotionDetailsActivity with the goods id as num_iid, and an empty type opens
 * nothing.
 */
package com.fenrorel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.fenrorel.app.Harness;
import com.fenrorel.app.bean.BaseDialogBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DialogActivity3Test extends Harness {

    private DialogActivity3 open(String type) {
        BaseDialogBean.DataBean bean = new Gson().fromJson("{\"thumb\":\"/g/1.jpg\",\"title\":\"蓝牙耳机\",\"type\":\""
                + type + "\",\"goods_id\":\"7\"}", BaseDialogBean.DataBean.class);
        DialogActivity3 dialog = Robolectric.buildActivity(DialogActivity3.class,
                new Intent(app, DialogActivity3.class).putExtra("data", bean)).setup().get();
        // The helper clicks detail at once, so every caller can check next() for the screen that
        // was started.
        dialog.detailBtn.performClick();
        return dialog;
    }

    @Test
    public void showsTitleAndTheDetailButtonOpensTheScreenOfTheType() {
        assertEquals("蓝牙耳机", open("jingdong").titleTv.getText().toString());
        assertEquals(JdDetailsActivity.class.getName(), next().getComponent().getClassName());
        open("taobao");
        Intent taobao = next();
        assertEquals(PromotionDetailsActivity.class.getName(), taobao.getComponent().getClassName());
        assertEquals("7", taobao.getStringExtra("num_iid"));
    }

    @Test
    public void emptyTypeOpensNothing() {
        open("");
        assertNull(next());
    }
}
