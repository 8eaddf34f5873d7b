/*
 * Holds keys and ids shared across the app; pay_methods is a comma-separated list of payment
 * codes.
 */
package com.fenrorel.app.config;

/** App-wide keys. */
public class Constants {
    public static final String pay_methods = "alipay,wxpay,banlance";
    public static final String kuaidian_key = "kuaidian_key";
    public static final String WX_APP_ID = "wx0000000000000000";
}
