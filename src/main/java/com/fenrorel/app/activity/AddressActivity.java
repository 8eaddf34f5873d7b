/*
 * Lists the user's addresses in a plain ListView built in code and added to TitleActivity's
 * content area. initData posts the saved token to the addressList endpoint. On success, each
 * AddressBean goes into list and its two-line label goes into the adapter at the same index, which
 * is how onItemClick maps a tapped row back to its bean. Only when the screen is launched with
 * extra type "2" does a tap hand the bean back to the caller as extra "address" and close the
 * screen.
 */
package com.fenrorel.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.fenrorel.app.bean.AddressBean;
import com.fenrorel.app.bean.Response;
import com.fenrorel.app.common.SPUtils;
import com.fenrorel.app.https.HttpUtils;
import com.fenrorel.app.https.onOKJsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/** The user's addresses; with extra type "2" a tap returns the chosen one as "address". */
public class AddressActivity extends TitleActivity implements AdapterView.OnItemClickListener {
    private List<AddressBean> list = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void initData() {
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        content.addView(listView);

        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        HttpUtils.post("https://www.shop.example/app.php?c=User&a=addressList", params, new onOKJsonHttpResponseHandler<List<AddressBean>>(new TypeToken<Response<List<AddressBean>>>() {
        }) {
            // Network failures are ignored, so the list simply stays empty.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Response<List<AddressBean>> response) {
                // A reply flagged unsuccessful shows the server's message and adds no rows.
                if (!response.isSuccess()) {
                    showToast(response.getMsg());
                    return;
                }
                for (AddressBean bean : response.getData()) {
                    list.add(bean);
                    // Name and phone go on the first line; province, city, county and detail
                    // address go on the second.
                    adapter.add(bean.consignee + "  " + bean.contact_number + "\n" + bean.province + " " + bean.city + " " + bean.county + " " + bean.detail_address);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With any other type, or none, a tap does nothing.
        if ("2".equals(getIntent().getStringExtra("type"))) {
            setResult(RESULT_OK, new Intent().putExtra("address", list.get(position)));
            finish();
        }
    }
}
