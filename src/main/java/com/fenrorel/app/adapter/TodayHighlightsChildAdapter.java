/*
 * Binds HaoDanBean items into AbsListView rows through the zhy abslistview CommonAdapter, which
 * calls convert with a ViewHolder for each position. Each row gets the product picture, a
 * shop-type badge before the title, the short title, the final price, a struck-through original
 * price, the coupon amount and a commission badge. The commission is tkmoney times the stored rate
 * fraction. The same product is evaluated twice, once for the visibility test and once for the
 * text.
 */
package com.fenrorel.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.HaoDanBean;
import com.fenrorel.app.common.SPUtils;
import com.fenrorel.app.utils.VerticalImageSpan;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class TodayHighlightsChildAdapter extends CommonAdapter<HaoDanBean> {

    /**
     * Used to round the rate fraction to two decimals and to print the commission.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    Drawable drawable;

    public TodayHighlightsChildAdapter(Context context, int layoutId, List<HaoDanBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HaoDanBean item, int position) {
        ImageView imageView = holder.getView(R.id.image);
        Glide.with(mContext).load(item.itempic + "_310x310.jpg")
                .placeholder(R.drawable.no_banner)
                .dontAnimate()
                .into(imageView);
        // Four leading spaces: the first is replaced by the badge span, and the rest keep the
        // badge apart from the title text.
        SpannableString spannableString = new SpannableString("    " + item.itemtitle);
        // Only the exact value "B" picks label_tm. Everything else, including null, falls back to
        // label_tb.
        if ("B".equals(item.shoptype)) {
            drawable = mContext.getResources().getDrawable(R.mipmap.label_tm);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.label_tb);
        }
        // Gives the drawable its intrinsic minimum size. Without bounds the span would draw
        // nothing visible.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView title = holder.getView(R.id.title_child);
        title.setText(spannableString);
        holder.setText(R.id.tx5, item.itemshorttitle);
        holder.setText(R.id.tx2, "￥" + item.itemendprice);
        TextView textView = holder.getView(R.id.tx2_2);
        // setFlags replaces the paint's whole flag set with strike-through alone. It is reapplied
        // on every bind because rows are reused.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("原价:" + item.itemprice);
        TextView textView1 = holder.getView(R.id.tx3);
        // Drops the ".00" text wherever it appears. For example, "10.00" becomes "10".
        textView1.setText(item.couponmoney.replace(".00", "") + "元劵");

        RoundTextView roundTextView = holder.getView(R.id.tx4);
        // The rate is read from SPUtils on both this line and the next. Example: tkmoney "2" and
        // rate 50 give 2 × 0.50 = 1.0, shown as "佣金￥1.00".
        if (Double.valueOf(item.tkmoney) * Double.parseDouble(df.format(SPUtils.getIntData(mContext, "rate", 0) / 100f)) > 0) {
            roundTextView.setText("佣金￥" + df.format(Double.valueOf(item.tkmoney) * Double.parseDouble(df.format(SPUtils.getIntData(mContext, "rate", 0) / 100f))));
            roundTextView.setVisibility(View.VISIBLE);
        } else {
            // A zero or negative result hides the badge. Setting GONE here also clears a badge
            // left on a reused row.
            roundTextView.setVisibility(View.GONE);
        }
    }
}
