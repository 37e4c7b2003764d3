/*
 * Binds a one-text layout: the root ConstraintLayout and the view with the nakshathra id are
 * placed into a two-slot array, the text view goes to TextItemBinding, and the root is kept
 * privately with its tag cleared. With no variables or observable fields, binding only toggles a
 * dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NakshathraBinding extends TextItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingComponent = null;

    @NonNull
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The single mapped id fills slot 1; slot 0 is the root, so mapBindings gets 2 slots.
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.nakshathra, 1);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout nakshathraRoot;

    private long dirtyFlags = -1L;

    public NakshathraBinding(@NonNull final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, bindingComponent, viewIdMap));
    }

    private NakshathraBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {

        super(dataBindingComponent, view, 0
                , (android.widget.TextView) bindings[1]
        );

        // Slot 0 must be a ConstraintLayout; a layout whose root has another type fails this cast.
        nakshathraRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        nakshathraRoot.setTag(null);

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
            // The value only has to be non-zero for hasPendingBindings to return true.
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
