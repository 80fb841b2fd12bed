/*
 * Tests UCSdk's init and exit against UCGameSdk, which answers by posting to the main looper, so
 * each test idles before checking what that answer caused. The exit tests click the dialog's
 * buttons and read the outcome from the log and from ShadowProcess.
 */
package com.cloud.sdk.uc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;

import cn.uc.gamesdk.UCGameSdk;

import com.cloud.sdk.Logs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class UCSdkTest {
    private final UCSdk uc = new UCSdk();

    @Before
    public void initOnAnActivity() {
        // reset() replaces the shared UCGameSdk, so receivers and the ready flag left by earlier
        // tests don't carry over.
        UCGameSdk.reset();
        uc.init(Robolectric.buildActivity(Activity.class).setup().get(), null, null, null, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answerExit(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void initStartsTheSdkWithTheConfiguredGameAndHearsSuccess() {
        idle();
        assertTrue(Logs.has("UCGameSdk", "initSdk: game 100000, PORTRAIT"));
        assertTrue(Logs.has("App", "onInitSucc: -------初始化成功--------"));
    }

    @Test
    public void exitConfirmedEndsTheProcess() {
        // Idling delivers the init success first; without it, exit would find the SDK not yet
        // initialised.
        idle();
        uc.doExit();
        answerExit(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitCancelledIsLoggedAndTheGameGoesOn() {
        idle();
        uc.doExit();
        answerExit(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(Logs.has("App", "----------取消退出游戏----------"));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitBeforeTheSdkIsReadyIsLoggedAndOpensNothing() {
        // System.err is swapped for a buffer because the test looks for AliNotInitException in
        // what UCSdk prints there. The finally block restores the stream even if doExit throws.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            uc.doExit();
        } finally {
            System.setErr(err);
        }
        assertTrue(printed.toString().contains("AliNotInitException"));
        // There was no idle before doExit, so the SDK was still unready and no dialog was built.
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
