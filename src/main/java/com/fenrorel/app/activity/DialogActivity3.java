/*
 * Shows one item, passed in the launching intent under "data", in a dialog-sized activity with an
 * image, a title and a detail button. onCreate reads the item, loads its thumbnail with Glide and
 * sets the title. The button then opens a details screen chosen by the item's type string.
 */
package com.fenrorel.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.BaseDialogBean;
import com.fenrorel.app.common.CommonUtils;

public class DialogActivity3 extends Activity {



    @BindView(R.id.dialog3_detailBtn)
    TextView detailBtn;
    @BindView(R.id.dialog3_imgIV)
    ImageView imgIV;
    @BindView(R.id.dialog3_titleTV)
    TextView titleTv;
    BaseDialogBean.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog3);

        // Sets full width and content height so the window sits like a dialog; this is done after
        // setContentView has set the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        // A touch outside the window finishes the activity.
        setFinishOnTouchOutside(true);
        // There is no null check, so a missing "data" extra makes the next calls on bean throw.
        bean = (BaseDialogBean.DataBean) getIntent().getSerializableExtra("data");
        // The image address is a fixed prefix joined with the item's thumb path. The request is
        // sized to half the screen width by 180, shows no_banner until loaded and skips the
        // animation.
        Glide.with(this).load("WX_APP_ID_PLACEHOLDER"+bean.getThumb()).placeholder(R.drawable.no_banner).override(CommonUtils.getScreenWidth()/2, 180).dontAnimate().into(imgIV);
        titleTv.setText(bean.getTitle());
        detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty type does nothing. "taobao" and "jingdong" each start their own
                // details activity, and any other value starts nothing.
                if (!TextUtils.isEmpty(bean.getType())) {
                    if (bean.getType().equals("taobao")) {
                        Intent intent = new Intent(DialogActivity3.this, PromotionDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // The goods id is turned into a string by concatenation with an empty
                        // string.
                        bundle.putString("num_iid", bean.getGoods_id() + "");
                        bundle.putSerializable("bean", null);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (bean.getType().equals("jingdong")) {
                        Intent intent = new Intent(DialogActivity3.this, JdDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("goods", null);
                        // For jingdong, the bundle is nested as one extra named "goods" instead of
                        // being merged into the intent's extras as in the taobao branch.
                        intent.putExtra("goods", bundle);
                        startActivity(intent);
                    } else if (bean.getType().equals("pinduoduo")) {

                    }
                }
            }
        });
    }
}
