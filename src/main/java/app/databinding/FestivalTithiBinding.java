/*
 * Binds a seven-view festival entry whose root is a card view. mapBindings yields slot 0 as the
 * root card and slots 1 to 6 from the ids in the static block. The private constructor passes
 * slots 1 to 6 to the base constructor in its parameter order and keeps the card itself.
 * Construction ends by marking the binding dirty and requesting a rebind; with no variables or
 * observed fields, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;

/**
 * Festival entry binding with a tithi and time field, built on ShubhMuhurthEntryBinding.
 */
public class FestivalTithiBinding extends ShubhMuhurthEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.hindu_layout, 1);
        viewsWithIds.put(R.id.festival_name, 2);
        viewsWithIds.put(R.id.festival_date, 3);
        viewsWithIds.put(R.id.festival_time, 4);
        viewsWithIds.put(R.id.festival_tithi, 5);
        viewsWithIds.put(R.id.viewLine, 6);
    }

    @NonNull
    private final CardView rootCard;
    private long dirtyFlags = -1;

    public FestivalTithiBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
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

    private FestivalTithiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects date, name, time, tithi, layout, line, so slots 3, 2, 4, 5,
        // 1, 6 are passed in that sequence. Any change to the static ids must be mirrored here.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[1]
                , (View) bindings[6]
        );
        this.rootCard = (CardView) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root.
        this.rootCard.setTag(null);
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
