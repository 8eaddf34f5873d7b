/*
 * Shows the tracking history of one shipment in a pull-to-refresh list. initUI sets the layout and
 * title, initData attaches an adapter over the list field, and initListener registers the refresh
 * handler and starts a first refresh. Each refresh posts the courier and tracking number from the
 * launching intent. A successful reply refills the list from its Traces and, when sub_code is "1",
 * also shows a notice dialog with the courier and number.
 */
package com.fenrorel.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenrorel.app.R;
import com.fenrorel.app.adapter.ExpressDetailAdapter;
import com.fenrorel.app.base.BaseActivity;
import com.fenrorel.app.bean.ExpressDetailBean;
import com.fenrorel.app.bean.Response;
import com.fenrorel.app.https.HttpUtils;
import com.fenrorel.app.https.onOKJsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class ExpressActivity extends BaseActivity {


    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy_wuliu)
    RecyclerView recyWuliu;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Passed to the adapter in initData. Each refresh clears and refills this list in place, then
     * calls notifyDataSetChanged.
     */
    private List<ExpressDetailBean.Item.Child> list = new ArrayList<>();
    private ExpressDetailAdapter adapter;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_wuliu);
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("物流详情");
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyWuliu.setLayoutManager(linearLayoutManager);
        adapter = new ExpressDetailAdapter(R.layout.item_express_detail, list);
        recyWuliu.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getExpressDetail();
            }
        });
        // autoRefresh fires the listener above, so data loads once on open without a pull. The
        // adapter from initData must exist by then. Load-more is turned off because there is no
        // paging.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
    }

    private void getExpressDetail() {
        // Clearing the list and notifying the adapter first empties the screen while the request
        // runs.
        list.clear();
        adapter.notifyDataSetChanged();
        RequestParams requestParams = new RequestParams();
        // Reads the extras "logistics" and "number" and sends them as logistics and
        // express_number.
        requestParams.put("logistics", getIntent().getStringExtra("logistics"));
        requestParams.put("express_number", getIntent().getStringExtra("number"));
        Log.d("dfsdaf", requestParams.toString());
        HttpUtils.post("https://www.mall.example/app.php?c=Order&a=getLogisticsMsg", requestParams, new onOKJsonHttpResponseHandler<ExpressDetailBean>(new TypeToken<Response<ExpressDetailBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Response<ExpressDetailBean> datas) {
                // If isSuccess is false, the server message is shown as a toast. Only the exact
                // user-not-found text closes the screen.
                if (datas.isSuccess()) {
                    list.clear();
                    try {
                        // If data, logisticsMsg or Traces is missing, the exception is caught and
                        // the list stays empty.
                        list.addAll(datas.getData().logisticsMsg.Traces);
                    } catch (Exception ex) {

                    }
                    try {
                        // The literal comes first, so a null sub_code simply fails the test. Any
                        // exception while building or showing the dialog is caught.
                        if ("1".equals(datas.getData().sub_code)) {
                            AlertDialog alertDialog = new AlertDialog.Builder(ExpressActivity.this).
                                    setTitle("温馨提示").
                                    setCancelable(false).
                                    setMessage("物流正在配送中\n快递公司：" + datas.getData().logistics + "。\n快递单号：" + datas.getData().express_number + "。\n如有疑问，请联系客服。")
                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    }).create();
                            alertDialog.show();
                            // The button colours are set after show(), because the dialog's
                            // buttons only exist once it is shown.
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    } catch (Exception e) {

                    }
                } else {
                    showToast(datas.getMsg());
                    if("用户不存在".equals(datas.getMsg())){
                        finish();
                        // Returning here skips finishRefresh and the list update below, because
                        // the activity is closing.
                        return;
                    }
                }
                // This runs for successful replies and for unsuccessful ones other than
                // user-not-found; it stops the refresh indicator and redraws the list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        // The tv_left back text closes the screen.
        finish();
    }


}
