/*
 * Binds the lighter home layout, which has no variables and one included day-info layout. The
 * public constructor maps the tree into 27 slots. The private one casts them into the base class's
 * fields, keeps the root frame and root layout itself, registers the include and schedules a first
 * pass. Each pass only clears this binding's flags and forwards to the included binding, so any
 * data shown comes from the include or is set on the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeLiteBinding extends HomeContentBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts viewIncludes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // The single include sits under the view in slot 1 and goes into slot 2.
        viewIncludes = new ViewDataBinding.IncludedLayouts(27);
        viewIncludes.setIncludes(1,
                new String[] {"daily_layout_nakshathra"},
                new int[] {2},
                new int[] {com.lorsalix.bengalipanchang.R.layout.daily_layout_nakshathra});
        // Ids of views with no binding expression get slots 3 to 26; slots 0 and 1 hold the root
        // frame and root layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.mantra_music, 3);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.daily_view, 4);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.daily_text, 5);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.monthly_view, 6);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.month_text, 7);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.fasting_days, 8);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.text_fast, 9);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.holiday, 10);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.holiday_image, 11);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.festivals_text, 12);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.rahukal_layout, 13);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.image_rahukal, 14);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.rahukal_text, 15);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.muhurth_view, 16);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.muhurth_image, 17);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.muhurth_text, 18);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.day, 19);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.horoscope, 20);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.paksha_title, 21);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.horoscope_layout, 22);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.progressBar1, 23);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.adView, 24);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.progress_layout, 25);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.progress, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HomeLiteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, viewIncludes, viewIdMap));
    }
    private HomeLiteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The twenty-five casts match the base constructor's
        // order, starting with the ad view from slot 24 and the included binding from slot 2, so
        // reordering them misplaces views or throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[24]
            , (app.databinding.DayInfoLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.lanmevo.circle_recyler_view.CircleRecyclerView) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the include as this binding's child so its rebind requests go through this
        // binding.
        setContainedBinding(this.dailyLayoutNakshathra);
        // The root views are held here because the base class has no fields for them; their
        // mapping tags are cleared once found.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass only after all fields are set.
        invalidateAll();
    }
    /**
     * Bit 0x4 is this binding's only flag; the include is invalidated too so its views refresh in
     * the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        dailyLayoutNakshathra.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means this binding's bit is set or the include still has something waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dailyLayoutNakshathra.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * With nothing of its own to bind, a pass just clears the flags under the lock and runs the
     * include.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(dailyLayoutNakshathra);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected with false and nothing is stored.
        return false;
    }
}
