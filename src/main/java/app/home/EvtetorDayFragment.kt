/*
 * Every date change, whether from the day buttons, the date picker or setDate, mutates the same
 * calendar and goes through refreshDay. refreshDay pushes that date into DailyViewModel and
 * re-observes two LiveData: the active date, which feeds the data-bound header, and the per-day
 * detail. The detail observer stores the loaded DayViewModel and copies its three time lists into
 * the layout. The view model exists only from onActivityCreated onward, so date changes need that
 * step first, and the binding is valid only between onCreateView and onDestroyView. Stepping a day
 * also gives the interstitial helper a chance to show an ad.
 */
package app.home

import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdView
import app.calendar.AdTemplateHolder
import app.databinding.RahukalamLayoutBinding
import app.listener.DayActionListener
import app.viewmodel.DailyViewModel
import com.lorsalix.kannadapanchanga.InterstitialAdHelper
import com.lorsalix.kannadapanchanga.ViewModelFactory
import com.lorsalix.kannadapanchanga.Utills.CalendarYear
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.DayViewModel
import java.util.Calendar

/**
 * Shows one day's Rahu Kalam, Gulikai Kalam and Yamaganda times for the date held in calendar, and steps
 * that date with the previous and next controls.
 */
class EvtetorDayFragment : Fragment(), View.OnClickListener {
    /**
     * Built in onCreateView with the current context, paused in onStop and released in onDestroy.
     */
    private lateinit var mAdModule: InterstitialAdHelper
    private var viewModel: DailyViewModel? = null
    /**
     * Last day detail delivered by the view model; it stays null until the first load, and
     * bindKalamTimes returns early while it is null.
     */
    private var day: DayViewModel? = null

    private var binding: RahukalamLayoutBinding? = null
    /**
     * The date on screen. All navigation paths change this one instance in place, so each later
     * read sees the latest date.
     */
    private var calendar: Calendar? = null
    private var listener: DayActionListener? = null
    private var adView: AdView? = null
    private var count = 0
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so calendar is already set here; the view model is built directly by
        // the factory and is not kept by a ViewModelProvider.
        viewModel = ViewModelFactory(activity?.application as Application).create(
            DailyViewModel::class.java
        )
        viewModel!!.setActiveDate(calendar)
        observeDay()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement DayActionListener, or this cast throws
        // ClassCastException.
        listener = context as DayActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = RahukalamLayoutBinding.inflate(inflater, container, false)
        binding!!.prevButton.setOnClickListener(this)
        binding!!.rahuKalamIconOne.setOnClickListener(this)
        binding!!.rahuKalamTitle.setOnClickListener(this)
        binding!!.dayImage.setOnClickListener(this)

        // The fragment starts on the current date, and onActivityCreated later passes this
        // calendar to the view model.
        calendar = Calendar.getInstance()
        val mNativeTemplateView = binding!!.includedTemplate.templateView
        AdTemplateHolder(mNativeTemplateView, 1)
        mAdModule = InterstitialAdHelper(context)
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The destroyed views are not kept.
        binding = null
    }

    override fun onDestroy() {
        if (adView != null) {
            adView!!.destroy()
        }
        mAdModule.release()
        adView = null
        super.onDestroy()
    }

    override fun onPause() {
        if (adView != null) {
            adView!!.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (adView != null) {
            adView!!.resume()
        }
        super.onResume()
    }

    override fun onStop() {
        mAdModule.onPause()
        super.onStop()
    }

    override fun onClick(v: View) {
        if (v.id == binding!!.prevButton.id) {
            // Calendar.add rolls across month and year ends, so stepping back from 1 March lands
            // on the last day of February.
            calendar!!.add(Calendar.DATE, -1)
            refreshDay()
            count++

            mAdModule.maybeShowInterstitial(activity)
        } else if (v.id == binding!!.rahuKalamIconOne.id) {
            count++

            mAdModule.maybeShowInterstitial(activity)

            // The forward step offers the ad before moving the date, while the back step moves
            // first; both then refresh the same way.
            calendar!!.add(Calendar.DATE, +1)
            refreshDay()
        } else if (v.id == binding!!.rahuKalamTitle.id || v.id == binding!!.dayImage.id) {
            showDatePicker()
        }
    }

    private fun showDatePicker() {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so m passes straight through;
        // for July it is 6.
        val y = calendar!![Calendar.YEAR]
        val m = calendar!![Calendar.MONTH]
        val d = calendar!![Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth -> onDateSet(view, year, monthOfYear, dayOfMonth) }, y, m, d)
        dialog.show()
    }

    private fun refreshDay() {
        viewModel!!.setActiveDate(calendar)
        observeDay()
    }

    private fun observeDay() {
        viewModel!!.setActiveDate(calendar)
        // This value is read right after setActiveDate and is asserted non-null below, because its
        // day, month and year choose which detail to load.
        val activeDate = viewModel?.activeDate?.value
        // Every refresh drops the earlier day's observers before adding its own, so only the
        // latest day's observers stay registered.
        viewModel?.activeDate?.removeObservers(viewLifecycleOwner)
        viewModel?.activeDate?.observe(viewLifecycleOwner, Observer { activeDateModel ->
            bindActiveDate(
                activeDateModel
            )
        })
        // Day, month and year come from the active date model, not from calendar directly; the month
        // file is named without a leading zero ("7", not "07").
        val dayLiveData = viewModel?.loadDailyDetail(
            activeDate!!.mDateInInt,
            activeDate.mMonthInInt.trimStart('0'),
            activeDate.mYear
        )
        dayLiveData?.removeObservers(viewLifecycleOwner)
        // Each delivered detail replaces day and redraws all three time blocks.
        dayLiveData?.observe(viewLifecycleOwner, Observer { dayViewModel -> onDayChanged(dayViewModel) })
    }

    private fun bindActiveDate(d: ActiveDateModel) {
        binding!!.activeDateModel = d
    }

    private fun onDayChanged(dayViewModel: DayViewModel) {
        day = dayViewModel
        bindKalamTimes()
    }

    private fun bindKalamTimes() {
        val d = day ?: return

        // With two or more entries, the second goes to the note view and the first to the date
        // view; with one entry, the note is hidden; with none (null or empty), "NONE" shows.
        if (d.rahuKalam != null && d.rahuKalam!!.size > 1) {
            binding!!.rahuKalamNote.text = d.rahuKalam!![1]
            binding!!.rahuKalamDate.text = d.rahuKalam!![0]
            binding!!.rahuKalamNote.visibility = View.VISIBLE
        } else if (d.rahuKalam != null && d.rahuKalam!!.size > 0) {
            binding!!.rahuKalamDate.text = d.rahuKalam!![0]
            binding!!.rahuKalamNote.visibility = View.GONE
        } else {
                binding!!.rahuKalamDate.text = "NONE"
                binding!!.rahuKalamNote.visibility = View.GONE
            }
        // Gulikai Kalam follows the same two, one or none rule, using the end and label views.
        if (d.gulikaiKalam != null && d.gulikaiKalam!!.size > 1) {
            binding!!.rahuKalamEnd.text = d.gulikaiKalam!![1]
            binding!!.rahuKalamLabel.text = d.gulikaiKalam!![0]
            binding!!.rahuKalamEnd.visibility = View.VISIBLE

        } else if (d.gulikaiKalam != null && d.gulikaiKalam!!.size > 0) {
            binding!!.rahuKalamLabel.text = d.gulikaiKalam!![0]
            binding!!.rahuKalamEnd.visibility = View.GONE
        } else {
                binding!!.rahuKalamLabel.text = "NONE"
                binding!!.rahuKalamEnd.visibility = View.GONE
            }

        // Yamaganda follows the same rule, with its second entry in the time view and its first in
        // the summary view.
        if (d.yamaganda != null && d.yamaganda!!.size > 1) {
            binding!!.rahuKalamTime.text = d.yamaganda!![1]
            binding!!.rahuKalamSummary.text = d.yamaganda!![0]
            binding!!.rahuKalamTime.visibility = View.VISIBLE
        } else if (d.yamaganda != null && d.yamaganda!!.size > 0) {
            binding!!.rahuKalamSummary.text = d.yamaganda!![0]
            binding!!.rahuKalamTime.visibility = View.GONE
        } else {
                binding!!.rahuKalamSummary.text = "NONE"
                binding!!.rahuKalamTime.visibility = View.GONE
            }
    }

    //----------------------------- Date Picker ---------------------------------------------------------
    fun setDate(year: Int, month: Int, date: Int) {
        // The date changes only when the year's text equals the value of some CalendarYear entry.
        // Any other year is ignored, with no change and no refresh. refreshDay needs the view
        // model, so this must come after onActivityCreated.
        for (calendarYear in CalendarYear.values()) {
            if (calendarYear.value == year.toString()) {
                if (calendar == null) calendar = Calendar.getInstance()
                // The month is zero-based, as the picker supplies it. Lenient Calendar rolls an
                // overflowing day forward, so day 31 with month 1 (February) of 2023 becomes 3
                // March.
                calendar!![Calendar.YEAR] = year
                calendar!![Calendar.MONTH] = month
                calendar!![Calendar.DAY_OF_MONTH] = date
                refreshDay()
                break
            }
        }
    }

    private fun onDateSet(d: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        setDate(year, month, dayOfMonth)
    }

    companion object Factory {
        private const val TAG = "NewRahulkalFragment"
        fun create(): EvtetorDayFragment {
            // The fragment has no arguments, so its date always starts from the current time.
            return EvtetorDayFragment()
        }
    }
}
