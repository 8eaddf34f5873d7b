// Stand-in for the KuaiDian charge SDK (not served by any registry; the service is not rebuilt): only what this app calls.
package com.kd.charge.entrance;

import android.util.Log;

import java.util.Map;

public class KdCharge {
    private static final KdCharge INSTANCE = new KdCharge();
    private Map<String, String> lastRequest;

    public static KdCharge getInstance() {
        return INSTANCE;
    }

    public void startService(Map<String, String> request) {
        lastRequest = request;
        Log.i("KdCharge", "startService " + request);
    }

    public Map<String, String> getLastRequest() {
        return lastRequest;
    }
}
