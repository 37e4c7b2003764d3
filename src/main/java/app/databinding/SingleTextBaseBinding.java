package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout holding a single text view.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
  public final TextView value;

  protected SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }
}
