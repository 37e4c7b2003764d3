/*
 * Binds a DayViewModel to a day-details layout made only of views, with no included layouts.
 * Construction maps the inflated tree into a 15-slot array, passes fourteen text views to the
 * superclass, keeps the root frame itself and schedules a full bind. setDayViewModel raises a
 * dirty bit. The next executeBindings reads the local date as text and, from six list-valued
 * properties, only the first element of each, then writes those seven strings into seven text
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class DayViewBinding extends DayInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts viewIncludes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // There are no included layouts, so mapBindings receives null here.
        viewIncludes = null;
        // Ids of views with no binding expression map to slots 8 to 14; slot 0 is the root frame
        // and slots 1 to 7 are the seven bound text views, found by tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.localdate, 8);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.nakshtra, 9);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.thithi_layout, 10);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.yoga_title, 11);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.paksha_title, 12);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.sunsing_title, 13);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.moon_sign_title, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DayViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, viewIncludes, viewIdMap));
    }
    private DayViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, and the casts follow the superclass parameter order
        // rather than slot order, so reordering them misplaces views or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tag on each bound view once mapBindings has found it.
        this.weekdayText.setTag(null);
        // The root frame is held in this subclass, taken from slot 0, because the superclass
        // receives only the fourteen text views.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.sunsignText.setTag(null);
        this.nakshatraText.setTag(null);
        this.sunsetText.setTag(null);
        this.moonriseText.setTag(null);
        this.yogaText.setTag(null);
        this.monthText.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a bind can be scheduled.
        invalidateAll();
    }
    /**
     * Overwrites all bits with 0x4, the full-rebind bit; with no included layouts there is nothing
     * else to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model, sets bit 0x1, notifies variable id 1 and asks for a rebind; the texts
     * change only when executeBindings runs.
     */
    @Override
    public void setDayViewModel(@Nullable com.lorsalix.kannadapanchanga.models.DayViewModel DayViewModel) {
        this.mDayViewModel = DayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a model set during binding raises a fresh
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsalix.kannadapanchanga.models.DayViewModel dayViewModel = mDayViewModel;
        java.util.ArrayList<java.lang.String> dayViewModelMoonsign = null;
        java.util.ArrayList<java.lang.String> dayViewModelNakshatra = null;
        java.lang.String dayViewModelLocalDate = null;
        java.util.ArrayList<java.lang.String> dayViewModelTithi = null;
        java.util.ArrayList<java.lang.String> dayViewModelSunsign = null;
        java.util.ArrayList<java.lang.String> dayViewModelPaksha = null;
        java.util.ArrayList<java.lang.String> dayViewModelYoga = null;
        java.lang.String dayViewModelMoonsign0 = null;
        java.lang.String dayViewModelNakshatra0 = null;
        java.lang.String dayViewModelTithi0 = null;
        java.lang.String dayViewModelSunsign0 = null;
        java.lang.String dayViewModelPaksha0 = null;
        java.lang.String dayViewModelYoga0 = null;

        // Mask 0x5 joins the model bit 0x1 and the full-rebind bit 0x4: after setDayViewModel
        // alone, 0x1 & 0x5 = 1 and every property is read again. A null model leaves all lists and
        // strings null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dayViewModel != null) {
                    // read dayViewModel.moonsign
                    dayViewModelMoonsign = dayViewModel.getMoonsign();
                    // read dayViewModel.nakshatra
                    dayViewModelNakshatra = dayViewModel.getNakshatra();
                    // read dayViewModel.localDate
                    dayViewModelLocalDate = dayViewModel.getLocalDate();
                    // read dayViewModel.tithi
                    dayViewModelTithi = dayViewModel.getTithi();
                    // read dayViewModel.sunsign
                    dayViewModelSunsign = dayViewModel.getSunsign();
                    // read dayViewModel.paksha
                    dayViewModelPaksha = dayViewModel.getPaksha();
                    // read dayViewModel.yoga
                    dayViewModelYoga = dayViewModel.getYoga();
                }

                // ViewDataBinding.getFromList returns null for an index out of range, so an empty
                // list gives null instead of throwing; only element 0 of each list is ever shown.
                if (dayViewModelMoonsign != null) {
                    // read dayViewModel.moonsign.get(0)
                    dayViewModelMoonsign0 = getFromList(dayViewModelMoonsign, 0);
                }
                if (dayViewModelNakshatra != null) {
                    // read dayViewModel.nakshatra.get(0)
                    dayViewModelNakshatra0 = getFromList(dayViewModelNakshatra, 0);
                }
                if (dayViewModelTithi != null) {
                    // read dayViewModel.tithi.get(0)
                    dayViewModelTithi0 = getFromList(dayViewModelTithi, 0);
                }
                if (dayViewModelSunsign != null) {
                    // read dayViewModel.sunsign.get(0)
                    dayViewModelSunsign0 = getFromList(dayViewModelSunsign, 0);
                }
                if (dayViewModelPaksha != null) {
                    // read dayViewModel.paksha.get(0)
                    dayViewModelPaksha0 = getFromList(dayViewModelPaksha, 0);
                }
                if (dayViewModelYoga != null) {
                    // read dayViewModel.yoga.get(0)
                    dayViewModelYoga0 = getFromList(dayViewModelYoga, 0);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The pairing is fixed as written: local date to weekdayText, moonsign to sunsignText,
            // nakshatra to nakshatraText, paksha to sunsetText, sunsign to moonriseText, tithi to
            // yogaText and yoga to monthText. Any of these values may be null.
            TextBindingAdapter.setText(this.weekdayText, dayViewModelLocalDate);
            TextBindingAdapter.setText(this.sunsignText, dayViewModelMoonsign0);
            TextBindingAdapter.setText(this.nakshatraText, dayViewModelNakshatra0);
            TextBindingAdapter.setText(this.sunsetText, dayViewModelPaksha0);
            TextBindingAdapter.setText(this.moonriseText, dayViewModelSunsign0);
            TextBindingAdapter.setText(this.yogaText, dayViewModelTithi0);
            TextBindingAdapter.setText(this.monthText, dayViewModelYoga0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayViewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no change inside the model marks this binding dirty; only
        // setDayViewModel or invalidateAll do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the model variable, matching the id notified in setDayViewModel; any other id
        // returns false and stores nothing.
        if (1 == variableId) {
            setDayViewModel((com.lorsalix.kannadapanchanga.models.DayViewModel) variable);
            return true;
        }
        return false;
    }
}
