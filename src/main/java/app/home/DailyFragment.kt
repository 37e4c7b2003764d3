/*
 * Shows the details of one chosen day. The calendar field holds that day, and each change to it
 * (Previous, Next, Today or the date picker) goes through reloadData, which hands the date to
 * DailyViewModel and registers the LiveData observers again in observeData. Those observers fill
 * the Kalam slots, the fasting list shared with dayAdapter, the festival list and the notes for
 * that date. onCreateView must run before onActivityCreated, because it inflates binding and
 * creates calendar, and the later setup and first load rely on both. A remote config flag decides
 * whether a shop fragment is added, and the interstitial helper is released with the view.
 */
package app.home

import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.remoteconfig.FirebaseRemoteConfigSettings
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.Utills.CalendarYear
import com.lorsalix.kannadapanchanga.InterstitialAdHelper
import com.lorsalix.kannadapanchanga.ViewModelFactory
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.DayViewModel

import app.databinding.DailyLayoutBinding

import java.util.Calendar

import repository.ListType

import app.viewmodel.DailyViewModel

import shop.ShopHomeFragment

import app.calendar.FastAdapter
import app.calendar.FestivalListAdapter
import app.calendar.AdTemplateHolder

/**
 * The single click listener for btnPrevious, btnNext, btnToday and tvDate, all registered in
 * onCreateView; onClick tells them apart by view id.
 */
class DailyFragment : Fragment(), View.OnClickListener {

    /**
     * Null until onActivityCreated builds it; reloadData checks this, so a click before then moves
     * calendar without loading anything.
     */
    private var viewModel: DailyViewModel? = null
    private lateinit var binding: DailyLayoutBinding
    private var dayAdapter: FastAdapter? = null
    private var notesAdapter: FastAdapter? = null
    /**
     * The date on screen. It is created in onCreateView, stepped by onClick, set by onDatePicked
     * and replaced on Today, and it is handed to the view model on every reload.
     */
    private var calendar: Calendar? = null
    /**
     * A copy of viewModel.activeDate, written by its observer and read by updateDateHeader.
     */
    private var activeDate: ActiveDateModel? = null
    /**
     * Set by the daily detail observer just before bindAmritKalam and bindKalams read it with !!.
     */
    private var dayModel: DayViewModel? = null
    private var adShowCount: Int = 0
    private lateinit var mAdmodule: InterstitialAdHelper
    private var templateAd: AdTemplateHolder? = null
    private var adView: AdView? = null
    private var festivalAdapter: FestivalListAdapter? = null
    /**
     * Passed to dayAdapter in onActivityCreated and afterwards only cleared and refilled in place,
     * so the list object given to the adapter stays the same one.
     */
    lateinit var recyclerItems: MutableList<Any>
    private var listener: DateChangeListener? = null
    /**
     * Keeps the current date's notes query so that the next observeData call can detach its
     * observer before asking for a new one.
     */
    private var notes: LiveData<List<Notes>>? = null

    /**
     * DatePickerDialog uses the same zero-based month as Calendar, so the dialog opens on the date
     * now shown; for example, a calendar on 5 March passes month 2.
     */
    private fun showDatePicker() {
        val year = calendar!!.get(Calendar.YEAR)
        val monthOfYear = calendar!!.get(Calendar.MONTH)
        val dayOfMonth = calendar!!.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(requireContext(),{view,pickedYear,pickedMonth,pickedDay ->
            onDatePickerResult(view,pickedYear,pickedMonth,pickedDay)
        }, year, monthOfYear, dayOfMonth)

        dialog.show()
    }
    /**
     * Replaces whatever sits in shopLayout through the child fragment manager, so a second call
     * swaps the shop fragment rather than stacking another one.
     */
    private fun showShop() {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.shopLayout, ShopHomeFragment.newInstance(3))
            .commit()
    }
    /**
     * Joins month, locale year and week name with single spaces; activeDate must already have been
     * set by the activeDate observer.
     */
    private fun updateDateHeader() {
        binding.tvDate.setText("${activeDate!!.mMonth} ${activeDate!!.mYearLocale} ${activeDate!!.mWeekName}")
    }

    /**
     * Each slot follows one rule. Two or more entries show both text views, and one entry hides
     * the second view. A null or empty list shows "NONE". Any exception ends in a toast, so the
     * Abhijit slot is skipped if the Amrit Kalam slot throws.
     */
    private fun bindAmritKalam() {
        try{
            if (dayModel!!.amritKalam != null && dayModel!!.amritKalam!!.size > 1) {
                binding.tvAmritKalamSecond.setText(dayModel!!.amritKalam!![1])
                binding.tvAmritKalam.setText(dayModel!!.amritKalam!![0])
                binding.tvAmritKalamSecond.visibility = View.VISIBLE
            } else if (dayModel!!.amritKalam != null && dayModel!!.amritKalam!!.size > 0) {
                binding.tvAmritKalam.setText(dayModel!!.amritKalam!![0])
                binding.tvAmritKalamSecond.visibility = View.GONE
            } else {
                binding.tvAmritKalam.setText("NONE")
                binding.tvAmritKalamSecond.visibility = View.GONE
            }

            if (dayModel!!.abhijit != null && dayModel!!.abhijit!!.size > 1) {
                binding.tvAbhijitSecond.setText(dayModel!!.abhijit!![1])
                binding.tvAbhijit.setText(dayModel!!.abhijit!![0])
                binding.tvAbhijitSecond.visibility = View.VISIBLE
            } else if (dayModel!!.abhijit != null && dayModel!!.abhijit!!.size > 0) {
                binding.tvAbhijit.setText(dayModel!!.abhijit!![0])
                binding.tvAbhijitSecond.visibility = View.GONE
            } else {
                binding.tvAbhijit.setText("NONE")
                binding.tvAbhijitSecond.visibility = View.GONE
            }
        }catch (e: Exception){
            Toast.makeText(context, "Sorry something went wrong", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Follows the same three-way rule as bindAmritKalam for Rahu Kalam, Gulikai and Yamaganda, but
     * has no try/catch, so an exception here reaches the observer that called it.
     */
    private fun bindKalams() {
        if (dayModel!!.rahuKalam != null && dayModel!!.rahuKalam!!.size > 1) {
            binding.tvRahuKalamSecond.setText(dayModel!!.rahuKalam!![1])
            binding.tvRahuKalam.setText(dayModel!!.rahuKalam!![0])
            binding.tvRahuKalamSecond.visibility = View.VISIBLE
        } else if (dayModel!!.rahuKalam != null && dayModel!!.rahuKalam!!.size > 0) {
            binding.tvRahuKalam.setText(dayModel!!.rahuKalam!![0])
            binding.tvRahuKalamSecond.visibility = View.GONE
        } else {
            binding.tvRahuKalam.setText("NONE")
            binding.tvRahuKalamSecond.visibility = View.GONE
        }

        if (dayModel!!.gulikaiKalam != null && dayModel!!.gulikaiKalam!!.size > 1) {
            binding.tvGulikaiSecond.setText(dayModel!!.gulikaiKalam!![1])
            binding.tvGulikai.setText(dayModel!!.gulikaiKalam!![0])
            binding.tvGulikaiSecond.visibility = View.VISIBLE
        } else if (dayModel!!.gulikaiKalam != null && dayModel!!.gulikaiKalam!!.size > 0) {
            binding.tvGulikai.setText(dayModel!!.gulikaiKalam!![0])
            binding.tvGulikaiSecond.visibility = View.GONE
        } else {
            binding.tvGulikai.setText("NONE")
            binding.tvGulikaiSecond.visibility = View.GONE
        }

        if (dayModel!!.yamaganda != null && dayModel!!.yamaganda!!.size > 1) {
            binding.tvYamagandaSecond.setText(dayModel!!.yamaganda!![1])
            binding.tvYamaganda.setText(dayModel!!.yamaganda!![0])
            binding.tvYamagandaSecond.visibility = View.VISIBLE
        } else if (dayModel!!.yamaganda != null && dayModel!!.yamaganda!!.size > 0) {
            binding.tvYamaganda.setText(dayModel!!.yamaganda!![0])
            binding.tvYamagandaSecond.visibility = View.GONE
        } else {
            binding.tvYamaganda.setText("NONE")
            binding.tvYamagandaSecond.visibility = View.GONE
        }

    }

    /**
     * Does nothing while viewModel is null; otherwise the view model is given the date twice, here
     * and again at the start of observeData.
     */
    private fun reloadData() {
        if (viewModel != null) {
            viewModel!!.setActiveDate(calendar)
            loadData()
        }
    }

    /**
     * Each call drops the previous date's observers and registers a new set on viewLifecycleOwner.
     * They all read the date captured in dateModel at call time.
     */
    private fun observeData() {
        // The date must be passed first, because the next line reads activeDate.value with !! and
        // all the queries below are keyed by it.
        viewModel!!.setActiveDate(calendar)

        val dateModel = viewModel!!.activeDate.value!!
        // Leading zeros are stripped from the month string, so "07" is sent as "7", while the day
        // and year are sent unchanged.
        val model = viewModel!!
            .loadDailyDetail(dateModel.mDateInInt, dateModel.mMonthInInt.trimStart('0'), dateModel.mYear)

        viewModel!!.activeDate.removeObservers(viewLifecycleOwner)
        // Observing again only after removeObservers keeps one activeDate observer per view
        // lifecycle, however many times the date changes.
        viewModel!!.activeDate.observe(viewLifecycleOwner, {
            binding.setActiveDateModel(viewModel?.activeDate?.value as ActiveDateModel)
            this.activeDate = it
            onDateChanged()
        })

        model.removeObservers(viewLifecycleOwner)
        model.observe(viewLifecycleOwner, { t ->
            binding.setDayViewModel(model.value)
            this.dayModel = t
            bindAmritKalam()
            bindKalams()
            // The day's fasting comes with the day itself.
            recyclerItems.clear()
            // getDailyFastingList must return non-null here; the fasting observer below does the
            // same refill, so whichever of the two fires last sets what dayAdapter shows.
            recyclerItems.addAll(viewModel!!.getDailyFastingList()!!)
            dayAdapter!!.notifyDataSetChanged()
        })

        // The festival query is keyed only by year, so the day's festivals are picked by
        // filterFestivalsForDate using the month and date captured in dateModel; festivalAdapter
        // was built over viewModel.selectedFestivals, so it is only notified.
        viewModel!!
            .loadFestivalDetail(dateModel.mYear, "festival")
            .apply { removeObservers(viewLifecycleOwner) }
            .observe(viewLifecycleOwner,{t ->
                viewModel!!.filterFestivalsForDate(dateModel.mMonthInInt, dateModel.mDate)
                festivalAdapter!!.notifyDataSetChanged()
            })

        // The fasting update gets the month string converted to a number minus one, so "07"
        // becomes 6; toInt throws if that string is not numeric.
        viewModel!!
            .loadFastingList(dateModel.mYear, "fasting")
                .apply { removeObservers(viewLifecycleOwner) }
                .observe(viewLifecycleOwner,{ t ->
                    viewModel!!.updateFastingList(
                        dateModel.mMonthInInt.toInt() - 1,
                        dateModel.mDate)
                    recyclerItems.clear()
                    recyclerItems.addAll(viewModel!!.getDailyFastingList()!!)
                    dayAdapter!!.notifyDataSetChanged()
                })

        // Clearing first means a new date shows none of the previous date's notes, even before the
        // new query answers.
        notesAdapter?.clearItems()
        // The previous date's notes query is no longer observed.
        notes?.removeObservers(viewLifecycleOwner)
        notes = viewModel?.getNotesForDate(dateModel.mDateForNote, dateModel.mMonthInt, dateModel.mYearInt)
        notes?.observe(viewLifecycleOwner, {
                // This local notes shadows the field. filterNotesForActiveDate narrows the query
                // result further, and an empty result hides notesLayout without touching the
                // adapter, which was already cleared above.
                val notes = viewModel!!.filterNotesForActiveDate(it)
                if (notes.size > 0) {
                    binding.notesLayout.visibility = View.VISIBLE
                    notesAdapter?.setItems(ArrayList(notes))
                } else {
                    binding.notesLayout.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Forwards the back button to the host's onCleared through the listener set in onAttach;
     * nothing happens if listener is null.
     */
    private fun onBackClick(view: View) {listener?.onCleared() }
    private fun onDatePickerResult(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        onDatePicked(year,month,dayOfMonth)
    }
    private fun onDateChanged() { updateDateHeader() }
    /**
     * The settings use the builder's defaults. SHOW_SHOP is read only after fetchAndActivate
     * completes, which happens on success or failure, so a failed fetch leaves the value that is
     * already active.
     */
    private fun fetchRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        // The shop is added only after the settings task completes and the nested task then
        // completes. The inner listener is bound to the activity, so it is dropped when the
        // activity stops; a fragment already detached adds nothing.
        remoteConfig.setConfigSettingsAsync(configSettings)
            .addOnCompleteListener {
                val activity = activity ?: return@addOnCompleteListener
                remoteConfig.fetchAndActivate().addOnCompleteListener(
                    activity,
                    {
                        if (remoteConfig.getBoolean("SHOW_SHOP")){
                            showShop()
                        }
                    }
                )
            }
    }

    /**
     * Runs after onCreateView, so binding and calendar exist here. It builds the view model and
     * adapters and then starts the first load; the first fill of recyclerItems calls
     * getDailyFastingList before any query has answered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelFactory(activity?.application as Application).create(DailyViewModel::class.java)
        recyclerItems = ArrayList()
        recyclerItems.addAll(viewModel!!.getDailyFastingList()!!)
        dayAdapter = FastAdapter(recyclerItems, requireContext(), ListType.DAY)
        notesAdapter = FastAdapter(ArrayList<Any>(), requireContext(), ListType.NOTES)
        binding.rvDay.adapter = dayAdapter
        binding.rvNotes.adapter = notesAdapter

        // FestivalListAdapter receives viewModel.selectedFestivals itself, the list that
        // filterFestivalsForDate works on for each date.
        festivalAdapter =
            FestivalListAdapter(viewModel!!.selectedFestivals, context, ListType.DAY)
        binding.rvFestival.adapter = festivalAdapter
        // Nested scrolling is turned off on the festival and day lists so that they scroll with
        // the outer layout rather than on their own.
        ViewCompat.setNestedScrollingEnabled(binding.rvFestival, false)
        ViewCompat.setNestedScrollingEnabled(binding.rvDay, false)
        loadData()
    }
    private fun loadData() {
        observeData()
    }

    /**
     * Takes a zero-based month, as DatePicker gives it. A year not listed in CalendarYear is
     * dropped without any message; for example, a year past the last entry leaves calendar and the
     * screen unchanged.
     */
    fun onDatePicked(year: Int, month: Int, day:Int) {

        val calendarYear = CalendarYear.values().find { yearEnum ->  yearEnum.value == year.toString()}

        calendarYear?.let {
            // Creates calendar if this is called before onCreateView has set it; reloadData still
            // waits for viewModel.
            if (calendar == null){
                calendar = Calendar.getInstance()
            }
            // Only year, month and date are changed, so the time of day already in calendar is
            // kept.
            calendar!!.set(Calendar.YEAR, calendarYear.value.toInt())
            calendar!!.set(Calendar.MONTH, month)
            calendar!!.set(Calendar.DATE, day)
            reloadData()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e(TAG, "onAttach: ")
        // The host context must implement DateChangeListener; otherwise this cast throws
        // ClassCastException while the fragment attaches.
        listener = context as DateChangeListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DailyLayoutBinding.inflate(inflater, container, false)
        // A fresh calendar each time the view is created means a recreated view starts on the
        // current date.
        calendar = Calendar.getInstance()

       binding.rvFestival.setHasFixedSize(true)
        binding.rvDay.setHasFixedSize(true)

        // The notes section starts hidden and is shown only when the notes observer finds entries
        // for the date.
        binding.notesLayout.visibility = View.GONE
        binding.rvDay.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvNotes.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
       binding.rvFestival.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        binding.btnPrevious.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnToday.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)

        // The ad template loads here, and mAdmodule is created here as well, so onStop and
        // onDestroyView, which use it without a check, find it set.
        templateAd = AdTemplateHolder(binding.adLayout.templateView, 1)
        templateAd!!.loadAd(activity)
        mAdmodule = InterstitialAdHelper(context)

        fetchRemoteConfig()

        binding.btnBack.setOnClickListener {
            onBackClick(it)
        }

        return binding.root
    }
    override fun onDestroyView() {
        adView?.destroy()
        // mAdmodule is released with the view, which matches its creation in onCreateView.
        mAdmodule.release()
        adView = null
        super.onDestroyView()
    }
    override fun onPause() {
        adView?.pause()
        super.onPause()
    }
    override fun onResume() {
        adView?.resume()
        super.onResume()
    }
    override fun onStop() {
        mAdmodule.onPause()
        super.onStop()
    }
    override fun onClick(v: View) {
        // Previous and Next step calendar by one day and keep the move only if the new year equals
        // a CalendarYear value as a string; otherwise they step back. For example, on 31 December
        // of the last listed year, Next reaches 1 January of an unlisted year and is undone, so
        // the screen stays put.
        var isDateInRange = false
        if (v.id == binding.btnPrevious.id) {
            calendar!!.add(Calendar.DATE, -1)
            val year = calendar!!.get(Calendar.YEAR)
            CalendarYear.values().forEach {
                if (it.value ==  year.toString()){
                    isDateInRange = true
                }
            }
            if (isDateInRange) {
                // Each accepted step asks the interstitial helper before reloading; whether an ad
                // appears is decided inside maybeShowInterstitial.
                adShowCount++
                mAdmodule.maybeShowInterstitial(activity)
                reloadData()
            } else {
                calendar!!.add(Calendar.DATE, 1)
            }
        } else if (v.id == binding.btnNext.id) {
            calendar!!.add(Calendar.DATE, 1)

            val year = calendar!!.get(Calendar.YEAR)
            CalendarYear.values().forEach {
                if (it.value ==  year.toString()){
                    isDateInRange = true
                }
            }
            if (isDateInRange) {
                adShowCount++
                mAdmodule.maybeShowInterstitial(activity)
                reloadData()
            } else {
                calendar!!.add(Calendar.DATE, -1)
            }
        } else if (v.id == binding.tvDate.id){
            showDatePicker()
        } else if (v.id == binding.btnToday.id){
            // Today builds a new Calendar instead of adjusting the old one, so both date and time
            // become the current moment, with no year range check like the other buttons apply.
            calendar = Calendar.getInstance()
            reloadData()
        }
    }

    companion object{
        /**
         * Used only by the log call in onAttach.
         */
        private const val TAG = "FragmentDaily"
    }
}
