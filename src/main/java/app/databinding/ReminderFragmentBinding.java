/*
 * Gives typed access to the views of the reminder form: text inputs for the title and note, labels
 * for the date, time and repeat fields, a repeat spinner, save and cancel buttons, and status and
 * hint labels. The constructor only stores the views that a subclass maps. Both inflate overloads
 * pass through inflateInternal with the reminder layout, and the shorter one uses the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReminderFragmentBinding extends ViewDataBinding {
  public final TextView reminderTitleText;

  public final Button saveButton;

  /**
   * An EditText, so the typed note is read from the view itself.
   */
  public final EditText noteEdit;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView repeatText;

  /**
   * A Spinner, so the chosen repeat option is read through Spinner methods such as
   * getSelectedItem.
   */
  public final Spinner repeatSpinner;

  public final TextView labelText;

  /**
   * A ConstraintLayout that is stored separately from buttonLayout, which is a RelativeLayout.
   */
  public final ConstraintLayout contentLayout;

  public final TextView cancelLabelText;

  public final Button cancelButton;

  public final RelativeLayout buttonLayout;

  public final TextView statusText;

  public final TextView hintText;

  public final EditText titleEdit;

  protected ReminderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reminderTitleText, Button saveButton, EditText noteEdit, TextView dateText,
      TextView timeText, TextView repeatText, Spinner repeatSpinner, TextView labelText,
      ConstraintLayout contentLayout, TextView cancelLabelText, Button cancelButton,
      RelativeLayout buttonLayout, TextView statusText, TextView hintText, EditText titleEdit) {
    // _localFieldCount sizes the base class's tracking of observable fields for whichever subclass
    // builds this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.reminderTitleText = reminderTitleText;
    this.saveButton = saveButton;
    this.noteEdit = noteEdit;
    this.dateText = dateText;
    this.timeText = timeText;
    this.repeatText = repeatText;
    this.repeatSpinner = repeatSpinner;
    this.labelText = labelText;
    this.contentLayout = contentLayout;
    this.cancelLabelText = cancelLabelText;
    this.cancelButton = cancelButton;
    this.buttonLayout = buttonLayout;
    this.statusText = statusText;
    this.hintText = hintText;
    this.titleEdit = titleEdit;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root at
   * once.
   */
  public static ReminderFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast works only while layout_reminder_fragment maps to a subclass of this type.
    return (ReminderFragmentBinding) inflateInternal(inflater, com.lorsalix.bengalipanchang.R.layout.layout_reminder_fragment, root, attachToRoot, component);
  }
}
