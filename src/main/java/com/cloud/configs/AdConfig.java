/*
 * Holds one channel's appId and its JSON id table. getAdId reads adIds[adType][adKey] and gives
 * null at any missing level, a null table included.
 */
package com.cloud.configs;

import org.json.JSONObject;

/**
 * An ad or platform channel's settings from the config file: its appId and its placement ids,
 * grouped by ad type and then by key.
 */
public class AdConfig {
    public String appId;

    private final JSONObject adIds;

    public AdConfig(String appId, JSONObject adIds) {
        this.appId = appId;
        this.adIds = adIds;
    }

    /**
     * The placement id for adType and adKey, or null when the config has none.
     */
    public String getAdId(String adType, String adKey) {
        JSONObject ids = adIds == null ? null : adIds.optJSONObject(adType);
        // The null fallback keeps absent keys null rather than empty. For the XinDong config,
        // ("Video","1") gives xd-video-1 and ("Video","2") gives null.
        return ids == null ? null : ids.optString(adKey, null);
    }
}
