/*
 * Binds TuanGouGoodsListBean entries into RecyclerView cards. Each card shows a thumbnail sized to
 * half the screen width, the title, a struck-through price, a subsidy text, the group price, a
 * subsidy count and a buy count. Tapping a card's join image opens TuanGouDetailActivity for that
 * entry. The zhy CommonAdapter calls convert per position with a recycled holder, so the click
 * listener is set again on every bind.
 */
package com.fenrorel.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrorel.app.R;
import com.fenrorel.app.activity.TuanGouDetailActivity;
import com.fenrorel.app.bean.TuanGouGoodsListBean;
import com.fenrorel.app.common.CommonUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TuanGouGoodsAdapter extends CommonAdapter<TuanGouGoodsListBean.DataBean.ListBean> {

    public TuanGouGoodsAdapter(Context context, int layoutId, List<TuanGouGoodsListBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final TuanGouGoodsListBean.DataBean.ListBean item, int position) {
        ImageView imageView = holder.getView(R.id.item_tuangou_goods_imgIV);
        // The address is a fixed host prefix plus getThumb. override decodes the image at half of
        // CommonUtils.getScreenWidth() wide and 180 pixels high, so the bitmap size does not wait
        // on the view's measured size.
        Glide.with(mContext)
                .load("https://www.mall.example" + item.getThumb())
                .placeholder(R.drawable.no_banner)
                .override(CommonUtils.getScreenWidth() / 2, 180)
                .dontAnimate()
                .into(imageView);

        TextView title = holder.getView(R.id.item_tuangou_goods_titleTV);
        title.setText(item.getTitle());

        TextView textView = holder.getView(R.id.item_tuangou_goods_oldpriceTV);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The old price is shown as returned, with no currency sign, struck through.
        textView.setText(item.getPrice());

        TextView tx3 = holder.getView(R.id.item_tuangou_goods_price2TV);
        // Example: a subsidy of "5" reads "补贴5元".
        tx3.setText("补贴" + item.getSubsidy() + "元");
        holder.setText(R.id.item_tuangou_goods_price3TV, item.getGroupsprice());

        TextView item_tuangou_goods_price1TV = holder.getView(R.id.item_tuangou_goods_price1TV);
        // Appending an empty string passes text, so setText never treats a numeric value as a
        // resource id.
        item_tuangou_goods_price1TV.setText(item.getSubsidynum() + "");
        TextView item_tuangou_goods_numTV = holder.getView(R.id.item_tuangou_goods_numTV);
        item_tuangou_goods_numTV.setText(item.getBuynum() + "");
        ImageView item_tuangou_goods_joinIV = holder.getView(R.id.item_tuangou_goods_joinIV);
        // Setting the listener on every bind replaces the one left from the card's previous item,
        // so a click always targets the item bound now. item is final so that the anonymous class
        // can capture it.
        item_tuangou_goods_joinIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TuanGouDetailActivity.class);
                // The detail screen receives the entry's id under the "num_iid" extra.
                intent.putExtra("num_iid", item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
