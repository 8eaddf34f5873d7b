/*
 * Holds an address as public string fields, and is Serializable so it can travel in an Intent or
 * Bundle.
 */
package com.fenrorel.app.bean;

import java.io.Serializable;

/** A delivery address of the user. */
public class AddressBean implements Serializable {
    public String id;
    public String user_id;
    public String province;
    public String city;
    public String county;
    public String detail_address;
    public String consignee;
    public String contact_number;
    public String is_default;
}
