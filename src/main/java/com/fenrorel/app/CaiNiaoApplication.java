/*
 * Holds process-wide state that onCreate sets up: the application context, and a WeChat API handle
 * registered under Constants.WX_APP_ID. Both are static, so any class can reach them, but both
 * stay null until onCreate has run. getUserInfoBean reads the saved user through SPUtils under the
 * key user_info.
 */
package com.fenrorel.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenrorel.app.bean.UserInfoBean;
import com.fenrorel.app.common.SPUtils;
import com.fenrorel.app.config.Constants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The application: keeps its context and the WeChat API. */
public class CaiNiaoApplication extends Application {
    public static IWXAPI api;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
    }

    public static Context getAppContext() {
        return context;
    }

    public static UserInfoBean getUserInfoBean() {
        String json = SPUtils.getStringData(context, "user_info", "");
        // An empty or missing entry gives a blank UserInfoBean instead of null; otherwise the
        // stored JSON is parsed with Gson.
        return TextUtils.isEmpty(json) ? new UserInfoBean() : new Gson().fromJson(json, UserInfoBean.class);
    }
}
