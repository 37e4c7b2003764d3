/*
 * Builds the home screen: it inflates the layout, wires its tiles to other screens, and fills it
 * with the day's details, festival and fasting data, today's notes, mantras and a horoscope child
 * fragment. onCreateView sets up ads, preferences, the shared active date, click handlers and
 * child fragments. onActivityCreated then builds the view models and observes their LiveData, so
 * it depends on the state onCreateView leaves behind. Several tiles go through the shared
 * interstitial helper and start their activity only from its dismiss callback. The daily horoscope
 * is gated by a rewarded ad: an earned reward stores the active date under "DATE", and while that
 * stored value equals the active date the horoscope opens directly.
 */
package app.home

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanmevo.horoscope.ui.main.HoroscopeActivity
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.InterstitialAdHelper
import com.lorsalix.kannadapanchanga.Utills.Utility
import com.lorsalix.kannadapanchanga.ViewModelFactory
import com.lorsalix.kannadapanchanga.activities.BaseActivityCompact
import com.lorsalix.kannadapanchanga.activities.DailyTabActivity
import com.lorsalix.kannadapanchanga.activities.FastingDaysActivity
import com.lorsalix.kannadapanchanga.activities.FestivalTabActivity
import com.lorsalix.kannadapanchanga.activities.HoroscopeTabActivity
import com.lorsalix.kannadapanchanga.activities.MonthNotesActivity
import com.lorsalix.kannadapanchanga.activities.RahukalaActivity
import com.lorsalix.kannadapanchanga.activities.TempleViewActivity
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.Festival
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import analytics.Analytics
import evtetor.PeriodType
import app.calendar.FastAdapter
import app.databinding.HomeFragmentLayoutBinding
import app.remoteconfig.FirebaseRemoteConfigSettings
import app.viewmodel.DailyViewModel
import app.viewmodel.HomeViewModel
import horoscope.ui.HoroscopeFragment
import reminder.ReminderModel
import repository.ListType
import shop.ShopHomeFragment
import v7.DailyStatusFragment
import v8.SpotLightWalkthrough
import walkthrough.WalkthroughListener
import horoscopetype.HoroscopeCallback
import horoscopetype.HoroscopeType
import java.util.Calendar
import mantra.GodAdapter
import mantra.MantraViewModel
import java.util.Date

/**
 * Serves as the ad host for Utility, as the horoscope child's callback and as the reminder
 * dialog's listener; those callbacks arrive through the override methods below.
 */
class HomeFragment : Fragment(), Utility.AdsHost, HoroscopeCallback, ReminderDialog.DialogListener {

    /**
     * Set in onCreateView; the many !! reads throughout assume a view has already been created.
     */
    private var binding: HomeFragmentLayoutBinding? = null
    /**
     * Created in onActivityCreated, so refreshNotes and showNotes, which read it with !!, must run
     * after that.
     */
    private var viewModel: DailyViewModel? = null
    /**
     * The "pref" file holds the reward date under "DATE" and the notification switches.
     */
    private var prefs: SharedPreferences? = null

    /**
     * Shared instance from ActiveDateModel, reset to now in onCreateView and replaced whenever
     * HomeViewModel's activeDate emits.
     */
    private var activeDate: ActiveDateModel? = null
    private var adapter: FastAdapter? = null
    private var adView: AdView? = null
    private lateinit var adContainerView: FrameLayout
    /**
     * Guards showBannerAd, because the global layout listener fires on every layout pass and would
     * otherwise request a banner each time.
     */
    private var adLoaded = false
    /**
     * Selects the screen openHoroscopeScreen starts; every path in this class sets it to DAILY.
     */
    private var horoscopeType = PeriodType.DAILY
    private var analytics: Analytics? = null
    /**
     * Set by onRewardEarned during the ad and read when the ad is dismissed, so the horoscope
     * opens only after a real reward.
     */
    private var rewardEarned = false
    private var festival: Festival? = null
    private var progressBar: ProgressBar? = null
    private var fastingList: ArrayList<NewFastingModel>? = null
    private var notificationEnabled = false
    /**
     * Active-date string saved when the last reward was earned; compared with activeDate.mDate to
     * skip the reward dialog.
     */
    private var lastDate: String? = null
    private var mContext: Context? = null

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
        private const val TAG = "HomeFragment"
        /**
         * Shared by all instances and replaced on each onCreateView; reading it before the first
         * onCreateView throws UninitializedPropertyAccessException.
         */
        lateinit var adHelper: InterstitialAdHelper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = HomeFragmentLayoutBinding
            .inflate(inflater, container, false)

        analytics = Analytics.getInstance(context)

        progressBar = binding!!.loadingTwo

        // Initialization is asynchronous; the banner request does not wait for this callback but
        // is triggered from the layout listener below.
        MobileAds.initialize(requireContext()) {
            onAdInitialized(it)
        }

        adContainerView = binding!!.adLayout.adView
        // The AdView is created in code and placed inside the container that the layout provides.
        adView = AdView(requireContext())
        adContainerView.addView(adView)

        // The listener is never removed, so it runs on every layout; the adLoaded flag limits
        // loading to once per view.
        adContainerView.viewTreeObserver.addOnGlobalLayoutListener {
            showBannerAd()
        }

        prefs = requireActivity()
            .getSharedPreferences("pref", Context.MODE_PRIVATE)

        activeDate = ActiveDateModel.getmInstace()
        // Moves the shared date to the current moment each time a view is created.
        activeDate!!.updateDateInfo(Calendar.getInstance())

        // Read here so the horoscope tiles can compare it as soon as the click handlers are set.
        lastDate = prefs!!.getString("DATE", null)

        binding!!.rahuKalamLayout.calendarView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // A new helper, using the back-button interstitial unit, replaces the companion's previous
        // one for every created view.
        adHelper = InterstitialAdHelper(
            context,
            getString(R.string.full_ad_unit_id_back_button)
        )

        showTutorial(binding!!.monthlyView, "homescreen")

        // The global "enable_notification" switch, default true, comes first; when it is on, the
        // per-month flag keyed by activeDate.mMonthInEnglish decides, also defaulting to true.
        if (prefs!!.getBoolean("enable_notification", true)) {
            notificationEnabled =
                prefs!!.getBoolean(activeDate!!.mMonthInEnglish, true)
        } else {
            notificationEnabled = false
        }

        // Views and handlers are paired as written here; for example tithiLayout shares the app
        // and the two rahuKalamLayout arrows add a reminder and open month notes.
        binding!!.run {

            abhijitLayout.setOnClickListener { onDailyClick(it) }

            monthlyView.setOnClickListener { onMonthlyClick(it) }

            fastingLayout.setOnClickListener { onFastingClick(it) }

            noteLayout.setOnClickListener { onFestivalClick(it) }

            sunLayout.setOnClickListener { onRahukalaClick(it) }

            festivalCard.setOnClickListener { onHoroscopeDayClick(it) }

            tithiLayout.setOnClickListener { onShareAppClick(it) }

            refreshLayout.setOnClickListener { onShubhmuhurthClick(it) }

            nakshatraText.setOnClickListener { onTemplesClick(it) }

            moonLayout.setOnClickListener { onShareClick(it) }

            sunriseLayout.setOnClickListener { onRateClick(it) }

            rahuKalamLayout.prevArrow
                .setOnClickListener { onReminderAddClick(it) }

            rahuKalamLayout.nextArrow
                .setOnClickListener { onMonthNotesClick(it) }
        }

        Log.e(TAG, "onCreateView: ")

        Utility.reloadAds(activity)

        val holidaysLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        loadHoroscope()

        binding?.holidaysList?.layoutManager = holidaysLayoutManager
        // Each emission of the mantra list replaces the horizontal list's adapter with a new
        // GodAdapter.
        ViewModelFactory(requireActivity().application).create(MantraViewModel::class.java).getMantras()
            .observe(viewLifecycleOwner) { binding?.holidaysList?.adapter = GodAdapter(it) }

        // Remote config completes asynchronously and places the status and shop fragments later.
        loadRemoteConfig()

        return binding!!.root
    }

    /**
     * Runs after onCreateView, so binding, prefs and activeDate are already set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast throws if the fragment has no activity at this point.
        val factory = ViewModelFactory(activity?.application as Application)

        val homeModel =
            factory.create(HomeViewModel::class.java)

        binding!!.viewModel = homeModel

        val t = System.currentTimeMillis()

        // init receives the current active date; its duration is logged below, and loadAll follows
        // it.
        homeModel.init(activeDate)

        Log.e(TAG, "onActivityCreated: ${System.currentTimeMillis() - t}")

        viewModel =
            ViewModelFactory(activity?.application as Application).create(DailyViewModel::class.java)

        homeModel.loadAll()

        viewModel!!.loadFestivalDetail(activeDate!!.mYear, "festival")
            .observe(viewLifecycleOwner) {
                festival = it
            }

        val date = activeDate!!.mDateInInt

        // Only leading zeros are removed: "03" becomes "3" while "10" stays "10"; the day string
        // is passed unchanged.
        val month = activeDate!!.mMonthInInt
            .trimStart('0')

        val live = viewModel!!.loadDailyDetail(
            date,
            month,
            activeDate!!.mYear
        )

        live.observe(viewLifecycleOwner) {
            binding?.dayInfoLayout?.setDayViewModel(it)
        }

        homeModel.activeDate
            .observe(viewLifecycleOwner) {
                onActiveDateChanged(it)
            }

        // The emitted list is not used directly; the day's fasting list is taken from the view
        // model with a zero-based month, e.g. "03" gives 3 - 1 = 2.
        viewModel!!.loadFastingList(activeDate!!.mYear, "fasting")
            .observe(viewLifecycleOwner) {
                fastingList =
                    viewModel!!.getFastingListForDay(
                        activeDate!!.mMonthInInt.toInt() - 1
                    )
            }

        // Starts empty in notes mode and is filled by showNotes through refreshNotes.
        adapter = FastAdapter(
            arrayListOf(),
            requireContext(),
            ListType.NOTES
        )

        binding!!.rahuKalamLayout.calendarView.adapter = adapter

        // Needs both viewModel and adapter, so it has to come after them.
        refreshNotes()
    }

    private fun loadHoroscope() {

        val pref = requireContext()
            .getSharedPreferences("pref", Context.MODE_PRIVATE)

        // "kn" is used both when the key is missing and when the stored value is null.
        val lang = pref.getString("Language", "kn") ?: "kn"

        // commitAllowingStateLoss keeps the replace from throwing if the state was already saved.
        childFragmentManager.beginTransaction()

            .replace(
                R.id.horoscope_layout,
                HoroscopeFragment.newInstance(
                    HoroscopeType.DAILY.ordinal,
                    lang,
                    false
                )
            )
            .commitAllowingStateLoss()
    }

    /**
     * Settings are applied first, then values are fetched and activated, and only then are the
     * child fragments placed.
     */
    private fun loadRemoteConfig() {

        val config = FirebaseRemoteConfig.getInstance()

        val settings = FirebaseRemoteConfigSettings.Builder().build()

        config.setConfigSettingsAsync(settings)

            .addOnCompleteListener {
                // This completion listener runs whether or not the fetch succeeds, so the status
                // fragment is always placed once settings are applied. Passing the activity ties
                // the listener to the activity's lifecycle; a fragment already gone places nothing.
                val activity = activity ?: return@addOnCompleteListener
                config.fetchAndActivate()

                    .addOnCompleteListener(activity) {

                        // Once the fragment's view is gone, nothing is placed.
                        if (view == null) return@addOnCompleteListener

                        // Read after activation, so it reflects the fetched value, or the default
                        // when the fetch failed.
                        val showShop = config.getBoolean("SHOW_SHOP")

                        // The status fragment goes into monthLayout's container, found by its id.
                        childFragmentManager.beginTransaction()
                            .replace(
                                binding!!.monthLayout.id,
                                DailyStatusFragment.newInstance()
                            )
                            .commitAllowingStateLoss()

                        if (showShop) {
                            openShop()
                        }
                    }

            }
    }

    private fun openShop() {

        childFragmentManager.beginTransaction()

            .replace(
                R.id.popularShopItemLayout,
                ShopHomeFragment.newInstance(3)
            )
            .commitAllowingStateLoss()
    }

    override fun onReminderSaved(notesModel: Notes) {

        // The dialog has saved the note; the list is reloaded for today.
        refreshNotes()
    }

    /**
     * Resets the view model's date to now and reads its activeDate value with !!, which throws if
     * setActiveDate left it empty; the list is cleared before the notes for that day, month and
     * year arrive through showNotes.
     */
    private fun refreshNotes() {

        val cal = Calendar.getInstance()

        viewModel!!.setActiveDate(cal)

        val active = viewModel!!.activeDate.value!!

        adapter?.clearItems()

        viewModel?.getNotesForDate(
            active.mDateForNote,
            active.mMonthInt,
            active.mYearInt
        )?.observe(viewLifecycleOwner) {
            showNotes(it)
        }
    }

    private fun showNotes(list: List<Notes>) {

        // The view model narrows the loaded notes to the active date; the result is copied into a
        // new ArrayList for the adapter.
        val filtered = viewModel!!.filterNotesForActiveDate(list)

        // An empty result hides the notes layout and empties the list.
        if (filtered.isNotEmpty()) {

            binding!!.rahuKalamLayout.weekLayout.visibility = View.VISIBLE

            adapter?.setItems(ArrayList(filtered))
        } else {
            binding!!.rahuKalamLayout.weekLayout.visibility = View.GONE
            adapter?.clearItems()
        }
    }

    /**
     * Joins month, localized year and weekday with single spaces, e.g. month M, year Y and weekday
     * W give "M Y W".
     */
    private fun formatDateHeader(): String {

        return activeDate!!.mMonth +
                " " +
                activeDate!!.mYearLocale +
                " " +
                activeDate!!.mWeekName
    }

    /**
     * Both arguments are ignored; the daily screen is always chosen.
     */
    override fun onHoroscopeSelected(type: HoroscopeType, id: Int) {

        horoscopeType = PeriodType.DAILY

        // The horoscope opens directly once a reward was earned for the current date
        if (lastDate != null && lastDate == activeDate!!.mDate) {
            openHoroscopeScreen()
        } else {
            Utility.showRewardDialog(mContext, this)
        }
    }

    /**
     * Shows the rewarded ad when the host activity has one loaded, and otherwise opens the
     * horoscope.
     */
    override fun onRewardedClick() {
        showAdOrHoroscope()
    }

    private fun showAdOrHoroscope() {

        // The cast throws ClassCastException if the host activity is not a BaseActivityCompact.
        // With no loaded ad the horoscope opens without a reward, and "DATE" is not written.
        val activity = this.activity as BaseActivityCompact

        if (activity.rewardedAd != null) {
            showRewardedAd()
        } else {
            openHoroscopeScreen()
        }
    }

    /**
     * MONTH and YEAR open the tab activity with the period in "RasiTag"; DAILY opens
     * HoroscopeActivity with the saved language.
     */
    private fun openHoroscopeScreen() {

        when (horoscopeType) {

            PeriodType.MONTH -> {
                val i = Intent(context, HoroscopeTabActivity::class.java)
                i.putExtra("RasiTag", PeriodType.MONTH)
                startActivity(i)
            }

            PeriodType.YEAR -> {
                val i = Intent(context, HoroscopeTabActivity::class.java)
                i.putExtra("RasiTag", PeriodType.YEAR)
                startActivity(i)
            }

            PeriodType.DAILY -> {
                val i = Intent(context, HoroscopeActivity::class.java)
                val lang = Utility.getSavedLanguage(requireContext())
                i.putExtra(HoroscopeActivity.languageKey, lang)
                startActivity(i)
            }
        }
    }

    private fun onActiveDateChanged(date: ActiveDateModel) {
        this.activeDate = date
        // Keeps the header text in step with the latest date from HomeViewModel.
        updateDateHeader()
    }

    private fun updateDateHeader() {
        binding!!.notesTitle.text = formatDateHeader()
    }

    /**
     * scrollFrame serves as the overlay shown before navigation; both this callback and onResume
     * hide it again.
     */
    override fun hideProgress() {
        binding!!.scrollFrame.visibility = View.GONE
    }

    override fun onPause() {
        // The banner is paused before super and resumed before super in onResume.
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        adView?.resume()
        binding!!.scrollFrame.visibility = View.GONE
        super.onResume()
    }

    override fun onDestroyView() {
        // The banner is released with the view; a new one is built in the next onCreateView.
        adView?.destroy()
        adView = null
        // The next view's banner is loaded again.
        adLoaded = false
        super.onDestroyView()
    }

    private fun showBannerAd() {

        if (!adLoaded) {
            adLoaded = true

            adHelper.loadBannerAd(
                adView,
                requireActivity(),
                getString(R.string.banner_id)
            )
        }
    }

    private fun onAdInitialized(status: InitializationStatus) {
    }

    /**
     * The walkthrough points at the given view under the source key; closing it logs an analytics
     * event.
     */
    private fun showTutorial(view: View, source: String) {

        val tutorial = SpotLightWalkthrough(
            context,
            object : WalkthroughListener {
                override fun onClose() {
                    Analytics.getInstance(context).logEvent(
                        "tutorial close",
                        "tutorial close",
                        "homescreen"
                    )
                }
            })

        tutorial.show(
            source,
            view,
            this,
            R.string.walkthrough_month_title,
            R.string.walkthrough_content
        )
    }

    /**
     * The activity starts only when the interstitial helper calls dismiss; the overlay is shown at
     * that point and hidden again in onResume. The "DailyView" extra picks the day tab here and
     * the month tab in onMonthlyClick.
     */
    private fun onDailyClick(it: View?) {

        adHelper.showInterstitialWithListener(
            requireActivity(),
            object : InterstitialAdHelper.AdDismissListener {

                override fun dismiss() {

                    binding!!.scrollFrame.visibility = View.VISIBLE

                    analytics?.logEvent("EVENT DAILY", "EVENT DAILY", "HOME")

                    val i = Intent(mContext, DailyTabActivity::class.java)
                    i.putExtra("DailyView", "Day")
                    startActivity(i)
                }
            })
    }

    private fun onMonthlyClick(it: View?) {

        adHelper.showInterstitialWithListener(
            requireActivity(),
            object : InterstitialAdHelper.AdDismissListener {

                override fun dismiss() {

                    binding!!.scrollFrame.visibility = View.VISIBLE

                    analytics?.logEvent("EVENT MONTHLY", "EVENT MONTHLY", "HOME")

                    val i = Intent(mContext, DailyTabActivity::class.java)
                    i.putExtra("DailyView", "Month")
                    startActivity(i)
                }
            })
    }

    /**
     * FastingDaysActivity is shared with onShubhmuhurthClick; the "type" extra, "FASTING" or
     * "SHUBHMUHURTH", decides the list it shows.
     */
    private fun onFastingClick(it: View?) {

        adHelper.showInterstitialWithListener(
            requireActivity(),
            object : InterstitialAdHelper.AdDismissListener {

                override fun dismiss() {

                    binding!!.scrollFrame.visibility = View.VISIBLE

                    analytics?.logEvent("EVENT FASTING", "EVENT FASTING", "HOME")

                    val i = Intent(mContext, FastingDaysActivity::class.java)
                    i.putExtra("type", "FASTING")
                    startActivity(i)
                }
            })
    }

    private fun onFestivalClick(it: View?) {

        adHelper.showInterstitialWithListener(
            requireActivity(),
            object : InterstitialAdHelper.AdDismissListener {

                override fun dismiss() {

                    binding!!.scrollFrame.visibility = View.VISIBLE

                    analytics?.logEvent("EVENT FESTIVALS", "EVENT FESTIVALS", "HOME")

                    val i = Intent(mContext, FestivalTabActivity::class.java)
                    startActivity(i)
                }
            })
    }

    private fun onRahukalaClick(it: View?) {

        adHelper.showInterstitialWithListener(
            requireActivity(),
            object : InterstitialAdHelper.AdDismissListener {

                override fun dismiss() {

                    binding!!.scrollFrame.visibility = View.VISIBLE

                    analytics?.logEvent("EVENT RAHUKAL", "EVENT RAHUKAL", "HOME")

                    val i = Intent(mContext, RahukalaActivity::class.java)
                    startActivity(i)
                }
            })
    }

    private fun onShubhmuhurthClick(it: View?) {

        adHelper.showInterstitialWithListener(
            requireActivity(),
            object : InterstitialAdHelper.AdDismissListener {

                override fun dismiss() {

                    binding!!.scrollFrame.visibility = View.VISIBLE

                    analytics?.logEvent("EVENT SHUBHNUHURTH", "EVENT SHUBHNUHURTH", "HOME")

                    val i = Intent(mContext, FastingDaysActivity::class.java)
                    i.putExtra("type", "SHUBHMUHURTH")
                    startActivity(i)
                }
            })
    }

    /**
     * The callback is installed before show. On dismissal the activity's ad is cleared so it is
     * never shown twice, a reload is requested, and the horoscope opens only if the reward
     * callback fired. A failure to show does nothing and leaves the ad in place.
     */
    private fun showRewardedAd() {

        val activity = this.activity as BaseActivityCompact

        val ad = activity.rewardedAd

        ad?.let {

            ad.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdShowedFullScreenContent() {

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                }

                override fun onAdDismissedFullScreenContent() {

                    activity.rewardedAd = null

                    Utility.reloadAds(requireContext())

                    if (rewardEarned) {
                        openHoroscopeScreen()
                    }
                }
            }

            // Each ad must earn its own reward before the horoscope opens.
            rewardEarned = false
            ad.show(activity) { rewardItem -> onRewardEarned(rewardItem) }

        } ?: run {
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
        }
    }

    /**
     * commit writes synchronously, so the reward date is on disk before the ad is dismissed;
     * updating lastDate too lets later taps with the same active date skip the reward dialog.
     */
    private fun onRewardEarned(item: RewardItem) {

        val editor = prefs!!.edit()

        editor.putString("DATE", activeDate!!.mDate).commit()

        lastDate = activeDate!!.mDate

        rewardEarned = true
    }

    /**
     * Same gating as onHoroscopeSelected, but the overlay is shown and the tap logged first.
     */
    private fun onHoroscopeDayClick(v: View?) {

        binding!!.scrollFrame.visibility = View.VISIBLE

        analytics?.logEvent("EVENT HOROSCOPE DAY", "EVENT HOROSCOPE DAY", "HOME")

        horoscopeType = PeriodType.DAILY

        if (lastDate != null && lastDate == activeDate!!.mDate) {
            openHoroscopeScreen()
        } else {
            Utility.showRewardDialog(mContext, this)
        }
    }

    private fun onShareAppClick(v: View?) {

        analytics?.logEvent("SHARE", "SHARE", "HOME")

        Utility.shareApp(mContext)
    }

    /**
     * Opens a full-screen reminder dialog for the current moment; any dialog already tagged
     * "dialog" is removed in the same transaction, so only one exists. Adding to the back stack
     * lets Back pop it, and onReminderSaved reloads the notes afterwards.
     */
    private fun onReminderAddClick(v: View?) {

        val date = Date()

        val model = ReminderModel(date)

        val dialog = ReminderDialog()

        val args = Bundle()
        args.putBoolean("fullScreen", true)
        args.putBoolean("notAlertDialog", true)
        args.putSerializable("reminder", model)

        dialog.arguments = args

        val ft = childFragmentManager.beginTransaction()

        val prev = childFragmentManager.findFragmentByTag("dialog")

        if (prev != null) {
            ft.remove(prev)
        }

        Analytics.getInstance(context).logEvent("reminder", "HOME REMINDER ADD NEW")

        ft.addToBackStack(null)

        dialog.show(ft, "dialog")
    }

    /**
     * Same as onShareAppClick except that the share goes through requireContext, which throws when
     * the fragment is detached.
     */
    private fun onShareClick(v: View?) {

        analytics?.logEvent("SHARE", "SHARE", "HOME")

        Utility.shareApp(requireContext())
    }

    /**
     * No interstitial here; the web view activity opens only when online, and otherwise a
     * no-internet notice is shown.
     */
    private fun onTemplesClick(v: View?) {

        binding!!.scrollFrame.visibility = View.VISIBLE

        analytics?.logEvent("EVENT RAHUKAL", "EVENT RAHUKAL", "HOME")

        if (Utility.isOnline(requireContext())) {

            val i = Intent(mContext, TempleViewActivity::class.java)

            i.putExtra(
                "url",
                "http://www.walkthroughindia.com/festivals/religion/top-35-ancient-historical-temples-karnataka-state/"
            )

            startActivity(i)

        } else {
            Utility.showNoInternet(context)
        }
    }

    /**
     * Opens the month notes screen after the interstitial is dismissed, logging under the
     * "reminder" category.
     */
    private fun onMonthNotesClick(v: View?) {

        adHelper.showInterstitialWithListener(
            requireActivity(),
            object : InterstitialAdHelper.AdDismissListener {

                override fun dismiss() {

                    binding!!.scrollFrame.visibility = View.VISIBLE

                    analytics?.logEvent("reminder", "OPEN MONTHLY REMINDER")

                    val i = Intent(mContext, MonthNotesActivity::class.java)
                    startActivity(i)
                }
            })
    }

    /**
     * Logs the tap and opens the rating flow through Utility with no interstitial.
     */
    private fun onRateClick(v: View?) {

        analytics?.logEvent("RATE", "RATE", "HOME")

        Utility.rateApp(requireContext())
    }
}
