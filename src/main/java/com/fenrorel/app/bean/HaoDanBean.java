/*
 * Keeps one goods row as public string fields, including prices, coupon and commission, all
 * unparsed.
 */
package com.fenrorel.app.bean;

/** A haodanku goods row. */
public class HaoDanBean {
    public String itemid;
    public String itemtitle;
    public String itemshorttitle;
    public String itempic;
    public String itemprice;
    public String itemendprice;
    public String couponmoney;
    public String shoptype;
    public String tkrates;
    public String tkmoney;
    public String itemsale;
}
