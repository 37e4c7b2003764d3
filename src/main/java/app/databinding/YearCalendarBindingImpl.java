/*
 * Binds a calendar screen with three included layouts, an ad banner and a zoomable grid into the
 * fields of MonthBinding. One mapBindings pass fills a 14-slot array: the root goes in slot 0, the
 * includes in slots 1 to 3 and the ten ids in slots 4 to 13. invalidateAll, hasPendingBindings and
 * executeBindings act on this binding's own dirtyFlags and then on enlargeDay, enlargeFasting and
 * enlargeWeek in that order, so one rebind of the screen reaches all three includes.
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
import com.lorsalix.kannadapanchanga.customView.PinchZoomRecyclerView;

public class YearCalendarBindingImpl extends MonthBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        // The root holds three includes. Going by the casts below, slot 1 becomes an
        // EnlargeDayBaseBinding, slot 2 a RecyclerLayoutBaseBinding and slot 3 a
        // WeekTimingsBaseBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(
            0, new String[] {"layout_enlargeview_calendar", "fragment_yeat", "enlarge_week"},
            new int[] {1, 2, 3},
            new int[] {com.lorsalix.bengalipanchang.R.layout.layout_enlargeview_calendar, com.lorsalix.bengalipanchang.R.layout.fragment_yeat, com.lorsalix.bengalipanchang.R.layout.enlarge_week});
        // Ids take slots 4 to 13. calendar_grid maps to 10 and is cast to PinchZoomRecyclerView,
        // so that id must sit on that view class. block_fragment maps to 13 and is cast to
        // FrameLayout.
        viewIds = new SparseIntArray();
        viewIds.put(com.lorsalix.bengalipanchang.R.id.previous_month, 4);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.display_current_date, 5);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.next_month, 6);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.refresh, 7);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.activity_custom_calendar, 8);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.layout_week, 9);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.calendar_grid, 10);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.progress, 11);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_view, 12);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.block_fragment, 13);
    }

    /**
     * Nonzero means a rebind is pending, and it is read and written only under this object's
     * monitor.
     */
    private long dirtyFlags = -1L;
    public YearCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the root plus three includes plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }
    private YearCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields. MonthBinding's constructor sets the argument order, not the slot
        // numbers, so slot 8 comes first and slot 7 comes last.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[8]
            , (AdView) bindings[12]
            , (FrameLayout) bindings[13]
            , (PinchZoomRecyclerView) bindings[10]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[5]
            , (RecyclerLayoutBaseBinding) bindings[2]
            , (EnlargeDayBaseBinding) bindings[1]
            , (WeekTimingsBaseBinding) bindings[3]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[11]
            , (ImageView) bindings[7]
            );
        // Clears the tag on calendarFrame that mapBindings has already read, and then setRootTag
        // ties the root to this binding.
        this.calendarFrame.setTag(null);
        // Registers each include as a child binding before invalidateAll below passes the call on
        // to them.
        setContainedBinding(enlargeFasting);
        setContainedBinding(enlargeDay);
        setContainedBinding(enlargeWeek);
        this.setRootTag(root);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs each include's pending work inside this rebind, in the order day, fasting, week.
        executeBindingsOn(this.enlargeDay);
        executeBindingsOn(this.enlargeFasting);
        executeBindingsOn(this.enlargeWeek);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. The first include that reports pending work ends the check.
        if (this.enlargeDay.hasPendingBindings()) {
            return true;
        }
        if (this.enlargeFasting.hasPendingBindings()) {
            return true;
        }
        if (this.enlargeWeek.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is 1 << 3, the bit just above the three local field slots, and it marks a full
            // rebind.
            dirtyFlags = 8L;
        }
        this.enlargeDay.invalidateAll();
        this.enlargeFasting.invalidateAll();
        this.enlargeWeek.invalidateAll();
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
