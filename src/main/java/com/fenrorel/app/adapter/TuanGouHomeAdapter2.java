/*
 * Fills AbsListView rows with TuanGouHomeFragmentBean.DataBean items: thumbnail, title, subsidy
 * count, buy count, a subsidy text with a unit, the group price and a struck-through price. The
 * zhy abslistview CommonAdapter calls convert for each position with a recycled ViewHolder. The
 * thumbnail address is a fixed host prefix followed by getThumb.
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

import java.util.List;

public class TuanGouHomeAdapter2 extends CommonAdapter<TuanGouHomeFragmentBean.DataBean> {

    public TuanGouHomeAdapter2(Context context, int layoutId, List<TuanGouHomeFragmentBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TuanGouHomeFragmentBean.DataBean item, int position) {
        ImageView imageView = holder.getView(R.id.item_putong_imgIV);
        Glide.with(mContext)
                .load("https://www.mall.example" + item.getThumb())
                .placeholder(R.drawable.no_banner)
                .dontAnimate()
                .into(imageView);
        holder.setText(R.id.item_putong_titleTV, item.getTitle());
        // Appending an empty string turns the counts into text, so setText never reads them as
        // resource ids.
        holder.setText(R.id.item_putong_price1TV, item.getSubsidynum() + "");
        holder.setText(R.id.item_putong_numTV, item.getBuynum() + "");
        // Example: a subsidy of "2" reads "补贴2元".
        holder.setText(R.id.item_putong_TV4, "补贴" + item.getSubsidy() + "元");

        TextView textView = holder.getView(R.id.item_putong_oldpriceTV);
        TextView textView1 = holder.getView(R.id.item_putong_price2TV);
        textView1.setText(item.getGroupsprice());
        // The strike-through flag replaces all other paint flags and is set on every bind because
        // rows are reused.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // This old price uses the plain "¥" sign, while the other adapters use the fullwidth "￥".
        textView.setText("¥" + item.getPrice());

    }
}
