/*
 * Abstract holder for a layout with a date picker and a time picker; a subclass locates both views
 * and passes them to the constructor, which stores them in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PickerBaseBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TimePicker timePicker;

  protected PickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePicker, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.timePicker = timePicker;
  }
}
