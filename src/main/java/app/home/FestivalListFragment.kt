/*
 * Lists one year's festivals for a CalendarType in a RecyclerView, with up to two native ads mixed
 * in. The year and the ads come from a FastingSource host. FestivalViewModel supplies the festival
 * data, and on each LiveData emission the view model rebuilds its rows before updateList hands the
 * adapter a fresh list. setYear re-observes the festival data, and addNativeAds appends ads and
 * redraws. If the host is not a FastingSource, host stays null and building the view fails at
 * host!!.
 */
package app.home

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.nativead.NativeAd
import com.lorsalix.kannadapanchanga.ViewModelFactory
import app.databinding.FestivalListBinding
import app.calendar.NativeAdAdapter
import app.viewmodel.FestivalViewModel
import repository.CalendarType
import java.util.Calendar

class FestivalListFragment : Fragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    private var viewModel: FestivalViewModel? = null
    private var binding: FestivalListBinding? = null
    private var adapter: NativeAdAdapter? = null

    private var type: CalendarType? = null

    private var year: String? = null
    private var calendar: Calendar? = null
    private var host: FastingSource? = null
    /**
     * Only the first two ads are shown, and each festival load replaces this list with the host's
     * list.
     */
    private var nativeAds: List<NativeAd>? = ArrayList()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            host = context as FastingSource
        } catch (ignored: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FestivalListBinding.inflate(inflater, container, false)
        binding!!.recyclerView.setHasFixedSize(true)
        // year is taken from the host, not from the "YEAR" argument set in newInstance.
        type = requireArguments().getSerializable("TYPE") as CalendarType?
        year = host!!.year
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.swipeRefresh.setOnRefreshListener(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The completion callback does nothing, so the list never waits on ad initialization.
        MobileAds.initialize(requireContext()) { onAdsInitialized(it) }
        val viewModelFactory = ViewModelFactory(activity?.application as Application)
        this.viewModel = viewModelFactory.create(FestivalViewModel::class.java)
        items = ArrayList()
        items.addAll(viewModel!!.rows)
        // The adapter starts from the rows the view model already holds; later updates arrive
        // through setItems with a new list.
        adapter = NativeAdAdapter(context, items)

        binding!!.recyclerView.adapter = adapter
        // The emitted value is not used. populateRows rebuilds the rows for type, then the host's
        // ads replace the local list before the redraw.
        viewModel!!.getFestivalDetail(year, "festival")?.observe(viewLifecycleOwner, Observer { s ->
            viewModel!!.populateRows(requireContext(), type)
            nativeAds = host!!.nativeAds
            updateList()

        })
    }

    /**
     * This list is only the adapter's initial list; updateList builds its own local list and never
     * changes this field.
     */
    private var items: MutableList<Any> = mutableListOf<Any>()
    private fun updateList() {
        val festivalItems = viewModel?.rows
        if (festivalItems != null) {
            val items = ArrayList<Any>()
            items.addAll(festivalItems)
            // first ad goes at the top, second at the bottom
            nativeAds?.let {
                // With rows [A, B, C] and ads [x, y, z], the list becomes [x, A, B, C, y]; a third
                // ad is never shown.
                if (it.size >= 1) {
                    items.add(0, it[0])
                }
                if (it.size >= 2) {
                    items.add(items.size, it[1])
                }

            }
            binding?.let{
                // Cached views from the previous list are dropped before the new list is set.
                it.recyclerView.recycledViewPool.clear()
            }

            adapter?.setItems(items)
        }
    }


    private fun observeFestivals() {

        // Only a page with a view reloads; one without reads the host's year when its view is made.
        if (viewModel != null && view != null) {
            year = host!!.year
            viewModel!!.getFestivalDetail(year, "festival")
                ?.apply { removeObservers(viewLifecycleOwner) }
                ?.observe(viewLifecycleOwner, Observer { s ->
                    viewModel!!.populateRows(requireContext(), type)
                    nativeAds = host!!.nativeAds
                    updateList()
                })
        }
    }


    private fun onAdsInitialized(i: InitializationStatus) {
    }

    fun addNativeAds(mNativeAds: List<NativeAd>) {
        nativeAds?.let {
            // The list is copied before appending, so the host's list is not changed. If nativeAds
            // is null the new ads are dropped, but the list is still redrawn.
            val temp = it.toMutableList()
            temp.addAll(mNativeAds)
            nativeAds = temp
        }
        updateList()
    }

    fun setYear(year: String) {
        // The year field is updated, but observeFestivals reloads it from host.year, so the
        // argument only sets the calendar year.
        this.year = year
        calendar = Calendar.getInstance()
        // Integer.valueOf throws NumberFormatException when the year is not a whole number.
        calendar!![Calendar.YEAR] = Integer.valueOf(year)
        observeFestivals()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The destroyed views are not kept.
        binding = null
    }

    override fun onClick(v: View) {}
    override fun onRefresh() {
        // Pull to refresh only clears the spinner; no data is reloaded.
        binding!!.swipeRefresh.isRefreshing = false
    }

    companion object factory {
        private const val TAG = "FragmentDaily"
        private const val MAX_ITEMS = 10
        /**
         * TYPE is required, because onCreateView reads it through requireArguments, so a fragment
         * built any other way fails there.
         */
        fun newInstance(type: CalendarType, year: String): FestivalListFragment {
            val fragment = FestivalListFragment()
            val args = Bundle()
            args.putSerializable("TYPE", type)
            args.putString("YEAR", year)
            fragment.arguments = args
            return fragment
        }
    }
}
