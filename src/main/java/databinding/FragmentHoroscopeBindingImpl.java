/*
 * The concrete binding for fragment_horoscope. The public constructor has mapBindings walk the
 * root and place each view with an id at its index. The private constructor casts those entries
 * into the base fields and stores this binding on the root.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_horoscope: the views by id, no variables.
 */
public class FragmentHoroscopeBindingImpl extends FragmentHoroscopeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root FrameLayout, and the two ids take 1 and 2, so mapBindings gets 3
        // slots. Adding a view with an id needs a new index and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.discrete_rashi, 1);
        sViewsWithIds.put(com.lorsalix.bengalipanchang.R.id.loader, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHoroscopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHoroscopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the layout declares no variables to observe.
        super(bindingComponent, root, 0
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty for the first binding pass; with no variables, that pass binds
        // nothing.
        invalidateAll();
    }
}
