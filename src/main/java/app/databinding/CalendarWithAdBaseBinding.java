/*
 * Holds the views of fragment_month_list: the calendar container and grid, the month arrows, the
 * shown date, a progress bar, a refresh icon and a banner AdView. It also holds bindings for two
 * included panels, one for an enlarged day and one for a week's timings. It extends
 * ViewDataBinding directly and has no inflate methods, so a subclass must map the views and pass
 * them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Base for fragment_month_list: the month grid with its day and week panels and a banner.
 */
public abstract class CalendarWithAdBaseBinding extends ViewDataBinding {
    public final LinearLayout activityCustomCalendar;
    public final AdView adView;
    public final FrameLayout calendarGrid;
    public final FrameLayout rootLayout;
    public final TextView displayCurrentDate;
    /**
     * These two are bindings of included layouts, not views, so their own views are reached
     * through them.
     */
    public final EnlargeDayBaseBinding enlargeDayLayout;
    public final WeekTimingsBaseBinding enlargeWeekLayout;
    public final LinearLayout layoutWeek;
    public final ImageView nextMonth;
    public final ImageView previousMonth;
    public final ProgressBar progress;
    public final ImageView refresh;

    protected CalendarWithAdBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout activityCustomCalendar, AdView adView, FrameLayout calendarGrid, FrameLayout rootLayout,
            TextView displayCurrentDate, EnlargeDayBaseBinding enlargeDayLayout, WeekTimingsBaseBinding enlargeWeekLayout,
            LinearLayout layoutWeek, ImageView nextMonth, ImageView previousMonth, ProgressBar progress, ImageView refresh) {
        // The constructor only stores what it is given and checks none of the references for null.
        super(bindingComponent, root, localFieldCount);
        this.activityCustomCalendar = activityCustomCalendar;
        this.adView = adView;
        this.calendarGrid = calendarGrid;
        this.rootLayout = rootLayout;
        this.displayCurrentDate = displayCurrentDate;
        this.enlargeDayLayout = enlargeDayLayout;
        this.enlargeWeekLayout = enlargeWeekLayout;
        this.layoutWeek = layoutWeek;
        this.nextMonth = nextMonth;
        this.previousMonth = previousMonth;
        this.progress = progress;
        this.refresh = refresh;
    }
}
