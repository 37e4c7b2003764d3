/*
 * Turns a calendar screen that has an ad banner into typed view references, and keeps its two
 * included layouts in step with it. The public constructor walks the root view once through
 * mapBindings and fills a 12-slot array, and the private constructor casts each slot into a field
 * of the base class. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's own dirtyFlags first and then pass the call on to the day and week include bindings,
 * so rebinding this screen also rebinds both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public class CalendarWithAdBindingImpl extends CalendarWithAdBaseBinding  {

    /**
     * Slot 0, the root, holds two included layouts whose bindings go into slots 1 and 2. The size
     * 12 must match the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(
            0, new String[] {"layout_enlargeview_calendar", "enlarge_week"},
            new int[] {1, 2},
            new int[] {com.lorsalix.bengalipanchang.R.layout.layout_enlargeview_calendar, com.lorsalix.bengalipanchang.R.layout.enlarge_week});
        // Maps view ids to slots 3 through 11. For example, the view with id ad_view lands in
        // bindings[11], which the private constructor casts to AdView. A new view needs a new slot
        // here and a larger count in both places.
        viewIds = new SparseIntArray();
        viewIds.put(com.lorsalix.bengalipanchang.R.id.previous_month, 3);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.display_current_date, 4);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.next_month, 5);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.refresh, 6);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.activity_custom_calendar, 7);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.layout_week, 8);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.calendar_grid, 9);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.progress, 10);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_view, 11);
    }

    /**
     * Any nonzero value means a rebind is pending. It is read and written only under this object's
     * monitor.
     */
    private long dirtyFlags = -1L;
    public CalendarWithAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    private CalendarWithAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count. The casts must follow the base constructor's
        // parameter order, and a slot holding a view of another class throws ClassCastException.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[7]
            , (AdView) bindings[11]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[4]
            , (EnlargeDayBaseBinding) bindings[1]
            , (WeekTimingsBaseBinding) bindings[2]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[10]
            , (ImageView) bindings[6]
            );
        this.rootLayout.setTag(null);
        // Registers both include bindings as children, so they treat this binding as their parent.
        setContainedBinding(enlargeDayLayout);
        setContainedBinding(enlargeWeekLayout);
        this.setRootTag(root);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.enlargeDayLayout);
        executeBindingsOn(this.enlargeWeekLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.enlargeDayLayout.hasPendingBindings()) {
            return true;
        }
        if (this.enlargeWeekLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 1 << 2, the bit just above the two local field slots passed to the base
            // constructor, and it marks a full rebind.
            dirtyFlags = 4L;
        }
        this.enlargeDayLayout.invalidateAll();
        this.enlargeWeekLayout.invalidateAll();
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
