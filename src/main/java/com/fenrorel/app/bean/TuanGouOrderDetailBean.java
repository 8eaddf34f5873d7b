/*
 * Gathers what an order detail needs: goods with a sales count, the share title, the team members'
 * avatars, the order's group number and the seconds remaining, each read through a getter.
 */
package com.fenrorel.app.bean;

import java.util.List;

/** A group-buy order with its goods, team and time left. */
public class TuanGouOrderDetailBean {
    private GoodsBean goods;
    private ShareBean share;
    private List<TeamsBean> teams;
    private OrderBean order;
    private int nn;
    /**
     * Fixed at parse time, so a countdown must subtract the elapsed time itself: 90 read now means
     * 30 left a minute later.
     */
    private long seconds;

    public GoodsBean getGoods() {
        return goods;
    }

    public ShareBean getShare() {
        return share;
    }

    public List<TeamsBean> getTeams() {
        return teams;
    }

    public OrderBean getOrder() {
        return order;
    }

    public int getNn() {
        return nn;
    }

    public long getSeconds() {
        return seconds;
    }

    /**
     * Extends the shared goods record with a sales count only.
     */
    public static class GoodsBean extends TuanGouHomeFragmentBean.DataBean {
        private String sales;

        public String getSales() {
            return sales;
        }
    }

    public static class ShareBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class TeamsBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }

    public static class OrderBean {
        private String groupnum;

        public String getGroupnum() {
            return groupnum;
        }
    }
}
