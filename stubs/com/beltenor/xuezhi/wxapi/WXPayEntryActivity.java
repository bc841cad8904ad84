/*
 * Stand-in for WeChat Pay's callback screen, which WeChat's SDK (not served) requires under the
 * application id as <applicationId>.wxapi.WXPayEntryActivity. Without WeChat and its SDK no
 * payment can be made: it answers unpaid ("支付失败") and closes.
 */
package com.beltenor.xuezhi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.selvavio.chaozhi.api.bean.WxPayBean;

public class WXPayEntryActivity extends Activity {
    public static final String EXTRA_PREPAY_ID = "prepayid";

    public static void start(Activity activity, WxPayBean data) {
        if (activity == null || data == null) {
            return;
        }
        Intent intent = new Intent(activity, WXPayEntryActivity.class);
        intent.putExtra(EXTRA_PREPAY_ID, data.getPrepayid());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        finish();
    }
}
