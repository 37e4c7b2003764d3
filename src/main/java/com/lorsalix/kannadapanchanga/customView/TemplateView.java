/*
 * At construction it builds a NativeAdView holding one TextView, registers that view as the
 * headline, and adds the whole to itself. setNativeAd fills the headline text, then binds the ad
 * to the view.
 */
package com.lorsalix.kannadapanchanga.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A native-ad slot: shows the ad's headline in its own NativeAdView; empty until an ad is set.
 */
public class TemplateView extends FrameLayout {
    private final NativeAdView adView;
    private final TextView headline;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adView = new NativeAdView(context);
        headline = new TextView(context);
        adView.addView(headline);
        adView.setHeadlineView(headline);
        addView(adView);
    }

    /**
     * The ad must not be null, since its headline is read first.
     */
    public void setNativeAd(NativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
    }
}
