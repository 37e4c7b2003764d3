// Stand-in for Google Mobile Ads (see MobileAds): a full-screen ad that, once shown, reports its
// showing and then its dismissal to its FullScreenContentCallback.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        // Dismissed at once; the library waits for the user.
        MobileAds.post(callback::onAdDismissedFullScreenContent);
    }
}
