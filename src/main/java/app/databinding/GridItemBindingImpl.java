/*
 * Binds a grid item layout: mapBindings fills a three-slot array, the text view and inner layout
 * go to AbstractGridItemBinding, and the root LinearLayout is kept privately. There are no
 * variables to bind, so the dirty flag is the only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GridItemBindingImpl extends AbstractGridItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingComponent = null;

    @NonNull
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // The ids take slots 1 and 2; slot 0 is the root, giving the array size of 3 passed to
        // mapBindings.
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.layout, 1);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.grid_text, 2);
    }

    @NonNull
    private final android.widget.LinearLayout layoutRoot2;

    public GridItemBindingImpl(@NonNull final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, bindingComponent, viewIdMap));
    }

    private GridItemBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {

        // The base takes the text view first, so slot 2 is passed before slot 1; layoutRoot (slot
        // 1) and the private layoutRoot2 (slot 0) are different views.
        super(dataBindingComponent, view, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );

        layoutRoot2 = (android.widget.LinearLayout) bindings[0];
        layoutRoot2.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
