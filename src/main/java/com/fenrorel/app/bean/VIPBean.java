/*
 * Serves both as the answer's container and as each goods item. The outer object fills list, each
 * item fills the goods fields, and the side that is not used stays null. VipRecyclerAdapter reads
 * only the item getters, and Serializable lets an item be passed to another screen.
 */
package com.fenrorel.app.bean;

import java.io.Serializable;
import java.util.List;

/** A VIP-shop goods item; the answer's data holds them in list. */
public class VIPBean implements Serializable {
    private List<VIPBean> list;
    private String goodsId;
    private String goodsName;
    private String goodsThumbUrl;
    private String vipPrice;
    private String marketPrice;
    private String discount;

    public List<VIPBean> getList() {
        return list;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumbUrl() {
        return goodsThumbUrl;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getDiscount() {
        return discount;
    }
}
