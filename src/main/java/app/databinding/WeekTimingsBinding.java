/*
 * Concrete binding for a week-timings row. mapBindings fills an eight-slot array with the
 * relative-layout root at slot 0 and the seven text views at slots 1 to 7. The private constructor
 * hands all eight to the base class, which owns the root field, so this class keeps no separate
 * root reference. With no variables or observed fields, the rebind requested during construction
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;

public class WeekTimingsBinding extends WeekTimingsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each label id is followed by its content id, so a timing's label and value sit in
        // adjacent slots, such as rahukal at 2 and rahukal_content at 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.week_name, 1);
        viewsWithIds.put(R.id.rahukal, 2);
        viewsWithIds.put(R.id.rahukal_content, 3);
        viewsWithIds.put(R.id.gulika, 4);
        viewsWithIds.put(R.id.gulika_content, 5);
        viewsWithIds.put(R.id.yamaganda, 6);
        viewsWithIds.put(R.id.yamaganda_content, 7);
    }


    private long dirtyFlags = -1;

    public WeekTimingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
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

    private WeekTimingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the root, slots follow the base order: 4 and 5 (gulika label and value), 2 and 3
        // (rahukal), 1 (week name), then 6 and 7 (yamaganda).
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // rootLayout is the inherited field, assigned from slot 0 by the base constructor call
        // just above.
        this.rootLayout.setTag(null);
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
