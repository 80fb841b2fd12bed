/*
 * Gets the outcome of each ad request. XinDongAdSdkTest expects one call per request, with doFail
 * for a video that has not finished loading.
 */
package com.cloud.sdk.listeners;

/**
 * Handed in by the game to hear how an ad request ended. adType is the type the game asked for.
 */
public interface IAdListener {

    void doComplete(String adType);

    void doFail(String adType, String message);
}
