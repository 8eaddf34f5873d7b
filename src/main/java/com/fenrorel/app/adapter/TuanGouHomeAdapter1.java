/*
 * Fills AbsListView grid cells with TuanGouHomeFragmentBean.DataBean items: a thumbnail loaded
 * from a fixed host plus getThumb, the title, a subsidy text, a struck-through price and the group
 * price. The zhy abslistview CommonAdapter calls convert once per position with a recycled
 * ViewHolder.
 */
package com.fenrorel.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.TuanGouHomeFragmentBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class TuanGouHomeAdapter1 extends CommonAdapter<TuanGouHomeFragmentBean.DataBean> {

    DecimalFormat df = new DecimalFormat("0.00");

    public TuanGouHomeAdapter1(Context context, int layoutId, List<TuanGouHomeFragmentBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TuanGouHomeFragmentBean.DataBean item, int position) {
        ImageView imageView = holder.getView(R.id.item_girdview_imgIV);
        Glide.with(mContext)
                .load("https://www.mall.example" + item.getThumb())
                .placeholder(R.drawable.no_banner)
                .dontAnimate()
                .into(imageView);
        holder.setText(R.id.item_girdview_titleTV, item.getTitle());
        // The subsidy follows the "补贴" prefix with no unit. For example, "3" shows as "补贴3".
        holder.setText(R.id.item_girdview_priceTV2, "补贴" + item.getSubsidy());
        TextView textView = holder.getView(R.id.item_girdview_priceTV1);
        // setFlags makes strike-through the paint's only flag, and it is reapplied on each bind of
        // a reused cell.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("￥" + item.getPrice());

        TextView textView1 = holder.getView(R.id.item_girdview_priceTV);
        // The group price is shown exactly as returned, with no currency sign.
        textView1.setText(item.getGroupsprice());

    }
}
