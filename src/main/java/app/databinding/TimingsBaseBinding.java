/*
 * Holds four text views of a timings layout as public final fields. Subclasses find them and pass
 * them once through the constructor, in the order it lists them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimingsBaseBinding extends ViewDataBinding {
  public final TextView gulikaTxt;

  public final TextView rahuTxt;

  public final TextView soolamTxt;

  public final TextView yamaTxt;

  protected TimingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gulikaTxt, TextView rahuTxt, TextView soolamTxt, TextView yamaTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gulikaTxt = gulikaTxt;
    this.rahuTxt = rahuTxt;
    this.soolamTxt = soolamTxt;
    this.yamaTxt = yamaTxt;
  }
}
