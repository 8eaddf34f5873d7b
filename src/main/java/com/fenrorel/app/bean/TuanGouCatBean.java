/*
 * Holds group-buy categories as id and name pairs, and the constructor lets code build entries
 * directly instead of only parsing them.
 */
package com.fenrorel.app.bean;

/** Group-buy categories. */
public class TuanGouCatBean {

    public static class DataBean {
        private String id;
        private String name;

        public DataBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
