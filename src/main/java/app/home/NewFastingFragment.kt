package app.home

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.FastAdapter
import app.databinding.FestivalListBinding
import app.viewmodel.FastingViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.lorsalix.kannadapanchanga.ViewModelFactory
import repository.ListType
import java.util.Calendar

/**
 * One month's fasting days (name, date, icon), with the host's native ads placed among them.
 */
class NewFastingFragment : YearFragment() {

    /** What a host of these pages supplies: the chosen year and its native ads. */
    interface FastingSource {
        val year: String
        val nativeAds: List<NativeAd>
    }

    companion object factory {
        /** A page for a month (1 to 12) of a year. */
        fun newInstance(month: Int, year: String): NewFastingFragment = NewFastingFragment().apply { arguments = pageArguments(month, year) }
    }

    private var binding: FestivalListBinding? = null
    private var adapter: FastAdapter? = null
    private var viewModel: FastingViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FestivalListBinding.inflate(inflater, container, false)
        this.binding = binding
        adapter = FastAdapter(ArrayList(), requireContext(), ListType.MONTH)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { load() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created after the view exists; a load before this finds no view model and does nothing.
        viewModel = ViewModelFactory(requireActivity().application as Application).create(FastingViewModel::class.java)
        // Each emission rebuilds the list from the data plus the ads, so ads are never added
        // twice. Ad i goes at index (i+1)*3+i, that is 3, 7, 11, each after three fasting days;
        // the index is clamped to the list size, so leftover ads go at the end, and with no data
        // the list holds only ads.
        viewModel!!.getFastingResource().observe(viewLifecycleOwner) { resource ->
            val items: MutableList<Any> = ArrayList(resource.data ?: emptyList())
            // One ad after every third fasting day, as far as the host has ads.
            (activity as? FastingSource)?.nativeAds?.forEachIndexed { i, ad ->
                items.add(minOf(items.size, (i + 1) * 3 + i), ad)
            }
            // Copied so the adapter does not share the list built here.
            adapter!!.setItems(ArrayList(items))
            // Ends a swipe refresh; binding is null once the view is gone.
            binding?.swipeRefresh?.isRefreshing = false
        }
        load()
    }

    override fun load() {
        // Calendar months are 0-based; only year, month and day are set, so the time of day stays
        // at now.
        val calendar = Calendar.getInstance().apply { set(year.toInt(), month - 1, 1) }
        viewModel?.loadFastingInfo(year, month.toString(), calendar)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
