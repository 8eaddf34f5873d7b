/*
 * Binds one HaoDanBean per row of a RecyclerView list. Each row gets the product picture, a
 * shop-type badge in front of the title, the short title, the final price, a struck-through
 * original price, the coupon amount and a commission badge. The zhy CommonAdapter calls convert
 * for every bound position with a recycled holder, so every view, including the badge's
 * visibility, is set again on each call. The drawable field is overwritten on every call, so it
 * holds only the badge of the row bound last. The commission uses the integer stored under "rate"
 * in SPUtils, which is read again on each bind.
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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @Description: 好单库适配器
 */
public class ShopRecyclerAdapterHd extends CommonAdapter<HaoDanBean> {
    /**
     * Two-decimal pattern used both to round the stored rate fraction and to print the commission.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    Drawable drawable;

    public ShopRecyclerAdapterHd(Context context, int layoutId, List<HaoDanBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HaoDanBean item, int position) {
        ImageView imageView = holder.getView(R.id.image);
        Glide.with(mContext).load(item.itempic + "_310x310.jpg")
                .placeholder(R.drawable.no_banner)
                .dontAnimate()
                .into(imageView);
        // The span on [0,1) replaces the first of the four spaces with the badge image, and the
        // other three spaces separate the badge from the title.
        SpannableString spannableString = new SpannableString("    " + item.itemtitle);
        // A shoptype of exactly "B" selects label_tm. Any other value, null included, selects
        // label_tb.
        if ("B".equals(item.shoptype)) {
            drawable = mContext.getResources().getDrawable(R.mipmap.label_tm);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.label_tb);
        }
        // An image span draws inside the drawable's bounds, so without this call the badge would
        // have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView title = holder.getView(R.id.title_child);
        title.setText(spannableString);
        holder.setText(R.id.tx5, item.itemshorttitle);
        holder.setText(R.id.tx2, "￥" + item.itemendprice);
        TextView textView = holder.getView(R.id.tx2_2);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("原价:" + item.itemprice);
        TextView textView1 = holder.getView(R.id.tx3);
        // Removes the ".00" text, so "5.00" shows as "5" while "5.50" stays as it is. couponmoney
        // must not be null.
        textView1.setText(item.couponmoney.replace(".00", "") + "元劵");

        RoundTextView roundTextView = holder.getView(R.id.tx4);
        try {
            // Commission = final price × tkrates / 100 × rate fraction. The rate fraction is the
            // stored integer / 100, rounded to two decimals by the format-then-parse round trip.
            // Example: itemendprice "19.9", tkrates "20" and rate 85 give 3.98 × 0.85 = 3.383,
            // shown as "佣金￥3.38".
            Double fl = Double.valueOf(item.itemendprice) * Double.valueOf(item.tkrates) / 100
                    * Double.parseDouble(df.format(SPUtils.getIntData(mContext, "rate", 0) / 100f));
            // With no stored rate, the default 0 makes the product 0 and the badge is hidden.
            if (fl > 0) {
                roundTextView.setVisibility(View.VISIBLE);
                roundTextView.setText("佣金￥" + df.format(fl));
            } else {
                roundTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            roundTextView.setVisibility(View.GONE);
        }
    }
}
