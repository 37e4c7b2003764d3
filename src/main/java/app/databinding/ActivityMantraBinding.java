/*
 * Binds the mantra screen's layout by finding its root frame and four id-tagged views and handing
 * them to MantraBinding. The layout has no variables and no included layouts, so after
 * construction the binding only holds references to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_mantra: the views by id, no variables.
 */
public class ActivityMantraBinding extends MantraBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array: toolbar 1, image 2, content frame 3,
        // music-controller frame 4. Slot 0 is the root.
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.toolbar, 1);
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.image, 2);
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.frame_layout, 3);
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.frame_layout_music_controller, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMantraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMantraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that data binding placed on the root during inflation; setRootTag then
        // stores this binding on the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every field dirty and asks for a rebind, though there are no variables to set.
        invalidateAll();
    }
}
