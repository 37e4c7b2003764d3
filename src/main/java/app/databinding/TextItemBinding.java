/*
 * Base for a binding of the daily_details layout that exposes one TextView, stored as text
 * whatever name the subclass gives it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;

public abstract class TextItemBinding extends ViewDataBinding {
  public final TextView text;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = value;
  }

  /**
   * No parent is given, so the caller must add the returned root to a view itself.
   */
  public static TextItemBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.daily_details, null, false);
  }
}
