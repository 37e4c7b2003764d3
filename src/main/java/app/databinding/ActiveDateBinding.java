/*
 * Binds an ActiveDateModel to a layout of time rows that contains one included template layout.
 * The public constructor maps the inflated tree into a 13-slot array, and the private one casts
 * those slots into the superclass's fields and schedules a full bind. Setting the model raises a
 * dirty bit and requests a rebind. A later executeBindings reads the bits, copies the model's week
 * name and date text into two text views, and then runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.kannadapanchanga.models.ActiveDateModel;

import adapters.TextBindingAdapter;

public class ActiveDateBinding extends RahukalamLayoutBinding  {

    /**
     * Says which slot holds the included template_view and which layout it uses: the include sits
     * under the view in slot 0 and goes into slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts viewIncludes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIncludes = new ViewDataBinding.IncludedLayouts(13);
        viewIncludes.setIncludes(0,
                new String[] {"template_view"},
                new int[] {3},
                new int[] {com.lorsalix.bengalipanchang.R.layout.template_view});
        // Maps ids of views with no binding expression to slots 4 to 12 so mapBindings can place
        // them; slot 0 is the root and slots 1 to 3 hold the two bound text views and the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.prev_arrow, 4);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.next_arrow, 5);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.calendar, 6);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.rahulkalam_mor_txt, 7);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.rahukalam_eve_txt, 8);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.gulika_mor_txt, 9);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.gulika_eve_txt, 10);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.yamaganda_mor_txt, 11);
        viewIdMap.put(com.lorsalix.bengalipanchang.R.id.yamaganda_eve_txt, 12);
    }

    public ActiveDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, viewIncludes, viewIdMap));
    }
    private ActiveDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so moving
        // one entry puts the wrong view in a field or fails with ClassCastException; the 1 is the
        // local field count handed to ViewDataBinding.
        super(bindingComponent, root, 1
            , (app.databinding.TemplateViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Makes this binding the container of the included template, so a rebind requested by the
        // child is routed through this binding.
        setContainedBinding(this.includedTemplate);
        // Clears the tags that the layout used to mark bound views for mapBindings, once those
        // views have been found.
        this.rahuKalamFrame.setTag(null);
        this.rahuKalamStart.setTag(null);
        this.rahuKalamTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Runs last so every field is assigned before any bind can be scheduled.
        invalidateAll();
    }
    /**
     * Replaces all bits with 0x4, the full-rebind bit, and invalidates the included template too,
     * so both refresh in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedTemplate.invalidateAll();
        requestRebind();
    }

    /**
     * True while any dirty bit is set here or the included template has pending work; nothing is
     * cleared by asking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTemplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the model, raises bit 0x2, notifies variable id 2 and asks for a rebind; the views
     * change only when executeBindings runs, and a null model is accepted.
     */
    @Override
    public void setActiveDateModel(@Nullable ActiveDateModel ActiveDateModel) {
        this.mActiveDateModel = ActiveDateModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during binding sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActiveDateModel activeDateModel = mActiveDateModel;
        java.lang.String activeDateModelWeekName = null;
        java.lang.String activeDateModelDateMonthYear = null;

        // Mask 0x6 covers the model bit 0x2 and the full-rebind bit 0x4: after setActiveDateModel
        // the flags are 0x2, and 0x2 & 0x6 = 2, so the getters run. With a null model both strings
        // stay null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (activeDateModel != null) {
                    // read activeDateModel.weekName
                    activeDateModelWeekName = activeDateModel.getWeekName();
                    // read activeDateModel.dateMonthYear
                    activeDateModelDateMonthYear = activeDateModel.getDateMonthYear();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The date text goes to rahuKalamStart and the week name to rahuKalamTitle; null
            // values reach the adapter as they are.
            TextBindingAdapter.setText(this.rahuKalamStart, activeDateModelDateMonthYear);
            TextBindingAdapter.setText(this.rahuKalamTitle, activeDateModelWeekName);
        }
        // The included template's pending bindings run after this binding's own views are set.
        executeBindingsOn(includedTemplate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): activeDateModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is tracked, so nothing inside the model triggers a rebind; new data
        // reaches the views only through setActiveDateModel or invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the model variable, the same id passed to notifyPropertyChanged. A value of
        // another type fails the cast with ClassCastException, and any other id returns false to
        // signal the variable is unknown here.
        if (2 == variableId) {
            setActiveDateModel((com.lorsalix.kannadapanchanga.models.ActiveDateModel) variable);
            return true;
        }
        return false;
    }
}
