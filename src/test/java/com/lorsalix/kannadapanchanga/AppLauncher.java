package com.lorsalix.kannadapanchanga;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the Android launcher would, in Robolectric: the application from the manifest,
 * then its MAIN/LAUNCHER activity and whatever that starts once its delay has passed; prints the
 * activity on screen and its visible texts. Run it by name (README); it is not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before any activity is built, so whatever the providers set up at process start is
        // already in place when the launcher activity is created.
        startProviders();
        System.out.println("Application started: " + app.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            System.out.println("No launcher activity in the manifest.");
            return;
        }
        // Only the first match is started. Any other launcher activities in the manifest are
        // skipped.
        String name = launchers.get(0).activityInfo.name;
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Launcher activity " + name + " is not built yet.");
            return;
        }
        // The intent names the resolved class, as the launcher's intent would. setup() takes the
        // activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(launcher, main.setClassName(app, name)).setup().get();
        // Five seconds of main-looper time lets a delayed start, such as a splash timer, fire
        // before the started intents are read.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Intent next;
        // Follows each started activity in turn and stops at the first one that starts nothing
        // more.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper(Duration.ofSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        System.out.println("On screen: " + activity.getClass().getName());
        System.out.println("Title: " + activity.getTitle());
        printTexts(activity.getWindow().getDecorView());
    }

    /**
     * Creates the manifest's content providers, as Android does when the process starts (Robolectric
     * creates them only when first used): the startup provider attaches ProcessLifecycleOwner.
     */
    public static void startProviders() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            // Acquiring a client is what makes Robolectric create the provider. The client is
            // closed at once, since only the creation matters.
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so none of its children are visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
