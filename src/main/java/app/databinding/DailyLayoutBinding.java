/*
 * Declares the typed view references and the two data variables of the daily layout, as an
 * abstract ViewDataBinding whose concrete subclass supplies the views. The protected constructor
 * takes every view and two included layout bindings in one fixed order and stores each in a public
 * final field. The day and active-date models are set through abstract setters, so how they are
 * stored and when views refresh is decided by the implementing class. Callers obtain an instance
 * through the static inflate methods, which inflate the daily_layout resource and return the
 * binding attached to it.
 */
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
 * Abstract, so code that works with the daily screen depends only on these field names and the two
 * setters, not on the slot numbering the subclass uses to find the views.
 */
public abstract class DailyLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAbhijit;
    @NonNull
    public final android.widget.TextView tvAbhijitSecond;
    /**
     * adLayout and templateViewLayout100 are bindings of included layouts, not views; their inner
     * views are reached through those bindings' own fields.
     */
    @NonNull
    public final TemplateViewBinding adLayout;
    @NonNull
    public final TemplateBigBinding templateViewLayout100;
    /**
     * adView1 is a NativeAdView, the container type the Google Mobile Ads library uses for native
     * ads.
     */
    @NonNull
    public final com.google.android.gms.ads.nativead.NativeAdView adView1;
    @NonNull
    public final android.widget.TextView tvAmritKalam;
    @NonNull
    public final android.widget.TextView tvAmritKalamSecond;
    @NonNull
    public final android.widget.TextView dateText;
    /**
     * btnToday is the only FloatingActionButton here; btnNext, btnPrevious and btnBack are plain
     * ImageViews.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnToday;
    @NonNull
    public final android.widget.ImageView fastingImage;
    /**
     * rvDay, rvFestival and rvNotes are RecyclerViews; this class assigns no adapter or layout
     * manager to any of them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFestival;
    @NonNull
    public final android.widget.TextView tvGulikaiSecond;
    @NonNull
    public final android.widget.TextView tvGulikai;
    @NonNull
    public final android.widget.TextView holidaysList;
    @NonNull
    public final android.widget.LinearLayout holidaysListContainer;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView moonriseText;
    @NonNull
    public final android.widget.TextView moonsetText;
    @NonNull
    public final android.widget.TextView moonsignText;
    @NonNull
    public final android.widget.TextView nakshatraText;
    @NonNull
    public final android.widget.ImageView btnNext;
    @NonNull
    public final android.widget.LinearLayout notesLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNotes;
    @NonNull
    public final android.widget.TextView paksaText;
    @NonNull
    public final android.widget.ImageView btnPrevious;
    @NonNull
    public final android.widget.TextView tvRahuKalamSecond;
    @NonNull
    public final android.widget.TextView tvRahuKalam;
    @NonNull
    public final android.widget.LinearLayout refreshLayout;
    @NonNull
    public final com.balysv.materialripple.MaterialRippleLayout refreshRipple;
    @NonNull
    public final android.widget.TextView refreshText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollview;
    @NonNull
    public final android.widget.FrameLayout shopLayout;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView sunriseText;
    @NonNull
    public final android.widget.TextView sunsetText;
    @NonNull
    public final android.widget.TextView sunsignText;
    @NonNull
    public final android.widget.TextView tithiText;
    @NonNull
    public final android.widget.TextView tvYamagandaSecond;
    @NonNull
    public final android.widget.TextView tvYamaganda;
    @NonNull
    public final android.widget.TextView yogaText;

    /**
     * Starts null; protected so the implementing class can store and read the model passed to
     * setDayViewModel.
     */
    @Nullable
    protected DayViewModel mDayViewModel;
    /**
     * Starts null; holds the model passed to setActiveDateModel for the implementing class to use.
     */
    @Nullable
    protected ActiveDateModel mActiveDateModel;

    /**
     * The views arrive in the order of the subclass's slot array, alphabetical by their ids.
     */
    protected DailyLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvAbhijit
            , android.widget.TextView tvAbhijitSecond
            , TemplateViewBinding adLayout
            , TemplateBigBinding templateViewLayout100
            , com.google.android.gms.ads.nativead.NativeAdView adView1
            , android.widget.TextView tvAmritKalam
            , android.widget.TextView tvAmritKalamSecond
            , android.widget.TextView dateText
            , com.google.android.material.floatingactionbutton.FloatingActionButton btnToday
            , android.widget.ImageView fastingImage
            , androidx.recyclerview.widget.RecyclerView rvDay
            , androidx.recyclerview.widget.RecyclerView rvFestival
            , android.widget.TextView tvGulikaiSecond
            , android.widget.TextView tvGulikai
            , android.widget.TextView holidaysList
            , android.widget.LinearLayout holidaysListContainer
            , android.widget.TextView tvDate
            , android.widget.TextView moonriseText
            , android.widget.TextView moonsetText
            , android.widget.TextView moonsignText
            , android.widget.TextView nakshatraText
            , android.widget.ImageView btnNext
            , android.widget.LinearLayout notesLayout
            , androidx.recyclerview.widget.RecyclerView rvNotes
            , android.widget.TextView paksaText
            , android.widget.ImageView btnPrevious
            , android.widget.TextView tvRahuKalamSecond
            , android.widget.TextView tvRahuKalam
            , android.widget.LinearLayout refreshLayout
            , com.balysv.materialripple.MaterialRippleLayout refreshRipple
            , android.widget.TextView refreshText
            , androidx.core.widget.NestedScrollView scrollview
            , android.widget.FrameLayout shopLayout
            , android.widget.ImageView btnBack
            , android.widget.TextView sunriseText
            , android.widget.TextView sunsetText
            , android.widget.TextView sunsignText
            , android.widget.TextView tithiText
            , android.widget.TextView tvYamagandaSecond
            , android.widget.TextView tvYamaganda
            , android.widget.TextView yogaText) {
        // localFieldCount tells ViewDataBinding how many observable slots to track; the rest are
        // stored as given, and the @NonNull on each field documents that every view must be
        // supplied.
        super(bindingComponent, root, localFieldCount);
        // Argument order must match these assignments: 24 of the parameters are TextViews, so a
        // swap compiles and only shows up as text in the wrong place. Note that tvAbhijit and
        // tvAmritKalam come before their Second partners, while for Gulikai, RahuKalam and
        // Yamaganda the Second parameter comes first.
        this.tvAbhijit = tvAbhijit;
        this.tvAbhijitSecond = tvAbhijitSecond;
        this.adLayout = adLayout;
        this.templateViewLayout100 = templateViewLayout100;
        this.adView1 = adView1;
        this.tvAmritKalam = tvAmritKalam;
        this.tvAmritKalamSecond = tvAmritKalamSecond;
        this.dateText = dateText;
        this.btnToday = btnToday;
        this.fastingImage = fastingImage;
        this.rvDay = rvDay;
        this.rvFestival = rvFestival;
        this.tvGulikaiSecond = tvGulikaiSecond;
        this.tvGulikai = tvGulikai;
        this.holidaysList = holidaysList;
        this.holidaysListContainer = holidaysListContainer;
        this.tvDate = tvDate;
        this.moonriseText = moonriseText;
        this.moonsetText = moonsetText;
        this.moonsignText = moonsignText;
        this.nakshatraText = nakshatraText;
        this.btnNext = btnNext;
        this.notesLayout = notesLayout;
        this.rvNotes = rvNotes;
        this.paksaText = paksaText;
        this.btnPrevious = btnPrevious;
        this.tvRahuKalamSecond = tvRahuKalamSecond;
        this.tvRahuKalam = tvRahuKalam;
        this.refreshLayout = refreshLayout;
        this.refreshRipple = refreshRipple;
        this.refreshText = refreshText;
        this.scrollview = scrollview;
        this.shopLayout = shopLayout;
        this.btnBack = btnBack;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.sunsignText = sunsignText;
        this.tithiText = tithiText;
        this.tvYamagandaSecond = tvYamagandaSecond;
        this.tvYamaganda = tvYamaganda;
        this.yogaText = yogaText;
    }

    /**
     * The implementing class decides how the model is kept and which views refresh; the parameter
     * is annotated to allow null.
     */
    public abstract void setDayViewModel(@androidx.annotation.Nullable DayViewModel dayViewModel);

    /**
     * Same contract as setDayViewModel, for the active date model; null is allowed by the
     * annotation.
     */
    public abstract void setActiveDateModel(@androidx.annotation.Nullable ActiveDateModel activeDateModel);

    @NonNull
    public static DailyLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet the three-argument overload still routes through it.
     */
    @Deprecated
    @NonNull
    public static DailyLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // inflateInternal inflates the daily_layout resource and returns the binding bound to its
        // root, typed as DailyLayoutBinding; when attachToRoot is true the new view is added to
        // root.
        return inflateInternal(inflater, com.lorsalix.bengalipanchang.R.layout.daily_layout, root, attachToRoot, component);
    }
}
