/*
 * Binds each BkBean.BKItem into a CommonAdapter row: a Glide-loaded picture, the goods name, the
 * final price after a yuan sign, and the creation time. The share button does nothing itself. It
 * posts a MessageEvent tagged "share2" with the row position on the default EventBus, and
 * whichever subscriber handles that tag decides what sharing does.
 */
package com.fenrorel.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.BkBean;
import com.fenrorel.app.bean.MessageEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Daily hot-item rows; the share button posts MessageEvent("share2", position).
 */
public class BkAdapter extends CommonAdapter<BkBean.BKItem> {

    public BkAdapter(Context context, int layoutId, List<BkBean.BKItem> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BkBean.BKItem item, final int position) {
        ImageView imageView = holder.getView(R.id.img_pic);
        // The same no_banner drawable shows while loading and on failure, and dontAnimate keeps
        // recycled rows from fading in.
        Glide.with(mContext).load(item.pict_url)
                .placeholder(R.drawable.no_banner)
                .error(R.drawable.no_banner)
                .dontAnimate()
                .into(imageView);
        holder.setText(R.id.tv_content, item.goods_name);
        // The price is shown as received, so 19.9 renders as ￥19.9 with no formatting or rounding.
        holder.setText(R.id.tv_price, "￥" + item.zk_final_price);
        holder.setText(R.id.tv_time, item.create_time);
        // A new listener replaces the old one on each bind, so a recycled view always reports the
        // position it was last bound to.
        holder.getView(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent("share2", position));
            }
        });
    }
}
