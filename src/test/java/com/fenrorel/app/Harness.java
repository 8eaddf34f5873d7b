package com.fenrorel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import com.fenrorel.stub.ShopServer;
import com.fenrorel.stub.Start;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Base of the tests: a fresh stand-in server per test, the saved login, waiting, and a WeChat API that records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class Harness {
    protected ShopServer server;
    protected Application app;
    /** What the app sent through CaiNiaoApplication.api. */
    protected final List<BaseReq> wxSent = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // This points the app at the test server. stopServer clears it so that no later test
        // reaches a stopped server.
        System.setProperty("fenrorel.server", server.url());
        app = RuntimeEnvironment.getApplication();
        // Methods of the proxy that return primitives must not return null, since unboxing would
        // throw. Boolean methods answer true, so checks such as isWXAppInstalled pass.
        CaiNiaoApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        wxSent.add((BaseReq) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE
                            : method.getReturnType() == int.class ? 0 : null;
                });
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("fenrorel.server");
    }

    /** Saves user number i of the server's data as logged in. */
    protected void login(int i) {
        Start.login(app, server.user(i));
    }

    /** Runs the main looper until the app's requests have answered. */
    protected void settle() throws InterruptedException {
        Start.settle(server, 300);
    }

    /** Starts an activity with string extras given as key, value, key, value... and waits for its requests. */
    protected <T extends Activity> T open(Class<T> cls, String... extras) throws InterruptedException {
        Intent intent = new Intent(app, cls);
        // Extras come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs the activity through create, start, resume and visible before its requests
        // are awaited.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Clicks and lets the click's work run (ButterKnife ignores a second click until the looper has run). */
    protected void click(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    /** The next activity the app started, or null. */
    protected Intent next() {
        // Robolectric removes the intent as it returns it, so repeated calls walk through the
        // started activities in order.
        return shadowOf(app).getNextStartedActivity();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Makes an app such as WeChat (com.tencent.mm) look installed. */
    protected void install(String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        // Only this launcher query for the package is answered; other package manager lookups
        // still find nothing.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), info);
    }

    /** Shows a fragment with string arguments (key, value, ...) in a plain FragmentActivity and waits for its requests. */
    protected FragmentActivity host(Fragment fragment, String... args) throws InterruptedException {
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            bundle.putString(args[i], args[i + 1]);
        }
        fragment.setArguments(bundle);
        FragmentActivity host = Start.host(fragment, new Intent());
        settle();
        return host;
    }

    /** Drags up on a refresh layout whose list shows its end, which asks for the next page. */
    protected void dragUp(View layout) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        // This is a 300px upward drag, from y 400 to y 100, over 20ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 100, 0));
        settle();
    }

    protected static void idle() {
        // Runs only tasks already due; the looper clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
