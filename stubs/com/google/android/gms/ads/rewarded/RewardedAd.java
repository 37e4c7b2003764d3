// Stand-in for Google Mobile Ads (see MobileAds): a shown rewarded ad grants its reward, then is
// dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        MobileAds.deliver(callback, RewardedAd::new);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Grants the reward before showing; the library waits until it is earned.
        listener.onUserEarnedReward(new RewardItem(1, "reward"));
        show(activity);
    }
}
