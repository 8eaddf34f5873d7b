/*
 * Fills each row of a BaseQuickAdapter list with one HaoDanBean: the product picture, a title
 * prefixed by a shop-type badge, the short title, the final price, a struck-through original
 * price, the coupon amount and a commission badge. BaseQuickAdapter calls convert once per row
 * with its BaseViewHolder and supplies mContext. Here the commission starts from the item's
 * tkmoney value rather than from the price times tkrates.
 */
package com.fenrorel.app.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.HaoDanBean;
import com.fenrorel.app.common.SPUtils;
import com.fenrorel.app.utils.VerticalImageSpan;

import java.text.DecimalFormat;
import java.util.List;

public class TaobaoQgAdapter extends BaseQuickAdapter<HaoDanBean, BaseViewHolder> {

    /**
     * Rounds the stored rate fraction to two decimals and formats the commission that is shown.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    Drawable drawable;

    public TaobaoQgAdapter(int layoutResId, @Nullable List<HaoDanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaoDanBean item) {
        ImageView imageView = helper.getView(R.id.image);
        // The fixed suffix is appended to itempic to form the load address. no_banner shows until
        // the image arrives, and dontAnimate makes it appear without a transition.
        Glide.with(mContext).load(item.itempic + "_310x310.jpg")
                .placeholder(R.drawable.no_banner)
                .dontAnimate()
                .into(imageView);
        // The first space becomes the badge through the span below, and the remaining spaces pad
        // the badge from the title.
        SpannableString spannableString = new SpannableString("    " + item.itemtitle);
        if ("B".equals(item.shoptype)) {
            drawable = mContext.getResources().getDrawable(R.mipmap.label_tm);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.label_tb);
        }
        // Without bounds, the span would draw the drawable at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView title = helper.getView(R.id.title_child);
        title.setText(spannableString);
        helper.setText(R.id.tx5, item.itemshorttitle);
        helper.setText(R.id.tx2, "￥" + item.itemendprice);
        TextView textView = helper.getView(R.id.tx2_2);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("原价:" + item.itemprice);
        TextView textView1 = helper.getView(R.id.tx3);
        // "10.00" becomes "10", but any other decimal amount is kept as it is.
        textView1.setText(item.couponmoney.replace(".00", "") + "元劵");

        RoundTextView roundTextView = helper.getView(R.id.tx4);
        // tkmoney must parse as a number. Example: tkmoney "4.2" and rate 85 give 4.2 × 0.85 =
        // 3.57, shown as "佣金￥3.57".
        Double fl = Double.valueOf(item.tkmoney) * Double.parseDouble(df.format(SPUtils.getIntData(mContext, "rate", 0) / 100f));
        // A result of zero, which the default rate 0 produces, hides the badge. VISIBLE is set
        // again for reused rows that were hidden earlier.
        if (fl > 0) {
            roundTextView.setVisibility(View.VISIBLE);
            roundTextView.setText("佣金￥" + df.format(fl));
        } else {
            roundTextView.setVisibility(View.GONE);
        }
    }
}
