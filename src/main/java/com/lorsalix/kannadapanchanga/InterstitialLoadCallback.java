package com.lorsalix.kannadapanchanga;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorsalix.kannadapanchanga.activities.BaseActivityCompact;

/**
 * This callback writes the load result back both to the helper flags and to the activity that owns
 * the ad.
 */
class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final InterstitialAdHelper helper;
    final BaseActivityCompact activity;

    InterstitialLoadCallback(InterstitialAdHelper helper,
                             BaseActivityCompact activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        // This method will be called when the ad is successfully loaded.
        helper.adLoaded = true;

        // Save the interstitial ad object to use later.
        activity.interstitialAd = interstitialAd;

        // Set the full-screen content callback to handle ad events.
        interstitialAd.setFullScreenContentCallback(new AdContentCallback( this));
        // adLoading is cleared only after the ad is stored and its content callback is attached,
        // so any later show finds the ad complete.
        helper.adLoading = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // This method will be called if the ad fails to load.
        Log.i("AdModule", loadAdError.getMessage());
        helper.adLoaded = false;
        helper.adLoading = false;
        // Clear the stored interstitial ad object.
        activity.interstitialAd = null;
    }
}
