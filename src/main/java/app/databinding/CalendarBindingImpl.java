/*
 * Binds the calendar screen layout: it resolves the layout's views into a 30-slot array, hands
 * them to AbstractCalendarBinding, and tracks whether a rebind is pending. The static tables tell
 * ViewDataBinding.mapBindings which id goes to which slot and which three included layouts sit
 * inside slot 1. The layout declares no variables, so rebinding only clears the dirty flags and
 * runs pending bindings on the three included templates. invalidateAll and hasPendingBindings both
 * reach into those templates, so this binding reports and schedules their work together with its
 * own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CalendarBindingImpl extends AbstractCalendarBinding {

    /**
     * Describes the included layouts; its size of 30 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingComponent;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        bindingComponent = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The view in slot 1 holds three includes placed in slots 2, 3 and 4; the three arrays are
        // read in parallel, so the first template_view lands in slot 2 and becomes
        // previousMonthTemplate, the second lands in slot 3 and becomes nextMonthTemplate, and
        // template_big lands in slot 4 and becomes todayTemplate.
        bindingComponent.setIncludes(1, new String[]{"template_view", "template_view", "template_big"}, new int[]{2, 3, 4}, new int[]{com.lorsalix.bengalipanchang.R.layout.template_view, com.lorsalix.bengalipanchang.R.layout.template_view, com.lorsalix.bengalipanchang.R.layout.template_big});
        // Maps each view id to its slot; slots 0 to 4 are not in this map, so the ids run from 5
        // to 29.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.grid_View, 5);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.previous_month, 6);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.display_current_date, 7);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.next_month, 8);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.refresh, 9);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.scrollview, 10);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.activity_custom_calendar, 11);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.sun, 12);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.mon, 13);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.tue, 14);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.wed, 15);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.thu, 16);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.fri, 17);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.sat, 18);
        // For example, calendar_grid maps to 19, so the constructor casts bindings[19] to
        // RecyclerView and passes it as calendarGrid.
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.calendar_grid, 19);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.festival_view, 20);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.fasting_view, 21);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.enlarge_view, 22);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.today_indicator_enlarge, 23);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.date_layout_enlarge, 24);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.date_enlarge, 25);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.shubh, 26);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.fasting, 27);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.fasting_2, 28);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.ad_view, 29);
    }

    @NonNull
    private final android.widget.LinearLayout calendarRoot2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with a non-zero
     * value, so a fresh binding reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public CalendarBindingImpl(@NonNull final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 30 must equal the highest slot index plus one; adding a view at slot 30 without
        // raising both this count and the IncludedLayouts size would leave it no place in the
        // array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 30, bindingComponent, viewIdMap));
    }

    /**
     * Casts each slot to its declared type and passes them in AbstractCalendarBinding's parameter
     * order, which is why the indices jump around; a slot holding a view of another type fails
     * here with ClassCastException.
     */
    private CalendarBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {

        super(dataBindingComponent, view, 3
                , (android.widget.LinearLayout) bindings[11]
                , (TemplateViewBinding) bindings[2]
                , (TemplateViewBinding) bindings[3]
                , (TemplateBigBinding) bindings[4]
                , (com.google.android.gms.ads.AdView) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );

        // Registers each included binding as contained by this one, so a rebind request from a
        // template is routed through this binding.
        setContainedBinding(previousMonthTemplate);
        setContainedBinding(nextMonthTemplate);
        setContainedBinding(todayTemplate);

        // Clears the root view's tag once mapBindings has placed the view in slot 0.
        calendarFrame.setTag(null);

        // calendarRoot2 is slot 1, the container of the three includes, and is a different view
        // from calendarRoot in slot 11; it is kept privately and only its tag is cleared.
        calendarRoot2 = (android.widget.LinearLayout) bindings[1];
        calendarRoot2.setTag(null);

        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(view);
        // Marks this binding and its templates dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Checks its own flags under the lock, then asks each template in turn outside the lock;
     * pending work in any one of them makes the answer true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }

        }

        if (previousMonthTemplate.hasPendingBindings()) {
            return true;
        }

        if (nextMonthTemplate.hasPendingBindings()) {
            return true;
        }

        if (todayTemplate.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only non-zero matters here: no single bit of dirtyFlags is tested anywhere in this
            // class.
            dirtyFlags = 8;
        }

        // The templates are invalidated too, so a full invalidation refreshes the included layouts
        // as well as this one.
        previousMonthTemplate.invalidateAll();
        nextMonthTemplate.invalidateAll();
        todayTemplate.invalidateAll();

        // Schedules a later call to executeBindings rather than binding now.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the templates bind, so an invalidation arriving during the
            // template calls sets them again for the next pass instead of being lost.
            dirtyFlags = 0;
        }

        // executeBindingsOn runs each template's pending bindings immediately, within this call.
        ViewDataBinding.executeBindingsOn(previousMonthTemplate);
        ViewDataBinding.executeBindingsOn(nextMonthTemplate);
        ViewDataBinding.executeBindingsOn(todayTemplate);
    }

    /**
     * No observable fields are bound, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no variables, so every variableId is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
