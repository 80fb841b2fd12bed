/*
 * Adapts the HbAd library to the IAd interface under the config name "XinDongAD". init adds a
 * bottom-centred container to the activity's content view and preloads the rewarded video. showAd
 * routes each request by type through xdAD to banner, interstitial or video handling, and each
 * HbAd is created lazily on first use. The lifecycle calls doPause, doResume, doStop and doDestroy
 * are forwarded to every ad created so far. Video results reach the host's IAdListener in two
 * ways: failures go out at once through doFail, while completion is reported only from doResume.
 * init must run before any showAd or hideAd, because those use the context, listener and container
 * it stores.
 */
package com.cloud.sdk.xindongad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.cloud.sdk.ad.IAd;
import com.cloud.sdk.controls.SDKControl;
import com.cloud.sdk.listeners.IAdListener;
import com.cloud.sdk.listeners.IInviteListener;
import com.cloud.sdk.listeners.ILoginListener;
import com.cloud.sdk.listeners.IShareListener;
import com.hb.api.HbAd;
import com.hb.api.HbAdEntry;
import com.hb.api.HbAdType;
import com.hbsdk.ad.HbAdError;
import com.hbsdk.ad.IHbAdListener;

public class XinDongAdSdk implements IAd {
    /**
     * This is the key that every ad id lookup passes to SDKControl.getAdConfig, including the
     * lookup in SplashActivity.
     */
    public static final String name = "XinDongAD";
    /**
     * The rewarded video is created and loaded by init through showVideo, and reloaded after each
     * dismissal.
     */
    private HbAd hbVideoAd;
    /**
     * The banner is created on the first banner request and is drawn inside adContainer.
     */
    private HbAd hbBannerAd;
    /**
     * The interstitial is created on the first interstitial request and reused afterwards.
     */
    private HbAd hbInsertAd;
    /**
     * This second video ad is loaded by showTOVideo with the id stored under type "Interstitial"
     * and key "0".
     */
    private HbAd fullScreenVideoAd;
    /**
     * init casts this context to Activity, so it must be one.
     */
    private Context appContext = null;
    private IAdListener adListener = null;

    /**
     * Holds the type of the latest banner, interstitial or video request; doResume reports a video
     * completion only while it equals "Video". Its starting value matches none of those types.
     */
    private String typeAd ="11111";
    private View adView;
    private ViewGroup contentView;
    /**
     * The bottom-centred holder for the banner; hideAd and repeat banner requests only toggle its
     * visibility.
     */
    private FrameLayout adContainer;
    private FrameLayout.LayoutParams adContainerParams;
    /**
     * Set by the video callbacks, cleared when a video request fails or once doResume has reported
     * the completion.
     */
    private boolean isVideoRewarded = false;
    /**
     * Allows xdAD to start one reload when a video is requested but not ready. It is cleared when
     * that reload starts and set again only by the video's onAdFailed.
     */
    private boolean isVideoNeedReload =true;
    /**
     * Set while the reload started by a failed request is pending, so its failure, already
     * reported, is not reported again.
     */
    private boolean isVideoFailReported = false;
    /**
     * After the first banner request, later requests only show the existing container again,
     * until the banner fails to load.
     */
    private boolean bannerIsLoad = false;

    @Override
    public void init(Context context, IAdListener adListener, ILoginListener loginListener, IShareListener shareListener, IInviteListener inviteListener) {
        this.appContext = context;
        this.adListener = adListener;
        Log.w("App", "init: ----心动广告初始化----");
        // The cast fails unless the context is an Activity. The container is added to the
        // activity's own content view, so it overlays the app's layout.
        contentView = ((Activity) context).findViewById(android.R.id.content);
        this.adContainer =new FrameLayout(appContext);
        adContainerParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The gravity keeps the banner at the foot of the screen, centred horizontally;
        // WRAP_CONTENT sizes the container to fit the banner.
        adContainerParams.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        contentView.addView(adContainer,adContainerParams);

        // Loading starts here so the video can be ready by the first "Video" request.
        showVideo();
    }

    @Override
    public void doAttachBaseContext(Context context) {
        // Hands the context to HbAdEntry; HbAdEntry.onApplicationCreate in doApplicationCreate is
        // the paired start-up call.
        HbAdEntry.attachBaseContext(context);
        Log.w("App", "XinDongAD: ----doAttachBaseContext----");
    }
    @Override
    public void doAttachBaseContext(Application application, Context context) {

    }
    @Override
    public void doApplicationCreate(Context context) {
        HbAdEntry.onApplicationCreate();
        Log.w("App", "XinDongAD: ----doApplicationCreate----");
    }

    @Override
    public void showAd(String adType,String adKey) {
        // Every typed request goes through xdAD; the one-argument overload does nothing.
        xdAD(adType, adKey);
    }

    @Override
    public void showAd(String adType) {

    }

    @Override
    public void hideAd(String adType,String adKey) {

    }

    @Override
    public void hideAd(String adType) {
        //隐藏横幅广告
        ((Activity)appContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adContainer.setVisibility(View.GONE);
                Log.w("App", " -----隐藏横幅广告------");
            }
        });
    }

    @Override
    public void doShowInterstitia(String adType) {

    }

    @Override
    public void doxiaoMiVideo(boolean isVertical) {

    }

    @Override
    public void bannerVISIBILITY() {

    }

    @Override
    public void bannerGONE() {

    }

    @Override
    public void login() {

    }

    @Override
    public boolean isLogin() {
        return false;
    }

    @Override
    public void loginOut() {

    }

    @Override
    public void share() {

    }

    @Override
    public void invitationFriend() {

    }

    @Override
    public void doExit() {

    }

    @Override
    public void doDestroy(String adType) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }
    @Override
    public void doStart() {

    }

    @Override
    public void doPause() {
        // Each ad that has been created receives the pause; null fields are ads that were never
        // requested.
        if (hbInsertAd != null) {
            hbInsertAd.onPause();
        }

        if (hbBannerAd != null) {
            hbBannerAd.onPause();
        }
        if (hbVideoAd != null) {
            hbVideoAd.onPause();
        }
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.onPause();
        }
    }

    @Override
    public void doResume() {
        if (hbInsertAd != null) {
            hbInsertAd.onResume();
        }        if (hbBannerAd != null) {
            hbBannerAd.onResume();
        }        if (hbVideoAd != null) {
            hbVideoAd.onResume();
        }        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.onResume();
        }
        Log.w("App", "doResume: --------");
        // Completion is reported when the host resumes, not from a video callback. For example, a
        // "Video" request sets typeAd, then onAdReward or onAdDismissed sets isVideoRewarded, and
        // this resume calls doComplete once and clears the flag so later resumes do not repeat it.
        if (typeAd .equals("Video") && isVideoRewarded) {
            adListener.doComplete("Video");
            isVideoRewarded = false;
            Log.w("App", "doResume: --------视频播放成功");
        }
    }

    @Override
    public void doStop() {
        if (hbInsertAd != null) {
            hbInsertAd.onStop();
        }        if (hbBannerAd != null) {
            hbBannerAd.onStop();
        }        if (hbVideoAd != null) {
            hbVideoAd.onStop();
        }        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.onStop();
        }


    }

    @Override
    public void doDestroy() {
        if (hbInsertAd != null) {
            hbInsertAd.onDestory();
        }        if (hbBannerAd != null) {
            hbBannerAd.onDestory();
        }        if (hbVideoAd != null) {
            hbVideoAd.onDestory();
        }        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.onDestory();
        }
        // Library-wide teardown for the activity runs after the individual ads are destroyed.
        HbAdEntry.onDestory((Activity) appContext);
    }
    private void xdAD(String adType,String adKey) {
        // Types other than the three cases below are ignored.
        switch (adType){
            case "Banner":
                typeAd ="Banner";
                Log.w("App", "Banner----------- " + SDKControl.getAdConfig(name).getAdId(adType,adKey));
                if (bannerIsLoad) {
                    ((Activity)appContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adContainer.setVisibility(View.VISIBLE);
                            Log.w("App", " -----显示横幅广告------");
                        }
                    });
                } else {
                    // Set before the show call, so the banner's onAdFailed can clear it again.
                    bannerIsLoad = true;
                    showBanner(adType, adKey);
                    Log.w("App", " -----展示横幅广告------");
                }
                break;
            case "Interstitial":
                typeAd ="Interstitial";
                Log.w("App", "Interstitial----------- " + SDKControl.getAdConfig(name).getAdId(adType,adKey));
                // The interstitial is shown on every request without a readiness check, reusing
                // one HbAd.
                showInsert(adType,adKey);

                break;
            case "Video":
                Log.w("App", "video----------- " + SDKControl.getAdConfig(name).getAdId(adType,adKey));

                typeAd ="Video";

                // Only a preloaded video is shown. The id shown always comes from type "Video" and
                // key "1", whatever adKey was passed, whereas the log line above uses adKey.
                if (hbVideoAd.isReady()) {
                    hbVideoAd.showAd(SDKControl.getAdConfig(name).getAdId("Video","1"));
                    Log.w("App", "-----视频播放成功------");
                } else {
                    // A video that is not ready is reported as failed at once. If no reload is
                    // pending, one starts here. Example: on the first miss, doFail is called,
                    // loadAd starts, isVideoNeedReload becomes false and isVideoFailReported
                    // becomes true; a second miss before any onAdFailed only calls doFail.
                    adListener.doFail("Video", "----视频播放失败----");
                    Log.w("App", "-----视频播放失败------");
                    if (isVideoNeedReload && hbVideoAd != null) {
                        hbVideoAd.loadAd(SDKControl.getAdConfig(name).getAdId("Video", "1"));
                        Log.w("App", "-----视频广告重新加载------");
                        isVideoNeedReload = false;
                        isVideoFailReported = true;
                    }
                    // Clearing this flag keeps an earlier reward from being reported as a
                    // completion at the next doResume.
                    isVideoRewarded = false;
                    ((Activity)appContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(appContext, "该功能暂未开放...", Toast.LENGTH_SHORT).show();
                        }
                    });

                }


                break;


        }

    }

    private void showBanner(String adType,String adKey) {
        Log.w("ContentValues", "showBanner: 展示横幅广告---->"+adType);
        // The banner HbAd is built once and bound to adContainer; later calls only ask it to show
        // again with the configured id.
        if (hbBannerAd == null) {
            hbBannerAd = new HbAd((Activity) appContext, adContainer,new IHbAdListener() {
                @Override
                public void onAdShow() {
                    Log.w("App", "ad show");
                }

                @Override
                public void onAdFailed(HbAdError e) {
                    Log.w("App", "ad show fail:" + e.toString());
                    // Clearing the flag makes the next banner request call showBanner again
                    // instead of only revealing the container.
                    bannerIsLoad = false;
                }

                @Override
                public void onAdReady() {
                    Log.w("App", "ad ready");
                }

                @Override
                public void onAdClick() {
                    Log.w("App", "ad click");
                }

                @Override
                public void onAdReward() {
                    Log.w("App", "ad dismiss");
                }

                @Override
                public void onAdDismissed() {
                    Log.w("App", "ad dismiss");
                }
            }, HbAdType.BANNER);
        }
        Log.w("App", "展示banner广告---->" + SDKControl.getAdConfig(name).getAdId(adType, adKey));
        hbBannerAd.showAd(SDKControl.getAdConfig(name).getAdId(adType, adKey));
    }

    private void showInsert(String adType,String adKey){
    	// The interstitial is built once, without a container, and its callbacks only log.
    	if(hbInsertAd == null){
    		hbInsertAd = new HbAd((Activity) appContext, new IHbAdListener() {
				@Override
				public void onAdShow() {
				    Log.w("App", "----onAdShow---- 插屏");
				}

				@Override
				public void onAdFailed(HbAdError e) {
				    Log.w("App", "----onAdFailed---- 插屏" + e.toString());
				}

				@Override
				public void onAdReady() {
				    Log.w("App", "----onAdReady---- 插屏");
				}

				@Override
				public void onAdClick() {
				    Log.w("App", "----onAdClick---- 插屏");
				}

				@Override
				public void onAdReward() {
				    Log.w("App", "----onAdReward--- 插屏");
				}

				@Override
				public void onAdDismissed() {
				    Log.w("App", "----onAdDismissed---- 插屏");
				}
			}, HbAdType.INTERSTIAL);
    	}
    	Log.w("App", "展示插屏广告----->" + SDKControl.getAdConfig(name).getAdId(adType,adKey));
		hbInsertAd.showAd(SDKControl.getAdConfig(name).getAdId(adType,adKey));
	}

    private void showVideo() {
    	if (hbVideoAd == null) {
    		hbVideoAd = new HbAd((Activity) appContext, new IHbAdListener() {
    			@Override
    			public void onAdShow() {
    				Log.w("App", "---------------onAdShow--------------------视频: ");
    			}

    			@Override
    			public void onAdFailed(HbAdError error) {
    				Log.w("App", "onAdFailed: " + error.toString());
    				// A failed load or show is reported as a video failure, unless it ends the
    				// reload of a request that xdAD already reported; it re-enables that reload.
    				if (!isVideoFailReported) {
    					adListener.doFail("Video", "视频播放失败");
    				}
    				isVideoFailReported = false;
    				isVideoRewarded = false;
    				isVideoNeedReload = true;
    			}


    			@Override
    			public void onAdReady() {
    				Log.w("App", "-----------------onAdReady-------------------视频");
    				// A successful load ends any pending reload without a failure, so a later
    				// failure is reported again.
    				isVideoFailReported = false;
    			}

    			@Override
    			public void onAdClick() {
    				Log.w("App", "-----------------onAdClick-------------------- 视频");
    			}

    			@Override
    			public void onAdDismissed() {
    				Log.w("App", "------------------onAdDismissed----------------------视频");
    				//重新加载
    				if (hbVideoAd != null) {
    					// The next video is loaded as soon as this one closes, so the next request
    					// can find it ready; it uses the same fixed id.
    					hbVideoAd.loadAd(SDKControl.getAdConfig(name).getAdId("Video", "1"));
    				}
    				// Dismissal alone also marks the video as rewarded, so doResume reports
    				// completion even when onAdReward never fired.
    				isVideoRewarded = true;
    			}

    			@Override
    			public void onAdReward() {
    				Log.w("App", "------------------onAdReward----------------------视频");
    				isVideoRewarded = true;
    			}
    		}, HbAdType.VIDEO);
    	}

    	//load video
		Log.w("App", "加载视频广告----->" + SDKControl.getAdConfig(name).getAdId("Video", "1"));
    	// A load is issued on every call, even when the HbAd already existed.
    	hbVideoAd.loadAd(SDKControl.getAdConfig(name).getAdId("Video", "1"));
    }

    /**
     * Follows the same pattern as showVideo for a separate video HbAd, but its id comes from type
     * "Interstitial" and key "0". Its callbacks only log and reload, and never reach adListener.
     */
    private void showTOVideo() {
        if (fullScreenVideoAd == null) {
            fullScreenVideoAd = new HbAd((Activity) appContext, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    Log.w("App", "---------------onAdShow--------------------全屏视频: ");
                }

                @Override
                public void onAdFailed(HbAdError error) {
                    Log.w("App", "onAdFailed: " + error.toString());
                }


                @Override
                public void onAdReady() {
                    Log.w("App", "-----------------onAdReady-------------------全屏视频");
                }

                @Override
                public void onAdClick() {
                    Log.w("App", "-----------------onAdClick-------------------- 全屏视频");
                }

                @Override
                public void onAdDismissed() {
                    Log.w("App", "------------------onAdDismissed----------------------全屏视频");
                    //重新加载
                    if (fullScreenVideoAd != null) {
                        fullScreenVideoAd.loadAd(SDKControl.getAdConfig(name).getAdId("Interstitial", "0"));
                    }
                }

                @Override
                public void onAdReward() {
                    Log.w("App", "------------------onAdReward----------------------全屏视频");
                }
            }, HbAdType.VIDEO);
        }

        //load video
        Log.w("App", "加载全屏视频广告----->" + SDKControl.getAdConfig(name).getAdId("Interstitial", "0"));
        fullScreenVideoAd.loadAd(SDKControl.getAdConfig(name).getAdId("Interstitial", "0"));
    }

    private boolean isNetworkAvailable() {
        Context context = this.appContext.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline.
        if (connectivity == null) {
            return false;
        }
        NetworkInfo activeInfo = connectivity.getActiveNetworkInfo();
        // The result is true only when an active network exists and reports itself available.
        return activeInfo != null && activeInfo.isAvailable();
    }
}
