// Stand-in for Google Mobile Ads (see MobileAds): a native-ad loader that is only built.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    public static class Builder {
        /**
         * Both arguments are dropped here.
         */
        public Builder(Context context, String adUnitId) {
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
