// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), written from AlipayAPI's call
// PayTask(activity).payV2(orderInfo, showLoading). Alipay is a billing service that can't be had here:
// every payment answers unpaid, as the user having cancelled (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
