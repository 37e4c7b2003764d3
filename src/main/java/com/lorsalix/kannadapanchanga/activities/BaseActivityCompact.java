/*
 * Abstract AppCompatActivity base that gives every subclass two public ad fields, an interstitial
 * and a rewarded ad, both starting null.
 */
package com.lorsalix.kannadapanchanga.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class BaseActivityCompact extends AppCompatActivity {
    public InterstitialAd interstitialAd = null;
    public RewardedAd rewardedAd = null;
}
