/*
 * Abstract binding for the festival layout. It exposes the date and name text views, a linear
 * layout and a plain view as final public fields set by the constructor. Inflation goes through
 * inflateInternal with no parent and no attachment, and the inflated binding is cast to this type.
 * The one-argument overload supplies the default binding component.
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

public abstract class FestivalLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView festivalDate;
    @NonNull
    public final TextView festivalName;
    @NonNull
    public final LinearLayout hinduLayout;
    @NonNull
    public final View viewLine;

    /**
     * Parameters arrive in the order date, name, layout, line, and a subclass must follow that
     * order when it passes its mapped views.
     */
    protected FestivalLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView festivalDate, TextView festivalName, LinearLayout hinduLayout, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.festivalDate = festivalDate;
        this.festivalName = festivalName;
        this.hinduLayout = hinduLayout;
        this.viewLine = viewLine;
    }

    @NonNull
    public static FestivalLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FestivalLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FestivalLayoutBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.festival_layout
                , null, false, component);
    }
}
