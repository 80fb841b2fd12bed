/*
 * Shows a splash ad as soon as the activity is created. onCreate hands off to showSplash, which
 * registers a listener with the shared HbSplashMgr and then asks it to show the splash whose id
 * SDKControl returns from the XinDongAD config for type "Splash" and key "1".
 */
package com.cloud.sdk.xindongad;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.cloud.sdk.controls.SDKControl;
import com.hb.api.HbSplashActivity;
import com.hb.api.HbSplashMgr;
import com.hbsdk.ad.HbAdError;
import com.hbsdk.ad.IHbAdListener;

public class SplashActivity extends HbSplashActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The HbSplashActivity setup runs before the splash is requested, and Android requires
        // super.onCreate to be called here.
        super.onCreate(savedInstanceState);
        Log.w("App", "onCreate: ----心动广告闪屏初始化----");
        showSplash();
    }

    private void showSplash(){
        Log.w("App", "showSplash:展示闪屏----> ");
        // The listener is registered before showSplash is called so that events raised during the
        // show reach it; each callback only logs, and onAdReward does nothing.
        HbSplashMgr.getInstance().createSplash(new IHbAdListener() {
            @Override
            public void onAdShow() {
                Log.w("APP", "onAdShow: ");
            }

            @Override
            public void onAdFailed(HbAdError e) {

                Log.w("APP", "ad show fail:" + e.toString());
            }

            @Override
            public void onAdReady() {
                Log.w("App", "Splash onAdReady...");
            }

            @Override
            public void onAdClick() {
                Log.w("APP", "Splash onAdClick...");
            }

            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdDismissed() {
                Log.w("App", "Splash onAdDismissed...");
            }
        });
        Log.w("App", "showSplash:----------------- " + SDKControl.getAdConfig(XinDongAdSdk.name).getAdId("Splash","1"));
        // The id is looked up again here instead of reusing the one logged above; both lookups use
        // the same type and key.
        HbSplashMgr.getInstance().showSplash( SDKControl.getAdConfig(XinDongAdSdk.name).getAdId("Splash","1"));
    }
}
