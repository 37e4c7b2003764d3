/*
 * Binds a ConstraintLayout holding two EditTexts, a Spinner, several TextViews, two Buttons and a
 * RelativeLayout. Fifteen views found by id, plus the root, are mapped into a sixteen-slot array
 * and passed to the superclass in its parameter order. The binding has no variables or observed
 * fields, so executeBindings only resets the dirty flag. hasPendingBindings stays true from
 * construction until the first rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;

public class AddEventBinding extends ReminderFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot. Slot 0 is reserved for the root, which is why the count passed to
    // mapBindings is 16 for slots 1 to 15.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.reminder_layout, 4);
    sViewsWithIds.put(R.id.start, 5);
    sViewsWithIds.put(R.id.end, 6);
    sViewsWithIds.put(R.id.start_date, 7);
    sViewsWithIds.put(R.id.end_date, 8);
    sViewsWithIds.put(R.id.remind_before, 9);
    sViewsWithIds.put(R.id.add, 10);
    sViewsWithIds.put(R.id.spinner_layout, 11);
    sViewsWithIds.put(R.id.repeat, 12);
    sViewsWithIds.put(R.id.planets_spinner, 13);
    sViewsWithIds.put(R.id.cancel, 14);
    sViewsWithIds.put(R.id.save, 15);
  }

  private final ConstraintLayout rootLayout;

  public AddEventBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a full rebind as pending. requestRebind then schedules executeBindings, which sets
        // the flag back to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  private AddEventBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order. For example, slot 10
    // (the view with id add) goes first and slot 15 (the save Button) goes second. Reordering
    // either list without the other hands the wrong view to the superclass, or fails the cast with
    // a ClassCastException when the types differ.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.Button) bindings[15]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Spinner) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Button) bindings[14]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
