/*
 * Binds a festival title layout by placing its root and three identified views into a four-slot
 * array and passing them to RecyclerLayoutBaseBinding. The layout has no variables or observable
 * fields, so its only state is a dirty flag: the constructor's invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FestivalTitleBinding extends RecyclerLayoutBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingComponent = null;

    @NonNull
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root and is not in this map; the ids fill slots 1 to 3, which is why
        // mapBindings is asked for 4 slots.
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.title_id, 1);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.month_year, 2);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.festival_view, 3);
    }

    private long dirtyFlags = -1L;

    public FestivalTitleBinding(@NonNull final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, bindingComponent, viewIdMap));
    }

    private FestivalTitleBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {

        // Casts follow the base constructor's parameter order, not slot order: slot 0, then slot 3
        // (festival_view), slot 2 (month_year) and slot 1 (title_id).
        super(dataBindingComponent, view, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );

        // Clears the tag of the view held in the inherited container field once mapping is done.
        container.setTag(null);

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
            // Any non-zero value makes hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
