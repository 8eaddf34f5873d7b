/*
 * Fragment that shows a paged, pull-to-refresh list of items fetched over HTTP and lets an item's
 * picture be shared. onCreateView binds the views, init puts an adapter over leftList, and
 * addListener wires refresh and load-more to getLeftList. On pull-to-refresh, getLeftList clears
 * leftList; on load-more it appends the parsed items, then notifies the adapter. The fetch and the
 * parsing share the page field, and EventBus events read leftList by position. Views bound here
 * are unbound and the EventBus subscription is dropped in onDestroy.
 */
package com.fenrorel.app.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.fenrorel.app.R;
import com.fenrorel.app.adapter.BkAdapter;
import com.fenrorel.app.base.BaseLazyFragment;
import com.fenrorel.app.bean.BkBean;
import com.fenrorel.app.bean.MessageEvent;
import com.fenrorel.app.https.HttpUtils;
import com.fenrorel.app.utils.WxUtil;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DailyExplosionsFragment extends BaseLazyFragment {

    @BindView(R.id.commuitity_list)
    RecyclerView recyclerView;
    private View view;
    private BkAdapter adapter;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * One-based page number, sent as the "p" parameter and as the last URL path segment.
     */
    private int page = 1;
    /**
     * Items shown by the adapter; replaced when page 1 loads and appended to for later pages.
     */
    private List<BkBean.BKItem> leftList = new ArrayList<>();
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_shequ, container, false);
        // Binding must come before init and addListener, which use recyclerView and
        // refresh_layout.
        unbinder = ButterKnife.bind(this, view);
        init();
        addListener();
        // The fragment stays registered while its view is destroyed and made again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts a refresh through the listener set just above, so the first load asks for page 1.
        refresh_layout.autoRefresh();
        return view;
    }

    private void addListener() {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; an empty answer lowers it again so the
                // next load-more asks for the same page.
                page++;
                getLeftList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getLeftList();
            }
        });
    }

    private void getLeftList() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("p", page);
        requestParams.put("per", 6);
        // The page also ends the path, so page 2 requests ".../min_id/2" with p=2 and per=6.
        String url = "http://v2.api.haodanku.com/selected_item/apikey/YOUR_API_KEY/min_id/" + page;
        HttpUtils.get(url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(throwable.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onDestroy unbinds and sets refresh_layout to null, so a response that arrives
                // later must not touch it.
                if (refresh_layout != null) {
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();

                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("dsfsad", responseString);
                try {
                    JSONObject jsonObject = JSONObject.parseObject(responseString);
                    // Only a code of "1" counts as success; any other code shows a failure toast
                    // and leaves the list as it was.
                    if ("1".equals(jsonObject.getString("code"))) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // A refresh (page 1) replaces the list, while a later page with no items
                        // means everything is loaded.
                        if (page == 1) {
                            leftList.clear();
                        } else {
                            if (jsonArray.size() <= 0) {
                                showToast("已加载全部");
                                page--;
                            }
                        }
                        for (int i = 0; i < jsonArray.size(); i++) {
                            BkBean.BKItem bean = new BkBean.BKItem();
                            // If a field fails to parse, the item is still added with the fields
                            // set before the failure.
                            try {
                                JSONObject jsObject = jsonArray.getJSONObject(i);
                                bean.setGoods_id(jsObject.getString("itemid"));
                                // The escaped line-break text "&lt;br&gt;" in the copy becomes a
                                // real newline.
                                bean.setGoods_name(jsObject.getString("copy_content").replaceAll("&lt;br&gt;", "\n" ));
                                bean.setZk_final_price(jsObject.getString("itemprice"));
                                bean.setPict_url(jsObject.getString("sola_image"));
                                bean.setSmall_images(JSONObject.parseArray(jsObject.getJSONArray("itempic").toJSONString(), String.class));
                                bean.setDescription(jsObject.getString("comment"));
                                bean.setCommission_rate(jsObject.getString("tkrates"));
                                bean.setCoupon_amount(jsObject.getString("couponmoney"));
                                bean.setVolume(jsObject.getString("dummy_click_statistics"));
                                SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                // show_time is in seconds and Date wants milliseconds, so 1
                                // becomes 1000 ms; the text uses the device's default time zone.
                                bean.setCreate_time(sdff.format(new Date(jsObject.getLong("show_time") * 1000L)));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            leftList.add(bean);
                        }
                        // The whole list is redrawn, whether items were replaced or appended.
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast("获取数据失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given leftList, the same list that getLeftList clears and fills.
        adapter = new BkAdapter(context, R.layout.item_shequ, leftList);
        recyclerView.setAdapter(adapter);
        refresh_layout.autoRefresh();
    }

    @Override
    protected void lazyload() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * A "share2" event must carry a position within leftList, or get throws
     * IndexOutOfBoundsException; the item's picture and description are then shared.
     */
    @Subscribe
    public void Event(MessageEvent messageEvent) {
        if (messageEvent != null){

            if ("share2".equals(messageEvent.getMessage())){
                BkBean.BKItem bdBean = leftList.get(messageEvent.getPosition());
                WxUtil.sharePicByBitMap2(bdBean.pict_url, "py", 1, context, bdBean.description);
            }
        }
    }
}
