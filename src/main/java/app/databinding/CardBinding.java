/*
 * Keeps the heading TextView of item_section. Inflates that layout through DataBindingUtil, which
 * returns the binding registered for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Base for item_section: a list section's heading.
 */
public abstract class CardBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.TextView queryText;

    protected CardBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView queryText) {
        super(bindingComponent, root, localFieldCount);
        this.queryText = queryText;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the layout parameters; the view joins it only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.item_section, root, attachToRoot);
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and detached, for callers that add the view later.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.item_section, null, false);
    }
}
