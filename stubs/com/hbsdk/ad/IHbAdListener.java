package com.hbsdk.ad;

/**
 * Stand-in for the XinDong ad SDK's ad callbacks.
 */
public interface IHbAdListener {
    void onAdShow();

    void onAdFailed(HbAdError error);

    void onAdReady();

    void onAdClick();

    void onAdReward();

    void onAdDismissed();
}
