/*
 * Declares the contract for a payment and login channel. The host calls init with the context, a
 * ChannelConfig and an init listener, then uses doLogin and doPay, each with its own listener. The
 * remaining methods receive application, activity, memory, configuration, intent and permission
 * callbacks from the host. doExit and the boolean-returning sdkExit both cover leaving the
 * channel.
 */
package com.cloud.sdk.pay;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cloud.configs.ChannelConfig;
import com.cloud.sdk.listeners.IInitListener;
import com.cloud.sdk.listeners.ILoginListener;
import com.cloud.sdk.listeners.IPayListener;

public interface IPay {
    /**
     * Receives the channel's settings as a ChannelConfig together with the context, and reports
     * the outcome through the supplied init listener.
     */
    public void init(Context context, ChannelConfig channelConfig,
                     IInitListener listener);

    public void doLogin(final ILoginListener listener);

    public boolean sdkExit();

    public void doExit();

    /**
     * The item is named by both a numeric id and a display name, and the payment result is
     * delivered through the listener.
     */
    public void doPay(int itemId, String itemName, IPayListener listener);

    public void doAttachBaseContext(Context base);

    public void doApplicationCreate(Context app);

    public void doStart();

    public void doResume();

    public void doRestart();

    public void doPause();

    public void doStop();

    public void doDestroy();

    public void doLowMemory();

    public void doTrimMemory(int level);

    public void doConfigurationChanged(Configuration configuration);

    public void doAttachedToWindow();

    public void doNewIntent(Intent intent);

    void doActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    /**
     * 权限申请回调
     */
    void doRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                    @NonNull int[] grantResults);
}
