/*
 * Maps a layout resource id, and the tag on the root view inflated from it, to the data-binding
 * object for that layout, for the 42 layouts held in INTERNAL_LAYOUT_ID_LOOKUP. The static block
 * fills that table once at class load, turning each R.layout id into a local id from 1 to 42.
 * getDataBinder switches on the local id, checks the view's "layout/<name>_0" tag and constructs
 * the matching binding. getLayoutId goes from a tag to an R.layout id by reflection and accepts it
 * only if the table holds that id. A null binding or a 0 id means the layout is not one of these,
 * and collectDependencies offers the other mapper to try, while BR_NAMES answers the separate
 * question of a bound variable's name for its id.
 */
package com.lorsalix.kannadapanchanga;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;

import app.databinding.ActivityMantraBinding;
import app.databinding.ActiveDateBinding;
import app.databinding.AddEventBinding;
import app.databinding.AdLayoutBindingImpl;
import app.databinding.AdPagerBinding;
import app.databinding.BottomNavMusicBinding;
import app.databinding.CalendarBindingImpl;
import app.databinding.CalendarWithAdBindingImpl;
import app.databinding.DateTimePickerBinding;
import app.databinding.DayViewBinding;
import app.databinding.EnlargeDayBindingImpl;
import app.databinding.FastingItemBinding;
import app.databinding.FestivalLayoutBinding;
import app.databinding.FestivalItemBindingImpl;
import app.databinding.FestivalTithiBinding;
import app.databinding.FragmentHinduBinding;
import app.databinding.FragmentMantraBindingImpl;
import app.databinding.GridItemBindingImpl;
import app.databinding.HomeContentBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.HomeLiteBinding;
import app.databinding.ItemFastingListBindingImpl;
import app.databinding.ItemSectionBinding;
import databinding.FragmentHoroscopeBindingImpl;
import databinding.ManthraItemBindingImpl;
import app.databinding.MantraItemBinding;
import app.databinding.MantraListBinding;
import app.databinding.MonthNotesBindingImpl;
import app.databinding.MusicPlayerBinding;
import app.databinding.NakshathraBinding;
import app.databinding.NativeAdBindingImpl;
import app.databinding.NativeAdItemBindingImpl;
import app.databinding.NoteItemBinding;
import app.databinding.RahukalItemBinding;
import app.databinding.EventNotesBinding;
import app.databinding.FestivalTitleBinding;
import app.databinding.ShubhMuhurthBinding;
import app.databinding.MyTemplateBinding;
import app.databinding.TimingsBinding;
import app.databinding.WeekTimingsBinding;
import app.databinding.YearCalendarBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * This class consists of the merged data binders.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 42 with no gaps and none is 0, because SparseIntArray.get returns 0
     * for a key it lacks and both getDataBinder and getLayoutId read 0 as a layout this mapper
     * does not own.
     */
    private static final int LAYOUT_ACTIVITYMANTRA = 1;

    private static final int LAYOUT_ADLAYOUT = 2;

    private static final int LAYOUT_ADNATIVESMALL = 3;

    private static final int LAYOUT_ADUNIFIED = 4;

    private static final int LAYOUT_BOTTOMNAVMUSICCONTROLLER = 5;

    private static final int LAYOUT_CALENDARPAGER = 6;

    private static final int LAYOUT_CONTENTMANTRA = 7;

    private static final int LAYOUT_DAILYDETAILS = 8;

    private static final int LAYOUT_DAILYLAYOUT = 9;

    private static final int LAYOUT_DAILYLAYOUTNAKSHATHRA = 10;

    private static final int LAYOUT_DATETIMEPICKER = 11;

    private static final int LAYOUT_ENLARGEWEEK = 12;

    private static final int LAYOUT_FESTIVALLAYOUT = 13;

    private static final int LAYOUT_FRAGMENTHINDU = 14;

    private static final int LAYOUT_FRAGMENTMANTRA = 15;

    private static final int LAYOUT_FRAGMENTMONTHLIST = 16;

    private static final int LAYOUT_FRAGMENTMONTHNOTES = 17;

    private static final int LAYOUT_FRAGMENTPLAYERCONTROLLER = 18;

    private static final int LAYOUT_FRAGMENTRAHUKAL = 19;

    private static final int LAYOUT_FRAGMENTSHUBHMUHURTH = 20;

    private static final int LAYOUT_FRAGMENTYEAT = 21;

    private static final int LAYOUT_GRIDSINGLE = 22;

    private static final int LAYOUT_HOMEFRAGMENT = 23;

    private static final int LAYOUT_HOMESCREEN = 24;

    private static final int LAYOUT_HOROSCOPESINGLELAYOUT = 25;

    private static final int LAYOUT_ITEMFASTING = 26;

    private static final int LAYOUT_ITEMFASTINGLIST = 27;

    private static final int LAYOUT_ITEMSECTION = 28;

    private static final int LAYOUT_LAYOUTCALENDARFRAGMENT = 29;

    private static final int LAYOUT_LAYOUTENLARGEVIEWCALENDAR = 30;

    private static final int LAYOUT_LAYOUTREMINDERFRAGMENT = 31;

    private static final int LAYOUT_MANTRAITEMLAYOUT = 32;

    private static final int LAYOUT_MATRALAYOUT = 33;

    private static final int LAYOUT_MONTHNOTESVIEW = 34;

    private static final int LAYOUT_MONTHLYLAYOUT = 35;

    private static final int LAYOUT_RAHULKALLAYOUT = 36;

    private static final int LAYOUT_REMINDERCARDLAYOUT = 37;

    private static final int LAYOUT_SHUBHMUHURTHBINDING = 38;

    private static final int LAYOUT_TEMPLATEBIG = 39;

    private static final int LAYOUT_TEMPLATEVIEW = 40;

    /**
     * LAYOUT_ITEMFESTIVAL and LAYOUT_FRAGMENTHOROSCOPE follow the alphabetical run that ends at
     * LAYOUT_TEMPLATEVIEW; the numbers only need to be distinct and positive, not sorted, since
     * every lookup goes by key.
     */
    private static final int LAYOUT_ITEMFESTIVAL = 41;

    private static final int LAYOUT_FRAGMENTHOROSCOPE = 42;

    /**
     * This maps a resource layout id to a local id. The capacity of 42 matches the 42 entries
     * below, so adding a layout means adding a constant, a put here and a switch case.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

    static {
        // Each R.layout id must appear once in this block, because a second put with the same key
        // replaces the earlier local id and would send that layout to the wrong case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mantra, LAYOUT_ACTIVITYMANTRA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_layout, LAYOUT_ADLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_small, LAYOUT_ADNATIVESMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unified, LAYOUT_ADUNIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_music_controller, LAYOUT_BOTTOMNAVMUSICCONTROLLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_pager, LAYOUT_CALENDARPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mantra, LAYOUT_CONTENTMANTRA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_details, LAYOUT_DAILYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_layout, LAYOUT_DAILYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_layout_nakshathra, LAYOUT_DAILYLAYOUTNAKSHATHRA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_time_picker, LAYOUT_DATETIMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enlarge_week, LAYOUT_ENLARGEWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.festival_layout, LAYOUT_FESTIVALLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hindu, LAYOUT_FRAGMENTHINDU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mantra, LAYOUT_FRAGMENTMANTRA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_list, LAYOUT_FRAGMENTMONTHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_notes, LAYOUT_FRAGMENTMONTHNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_controller, LAYOUT_FRAGMENTPLAYERCONTROLLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rahukal, LAYOUT_FRAGMENTRAHUKAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shubhmuhurth, LAYOUT_FRAGMENTSHUBHMUHURTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yeat, LAYOUT_FRAGMENTYEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_single, LAYOUT_GRIDSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen, LAYOUT_HOMESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horoscope_single_layout, LAYOUT_HOROSCOPESINGLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fasting, LAYOUT_ITEMFASTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fasting_list, LAYOUT_ITEMFASTINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section, LAYOUT_ITEMSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_fragment, LAYOUT_LAYOUTCALENDARFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enlargeview_calendar, LAYOUT_LAYOUTENLARGEVIEWCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reminder_fragment, LAYOUT_LAYOUTREMINDERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mantra_item_layout, LAYOUT_MANTRAITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matra_layout, LAYOUT_MATRALAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_notes_view, LAYOUT_MONTHNOTESVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_layout, LAYOUT_MONTHLYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rahulkal_layout, LAYOUT_RAHULKALLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_card_layout, LAYOUT_REMINDERCARDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shubh_muhurth_binding, LAYOUT_SHUBHMUHURTHBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_big, LAYOUT_TEMPLATEBIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_view, LAYOUT_TEMPLATEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_festival, LAYOUT_ITEMFESTIVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horoscope, LAYOUT_FRAGMENTHOROSCOPE);
    }

    /**
     * Builds the binding for a layout with one root view: the resource id picks the case, the
     * root's tag must then equal "layout/<layout name>_0", and a new binding of the class for that
     * case is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id from another module or any id missing from the table gives 0 here, which skips the
        // whole block and ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper owns, so views of other layouts may
            // carry no tag at all.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be matched, so this throws instead
                // of returning null, and no other mapper is tried for it.
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so a positive local id never reaches
            // the final null; a local id with no case would fall through to it.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMANTRA: {
                    // The comparison is exact: "layout/activity_mantra_0" matches, while a tag
                    // ending in _1 or naming another layout does not, and a tag that is not a
                    // String makes equals return false.
                    if("layout/activity_mantra_0".equals(tag)) {
                        return new ActivityMantraBinding(bindingComponent, view);
                    }
                    // A mismatch means the view was not inflated from this layout; the message
                    // carries the tag that was found, which points at the layout actually
                    // inflated.
                    throw new IllegalArgumentException("The tag for activity_mantra is invalid. Received: " + tag);
                }
                case  LAYOUT_ADLAYOUT: {
                    if("layout/ad_layout_0".equals(tag)) {
                        return new AdLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ADNATIVESMALL: {
                    if("layout/ad_native_small_0".equals(tag)) {
                        // ad_native_small yields NativeAdBindingImpl and ad_unified, below, yields
                        // NativeAdItemBindingImpl; binding class names here do not follow the
                        // layout names, so the class for a layout has to be read from its case.
                        return new NativeAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_native_small is invalid. Received: " + tag);
                }
                case  LAYOUT_ADUNIFIED: {
                    if("layout/ad_unified_0".equals(tag)) {
                        return new NativeAdItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_unified is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMNAVMUSICCONTROLLER: {
                    if("layout/bottom_nav_music_controller_0".equals(tag)) {
                        // bottom_nav_music_controller yields MusicPlayerBinding while
                        // fragment_player_controller yields BottomNavMusicBinding, so a change to
                        // bottom_nav_music_controller affects MusicPlayerBinding, not the class
                        // that shares its name.
                        return new MusicPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_nav_music_controller is invalid. Received: " + tag);
                }
                case  LAYOUT_CALENDARPAGER: {
                    if("layout/calendar_pager_0".equals(tag)) {
                        // calendar_pager yields AdPagerBinding.
                        return new AdPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTMANTRA: {
                    if("layout/content_mantra_0".equals(tag)) {
                        return new MantraListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_mantra is invalid. Received: " + tag);
                }
                case  LAYOUT_DAILYDETAILS: {
                    if("layout/daily_details_0".equals(tag)) {
                        // daily_details yields NakshathraBinding, while daily_layout_nakshathra,
                        // two cases down, yields DayViewBinding.
                        return new NakshathraBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_details is invalid. Received: " + tag);
                }
                case  LAYOUT_DAILYLAYOUT: {
                    if("layout/daily_layout_0".equals(tag)) {
                        // daily_layout yields HomeFragmentBindingImpl, while home_fragment further
                        // down yields HomeContentBinding and home_screen yields HomeLiteBinding.
                        return new HomeFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DAILYLAYOUTNAKSHATHRA: {
                    if("layout/daily_layout_nakshathra_0".equals(tag)) {
                        return new DayViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_layout_nakshathra is invalid. Received: " + tag);
                }
                case  LAYOUT_DATETIMEPICKER: {
                    if("layout/date_time_picker_0".equals(tag)) {
                        return new DateTimePickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for date_time_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_ENLARGEWEEK: {
                    if("layout/enlarge_week_0".equals(tag)) {
                        // enlarge_week yields WeekTimingsBinding, and layout_enlargeview_calendar
                        // yields EnlargeDayBindingImpl.
                        return new WeekTimingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for enlarge_week is invalid. Received: " + tag);
                }
                case  LAYOUT_FESTIVALLAYOUT: {
                    if("layout/festival_layout_0".equals(tag)) {
                        return new FestivalLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for festival_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHINDU: {
                    if("layout/fragment_hindu_0".equals(tag)) {
                        return new FragmentHinduBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hindu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMANTRA: {
                    if("layout/fragment_mantra_0".equals(tag)) {
                        return new FragmentMantraBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mantra is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMONTHLIST: {
                    if("layout/fragment_month_list_0".equals(tag)) {
                        // fragment_month_list yields CalendarWithAdBindingImpl; monthly_layout
                        // yields CalendarBindingImpl and layout_calendar_fragment yields
                        // YearCalendarBindingImpl.
                        return new CalendarWithAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_month_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMONTHNOTES: {
                    if("layout/fragment_month_notes_0".equals(tag)) {
                        return new MonthNotesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_month_notes is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPLAYERCONTROLLER: {
                    if("layout/fragment_player_controller_0".equals(tag)) {
                        return new BottomNavMusicBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_player_controller is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRAHUKAL: {
                    if("layout/fragment_rahukal_0".equals(tag)) {
                        return new TimingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rahukal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHUBHMUHURTH: {
                    if("layout/fragment_shubhmuhurth_0".equals(tag)) {
                        return new ShubhMuhurthBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shubhmuhurth is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTYEAT: {
                    if("layout/fragment_yeat_0".equals(tag)) {
                        // fragment_yeat yields FestivalTitleBinding, unlike festival_layout and
                        // item_festival, which yield FestivalLayoutBinding and
                        // FestivalItemBindingImpl.
                        return new FestivalTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_yeat is invalid. Received: " + tag);
                }
                case  LAYOUT_GRIDSINGLE: {
                    if("layout/grid_single_0".equals(tag)) {
                        return new GridItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for grid_single is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEFRAGMENT: {
                    if("layout/home_fragment_0".equals(tag)) {
                        return new HomeContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMESCREEN: {
                    if("layout/home_screen_0".equals(tag)) {
                        return new HomeLiteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_HOROSCOPESINGLELAYOUT: {
                    if("layout/horoscope_single_layout_0".equals(tag)) {
                        // horoscope_single_layout yields RahukalItemBinding, while rahulkal_layout
                        // yields ActiveDateBinding and fragment_rahukal yields TimingsBinding.
                        return new RahukalItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for horoscope_single_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFASTING: {
                    if("layout/item_fasting_0".equals(tag)) {
                        return new FastingItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fasting is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFASTINGLIST: {
                    if("layout/item_fasting_list_0".equals(tag)) {
                        return new ItemFastingListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fasting_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSECTION: {
                    if("layout/item_section_0".equals(tag)) {
                        return new ItemSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCALENDARFRAGMENT: {
                    if("layout/layout_calendar_fragment_0".equals(tag)) {
                        return new YearCalendarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_calendar_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTENLARGEVIEWCALENDAR: {
                    if("layout/layout_enlargeview_calendar_0".equals(tag)) {
                        return new EnlargeDayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_enlargeview_calendar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTREMINDERFRAGMENT: {
                    if("layout/layout_reminder_fragment_0".equals(tag)) {
                        // layout_reminder_fragment yields AddEventBinding, and
                        // reminder_card_layout yields EventNotesBinding.
                        return new AddEventBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_reminder_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MANTRAITEMLAYOUT: {
                    if("layout/mantra_item_layout_0".equals(tag)) {
                        return new MantraItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mantra_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MATRALAYOUT: {
                    if("layout/matra_layout_0".equals(tag)) {
                        // ManthraItemBindingImpl, like FragmentHoroscopeBindingImpl below, is
                        // imported from the package databinding rather than app.databinding, so
                        // moving either class means changing its import here.
                        return new ManthraItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for matra_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MONTHNOTESVIEW: {
                    if("layout/month_notes_view_0".equals(tag)) {
                        // month_notes_view yields NoteItemBinding, and fragment_month_notes yields
                        // MonthNotesBindingImpl.
                        return new NoteItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for month_notes_view is invalid. Received: " + tag);
                }
                case  LAYOUT_MONTHLYLAYOUT: {
                    if("layout/monthly_layout_0".equals(tag)) {
                        return new CalendarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for monthly_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_RAHULKALLAYOUT: {
                    if("layout/rahulkal_layout_0".equals(tag)) {
                        return new ActiveDateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rahulkal_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_REMINDERCARDLAYOUT: {
                    if("layout/reminder_card_layout_0".equals(tag)) {
                        return new EventNotesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for reminder_card_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SHUBHMUHURTHBINDING: {
                    if("layout/shubh_muhurth_binding_0".equals(tag)) {
                        // shubh_muhurth_binding yields FestivalTithiBinding, while
                        // fragment_shubhmuhurth yields ShubhMuhurthBinding.
                        return new FestivalTithiBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shubh_muhurth_binding is invalid. Received: " + tag);
                }
                case  LAYOUT_TEMPLATEBIG: {
                    if("layout/template_big_0".equals(tag)) {
                        return new MyTemplateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for template_big is invalid. Received: " + tag);
                }
                case  LAYOUT_TEMPLATEVIEW: {
                    if("layout/template_view_0".equals(tag)) {
                        // template_big and template_view both yield MyTemplateBinding, so the
                        // returned type alone does not tell which of the two layouts the view came
                        // from; each still checks its own tag.
                        return new MyTemplateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for template_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFESTIVAL: {
                    if("layout/item_festival_0".equals(tag)) {
                        return new FestivalItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_festival is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOROSCOPE: {
                    if("layout/fragment_horoscope_0".equals(tag)) {
                        return new FragmentHoroscopeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_horoscope is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not own the layout, so lookup can continue
        // in the mappers from collectDependencies.
        return null;
    }

    /**
     * The overload for layouts built from several root views shares the table and the tag rule of
     * the single-view overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] is never read out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked for a tag; the other views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload returns no binding, even for
        // a known layout whose first view has a tag.
        return null;
    }

    /**
     * These are the mappers of library modules that are consulted along with this one, so their
     * layouts can also be bound.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The androidx base adapters mapper is built fresh on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The layout id of a "layout/<name>_0" tag, or 0 when the layout is not one of this mapper's.
     */
    @Override
    public int getLayoutId(String tag) {
        // A tag must look like "layout/item_section_0"; a null tag or any other shape gives 0
        // without touching reflection.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // For "layout/item_section_0", of length 21, substring(7, 19) gives "item_section",
            // the field of that name is looked up on R.layout, and getInt(null) reads it because
            // the field is static.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A name that exists in R.layout but is not one of the 42 layouts in the table still
            // gives 0, so only this mapper's layouts are claimed.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A missing field or a field that cannot be read is a ReflectiveOperationException, so
            // an unknown layout name also gives 0.
            return 0;
        }
    }

    /**
     * The names of the bound variables by the ids that the bindings use.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        // Id 0, "_all", is the name for all variables at once.
        BR_NAMES.put(0, "_all");
        BR_NAMES.put(1, "dayViewModel");
        BR_NAMES.put(2, "activeDateModel");
        // Ids 3 and 5 have no entry, and ids 4 and 6 share the name viewModel.
        BR_NAMES.put(4, "viewModel");
        BR_NAMES.put(6, "viewModel");
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id missing from BR_NAMES, such as 3, 5 or any id above 6, gives null, since
        // SparseArray.get returns null for a key it lacks.
        return BR_NAMES.get(localId);
    }
}
