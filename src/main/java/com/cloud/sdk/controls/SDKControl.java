/*
 * Lazily parses the bundled JSON once and serves typed views of two top-level sections, adConfigs
 * and statisticsConfigs, each keyed by adapter name. A missing section reads as empty, so a lookup
 * in it gives null, just as a missing name does. A missing or unparseable file throws
 * IllegalStateException on lookup. Because config then stays null, the next lookup tries again.
 */
package com.cloud.sdk.controls;

import com.cloud.configs.AdConfig;
import com.cloud.configs.StatisticsConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hands each adapter its config, by the adapter's name. All of it comes from CONFIG_FILE, which
 * ships with the library and is read once, on first use.
 */
public class SDKControl {
    public static final String CONFIG_FILE = "sdk_config.json";

    /**
     * The parsed file. It stays null until a lookup succeeds and is set only inside the
     * synchronized config().
     */
    private static JSONObject config;

    /**
     * The ad or platform config named name, or null when the file has none.
     */
    public static AdConfig getAdConfig(String name) {
        JSONObject entry = section("adConfigs").optJSONObject(name);
        return entry == null ? null
                : new AdConfig(entry.optString("appId", null), entry.optJSONObject("adIds"));
    }

    /**
     * The statistics config named name, or null when the file has none.
     */
    public static StatisticsConfig getStatisticsConfig(String name) {
        JSONObject entry = section("statisticsConfigs").optJSONObject(name);
        return entry == null ? null : new StatisticsConfig(entry.optString("appId", null));
    }

    private static JSONObject section(String key) {
        JSONObject section = config().optJSONObject(key);
        return section == null ? new JSONObject() : section;
    }

    /**
     * Synchronized so that threads racing on first use parse the file only once.
     */
    private static synchronized JSONObject config() {
        if (config == null) {
            // Read through the class loader, so the file must sit at the root of the class path.
            try (InputStream in = SDKControl.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
                if (in == null) {
                    throw new IllegalStateException(CONFIG_FILE + " is not on the class path");
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies in 4 KB chunks until read returns -1, because one read may return only
                // part of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                config = new JSONObject(out.toString("UTF-8"));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException(CONFIG_FILE + " can't be read", e);
            }
        }
        return config;
    }
}
