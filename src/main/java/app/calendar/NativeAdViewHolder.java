/*
 * Holds one small native ad row. It registers every asset view of the layout with its NativeAdView
 * once, when the holder is created. Binding then only has to hand over an ad.
 */
package app.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorsalix.bengalipanchang.R;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    private NativeAdView adView;

    NativeAdViewHolder(View view) {

        super(view);

        // Register the view used for each individual asset.
        adView = view.findViewById(R.id.ad_view);
        // Registration tells the ads SDK which child shows each asset. The lookups run inside
        // adView, so the ad layout must contain these ids.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

    }

    /**
     * MixedListAdapter uses this to show the view and populate it with a NativeAd.
     */
    public NativeAdView getAdView() {
        return adView;
    }

}
