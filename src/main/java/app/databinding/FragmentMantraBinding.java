/*
 * Keeps fragment_mantra's track RecyclerView. Inflates that layout through DataBindingUtil, which
 * builds the binding registered for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Base for fragment_mantra: a god's track list.
 */
public abstract class FragmentMantraBinding extends ViewsOnlyBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentMantraBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMantraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the layout parameters; the view joins it only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.fragment_mantra, root, attachToRoot);
    }

    @NonNull
    public static FragmentMantraBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller adds the view itself.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.fragment_mantra, null, false);
    }
}
