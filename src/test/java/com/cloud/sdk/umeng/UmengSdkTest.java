/*
 * Tests UmengSdk through the log lines it produces: the Umeng calls write under the tag Umeng and
 * the adapter writes under App. The checks cover application start, button ids, custom events, and
 * session pause and resume.
 */
package com.cloud.sdk.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.cloud.sdk.Logs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UmengSdkTest {
    private final UmengSdk umeng = new UmengSdk();

    @Before
    public void initOnAnActivity() {
        umeng.init(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private static boolean sent(String id, String label) {
        return Logs.has("Umeng", "onEvent: id=" + id + " label=" + label);
    }

    @Test
    public void applicationCreateStartsUmengAndSendsTheLoadingEvent() {
        Context app = RuntimeEnvironment.getApplication();
        // Inits again with the application context, as ExampleApplication does, before calling
        // doApplicationCreate.
        umeng.init(app);
        umeng.doApplicationCreate(app);
        // The first Umeng line must be init, so Umeng is initialised before anything else.
        // doApplicationCreate then sends event 0 with the loading-page label.
        assertTrue(ShadowLog.getLogsForTag("Umeng").get(0).msg.startsWith("init:"));
        assertTrue(Logs.has("App", "doApplicationCreate: umeng-app-0000"));
        assertTrue(sent("0", "loading页"));
    }

    @Test
    public void buttonsSendTheirIdsAndTheLaterOnesReuseTheFirstIds() {
        // Buttons 5, 27 and 32 are expected to send ids 5, 1 and 6. Buttons 27 and 32 reuse
        // earlier ids, each with its own label.
        umeng.doUmStatisticsBtn(5);
        umeng.doUmStatisticsBtn(27);
        umeng.doUmStatisticsBtn(32);
        assertTrue(sent("5", "开始游戏按钮"));
        assertTrue(sent("1", "第一次点击开始游戏"));
        assertTrue(sent("6", "点击免费车辆次数"));
    }

    @Test
    public void buttonOutsideTheTableSendsNothing() {
        // 0 and 33 both lie outside the button table, so neither sends anything.
        umeng.doUmStatisticsBtn(0);
        umeng.doUmStatisticsBtn(33);
        assertEquals(0, ShadowLog.getLogsForTag("Umeng").size());
    }

    @Test
    public void customEventSendsItsIdAndData() {
        umeng.doumStatisticsFkdqq(100, "第3关");
        assertTrue(sent("100", "第3关"));
    }

    @Test
    public void sessionPauseAndResumeGoWithTheInitContext() {
        umeng.doPause();
        umeng.doResume();
        assertTrue(Logs.has("Umeng", "onPause: android.app.Activity"));
        assertTrue(Logs.has("Umeng", "onResume: android.app.Activity"));
    }
}
