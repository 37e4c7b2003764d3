/*
 * Holds the single RecyclerView of a list layout as a public final field that subclasses set once
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MantraListBaseBinding extends ViewDataBinding {
  public final RecyclerView mantraList;

  protected MantraListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mantraList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mantraList = mantraList;
  }
}
