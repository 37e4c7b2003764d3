// Stand-in for Google Mobile Ads (see MobileAds): a banner's size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** An anchored banner as wide as asked, 50 dp high (90 on screens 728 dp wide or more). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The context goes unused here, unlike the library's.
        return new AdSize(width, width >= 728 ? 90 : 50);
    }
}
