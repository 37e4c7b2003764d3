/*
 * Binds the list-item layout to its LinearLayout root and five views found by id. With no
 * variables, binding execution only resets the dirty flag. The private constructor hands array
 * slots to the base class in its parameter order, which differs from slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;

public class MantraItemBinding extends MantraItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 5 and the root takes slot 0, so mapBindings is asked for 6.
    sViewsWithIds.put(R.id.music_album_cover, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.duration, 3);
    sViewsWithIds.put(R.id.play_button, 4);
    sViewsWithIds.put(R.id.progressView, 5);
  }

  private final LinearLayout rootLayout;

  public MantraItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  private MantraItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, duration is first in the base constructor but comes from slot 3, and title is
    // last but comes from slot 2. Swapping entries here passes the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.lorsalix.kannadapanchanga.customView.CircularProgressView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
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
