/*
 * Shows one month's muhurats of a year in a single RecyclerView. load asks the view model to fetch
 * the month's details. Each time muhurthResource emits, the list is rebuilt from
 * getMuhurthsForMonth for this page's month and year, not from the emitted value.
 * YearFragment.setYear runs load again for a new year.
 */
package app.home

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.MixedListAdapter
import app.databinding.ShubhMuhurthBaseBinding
import app.viewmodel.MuhurthViewModel
import com.lorsalix.kannadapanchanga.ViewModelFactory
import repository.ListType

/**
 * One month's muhurats in four sections: marriage, property, griha pravesh and vehicle.
 */
class ShubhaMuhuratFragment : YearFragment() {

    companion object factory {
        /** A page for a month (1 to 12) of a year. */
        fun newInstance(year: String, month: Int): ShubhaMuhuratFragment = ShubhaMuhuratFragment().apply { arguments = pageArguments(month, year) }
    }

    private var binding: ShubhMuhurthBaseBinding? = null
    private var adapter: MixedListAdapter? = null
    private var viewModel: MuhurthViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShubhMuhurthBaseBinding.inflate(inflater, container, false)
        this.binding = binding
        adapter = MixedListAdapter(ArrayList(), ListType.MONTH)
        binding.recyclerViewHindu.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewHindu.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelFactory(requireActivity().application as Application).create(MuhurthViewModel::class.java)
        viewModel!!.muhurthResource.observe(viewLifecycleOwner) {
            // The month goes in as an unpadded string, e.g. 3 as "3".
            adapter!!.setItems(ArrayList<Any>(viewModel!!.getMuhurthsForMonth(month.toString(), year)))
        }
        load()
    }

    override fun load() {
        viewModel?.loadMuhurthDetails(year, month.toString())
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
