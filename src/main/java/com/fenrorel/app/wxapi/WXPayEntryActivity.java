/*
 * Passes WeChat's result intents to the shared api object, which calls onReq or onResp back on
 * this activity. Only a pay response with error code 0 posts an event; every response closes the
 * screen.
 */
package com.fenrorel.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenrorel.app.CaiNiaoApplication;
import com.fenrorel.app.bean.MessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/** WeChat's pay callback: a successful pay posts MessageEvent("wx"). */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaiNiaoApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result when the activity instance is
        // reused.
        setIntent(intent);
        CaiNiaoApplication.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {
            EventBus.getDefault().post(new MessageEvent("wx"));
        }
        // The screen finishes on every response, whether paid, failed or cancelled.
        finish();
    }
}
