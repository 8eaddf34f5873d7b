package com.fenrorel.app.bean;

/** The logged-in user's info. */
public class UserInfoBean {
    /**
     * Starts as an empty UserMsg rather than null; its is_share_vip is then null.
     */
    public UserMsg user_msg = new UserMsg();

    public static class UserMsg {
        public String is_share_vip;
    }
}
