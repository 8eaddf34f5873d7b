/*
 * Shows one group-buy goods under TitleActivity's bar by inflating activity_tuangou_detail into
 * the content area. If the launching intent already carries the goods it is shown at once.
 * Otherwise the num_iid extra is posted as id to the goods_detail endpoint, and a successful reply
 * is shown. show fills the image, title, prices and subsidy and records the goods id, which a
 * click on the start view sends to TuanGouBuyActivity with groupType "start".
 */
package com.fenrorel.app.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.Response;
import com.fenrorel.app.bean.TuanGouHomeFragmentBean;
import com.fenrorel.app.https.HttpUtils;
import com.fenrorel.app.https.onOKJsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

/** One group-buy goods (extra "bean", or loaded by "num_iid"); "开团" starts a team for it. */
public class TuanGouDetailActivity extends TitleActivity {
    /**
     * Null until show has run, so pressing start before the detail has loaded passes a null
     * goods_id.
     */
    private String goodsId;

    @Override
    protected void initData() {
        getLayoutInflater().inflate(R.layout.activity_tuangou_detail, content);
        // Registering this activity as the listener routes the start view through the onClick
        // override below.
        findViewById(R.id.tuangou_detail_startTV).setOnClickListener(this);
        TuanGouHomeFragmentBean.DataBean bean = (TuanGouHomeFragmentBean.DataBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            show(bean);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("id", getIntent().getStringExtra("num_iid"));
        HttpUtils.post("https://www.shop.example/app.php?c=groups&a=goods_detail", params, new onOKJsonHttpResponseHandler<TuanGouHomeFragmentBean.DataBean>(new TypeToken<Response<TuanGouHomeFragmentBean.DataBean>>() {
        }) {
            // Failures are ignored, and the page keeps its layout defaults.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Response<TuanGouHomeFragmentBean.DataBean> response) {
                if (response.isSuccess()) {
                    show(response.getData());
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void show(TuanGouHomeFragmentBean.DataBean bean) {
        goodsId = bean.getId();
        // The thumb path is appended to a fixed host base; no_banner shows until the image loads.
        Glide.with(this).load("https://www.mall.example" + bean.getThumb()).placeholder(R.drawable.no_banner).dontAnimate()
                .into((ImageView) findViewById(R.id.tuangou_detail_imgIV));
        ((TextView) findViewById(R.id.tuangou_detail_titleTV)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.tuangou_detail_priceTV)).setText("￥" + bean.getGroupsprice());
        TextView oldPrice = findViewById(R.id.tuangou_detail_oldpriceTV);
        // Draws the original price struck through.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPrice.setText("￥" + bean.getPrice());
        ((TextView) findViewById(R.id.tuangou_detail_subsidyTV)).setText("补贴" + bean.getSubsidy() + "元");
    }

    @Override
    public void onClick(View v) {
        // Any other click, including the title bar's back view, falls back to TitleActivity, which
        // closes the screen.
        if (v.getId() != R.id.tuangou_detail_startTV) {
            super.onClick(v);
            return;
        }
        Intent intent = new Intent(this, TuanGouBuyActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("groupType", "start");
        startActivity(intent);
    }
}
