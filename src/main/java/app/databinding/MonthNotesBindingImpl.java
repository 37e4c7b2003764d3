/*
 * Maps the month notes layout into the three fields of MonthNotesBaseBinding. One mapBindings pass
 * fills a 3-slot array: the root frame goes in slot 0, notes_list in slot 1 and fab in slot 2. The
 * layout has no variables or includes, so the rebind cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsalix.bengalipanchang.R;

public class MonthNotesBindingImpl extends MonthNotesBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.notes_list, 1);
        viewIds.put(R.id.fab, 2);
    }

    /**
     * Nonzero means a rebind is pending. invalidateAll sets it and executeBindings clears it, both
     * under this object's lock.
     */
    private long dirtyFlags = -1L;
    public MonthNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private MonthNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the order fab, container, list, which reads slots 2, 0 and 1 in that
        // order.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clears the root's tag, which mapBindings has already read, before setRootTag ties the
        // root to this binding.
        this.notesContainer.setTag(null);
        this.setRootTag(root);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings treats any nonzero value as pending.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    // The layout has no observable fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

}
