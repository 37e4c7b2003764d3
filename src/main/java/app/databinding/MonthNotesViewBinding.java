/*
 * Holds a date text, a notes text and a card view of a notes item, and inflates that layout
 * detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;

public abstract class MonthNotesViewBinding extends ViewDataBinding {
  public final TextView dateText;

  public final CardView cardView;

  public final TextView notesText;

  protected MonthNotesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, CardView rootLayout, TextView notesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    // The constructor parameter named rootLayout is stored in the field cardView.
    this.cardView = rootLayout;
    this.notesText = notesText;
  }

  public static MonthNotesViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthNotesViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false means no parent layout params are applied and the caller
    // attaches the view.
    return (MonthNotesViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.month_notes_view, null, false, component);
  }
}
