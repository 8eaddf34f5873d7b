package com.fenrorel.app.bean;

import java.util.List;

/** A banner, and the list the banner answer holds. */
public class BannerBean {
    private String id;
    private String img;
    /**
     * The answer nests further banners in list, using this same type.
     */
    private List<BannerBean> list;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public List<BannerBean> getList() {
        return list;
    }
}
