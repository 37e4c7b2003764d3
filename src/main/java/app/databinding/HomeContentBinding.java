/*
 * Binds a HomeViewModel to the main home screen, a layout with three included layouts (day info, a
 * reminder card and an ad block) and many plain views. The public constructor maps the tree into a
 * 52-slot array. The private one casts slots into the superclass's fields, registers the three
 * includes as contained bindings and schedules a full bind. Only the amrithakala text comes from
 * the view model: setViewModel raises a bit, and executeBindings writes that text and then runs
 * each included binding in turn. Invalidation and the pending check also reach all three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class HomeContentBinding extends HomeFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts viewIncludes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // The three includes sit under the view in slot 1 and go into slots 3, 4 and 5, in the
        // listed layout order.
        viewIncludes = new ViewDataBinding.IncludedLayouts(52);
        viewIncludes.setIncludes(1,
                new String[] {"daily_layout_nakshathra", "reminder_card_layout", "ad_layout"},
                new int[] {3, 4, 5},
                new int[] {com.lorsalix.bengalipanchang.R.layout.daily_layout_nakshathra, com.lorsalix.bengalipanchang.R.layout.reminder_card_layout, com.lorsalix.bengalipanchang.R.layout.ad_layout});
        // Ids of views with no binding expression get slots 6 to 51; slot 0 is the root frame,
        // slot 1 the root layout and slot 2 a bound text view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.linear, 6);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.mantra_music, 7);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.month_year, 8);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.dailyStatusContainer, 9);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.daily_view, 10);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.image_daily, 11);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.daily_text, 12);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.monthly_view, 13);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.month_image, 14);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.month_text, 15);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.fasting_days, 16);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.image_fast, 17);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.text_fast, 18);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.holiday, 19);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.holiday_image, 20);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.festivals_text, 21);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.rahukal_layout, 22);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.image_rahukal, 23);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.rahukal_text, 24);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.muhurth_view, 25);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.muhurth_image, 26);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.muhurth_text, 27);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.shubhahorai, 28);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.shubhahorai_image, 29);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.shubhahorai_text, 30);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.popularShopItemLayout, 31);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.day, 32);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.paksha_title, 33);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.horoscope_layout, 34);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.details, 35);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.like_layout, 36);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.image_like, 37);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.like_text, 38);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.share_layout_mat, 39);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.share_layout, 40);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.image_share, 41);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.share_text, 42);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.temple_layout, 43);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.temple, 44);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.rate_layout_mat, 45);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.rate_layout, 46);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.image_rate, 47);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.rate_text, 48);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.progressBar1, 49);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.progress_layout, 50);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.progress, 51);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The root frame from slot 0 and the root layout from slot 1 are held here, since the
     * superclass is given neither.
     */
    @NonNull
    private final FrameLayout rootFrame;

    public HomeContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, viewIncludes, viewIdMap));
    }
    private HomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count for ViewDataBinding. The fifty casts follow the
        // superclass constructor's parameter order, so slots 5, 3 and 4 come first as the ad,
        // day-info and reminder-card includes, the last cast to ActiveDateBaseBinding. A slot
        // holding a different class fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (app.databinding.AdLayoutBinding) bindings[5]
            , (app.databinding.DayInfoLayoutBinding) bindings[3]
            , (app.databinding.ActiveDateBaseBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[18]
            );
        // All three includes become children of this binding, so their rebind requests are routed
        // through it.
        setContainedBinding(this.adLayout);
        setContainedBinding(this.dayInfoLayout);
        setContainedBinding(this.rahuKalamLayout);
        // Clears the mapping tags on the three tagged views once mapBindings has found them.
        this.amrithakalaText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so all fields are assigned before the first bind is scheduled.
        invalidateAll();
    }
    /**
     * Sets only the full-rebind bit 0x10, dropping any other bits, and invalidates the three
     * includes, so the next pass redraws the whole screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        dayInfoLayout.invalidateAll();
        rahuKalamLayout.invalidateAll();
        adLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits first, then each include in turn, and returns at the first one with
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dayInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (rahuKalamLayout.hasPendingBindings()) {
            return true;
        }
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the view model, sets bit 0x8, notifies variable id 6 and schedules a rebind; a null
     * view model is allowed and leaves the amrithakala text null on the next pass.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a view model set during binding raises a
        // fresh bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amrithakalaTextGetAmrithakalaText = null;
        app.viewmodel.HomeViewModel viewModel = mViewModel;

        // Mask 0x18 joins the view-model bit 0x8 and the full-rebind bit 0x10: after setViewModel
        // the flags are 0x8, and 0x8 & 0x18 = 8, so getAmrithakalaText is called again. The text
        // is read once per pass, and later changes inside the view model show only after a new bit
        // is set.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAmrithakalaText()
                    amrithakalaTextGetAmrithakalaText = viewModel.getAmrithakalaText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setText(this.amrithakalaText, amrithakalaTextGetAmrithakalaText);
        }
        // The includes run after the parent's own view, in the same order used in invalidateAll
        // and hasPendingBindings.
        executeBindingsOn(dayInfoLayout);
        executeBindingsOn(rahuKalamLayout);
        executeBindingsOn(adLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field marks this binding dirty; only setViewModel and
        // invalidateAll do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 is the view-model variable, the same id notified in setViewModel; any other id
        // returns false and stores nothing.
        if (6 == variableId) {
            setViewModel((app.viewmodel.HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
