package com.fenrorel.app.bean;

import java.util.List;

/** A page of group-buy goods. */
public class TuanGouGoodsListBean {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String thumb;
            private String title;
            private String price;
            private String groupsprice;
            private String subsidy;
            private String subsidynum;
            private String buynum;

            public String getId() {
                return id;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getGroupsprice() {
                return groupsprice;
            }

            public String getSubsidy() {
                return subsidy;
            }

            public String getSubsidynum() {
                return subsidynum;
            }

            public String getBuynum() {
                return buynum;
            }
        }
    }
}
