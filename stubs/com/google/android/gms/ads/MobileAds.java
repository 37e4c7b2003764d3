// Stand-in for Google Mobile Ads (play-services-ads), which can't be had here: no ad server is
// reached. Every load fails with "no fill" unless a test calls setFill(true), after which loads
// deliver an ad that shows at once and is dismissed on the next turn of the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static boolean fill = false;
    private static RequestConfiguration requestConfiguration;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Reports completion on the main looper with an empty status; no server is contacted.
        post(() -> listener.onInitializationComplete(new InitializationStatus() { }));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** Test hook: whether loads deliver an ad (true) or fail with no fill (false, the default). */
    public static void setFill(boolean deliver) {
        fill = deliver;
    }

    /** Reports a load on the main looper: the ad made by {@code ad} when filled, else no fill. */
    public static <T> void deliver(AdLoadCallback<T> callback, java.util.function.Supplier<T> ad) {
        boolean filled = fill;
        post(() -> {
            if (filled) {
                callback.onAdLoaded(ad.get());
            } else {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
