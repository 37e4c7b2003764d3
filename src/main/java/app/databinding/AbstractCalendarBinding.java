/*
 * Declares the typed view references for the calendar screen layout, as a ViewDataBinding base
 * class that a concrete binding extends. The concrete class locates each view, casts it and passes
 * it through the single protected constructor, which stores every reference in a public final
 * field; callers then use these fields instead of looking views up by id. Three of the references
 * are bindings of included layouts rather than views, so their inner views are reached one level
 * deeper. The class holds no data variables and does no binding work itself; pending-binding
 * checks and rebinding belong to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract so that the view lookup, which depends on how the layout numbers its slots, lives in
 * the subclass; this type only fixes the names and types that callers see.
 */
public abstract class AbstractCalendarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout calendarRoot;
    @NonNull
    public final TemplateViewBinding previousMonthTemplate;
    @NonNull
    public final TemplateViewBinding nextMonthTemplate;
    @NonNull
    public final TemplateBigBinding todayTemplate;
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView calendarGrid;
    @NonNull
    public final android.widget.FrameLayout calendarFrame;
    @NonNull
    public final android.widget.TextView dateEnlarge;
    @NonNull
    public final android.widget.RelativeLayout dateLayoutEnlarge;
    @NonNull
    public final android.widget.TextView displayCurrentDate;
    @NonNull
    public final android.widget.FrameLayout enlargeView;
    @NonNull
    public final android.widget.ImageView fastingIcon;
    @NonNull
    public final android.widget.ImageView fastingIcon2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fastingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView festivalView;
    /**
     * fri, mon, sat, sun, thu, tue and wed are seven separate TextViews named after the weekdays;
     * they are declared alphabetically, so their order here says nothing about where they sit on
     * screen, and code that styles them must touch each field.
     */
    @NonNull
    public final android.widget.TextView fri;
    @NonNull
    public final android.widget.LinearLayout gridView;
    @NonNull
    public final android.widget.TextView mon;
    @NonNull
    public final android.widget.ImageView nextMonthIcon;
    @NonNull
    public final android.widget.ImageView previousMonthIcon;
    @NonNull
    public final android.widget.ImageView refreshIcon;
    @NonNull
    public final android.widget.TextView sat;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.ImageView shubhIcon;
    @NonNull
    public final android.widget.TextView sun;
    @NonNull
    public final android.widget.TextView thu;
    @NonNull
    public final android.widget.ImageView todayIndicatorEnlarge;
    @NonNull
    public final android.widget.TextView tue;
    @NonNull
    public final android.widget.TextView wed;

    /**
     * Arguments must arrive in exactly the field order; with nine TextViews, seven ImageViews and
     * three RecyclerViews among them, a misordered call still compiles, so the subclass's casts
     * from its slot array have to match these positions.
     */
    protected AbstractCalendarBinding(final Object bindingComponent, final View view, final int localFieldCount
            , final android.widget.LinearLayout calendarRoot
            , final TemplateViewBinding previousMonthTemplate
            , final TemplateViewBinding nextMonthTemplate
            , final TemplateBigBinding todayTemplate
            , final com.google.android.gms.ads.AdView adView
            , final androidx.recyclerview.widget.RecyclerView calendarGrid
            , final android.widget.FrameLayout calendarFrame
            , final android.widget.TextView dateEnlarge
            , final android.widget.RelativeLayout dateLayoutEnlarge
            , final android.widget.TextView displayCurrentDate
            , final android.widget.FrameLayout enlargeView
            , final android.widget.ImageView fastingIcon
            , final android.widget.ImageView fastingIcon2
            , final androidx.recyclerview.widget.RecyclerView fastingView
            , final androidx.recyclerview.widget.RecyclerView festivalView
            , final android.widget.TextView fri
            , final android.widget.LinearLayout gridView
            , final android.widget.TextView mon
            , final android.widget.ImageView nextMonthIcon
            , final android.widget.ImageView previousMonthIcon
            , final android.widget.ImageView refreshIcon
            , final android.widget.TextView sat
            , final androidx.core.widget.NestedScrollView scrollView
            , final android.widget.ImageView shubhIcon
            , final android.widget.TextView sun
            , final android.widget.TextView thu
            , final android.widget.ImageView todayIndicatorEnlarge
            , final android.widget.TextView tue
            , final android.widget.TextView wed
    ) {
        // ViewDataBinding keeps the root view, the component and localFieldCount; the assignments
        // that follow only store references and do no work.
        super(bindingComponent, view, localFieldCount);

        // No null checks are made here; the @NonNull annotations document that the subclass must
        // supply every view.
        this.calendarRoot = calendarRoot;
        this.previousMonthTemplate = previousMonthTemplate;
        this.nextMonthTemplate = nextMonthTemplate;
        this.todayTemplate = todayTemplate;
        this.adView = adView;
        this.calendarGrid = calendarGrid;
        this.calendarFrame = calendarFrame;
        this.dateEnlarge = dateEnlarge;
        this.dateLayoutEnlarge = dateLayoutEnlarge;
        this.displayCurrentDate = displayCurrentDate;
        this.enlargeView = enlargeView;
        this.fastingIcon = fastingIcon;
        this.fastingIcon2 = fastingIcon2;
        this.fastingView = fastingView;
        this.festivalView = festivalView;
        this.fri = fri;
        this.gridView = gridView;
        this.mon = mon;
        this.nextMonthIcon = nextMonthIcon;
        this.previousMonthIcon = previousMonthIcon;
        this.refreshIcon = refreshIcon;
        this.sat = sat;
        this.scrollView = scrollView;
        this.shubhIcon = shubhIcon;
        this.sun = sun;
        this.thu = thu;
        this.todayIndicatorEnlarge = todayIndicatorEnlarge;
        this.tue = tue;
        this.wed = wed;
    }
}
