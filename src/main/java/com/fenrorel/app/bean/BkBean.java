/*
 * Holds one hot item per BKItem, every field kept as the received string, plus small_images as a
 * list. Fields are public and also have setters, so either way fills them. BkAdapter reads
 * pict_url, goods_name, zk_final_price and create_time. Prices, rates and amounts stay text, so
 * any arithmetic on them needs parsing first.
 */
package com.fenrorel.app.bean;

import java.util.List;

/** Daily hot items. */
public class BkBean {

    public static class BKItem {
        public String goods_id;
        public String goods_name;
        public String zk_final_price;
        public String pict_url;
        public List<String> small_images;
        public String description;
        public String commission_rate;
        public String coupon_amount;
        public String volume;
        public String create_time;

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setZk_final_price(String zk_final_price) {
            this.zk_final_price = zk_final_price;
        }

        public void setPict_url(String pict_url) {
            this.pict_url = pict_url;
        }

        public void setSmall_images(List<String> small_images) {
            this.small_images = small_images;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
