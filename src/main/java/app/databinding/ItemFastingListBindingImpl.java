/*
 * Builds the row binding of a fasting list item. The public constructor has mapBindings walk the
 * inflated tree into an array. Slot 0 of that array is the root LinearLayout, and slots 1 to 3 are
 * the views listed in sViewsWithIds. The private constructor hands those three views to the
 * superclass and keeps the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_fasting_list: the views by id, no variables.
 */
public class ItemFastingListBindingImpl extends ItemFastingListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 stays reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.fasting_logo, 1);
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.festival_name, 2);
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.festival_details, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFastingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFastingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
