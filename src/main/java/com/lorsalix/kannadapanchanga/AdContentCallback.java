package com.lorsalix.kannadapanchanga;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * This reports full-screen ad events back to the helper and activity reached through the load
 * callback.
 */
class AdContentCallback extends FullScreenContentCallback {

    final InterstitialLoadCallback loadCallback;

    AdContentCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // This method will be called when the ad is dismissed.
        InterstitialAdHelper.AdDismissListener listener = loadCallback.helper.dismissListener;
        // The listener is not cleared after it is called, so a later dismissal calls the same
        // listener again unless showInterstitialWithListener replaces it.
        if(listener!=null){
            listener.dismiss();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // This method will be called if the ad fails to show.
        loadCallback.activity.interstitialAd = null;
        // adLoading is left as it is; the next call to maybeShowInterstitial starts a new load
        // only if no load is running.
        loadCallback.helper.adLoaded = false;
        // The screen waiting behind the ad goes on.
        if(loadCallback.helper.dismissListener!=null){
            loadCallback.helper.dismissListener.dismiss();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // This method will be called when the ad is shown on the screen.
    }


}
