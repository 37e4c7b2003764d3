/*
 * Finds the ad frame in ad_layout and passes it to AdLayoutBinding, keeping the root LinearLayout
 * privately. The layout has no variables, so the binding only holds view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds ad_layout: the views by id, no variables.
 */
public class AdLayoutBindingImpl extends AdLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The banner frame goes in slot 1; slot 0 is the root.
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.adView, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the ad frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every field dirty and asks for a rebind.
        invalidateAll();
    }
}
