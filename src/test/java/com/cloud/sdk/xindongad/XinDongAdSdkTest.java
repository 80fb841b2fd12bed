/*
 * Tests XinDongAdSdk through three things: the views it adds to the activity's content, the HbAd
 * log lines, and a listener that records every callback. Init builds a bottom-centred banner
 * container and starts a video load whose ready answer is posted to the main looper. Video tests
 * idle first when they need the video ready.
 */
package com.cloud.sdk.xindongad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cloud.sdk.Logs;
import com.cloud.sdk.listeners.IAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XinDongAdSdkTest {
    /**
     * Each callback as "complete <adType>" or "fail <adType>", in the order it arrived.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private XinDongAdSdk ads;

    @Before
    public void initOnAnActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = new XinDongAdSdk();
        ads.init(activity, new IAdListener() {
            @Override
            public void doComplete(String adType) {
                heard.add("complete " + adType);
            }

            @Override
            public void doFail(String adType, String message) {
                heard.add("fail " + adType);
            }
        }, null, null, null);
    }

    /**
     * The banner container is taken to be the last child of android.R.id.content, the one init
     * added.
     */
    private FrameLayout container() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (FrameLayout) content.getChildAt(content.getChildCount() - 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initPutsBannerContainerBottomCentreAndLoadsVideo() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container().getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertTrue(Logs.has("HbAd", "loadAd: VIDEO xd-video-1"));
    }

    @Test
    public void bannerIsBuiltOnceThenHiddenAndShownAgain() {
        ads.showAd("Banner", "1");
        assertEquals("xd-banner-1", ((TextView) container().getChildAt(0)).getText().toString());
        ads.hideAd("Banner");
        assertEquals(View.GONE, container().getVisibility());
        ads.showAd("Banner", "1");
        assertEquals(View.VISIBLE, container().getVisibility());
        // Only one showAd log line across two shows: the second show only makes the built banner
        // visible again.
        assertEquals(1, Logs.count("HbAd", "showAd: BANNER xd-banner-1"));
    }

    @Test
    public void bannerThatFailsShowsNothingAndIsRequestedAgain() {
        // Key 7 is expected to have no placement, so the show fails and the container stays empty.
        // A later show with key 1 still builds the banner.
        ads.showAd("Banner", "7");
        assertEquals(0, container().getChildCount());
        assertTrue(ShadowLog.getLogsForTag("App").stream().anyMatch(item -> item.msg.startsWith("ad show fail:")));
        ads.showAd("Banner", "1");
        assertEquals("xd-banner-1", ((TextView) container().getChildAt(0)).getText().toString());
    }

    @Test
    public void interstitialShowsItsPlacementOnEachRequest() {
        ads.showAd("Interstitial", "1");
        ads.showAd("Interstitial", "1");
        // Interstitials are not kept: each request shows the placement again.
        assertEquals(2, Logs.count("HbAd", "showAd: INTERSTIAL xd-interstitial-1"));
    }

    @Test
    public void readyVideoPlaysAndIsReportedOnceOnResume() {
        idle();
        // The video plays through at once, but the listener hears nothing until the game resumes,
        // and then only once across two resumes.
        ads.showAd("Video", "1");
        assertTrue(Logs.has("HbAd", "showAd: VIDEO xd-video-1"));
        assertTrue(heard.isEmpty());
        ads.doResume();
        ads.doResume();
        assertEquals(List.of("complete Video"), heard);
    }

    @Test
    public void videoNotReadyFailsAtOnceReloadsOnceAndSaysSo() {
        // Without idling, the load has not answered, so both shows fail at once. The reload is
        // logged once across the two, a toast appears, and a later resume adds no completion.
        ads.showAd("Video", "1");
        ads.showAd("Video", "1");
        assertEquals(List.of("fail Video", "fail Video"), heard);
        assertEquals(1, Logs.count("App", "-----视频广告重新加载------"));
        assertEquals("该功能暂未开放...", ShadowToast.getTextOfLatestToast());
        ads.doResume();
        assertEquals(2, heard.size());
    }

    @Test
    public void lifecycleReachesTheEntryAndEveryBuiltAd() {
        ads.doAttachBaseContext(activity);
        ads.doApplicationCreate(activity);
        assertTrue(Logs.has("HbAdEntry", "attachBaseContext: android.app.Activity"));
        assertTrue(Logs.has("HbAdEntry", "onApplicationCreate"));
        ads.showAd("Banner", "1");
        ads.showAd("Interstitial", "1");
        ads.doPause();
        ads.doResume();
        ads.doStop();
        ads.doDestroy();
        // Every built ad gets each lifecycle hook: the banner, the interstitial and the video
        // loaded at init. onDestory is the HbAd method's spelling.
        for (String type : new String[] {"BANNER", "INTERSTIAL", "VIDEO"}) {
            for (String hook : new String[] {"onPause", "onResume", "onStop", "onDestory"}) {
                assertTrue(hook + " " + type, Logs.has("HbAd", hook + ": " + type));
            }
        }
        // The last log line must be onDestory with the activity, so the ads are destroyed before
        // it.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertEquals("onDestory: android.app.Activity", logs.get(logs.size() - 1).msg);
    }
}
