/*
 * Connects the UC game SDK to the ad interface, and only its startup and exit steps call the SDK.
 * init stores the context, builds the SDK parameters, registers a receiver that logs the init
 * result, and starts the SDK. doExit later passes the same parameters to the SDK's exit call on
 * the UI thread, and kills the process when the exit event arrives. Both steps cast the stored
 * context to Activity, so init must be given an Activity and must run before doExit.
 */
package com.cloud.sdk.uc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.param.SDKParams;

import com.cloud.sdk.ad.IAd;
import com.cloud.sdk.controls.SDKControl;
import com.cloud.sdk.listeners.IAdListener;
import com.cloud.sdk.listeners.IInviteListener;
import com.cloud.sdk.listeners.ILoginListener;
import com.cloud.sdk.listeners.IShareListener;

public class UCSdk implements IAd {
    /**
     * Set by init and later cast to Activity by both initSDK and MyExit, so a non-Activity context
     * causes a ClassCastException.
     */
    private Context _app;
    /**
     * Key used with SDKControl.getAdConfig to fetch this SDK's settings, including the appId used
     * as the game ID.
     */
    private static final String name = "UCSdk";

    /**
     * Assigned only inside initSDK and reused by the exit call, so doExit depends on init having
     * run first.
     */
    private SDKParams sdkParams;

    /**
     * The ad, login, share and invite listeners are accepted but not stored, so none of them
     * receives callbacks from this class.
     */
    public void init(Context context, IAdListener adListener, ILoginListener loginListener, IShareListener shareListener, IInviteListener inviteListener) {
        // Reads the appId from the same config lookup that initSDK uses. The value is only logged
        // here.
        Log.w("App","init: -------UCSDK初始化-------" + SDKControl.getAdConfig(name).appId);
        _app = context;
        // Runs after _app is assigned, because initSDK casts _app to Activity.
        initSDK();
    }

    @Override
    public void hideAd(String adId) {

    }

    @Override
    public void hideAd(String adId, String adName) {

    }

    @Override
    public void doShowInterstitia(String adId) {

    }

    @Override
    public void doDestroy(String adId) {

    }

    @Override
    public void bannerGONE() {

    }

    /**
     * Delegates to MyExit, which does its work on the UI thread, so the exit call happens
     * asynchronously relative to this method.
     */
    public void doExit() {
        MyExit();
    }

    @Override
    public void bannerVISIBILITY() {

    }

    @Override
    public void login() {

    }

    @Override
    public void loginOut() {

    }

    @Override
    public boolean isLogin() {
        return false;
    }

    @Override
    public void share() {

    }

    @Override
    public void invitationFriend() {

    }

    @Override
    public void showAd(String adId) {

    }

    @Override
    public void showAd(String adId, String adName) {

    }

    public void doxiaoMiVideo(boolean loadVideo) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void doPause() {
    }

    @Override
    public void doStart() {

    }

    @Override
    public void doStop() {

    }

    @Override
    public void doDestroy() {
    }

    @Override
    public void doAttachBaseContext(Context context) {

    }

    @Override
    public void doAttachBaseContext(Application application, Context context) {

    }

    @Override
    public void doApplicationCreate(Context app) {

    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

    }

    // 构造UCGameSdk初始化参数,进行init初始化
    private void initSDK() {
        GameParamInfo gpi = new GameParamInfo();
        // The config's appId must be a decimal integer string: "123456" becomes 123456, while a
        // non-numeric value makes parseInt throw NumberFormatException before any SDK call
        // happens.
        gpi.setGameId(Integer.parseInt(SDKControl.getAdConfig(name).appId));// 游戏ID，UC游戏平台的游戏ID
        gpi.setOrientation(UCOrientation.PORTRAIT);// 横竖屏参数

        sdkParams = new SDKParams();
        // The game parameters are stored in the SDKParams under the "gameParams" key, and the same
        // params object is passed to both initSdk and exit.
        sdkParams.put("gameParams", gpi);

        // Both handlers only write to the log, so callers learn nothing about whether init
        // succeeded or failed.
        SDKEventReceiver ucSdkEventReceiver = new SDKEventReceiver() {
            // 初始化成功
            @Subscribe(event = 1)
            private void onInitSucc() {
                Log.w("App", "onInitSucc: -------初始化成功--------");
            }

            // 初始化失败
            @Subscribe(event = 2)
            private void onInitFailed(String msg) {
                Log.w("App", "onInitFailed: -------初始化失败--------" + msg);
            }

        };
        // Registers the receiver before initSdk runs, so it is already in place when the SDK
        // reports its init result.
        UCGameSdk.defaultSdk().registerSDKEventReceiver(ucSdkEventReceiver);

        // Only AliLackActivityException is caught. Its stack trace is printed and the method
        // carries on as if initialisation had been attempted.
        try {
            // 初始化SDK
            UCGameSdk.defaultSdk().initSdk((Activity) _app, sdkParams);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        }
        // This line is logged whether initSdk succeeded or threw.
        Log.w("App", "-------UCSDK初始化--------");
    }

    // 在UI线程调用SDK退出接口
    private void MyExit() {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both exceptions are only printed, so the receiver below is still registered even
                // when the exit call fails.
                try {
                    // 调用退出接口
                    UCGameSdk.defaultSdk().exit((Activity) _app, sdkParams);
                } catch (AliLackActivityException e) {
                    e.printStackTrace();
                } catch (AliNotInitException e) {
                    e.printStackTrace();
                }

                // A new exit receiver is created and registered on every doExit call, and only
                // after exit has already been invoked.
                SDKEventReceiver ucSdkEventReceiver = new SDKEventReceiver() {
                    // 退出游戏回调，在这个回调函数中结束游戏进程
                    @Subscribe(event = 15)
                    private void onExit(String data) {
                        Log.w("App", "---------退出游戏，此时可以结束游戏进程-------");
                        // Ends the app's own process immediately, so nothing after this handler
                        // runs in the app.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }

                    // 取消退出游戏回调
                    @Subscribe(event = 16)
                    private void onExitCanceled(String data) {
                        // On cancel, the handler only logs and the game keeps running.
                        Log.i("App", "----------取消退出游戏----------");
                    }
                };
                UCGameSdk.defaultSdk().registerSDKEventReceiver(ucSdkEventReceiver);
            }
        });
    }
}
