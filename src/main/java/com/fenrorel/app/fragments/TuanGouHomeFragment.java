/*
 * Builds the group-buy home screen. onCreateView inflates and binds the layout, sets up listeners
 * and adapters in initView, and then sends four server requests: categories through lazyload,
 * recommended goods, regular goods, and banners 200 ms later. Each response handler refills a list
 * field that this fragment owns, then either notifies the adapter built over that list or rebuilds
 * the widget that reads it, so these lists must keep the same instance the adapters were given.
 * The category list tabTitles is shared by the top tab bar and the five-column grid, and the more
 * checkbox shows or hides the grid. Taps on goods, categories, tabs, search and the two more links
 * open other activities, with extras that describe the choice.
 */
package com.fenrorel.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrorel.app.R;
import com.fenrorel.app.activity.TuanGouDetailActivity;
import com.fenrorel.app.activity.TuanGouGoodsActivity;
import com.fenrorel.app.activity.TuanGouSearchActivity;
import com.fenrorel.app.adapter.TuanGouCatAdapter;
import com.fenrorel.app.adapter.TuanGouHomeAdapter1;
import com.fenrorel.app.adapter.TuanGouHomeAdapter2;
import com.fenrorel.app.base.BaseLazyFragment;
import com.fenrorel.app.bean.BannerBean;
import com.fenrorel.app.bean.Response;
import com.fenrorel.app.bean.TuanGouCatBean;
import com.fenrorel.app.bean.TuanGouHomeFragmentBean;
import com.fenrorel.app.common.LogUtils;
import com.fenrorel.app.common.SPUtils;
import com.fenrorel.app.https.HttpUtils;
import com.fenrorel.app.https.onOKJsonHttpResponseHandler;
import com.fenrorel.app.widget.MyListView;
import com.fenrorel.app.widget.indicator.MagicIndicator;
import com.fenrorel.app.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.fenrorel.app.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.fenrorel.app.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.fenrorel.app.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.fenrorel.app.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.fenrorel.app.widget.indicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhengsr.viewpagerlib.anim.MzTransformer;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 团购
 */
public class TuanGouHomeFragment extends BaseLazyFragment implements View.OnClickListener {
    private View view;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tuangou_search)
    FrameLayout tuangou_search;
    @BindView(R.id.tuangou_searchTV)
    TextView tuangouSearchTV;
    @BindView(R.id.tuangou_tabBar)
    MagicIndicator tabBar;
    @BindView(R.id.tuangou_more)
    CheckBox imgMore;
    @BindView(R.id.tuangou_remenTV)
    MarqueeView remenTV;
    @BindView(R.id.tuangou_jingpinmoreTV)
    TextView jingpinmoreTV;
    @BindView(R.id.tuangou_listView1)
    MyListView listView1;
    @BindView(R.id.tuangou_putongmoreTV)
    TextView putongmoreTV;
    @BindView(R.id.tuangou_listView2)
    MyListView listView2;
    @BindView(R.id.lay_more)
    RecyclerView layMore;
    @BindView(R.id.loop_banner)
    BannerViewPager mLoopViewpager;
    @BindView(R.id.bottom_scale_layout)
    ZoomIndicator mBottomScaleLayout;
    /**
     * Marquee lines; onCreateView fills this list before initView starts the marquee with it.
     */
    List<String> info = new ArrayList<>();
    int hour_type = 1;
    /**
     * Recommended goods shown by listView1. The same instance is handed to highlightsAdapter1, so
     * responses clear and refill it in place instead of replacing it.
     */
    private List<TuanGouHomeFragmentBean.DataBean> todayHighlightsBeans1 = new ArrayList<>();
    /**
     * Regular goods shown by listView2, shared with highlightsAdapter2 in the same way as the
     * recommended list.
     */
    private List<TuanGouHomeFragmentBean.DataBean> todayHighlightsBeans2 = new ArrayList<>();
    private TuanGouHomeAdapter1 highlightsAdapter1;
    private TuanGouHomeAdapter2 highlightsAdapter2;
    /**
     * Banner records from the last successful banner response; getBanner replaces its contents and
     * then hands it to initBanner.
     */
    private List<BannerBean> images = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view
        // itself.
        view = inflater.inflate(R.layout.fragment_tuangou_home, container, false);
        // Binding must happen before initView, which uses every bound view.
        ButterKnife.bind(this, view);
        // These two strings are the only marquee content; the list is refilled each time the view
        // is created.
        info.clear();
        info.add("夏季短袖清仓10元起");
        info.add("做任务也能赚大钱");
        initView();
        // Set before lazyload, which only sends its request while isVisible is true, so the first
        // creation of the view always loads the categories.
        isVisible = true;
        lazyload();
        // Both goods requests run on every view creation, whatever the visibility. Each fills its
        // own list, so their order does not matter.
        getTbkListRequst1();
        getPuTongGoods();
        return view;
    }

    private void initView() {
        tv_left.setOnClickListener(this);
        imgMore.setOnClickListener(this);
        tuangou_search.setOnClickListener(this);
        tuangouSearchTV.setOnClickListener(this);
        jingpinmoreTV.setOnClickListener(this);
        putongmoreTV.setOnClickListener(this);

        //分类网格，每行5个
        layMore.setLayoutManager(new GridLayoutManager(context, 5));
        // The grid adapter receives tabTitles itself, so the category response only has to refill
        // that list and notify. Until then the grid is empty.
        indexCatAdapter = new TuanGouCatAdapter(R.layout.item_index_cat_text, tabTitles);
        layMore.setAdapter(indexCatAdapter);
        // Grid position p is sent as index p. Because the 精选 entry is removed from tabTitles after
        // the tabs are built, p is the category's position in the server list, which is the same
        // value a tab click sends as index-1.
        indexCatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击分类
                TuanGouCatBean.DataBean bean = tabTitles.get(position);
                Intent intent = new Intent(getActivity(),TuanGouGoodsActivity.class);
                intent.putExtra("index",position);
                startActivity(intent);
            }
        });

        // Banner loading is deferred by 200 ms through a Handler on the main thread, so it starts
        // after onCreateView has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBanner();
            }
        }, 200);

        // Adapters start over the empty lists; the goods responses fill them later.
        highlightsAdapter1 = new TuanGouHomeAdapter1(context, R.layout.item_fragment_girdview, todayHighlightsBeans1);
        listView1.setAdapter(highlightsAdapter1);
        highlightsAdapter2 = new TuanGouHomeAdapter2(context, R.layout.item_fragment_putong, todayHighlightsBeans2);
        listView2.setAdapter(highlightsAdapter2);

        remenTV.startWithList(info);
        // The position indexes todayHighlightsBeans1 directly, so the adapter must show that list
        // in order and with no extra rows.
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TuanGouHomeFragmentBean.DataBean goodsBean = todayHighlightsBeans1.get(position);
                if (goodsBean != null) {
                    Bundle b = new Bundle();
                    // The detail screen receives the item id under num_iid and the whole bean as a
                    // Serializable extra.
                    b.putString("num_iid", goodsBean.getId());
                    b.putSerializable("bean", goodsBean);
                    Intent intent = new Intent(context, TuanGouDetailActivity.class);
                    intent.putExtras(b);
                    context.startActivity(intent);
                }
            }
        });

        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TuanGouHomeFragmentBean.DataBean goodsBean = todayHighlightsBeans2.get(position);
                if (goodsBean != null) {
                    Bundle b = new Bundle();
                    // Same extras as the listView1 handler, taken from the regular-goods list.
                    b.putString("num_iid", goodsBean.getId());
                    b.putSerializable("bean", goodsBean);
                    Intent intent = new Intent(context, TuanGouDetailActivity.class);
                    intent.putExtras(b);
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * 初始化banner
     */
    private void initBanner(List<BannerBean> images) {
        // The pager is built from the given list and drives mBottomScaleLayout as its indicator.
        // Each call sets up a new PageBean and page listener.
        PageBean mBean = new PageBean.Builder<BannerBean>()
                .setDataObjects(images)
                .setIndicator(mBottomScaleLayout)
                .builder();

        mLoopViewpager.setPageTransformer(false, new MzTransformer());
        // For each page, the library inflates R.layout.img_t and calls getItemView with that
        // page's bean.
        mLoopViewpager.setPageListener(mBean, R.layout.img_t, new PageHelperListener<BannerBean>() {
            @Override
            public void getItemView(View view, BannerBean bean) {
                // Server image paths are relative, so the API host is put in front of them. For
                // example, an img of /a.jpg becomes the host followed by /a.jpg.
                String bannerStr = "https://www.shop-api.example" + bean.getImg();
                ImageView iv = view.findViewById(R.id.img);
                System.out.println("------------" + bannerStr);
                // Loads without the memory cache and without animation; a failed load shows
                // R.drawable.no_banner instead.
                Glide.with(context).load(bannerStr)
                        .asBitmap()
                        .skipMemoryCache(true)// 不使用内存缓存
                        .dontAnimate()
                        .error(R.drawable.no_banner)
                        .into(iv);
            }

        });
        mLoopViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Posts cat_id 9 and parses the reply as Response<BannerBean> through the type token. A
     * network failure is ignored, so the banner area keeps what it showed before.
     */
    private void getBanner() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("cat_id", 9);
        HttpUtils.post("https://www.shop-api.example/app.php?c=Banner&a=getBannerList", requestParams,
                new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>() {
                }) {

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          String responseString, Throwable throwable) {
                    }

                    @Override
                    public void onSuccess(int status, Response<BannerBean> datas) {
                        if (datas.isSuccess()) {
                            // The list is replaced in place and then passed whole to initBanner.
                            // An unsuccessful reply leaves images untouched and shows the server
                            // message instead.
                            images.clear();
                            images.addAll(datas.getData().getList());

                            List<String> strings = new ArrayList<>();
                            for (int i = 0; i < images.size(); i++) {
                                String bannerStr = "https://www.shop-api.example" + images.get(i).getImg();
                                LogUtils.d("TuanGouHomgefragment->banner:" + bannerStr);
                                strings.add(bannerStr);

                                if ("15".equals(images.get(i).getId())) {//红包
                                    if (SPUtils.getIntData(context, "hongbao", 0) != 1) {
                                    }
                                }
                            }
                            initBanner(images);

                        } else {
                            showToast(datas.getMsg());
                        }
                    }

                });
    }

    @Override
    protected void lazyload() {
        // Only fetches while isVisible is true; onCreateView sets it just before calling this.
        if (isVisible) {
            getTopCatListRequst();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                // The back button closes the hosting activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.tuangou_more:
                imgMore.setChecked(imgMore.isChecked());

                // The checkbox state decides the grid: checked shows the category grid, unchecked
                // sets it to GONE so it takes no space.
                if (imgMore.isChecked()) {
                    layMore.setVisibility(View.VISIBLE);
                } else {
                    layMore.setVisibility(View.GONE);
                }

                break;
            case R.id.tuangou_search:
            // The search frame and its text both open the same search screen.
            case R.id.tuangou_searchTV:
                openActivity(TuanGouSearchActivity.class);
                break;

            case R.id.tuangou_jingpinmoreTV:
                // Both more links open the same goods screen and differ only in the type extra:
                // "4" from the featured link, "1" from the regular one.
                Intent intent = new Intent(getActivity(),TuanGouGoodsActivity.class);
                intent.putExtra("type","4");
                startActivity(intent);
                break;
            case R.id.tuangou_putongmoreTV:
                Intent intent2 = new Intent(getActivity(),TuanGouGoodsActivity.class);
                intent2.putExtra("type","1");
                startActivity(intent2);
                break;
        }
    }


    /**
     * Grid adapter over tabTitles, created in initView and notified when the categories arrive.
     */
    TuanGouCatAdapter indexCatAdapter;
    /**
     * Server categories, shared by the grid adapter and the tab navigator. While the tabs are
     * being set up, it briefly holds an extra 精选 entry at position 0.
     */
    private List<TuanGouCatBean.DataBean> tabTitles = new ArrayList<>();

    //上部菜单
    private void getTopCatListRequst() {
        // Posts with no parameters. A network failure shows a toast, while a reply whose code is
        // not 0 is ignored without notice.
        RequestParams requestParams = new RequestParams();
        HttpUtils.post("https://www.shop-api.example/app.php?c=groups&a=category", requestParams, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                showToast("获取数据失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("888888","onSuccess: "+responseString);
                // The screen may have been left before the answer came.
                if (!isAdded()) {
                    return;
                }
                try {
                    JSONObject jObject = new JSONObject(responseString);
                    // Only code 0 counts as success; Gson turns each element of data into a
                    // category bean.
                    if (jObject.getInt("code") == 0) {
                        final JSONArray jsonArray = jObject.getJSONArray("data");
                        List<TuanGouCatBean.DataBean> result = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            TuanGouCatBean.DataBean bean = new Gson().fromJson(
                                    jsonArray.getJSONObject(i).toString(), TuanGouCatBean.DataBean.class);
                            result.add(bean);
                        }
                        tabTitles.clear();
                        // 精选 is put first so that tab 0 is the featured tab and server category k
                        // becomes tab k+1. For example, server categories A and B give the tabs
                        // 精选, A, B.
                        result.add(0, new TuanGouCatBean.DataBean("0", "精选"));

                        tabTitles.addAll(result);
                        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
                        commonNavigator.setSkimOver(true);
                        // This adapter reads tabTitles whenever it is asked for a count or a
                        // title; it does not copy the list.
                        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                            @Override
                            public int getCount() {
                                return tabTitles.size();
                            }

                            @Override
                            public IPagerTitleView getTitleView(Context context, final int index) {

                                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                                clipPagerTitleView.setText(tabTitles.get(index).getName());
                                clipPagerTitleView.setTextColor(getResources().getColor(R.color.white));
                                clipPagerTitleView.setClipColor(getResources().getColor(R.color.gold));
                                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tab 0 (精选) does nothing. Tab k opens the goods screen
                                        // with index k-1, so with tabs 精选, A, B, tapping B sends
                                        // index 1, which is B's position in the server list.
                                        if (index > 0) {
                                            Intent intent = new Intent(getActivity(),TuanGouGoodsActivity.class);
                                            intent.putExtra("title","商品");
                                            intent.putExtra("index",index-1);
                                            intent.putExtra("name","");
                                            startActivity(intent);
                                        }
                                    }
                                });
                                return clipPagerTitleView;
                            }

                            @Override
                            public IPagerIndicator getIndicator(Context context) {
                                LinePagerIndicator indicator = new LinePagerIndicator(context);
                                // The line under the selected tab is as wide as its title and
                                // drawn in gold.
                                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                                indicator.setColors(getResources().getColor(R.color.gold));
                                return indicator;
                            }
                        });
                        // The navigator is attached before the next line takes 精选 out of
                        // tabTitles.
                        tabBar.setNavigator(commonNavigator);
                        // Removing the first entry leaves tabTitles as the plain server list,
                        // which is what the grid shows and what its positions index.
                        tabTitles.remove(0);
                        indexCatAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // All JSON parsing happens before tabTitles is cleared, so malformed JSON
                    // stops the update, prints the trace and leaves the old categories in place.
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Loads the recommended goods for listView1. On code 0 the list is rebuilt from data;
     * otherwise the server's msg is shown as a toast. Network failures are ignored.
     */
    private synchronized void getTbkListRequst1() {
        RequestParams requestParams = new RequestParams();
        HttpUtils.post("https://www.shop-api.example/app.php?c=groups&a=recommends", requestParams, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Log.d("6666666","onSuccess: "+responseString);
                    JSONObject jObject = new JSONObject(responseString);
                    if (jObject.getInt("code") == 0) {
                        JSONArray jsonArray = jObject.getJSONArray("data");
                        // Cleared only after code 0 is confirmed, so an error reply keeps the
                        // previous items on screen.
                        todayHighlightsBeans1.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            TuanGouHomeFragmentBean.DataBean bean = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), TuanGouHomeFragmentBean.DataBean.class);
                            todayHighlightsBeans1.add(bean);
                        }
                        // The adapter holds this same list, so notifying is enough to redraw it.
                        highlightsAdapter1.notifyDataSetChanged();

                    } else {
                        showToast(jObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Loads the regular goods for listView2 from the indexgoods endpoint, with the same success,
     * error and failure handling as the recommended goods.
     */
    private synchronized void getPuTongGoods() {
        RequestParams requestParams = new RequestParams();
        HttpUtils.post("https://www.shop-api.example/app.php?c=groups&a=indexgoods", requestParams, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Log.d("Sdasdccasd","onSuccess: "+responseString);
                    JSONObject jObject = new JSONObject(responseString);
                    if (jObject.getInt("code") == 0) {
                        JSONArray jsonArray = jObject.getJSONArray("data");
                        // Cleared only once code 0 is confirmed, so an error reply leaves the
                        // earlier regular goods in place.
                        todayHighlightsBeans2.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            TuanGouHomeFragmentBean.DataBean bean = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), TuanGouHomeFragmentBean.DataBean.class);
                            todayHighlightsBeans2.add(bean);
                        }
                        highlightsAdapter2.notifyDataSetChanged();

                    } else {
                        showToast(jObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

}
