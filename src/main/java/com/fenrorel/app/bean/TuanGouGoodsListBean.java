/*
 * Wraps one page's list. ListBean adds nothing to the home-list DataBean, so both are read with
 * the same getters.
 */
package com.fenrorel.app.bean;

import java.util.List;

/** A page of group-buy goods. */
public class TuanGouGoodsListBean {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends TuanGouHomeFragmentBean.DataBean {
        }
    }
}
