/*
 * Binds each VIPBean into a CommonAdapter row: a Glide-loaded thumbnail, the goods name, the VIP
 * price and the market price each after a yuan sign, and the discount with the 折 suffix.
 */
package com.fenrorel.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.VIPBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * VIP-shop goods rows: thumb, name, VIP price, struck market price and discount.
 */
public class VipRecyclerAdapter extends CommonAdapter<VIPBean> {

    public VipRecyclerAdapter(Context context, int layoutId, List<VIPBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, VIPBean item, int position) {
        ImageView imageView = holder.getView(R.id.image);
        Glide.with(mContext).load(item.getGoodsThumbUrl())
                .placeholder(R.drawable.no_banner)
                .error(R.drawable.no_banner)
                .dontAnimate()
                .into(imageView);
        holder.setText(R.id.title_child, item.getGoodsName());
        holder.setText(R.id.tx2, "￥" + item.getVipPrice());
        TextView market = holder.getView(R.id.tx2_2);
        // OR-ing the flag keeps the view's other paint flags. Setting it again on a recycled view
        // that already has it changes nothing.
        market.setPaintFlags(market.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        market.setText("￥" + item.getMarketPrice());
        // The discount is appended as given, so "8.5" shows as 8.5折.
        holder.setText(R.id.tx3, item.getDiscount() + "折");
    }
}
