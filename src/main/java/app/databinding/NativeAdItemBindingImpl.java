/*
 * Maps the native ad list item layout into the fields of NativeAdItemBaseBinding. One mapBindings
 * pass fills a 12-slot array with the root in slot 0, and the eleven ids fill slots 1 to 11 using
 * the same table and order as NativeAdBindingImpl. The item has no variables or includes, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdItemBindingImpl extends NativeAdItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // ad_view maps to slot 1, a NativeAdView nested under the RelativeLayout root in slot 0.
        // ad_call_to_action maps to slot 11, which is cast to Button.
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_view, 1);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_attribution, 2);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_icon, 3);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_headline, 4);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_advertiser, 5);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_stars, 6);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_media, 7);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_body, 8);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_price, 9);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_store, 10);
        viewIds.put(com.lorsalix.bengalipanchang.R.id.ad_call_to_action, 11);
    }

    private long dirtyFlags = -1L;
    public NativeAdItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots hold the root plus the eleven ids, and this count must change along with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    private NativeAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order. A view of another
        // class in the layout, for example a non-Button for ad_call_to_action, makes the cast
        // throw.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (Button) bindings[11]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (MediaView) bindings[7]
            , (TextView) bindings[9]
            , (RatingBar) bindings[6]
            , (TextView) bindings[10]
            , (NativeAdView) bindings[1]
            , (RelativeLayout) bindings[0]);
        // Clears the tag that mapBindings has already read from the root, before setRootTag links
        // the root view to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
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
        synchronized(this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is 1 << 0, the full-rebind bit when there are no local fields.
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
