/*
 * Abstract binding for the shubh-muhurth entry layout. It exposes six views as final public
 * fields, assigned once in the constructor: date, name, time and tithi text views, a linear layout
 * and a plain view. The inflate overloads inflate that layout without a parent or attachment and
 * cast the result to this type. The one-argument form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;

public abstract class ShubhMuhurthEntryBinding extends ViewDataBinding {
    @NonNull
    public final TextView festivalDate;
    @NonNull
    public final TextView festivalName;
    @NonNull
    public final TextView festivalTime;
    @NonNull
    public final TextView festivalTithi;
    @NonNull
    public final LinearLayout hinduLayout;
    @NonNull
    public final View viewLine;


    /**
     * Subclasses must pass their mapped views in exactly this parameter order. The four text views
     * share a type, so swapping any of them would still compile but would bind the wrong view.
     */
    protected ShubhMuhurthEntryBinding(Object bindingComponent, View root, int localFieldCount
            , TextView festivalDate
            , TextView festivalName
            , TextView festivalTime
            , TextView festivalTithi
            , LinearLayout hinduLayout
            , View viewLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.festivalDate = festivalDate;
        this.festivalName = festivalName;
        this.festivalTime = festivalTime;
        this.festivalTithi = festivalTithi;
        this.hinduLayout = hinduLayout;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ShubhMuhurthEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ShubhMuhurthEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ShubhMuhurthEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shubh_muhurth_binding
                , null, false, component);
    }
}
