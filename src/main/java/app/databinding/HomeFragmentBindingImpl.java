/*
 * Binds a daily screen by locating 43 views, two of which host included layouts, in the inflated
 * hierarchy and copying values from a DayViewModel and an ActiveDateModel into its text views.
 * Each setter stores its model, raises one dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose group was
 * marked. invalidateAll, hasPendingBindings and executeBindings each also act on the two included
 * bindings, so they refresh along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.models.ActiveDateModel;
import com.lorsalix.kannadapanchanga.models.DayViewModel;

import java.util.ArrayList;

public class HomeFragmentBindingImpl extends DailyLayoutBinding  {

    /**
     * Declares that binding slot 2, the LinearLayout kept as mboundView2, hosts the template_view
     * and template_big layouts, whose bindings land in slots 13 and 14 of the 43-slot array built
     * by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(2, new String[] {"template_view", "template_big"},
                new int[] {13, 14},
                new int[] {R.layout.template_view, R.layout.template_big});
        // Maps view ids to binding slots 15 through 42, for views located by id rather than by a
        // binding tag. Slots 0 to 12 belong to tagged views and 13 and 14 to the includes, so this
        // table, the include table and the constructor's array indices must be changed together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prev_arrow, 15);
        sViewsWithIds.put(R.id.month_layout, 16);
        sViewsWithIds.put(R.id.next_arrow, 17);
        sViewsWithIds.put(R.id.scrollview, 18);
        sViewsWithIds.put(R.id.holidays_list_container, 19);
        sViewsWithIds.put(R.id.holidays_list, 20);
        sViewsWithIds.put(R.id.fasting_image, 21);
        sViewsWithIds.put(R.id.subhmuhurat_image, 22);
        sViewsWithIds.put(R.id.refresh_layout, 23);
        sViewsWithIds.put(R.id.refresh_ripple, 24);
        sViewsWithIds.put(R.id.refresh_text, 25);
        sViewsWithIds.put(R.id.festival_view, 26);
        sViewsWithIds.put(R.id.shopLayout, 27);
        sViewsWithIds.put(R.id.fasting_view, 28);
        sViewsWithIds.put(R.id.notes_list, 29);
        sViewsWithIds.put(R.id.notes_view, 30);
        sViewsWithIds.put(R.id.adView1, 31);
        sViewsWithIds.put(R.id.abhijit_text, 32);
        sViewsWithIds.put(R.id.abhijit_text2, 33);
        sViewsWithIds.put(R.id.amrithakala_text, 34);
        sViewsWithIds.put(R.id.amrithakala_text2, 35);
        sViewsWithIds.put(R.id.rahulkalam_mor_txt, 36);
        sViewsWithIds.put(R.id.rahukalam_eve_txt, 37);
        sViewsWithIds.put(R.id.gulika_mor_txt, 38);
        sViewsWithIds.put(R.id.gulika_eve_txt, 39);
        sViewsWithIds.put(R.id.yamaganda_mor_txt, 40);
        sViewsWithIds.put(R.id.yamaganda_eve_txt, 41);
        sViewsWithIds.put(R.id.fab, 42);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks root once and fills a 43-element array indexed by the slots declared
     * above, and the private constructor then unpacks it.
     */
    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count passed up to ViewDataBinding. Each cast assumes the slot
        // holds a view of the stated type, and the argument order has to match the superclass
        // constructor's parameter order, because that order alone decides which field each slot
        // fills.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (TemplateViewBinding) bindings[13]
            , (TemplateBigBinding) bindings[14]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[42]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[23]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            );
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.adLayout);
        setContainedBinding(this.templateViewLayout100);
        // Clears the tags that mapBindings used to find the views written in executeBindings and
        // the two containers in slots 0 and 2, leaving those tags free.
        this.dateText.setTag(null);
        // Slots 0 and 2 have no field in the superclass, so they are held here; slot 0 is the
        // FrameLayout at the root of the mapped views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.moonsetText.setTag(null);
        this.moonriseText.setTag(null);
        this.moonsignText.setTag(null);
        this.nakshatraText.setTag(null);
        this.paksaText.setTag(null);
        this.sunsetText.setTag(null);
        this.sunriseText.setTag(null);
        this.sunsignText.setTag(null);
        this.tithiText.setTag(null);
        this.yogaText.setTag(null);
        // Attaches this binding to the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show whatever the layout itself
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone matches both the 0x14 and the 0x18 masks
                // in executeBindings, so the next pass refreshes every bound view, including on
                // the first pass after construction.
                mDirtyFlags = 0x10L;
        }
        // Invalidation cascades so that the included layouts also rebind in full on the next pass.
        adLayout.invalidateAll();
        templateViewLayout100.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the included bindings are asked
        // afterwards through their own hasPendingBindings calls.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        if (templateViewLayout100.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDayViewModel(@Nullable DayViewModel DayViewModel) {
        this.mDayViewModel = DayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setActiveDateModel(@Nullable com.lorsalix.kannadapanchanga.models.ActiveDateModel ActiveDateModel) {
        this.mActiveDateModel = ActiveDateModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside one lock, so a setter that runs during this pass sets
        // its bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are read once into locals, so the checks and getters below all use the same
        // pair of objects even if a setter replaces a field meanwhile.
        DayViewModel dayViewModel = mDayViewModel;
        ActiveDateModel activeDateModel = mActiveDateModel;
        // Everything starts as null, so a null model or a null list reaches setText as null for
        // its view.
        ArrayList<String> dayViewModelMoonsign = null;
        ArrayList<String> dayViewModelSunsign = null;
        ArrayList<String> dayViewModelPaksha = null;
        ArrayList<String> dayViewModelSunset = null;
        ArrayList<String> dayViewModelYoga = null;
        ArrayList<String> dayViewModelMoonset = null;
        ArrayList<String> dayViewModelNakshatra = null;
        ArrayList<String> dayViewModelSunrise = null;
        ArrayList<String> dayViewModelTithi = null;
        ArrayList<String> dayViewModelMoonrise = null;
        String dayViewModelMoonsign0 = null;
        String dayViewModelSunsign0 = null;
        String dayViewModelPaksha0 = null;
        String dayViewModelSunset0 = null;
        String dayViewModelYoga0 = null;
        String dayViewModelMoonset0 = null;
        String dayViewModelNakshatra0 = null;
        String dayViewModelTithi0 = null;
        String dayViewModelMoonrise0 = null;
        String dayViewModelSunrise0 = null;
        String activeDateModelCurrentDate = null;

        // Runs when the day model changed (0x4) or after a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null model no getter runs, so all ten lists, and therefore all ten
                // displayed values, stay null.
                if (dayViewModel != null) {
                    // read dayViewModel.moonsign
                    dayViewModelMoonsign = dayViewModel.getMoonsign();
                    // read dayViewModel.sunsign
                    dayViewModelSunsign = dayViewModel.getSunsign();
                    // read dayViewModel.paksha
                    dayViewModelPaksha = dayViewModel.getPaksha();
                    // read dayViewModel.sunset
                    dayViewModelSunset = dayViewModel.getSunset();
                    // read dayViewModel.yoga
                    dayViewModelYoga = dayViewModel.getYoga();
                    // read dayViewModel.moonset
                    dayViewModelMoonset = dayViewModel.getMoonset();
                    // read dayViewModel.nakshatra
                    dayViewModelNakshatra = dayViewModel.getNakshatra();
                    // read dayViewModel.tithi
                    dayViewModelTithi = dayViewModel.getTithi();
                    // read dayViewModel.moonrise
                    dayViewModelMoonrise = dayViewModel.getMoonrise();
                    // read dayViewModel.sunrise
                    dayViewModelSunrise = dayViewModel.getSunrise();
                }

                // Only element 0 of each list is displayed, and getFromList fetches it; a null
                // list skips the read and leaves the value null.
                if (dayViewModelMoonsign != null) {
                    // read dayViewModel.moonsign[0]
                    dayViewModelMoonsign0 = ViewDataBinding.getFromList(dayViewModelMoonsign, 0);
                }
                if (dayViewModelSunsign != null) {
                    // read dayViewModel.sunsign[0]
                    dayViewModelSunsign0 = ViewDataBinding.getFromList(dayViewModelSunsign, 0);
                }
                if (dayViewModelPaksha != null) {
                    // read dayViewModel.paksha[0]
                    dayViewModelPaksha0 = ViewDataBinding.getFromList(dayViewModelPaksha, 0);
                }
                if (dayViewModelSunset != null) {
                    // read dayViewModel.sunset[0]
                    dayViewModelSunset0 = ViewDataBinding.getFromList(dayViewModelSunset, 0);
                }
                if (dayViewModelYoga != null) {
                    // read dayViewModel.yoga[0]
                    dayViewModelYoga0 = ViewDataBinding.getFromList(dayViewModelYoga, 0);
                }
                if (dayViewModelMoonset != null) {
                    // read dayViewModel.moonset[0]
                    dayViewModelMoonset0 = ViewDataBinding.getFromList(dayViewModelMoonset, 0);
                }
                if (dayViewModelNakshatra != null) {
                    // read dayViewModel.nakshatra[0]
                    dayViewModelNakshatra0 = ViewDataBinding.getFromList(dayViewModelNakshatra, 0);
                }
                if (dayViewModelTithi != null) {
                    // read dayViewModel.tithi[0]
                    dayViewModelTithi0 = ViewDataBinding.getFromList(dayViewModelTithi, 0);
                }
                if (dayViewModelMoonrise != null) {
                    // read dayViewModel.moonrise[0]
                    dayViewModelMoonrise0 = ViewDataBinding.getFromList(dayViewModelMoonrise, 0);
                }
                if (dayViewModelSunrise != null) {
                    // read dayViewModel.sunrise[0]
                    dayViewModelSunrise0 = ViewDataBinding.getFromList(dayViewModelSunrise, 0);
                }
        }
        // Runs when the date model changed (0x8) or after a full invalidation (0x10); a null model
        // leaves the date string null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (activeDateModel != null) {
                    // read activeDateModel.currentDate()
                    activeDateModelCurrentDate = activeDateModel.currentDate();
                }
        }
        // Repeats the 0x18 test, so dateText is written only when its value could have changed.
        if ((dirtyFlags & 0x18L) != 0) {

            adapters.TextBindingAdapter.setText(this.dateText, activeDateModelCurrentDate);
        }
        // All writes happen after all reads, and each passes either the fresh first list element
        // or null through TextBindingAdapter.setText.
        if ((dirtyFlags & 0x14L) != 0) {

            adapters.TextBindingAdapter.setText(this.moonsetText, dayViewModelMoonset0);
            adapters.TextBindingAdapter.setText(this.moonriseText, dayViewModelMoonrise0);
            adapters.TextBindingAdapter.setText(this.moonsignText, dayViewModelMoonsign0);
            adapters.TextBindingAdapter.setText(this.nakshatraText, dayViewModelNakshatra0);
            adapters.TextBindingAdapter.setText(this.paksaText, dayViewModelPaksha0);
            adapters.TextBindingAdapter.setText(this.sunsetText, dayViewModelSunset0);
            adapters.TextBindingAdapter.setText(this.sunriseText, dayViewModelSunrise0);
            adapters.TextBindingAdapter.setText(this.sunsignText, dayViewModelSunsign0);
            adapters.TextBindingAdapter.setText(this.tithiText, dayViewModelTithi0);
            adapters.TextBindingAdapter.setText(this.yogaText, dayViewModelYoga0);
        }
        // The included bindings are run on every pass, whichever bits were set here, and only
        // after this binding's own views have been written.
        executeBindingsOn(adLayout);
        executeBindingsOn(templateViewLayout100);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): dayViewModel
        flag 3 (0x8L): activeDateModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so returning false means a field-change callback
        // never marks anything dirty; updates arrive only through the two setters or
        // invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 routes to setDayViewModel and id 2 to setActiveDateModel. A non-null object of
        // another type throws ClassCastException, while null passes the cast and clears that
        // model. Any other id returns false, telling the caller the variable was not taken.
        if (1 == variableId) {
            setDayViewModel((com.lorsalix.kannadapanchanga.models.DayViewModel) variable);
            return true;
        }
        if (2 == variableId) {
            setActiveDateModel((com.lorsalix.kannadapanchanga.models.ActiveDateModel) variable);
            return true;
        }
        return false;
    }
}
