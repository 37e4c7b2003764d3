/*
 * A typed view holder for fragment_horoscope. It exposes the carousel and the progress bar as
 * final fields and offers inflate factories. Both factories go through DataBindingUtil, which
 * inflates the layout and returns its generated binding, so the fields are already set when a
 * caller gets it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.databinding.ViewsOnlyBinding;

/**
 * Base for fragment_horoscope: the carousel of sign cards and its loading indicator.
 */
public abstract class FragmentHoroscopeBinding extends ViewsOnlyBinding {
    @NonNull
    public final com.yarolegovich.discretescrollview.DiscreteScrollView discreteRashi;

    @NonNull
    public final android.widget.ProgressBar loader;

    /**
     * Subclasses pass in the views they found; the fields are assigned once here and never change.
     */
    protected FragmentHoroscopeBinding(Object bindingComponent, View root, int localFieldCount, com.yarolegovich.discretescrollview.DiscreteScrollView discreteRashi, android.widget.ProgressBar loader) {
        super(bindingComponent, root, localFieldCount);
        this.discreteRashi = discreteRashi;
        this.loader = loader;
    }

    @NonNull
    public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.fragment_horoscope, root, attachToRoot);
    }

    @NonNull
    public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against a container, and
        // the view is not attached anywhere.
        return DataBindingUtil.inflate(inflater, com.lorsalix.bengalipanchang.R.layout.fragment_horoscope, null, false);
    }
}
