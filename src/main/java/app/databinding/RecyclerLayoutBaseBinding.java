/*
 * Holds a container LinearLayout, a RecyclerView and two text views of one layout as public final
 * fields. Subclasses pass these in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBaseBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView title;

  public final TextView value1;

  protected RecyclerLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, TextView title, TextView value1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.title = title;
    this.value1 = value1;
  }
}
