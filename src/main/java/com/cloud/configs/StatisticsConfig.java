/*
 * Holds one analytics backend's appId, for example umeng-app-0000 for UmengSdk.
 */
package com.cloud.configs;

/**
 * An analytics backend's settings from the config file.
 */
public class StatisticsConfig {
    public String appId;

    public StatisticsConfig(String appId) {
        this.appId = appId;
    }
}
