/*
 * Contract that every ad or platform adapter implements, so a game can drive any channel through
 * the same calls. The game calls init once with its listeners, then shows and hides ads, calls the
 * account and social actions, and forwards lifecycle events. The show, login and share calls
 * return nothing, so their outcomes come back through the listeners given to init.
 */
package com.cloud.sdk.ad;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cloud.sdk.listeners.IAdListener;
import com.cloud.sdk.listeners.IInviteListener;
import com.cloud.sdk.listeners.ILoginListener;
import com.cloud.sdk.listeners.IShareListener;

/**
 * Ad and platform channel contract. adType names the kind of ad ("Banner", "Interstitial",
 * "Video") and adKey picks its placement in the channel's AdConfig. The do* hooks mirror the
 * Activity and Application lifecycle callbacks of the same names.
 */
public interface IAd {

    /**
     * Comes first: ExampleGameActivity and the tests always call it before any other method.
     */
    void init(Context context, IAdListener adListener, ILoginListener loginListener,
              IShareListener shareListener, IInviteListener inviteListener);

    void showAd(String adType);

    void showAd(String adType, String adKey);

    void hideAd(String adType);

    void hideAd(String adType, String adKey);

    void doShowInterstitia(String adType);

    void doxiaoMiVideo(boolean loadVideo);

    void bannerVISIBILITY();

    void bannerGONE();

    void login();

    void loginOut();

    boolean isLogin();

    void share();

    void invitationFriend();

    void doExit();

    void doDestroy(String adType);

    void doAttachBaseContext(Context context);

    void doAttachBaseContext(Application application, Context context);

    void doApplicationCreate(Context app);

    void doStart();

    void doResume();

    void doPause();

    void doStop();

    void doDestroy();

    void doActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                    @NonNull int[] grantResults);
}
