/*
 * Binds a CoordinatorLayout root that includes a separate player-controller layout and exposes
 * that child binding. Invalidation and rebinding are forwarded to the child: invalidateAll
 * invalidates it too, and executeBindings runs its pending bindings. hasPendingBindings reports
 * true while either level still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;

public class BottomNavMusicBinding extends PlayerControllerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Two binding slots: slot 0 is the root that holds the include, and slot 1 receives the child
    // binding created for the included layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"bottom_nav_music_controller"},
        new int[] {1},
        new int[] {R.layout.bottom_nav_music_controller});
    sViewsWithIds = null;
  }

  public BottomNavMusicBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(playerController);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (playerController.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2 here rather than 0x1. Any nonzero value keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    playerController.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  private BottomNavMusicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.databinding.MusicPlayerBaseBinding) bindings[1]
        , (CoordinatorLayout) bindings[0]
        );
    // Registers the included binding as contained in this one, so the child's rebind requests go
    // through this binding instead of running on their own.
    setContainedBinding(this.playerController);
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
