/*
 * Game activity that holds one XinDong, one UC and one Umeng adapter and inits them with itself as
 * context and ad listener. It forwards resume and pause to all three, but stop and destroy only to
 * XinDong and UC. ExampleRun reads the package-private adapter fields and calls them directly.
 */
package com.cloud.sdk.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.cloud.sdk.listeners.IAdListener;
import com.cloud.sdk.uc.UCSdk;
import com.cloud.sdk.umeng.UmengSdk;
import com.cloud.sdk.xindongad.XinDongAdSdk;

/**
 * A game's activity: it builds the adapters, inits them with itself and forwards its lifecycle.
 */
public class ExampleGameActivity extends Activity implements IAdListener {
    final XinDongAdSdk xinDong = new XinDongAdSdk();
    final UCSdk uc = new UCSdk();
    final UmengSdk umeng = new UmengSdk();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login, share and invite listeners are null, so IAdListener is the only callback this
        // game takes.
        xinDong.init(this, this, null, null, null);
        uc.init(this, this, null, null, null);
        umeng.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        xinDong.doResume();
        uc.doResume();
        umeng.doResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        xinDong.doPause();
        uc.doPause();
        umeng.doPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        xinDong.doStop();
        uc.doStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        xinDong.doDestroy();
        uc.doDestroy();
    }

    /**
     * Logged under the tag Game, so ad results appear among ExampleRun's printed log lines.
     */
    @Override
    public void doComplete(String adType) {
        Log.i("Game", "doComplete: " + adType);
    }

    @Override
    public void doFail(String adType, String message) {
        Log.i("Game", "doFail: " + adType + " " + message);
    }
}
