/*
 * Holds the ad banner and the view pager of one layout as public final fields, set once by the
 * constructor that subclasses call after finding both views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

public abstract class AdPagerBaseBinding extends ViewDataBinding {
  public final AdView adView;

  public final ViewPager pager;

  protected AdPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.pager = pager;
  }
}
