/*
 * Application subclass that registers font names, starts the Mobile Ads SDK and shows an app open
 * ad each time the process returns to the foreground. Activity lifecycle callbacks keep track of
 * the current activity, and when ProcessLifecycleOwner reports ON_START that activity is handed to
 * the inner AppOpenAdManager. The manager holds at most one loaded ad with its load time, shows it
 * if it is under four hours old, and otherwise starts a load for a later foreground. Its loading
 * and showing flags stop overlapping loads and shows, and a static field exposes the application
 * context.
 */
package com.lorsalix.kannadapanchanga;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.lorsalix.bengalipanchang.R;

import evtetor.FontCache;

import java.util.Date;

public class CalendarApplication extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    FontCache fontManager;
    /**
     * Assigned in onCreate, so getAppContext returns null if called before the Application is
     * created.
     */
    private static Context appContext;
    private AppOpenAdManager appOpenAdManager;
    /**
     * Last activity created or started while no ad was on screen; the ad is shown over it.
     */
    private Activity currentActivity;

    public interface OnShowAdCompleteListener {
        // Called when the ad is dismissed, fails to show, or is not ready yet.
        void onComplete();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // These callbacks read appOpenAdManager, which is assigned at the end of this method; no
        // activity is created before Application.onCreate returns, so it is set in time.
        registerActivityLifecycleCallbacks(this);
        appContext = this;
        fontManager = FontCache.getInstance();
        // Maps two font keys to file names in the shared FontCache so later code can look fonts up
        // by key.
        fontManager.putString("museosans300", "museosans_3000.otf");
        fontManager.putString("museosans500", "museosans_500.otf");
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, CalendarApplication::onAdsInitialized);

        // Observe foreground events and construct an AppOpenAdManager to load and show app open ads.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The initialization status is not used; ads are loaded later through the manager.
     */
    private static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities created while an ad is on screen are not taken as the target, so
        // currentActivity stays on an app screen.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The started activity is the visible one, so a return to an earlier screen moves the
        // target back to it.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * ProcessLifecycleOwner sends ON_START once when the app goes from no started activity to one,
     * not for every activity. On first launch no ad is loaded yet, so this call only starts the
     * first load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        appOpenAdManager.showAdIfAvailable(currentActivity,
                new OnShowAdCompleteListener() {
                    @Override
                    public void onComplete() {
                        Log.e(CalendarApplication.class.getSimpleName(), "onShowAdComplete: " );
                    }
                });
    }

    private class AppOpenAdManager {

        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;

        /**
         * Wall-clock milliseconds of the last successful load; only read while appOpenAd is
         * non-null.
         */
        private long loadTime = 0;

        public AppOpenAdManager() {
        }

        private void loadAd(Context context) {
            // Prevents a second request while one is pending and a reload while a fresh ad is
            // held.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    context,
                    getString(R.string.open_ad_id),
                    request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {

                            Log.d("AppOpenAdManager", "Ad was loaded.");
                            appOpenAd = ad;
                            // Both callbacks clear the loading flag, so a failed load is retried
                            // at the next call.
                            isLoadingAd = false;
                            loadTime = (new Date()).getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("AppOpenAdManager", loadAdError.getMessage());
                            isLoadingAd = false;
                        }
                    });
        }

        public void showAdIfAvailable(final Activity activity, final OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // With no usable ad the listener is told at once so nothing waits, and a load starts;
            // that ad can only show on a later foreground.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                onShowAdCompleteListener.onComplete();
                loadAd(activity);
                return;
            }

            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
                            // An ad object is shown once; clearing it makes isAdAvailable false so
                            // loadAd requests a new one.
                            appOpenAd = null;
                            isShowingAd = false;

                            onShowAdCompleteListener.onComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                            Log.d("AppOpenAdManager", adError.getMessage());
                            appOpenAd = null;
                            isShowingAd = false;

                            onShowAdCompleteListener.onComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
                        }
                    });


            // Set before show so the ad's own activity is not captured as currentActivity and a
            // second ON_START cannot start another show.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
        // A loaded ad counts as expired after four hours.
        private boolean isAdAvailable() {

            return appOpenAd != null && isLoadTimeWithin(4);
        }

        private boolean isLoadTimeWithin(long numHours) {
            // Example: an ad loaded 3 h 59 min ago gives 14,340,000 ms, under 4 × 3,600,000 =
            // 14,400,000, so it is available; at exactly four hours the difference equals the
            // limit and the ad counts as expired.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }
    }

}
