/*
 * Shows a list of timed-sale items for one of six daily time slots, with a countdown to the end of
 * the current slot. initData marks slots before the current hour as ended and the current one as
 * in progress, sets endTime and thisTime, starts a one-second Handler timer and loads the first
 * page. Tapping a slot box calls myTimeSlect, which highlights that slot, empties the list and
 * triggers a refresh. Refresh and load-more both go through getTbkListRequst1, which fetches page
 * `page` of slot thisTime into taobaoQgBeans, the list the adapter shows. The timer reposts itself
 * while flag is true, re-runs initData once endTime has passed, and is stopped in onDestroy.
 */
package com.fenrorel.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.fenrorel.app.R;
import com.fenrorel.app.adapter.TaobaoQgAdapter;
import com.fenrorel.app.base.BaseActivity;
import com.fenrorel.app.bean.HaoDanBean;
import com.fenrorel.app.https.HttpUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import cz.msebera.android.httpclient.Header;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TqgNewActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Bounds of the current slot, parsed in initData; only endTime is read, by the countdown.
     */
    Date startTime;
    Date endTime;

    @BindView(R.id.tv_time_1)
    TextView tv_time_1;
    @BindView(R.id.tv_state_1)
    TextView tv_state_1;

    @BindView(R.id.tv_time_2)
    TextView tv_time_2;
    @BindView(R.id.tv_state_2)
    TextView tv_state_2;

    @BindView(R.id.tv_time_3)
    TextView tv_time_3;
    @BindView(R.id.tv_state_3)
    TextView tv_state_3;

    @BindView(R.id.tv_time_4)
    TextView tv_time_4;
    @BindView(R.id.tv_state_4)
    TextView tv_state_4;

    @BindView(R.id.tv_time_5)
    TextView tv_time_5;
    @BindView(R.id.tv_state_5)
    TextView tv_state_5;

    @BindView(R.id.tv_time_6)
    TextView tv_time_6;
    @BindView(R.id.tv_state_6)
    TextView tv_state_6;

    /**
     * 1-based page number sent as min_id; reset to 1 on refresh and when a slot ends.
     */
    private int page = 1;
    /**
     * Slot code sent as hour_type. Codes 6 to 10 stand for the slots starting at 00:00, 10:00,
     * 12:00, 15:00 and 20:00, and 11 is sent by the sixth box.
     */
    private int thisTime = 0;

    TaobaoQgAdapter tqgAdapter;

    /**
     * Parses the date strings built in initData, whose month and day are not zero-padded; numeric
     * fields still parse, because SimpleDateFormat ignores the pattern's letter count when parsing
     * numbers.
     */
    DateFormat df_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Shared with the adapter; it is only changed in place and followed by notifyDataSetChanged,
     * never replaced, so the adapter keeps seeing it.
     */
    private List<HaoDanBean> taobaoQgBeans = new ArrayList<>();

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, which finds the @BindView ids in it.
        setContentView(R.layout.activity_tqg);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // Default labels for the six slots; the hour branch below marks the slots that have
        // already passed as ended.
        tv_time_1.setText("00:00");
        tv_state_1.setText("抢购中");

        tv_time_2.setText("10:00");
        tv_state_2.setText("即将开始");

        tv_time_3.setText("12:00");
        tv_state_3.setText("即将开始");

        tv_time_4.setText("15:00");
        tv_state_4.setText("即将开始");

        tv_time_5.setText("20:00");
        tv_state_5.setText("即将开始");

        tv_time_6.setText("24:00");
        tv_state_6.setText("即将开始");

        // These arrays let the branches reset all labels in one loop; they must be built before
        // the hour checks below use them.
        time_state = new TextView[]{tv_state_1,tv_state_2,tv_state_3,tv_state_4,tv_state_5,tv_state_6};
        time = new TextView[]{tv_time_1,tv_time_2,tv_time_3,tv_time_4,tv_time_5,tv_time_6};

        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("限时秒杀");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tqgAdapter = new TaobaoQgAdapter(R.layout.index_item, taobaoQgBeans);
        recyclerView.setAdapter(tqgAdapter);

        // The countdown views are looked up by hand rather than bound.
        txtHour = findViewById(R.id.txt_hour);
        txtMinutes = findViewById(R.id.txt_minutes);
        txtSec = findViewById(R.id.txt_sec);


        // The current local hour picks the slot; year, month and day build today's slot bounds.
        Calendar ca = Calendar.getInstance();
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        int year = ca.get(Calendar.YEAR);//获取年份
        int month = ca.get(Calendar.MONTH) + 1;//获取月份
        int day = ca.get(Calendar.DATE);//获取日

        Log.d("dfasdf","" + year + month + day);

        // Worked example: at 13:40 the hour is 13, which fails the < 10 and < 12 tests but passes
        // < 15. Slot 3 (12:00–15:00) is therefore highlighted, endTime becomes today 15:00:00 and
        // thisTime becomes 8.
        if (hour < 10) {
            // Every label goes back to the plain colour with no background before the active slot
            // is highlighted.
            for (TextView tv : time) {
                tv.setTextColor(getResources().getColor(R.color.col_f8));
                tv.setBackgroundResource(0);
            }
            for (TextView tv : time_state) {
                tv.setTextColor(getResources().getColor(R.color.col_f8));
                tv.setBackgroundResource(0);
            }

            tv_time_1.setText("00:00");
            tv_time_1.setTextColor(getResources().getColor(R.color.gold652));
            tv_state_1.setText("抢购中");
            tv_state_1.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_1.setTextColor(getResources().getColor(R.color.col_333));

            try {
                // If parsing fails, only the stack trace is printed and startTime and endTime keep
                // their previous values.
                startTime = df_date.parse("" + year + "-" + month + "-" + day + " " + "00:00:00");
                endTime = df_date.parse("" + year + "-" + month + "-" + day + " " + "10:00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            thisTime = 6;
        } else if (hour < 12) {
            for (TextView tv : time) {
                tv.setTextColor(getResources().getColor(R.color.col_f8));
                tv.setBackgroundResource(0);
            }
            for (TextView tv : time_state) {
                tv.setTextColor(getResources().getColor(R.color.col_f8));
                tv.setBackgroundResource(0);
            }

            tv_time_1.setText("00:00");
            tv_state_1.setText("已结束");

            tv_time_2.setText("10:00");
            tv_time_2.setTextColor(getResources().getColor(R.color.gold652));
            tv_state_2.setText("抢购中");
            tv_state_2.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_2.setTextColor(getResources().getColor(R.color.col_333));

            try {
                startTime = df_date.parse("" + year + "-" + month + "-" + day + " " + "10:00:00");
                endTime = df_date.parse("" + year + "-" + month + "-" + day + " " + "12:00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            thisTime = 7;
        } else if (hour < 15) {
            for (TextView tv : time) {
                tv.setTextColor(getResources().getColor(R.color.col_f8));
                tv.setBackgroundResource(0);
            }
            for (TextView tv : time_state) {
                tv.setTextColor(getResources().getColor(R.color.col_f8));
                tv.setBackgroundResource(0);
            }
            tv_time_1.setText("00:00");
            tv_state_1.setText("已结束");

            tv_time_2.setText("10:00");
            tv_state_2.setText("已结束");

            tv_time_3.setText("12:00");
            tv_time_3.setTextColor(getResources().getColor(R.color.gold652));
            tv_state_3.setText("抢购中");
            tv_state_3.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_3.setTextColor(getResources().getColor(R.color.col_333));

            try {
                startTime = df_date.parse("" + year + "-" + month + "-" + day + " " + "12:00:00");
                endTime = df_date.parse("" + year + "-" + month + "-" + day + " " + "15:00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            thisTime = 8;
        } else if (hour < 20) {
            for (TextView tv : time) {
                tv.setTextColor(getResources().getColor(R.color.col_f8));
                tv.setBackgroundResource(0);
            }
            for (TextView tv : time_state) {
                tv.setTextColor(getResources().getColor(R.color.col_f8));
                tv.setBackgroundResource(0);
            }
            tv_time_1.setText("00:00");
            tv_state_1.setText("已结束");

            tv_time_2.setText("10:00");
            tv_state_2.setText("已结束");

            tv_time_3.setText("12:00");
            tv_state_3.setText("已结束");

            tv_time_4.setText("15:00");
            tv_time_4.setTextColor(getResources().getColor(R.color.gold652));
            tv_state_4.setText("抢购中");
            tv_state_4.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_4.setTextColor(getResources().getColor(R.color.col_333));

            try {
                startTime = df_date.parse("" + year + "-" + month + "-" + day + " " + "15:00:00");
                endTime = df_date.parse("" + year + "-" + month + "-" + day + " " + "20:00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            thisTime = 9;
        } else if (hour < 24) {
            for (TextView tv : time) {
                tv.setTextColor(getResources().getColor(R.color.col_f8));
                tv.setBackgroundResource(0);
            }
            for (TextView tv : time_state) {
                tv.setTextColor(getResources().getColor(R.color.col_f8));
                tv.setBackgroundResource(0);
            }
            tv_time_1.setText("00:00");
            tv_state_1.setText("已结束");

            tv_time_2.setText("10:00");
            tv_state_2.setText("已结束");

            tv_time_3.setText("12:00");
            tv_state_3.setText("已结束");

            tv_time_4.setText("15:00");
            tv_state_4.setText("已结束");

            tv_time_5.setText("20:00");
            tv_time_5.setTextColor(getResources().getColor(R.color.gold652));
            tv_state_5.setText("抢购中");
            tv_state_5.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_5.setTextColor(getResources().getColor(R.color.col_333));

            try {
                startTime = df_date.parse("" + year + "-" + month + "-" + day + " " + "20:00:00");
                // The last slot ends at 23:59:59 today, so its countdown reaches zero just before
                // midnight.
                endTime = df_date.parse("" + year + "-" + month + "-" + day + " " + "23:59:59");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            thisTime = 10;
        }


        // Each initData call starts exactly one chain of ticks, because the timer branch that
        // re-runs initData posts no message of its own.
        setTimer();
        getTbkListRequst1();

        // Opens the details screen with the item's itemid under "num_iid"; position indexes
        // taobaoQgBeans, the same list the adapter displays.
        tqgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("num_iid", taobaoQgBeans.get(position).itemid);
                openActivity(PromotionDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Highlights the chosen slot and reloads its items; sel values 6 to 10 map to boxes 1 to 5,
     * and any other value maps to box 6. Only colours and backgrounds change here, while the state
     * texts set by initData stay as they are.
     */
    private void myTimeSlect(int sel) {
        for (TextView tv : time) {
            tv.setTextColor(getResources().getColor(R.color.col_f8));
            tv.setBackgroundResource(0);
        }
        for (TextView tv : time_state) {
            tv.setTextColor(getResources().getColor(R.color.col_f8));
            tv.setBackgroundResource(0);
        }
        if (sel == 6) {
            tv_time_1.setTextColor(getResources().getColor(R.color.gold652));
            tv_state_1.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_1.setTextColor(getResources().getColor(R.color.col_333));
        } else if (sel == 7) {
            tv_time_2.setTextColor(getResources().getColor(R.color.gold652));
            tv_state_2.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_2.setTextColor(getResources().getColor(R.color.col_333));
        } else if (sel == 8) {
            tv_time_3.setTextColor(getResources().getColor(R.color.gold652));
            tv_state_3.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_3.setTextColor(getResources().getColor(R.color.col_333));
        } else if (sel == 9) {
            tv_time_4.setTextColor(getResources().getColor(R.color.gold652));
            tv_state_4.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_4.setTextColor(getResources().getColor(R.color.col_333));
        } else if (sel == 10) {
            tv_time_5.setTextColor(getResources().getColor(R.color.gold652));
            tv_state_5.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_5.setTextColor(getResources().getColor(R.color.col_333));
        } else {
            for (TextView tv : time) {
                tv.setTextColor(getResources().getColor(R.color.col_f8));
                tv.setBackgroundResource(0);
            }
            for (TextView tv : time_state) {
                tv.setTextColor(getResources().getColor(R.color.col_f8));
                tv.setBackgroundResource(0);
            }
            tv_time_6.setTextColor(getResources().getColor(R.color.gold652));
            tv_state_6.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_6.setTextColor(getResources().getColor(R.color.col_333));
        }
        // thisTime must be set before autoRefresh, whose onRefresh resets page to 1 and requests
        // the newly chosen slot.
        thisTime = sel;
        // The list is emptied at once, so the previous slot's items don't show while the new
        // request runs.
        taobaoQgBeans.clear();
        tqgAdapter.notifyDataSetChanged();
        // autoRefresh drives the listener registered in initListener, so the load also shows the
        // refresh header and ends through finishRefresh in onFinish.
        refreshLayout.scrollTo(0, 0);
        refreshLayout.autoRefresh();
    }

    private TextView txtHour;//时
    private TextView txtMinutes;//分
    private TextView txtSec;//秒

    /**
     * Created with no looper argument, so it runs on the thread that created the activity. Each
     * 999 message updates the countdown once and posts the next message a second later.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 999:
                    if (flag) {
                        Date now = new Date();
                        long timeLeft = endTime.getTime() - now.getTime(); //获取时间差
                        // Once the slot has ended, the slot of the new hour is chosen and its
                        // first page loaded; initData starts the next tick.
                        if (timeLeft <= 0) {
                            page = 1;
                            initData();
                            break;
                        }
                        // Splits the remaining milliseconds. For example, 5,025,000 ms gives day 0
                        // and hour 1; the remaining 1,425,000 ms give min 23, and the last 45,000
                        // ms give s 45.
                        long day = timeLeft / (24 * 60 * 60 * 1000);
                        long hour = (timeLeft - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                        long min = (timeLeft - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
                        long s = (timeLeft - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - min * (60 * 1000)) / (1000);
                        // Hours always get a leading "0", while minutes and seconds get one only
                        // below 10; the example above shows 01:23:45.
                        txtHour.setText("0" + hour);
                        txtMinutes.setText(min < 10 ? "0" + min : "" + min);
                        txtSec.setText(s < 10 ? "0" + s : "" + s);

                        // The next tick is posted only inside the flag check and after the expiry
                        // test, so a tick that finds the slot expired posts nothing here.
                        Message message = mHandler.obtainMessage(999);
                        mHandler.sendMessageDelayed(message, 1000);
                    }
                    break;
            }
        }
    };


    /**
     * synchronized only covers issuing the request; the response is handled later in the callbacks
     * below, which read page and thisTime as they are at that moment.
     */
    private synchronized void getTbkListRequst1() {
        RequestParams requestParams = new RequestParams();
        HttpUtils.get("http://v2.api.haodanku.com/fastbuy/apikey/YOUR_API_KEY/hour_type/"+thisTime+"/min_id/" + page, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed load-more asks for the same page again next time.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and failure, so the refresh and load-more
                // indicators stop either way.
                super.onFinish();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    // Only code "1" counts as success; any other code shows the "no more items"
                    // toast and leaves the list unchanged.
                    if ("1".equals(object.getString("code"))) {
                        JSONArray array = object.getJSONArray("data");
                        // A first page replaces the list and later pages append; a refresh
                        // therefore drops the earlier items before adding the new ones.
                        if (page == 1) {
                            taobaoQgBeans.clear();
                        }
                        for (int i = 0; i < array.length(); i++) {
                            // Each array element is turned back into a string and parsed by a new
                            // Gson instance into one HaoDanBean.
                            taobaoQgBeans.add(
                                    new Gson().fromJson(array.getJSONObject(i).toString(), HaoDanBean.class)
                            );
                        }
                        tqgAdapter.notifyDataSetChanged();
                    } else {
                        showToast("暂无更多商品！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Being static, the flag is shared by every instance of this activity; the tick chain
     * continues only while it is true.
     */
    private static boolean flag = true;

    //启动计时器
    private void setTimer() {
        // The flag is set before posting, so the first tick is not dropped by the flag check.
        flag = true;
        Message message = mHandler.obtainMessage(999);
        mHandler.sendMessageDelayed(message, 1000);
    }

    //终止计时器
    private void stopTimer() {
        flag = false;
        // Removing pending 999 messages stops a tick that is already queued within its one-second
        // delay.
        mHandler.removeMessages(999);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps ticks from updating views of a destroyed screen.
        stopTimer();
    }

    /**
     * Boxes 1 to 6 select slot codes 6 to 11 through myTimeSlect, and tv_left closes the screen.
     */
    @OnClick({R.id.tv_left, R.id.tv_box_1, R.id.tv_box_2, R.id.tv_box_3, R.id.tv_box_4, R.id.tv_box_5, R.id.tv_box_6})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_box_1:
                myTimeSlect(6);
                break;
            case R.id.tv_box_2:
                myTimeSlect(7);
                break;
            case R.id.tv_box_3:
                myTimeSlect(8);
                break;
            case R.id.tv_box_4:
                myTimeSlect(9);
                break;
            case R.id.tv_box_5:
                myTimeSlect(10);
                break;
            case R.id.tv_box_6:
                myTimeSlect(11);
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    protected void initListener() {
        // Both gestures use the same request method; the value of page decides whether the
        // response replaces the list or is appended to it.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request and rolled back when the request fails.
                page++;
                getTbkListRequst1();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getTbkListRequst1();
            }
        });
    }

    /**
     * Filled in initData in slot order 1 to 6 and used by every reset loop.
     */
    private TextView[] time_state;
    private TextView[] time;
}
