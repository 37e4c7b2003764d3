package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.lorsalix.kannadapanchanga.models.ActiveDateModel;
import com.lorsalix.kannadapanchanga.models.DayViewModel;

/**
 * Base holder for the daily detail screen. Besides its views it carries two bindable models, which
 * concrete subclasses store and bind through the abstract setters.
 */
public abstract class DailyLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Every view field is final and NonNull, so the layout must contain a view for each of them in
     * every configuration this binding is inflated for.
     */
    @NonNull
    public final android.widget.TextView festivalText;
    @NonNull
    public final android.widget.TextView fastingText;
    /**
     * headerTemplate and bodyTemplate are included bindings with their own pending state, not
     * plain views.
     */
    @NonNull
    public final TemplateViewBinding headerTemplate;
    @NonNull
    public final TemplateBigBinding bodyTemplate;
    /**
     * The native ad view is exposed so screen code can attach an ad; this class does nothing with
     * it.
     */
    @NonNull
    public final com.google.android.gms.ads.nativead.NativeAdView nativeAdView;
    @NonNull
    public final android.widget.TextView monthText;
    @NonNull
    public final android.widget.TextView weekdayText;
    @NonNull
    public final android.widget.TextView tithiText;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    @NonNull
    public final android.widget.ImageView shareIcon;
    /**
     * The festival, fasting and muhurtha lists are RecyclerViews, so their adapters and contents
     * are set outside this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView festivalList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fastingList;
    @NonNull
    public final android.widget.TextView nakshathraText;
    @NonNull
    public final android.widget.TextView yogaText;
    @NonNull
    public final android.widget.TextView karanaText;
    @NonNull
    public final android.widget.LinearLayout dateLayout;
    @NonNull
    public final android.widget.TextView dateLabel;
    @NonNull
    public final android.widget.TextView sunriseText;
    @NonNull
    public final android.widget.TextView sunsetText;
    @NonNull
    public final android.widget.TextView moonriseText;
    @NonNull
    public final android.widget.TextView moonsetText;
    @NonNull
    public final android.widget.ImageView festivalIcon;
    @NonNull
    public final android.widget.LinearLayout timeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView muhurthaList;
    @NonNull
    public final android.widget.TextView rahuKalamText;
    @NonNull
    public final android.widget.ImageView fastingIcon;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView ritualText;
    @NonNull
    public final android.widget.LinearLayout ritualLayout;
    /**
     * The ripple layout comes from the materialripple library; its type must match the layout's
     * tag, or the cast done by the subclass fails.
     */
    @NonNull
    public final com.balysv.materialripple.MaterialRippleLayout rippleLayout;
    @NonNull
    public final android.widget.TextView notesText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView extraText;
    /**
     * Both models are Bindable, so a change reported through them schedules a rebind. Each may be
     * null until its setter is called.
     */
    @Bindable
    protected DayViewModel dayViewModel;
    @Bindable
    protected ActiveDateModel activeDateModel;

    /**
     * Views arrive by name rather than by slot, so the subclass must keep this exact argument
     * order. Swapping two views of the same type would compile but wire the wrong view.
     */
    protected DailyLayoutBinding(final Object bindingComponent, final View view, final int localFieldCount
            , final android.widget.TextView festivalText
            , final android.widget.TextView fastingText
            , final TemplateViewBinding headerTemplate
            , final TemplateBigBinding bodyTemplate
            , final com.google.android.gms.ads.nativead.NativeAdView nativeAdView
            , final android.widget.TextView monthText
            , final android.widget.TextView weekdayText
            , final android.widget.TextView tithiText
            , final com.google.android.material.floatingactionbutton.FloatingActionButton addButton
            , final android.widget.ImageView shareIcon
            , final androidx.recyclerview.widget.RecyclerView festivalList
            , final androidx.recyclerview.widget.RecyclerView fastingList
            , final android.widget.TextView nakshathraText
            , final android.widget.TextView yogaText
            , final android.widget.TextView karanaText
            , final android.widget.LinearLayout dateLayout
            , final android.widget.TextView dateLabel
            , final android.widget.TextView sunriseText
            , final android.widget.TextView sunsetText
            , final android.widget.TextView moonriseText
            , final android.widget.TextView moonsetText
            , final android.widget.ImageView festivalIcon
            , final android.widget.LinearLayout timeLayout
            , final androidx.recyclerview.widget.RecyclerView muhurthaList
            , final android.widget.TextView rahuKalamText
            , final android.widget.ImageView fastingIcon
            , final android.widget.TextView durationText
            , final android.widget.TextView ritualText
            , final android.widget.LinearLayout ritualLayout
            , final com.balysv.materialripple.MaterialRippleLayout rippleLayout
            , final android.widget.TextView notesText
            , final androidx.core.widget.NestedScrollView scrollContainer
            , final android.widget.FrameLayout frameContainer
            , final android.widget.ImageView moreIcon
            , final android.widget.TextView titleText
            , final android.widget.TextView subtitleText
            , final android.widget.TextView descriptionText
            , final android.widget.TextView timeText
            , final android.widget.TextView locationText
            , final android.widget.TextView priceText
            , final android.widget.TextView extraText
    ) {
        // Called first, as Java requires, so nothing is assigned while ViewDataBinding sets itself
        // up.
        super(bindingComponent, view, localFieldCount);

        this.festivalText = festivalText;
        this.fastingText = fastingText;
        this.headerTemplate = headerTemplate;
        this.bodyTemplate = bodyTemplate;
        this.nativeAdView = nativeAdView;
        this.monthText = monthText;
        this.weekdayText = weekdayText;
        this.tithiText = tithiText;
        this.addButton = addButton;
        this.shareIcon = shareIcon;
        this.festivalList = festivalList;
        this.fastingList = fastingList;
        this.nakshathraText = nakshathraText;
        this.yogaText = yogaText;
        this.karanaText = karanaText;
        this.dateLayout = dateLayout;
        this.dateLabel = dateLabel;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.moonriseText = moonriseText;
        this.moonsetText = moonsetText;
        this.festivalIcon = festivalIcon;
        this.timeLayout = timeLayout;
        this.muhurthaList = muhurthaList;
        this.rahuKalamText = rahuKalamText;
        this.fastingIcon = fastingIcon;
        this.durationText = durationText;
        this.ritualText = ritualText;
        this.ritualLayout = ritualLayout;
        this.rippleLayout = rippleLayout;
        this.notesText = notesText;
        this.scrollContainer = scrollContainer;
        this.frameContainer = frameContainer;
        this.moreIcon = moreIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.extraText = extraText;
    }

    /**
     * Passing null clears the day model; subclasses are expected to rebind with empty values
     * rather than fail.
     */
    public abstract void setDayViewModel(@androidx.annotation.Nullable DayViewModel dayViewModel);

    /**
     * Same rule as the day model: null is allowed and clears the active date.
     */
    public abstract void setActiveDateModel(@androidx.annotation.Nullable ActiveDateModel activeDateModel);

    /**
     * Uses the process-wide default DataBindingComponent, so callers need not supply one.
     */
    @NonNull
    public static DailyLayoutBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot) {
        // The three-argument form always goes through the deprecated overload with that default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept deprecated so callers move to the overload without a component. The component may be
     * null.
     */
    @Deprecated
    @NonNull
    public static DailyLayoutBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates daily_layout into root. With attachToRoot false, the caller must add the
        // returned root view to the parent itself.
        return inflateInternal(inflater, com.lorsalix.bengalipanchang.R.layout.daily_layout, root, attachToRoot, component);
    }
}
