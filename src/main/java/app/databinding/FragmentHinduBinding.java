/*
 * Maps fragment_hindu's refresh container and festival list and passes them to
 * FestivalListBinding. The layout has no variables, so the binding holds only view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_hindu: the views by id, no variables.
 */
public class FragmentHinduBinding extends FestivalListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Refresh layout in slot 1 and list in slot 2; slot 0 is the root FrameLayout.
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.swipe_refresh, 1);
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.recycler_view, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHinduBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHinduBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under these ids makes the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every field dirty and asks for a rebind.
        invalidateAll();
    }
}
