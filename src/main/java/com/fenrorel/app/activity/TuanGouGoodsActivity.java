/*
 * Lists group-buy goods in a two-column grid added to TitleActivity's content area, retitled when
 * a "title" extra is present. With a "type" extra, that type is posted straight to goods_list.
 * Without one, the category list is fetched first, and the id of the category at the "index" extra
 * (default 0) is posted as cat_id. Either way, goods_list results are appended to list, which the
 * adapter shares, and the grid is refreshed.
 */
package com.fenrorel.app.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.fenrorel.app.R;
import com.fenrorel.app.adapter.TuanGouGoodsAdapter;
import com.fenrorel.app.bean.Response;
import com.fenrorel.app.bean.TuanGouCatBean;
import com.fenrorel.app.bean.TuanGouGoodsListBean;
import com.fenrorel.app.https.HttpUtils;
import com.fenrorel.app.https.onOKJsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/** Group-buy goods of the "type" extra, or of the category at position "index". */
public class TuanGouGoodsActivity extends TitleActivity {
    /**
     * Owned by this activity but handed to the adapter, so changes made here show once
     * notifyDataSetChanged is called.
     */
    private List<TuanGouGoodsListBean.DataBean.ListBean> list = new ArrayList<>();
    private TuanGouGoodsAdapter adapter;

    @Override
    protected void initData() {
        // Overrides the label that TitleActivity set only when the extra is present.
        if (getIntent().hasExtra("title")) {
            tvTitle.setText(getIntent().getStringExtra("title"));
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new TuanGouGoodsAdapter(this, R.layout.item_tuangou_goods, list);
        recyclerView.setAdapter(adapter);
        content.addView(recyclerView);

        String type = getIntent().getStringExtra("type");
        // A type extra of any value, even an empty one, skips the category lookup; only its
        // absence triggers it.
        if (type != null) {
            RequestParams params = new RequestParams();
            params.put("type", type);
            getGoods(params);
        } else {
            getCategory();
        }
    }

    private void getCategory() {
        HttpUtils.post("https://www.shop-api.example/app.php?c=groups&a=category", new RequestParams(), new onOKJsonHttpResponseHandler<List<TuanGouCatBean.DataBean>>(new TypeToken<Response<List<TuanGouCatBean.DataBean>>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Response<List<TuanGouCatBean.DataBean>> response) {
                if (response.isSuccess()) {
                    RequestParams params = new RequestParams();
                    // An index of 2 picks the third category; an index past the end of the
                    // returned list throws IndexOutOfBoundsException.
                    params.put("cat_id", response.getData().get(getIntent().getIntExtra("index", 0)).getId());
                    getGoods(params);
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void getGoods(RequestParams params) {
        HttpUtils.post("https://www.shop.example/app.php?c=groups&a=goods_list", params, new onOKJsonHttpResponseHandler<TuanGouGoodsListBean.DataBean>(new TypeToken<Response<TuanGouGoodsListBean.DataBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Response<TuanGouGoodsListBean.DataBean> response) {
                if (response.isSuccess()) {
                    // addAll appends rather than replaces, so each successful call grows the grid;
                    // each path here makes exactly one call.
                    list.addAll(response.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }
}
