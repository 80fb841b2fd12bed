/*
 * Scripted Robolectric run. It launches the app the way Android would, starts the game activity,
 * then drives each adapter in turn. A heading is printed before each step so the log lines that
 * follow can be read against it. Idling the main looper lets posted callbacks run between steps.
 * The exit dialogs are answered by clicking their buttons, and the last line reports whether the
 * confirmed exit killed the process.
 */
package com.cloud.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * A short run of the library as a game uses it, with Robolectric as the Android host and the log
 * on standard output: mvn -B test -Dtest=ExampleRun -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApplication.class)
public class ExampleRun {

    @Test
    public void run() throws Exception {
        step("Android launches the app's launcher activity");
        // Resolves the manifest's launcher activity rather than naming a class; SplashActivityTest
        // asserts that this is SplashActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup();

        step("the game's activity starts");
        ActivityController<ExampleGameActivity> game =
                Robolectric.buildActivity(ExampleGameActivity.class).setup();
        ExampleGameActivity activity = game.get();
        // Runs the callbacks the adapters posted during init, such as the finished video load,
        // before any ad is shown.
        idle();

        step("banner shown, hidden and shown again");
        activity.xinDong.showAd("Banner", "1");
        activity.xinDong.hideAd("Banner");
        activity.xinDong.showAd("Banner", "1");

        step("interstitial");
        activity.xinDong.showAd("Interstitial", "1");

        step("rewarded video; the video screen pauses the game and it resumes");
        activity.xinDong.showAd("Video", "1");
        // Pause then resume imitates the video screen covering the activity; XinDongAdSdkTest
        // shows the video's completion reaching the listener on resume.
        game.pause().resume();

        step("button and custom events");
        activity.umeng.doUmStatisticsBtn(1);
        activity.umeng.doUmStatisticsBtn(5);
        activity.umeng.doUmStatisticsBtn(27);
        activity.umeng.doumStatisticsFkdqq(100, "第3关");

        step("UC exit, answered with cancel");
        activity.uc.doExit();
        answerExitDialog(AlertDialog.BUTTON_NEGATIVE);

        step("UC exit, answered with exit");
        activity.uc.doExit();
        answerExitDialog(AlertDialog.BUTTON_POSITIVE);
        // wasKilled tells whether the process was killed for this pid; UCSdkTest expects true
        // after a confirmed exit.
        System.out.println("process ended: " + ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Clicks the given button on the newest dialog, the UC exit dialog, then idles so that the
     * event posted by the click reaches the adapter.
     */
    private static void answerExitDialog(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void step(String what) {
        System.out.println();
        System.out.println("== " + what + " ==");
    }
}
