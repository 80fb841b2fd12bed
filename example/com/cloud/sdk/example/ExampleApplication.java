/*
 * Starts Umeng analytics and passes the two earliest application hooks to the XinDong ad adapter.
 * ExampleRun names this class in @Config, so Robolectric creates it before any activity.
 */
package com.cloud.sdk.example;

import android.app.Application;
import android.content.Context;

import com.cloud.sdk.umeng.UmengSdk;
import com.cloud.sdk.xindongad.XinDongAdSdk;

/**
 * The game's Application part: analytics start and the ad SDK's application hooks.
 */
public class ExampleApplication extends Application {
    private final UmengSdk umeng = new UmengSdk();
    private final XinDongAdSdk xinDong = new XinDongAdSdk();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        xinDong.doAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // init comes before doApplicationCreate, the same order UmengSdkTest uses.
        umeng.init(this);
        umeng.doApplicationCreate(this);
        xinDong.doApplicationCreate(this);
    }
}
