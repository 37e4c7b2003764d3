/*
 * Holds final references to the views of a native ad layout, including the NativeAdView and the
 * outer root. The constructor only stores what a subclass maps, so this class has no view lookup
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
  public final TextView advertiserText;

  public final TextView attributionText;

  public final TextView bodyText;

  public final Button callToActionButton;

  public final TextView headlineText;

  public final ImageView iconImage;

  /**
   * This MediaView comes from the ads formats package, while NativeAdView comes from the nativead
   * package. The layout must use these exact classes, or the subclass casts fail.
   */
  public final MediaView mediaView;

  public final TextView priceText;

  /**
   * A RatingBar, not text, so a star value is set through RatingBar methods.
   */
  public final RatingBar adStars;

  public final TextView storeText;

  public final NativeAdView adView;

  public final RelativeLayout rootLayout;

  protected NativeAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advertiserText, TextView attributionText, TextView bodyText,
      Button callToActionButton, TextView headlineText, ImageView iconImage, MediaView mediaView,
      TextView priceText, RatingBar adStars, TextView storeText, NativeAdView adView,
      RelativeLayout rootLayout) {
    // _localFieldCount sizes the base class's tracking of observable fields; NativeAdBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.advertiserText = advertiserText;
    this.attributionText = attributionText;
    this.bodyText = bodyText;
    this.callToActionButton = callToActionButton;
    this.headlineText = headlineText;
    this.iconImage = iconImage;
    this.mediaView = mediaView;
    this.priceText = priceText;
    this.adStars = adStars;
    this.storeText = storeText;
    this.adView = adView;
    this.rootLayout = rootLayout;
  }
}
