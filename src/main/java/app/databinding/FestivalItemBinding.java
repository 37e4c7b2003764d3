/*
 * Keeps the icon, name and date views of one festival row in item_festival and inflates that
 * layout through DataBindingUtil. The two inflate methods differ only in whether a parent supplies
 * layout parameters and receives the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Base for item_festival: a festival's icon, name and date.
 */
public abstract class FestivalItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.ImageView festivalLogo;

    @NonNull
    public final android.widget.TextView festivalName;

    @NonNull
    public final android.widget.TextView festivalDate;

    /**
     * The views arrive already found; the subclass maps them and passes them in the order icon,
     * name, date.
     */
    protected FestivalItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView festivalLogo, android.widget.TextView festivalName, android.widget.TextView festivalDate) {
        super(bindingComponent, root, localFieldCount);
        this.festivalLogo = festivalLogo;
        this.festivalName = festivalName;
        this.festivalDate = festivalDate;
    }

    @NonNull
    public static FestivalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the layout parameters; the view is added to it only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.item_festival, root, attachToRoot);
    }

    @NonNull
    public static FestivalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same layout, with no parent and not attached.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.item_festival, null, false);
    }
}
