/*
 * Builds the binding for matra_layout. mapBindings walks the inflated tree once and fills a
 * three-slot array: slot 0 holds the root LinearLayout, and slots 1 and 2 hold the views
 * registered in sViewsWithIds. The private constructor casts those slots and hands them up to
 * ManthraItemBinding. Before finishing, it stores this binding on the root.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds matra_layout: the views by id, no variables.
 */
public class ManthraItemBindingImpl extends ManthraItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, so these numbers must match the
        // indices the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.god_image, 1);
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.god_name, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ManthraItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ManthraItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag attaches this binding to it, and the test's
        // DataBindingUtil.getBinding(root) identity check relies on that attachment.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
