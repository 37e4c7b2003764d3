/*
 * Holds the views of layout_calendar_fragment that the month page's code drives: the grid as a
 * PinchZoomRecyclerView, the title, the previous, next and today buttons, a progress bar, an
 * AdView and several containers. Three fields, enlargeFasting, enlargeDay and enlargeWeek, are
 * bindings rather than views, so their own views are reached through them. The constructor only
 * stores what a concrete subclass passes in, and inflate asks DataBindingUtil for the layout's
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.customView.PinchZoomRecyclerView;

/**
 * Base for layout_calendar_fragment: the month grid, its navigation, and the day, fasting and week
 * panels laid over it.
 */
public abstract class MonthBinding extends ViewDataBinding {
    public final LinearLayout activityCustomCalendar;
    public final AdView adView;
    public final FrameLayout blockFragment;
    public final PinchZoomRecyclerView calendarGrid;
    public final FrameLayout calendarFrame;
    public final TextView monthTitle;
    public final RecyclerLayoutBaseBinding enlargeFasting;
    public final EnlargeDayBaseBinding enlargeDay;
    public final WeekTimingsBaseBinding enlargeWeek;
    public final LinearLayout layoutWeek;
    public final ImageView nextButton;
    public final ImageView prevButton;
    public final ProgressBar loadingView;
    public final ImageView todayButton;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. Each
     * other argument is stored in the field of the same name, so a subclass must pass them in this
     * order.
     */
    protected MonthBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout activityCustomCalendar, AdView adView, FrameLayout blockFragment,
            PinchZoomRecyclerView calendarGrid, FrameLayout calendarFrame, TextView monthTitle,
            RecyclerLayoutBaseBinding enlargeFasting, EnlargeDayBaseBinding enlargeDay,
            WeekTimingsBaseBinding enlargeWeek, LinearLayout layoutWeek, ImageView nextButton,
            ImageView prevButton, ProgressBar loadingView, ImageView todayButton) {
        super(bindingComponent, root, localFieldCount);
        this.activityCustomCalendar = activityCustomCalendar;
        this.adView = adView;
        this.blockFragment = blockFragment;
        this.calendarGrid = calendarGrid;
        this.calendarFrame = calendarFrame;
        this.monthTitle = monthTitle;
        this.enlargeFasting = enlargeFasting;
        this.enlargeDay = enlargeDay;
        this.enlargeWeek = enlargeWeek;
        this.layoutWeek = layoutWeek;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.loadingView = loadingView;
        this.todayButton = todayButton;
    }

    /**
     * Only the three-argument form is offered here. With attachToRoot true the inflated tree is
     * added to root, and the binding is returned either way.
     */
    @NonNull
    public static MonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_calendar_fragment, root, attachToRoot);
    }
}
