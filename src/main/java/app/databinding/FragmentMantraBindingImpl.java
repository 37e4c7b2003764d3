/*
 * Maps the RecyclerView, the one id-tagged view of fragment_mantra, and passes it to
 * FragmentMantraBinding. With no variables, the binding only holds view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_mantra: the views by id, no variables.
 */
public class FragmentMantraBindingImpl extends FragmentMantraBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1; slot 0 is the root FrameLayout.
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.recycler_view, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMantraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentMantraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every field dirty and asks for a rebind.
        invalidateAll();
    }
}
