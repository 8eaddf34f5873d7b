/*
 * Tests the JSON response handler and a real post through HttpUtils. One test feeds bodies
 * straight into onSuccess to check lenient field parsing and that unparsable bodies go to
 * onFailure. The other posts a request and reads the parsed reply. Both collect outcomes in one
 * list filled by the handler's callbacks, so list indexes follow call order.
 */
package com.fenrorel.app.https;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrorel.app.Harness;
import com.fenrorel.app.bean.BannerBean;
import com.fenrorel.app.bean.Response;
import com.fenrorel.app.bean.TuanGouCatBean;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HttpUtilsTest extends Harness {
    /**
     * Successes append the parsed Response and failures append the Throwable, so tests tell the
     * outcomes apart by type and position.
     */
    private final List<Object> got = new ArrayList<>();

    private <T> onOKJsonHttpResponseHandler<T> handler(TypeToken<Response<T>> type) {
        return new onOKJsonHttpResponseHandler<T>(type) {
            @Override
            public void onSuccess(int statusCode, Response<T> response) {
                got.add(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String body, Throwable throwable) {
                got.add(throwable);
            }
        };
    }

    @Test
    public void stringFieldsTakeArraysAndNumbersAndUnparsableBodiesFail() {
        onOKJsonHttpResponseHandler<BannerBean> h = handler(new TypeToken<Response<BannerBean>>() {
        });
        // The body uses unquoted keys and single quotes, so it only parses leniently. Expected
        // results: the array ['a',1] in a string field becomes its JSON text, an empty array
        // becomes "", and the number 7 becomes "7".
        h.onSuccess(200, null, "{code:0,data:{id:['a',1],img:[],list:[{id:7}]}}");
        BannerBean b = ((Response<BannerBean>) got.get(0)).getData();
        assertEquals("[\"a\",1]", b.getId());
        assertEquals("", b.getImg());
        assertEquals("7", b.getList().get(0).getId());
        // An HTML body and an empty body must each reach onFailure. That gives three entries in
        // got: one Response, then two Throwables.
        h.onSuccess(200, null, "<html>");
        h.onSuccess(200, null, "");
        assertEquals(3, got.size());
        assertTrue(got.get(1) instanceof Throwable && got.get(2) instanceof Throwable);
    }

    @Test
    public void requestsReachTheConfiguredServerWithPathAndQuery() throws Exception {
        // The test expects the reply to come from the configured server, with the path and query
        // (c=groups, a=category) kept, so five categories arrive.
        HttpUtils.post("https://www.shop-api.example/app.php?c=groups&a=category", new RequestParams(),
                handler(new TypeToken<Response<List<TuanGouCatBean.DataBean>>>() {
                }));
        // got is read only after settle(), because the reply arrives later through the handler
        // callback and not from post().
        settle();
        List<TuanGouCatBean.DataBean> cats = ((Response<List<TuanGouCatBean.DataBean>>) got.get(0)).getData();
        assertEquals(5, cats.size());
        assertEquals("食品", cats.get(0).getName());
    }
}
