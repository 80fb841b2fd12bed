/*
 * Checks SDKControl against the sdk_config.json on the test class path. Known names give their
 * appId and placement ids, and every missing level gives null instead of throwing.
 */
package com.cloud.sdk.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cloud.configs.AdConfig;

import org.junit.Test;

public class SDKControlTest {

    @Test
    public void shippedConfigGivesEachAdapterItsIds() {
        AdConfig xinDong = SDKControl.getAdConfig("XinDongAD");
        assertEquals("xd-app-0000", xinDong.appId);
        assertEquals("xd-interstitial-0", xinDong.getAdId("Interstitial", "0"));
        assertEquals("xd-video-1", xinDong.getAdId("Video", "1"));
        // UC's appId is stored as a string and parsed here; UCSdkTest expects this same 100000 as
        // the game id in its init log.
        assertEquals(100000, Integer.parseInt(SDKControl.getAdConfig("UCSdk").appId));
        assertEquals("umeng-app-0000", SDKControl.getStatisticsConfig("UmengSdk").appId);
    }

    @Test
    public void whatTheConfigLacksIsNull() {
        assertNull(SDKControl.getAdConfig("XinDongAD").getAdId("Video", "2"));
        assertNull(SDKControl.getAdConfig("XinDongAD").getAdId("Reward", "1"));
        assertNull(SDKControl.getAdConfig("UCSdk").getAdId("Banner", "1"));
        // A name present in one section is absent from the other: UmengSdk exists only under
        // statisticsConfigs, and XinDongAD only under adConfigs.
        assertNull(SDKControl.getAdConfig("UmengSdk"));
        assertNull(SDKControl.getStatisticsConfig("XinDongAD"));
    }
}
