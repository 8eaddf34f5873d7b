/*
 * Holds a dialog's goods record in a nested DataBean with read-only thumb, title, type and goods
 * id; Serializable lets it pass between screens.
 */
package com.fenrorel.app.bean;

import java.io.Serializable;

/** Goods shown in a dialog. */
public class BaseDialogBean {

    public static class DataBean implements Serializable {
        private String thumb;
        private String title;
        /**
         * Kept as raw text, and this class gives it no meaning.
         */
        private String type;
        private String goods_id;

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
