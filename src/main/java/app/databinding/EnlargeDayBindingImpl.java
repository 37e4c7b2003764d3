/*
 * Maps the enlarged day panel into the typed fields of EnlargeDayBaseBinding. The public
 * constructor makes one pass over the view tree with mapBindings into a 23-slot array. The private
 * constructor then casts each slot into the matching base constructor parameter. The layout has no
 * variables, observable fields or includes, so the rebind cycle only sets and clears dirtyFlags:
 * invalidateAll marks a rebind and requests one, and executeBindings clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EnlargeDayBindingImpl extends EnlargeDayBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        // There are no includes, so only the root in slot 0 and the id table below fill the array.
        includedLayouts = null;
        // Slots 1 to 22 follow this table. For example, remider maps to 22, which is cast to
        // Button and stored as reminderButton, and bengali_local_date maps to 20, which is stored
        // as bengaliDateText.
        viewIds = new SparseIntArray();
        viewIds.put(com.lorsalix.bengalipanchang.R.id.today_indicator_enlarge, 1);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.date_layout_enlarge, 2);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.week_name, 3);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.close, 4);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.sun_set, 5);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.sun_rise, 6);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.date_enlarge, 7);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.fasting, 8);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.nakshathra, 9);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.moon, 10);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.thithi_icon, 11);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.note, 12);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.my_note, 13);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.my_note1, 14);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.festivals, 15);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.govt_fest, 16);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.hindu_fest, 17);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.muslim_fest, 18);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.fasting_day_1, 19);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.bengali_local_date, 20);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.tithi, 21);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.remider, 22);
    }

    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll overwrites it with 1
     * before any rebind runs.
     */
    private long dirtyFlags = -1L;
    public EnlargeDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the root slot plus the 22 id entries, so this count must grow along with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIds));
    }
    private EnlargeDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers, so slot 20 comes
        // first. Changing the order on either side swaps views between fields or makes the casts
        // fail.
        super(bindingComponent, root, 0
            , (TextView) bindings[20]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (Button) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[11]
            , (TextView) bindings[21]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the root's tag, which mapBindings has already read, and then setRootTag links the
        // root view back to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called last, so the base fields are set before a rebind is scheduled.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it, so a rebind requested on another thread is seen here.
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
            // 1 is 1 << 0, the full-rebind bit for a binding with zero local fields.
            dirtyFlags = 1L;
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
