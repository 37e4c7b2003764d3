/*
 * Shows one period's horoscope as a horizontal, looping carousel of per-sign cards and reports
 * card taps to the parent fragment. newInstance packs the period ordinal, the language and the
 * shop flag into arguments. onCreateView reads the shop flag and sets up the scroll view.
 * onViewCreated then builds the view model and calls loadHoroscope, which picks the adapter and
 * LiveData for the period and starts observing. A tap goes from RashiAdapter to onItemClick, which
 * passes the current period and the sign index to the callback found in onAttach.
 */
package horoscope.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import api.HoroscopePeriods
import com.lanmevo.horoscope.data.model.NewHoroscope
import com.yarolegovich.discretescrollview.DSVOrientation
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import databinding.FragmentHoroscopeBinding
import horoscope.HoroscopeCallback
import horoscope.HoroscopeType
import horoscope.R
import shop.ShopHomeFragment
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import viewmodel.AppViewModelFactory

class HoroscopeFragment : Fragment(), DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

  private val TAG = "HoroscopeFragment"
  /**
   * Set only in onAttach, from a parent fragment that implements HoroscopeCallback; while it is
   * null, onItemClick does nothing.
   */
  private var callback: HoroscopeCallback? = null

  private lateinit var viewModel: HoroscopeViewModel
  /**
   * Non-null only between onCreateView and onDestroyView, which is why the observer reaches it
   * through safe calls.
   */
  private var binding: FragmentHoroscopeBinding? = null
  private lateinit var adapter: RashiAdapter
  private var horoscopeType: Int = HoroscopeType.DAILY.ordinal
  /**
   * Assigned in loadHoroscope together with the adapter, so it is set before any card exists to be
   * tapped.
   */
  private lateinit var mCurrentHoroscopeTypes: HoroscopeType
  private var showShopping = true

  companion object {
    private val HOROSCOPE_TYPE_KEY = "horoscope_type"
    private val LANGUAGE_KEY = " language"
    private val SHOW_SHOPPING_KEY = "SHOW_SHOPPING"

    fun getLanguageKey(): String {
      return LANGUAGE_KEY
    }

    fun getShowShoppingKey(): String {
      return SHOW_SHOPPING_KEY
    }

    fun getHoroscopeTypeKey(): String {
      return HOROSCOPE_TYPE_KEY
    }

    /**
     * Build instances through this so onCreateView and loadHoroscope find all three arguments; the
     * language is read back with EN as default and the shop flag with false.
     */
    fun newInstance(horoscopeType: Int, language: String, showShopping: Boolean): HoroscopeFragment {
      val fragment = HoroscopeFragment()
      val args = Bundle()

      args.putInt(getHoroscopeTypeKey(),horoscopeType)
      args.putString(getLanguageKey(),language)
      args.putBoolean(getShowShoppingKey(), showShopping)

      fragment.arguments = args
      return fragment
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    Log.d(TAG, "onAttach: ")
    if (parentFragment != null && parentFragment is HoroscopeCallback) {
      callback = parentFragment as HoroscopeCallback
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,

    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentHoroscopeBinding.inflate(inflater, container, false)
    showShopping = requireArguments().getBoolean(getShowShoppingKey())
    // Runs on every view recreation, each time replacing whatever is in best_seller_container with
    // a new shop fragment.
    if (showShopping) {
      addShoppingFragment()
    }
    binding!!.discreteRashi.setOrientation(DSVOrientation.HORIZONTAL)
    binding!!.discreteRashi.addOnItemChangedListener(this)
    // Cards settle in 150 ms and five extra items are kept laid out off screen; the transformer
    // below shrinks off-centre cards down to 90 percent.
    binding!!.discreteRashi.setItemTransitionTimeMillis(150)
    binding!!.discreteRashi.setOffscreenItems(5)

    Log.e(TAG, "onCreateView: ")

    binding!!.discreteRashi.setItemTransformer(
      ScaleTransformer.Builder()
        .setMinScale(0.9f)
        .build()
    )

    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The destroyed views are not kept.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    super.onViewCreated(view, savedInstanceState)

    val app = requireActivity().application
    val factory = AppViewModelFactory(app)
    // The view model must exist before loadHoroscope, which calls its fetch methods.
    viewModel = factory.create(HoroscopeViewModel::class.java)

    Log.d(TAG, "onViewCreated: ")
    loadHoroscope()
  }

  private fun loadHoroscope() {
    val args = requireArguments()
    // The stored type must equal one of the four HoroscopeType ordinals; for any other value the
    // adapter is never assigned, and reading it at the end fails.
    horoscopeType = args.getInt(getHoroscopeTypeKey())
    val language = args.getString(getLanguageKey()) ?: "EN"
    var horoscopeData: LiveData<List<NewHoroscope>>? = null
    when (horoscopeType) {

      HoroscopeType.DAILY.ordinal -> {
        adapter = RashiAdapter(arrayListOf(), resources.getString(R.string.daily_predictions), ::onItemClick )
        mCurrentHoroscopeTypes = HoroscopeType.DAILY
        horoscopeData =
          viewModel.fetchDaily(HoroscopePeriods.dailyKey(), language.uppercase())
        Log.d(TAG, "loadHoroscopeDataBasedOnRequest: ${horoscopeData?.value} for daily horscope")
      }
      HoroscopeType.MONTHLY.ordinal -> {
        adapter = RashiAdapter(arrayListOf(), resources.getString(R.string.monthly_prediction), ::onItemClick )
        mCurrentHoroscopeTypes = HoroscopeType.MONTHLY
        horoscopeData =
          viewModel.fetchMonthly(HoroscopePeriods.monthlyKey(), language.uppercase())
        Log.d(TAG,"loadHoroscopeDataBasedOnRequest: ${horoscopeData?.value} for monthly horoscope")
      }
      HoroscopeType.WEEKELY.ordinal -> {
        adapter = RashiAdapter(arrayListOf(), resources.getString(R.string.weekly_prediction), ::onItemClick )
        mCurrentHoroscopeTypes = HoroscopeType.WEEKELY
        horoscopeData =
          viewModel.fetchWeekly(HoroscopePeriods.weeklyKey(), language.uppercase())
        Log.d(TAG,"loadHoroscopeDataBasedOnRequest: ${horoscopeData?.value} for weekly horscope")
      }
      HoroscopeType.YEARLY.ordinal -> {
        adapter = RashiAdapter(arrayListOf(), resources.getString(R.string.yearly_prediction), ::onItemClick )
        mCurrentHoroscopeTypes = HoroscopeType.YEARLY
        horoscopeData =
          viewModel.fetchYearly(HoroscopePeriods.yearlyKey(), language.uppercase())
        Log.d(TAG,"loadHoroscopeDataBasedOnRequest: ${horoscopeData?.value} for yearly horscope")
      }
    }

    Log.d(TAG, "loadHoroscopeDataBasedOnRequest: ${horoscopeData?.value}")
    // The loader stays visible until the first non-empty list arrives; a null or empty emission
    // leaves it showing.
    binding?.loader?.visibility = View.VISIBLE
    Log.d(TAG, "loadHoroscopeDataBasedOnRequest: Entering observer")
    horoscopeData?.let { it ->
      it.observe(viewLifecycleOwner) {
        if (!it.isNullOrEmpty()) {
          binding?.loader?.visibility = View.GONE
          // Only the first element of the list is shown; its withArrayList result replaces the
          // adapter's items.
          adapter.updateItems(it[0].withArrayList())
        }
      }
    }
    Log.d(TAG, "loadHoroscopeDataBasedOnRequest: Exited the observer")
    // Wrapping makes the carousel loop endlessly; the adapter is set before any data arrives, and
    // later data reaches it through updateItems.
    binding!!.discreteRashi.adapter = InfiniteScrollAdapter.wrap(adapter)
  }

  private fun addShoppingFragment() {
    parentFragmentManager.beginTransaction()
      .replace(R.id.best_seller_container, ShopHomeFragment.newInstance(1))
      .commit()
  }

  /**
   * Called by RashiAdapter with the sign index, which is forwarded along with the period chosen in
   * loadHoroscope.
   */
  fun onItemClick(position: Int) {
    if (callback != null) {
      callback!!.onHoroscopeSelected(mCurrentHoroscopeTypes, position)
    }
  }

  override fun onCurrentItemChanged(viewHolder: RecyclerView.ViewHolder?, adapterPosition: Int) {
  }
}
