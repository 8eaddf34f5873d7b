/*
 * Runs the checkout page for a group-buy purchase. On start, xiaDan asks the server for an order
 * preview and fills the goods list, prices, freight and default address, then getPointMsg works
 * out how much the user's points can take off. When pay is pressed and an address is set, getSN
 * submits the order and chains into pay. pay's reply is routed to Alipay on a worker thread, to
 * WeChat through the app's API, or straight to finishing. Alipay results return through zfbHandle
 * and WeChat results through the EventBus subscriber Event; on success both open
 * TuanGouJoinActivity with orderSn.
 */
package com.fenrorel.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenrorel.app.CaiNiaoApplication;
import com.fenrorel.app.R;
import com.fenrorel.app.adapter.TuanGouBuyAdapter;
import com.fenrorel.app.base.BaseActivity;
import com.fenrorel.app.bean.AddressBean;
import com.fenrorel.app.bean.BuyCarBean;
import com.fenrorel.app.bean.MessageEvent;
import com.fenrorel.app.bean.TuanGouBuyBean;
import com.fenrorel.app.bean.TuanGouPayBean;
import com.fenrorel.app.common.SPUtils;
import com.fenrorel.app.config.Constants;
import com.fenrorel.app.https.HttpUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.tencent.mm.opensdk.modelpay.PayReq;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class TuanGouBuyActivity extends BaseActivity {
    /**
     * The view fields below are filled by the ButterKnife.bind call in initUI, so they are null
     * before it runs.
     */
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_react_money)
    TextView txtReactMoney;
    @BindView(R.id.rb_pay_zfb)
    RadioButton rbPayZfb;
    @BindView(R.id.rb_pay_wx)
    RadioButton rbPayWX;
    @BindView(R.id.rb_pay_ye)
    RadioButton rbPayYe;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_remark)
    EditText txtRemark;
    @BindView(R.id.txt_open)
    TextView txtOpen;
    @BindView(R.id.txt_delivery)
    TextView txtDelivery;
    /**
     * Taken from the launching intent and sent by both xiaDan and getSN.
     */
    private String goods_id;

    /**
     * Read only by exit: while it is false and order_num is non-empty, leaving asks for
     * confirmation.
     */
    private boolean hasPay = false;
    private String token;
    /**
     * Empty means there is no unpaid order. getSN sets it to the new order id, and a finished
     * balance payment clears it again.
     */
    private String order_num = "";

    private String allPrice = "";
    /**
     * Both are kept as the strings from the pointMsg reply: point is the user's balance and
     * point_value is yuan per point.
     */
    private String point = null;
    private String point_value = null;
    /**
     * Holds the cap worked out in getPointMsg first, and is replaced by the user's own points when
     * those are fewer.
     */
    private Float totle_point = 0.00f;//总积分
    /**
     * The listener subtracts this from dataBean's price when the points box is ticked.
     */
    private Float point_price = 0.00f;//积分抵现
    private Float price = 0.00f;//本次交易的总金额
    /**
     * Gives two decimals, so 20 prints as "20.00".
     */
    DecimalFormat format = new DecimalFormat("0.00");

    /**
     * Comes from the order preview or from the address picker; a null value stops btn_pay from
     * submitting.
     */
    private TuanGouBuyBean.DataBean.AddressBean addressBean;
    /**
     * Stays null until xiaDan succeeds; the points listener and getSN both read it.
     */
    TuanGouBuyBean.DataBean dataBean = null;
    @BindView(R.id.rb_is_jf)
    CheckBox rb_is_jf;
    TuanGouBuyAdapter buyGoodsAdapter;
    private List<BuyCarBean> tempbuyCarBeans;
    /**
     * Backs the RecyclerView adapter; each successful preview adds its single goods item.
     */
    private List<TuanGouBuyBean.DataBean.GoodsBean> buyCarBeans = new ArrayList<>();
    /**
     * Set from the submit reply. pay sends it as id, and the join page receives it as orderId.
     */
    String orderSn = "";
    String tuanSN = "";
    /**
     * The value "start" is sent as isteam 1 and anything else as isteam 0, by both xiaDan and
     * getSN.
     */
    String groupType;
    /**
     * xiaDan sends this only when it is non-empty.
     */
    String teamId = "";

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_tuan_gou_buy);
        ButterKnife.bind(this);
        // Registers for MessageEvent so that the WeChat payment result can reach this page through
        // Event(); onDestroy unregisters.
        EventBus.getDefault().register(this);
        goods_id = getIntent().getStringExtra("goods_id");
        groupType = getIntent().getStringExtra("groupType");
        teamId = getIntent().getStringExtra("teamId");


        // Read from SPUtils under "token", defaulting to an empty string, and passed along with
        // the order requests.
        token = SPUtils.getStringData(this, "token", "");
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("购买商品");


        // Each payment radio button is made visible only when its keyword appears as a substring
        // of this string.
        String mPayMethod = Constants.pay_methods;
        if (mPayMethod.contains("alipay")) {
            rbPayZfb.setVisibility(View.VISIBLE);
        }
        if (mPayMethod.contains("wxpay")) {
            rbPayWX.setVisibility(View.VISIBLE);
        }
        if (mPayMethod.contains("banlance")) {
            rbPayYe.setVisibility(View.VISIBLE);
        }
        // The preview request starts as soon as the page is built; every price on screen waits for
        // its reply.
        xiaDan();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        rb_is_jf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //判断积分抵现 ，如不足以抵现价格，剩余的用现金支付
                // Before the order preview has arrived there is no price to discount.
                if (dataBean == null) {
                    buttonView.setChecked(false);
                    return;
                }
                if (isChecked) {
                    // Example: a price of 50 with a point_price of 30 shows "20.00" here.
                    txtReactMoney.setText(format.format(dataBean.getPrice() - point_price));
                } else {
                    txtReactMoney.setText(format.format(dataBean.getPrice()));
                }
            }
        });
    }

    @OnClick({R.id.tv_left, R.id.txt_address, R.id.txt_open, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // Goes through exit, so an unpaid submitted order asks for confirmation first.
                exit();
                break;
            case R.id.txt_address:

                // Request code 1 and type "2" are what onActivityResult matches when the picked
                // address comes back.
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_pay:
                //支付订单
                if (addressBean == null) {
                    showToast("请选择收货地址");
                    return;
                }
                // Submission and payment run together as one chain: getSN calls pay only after the
                // server returns an order id.
                getSN();
                break;
        }
    }


    /**
     * Asks the server to start payment for orderSn with the method picked on the radio buttons.
     */
    public void pay() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", token);
        requestParams.put("id", orderSn);
        requestParams.put("pay_method", orderSn);
        // Alipay wins when it is checked and WeChat comes next; any other state falls back to
        // balance.
        if (rbPayZfb.isChecked()) {
            requestParams.put("pay_method", "alipay");
        } else if (rbPayWX.isChecked()) {
            requestParams.put("pay_method", "wxpay");
        } else {
            requestParams.put("pay_method", "balance");
        }

        HttpUtils.post("https://www.shop.example/app.php?c=groups&a=order_pay", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // On a network failure only this toast is shown. order_num keeps its value, so
                // exit still prompts.
                showToast("支付发生错误");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                System.out.println("----------------" + "订单支付" + responseString);

                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {

                        Gson gson = new Gson();
                        // Only used when code is 0. A non-zero code shows the server's msg and
                        // leaves the page open.
                        TuanGouPayBean.DataBean data = gson.fromJson(jsonObject.getString("data"), TuanGouPayBean.DataBean.class);

                        // The method is picked by searching the raw reply text: a reply with
                        // "alipay_sdk" goes to Alipay and one with "Sign=WXPay" goes to WeChat.
                        // Any other successful reply counts as already paid, so order_num is
                        // cleared to let finish skip the exit prompt.
                        if (responseString.contains("alipay_sdk")) {
                            payZFB(data.getPay_parameters());
                        } else if (responseString.contains("Sign=WXPay")) {
                            payWX(data.getPay_parameters());
                        } else {
                            showToast("购买成功");
                            order_num = "";
                            finish();
                        }
                    } else {
                        showToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Submits the order for goods_id at the selected address. It must run after xiaDan has filled
     * dataBean, whose teamid it sends.
     */
    public void getSN() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", token);
        requestParams.put("goods_id", goods_id);
        requestParams.put("type", "groups");

        // This is the id copied in from the preview or from the picker result in onActivityResult.
        requestParams.put("address_id", addressBean.getId());
        requestParams.put("teamid", dataBean.getTeamid());

        if (groupType.equals("start")) {
            requestParams.put("isteam", "1");
        } else {
            requestParams.put("isteam", "0");
        }
        // If the request fails, nothing happens and the user can press pay again.
        HttpUtils.post("https://www.shop.example/app.php?c=groups&a=order_submit", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // An error reply has no orderid: its message is shown and nothing is paid.
                    if (!jsonObject.has("orderid")) {
                        showToast(jsonObject.optString("msg"));
                        return;
                    }
                    orderSn = jsonObject.getString("orderid");
                    // Stored for the team, but only orderSn is used further on this page.
                    tuanSN = jsonObject.getString("teamid");
                    // Until it is paid, leaving asks first (see exit).
                    order_num = orderSn;

                    pay();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Loads the order preview for goods_id: goods, goods price, payable price, freight, default
     * address and teamid.
     */
    public void xiaDan() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", token);
        requestParams.put("goods_id", goods_id);
        requestParams.put("type", "groups");
        if (groupType.equals("start")) {
            requestParams.put("isteam", "1");
        } else {
            requestParams.put("isteam", "0");
        }
        // An empty or missing teamId leaves the teamid key out of the request.
        if (!TextUtils.isEmpty(teamId)) {
            requestParams.put("teamid", teamId);
        }

        HttpUtils.post("https://www.shop.example/app.php?c=groups&a=order_create", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        // The "data" object is parsed with Gson. Its goods entry becomes the only
                        // row of the list.
                        dataBean = gson.fromJson(jsonObject.getString("data"), TuanGouBuyBean.DataBean.class);
                        buyCarBeans.add(dataBean.getGoods());

                        // The tag "0" and the count of 1 match the single goods entry shown.
                        txtOpen.setTag("0");
                        txtOpen.setText("共" + 1 + "件∨");
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TuanGouBuyActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        orderRecy.setLayoutManager(linearLayoutManager);
                        // The divider is added on every successful preview, so it stacks if this
                        // reply arrives twice.
                        orderRecy.addItemDecoration(new DividerItemDecoration(TuanGouBuyActivity.this, DividerItemDecoration.VERTICAL));//添加分割线
                        buyGoodsAdapter = new TuanGouBuyAdapter(TuanGouBuyActivity.this, R.layout.item_order_detail, buyCarBeans);
                        orderRecy.setAdapter(buyGoodsAdapter);

                        txtPrice.setText("￥" + dataBean.getGoodsprice());
                        txtReactMoney.setText("￥" + dataBean.getPrice());
                        // Freight is parsed as a number: "0" shows the free-shipping label, while
                        // "8" shows "￥8".
                        txtDelivery.setText(Double.parseDouble(dataBean.getFreight()) <= 0 ? "包邮" : "￥" + dataBean.getFreight());
                        // This may be null when the user has no saved address. The pay button then
                        // asks the user to choose one.
                        addressBean = dataBean.getAddress();

                        if (dataBean.getAddress() != null) {
                            // Province, city and county form a grey small line, the street a dark
                            // larger line, and consignee and phone a grey small line;
                            // Html.fromHtml renders the font tags.
                            String htmlStr = "<font color='#A9A9A9'size='14px'>" + addressBean.getProvince() + "&nbsp;" + addressBean.getCity() + "&nbsp;" + addressBean.getCounty() + "</font><br/>" + "<font color='#333333'size='16px'>" + addressBean.getDetail_address() + "</font><br/><font size='14px'color='#A9A9A9'>" + addressBean.getConsignee() + "&nbsp;" + addressBean.getContact_number() + "</font>";
                            txtAddress.setText(Html.fromHtml(htmlStr));

                        }
                        System.out.println("-----------------teamId:" + dataBean.getTeamid());
                        // The points are weighed against this order's price, so they are asked
                        // for once the price is known (and the screen is still there).
                        if (!isDestroyed()) {
                            getPointMsg();
                        }
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }


    private void getOrderFromCar() {
    }

    /**
     * 获取用户积分信息,积分比例,单位元/个
     */
    private void getPointMsg() {

        // The request is sent with an empty parameter set.
        RequestParams requestParams = new RequestParams();
        HttpUtils.post("https://www.shop.example/app.php?c=User&a=pointMsg", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opens when the request starts and closes in onFinish, whether
                // it succeeded or failed.
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        point = jsonObject.getJSONObject("data").getString("point");
                        point_value = jsonObject.getJSONObject("data").getString("point_value");
                        // The most points this order can take: its price in points.
                        totle_point = dataBean.getPrice() / Float.parseFloat(point_value);

                        //比较总的积分和本次的积分大小
                        if (Float.parseFloat(point) <= totle_point) {//用完所有积分
                            point_price = Float.parseFloat(point_value) * Float.parseFloat(point);
                            rb_is_jf.setText("可用" + point + "积分抵用" + format.format(Float.parseFloat(point_value) * Float.parseFloat(point)) + "元");
                            totle_point = Float.parseFloat(point);
                        } else {
                            // Here only the capped number of points is used, so the discount
                            // equals the whole price.
                            point_price = Float.parseFloat(point_value) * totle_point;

                            rb_is_jf.setText("可用" + format.format(totle_point) + "积分抵用" + format.format(Float.parseFloat(point_value) * totle_point) + "元");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        });


    }

    private void getOrderId() {

    }


    /**
     * 获取支付订单
     *
     * @param orderId 订单id
     */
    private void getPayMoneyForm(String orderId) {

        // Fetches a payment form for an existing order id. The reply is routed the same way as in
        // pay, with pay_parameters read straight from the JSON instead of through TuanGouPayBean.
        RequestParams requestParams = new RequestParams();
        requestParams.put("order_id", orderId);
        // This first value is overwritten by the if-chain below, which also covers WeChat.
        requestParams.put("pay_method", rbPayZfb.isChecked() ? "alipay" : "balance");

        if (rbPayZfb.isChecked()) {
            requestParams.put("pay_method", "alipay");
        } else if (rbPayWX.isChecked()) {
            requestParams.put("pay_method", "wxpay");
        } else {
            requestParams.put("pay_method", "balance");
        }
        HttpUtils.post("https://www.shop.example/app.php?c=Order&a=getPayForm", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {

                    JSONObject jsonObject = new JSONObject(responseString);

                    Log.d("alipaygo", responseString);

                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");

                    if (code == 0) {
                        if (responseString.contains("alipay_sdk")) {
                            payZFB(jsonObject.getJSONObject("data").getString("pay_parameters"));
                        } else if (responseString.contains("Sign=WXPay")) {
                            payWX(jsonObject.getJSONObject("data").getString("pay_parameters"));
                        } else {
                            showToast("购买成功");
                            order_num = "";
                            finish();
                        }

                    } else {
                        showToast(msg);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


        });
    }


    /**
     * 微信支付
     *
     * @param payInfo
     */
    private void payWX(final String payInfo) {


        Runnable payRunnable = new Runnable() {  //这里注意要放在子线程
            @Override
            public void run() {
                PayReq request = new PayReq();

                // If any key is missing, no request is sent.
                try {
                    JSONObject jsonObject = new JSONObject(payInfo);
                    request.appId = jsonObject.getString("appid");
                    request.partnerId = jsonObject.getString("partnerid");
                    request.prepayId = jsonObject.getString("prepayid");
                    request.packageValue = jsonObject.getString("package");
                    request.nonceStr = jsonObject.getString("noncestr");
                    request.timeStamp = jsonObject.getString("timestamp");
                    request.sign = jsonObject.getString("sign");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                CaiNiaoApplication.api.sendReq(request);

            }
        };

        // The parsing and sendReq run on a new thread rather than the UI thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * 支付宝
     */
    private void payZFB(final String payInfo) {
        Runnable payRunnable = new Runnable() {  //这里注意要放在子线程
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs off the UI thread.
                // Its result map is then handed to zfbHandle as message 1.
                PayTask alipay = new PayTask(TuanGouBuyActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                zfbHandle.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * touch views and start activities.
     */
    private Handler zfbHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {

                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                Gson gson = gsonBuilder.create();
                // The result map is turned into JSON through Gson so its memo and resultStatus can
                // be read. serializeNulls keeps null entries as keys.
                JSONObject obj = new JSONObject(gson.toJson(msg.obj));
                showToast(obj.getString("memo"));
                // The memo is always shown. Only resultStatus 9000 moves on to the join page, and
                // any other status leaves this page open.
                if (obj.getInt("resultStatus") == 9000) {
                    Intent intent = new Intent(TuanGouBuyActivity.this, TuanGouJoinActivity.class);
                    intent.putExtra("orderId", orderSn);
                    startActivity(intent);
                    finish();
                }
            } catch (JSONException e) {
                // A result without memo or resultStatus ends up here.
                showToast("支付发生错误");
            }

        }
    };


    /**
     * Both the back arrow and the system back key use this, so an unpaid submitted order cannot be
     * left without confirming.
     */
    private void exit() {

        //如果已经付款，返回上一界面
        if (!hasPay && !"".equals(order_num)) {
            // The first listener closes the page, and the second one keeps the user here to pay.
            showTipDialog3("退出提示",
                    "您的订单当前还没有支付", new onClickListener() {
                        @Override
                        public void onClickSure() {
                            finish();
                        }
                    }, new onClickListener() {
                        @Override
                        public void onClickSure() {

                        }
                    }, "退出", "留下支付");
        } else {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action, which would close the page without the unpaid-order
        // prompt.
        exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initUI, so Event stops getting messages once the page is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1 is handled; cancelled or other results leave the
        // address unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1:
                        Bundle b = data.getExtras();
                        // The picker puts an AddressBean under the "address" extra; its public
                        // fields are read directly.
                        AddressBean databean = (AddressBean) b.get("address");

                        // The picked address is copied field by field into addressBean, a new one
                        // when the preview had none. getSN later sends that bean's id as address_id.
                        if (addressBean == null) addressBean = new TuanGouBuyBean.DataBean.AddressBean();
                        addressBean.setProvince(databean.province);
                        addressBean.setId(databean.id);
                        addressBean.setUser_id(databean.user_id);
                        addressBean.setCity(databean.city);
                        addressBean.setCounty(databean.county);
                        addressBean.setDetail_address(databean.detail_address);
                        addressBean.setConsignee(databean.consignee);
                        addressBean.setContact_number(databean.contact_number);
                        addressBean.setIs_default(databean.is_default);
                        // Builds the same three-line layout as the preview in xiaDan, so a picked
                        // address looks like the default one.
                        String htmlStr = "<font color='#A9A9A9'size='14px'>" + addressBean.getProvince() + "&nbsp;" + addressBean.getCity() + "&nbsp;" + addressBean.getCounty() + "</font><br/>" + "<font color='#333333'size='16px'>" + addressBean.getDetail_address() + "</font><br/><font size='14px'color='#A9A9A9'>" +
                                addressBean.getConsignee() + "&nbsp;" + addressBean.getContact_number() + "</font>";
                        txtAddress.setText(Html.fromHtml(htmlStr));
                        break;

                }
                break;

            default:
                break;
        }
    }

    /**
     * 消息处理
     *
     * @param messageEvent
     */
    @Subscribe
    public void Event(MessageEvent messageEvent) {
        if (messageEvent != null) {
            if ("wx".equals(messageEvent.getMessage())) {

                // Opens the join page for the order just paid and closes this one, as the Alipay
                // path does.
                Intent intent = new Intent(this, TuanGouJoinActivity.class);
                intent.putExtra("orderId", orderSn);
                startActivity(intent);
                finish();
            }
        }
    }

}
