/*
 * Binds HaoDanBean items into AbsListView rows. Compared with TodayHighlightsChildAdapter, the
 * title is plain text, a sold count takes the place of the short title, and the commission badge
 * shows only the number. The zhy abslistview CommonAdapter calls convert for each position with a
 * recycled ViewHolder, so each view, including the badge's visibility, is set on every call.
 */
package com.fenrorel.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.HaoDanBean;
import com.fenrorel.app.common.SPUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class TodayHighlightsChildAdapter2 extends CommonAdapter<HaoDanBean> {

    /**
     * Two-decimal pattern for rounding the stored rate fraction and printing the commission.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Never assigned; titles are set as plain text.
     */
    SpannableString spannableString;
    Drawable drawable;

    public TodayHighlightsChildAdapter2(Context context, int layoutId, List<HaoDanBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HaoDanBean item, int position) {
        ImageView imageView = holder.getView(R.id.image);
        Glide.with(mContext).load(item.itempic + "_310x310.jpg")
                .placeholder(R.drawable.no_banner)
                .dontAnimate()
                .into(imageView);
        TextView title = holder.getView(R.id.title_child);
        // No badge span is added here, so the title is the raw itemtitle.
        title.setText(item.itemtitle);
        // tx5 shows itemsale after the "已售:" prefix instead of the short title.
        holder.setText(R.id.tx5, "已售:" + item.itemsale);
        holder.setText(R.id.tx2, "￥" + item.itemendprice);
        TextView textView = holder.getView(R.id.tx2_2);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("原价:" + item.itemprice);
        TextView textView1 = holder.getView(R.id.tx3);
        // "8.00" becomes "8", while other values pass through unchanged.
        textView1.setText(item.couponmoney.replace(".00", "") + "元劵");

        RoundTextView roundTextView = holder.getView(R.id.tx4);
        // Result = tkmoney × (stored rate / 100, rounded to two decimals). Example: tkmoney "3"
        // and rate 70 give about 2.1, shown as "2.10" with no prefix.
        if (Double.valueOf(item.tkmoney) * Double.parseDouble(df.format(SPUtils.getIntData(mContext, "rate", 0) / 100f)) > 0) {
            roundTextView.setText(df.format(Double.valueOf(item.tkmoney) * Double.parseDouble(df.format(SPUtils.getIntData(mContext, "rate", 0) / 100f))));
            roundTextView.setVisibility(View.VISIBLE);
        } else {
            // A zero result, for example when no rate is stored, hides the badge.
            roundTextView.setVisibility(View.GONE);
        }
    }
}
