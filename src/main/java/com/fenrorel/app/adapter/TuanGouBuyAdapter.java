/*
 * Binds the goods of a TuanGouBuyBean into RecyclerView rows: thumbnail, name, quantity with
 * units, group price and a struck-through regular price. The zhy recyclerview CommonAdapter calls
 * convert once per position with a recycled holder. The attribute line is hidden on every row.
 */
package com.fenrorel.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.TuanGouBuyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TuanGouBuyAdapter extends CommonAdapter<TuanGouBuyBean.DataBean.GoodsBean> {

    public TuanGouBuyAdapter(Context context, int layoutId, List<TuanGouBuyBean.DataBean.GoodsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder helper, TuanGouBuyBean.DataBean.GoodsBean buyCarBean, int position) {

        ImageView imageView = helper.getView(R.id.img_shop);
        // getThumb is appended to a fixed host prefix, so it must be a path. There is no
        // placeholder while loading, and no_banner appears only if the load fails.
        Glide.with(mContext)
                .load("https://www.mall.example" + buyCarBean.getThumb())
                .error(R.drawable.no_banner)
                .dontAnimate()
                .into(imageView);
        helper.setText(R.id.txt_name, buyCarBean.getTitle());
        // Example: goods_num 2 renders as "X2", followed directly by the units text with no space.
        helper.setText(R.id.txt_num, "X" + buyCarBean.getGoods_num() + buyCarBean.getUnits());
        helper.setText(R.id.txt_price, "￥" + buyCarBean.getGroupsprice());

        TextView textView = helper.getView(R.id.txt_old_price);
        TextView txt_attribute = helper.getView(R.id.txt_attribute);
        // setFlags leaves strike-through as the only paint flag. It is set on every bind because
        // holders are reused.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("￥" + buyCarBean.getPrice());
        // Hidden on every bind, so no row ever shows an attribute line.
        txt_attribute.setVisibility(View.GONE);

    }
}
