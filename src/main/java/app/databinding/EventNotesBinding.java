/*
 * Binds the event-notes layout, whose root is a card view, and hands its six mapped views to the
 * superclass constructor. mapBindings fills a six-slot array: slot 0 is the root card, and slots 1
 * to 5 come from the ids in the static block. After construction every view reference is fixed and
 * the dirty flag is set. The layout declares no variables or observed fields, so executeBindings
 * only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.bengalipanchang.R;

public class EventNotesBinding extends ActiveDateBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.events_list, 1);
        viewsWithIds.put(R.id.today_events, 2);
        viewsWithIds.put(R.id.edit_notes, 3);
        viewsWithIds.put(R.id.add_notes, 4);
        viewsWithIds.put(R.id.notes_view, 5);
    }

    /**
     * -1 has every bit set, so the binding counts as pending from creation until executeBindings
     * first runs.
     */
    private long dirtyFlags = -1;

    public EventNotesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private EventNotesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 4 (add_notes)
        // goes first, and slot 0, the root card, goes second.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (CardView) bindings[0]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[2]
        );
        // The root card is reached through the inherited calendarCard field. Its tag from the
        // layout is cleared before setRootTag stores this binding on the root.
        this.calendarCard.setTag(null);
        setRootTag(root);
        invalidateAll();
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
