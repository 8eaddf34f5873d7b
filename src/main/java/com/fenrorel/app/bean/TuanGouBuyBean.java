/*
 * Describes the preview of a group-buy order through a nested DataBean. It holds the total as a
 * float, the goods price, freight and team id as text, and the goods and delivery address as
 * nested objects. GoodsBean is read-only. AddressBean is a separate set of address fields with its
 * own setters, so a screen can overwrite the shown address before it uses the values.
 */
package com.fenrorel.app.bean;

/** Order preview of a group-buy purchase. */
public class TuanGouBuyBean {

    public static class DataBean {
        /**
         * Only the total is numeric. Goods price and freight stay strings, so comparing or summing
         * them against price needs parsing first.
         */
        private float price;
        private String goodsprice;
        private String freight;
        private String teamid;
        private GoodsBean goods;
        /**
         * Resolves to the nested AddressBean below, which inside DataBean shadows the package's
         * top-level AddressBean. Values from that type must therefore be copied over field by
         * field.
         */
        private AddressBean address;

        public float getPrice() {
            return price;
        }

        public String getGoodsprice() {
            return goodsprice;
        }

        public String getFreight() {
            return freight;
        }

        public String getTeamid() {
            return teamid;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public AddressBean getAddress() {
            return address;
        }

        /**
         * Repeats the price and groupsprice pair of the home-list goods as its own class, without
         * extending that record.
         */
        public static class GoodsBean {
            private String thumb;
            private String title;
            private String goods_num;
            private String units;
            private String price;
            private String groupsprice;

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getUnits() {
                return units;
            }

            public String getPrice() {
                return price;
            }

            public String getGroupsprice() {
                return groupsprice;
            }
        }

        /**
         * id is the only field with both getter and setter besides the address parts. user_id and
         * is_default can be set but have no getters, so their values cannot be read back through
         * this class.
         */
        public static class AddressBean {
            private String id;
            private String user_id;
            private String province;
            private String city;
            private String county;
            private String detail_address;
            private String consignee;
            private String contact_number;
            private String is_default;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getDetail_address() {
                return detail_address;
            }

            public void setDetail_address(String detail_address) {
                this.detail_address = detail_address;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getContact_number() {
                return contact_number;
            }

            public void setContact_number(String contact_number) {
                this.contact_number = contact_number;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }
        }
    }
}
