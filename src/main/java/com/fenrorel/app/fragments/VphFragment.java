/*
 * Shows a paged list of VIPBean goods matching the keyword passed in the fragment arguments,
 * fetched by POST with page, page size and sort parameters. lazyload calls autoRefresh, whose
 * onRefresh resets indexNum to 1 and requests page one; onLoadMore increments indexNum and
 * requests the next page. The success handler clears vipBeans on page one and otherwise appends,
 * then notifies the adapter, which shares that list. The sort buttons rewrite the shared sort
 * code, highlight themselves through selectView and call autoRefresh again. A scroll listener
 * shows the back-to-top icon after half a screen of scrolling, and tapping a row opens
 * VipDetailsActivity with that bean.
 */
package com.fenrorel.app.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrorel.app.R;
import com.fenrorel.app.activity.VipDetailsActivity;
import com.fenrorel.app.adapter.VipRecyclerAdapter;
import com.fenrorel.app.base.BaseLazyFragment;
import com.fenrorel.app.bean.Response;
import com.fenrorel.app.bean.VIPBean;
import com.fenrorel.app.https.HttpUtils;
import com.fenrorel.app.https.onOKJsonHttpResponseHandler;
import com.fenrorel.app.utils.DrawableCenterTextView;
import com.fenrorel.app.utils.UIUtils;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/***
 * 唯品会关键词商品列表
 */

public class VphFragment extends BaseLazyFragment {

    /**
     * Backs the adapter, which receives this same list at construction, so the request handler
     * changes it in place and calls notifyDataSetChanged; item clicks index into it by position.
     */
    List<VIPBean> vipBeans = new ArrayList<>();

    private VipRecyclerAdapter shopRecyclerAdapter;


    private LinearLayoutManager linearLayoutManager;


    private String pid;
    private String name;
    /**
     * Sort code from the arguments, later rewritten by the sort buttons; getTbkListRequst turns it
     * into field_name and order.
     */
    private String sort;


    @BindView(R.id.right_icon)
    ImageView rightIcon;// 返回顶部图标
    /**
     * Sort buttons by selectView position: 0 jiageSt, 1 xiaoliangSt, 2 yongjinSt.
     */
    private TextView[] textViews;

    /**
     * Page number sent with each request: onRefresh sets it to 1, onLoadMore raises it before
     * requesting, and onFailure lowers it again above page one.
     */
    private int indexNum = 1;//用于刷新功能
    /**
     * Only onRefresh sets this, to true. Nothing sets it to false, so onLoadMore always
     * requests the next page.
     */
    private boolean hasdata = true;
    private String sort_gz = "0";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.jiage_st)
    DrawableCenterTextView jiageSt;
    @BindView(R.id.tuiguang_st)
    DrawableCenterTextView tuiguangSt;
    @BindView(R.id.xiaoliang_st)
    DrawableCenterTextView xiaoliangSt;
    @BindView(R.id.yongjin_st)
    DrawableCenterTextView yongjinSt;

    Unbinder unbinder;
    private String tosort = ".";
    Gson gson = new Gson();
    DecimalFormat df = new DecimalFormat("0.00");


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pdd, container, false);
        // Bound before init and addListener, which both use the annotated view fields.
        unbinder = ButterKnife.bind(this, rootView);
        init();
        addListener();

        return rootView;
    }


    private void init() {


        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments pid, name and sort stay null; a null sort matches no branch in
            // getTbkListRequst, so no sort parameters are sent.
            pid = bundle.getString("pid");
            name = bundle.getString("name");
            sort = bundle.getString("sort");

        }

        // Only the price and discount buttons remain visible; the yongjin button is relabelled and
        // drives the DISCOUNT sort codes 5 and 8.
        tuiguangSt.setVisibility(View.GONE);
        xiaoliangSt.setVisibility(View.GONE);
        yongjinSt.setText("折扣");

        // xiaoliangSt is hidden but still kept at index 1, matching selectView(1, ...) in its
        // click case.
        textViews = new TextView[]{jiageSt, xiaoliangSt, yongjinSt};


        shopRecyclerAdapter = new VipRecyclerAdapter(getActivity(), R.layout.pdd_item, vipBeans);


        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(shopRecyclerAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int height = UIUtils.getScreenMeasuredHeight(getActivity());

                long scollYDistance = getScollYDistance();
                // The icon appears once the estimated scroll offset reaches half the screen
                // height; for a 1920-pixel screen that is 960 pixels.
                if (scollYDistance >= height / 2) {
                    rightIcon.setVisibility(View.VISIBLE);
                } else {
                    rightIcon.setVisibility(View.GONE);
                }
            }
        });


    }


    private void addListener() {

        //设置刷新控件
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (hasdata) {
                    // indexNum is raised before the request so the handler appends that page; a
                    // failed request lowers it again.
                    indexNum++;
                    getTbkListRequst(name);
                } else {
                    showToast("没有更多数据了");
                    refreshlayout.finishLoadMore(1000);
                }


            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Page one makes the success handler clear vipBeans before adding results, so a
                // refresh replaces the list.
                indexNum = 1;
                hasdata = true;
                getTbkListRequst(name);

            }
        });

        //列表item 点击事件 跳转详情
        shopRecyclerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                /* 获取每个item */
                VIPBean vipBean = vipBeans.get(position);
                if (vipBean != null) {

                    Intent intent = new Intent(context, VipDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The bean goes inside a Bundle that is itself the "goods" extra, so the
                    // receiving activity must read the Bundle first and then the bean from it
                    // under the same key.
                    bundle.putSerializable("goods", vipBean);
                    intent.putExtra("goods", bundle);
                    startActivity(intent);
                }


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }


    //recyclerview 位置
    public long getScollYDistance() {
        int position = linearLayoutManager.findFirstVisibleItemPosition();// 获取recycler中第一个可见位置
        View firstVisiableChildView = linearLayoutManager.findViewByPosition(position);// 根据位置获取view
        // Returns 0 when no view is laid out for that position, so the scroll listener then hides
        // the icon.
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();// 得到view的高度
        // The estimate assumes every row has the first visible row's height: with row 5 on top,
        // rows 200 pixels tall and that row's top at -50, it returns 5 * 200 - (-50) = 1050.
        return (position) * itemHeight - firstVisiableChildView.getTop(); // 第一个可见view的位置*高度，得到的是recycler的位置
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which is why onFinish checks refreshLayout
        // before use.
        unbinder.unbind();
    }

    @Override
    protected void lazyload() {
        // autoRefresh fires onRefresh, so the first load goes through the same page-one path as a
        // pull to refresh.
        refreshLayout.autoRefresh();
    }


    private void getTbkListRequst(String search) {

        RequestParams params = new RequestParams();
        // The keyword is read from the name field, so every page of one list uses the same
        // keyword.
        params.put("keyword", name);
        params.put("channel_type", 3);
        params.put("page_size", 10);
        // Sort codes map to a field and order: 1 and 2 are PRICE, 4 and 7 SALES, 5 and 8 DISCOUNT,
        // the first of each pair with order 1 and the second with order 0; any other code, null
        // included, sends neither parameter.
        if ("1".equals(sort)) {
            params.put("field_name", "PRICE");
            params.put("order", 1);
        }

        if ("2".equals(sort)) {
            params.put("field_name", "PRICE");
            params.put("order", 0);
        }

        if ("4".equals(sort)) {
            params.put("field_name", "SALES");
            params.put("order", 1);
        }

        if ("7".equals(sort)) {
            params.put("field_name", "SALES");
            params.put("order", 0);
        }

        if ("5".equals(sort)) {
            params.put("field_name", "DISCOUNT");
            params.put("order", 1);
        }

        if ("8".equals(sort)) {
            params.put("field_name", "DISCOUNT");
            params.put("order", 0);
        }


        params.put("page", indexNum);


        // The TypeToken tells the handler to parse the body as Response<VIPBean>, whose data holds
        // the list of goods.
        HttpUtils.post("https://api.shop.example/app.php?c=Vip&a=getKeywordGoods", params, new onOKJsonHttpResponseHandler<VIPBean>(new TypeToken<Response<VIPBean>>() {
        }) {


            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed load-more asks for the same page again next time.
                if (indexNum > 1) {
                    indexNum--;
                }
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
                // Both spinners are finished whatever the result, because the same handler serves
                // refresh and load-more; once the view is gone (unbound) there are none.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(int statusCode, Response<VIPBean> datas) {
                // When the response reports no success its message is shown and the list keeps its
                // current items.
                if (datas.isSuccess()) {
                    // Page one replaces the list and later pages append: a refresh with 10 results
                    // shows 10, and page two adds up to 10 more.
                    if (indexNum == 1) {
                        vipBeans.clear();
                    }

                    vipBeans.addAll(datas.getData().getList());
                    shopRecyclerAdapter.notifyDataSetChanged();
                } else {
                    showToast(datas.getMsg());

                }

            }
        });

    }


    @OnClick({R.id.xiaoliang_st, R.id.jiage_st, R.id.yongjin_st, R.id.right_icon})
    public void onViewClicked(View view) {
        Drawable sort_select = getResources().getDrawable(R.mipmap.sort_select);   //定义一个drawable
        // setCompoundDrawables draws a drawable within its bounds, so each one gets bounds from
        // its minimum size first.
        sort_select.setBounds(0, 0, sort_select.getMinimumWidth(), sort_select.getMinimumHeight());  //设置drawable大小范围


        Drawable sort_normal = getResources().getDrawable(R.mipmap.sort_normal);
        sort_normal.setBounds(0, 0, sort_normal.getMinimumWidth(), sort_normal.getMinimumHeight());
        switch (view.getId()) {
            case R.id.jiage_st:
                sort_gz = "3";
                // Price toggles between codes 1 and 2, starting at 1 from any other code; the
                // selected arrow is shown only when switching to 2.
                if ("1".equals(sort)) {
                    sort = "2";
                    jiageSt.setCompoundDrawables(null, null, sort_normal, null);
                    selectView(0, true);
                } else if ("2".equals(sort)) {
                    sort = "1";
                    selectView(0, false);
                } else {
                    sort = "1";
                    selectView(0, false);
                }
                // autoRefresh runs onRefresh, which refetches page one with the new sort code.
                refreshLayout.autoRefresh();
                break;
            case R.id.xiaoliang_st:
                xiaoliangSt.setCompoundDrawables(null, null, sort_normal, null);
                // Sales toggles between 4 and 7, starting at 4; the selected arrow shows for 4.
                if ("4".equals(sort)) {
                    sort = "7";
                    selectView(1, false);
                } else if ("7".equals(sort)) {
                    sort = "4";
                    selectView(1, true);
                } else {
                    sort = "4";
                    selectView(1, true);
                }
                refreshLayout.autoRefresh();
                break;


            case R.id.yongjin_st:
                sort_gz = "14";
                yongjinSt.setCompoundDrawables(null, null, sort_normal, null);
                // Discount toggles between 5 and 8, starting at 5; the selected arrow shows for 5.
                if ("5".equals(sort)) {
                    sort = "8";
                    selectView(2, false);
                } else if ("8".equals(sort)) {
                    sort = "5";
                    selectView(2, true);
                } else {
                    sort = "5";
                    selectView(2, true);
                }
                refreshLayout.autoRefresh();
                break;
            case R.id.right_icon:
                // Posting queues the scroll on the RecyclerView's message queue rather than
                // running it within this click.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.smoothScrollToPosition(0);
                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * Resets every sort button to black text with the normal arrow, then colors the chosen one
     * gold. It gives that button the selected arrow only when selected is true. position must be 0,
     * 1 or 2.
     */
    private void selectView(int position, boolean selected) {
        for (TextView textView : textViews) {
            textView.setTextColor(getResources().getColor(R.color.black));
            Drawable sort_normal = getResources().getDrawable(R.mipmap.sort_normal);
            sort_normal.setBounds(0, 0, sort_normal.getMinimumWidth(), sort_normal.getMinimumHeight());
            textView.setCompoundDrawables(null, null, sort_normal, null);
        }
        if (selected) {
            Drawable sort_select = getResources().getDrawable(R.mipmap.sort_select);   //定义一个drawable
            sort_select.setBounds(0, 0, sort_select.getMinimumWidth(), sort_select.getMinimumHeight());  //设置drawable大小范围
            textViews[position].setCompoundDrawables(null, null, sort_select, null);
        }

        // The gold color is applied after the loop so the loop's black does not override it.
        textViews[position].setTextColor(getResources().getColor(R.color.gold));
    }

}
