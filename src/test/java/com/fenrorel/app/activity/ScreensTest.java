/*
 * Smoke-tests many screens by class name. The first test opens each listed activity or hosts each
 * listed fragment. It then reflects over every View field declared in the screen's app classes,
 * requiring each field to be bound and at least one to exist. Where a back view id is given,
 * clicking that view must finish the activity. The second test opens screens and checks the title
 * text, the url loaded by the web screens, and that the back view closes each one.
 */
package com.fenrorel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenrorel.app.Harness;
import com.fenrorel.app.R;

import java.lang.reflect.Field;

import org.junit.Test;

public class ScreensTest extends Harness {

    /**
     * Names without a dot are looked up in the activity package. Names with a dot are relative to
     * the app's root package, e.g. login.RegisterActivity.
     */
    private static Class<?> cls(String name) throws Exception {
        return Class.forName("com.fenrorel.app." + (name.contains(".") ? "" : "activity.") + name);
    }

    @Test
    public void boundScreensOpenWithEveryBoundViewAndTheirBackViewCloses() throws Exception {
        login(0);
        Object[][] rows = {{"CommissionPhbActivity", R.id.tv_left}, {"DailyBonusActivity", R.id.img_back},
                {"DouActivity", 0}, {"HighSearchActivity", R.id.tv_left},
                {"TeamIncomeNewActivity", R.id.tv_left}, {"login.RegisterActivity", 0},
                {"login.RetrievePasswordActvity", R.id.tv_left}, {"fragments.HelpProvinceFrament", 0},
                {"fragments.HomeFragment", 0}, {"fragments.VIPFragment", 0}, {"my.ReturnedOrderFragment", 0},
                {"my.ValidOrderFragment", 0}};
        for (Object[] r : rows) {
            Class<?> c = cls((String) r[0]);
            boolean frag = Fragment.class.isAssignableFrom(c);
            // Fragments are created through their no-argument constructor and then hosted.
            // Activities are opened through the harness, which waits for their requests.
            Object o = frag ? c.newInstance() : open((Class<Activity>) c);
            if (frag) {
                host((Fragment) o);
            }
            int fields = 0;
            // The walk goes up through superclasses while they are app classes, so fields bound in
            // an app base class are checked too. It stops before framework classes.
            for (Class<?> k = c; k.getName().startsWith("com.fenrorel"); k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        assertNotNull(r[0] + "." + f.getName(), f.get(o));
                        fields++;
                    }
                }
            }
            assertTrue(fields > 0);
            // Zero means there is no back view to test. Every fragment row uses zero, so the cast
            // to Activity only runs for activities.
            if ((int) r[1] != 0) {
                click(((Activity) o).findViewById((int) r[1]));
                assertTrue(((Activity) o).isFinishing());
            }
        }
    }

    @Test
    public void openedScreensShowTheirTitleAndBackCloses() throws Exception {
        login(0);
        String[][] rows = {{"login.WelActivity", "登录"}, {"WebViewActivity", null},
                {"WebViewActivity3", null}, {"JsWebViewActivity", null},
                {"BaoYouActivity", "包邮"}, {"MallGoodsDetailsActivity", "商品详情"},
                {"PHBActivity", "排行榜"}, {"PddActivity", "拼多多"}, {"JdActivity", "京东"},
                {"ShopMallActivity", "商城"}, {"NewClassActivity", "新手课堂"},
                {"ZeroBuyActivity", "0元购"}, {"PinPaiActivity", "品牌"},
                {"TuanYouActivity", "团油"}, {"VIPActivity", "唯品会"},
                {"TuanGouDetailActivity", "拼团详情"}, {"TuanGouSearchActivity", "搜索"},
                {"TuanGouGoodsActivity", "商品"}, {"VipDetailsActivity", "商品详情"},
                {"PromotionDetailsActivity", "商品详情"}, {"AddressActivity", "收货地址"},
                {"JdDetailsActivity", "商品详情"}};
        String url = "https://www.shop.example/page";
        for (String[] r : rows) {
            Class<Activity> c = (Class<Activity>) cls(r[0]);
            // A null expected title marks a web screen. It gets title and url extras and must show
            // that title and load that url in the first child of the content view.
            Activity a = r[1] == null ? open(c, "title", "网页", "url", url) : open(c);
            assertEquals(r[1] == null ? "网页" : r[1], ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
            if (r[1] == null) {
                WebView web = (WebView) ((ViewGroup) a.findViewById(R.id.content)).getChildAt(0);
                assertEquals(url, shadowOf(web).getLastLoadedUrl());
            }
            click(a.findViewById(R.id.tv_left));
            assertTrue(r[0], a.isFinishing());
        }
    }
}
