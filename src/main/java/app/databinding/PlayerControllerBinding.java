/*
 * Exposes the player controller screen, which is a CoordinatorLayout root and the binding of the
 * music player layout nested inside it. Both inflate overloads end in inflateInternal with the
 * player controller layout, and the three-argument form supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;

public abstract class PlayerControllerBinding extends ViewDataBinding {
  /**
   * Holds a binding, not a view, so the player's views are reached through that binding's own
   * fields.
   */
  public final MusicPlayerBaseBinding playerController;

  public final CoordinatorLayout rootLayout;

  protected PlayerControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MusicPlayerBaseBinding playerController,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerController = playerController;
    this.rootLayout = rootLayout;
  }

  public static PlayerControllerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent follows LayoutInflater: when it is true, the inflated view is added to parent
    // at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerControllerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The cast works only while fragment_player_controller's binding class extends this type.
    return (PlayerControllerBinding) inflateInternal(inflater, R.layout.fragment_player_controller, parent, attachToParent, component);
  }
}
