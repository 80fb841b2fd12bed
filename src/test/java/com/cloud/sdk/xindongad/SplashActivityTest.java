/*
 * Checks that the manifest's launcher is SplashActivity. It also checks that opening it with the
 * launch intent shows the splash for placement xd-splash-1 and logs its dismissal.
 */
package com.cloud.sdk.xindongad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.cloud.sdk.Logs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensSplashWithItsPlacement() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start and resume, and the test expects the splash to show and be
        // dismissed within that, with no idling.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();

        assertTrue(Logs.has("HbSplashMgr", "showSplash: xd-splash-1"));
        assertTrue(Logs.has("App", "Splash onAdDismissed..."));
    }
}
