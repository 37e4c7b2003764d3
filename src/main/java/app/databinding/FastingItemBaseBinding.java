/*
 * Abstract binding for the fasting-item layout. It holds the layout's logo image and festival-name
 * text view as final public fields, set once by the constructor. Both inflate overloads inflate
 * that layout with no parent and without attaching, and the result is cast to this type. The
 * one-argument form passes the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;

public abstract class FastingItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView fastingLogo;
    @NonNull
    public final TextView festivalName;

    protected FastingItemBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView fastingLogo, TextView festivalName) {
        super(bindingComponent, root, localFieldCount);
        this.fastingLogo = fastingLogo;
        this.festivalName = festivalName;
    }

    @NonNull
    public static FastingItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FastingItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false leaves the caller to add the returned root to
        // its own container.
        return (FastingItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fasting
                , null, false, component);
    }
}
