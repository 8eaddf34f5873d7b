/*
 * Defines the group-buy goods record that the list-page and order-detail goods extend. It holds
 * id, thumb, title, normal and group price, subsidy figures and buy count, all as read-only text.
 */
package com.fenrorel.app.bean;

import java.io.Serializable;

/** Group-buy goods of the home lists. */
public class TuanGouHomeFragmentBean {

    /**
     * Being Serializable makes the subclasses Serializable too, so any of these goods can be
     * passed whole as an Intent extra.
     */
    public static class DataBean implements Serializable {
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
