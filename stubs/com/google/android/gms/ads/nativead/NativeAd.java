// Stand-in for Google Mobile Ads (see MobileAds): a native ad's texts.
package com.google.android.gms.ads.nativead;

/**
 * Here a plain class built from three texts, while the SDK's NativeAd is abstract and made by its
 * loader.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;

    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }
}
