/*
 * Holds a shipment's carrier and number, with its traces in logisticsMsg.Traces, each Child being
 * one ExpressDetailAdapter row.
 */
package com.fenrorel.app.bean;

import java.util.List;

/** Tracking of one shipment. */
public class ExpressDetailBean {
    public String sub_code;
    public String logistics;
    public String express_number;
    public Item logisticsMsg;

    public static class Item {
        public List<Child> Traces;

        public static class Child {
            public String AcceptTime;
            public String AcceptStation;
        }
    }
}
