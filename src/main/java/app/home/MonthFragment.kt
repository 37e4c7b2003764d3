/*
 * Shows one month of a calendar as a five-column grid beside a column of week-day rows, and opens
 * zoom-in panels for a tapped day, week row or list item. The shared `calendar` field holds the
 * month shown. The previous, next and today buttons move it, then call updateTodayButton, which
 * calls refreshMonth and then loadMonth; loadMonth asks CalendarViewModel for the active date, the
 * month data and the notes. LiveData observers set up in onActivityCreated fill the rows, adapters
 * and title from those results. Panels open through animateExpand and close through the click
 * listener it installs, which closeOpenPanels triggers. `binding` must be set by onCreateView
 * before onActivityCreated runs.
 */
package app.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import evtetor.FontCache
import app.ResourceObserver
import app.databinding.MonthBinding
import app.viewmodel.CalendarViewModel
import analytics.Analytics
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.InterstitialAdHelper
import com.lorsalix.kannadapanchanga.ViewModelFactory
import com.lorsalix.kannadapanchanga.Utills.CalendarYear
import com.lorsalix.kannadapanchanga.Utills.Utility
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.BaseFestival
import com.lorsalix.kannadapanchanga.models.CalendarModel
import com.lorsalix.kannadapanchanga.models.Governmentestival
import com.lorsalix.kannadapanchanga.models.HinduFestival
import com.lorsalix.kannadapanchanga.models.IslamicFetival
import com.lorsalix.kannadapanchanga.models.Resource
import com.lorsalix.kannadapanchanga.models.TempararyModel
import com.lorsalix.kannadapanchanga.models.WeekModel
import app.calendar.CalendarAdapter
import app.calendar.FastAdapter
import app.calendar.FestivalListAdapter
import app.calendar.MixedListAdapter
import repository.ListType
import reminder.ReminderModel
import v8.SpotLightWalkthrough
import walkthrough.WalkthroughListener
import java.util.ArrayList
import java.util.Calendar

/**
 * Receives prev/next button clicks through View.OnClickListener, grid cell taps through
 * OnDayClickListener, and saved reminders through ReminderDialog.DialogListener.
 */
class MonthFragment : Fragment(), View.OnClickListener, CalendarAdapter.OnDayClickListener,
    ReminderDialog.DialogListener {
    // Core Lifecycle and Dependencies
    private var calendar: Calendar? = null
    /**
     * Host activity, cast in onAttach; the day panel reports a tapped date to it.
     */
    private var listener: DateChangeListener? = null
    /**
     * Built in onActivityCreated, so it is null while onCreateView runs.
     */
    private var viewModel: CalendarViewModel? = null
    private var adManager: InterstitialAdHelper? = null

    // Data State
    private var isVisible: Boolean = false // true between onResume and onPause
    /**
     * Stays 0 until setupLayoutListener measures the grid, then is handed to the adapter through
     * setCellHeight.
     */
    private var gridHeight: Int = 0 // Last measured height of the calendar grid
    /**
     * Incremented each time prev or next lands on a year listed in CalendarYear.
     */
    private var navCount: Int = 0 // Tracks navigation count
    /**
     * Replaced on every loadMonth, and each new LiveData gets its own observer tied to the view
     * lifecycle.
     */
    private lateinit var monthNotes: LiveData<List<Notes>>
    /**
     * Cached from activeDateLiveData by the observer in onActivityCreated; formatMonthTitle reads
     * it.
     */
    private var activeDate: ActiveDateModel? = null
    /**
     * The banner from the layout, paused, resumed and destroyed together with the fragment.
     */
    private var adView: AdView? = null

    // Animation State
    private var currentAnimator: AnimatorSet? = null
    private var animDuration: Int = 200 // Replaced by config_shortAnimTime in onCreateView


    // UI Handlers
    private var binding: MonthBinding? = null
    /**
     * Grid adapter, created in setupAdapters; several callers use safe calls because it stays null
     * until then.
     */
    private var monthAdapter: CalendarAdapter? = null
    /**
     * These three list adapters are set in setupAdapters, and showFestivalList swaps them on the
     * panel's recycler; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fastAdapter: FastAdapter
    private lateinit var festivalAdapter: FestivalListAdapter
    private lateinit var shubhAdapter: MixedListAdapter
    /**
     * Set up in setupScrollListener; it removes itself from the grid once its count check passes.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    // Lists and Constants
    private val weekViews: MutableList<View> = mutableListOf()
    /**
     * Starting list given to MixedListAdapter; refreshShubhList hands the adapter a new list
     * through setItems rather than changing this one.
     */
    private val shubhList = mutableListOf<Any>() // List to hold items for shubhAdapter
    companion object {
        private const val TAG = "FragmentMonth"
        private const val GRID_DAY_COUNT = 35
    }


    /**
     * Builds the week-day rows in layoutWeek and gives each a tap that opens the enlarged week
     * panel. It runs from onCreateView, before viewModel exists, so the closing updateWeekRows
     * call sets each row's tag and times to null; the weekLiveDataProperty observer fills them
     * later.
     */
    @SuppressLint("ResourceType")
    private fun setupWeekHeaders() {
        // Resources shared by every week row
        val typeface = FontCache.loadTypeface(
            activity,
            R.font.museosans_500
        )
        // These resources are looked up once and reused by every row in the loop.
        val whiteColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        val paddingPx = resources.getDimension(R.dimen.padding)


        // Get Data Arrays
        val weekNames = resources.getStringArray(R.array.week)
        // Indexed with the same i as weekNames, so R.array.week_color needs at least as many
        // entries as R.array.week or the lookup throws ArrayIndexOutOfBoundsException.
        val colors = resources.getIntArray(R.array.week_color)

        // One row per week day
        for (i in weekNames.indices) {
            // Inflate the item layout
            val weekView = layoutInflater.inflate(R.layout.layout_week, null)

            // A zero height with weight 1 gives every row an equal share of the parent's height
            // along a vertical LinearLayout.
            val containerParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f)
            weekView.layoutParams = containerParams
            // The margins still apply because the same params object is changed before the row is
            // added and laid out.
            containerParams.setMargins(0, paddingPx.toInt(), 0, paddingPx.toInt())

            // Set Data and Styles
            val weekNameView = weekView.findViewById<TextView>(R.id.week_name)

            // Set Text and Gravity
            weekNameView.text = weekNames[i]
            containerParams.gravity = Gravity.CENTER
            weekNameView.gravity = Gravity.CENTER

            weekNameView.setTypeface(typeface, Typeface.BOLD)

            // Apply Colors
            Utility.setBackgroundColor(weekView, colors[i])
            weekNameView.setTextColor(whiteColor)

            // Kept so updateWeekRows can refill the rows later without searching layoutWeek.
            weekViews.add(weekView)

            // Set Listener and Add to Layout
            weekView.setOnClickListener { view ->
                Analytics.getInstance(context)
                    .logEvent("EVENT MONTHLY", "event week click")
                // Closing other panels first starts their close animations before this one begins.
                // The week panel's root is both target and close control, so tapping the open
                // panel zooms it back.
                closeOpenPanels()
                animateExpand(view, binding!!.enlargeWeek.rootLayout, binding!!.enlargeWeek.rootLayout)
                // fillWeekDetail casts the row's tag to WeekModel, so the tap needs the tag that
                // updateWeekRows sets from the view model's week list.
                fillWeekDetail(view)
            }

            binding!!.layoutWeek.addView(weekView)
        }

        // Fill the rows with the current week data
        updateWeekRows()
    }

    /**
     * Zooms `to` from the screen area of `from` to the full calendarFrame by animating X, Y and
     * scale together, then makes `backButton` run the reverse. The start rectangle is first
     * stretched to the frame's aspect ratio so one scale fits both axes. Example: `from` is 100×50
     * and the frame is 400×400. The frame ratio 1 is not above 2, so the else branch gives
     * startScale = 100/400 = 0.25 and startHeight = 100. deltaHeight is (100−50)/2 = 25, so the
     * start becomes 100×100, centred on the cell.
     */
    private fun animateExpand(from: View, to: View, backButton: View) {
        // Make 'to' visible immediately (so we can measure its size/position)
        to.visibility = View.VISIBLE

        // Cancel previous animation if running
        currentAnimator?.cancel()

        // Calculate start and end rectangles
        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()

        from.getGlobalVisibleRect(startBounds)
        // The frame's global offset is captured so the next two lines can make both rectangles
        // relative to calendarFrame, where `to` is positioned.
        binding!!.calendarFrame.getGlobalVisibleRect(finalBounds, globalOffset)

        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        // Compute scaling ratios (like crop + zoom)
        val startScale: Float
        // Compares width/height ratios to decide which side of the start rectangle must grow; the
        // ints are converted to floats so the division keeps its fraction.
        if (finalBounds.width().toFloat() / finalBounds.height() > startBounds.width()
                .toFloat() / startBounds.height()
        ) {
            // Expand horizontally (crop sides)
            startScale = startBounds.height().toFloat() / finalBounds.height()
            val startWidth = startScale * finalBounds.width()
            val deltaWidth = (startWidth - startBounds.width()) / 2
            startBounds.left -= deltaWidth.toInt()
            startBounds.right += deltaWidth.toInt()
        } else {
            // Expand vertically (crop top/bottom)
            startScale = startBounds.width().toFloat() / finalBounds.width()
            val startHeight = startScale * finalBounds.height()
            val deltaHeight = (startHeight - startBounds.height()) / 2
            startBounds.top -= deltaHeight.toInt()
            startBounds.bottom += deltaHeight.toInt()
        }

        // Setup initial state (tiny version of "to")
        from.alpha = 1f
        // Set again because cancelling a running close animation in the step above runs its cancel
        // listener, which hides that panel. When that panel is this same `to`, it would otherwise
        // stay GONE.
        to.visibility = View.VISIBLE
        // A top-left pivot makes the scaled view's corner sit exactly at the animated X and Y,
        // matching the rectangle corners used below.
        to.pivotX = 0f
        to.pivotY = 0f

        // Animate X, Y, ScaleX, ScaleY
        val animatorSet = AnimatorSet()
        animatorSet.play(ObjectAnimator.ofFloat(to, View.X, startBounds.left.toFloat(), finalBounds.left.toFloat()))
            .with(ObjectAnimator.ofFloat(to, View.Y, startBounds.top.toFloat(), finalBounds.top.toFloat()))
            .with(ObjectAnimator.ofFloat(to, View.SCALE_X, startScale, 1f))
            .with(ObjectAnimator.ofFloat(to, View.SCALE_Y, startScale, 1f))
        animatorSet.duration = animDuration.toLong()
        animatorSet.interpolator = DecelerateInterpolator()
        // Both end and cancel clear the field, so a later cancel call never targets a finished
        // animator.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) { currentAnimator = null }
            override fun onAnimationCancel(animation: Animator) { currentAnimator = null }
        })
        animatorSet.start()
        currentAnimator = animatorSet

        // Handle close animation
        backButton.setOnClickListener {
            currentAnimator?.cancel()

            val closeSet = AnimatorSet()
            // Single-value ofFloat animates from the current value, so closing also works after an
            // opening animation was cut short.
            closeSet.play(ObjectAnimator.ofFloat(to, View.X, startBounds.left.toFloat()))
                .with(ObjectAnimator.ofFloat(to, View.Y, startBounds.top.toFloat()))
                .with(ObjectAnimator.ofFloat(to, View.SCALE_X, startScale))
                .with(ObjectAnimator.ofFloat(to, View.SCALE_Y, startScale))
            closeSet.duration = animDuration.toLong()
            closeSet.interpolator = DecelerateInterpolator()
            closeSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Checked before the panel is hidden, so closing the week panel itself passes
                    // this test. The grid walkthrough is then anchored on the grid child at index
                    // 8.
                    if (binding!!.enlargeWeek.rootLayout.visibility == View.VISIBLE) {
                        val futureChild = binding!!.calendarGrid.getChildAt(8)
                        showTutorial(futureChild, "month_view", R.string.walkthrough_calendar_grid_title, R.string.walkthrough_calendar_grid_content)
                    }
                    // Reset visual properties
                    from.alpha = 1f
                    to.visibility = View.GONE
                    currentAnimator = null
                }
                // A cancelled close still resets the panel, so a cut-short close never leaves it
                // half scaled on screen.
                override fun onAnimationCancel(animation: Animator) {
                    from.alpha = 1f
                    to.visibility = View.GONE
                    currentAnimator = null
                }
            })
            closeSet.start()
            currentAnimator = closeSet
        }
    }

    /**
     * Refreshes the note titles of the open day panel from the day stored on myNoteText's tag by
     * fillDayDetail. It runs when the month's notes change and after a reminder is saved, shows at
     * most two titles, and does nothing while the day panel is hidden.
     */
    private fun showNotesForDay() {
        if (binding!!.enlargeDay.rootLayout.visibility == View.VISIBLE) {
            val clickedCalendarDay = binding!!.enlargeDay.myNoteText.tag as CalendarModel
            // Null when viewModel is not yet set; the check below then leaves all three labels
            // hidden.
            val notes = viewModel?.getNotesForDate(clickedCalendarDay.mDate)
            Log.e(TAG, " notes size" + notes?.size)
            // Labels are hidden first, so a removed note's title does not stay.
            binding!!.enlargeDay.noteText.visibility = View.GONE
            binding!!.enlargeDay.myNoteText.visibility = View.GONE
            binding!!.enlargeDay.myNote1Text.visibility = View.GONE
            if (notes != null && notes.size > 0) {
                binding!!.enlargeDay.noteText.visibility = View.VISIBLE
                binding!!.enlargeDay.myNoteText.visibility = View.VISIBLE
                binding!!.enlargeDay.myNoteText.text = notes[0]!!.title
                if (notes.size > 1) {
                    binding!!.enlargeDay.myNote1Text.visibility = View.VISIBLE
                    binding!!.enlargeDay.myNote1Text.text = notes[1]!!.title
                }
            }
        }
    }

    /**
     * Routes the month fetch result started in loadMonth. Loading calls showLoading, DataError
     * calls showError, and Success calls postGridReady only when its data is non-null.
     */
    private fun handleCalendarData(resource: Resource<ArrayList<CalendarModel>>) {
        Log.e(TAG, "handle calendar data")
        when (resource) {
            is Resource.Loading -> {
                showLoading()
            }

            is Resource.Success<*> -> {
                if (resource.data != null) {
                    postGridReady()
                }
            }

            is Resource.DataError<*> -> {
                showError(false)
            }
        }
    }

    /**
     * Closes every visible panel by clicking the control animateExpand wired as its close button:
     * the week panel's root, the list panel's container and the day panel's closeButton. Closing
     * is animated, so the panels stay VISIBLE until their close animations end.
     */
    private fun closeOpenPanels() {
        binding!!.apply {
            if (enlargeWeek.rootLayout.visibility == View.VISIBLE) {
                enlargeWeek.rootLayout.performClick()
            }
            if (enlargeFasting.container.visibility == View.VISIBLE) {
                enlargeFasting.container.performClick()
            }
            if (enlargeDay.rootLayout.visibility == View.VISIBLE) {
                enlargeDay.closeButton.performClick()
            }
        }
    }

    /* ---------- Grid Ready → show grid once ---------- */
    private fun postGridReady() {
        Handler(Looper.getMainLooper()).post {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            binding!!.loadingView.visibility = View.GONE
            binding!!.calendarGrid.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on first call, so each postGridReady shows the tutorial at most
                        // once.
                        binding!!.calendarGrid.getViewTreeObserver().removeOnGlobalLayoutListener(this)

                        // First week view
                        val thisWeekView = binding!!.layoutWeek.getChildAt(0)
                        showTutorial(thisWeekView, "week_view", R.string.weekly_veiw_title, R.string.weekly_content)
                    }
                })
            setScrollPosition(gridHeight)
        }
    }

    /**
     * Fills the enlarged day panel with the details of the tapped date
     */
    private fun fillDayDetail(v: View) {
        // Copies the tapped cell's CalendarModel and some of its visuals into the enlarged day
        // panel. week_name and week_color are indexed by DAY_OF_WEEK − 1, and java.util.Calendar
        // numbers SUNDAY as 1, so each array must start with Sunday and hold seven entries. For
        // example, Wednesday (4) reads index 3.
        val weekNames = resources.getStringArray(R.array.week_name)
        val colors = resources.getIntArray(R.array.week_color)
        // onDayClick only calls this for views whose tag is a CalendarModel.
        val model = v.tag as CalendarModel
        val radius = resources.getDimension(R.dimen.radius)
        val dateCal = Calendar.getInstance()
        dateCal.time = model.mDate
        binding!!.enlargeDay.noteText.visibility = View.GONE
        binding!!.enlargeDay.festivalsText.visibility = View.GONE
        val dayName = weekNames[dateCal.get(Calendar.DAY_OF_WEEK) - 1]
        val dayNameBackground = GradientDrawable()
        dayNameBackground.cornerRadius = radius
        binding!!.enlargeDay.myNoteText.visibility = View.GONE
        binding!!.enlargeDay.myNote1Text.visibility = View.GONE
        dayNameBackground.setColor(colors[dateCal.get(Calendar.DAY_OF_WEEK) - 1])
        binding!!.enlargeDay.weekNameText.background = dayNameBackground
        binding!!.enlargeDay.weekNameText.text = dayName
        // Null model fields are shown as empty text instead of the word null.
        binding!!.enlargeDay.sunSetText.text = model.mSunset ?: ""
        binding!!.enlargeDay.sunRiseText.text = model.mSunrise ?: ""
        binding!!.enlargeDay.nakshathraText.text = model.mNakshtra ?: ""
        binding!!.enlargeDay.tithiText.text = model.tithi ?: ""
        binding!!.enlargeDay.bengaliDateText.text = model.localDate ?: ""
        // openReminderDialog reads the day back from this tag.
        binding!!.enlargeDay.reminderButton.tag = model
        binding!!.enlargeDay.moonIcon.text = model.rashi ?: ""
        val localDay = monthAdapter?.toKannadaNumber(dateCal.get(Calendar.DAY_OF_MONTH))
        val dayOfWeek = dateCal.get(Calendar.DAY_OF_WEEK)
        val notes = viewModel?.getNotesForDate(model.mDate)
        // showNotesForDay reads the day from this tag when notes change later.
        binding!!.enlargeDay.myNoteText.tag = model
        if (notes != null && notes.size > 0) {
            binding!!.enlargeDay.noteText.visibility = View.VISIBLE
            binding!!.enlargeDay.myNoteText.visibility = View.VISIBLE
            binding!!.enlargeDay.myNoteText.text = notes[0]!!.title
            if (notes.size > 1) {
                binding!!.enlargeDay.myNote1Text.visibility = View.VISIBLE
                binding!!.enlargeDay.myNote1Text.text = notes[1]!!.title
            }
        }
        // Tapping the panel body reports its date to the host; the month is java.util.Calendar's
        // zero-based value, so March is passed as 2.
        binding!!.enlargeDay.rootLayout.setOnClickListener {
            listener!!.onDateChanged(
                dateCal.get(Calendar.YEAR),
                dateCal.get(Calendar.MONTH),
                dateCal.get(Calendar.DAY_OF_MONTH)
            )
        }
        if (dayOfWeek == Calendar.SUNDAY) {
            binding!!.enlargeDay.dateEnlargeText.setTextColor(Color.RED)
        } else {
            binding!!.enlargeDay.dateEnlargeText.setTextColor(Color.parseColor("#2C368D"))
        }
        if (DateUtils.isToday(model.mDate.time)) {
            binding!!.enlargeDay.todayIndicatorImage.visibility = View.VISIBLE
        } else {
            binding!!.enlargeDay.todayIndicatorImage.visibility = View.GONE
        }
        binding!!.enlargeDay.dateEnlargeText.text = localDay.toString()
        // The panel shows the tithi icon only when the tapped cell shows one, and reuses the
        // cell's drawable.
        val tithiIconView = v.findViewById<ImageView>(R.id.thithi_icon)
        if (tithiIconView.visibility == View.VISIBLE) {
            binding!!.enlargeDay.thithiIcon.visibility = View.VISIBLE
            binding!!.enlargeDay.thithiIcon.setImageDrawable(tithiIconView.drawable)
        } else {
            binding!!.enlargeDay.thithiIcon.visibility = View.GONE
        }
        fillDayFestivals(model)
        val dateLayoutView = v.findViewById<RelativeLayout>(R.id.date_layout)
        val background: Drawable? = dateLayoutView.background
        // Reuse the tapped cell's background colour, if it has a plain one
        val dayColor = if (background is ColorDrawable) background.color else 0
        // A background that is not a ColorDrawable gives 0, which as an ARGB colour is fully
        // transparent.
        binding!!.enlargeDay.dateLayout.setBackgroundColor(dayColor)
        binding!!.enlargeDay.reminderButton.setOnClickListener { clicked -> openReminderDialog(clicked) }
    }

    /**
     * Opens the reminder dialog for the day stored in the clicked view's tag
     */
    private fun openReminderDialog(v: View?) {
        // Opens ReminderDialog for the day on the button's tag, which fillDayDetail sets. The
        // dialog gets fullScreen, notAlertDialog and a ReminderModel for that date as arguments.
        val clickedDay = v?.tag as CalendarModel
        val reminder = ReminderModel(clickedDay.mDate)
        val dialog = ReminderDialog()
        val args = Bundle()
        args.putBoolean("fullScreen", true)
        args.putBoolean("notAlertDialog", true)
        args.putSerializable("reminder", reminder)
        dialog.arguments = args
        val transaction = childFragmentManager.beginTransaction()
        // Any earlier fragment tagged dialog is removed in the same transaction, so repeated taps
        // do not stack dialogs.
        val previous = childFragmentManager.findFragmentByTag("dialog")
        if (previous != null && transaction != null) {
            transaction.remove(previous)
        }
        Analytics.getInstance(context).logEvent("reminder", "reminder click")
        transaction?.addToBackStack(null)
        // The dialog is shown under the same dialog tag that the lookup above searches for, and
        // the transaction goes on the back stack so Back returns to the calendar.
        dialog.show(transaction!!, "dialog")
    }

    /**
     * Fills the day panel's fasting and festival labels. Every label is hidden first, so nothing
     * from a previously shown day stays.
     */
    private fun fillDayFestivals(selectedDay: CalendarModel) {
        binding!!.apply {

            enlargeDay.fastingDayText.visibility = View.GONE

            // The first fasting entry sets the label and the rest append on new lines until the
            // loop breaks, so at most two show: ["A", "B", "C"] gives "A\nB".
            selectedDay.mFasting?.let { fastingDays ->
                for ((i, fastingDay) in fastingDays.withIndex()) {

                    val isFirst = (i == 0)
                    when {
                        isFirst -> {
                            enlargeDay.apply {
                                festivalsText.visibility = View.VISIBLE
                                dateLayout.setBackgroundColor(Color.parseColor("#45FDD231"))
                                fastingDayText.visibility = View.VISIBLE
                                fastingDayText.text = fastingDay
                            }
                        }

                        else -> {
                            // Reads the text the first iteration wrote, then breaks, so no third
                            // entry is added.
                            val combinedText = "${binding!!.enlargeDay.fastingDayText.text}\n$fastingDay"
                            enlargeDay.fastingDayText.text = combinedText
                            break
                        }
                    }
                }
            }

            enlargeDay.hinduFestText.visibility = View.GONE
            enlargeDay.govtFestText.visibility = View.GONE
            enlargeDay.muslimFestText.visibility = View.GONE

            // Each entry is tested against all three types; when two entries share a type, the
            // later name replaces the earlier in that type's label.
            selectedDay.mFestivals?.let { festivals ->
                val color = Color.parseColor("#F8DDD0")

                for (index in festivals.indices) {
                    // --- Government Festival ---
                    if (festivals[index] is Governmentestival) {
                        enlargeDay.apply {
                            govtFestText.isSelected = true
                            dateLayout.setBackgroundColor(color)
                            govtFestText.text = festivals[index].name
                            govtFestText.visibility = View.VISIBLE
                            festivalsText.visibility = View.VISIBLE
                            // Only government festivals also turn the date number red, matching
                            // the Sunday colouring in fillDayDetail.
                            dateEnlargeText.setTextColor(Color.RED)
                        }
                    }

                    // --- Hindu Festival ---
                    if (festivals[index] is HinduFestival) {
                        enlargeDay.apply {
                            dateLayout.setBackgroundColor(color)
                            hinduFestText.visibility = View.VISIBLE
                            festivalsText.visibility = View.VISIBLE
                            hinduFestText.text = festivals[index].name
                        }
                    }

                    // --- Muslim Festival ---
                    if (festivals[index] is IslamicFetival) {
                        enlargeDay.apply {
                            muslimFestText.isSelected = true
                            festivalsText.visibility = View.VISIBLE
                            dateLayout.setBackgroundColor(color)
                            muslimFestText.text = festivals[index].name
                            muslimFestText.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }


    /**
     * Reloads the list shown by shubhAdapter for the active month. Leading zeros are stripped from
     * the month, so "04" becomes "4" and "10" stays "10". A null list leaves the adapter
     * unchanged. The `!!` requires activeDateLiveData to hold a value.
     */
    private fun refreshShubhList() {
        val selectedDate = viewModel!!.activeDateLiveData.value
        val muhurthList = viewModel?.getMuhurthsForMonth(selectedDate!!.mMonthInInt.trimStart('0'))
        if (muhurthList != null) {
            val items = ArrayList<Any>()
            items.addAll(muhurthList)
            // The recycler's cached item views are discarded before the new items are set.
            binding?.enlargeFasting?.recyclerView?.recycledViewPool?.clear()
            shubhAdapter.setItems(items)
        }
    }

    /* ---------- API + Grid Load ---------- */
    private fun loadMonth() {

        setupLayoutListener()
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding!!.loadingView.visibility = View.VISIBLE

        // The next lines expect activeDateLiveData to hold a value once this returns; the `!!`
        // throws otherwise.
        viewModel!!.updateActiveDate(calendar!!)
        binding!!.monthTitle.text = formatMonthTitle()
        val selectedActiveDate = viewModel!!.activeDateLiveData.value
        // The fetch takes the month without leading zeros, while the notes call below parses the
        // same text as an int, so both get 4 for "04".
        val monthInInt = selectedActiveDate!!.mMonthInInt.trimStart('0')
        val year = selectedActiveDate.mYear
        viewModel!!.fetchCalendarDataForMonth(monthInInt, year, calendar)

        val month = selectedActiveDate.mMonthInInt.toInt()
        val yearInInt = selectedActiveDate.mYear.toInt()
        val request = 4
        monthNotes = viewModel!!.loadNotesForDate(yearInInt, month, request)
        // Runs on every notes change for the month: it refreshes the open day panel and redraws
        // the grid cells.
        monthNotes.observe(viewLifecycleOwner) {

            showNotesForDay()
            monthAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Copies each week model's tag and three timings into the row at the same index. A null list
     * sets them all to null; a list shorter than weekViews makes get(i) throw
     * IndexOutOfBoundsException.
     */
    private fun updateWeekRows() {
        val weekModels =
            viewModel?.weekLiveDataProperty?.value
        for (i in weekViews.indices) {
            weekViews[i].tag = weekModels?.get(i)
            val rahukalContentTV =
                weekViews[i].findViewById<TextView>(R.id.rahukal_content)
            rahukalContentTV.text = weekModels?.get(i)?.getmRahukalTiming()
            val gulikaContentTV =
                weekViews[i].findViewById<TextView>(R.id.gulika_content)
            gulikaContentTV.text = weekModels?.get(i)?.getmGulikakalTiming()
            val yamagandaContentTV =
                weekViews[i].findViewById<TextView>(R.id.yamaganda_content)
            yamagandaContentTV.text =
                weekModels?.get(i)?.getmYamagandakalaTiming()
        }
    }

    /**
     * Sets up the view model, adapters and observers once the view exists
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Wiring order matters: the view model comes first, the adapters must exist before
        // refreshMonth triggers data, and handleCalendarData is registered before the fetch so it
        // sees its Loading state. Every observer uses viewLifecycleOwner, so it stops with the
        // view.
        super.onActivityCreated(savedInstanceState)
        val application = activity?.application as Application
        viewModel =
            ViewModelFactory(application).create(CalendarViewModel::class.java)

        // The emitted list is ignored; updateWeekRows reads the current value from the view model
        // itself.
        viewModel!!.weekLiveDataProperty.observe(viewLifecycleOwner) { weeks ->
            updateWeekRows()
        }
        // Load the week model data.
        viewModel!!.weekModels

        // Setup Adapters.
        setupAdapters()

        // Observers and Initialization.
        ResourceObserver.observe(
            this,
            viewModel!!.calendarResourceLiveData,
            this::handleCalendarData
        )

        ViewCompat.setNestedScrollingEnabled(binding!!.calendarGrid, false)


        viewModel!!.updateActiveDate(calendar!!)
        // Keeps the cached activeDate and the title in step with every active-date change,
        // including those caused by loadMonth.
        viewModel!!.activeDateLiveData.observe(viewLifecycleOwner) { activeDateModel ->
            this.activeDate = activeDateModel
            binding!!.monthTitle.text = formatMonthTitle()
        }

        // Starts the first month load for the date set in onCreateView.
        refreshMonth()

    }

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * DateChangeListener.
     */
    override fun onAttach(activityContext: Context) {
        super.onAttach(activityContext)
        Log.e(TAG, "onAttach:")
        listener = activityContext as DateChangeListener
    }

    /**
     * Inflates the layout and sets up everything that needs no view model: the calendar at today's
     * date, buttons, ads, grid layout managers, scroll listener and week rows. The elapsed time is
     * logged at the end.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val start = System.currentTimeMillis()



        binding = MonthBinding.inflate(inflater, container, false)
        calendar = Calendar.getInstance()
        binding!!.apply {
            nextButton.setOnClickListener(this@MonthFragment)
            prevButton.setOnClickListener(this@MonthFragment)
        }

        // Replaces the 200 ms default with the platform's short animation time for both open and
        // close animations.
        animDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

        val testDeviceIds = listOf("YOUR_TEST_DEVICE_ID")  // add your device id
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        // Applied before this fragment creates any ad helper, so its requests use this
        // configuration.
        MobileAds.setRequestConfiguration(configuration)
        binding!!.apply {
            // Dimmed because the calendar starts on the current month; updateTodayButton uses the
            // same 125 and 255 values.
            todayButton.imageAlpha = 125
            // Qualified because inside binding.apply a bare adView refers to the binding's view,
            // not this field.
            this@MonthFragment.adView = adView
        }
        adManager = InterstitialAdHelper(context)

        ViewCompat.setNestedScrollingEnabled(binding!!.calendarGrid, false)
        // Five columns, so cells fill the grid row by row in groups of five.
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 5)
        binding!!.calendarGrid.layoutManager = mLayoutManager
        binding!!.enlargeFasting.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }

        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        binding!!.calendarGrid.layoutParams = lp

        binding!!.calendarGrid.setHasFixedSize(true)

        Utility.setupCloseButton(context, binding!!.enlargeDay.closeButton)

        // Acts only when the shown month or year differs from today's. It copies today's month and
        // year, then updateTodayButton dims the button and reloads.
        binding!!.todayButton.setOnClickListener {
            if ((Calendar.getInstance()
                    .get(Calendar.MONTH) != calendar!![Calendar.MONTH]) || (Calendar.getInstance()
                    .get(Calendar.YEAR) != calendar!![Calendar.YEAR])
            ) {
                calendar!![Calendar.MONTH] = Calendar.getInstance()[Calendar.MONTH]
                calendar!![Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
                updateTodayButton()
            }
        }

        setupScrollListener()
        setupWeekHeaders()

        val total = System.currentTimeMillis() - start
        Log.e(TAG, " total timestamp  on createview"+ total)
        return binding!!.root
    }

    /**
     * The banner and interstitial helper are released with the fragment, not with its view.
     */
    override fun onDestroy() {
        adView?.destroy()
        adView = null
        adManager?.release()
        super.onDestroy()
    }
    /** Returns true if the fragment consumed the back press. */
    fun handleBackPressed(): Boolean {
        val dayOpen = binding?.enlargeDay?.rootLayout?.visibility == View.VISIBLE
        val weekOpen = binding?.enlargeWeek?.rootLayout?.visibility == View.VISIBLE
        val fastingOpen = binding?.enlargeFasting?.container?.visibility == View.VISIBLE

        val anyOpen = dayOpen || weekOpen || fastingOpen

        if (!anyOpen) {
            return adManager?.dismissLoadingDialogIfShowing() == true
        }
        closeOpenPanels()
        return true
    }

    /**
     * Cells tagged with a CalendarModel open the day panel. Any other cell must carry a
     * TempararyModel, or the cast throws, and it opens the list panel titled with the month. The
     * panel is filled before the zoom starts, so it appears with content. The list container is
     * its own close control.
     */
    override fun onDayClick(v: View, position: Int) {
        closeOpenPanels()  // Close any previously opened panel
        if (v.tag is CalendarModel) {
            Analytics.getInstance(context).logEvent("EVENT MONTHLY", "event month click")
            fillDayDetail(v)
            animateExpand(v, binding!!.enlargeDay.rootLayout, binding!!.enlargeDay.closeButton)
        } else {
            Analytics.getInstance(context).logEvent("EVENT MONTHLY", "event festival click")
            val model = v.tag as TempararyModel
            binding!!.enlargeFasting.value1.text = model.text
            binding!!.enlargeFasting.title.text = binding!!.monthTitle.text
            showFestivalList(model)
            animateExpand(v, binding!!.enlargeFasting.container, binding!!.enlargeFasting.container)
        }
    }

    /**
     * isVisible gates showTutorial, so walkthroughs only appear while the fragment is resumed.
     */
    override fun onPause() {
        adView?.pause()
        isVisible = false
        super.onPause()
    }

    override fun onResume() {
        adView?.resume()
        isVisible = true
        super.onResume()
    }

    override fun onStop() {
        adManager?.onPause()
        super.onStop()

    }

    /**
     * Steps `calendar` one month back or forward and keeps the step only if the new year appears
     * as a value in CalendarYear. Example: from January of year Y, prev gives December of Y−1. If
     * "Y−1" matches no entry, the add is reversed and nothing reloads. On success it may show an
     * interstitial, closes panels and reloads through updateTodayButton.
     */
    override fun onClick(v: View) {

        if (v.id == binding!!.prevButton.id) {
            calendar!!.add(Calendar.MONTH, -1)
            val year = calendar!!.get(Calendar.YEAR)
            for (calendarYear in CalendarYear.values()) {
                if (calendarYear.value == year.toString()) {
                    navCount++
                    adManager?.maybeShowInterstitial(activity)
                    closeOpenPanels()
                    updateTodayButton()
                    // Returning on the first match skips the reversing add below.
                    return
                }
            }
            calendar!!.add(Calendar.MONTH, 1)
            return
        }
        if (v.id == binding!!.nextButton.id) {
            calendar!!.add(Calendar.MONTH, 1)
            val year = calendar!!.get(Calendar.YEAR)
            for (calendarYear in CalendarYear.values()) {
                if (calendarYear.value == year.toString()) {
                    closeOpenPanels()
                    navCount++
                    adManager?.maybeShowInterstitial(activity)
                    updateTodayButton()
                    return
                }
            }
            calendar!!.add(Calendar.MONTH, -1)
        }
    }

    /**
     * The saved note itself is not read; the panel's titles are reloaded from the view model.
     */
    override fun onReminderSaved(notes: Notes) {
        showNotesForDay()
    }

    /**
     * Does nothing unless the fragment is resumed, and shows the walkthrough for `key` only when
     * shouldShow(key) returns true.
     */
    private fun showTutorial(view: View, key: String, @StringRes titleRes: Int, @StringRes contentRes: Int) {
        if (!isVisible) return

        val walkthrough = SpotLightWalkthrough(context, object : WalkthroughListener {
            override fun onClose() { Analytics.getInstance(context).logEvent("tutorial close", "tutorial close", "calendar") }
        })
        if (walkthrough.shouldShow(key)) {
            walkthrough.show(key, view, this, titleRes, contentRes)
        }
    }

    /**
     * Dims the today button to 125 when `calendar` is on the current month and year, and sets it
     * to 255 otherwise. Every month change passes through here, so this is also where the reload
     * is triggered.
     */
    private fun updateTodayButton() {
        if ((Calendar.getInstance()
                .get(Calendar.MONTH) == calendar!![Calendar.MONTH]) && (Calendar.getInstance()
                .get(Calendar.YEAR) == calendar!![Calendar.YEAR])
        ) {
            binding!!.todayButton.imageAlpha = 125
        } else {
            binding!!.todayButton.imageAlpha = 255
        }
        refreshMonth()
    }

    /**
     * Shows the list matching the tapped item's type in the enlarged panel
     */
    private fun showFestivalList(model: TempararyModel) {
        // Type 1 shows fastAdapter, 0 shows festivalAdapter and 2 shows shubhAdapter; any other
        // type leaves the recycler's previous adapter in place.
        if (model.type == 1) {
            binding!!.enlargeFasting.recyclerView.setAdapter(fastAdapter)
            fastAdapter.notifyDataSetChanged()
        } else if (model.type == 0) {
            binding!!.enlargeFasting.recyclerView.setAdapter(festivalAdapter)
            festivalAdapter.notifyDataSetChanged()
        } else if (model.type == 2) {
            binding!!.enlargeFasting.recyclerView.setAdapter(shubhAdapter)
            shubhAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Fills week detail into corresponding layout
     */
    private fun fillWeekDetail(v: View?) {
        // Copies the tapped row's day name and the three timings from its WeekModel tag into the
        // week panel, then colours the panel with the model's background.
        binding!!.enlargeWeek.rootLayout.visibility = View.VISIBLE

        val model = v?.tag as WeekModel
        val weekText = v.findViewById<TextView>(R.id.week_name)
        binding!!.enlargeWeek.weekName.text = weekText.text
        binding!!.enlargeWeek.gulikaValue.text = model.getmGulikakalTiming()
        binding!!.enlargeWeek.yamagandaValue.text = model.getmYamagandakalaTiming()
        binding!!.enlargeWeek.rahukalValue.text = model.getmRahukalTiming()

        Utility.setBackgroundColor(binding!!.enlargeWeek.rootLayout, model.mBackgroundColor)
    }

    /**
     * Creates the grid and list adapters and subscribes each to its LiveData. The grid adapter
     * gets the current gridHeight, still 0 before the first measurement; setCellHeight updates it
     * later.
     */
    private fun setupAdapters() {
        binding!!.loadingView.visibility = View.GONE
        monthAdapter = CalendarAdapter(
            activity,
            viewModel!!.calendarList,
            calendar,
            gridHeight,
            viewModel
        )
        monthAdapter!!.setListener(this)
        binding!!.calendarGrid.adapter = monthAdapter


        // Casting a null value throws, so fastingLiveData must already hold a list when this runs.
        fastAdapter = FastAdapter(viewModel!!.fastingLiveData.value as ArrayList<Any>, requireContext(), ListType.MONTH)
        viewModel!!.fastingLiveData.observe(viewLifecycleOwner) { newList ->
            fastAdapter.setItems(ArrayList(newList))
        }
        festivalAdapter = FestivalListAdapter(
            viewModel!!.festivalsLiveDataOf.value,
            context,
            ListType.MONTH
        )

        viewModel!!.festivalsLiveDataOf.observe(viewLifecycleOwner) { newList ->
            festivalAdapter.setFestivals(newList)
        }
        shubhAdapter = MixedListAdapter(shubhList, ListType.SHUBHMUHURATH_CALENDAR)
        // The emitted value is ignored; refreshShubhList fetches the list for the active month
        // itself.
        viewModel!!.muhurthsLiveData.observe(viewLifecycleOwner) {
            refreshShubhList()
        }
    }

    /**
     * Measures the grid on its next layout, once, and pushes a changed height to the adapter. For
     * example, on the first load gridHeight goes from 0 to a measured 1200, and
     * setCellHeight(1200) is called; an unchanged height skips the call.
     */
    private fun setupLayoutListener() {
        binding!!.calendarGrid.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding!!.calendarGrid.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (binding!!.calendarGrid.getMeasuredHeight() != gridHeight) {
                        gridHeight = binding!!.calendarGrid.getMeasuredHeight()
                        monthAdapter?.setCellHeight(gridHeight)
                    }
                }
            })
    }

    /**
     * The single entry point for reloading the shown month.
     */
    private fun refreshMonth() {
        loadMonth()
    }

    /**
     * Builds the month title
     */
    private fun formatMonthTitle(): String {
        return "${activeDate?.mMonth} ${activeDate?.mYearLocale}"
    }

    /**
     * On every scroll state change it logs both item counts and detaches itself once the layout
     * manager's count equals the grid adapter's.
     */
    private fun setupScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                val totalItemCount: Int? = layoutManager?.itemCount
                val monthAdapterItemCount: Int? = monthAdapter?.itemCount
                Log.e(TAG, "item count $totalItemCount item count $monthAdapterItemCount")
                if (totalItemCount == monthAdapter?.itemCount) {
                    binding!!.calendarGrid.removeOnScrollListener(this)
                }
            }
        }
        binding!!.calendarGrid.addOnScrollListener(scrollListener)
    }

    /**
     * Passes the grid height on to the month adapter
     */
    private fun setScrollPosition(height: Int) {
        monthAdapter!!.setCellHeight(height)
    }

    private fun showError(fetchedFromDatabase: Boolean) {

    }

    private fun showLoading() {

    }
}
