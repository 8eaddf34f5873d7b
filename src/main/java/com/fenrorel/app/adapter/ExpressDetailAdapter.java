/*
 * Shows a shipment's tracking traces as BaseQuickAdapter rows, each pairing the AcceptStation text
 * with its AcceptTime.
 */
package com.fenrorel.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.ExpressDetailBean;

import java.util.List;

/**
 * One logistics trace per row: where the parcel was and when.
 */
public class ExpressDetailAdapter extends BaseQuickAdapter<ExpressDetailBean.Item.Child, BaseViewHolder> {

    public ExpressDetailAdapter(int layoutResId, List<ExpressDetailBean.Item.Child> data) {
        super(layoutResId, data);
    }

    /**
     * Rows keep the order of the supplied list, and nothing here sorts them by time.
     */
    @Override
    protected void convert(BaseViewHolder helper, ExpressDetailBean.Item.Child item) {
        helper.setText(R.id.tv_station, item.AcceptStation);
        helper.setText(R.id.tv_time, item.AcceptTime);
    }
}
