// Stand-in for Google Mobile Ads (see MobileAds).
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // The context, ad unit ID and request are ignored here, while the SDK loads an ad for that
        // unit.
        MobileAds.deliver(callback, InterstitialAd::new);
    }
}
