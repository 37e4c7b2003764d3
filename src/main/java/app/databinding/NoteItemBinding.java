/*
 * Binds a note item layout: mapBindings fills a four-slot array from the root and three ids, the
 * date text, card and title text go to MonthNotesViewBinding, and the root LinearLayout is kept
 * privately. Nothing is bound from data, so a dirty flag alone carries state between
 * invalidateAll, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NoteItemBinding extends MonthNotesViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingComponent = null;

    @NonNull
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // note_card takes slot 1 and is cast to CardView, while the private noteCard field holds
        // slot 0, the root LinearLayout; the similar names refer to different views.
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.note_card, 1);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.notes_tittle, 2);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.date, 3);
    }

    @NonNull
    private final android.widget.LinearLayout noteCard;

    private long dirtyFlags = -1L;

    public NoteItemBinding(@NonNull final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, bindingComponent, viewIdMap));
    }

    private NoteItemBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {

        // Order follows the base constructor: slot 3 (date), then slot 1 (note_card), then slot 2
        // (notes_tittle).
        super(dataBindingComponent, view, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        noteCard = (android.widget.LinearLayout) bindings[0];
        noteCard.setTag(null);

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
            // Any non-zero value marks the binding dirty until executeBindings clears it.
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

    /**
     * No variables exist, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
