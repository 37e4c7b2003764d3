/*
 * Robolectric tests that inflate layouts through DataBindingUtil and check the results. The first
 * test inflates each layout in a table and asserts three things: the binding class matches, every
 * public instance field from the concrete class up to ViewDataBinding is non-null, and the root
 * maps back to that same binding. The second test binds parsed model objects to two layouts and
 * compares the texts the views show.
 */
package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.DayViewModel
import com.google.gson.Gson
import databinding.ManthraItemBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * AppTheme is applied so that theme attributes referenced by the layouts resolve during
     * inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * A FrameLayout parent with attachToRoot false lets the root's layout params be built without
     * attaching it, so each binding owns a detached root.
     */
    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layout, FrameLayout(context), false)

    /** Every public field of the binding, down to ViewDataBinding, holds its view or included binding. */
    private fun assertFieldsSet(binding: ViewDataBinding) {
        // Starts at the concrete binding class and climbs its superclasses, because Impl classes
        // such as ManthraItemBindingImpl inherit their view fields from the abstract binding.
        var type: Class<*> = binding.javaClass
        // Stops before ViewDataBinding, so that class's own fields are never checked.
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                // Static fields are skipped, so only per-binding references are checked, and
                // private fields such as mboundView0 fall outside the check too.
                if (Modifier.isPublic(field.modifiers) && !Modifier.isStatic(field.modifiers)) {
                    // The message names the class and field, for example
                    // ManthraItemBinding.godImage, so a failure shows which view was not found.
                    assertNotNull("${type.simpleName}.${field.name}", field.get(binding))
                }
            }
            type = type.superclass
        }
    }

    /**
     * Collects texts depth first in child order, so the list follows the order of views in the
     * layout. Buttons and other TextView subclasses count, while any other leaf view adds nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithEveryFieldSet() {
        // Two layouts may share a binding class, as template_big and template_view do, but a
        // repeated layout key would replace the earlier entry in the map.
        val expected = mapOf(
            R.layout.activity_mantra to ActivityMantraBinding::class.java,
            R.layout.ad_layout to AdLayoutBindingImpl::class.java,
            R.layout.ad_native_small to NativeAdBindingImpl::class.java,
            R.layout.ad_unified to NativeAdItemBindingImpl::class.java,
            R.layout.bottom_nav_music_controller to MusicPlayerBinding::class.java,
            R.layout.calendar_pager to AdPagerBinding::class.java,
            R.layout.content_mantra to MantraListBinding::class.java,
            R.layout.daily_details to NakshathraBinding::class.java,
            R.layout.daily_layout to HomeFragmentBindingImpl::class.java,
            R.layout.daily_layout_nakshathra to DayViewBinding::class.java,
            R.layout.date_time_picker to DateTimePickerBinding::class.java,
            R.layout.enlarge_week to WeekTimingsBinding::class.java,
            R.layout.festival_layout to FestivalLayoutBinding::class.java,
            R.layout.fragment_hindu to FragmentHinduBinding::class.java,
            R.layout.fragment_mantra to FragmentMantraBindingImpl::class.java,
            R.layout.fragment_month_list to CalendarWithAdBindingImpl::class.java,
            R.layout.fragment_month_notes to MonthNotesBindingImpl::class.java,
            R.layout.fragment_player_controller to BottomNavMusicBinding::class.java,
            R.layout.fragment_rahukal to TimingsBinding::class.java,
            R.layout.fragment_shubhmuhurth to ShubhMuhurthBinding::class.java,
            R.layout.fragment_yeat to FestivalTitleBinding::class.java,
            R.layout.grid_single to GridItemBindingImpl::class.java,
            R.layout.home_fragment to HomeContentBinding::class.java,
            R.layout.home_screen to HomeLiteBinding::class.java,
            R.layout.horoscope_single_layout to RahukalItemBinding::class.java,
            R.layout.item_fasting to FastingItemBinding::class.java,
            R.layout.item_fasting_list to ItemFastingListBindingImpl::class.java,
            R.layout.item_section to ItemSectionBinding::class.java,
            R.layout.layout_calendar_fragment to YearCalendarBindingImpl::class.java,
            R.layout.layout_enlargeview_calendar to EnlargeDayBindingImpl::class.java,
            R.layout.layout_reminder_fragment to AddEventBinding::class.java,
            R.layout.mantra_item_layout to MantraItemBinding::class.java,
            R.layout.matra_layout to ManthraItemBindingImpl::class.java,
            R.layout.month_notes_view to NoteItemBinding::class.java,
            R.layout.monthly_layout to CalendarBindingImpl::class.java,
            R.layout.rahulkal_layout to ActiveDateBinding::class.java,
            R.layout.reminder_card_layout to EventNotesBinding::class.java,
            R.layout.shubh_muhurth_binding to FestivalTithiBinding::class.java,
            R.layout.template_big to MyTemplateBinding::class.java,
            R.layout.template_view to MyTemplateBinding::class.java,
            R.layout.item_festival to FestivalItemBindingImpl::class.java,
            R.layout.fragment_horoscope to databinding.FragmentHoroscopeBindingImpl::class.java,
        )
        for ((layout, type) in expected) {
            val binding = inflate(layout)
            // The layout's resource name is the assertion message, so a mismatch names the layout,
            // for example matra_layout.
            assertEquals(context.resources.getResourceEntryName(layout), type, binding.javaClass)
            assertFieldsSet(binding)
            // assertSame checks identity, so the binding stored on the root must be this exact
            // instance.
            assertSame(binding, DataBindingUtil.getBinding(binding.root))
        }
    }

    @Test
    fun boundVariablesShowOnTheirViews() {
        val day = Gson().fromJson(
            """{"local_date":["15 Falgun"],"Tithi":["Saptami"],"Moonsign":["Mesha"],"Yoga":["Siddhi"],"Paksha":["Shukla"],"Sunsign":["Kumbha"],"Nakshatra":["Bharani"]}""",
            DayViewModel::class.java
        )
        // The cast also checks that this layout still produces DayViewBinding.
        val info = inflate(R.layout.daily_layout_nakshathra) as DayViewBinding
        // setVariable returns false for an id the binding does not use, and that result is
        // ignored, so a wrong id shows up only as missing texts below.
        info.setVariable(1, day)
        // Bindings are otherwise applied on the next frame, and executing them now makes the texts
        // readable at once.
        info.executePendingBindings()
        // Labels from the layout alternate with the bound values in view order, and blank texts
        // are filtered out. Sunsign Kumbha follows the Sun sign label and Moonsign Mesha comes
        // last, which also pins the order of the views.
        assertEquals(listOf("Local date", "15 Falgun", "Tithi", "Saptami", "Nakshatra", "Bharani", "Yoga", "Siddhi",
            "Paksha", "Shukla", "Sun sign", "Kumbha", "Moon sign", "Mesha"),
            texts(info.root).filter { it.isNotEmpty() })

        // Calendar.set changes only the year, month and day, so the time of day keeps its current
        // value.
        val date = ActiveDateModel.getmInstace().apply { updateDateInfo(Calendar.getInstance().apply { set(2026, Calendar.MARCH, 5) }) }
        val rahu = inflate(R.layout.rahulkal_layout) as ActiveDateBinding
        rahu.setVariable(2, date)
        rahu.executePendingBindings()
        // Compares against the model's own dateMonthYear, so the test checks that the binding
        // carries the value rather than that the value matches a fixed string.
        assertEquals(date.dateMonthYear, rahu.rahuKalamStart.text.toString())
    }
}
