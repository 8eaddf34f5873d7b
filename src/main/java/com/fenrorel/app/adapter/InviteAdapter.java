/*
 * Shows invite posters in a RecyclerView and lays the same QR bitmap over each one; that bitmap is
 * made once from the invite url. A tap clears the gold background of the previous pick and marks
 * the new row. The choice is held twice: as an adapter position, and as the holder currently
 * showing that position. onBindViewHolder keeps the holder reference in step as views are
 * recycled, and getBitmap renders the chosen holder's poster frame.
 */
package com.fenrorel.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.BannerBean;
import com.fenrorel.app.utils.BitmapUtils;
import com.fenrorel.app.utils.ZxingUtils;

import java.util.List;

/**
 * Invite posters side by side, each with a QR code of the invite link; a tap chooses one.
 */
public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.Holder> {

    private final Context context;
    private final List<BannerBean> list;
    private final Bitmap qrCode;
    /**
     * -1 means nothing has been picked yet; no adapter position is negative, so no row matches it.
     */
    private int chosen = -1;
    /**
     * The holder currently bound to the chosen position, or null when nothing is chosen or that
     * holder has been rebound elsewhere.
     */
    private Holder chosenHolder;

    public InviteAdapter(Context context, String url, List<BannerBean> list) {
        this.context = context;
        this.list = list;
        // Encoded once here, so binding a row only sets the ready bitmap instead of encoding the
        // url again.
        this.qrCode = ZxingUtils.createBitmap(url);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Holder holder = new Holder(LayoutInflater.from(context).inflate(R.layout.item_invite, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosenHolder != null) {
                    mark(chosenHolder, false);
                }
                // Read at tap time rather than captured when the holder was created, so the
                // position stays right after the holder is rebound to another row.
                chosen = holder.getAdapterPosition();
                chosenHolder = holder;
                mark(holder, true);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The stored img is a path appended to the fixed host.
        Glide.with(context).load("https://api.shop.example" + list.get(position).getImg())
                .placeholder(R.drawable.no_banner)
                .error(R.drawable.no_banner)
                .dontAnimate()
                .into(holder.poster);
        holder.qrCode.setImageBitmap(qrCode);
        // A recycled holder may have shown the chosen row before. Dropping the reference keeps a
        // later tap from unmarking it, and keeps getBitmap from rendering it, once it shows
        // another poster.
        if (position == chosen) {
            chosenHolder = holder;
        } else if (holder == chosenHolder) {
            chosenHolder = null;
        }
        mark(holder, position == chosen);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The chosen poster with its QR code, without the selection border; null until one is chosen.
     */
    public Bitmap getBitmap() {
        // Also returns null after the chosen row's holder has been rebound to another position,
        // even though chosen still names a row.
        return chosenHolder == null ? null : BitmapUtils.createViewBitmap(chosenHolder.content, context);
    }

    private void mark(Holder holder, boolean chosen) {
        holder.itemView.setBackgroundColor(chosen ? context.getResources().getColor(R.color.gold) : Color.TRANSPARENT);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final View content;
        final ImageView poster;
        final ImageView qrCode;

        Holder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.fl_poster);
            poster = itemView.findViewById(R.id.iv_poster);
            qrCode = itemView.findViewById(R.id.iv_qr);
        }
    }
}
