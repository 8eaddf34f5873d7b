package com.fenrorel.app.bean;

/** Answer of a group-buy payment. */
public class TuanGouPayBean {

    public static class DataBean {
        /**
         * The payment parameters are kept as one string, not split into fields.
         */
        private String pay_parameters;

        public String getPay_parameters() {
            return pay_parameters;
        }
    }
}
