package com.fenrorel.app.bean;

/** A shopping-cart row. */
public class BuyCarBean {
}
