/*
 * Keeps the icon, name and details views of one fasting-day row in item_fasting_list and inflates
 * that layout through DataBindingUtil. The two inflate methods differ only in whether a parent
 * supplies layout parameters and receives the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Base for item_fasting_list: a fasting day's icon, name and date.
 */
public abstract class ItemFastingListBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.ImageView fastingLogo;

    @NonNull
    public final android.widget.TextView festivalName;

    @NonNull
    public final android.widget.TextView festivalDetails;

    /**
     * Stores the views in the order given, icon, name, details; the subclass finds and passes
     * them.
     */
    protected ItemFastingListBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView fastingLogo, android.widget.TextView festivalName, android.widget.TextView festivalDetails) {
        super(bindingComponent, root, localFieldCount);
        this.fastingLogo = fastingLogo;
        this.festivalName = festivalName;
        this.festivalDetails = festivalDetails;
    }

    @NonNull
    public static ItemFastingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding registered for item_fasting_list. root is used for layout parameters
        // and receives the view only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.item_fasting_list, root, attachToRoot);
    }

    @NonNull
    public static ItemFastingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout parameters.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.item_fasting_list, null, false);
    }
}
