/*
 * Keeps fragment_hindu's pull-to-refresh container and the RecyclerView of festivals inside it.
 * Inflates that layout through DataBindingUtil, which returns the binding registered for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Base for fragment_hindu: a festival list that can be pulled to refresh.
 */
public abstract class FestivalListBinding extends ViewsOnlyBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Stores both views as given; the subclass finds them and passes the refresh layout first.
     */
    protected FestivalListBinding(Object bindingComponent, View root, int localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FestivalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root for layout parameters; the view is added to root only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.fragment_hindu, root, attachToRoot);
    }

    @NonNull
    public static FestivalListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view is neither attached nor given parent layout parameters.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.fragment_hindu, null, false);
    }
}
