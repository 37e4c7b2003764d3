/*
 * Holds references to the fourteen text views of a day-information layout, together with the
 * DayViewModel they display, and leaves the binding work to a concrete subclass. A subclass passes
 * the views to the constructor in a fixed order. setDayViewModel is abstract, so the subclass
 * decides how a model reaches mDayViewModel and the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.kannadapanchanga.models.DayViewModel;

public abstract class DayInfoLayoutBinding extends ViewDataBinding {
    // variables
    protected DayViewModel mDayViewModel;

    // views
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView weekdayText;
    @NonNull
    public final android.widget.TextView tithiText;
    @NonNull
    public final android.widget.TextView nakshatraText;
    @NonNull
    public final android.widget.TextView yogaText;
    @NonNull
    public final android.widget.TextView karanaText;
    @NonNull
    public final android.widget.TextView sunriseText;
    @NonNull
    public final android.widget.TextView sunsetText;
    @NonNull
    public final android.widget.TextView moonriseText;
    @NonNull
    public final android.widget.TextView moonsetText;
    @NonNull
    public final android.widget.TextView paksaText;
    @NonNull
    public final android.widget.TextView sunsignText;
    @NonNull
    public final android.widget.TextView moonsignText;
    @NonNull
    public final TextView monthText;

    /**
     * Arguments are matched to fields only by position, and every view parameter has the same
     * TextView type. A subclass that swaps two arguments still compiles but fills the wrong
     * fields. _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and
     * each view argument is stored as given with no null check.
     */
    protected DayInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateText
        , android.widget.TextView weekdayText
        , android.widget.TextView tithiText
        , android.widget.TextView nakshatraText
        , android.widget.TextView yogaText
        , android.widget.TextView karanaText
        , android.widget.TextView sunriseText
        , android.widget.TextView sunsetText
        , android.widget.TextView moonriseText
        , android.widget.TextView moonsetText
        , android.widget.TextView paksaText
        , android.widget.TextView sunsignText
        , android.widget.TextView moonsignText, TextView monthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.weekdayText = weekdayText;
        this.tithiText = tithiText;
        this.nakshatraText = nakshatraText;
        this.yogaText = yogaText;
        this.karanaText = karanaText;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.moonriseText = moonriseText;
        this.moonsetText = moonsetText;
        this.paksaText = paksaText;
        this.sunsignText = sunsignText;
        this.moonsignText = moonsignText;
        this.monthText = monthText;

    }
    public abstract void setDayViewModel(@Nullable DayViewModel DayViewModel);

}
