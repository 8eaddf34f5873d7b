/*
 * Shows the name of each TuanGouCatBean.DataBean category in the txt_name view of a
 * BaseQuickAdapter row. convert runs once per row, and only this one text is bound.
 */
package com.fenrorel.app.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.TuanGouCatBean;

import java.util.List;

public class TuanGouCatAdapter extends BaseQuickAdapter<TuanGouCatBean.DataBean, BaseViewHolder> {


    public TuanGouCatAdapter(int layoutResId, @Nullable List<TuanGouCatBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TuanGouCatBean.DataBean item) {

        helper.setText(R.id.txt_name, item.getName());

    }
}
