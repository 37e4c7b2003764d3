/*
 * Holds the ad_layout frame that receives the banner. Inflates that layout through
 * DataBindingUtil, which builds the binding registered for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Base for ad_layout: the frame that holds the home screen's banner.
 */
public abstract class AdLayoutBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.FrameLayout adView;

    protected AdLayoutBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout adView) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the new view's layout parameters; the view is added to root only when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.ad_layout, root, attachToRoot);
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's layout attributes are not applied and the view is not
        // attached anywhere.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.ad_layout, null, false);
    }
}
