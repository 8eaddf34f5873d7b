// The start: runs one screen of the app under Robolectric (the Android host stand-in) against the stand-in server.
package com.fenrorel.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrorel.app.https.HttpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs a screen against the stand-in server as the first user, prints its texts and writes a screenshot:
 * {@code mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=X|-Dfragment=Y] [-Dextras=k=v,..]
 * [-Dargs=k=v,..] [-Dbean=key=BeanClass:json] [-Dshot=file.png]}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start {
    private static final int W = 1080, H = 1920;

    @Test
    public void start() throws Exception {
        ShopServer server = ShopServer.start();
        try {
            System.setProperty("fenrorel.server", server.url());
            Application app = RuntimeEnvironment.getApplication();
            login(app, server.user(0));
            Intent intent = new Intent().putExtras(pairs(System.getProperty("extras")));
            String bean = System.getProperty("bean", "");
            if (!bean.isEmpty()) {
                int eq = bean.indexOf('='), colon = bean.indexOf(':');
                intent.putExtra(bean.substring(0, eq), (Serializable) new Gson().fromJson(bean.substring(colon + 1),
                        Class.forName("com.fenrorel.app.bean." + bean.substring(eq + 1, colon))));
            }
            String fragment = System.getProperty("fragment", "");
            Activity activity;
            if (fragment.isEmpty()) {
                Class<? extends Activity> cls = named(System.getProperty("screen", "TuanGouActivity"), "activity.", "my.", "login.", "wxapi.")
                        .asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get();
            } else {
                Fragment f = (Fragment) named(fragment, "fragments.", "my.", "").getDeclaredConstructor().newInstance();
                f.setArguments(pairs(System.getProperty("args")));
                activity = host(f, intent);
            }
            settle(server, 1000);

            Bitmap shot = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shot);
            draw(activity.getWindow().getDecorView(), canvas, View.MeasureSpec.EXACTLY);
            System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                canvas.drawColor(0x99000000);
                draw(dialog.getWindow().getDecorView(), canvas, View.MeasureSpec.AT_MOST);
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("== started " + next.getComponent().getClassName() + " " + next.getExtras());
            }
            File file = new File(System.getProperty("shot", "target/start.png")).getAbsoluteFile();
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot " + file);
        } finally {
            server.stop();
        }
    }

    /** Shows a fragment in a plain FragmentActivity with the app's theme. */
    public static FragmentActivity host(Fragment f, Intent intent) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        host.setTheme(host.getApplicationInfo().theme);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        return host;
    }

    /** Saves the user's login state as the app's login does, and a commission rate of 50%. */
    public static void login(Context context, JsonObject u) {
        context.getSharedPreferences("config", 0).edit()
                .putString("token", u.get("token").getAsString())
                .putString("uid", u.get("uid").getAsString())
                .putString("phone", u.get("phone").getAsString())
                .putString("user_info", "{\"user_msg\":{\"is_share_vip\":\"" + u.get("is_share_vip").getAsString() + "\"}}")
                .putInt("rate", 50)
                .commit();
    }

    /** Runs the main looper, with the clock following real time, until no request is on its way, the server has been quiet for quietMs and the looper is idle (cap 15 s). */
    public static void settle(ShopServer server, long quietMs) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ThreadPoolExecutor client = (ThreadPoolExecutor) ReflectionHelpers.<AsyncHttpClient>getStaticField(HttpUtils.class, "client").getThreadPool();
        long begin = System.currentTimeMillis();
        while (System.currentTimeMillis() - begin < 15000) {
            looper.idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            long quiet = System.currentTimeMillis() - Math.max(begin, server.lastRequestAt());
            if (server.inFlight() == 0 && client.getActiveCount() == 0 && quiet > quietMs && looper.isIdle()) {
                break;
            }
        }
        looper.idle();
    }

    private static void draw(View view, Canvas canvas, int mode) {
        view.measure(View.MeasureSpec.makeMeasureSpec(W, mode), View.MeasureSpec.makeMeasureSpec(H, mode));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        canvas.save();
        canvas.translate((W - view.getWidth()) / 2f, (H - view.getHeight()) / 2f);
        view.draw(canvas);
        canvas.restore();
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ').trim();
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static Bundle pairs(String text) {
        Bundle b = new Bundle();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split(",")) {
                int i = pair.indexOf('=');
                b.putString(pair.substring(0, i).trim(), pair.substring(i + 1));
            }
        }
        return b;
    }

    private static Class<?> named(String name, String... packages) throws ClassNotFoundException {
        if (name.contains(".")) {
            return Class.forName(name);
        }
        for (String p : packages) {
            try {
                return Class.forName("com.fenrorel.app." + p + name);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(name);
    }
}
