/*
 * Gives typed access to the month notes screen: a container frame, a list and a floating action
 * button. Both inflate methods end in inflateInternal with the month notes layout, and the shorter
 * one supplies the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsalix.bengalipanchang.R;

public abstract class MonthNotesBaseBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final FrameLayout notesContainer;

  public final RecyclerView notesList;

  protected MonthNotesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, FrameLayout notesContainer, RecyclerView notesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.notesContainer = notesContainer;
    this.notesList = notesList;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot follows LayoutInflater's rules for
   * adding the inflated view to root.
   */
  public static MonthNotesBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthNotesBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast works only while fragment_month_notes maps to a subclass of this binding.
    return (MonthNotesBaseBinding) inflateInternal(inflater, R.layout.fragment_month_notes, root, attachToRoot, component);
  }
}
