package com.lorsalix.kannadapanchanga;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CalendarApplicationTest {

    @Before
    public void startProcess() throws Exception {
        // Creates the startup provider first, so the application's process-lifecycle observer sees
        // the foreground changes below.
        AppLauncher.startProviders();
    }

    @After
    public void noFill() {
        // Loads get no fill again, so a test that turned fill on does not affect the next one.
        MobileAds.setFill(false);
    }

    private static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Leaves the app and comes back: the process goes to the background and returns. */
    private static void backAndForth(ActivityController<Activity> controller) {
        controller.pause().stop();
        // ProcessLifecycleOwner reports the background only after a short delay. Without this idle
        // time, coming back would not count as a return.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.restart().resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachReturnToTheForegroundRunsTheAppOpenAdPath() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CalendarApplication);
        assertSame(RuntimeEnvironment.getApplication(), CalendarApplication.getAppContext());

        // No ad: the listener completes and a load starts, which gets no fill.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();
        // CalendarApplication logs one line for each entry to the foreground, so this count goes
        // up by one with each return.
        assertEquals(1, ShadowLog.getLogsForTag("CalendarApplication").size());
        assertEquals(List.of("The app open ad is not ready yet.", "No fill."), adLog());

        // Still no ad at the next return, but this load is filled.
        MobileAds.setFill(true);
        backAndForth(controller);
        assertEquals(2, ShadowLog.getLogsForTag("CalendarApplication").size());
        // Index 3 comes after the two messages of the first entry and the "not ready" message of
        // this return.
        assertEquals("Ad was loaded.", adLog().get(3));

        // The held ad is shown over the activity, dropped once dismissed, and another is loaded.
        backAndForth(controller);
        // Indices 4 to 6 follow the four messages logged before this return.
        assertEquals(List.of("Ad showed fullscreen content.", "Ad dismissed fullscreen content.", "Ad was loaded."),
                adLog().subList(4, 7));
        assertEquals(3, ShadowLog.getLogsForTag("CalendarApplication").size());

        // After a second screen is closed, the ad is meant for the screen shown again.
        controller.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        controller.stop();
        second.pause();
        controller.restart().resume();
        second.stop().destroy();
        assertSame(controller.get(), ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "currentActivity"));
    }
}
