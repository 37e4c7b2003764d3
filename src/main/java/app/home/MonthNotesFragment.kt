/*
 * Lists the notes of one month of a year and lets the user add or delete them. loadNotesForDate
 * returns a LiveData whose lists replace the adapter's contents. load also runs from
 * YearFragment.setYear, and it drops the old LiveData's observers before observing the new one.
 * The add button opens a ReminderDialog that starts on the month's first day, and tapping a note
 * asks for confirmation before removing it through the adapter.
 */
package app.home

import android.app.AlertDialog
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.NotesAdapter
import app.databinding.MonthNotesBaseBinding
import app.viewmodel.CalendarViewModel
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.ViewModelFactory
import reminder.ReminderModel
import repository.ListType
import java.util.GregorianCalendar

/**
 * One month's notes: the add button writes a new one for that month, a tapped one can be deleted.
 */
class MonthNotesFragment : YearFragment() {

    companion object factory {
        /** A page for a month (1 to 12) of a year. */
        fun newInstance(month: Int, year: String): MonthNotesFragment = MonthNotesFragment().apply { arguments = pageArguments(month, year) }
    }

    private var binding: MonthNotesBaseBinding? = null
    private var adapter: NotesAdapter? = null
    private var viewModel: CalendarViewModel? = null
    private var notes: LiveData<List<Notes>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MonthNotesBaseBinding.inflate(inflater, container, false)
        this.binding = binding
        // The factory is called directly, so each new view gets a fresh view model.
        viewModel = ViewModelFactory(requireActivity().application as Application).create(CalendarViewModel::class.java)
        val shown = ArrayList<Notes>()
        adapter = NotesAdapter(viewModel, ListType.NOTES, shown, context)
        binding.notesList.layoutManager = LinearLayoutManager(context)
        binding.notesList.adapter = adapter
        adapter!!.setNoteClickListener { note ->
            AlertDialog.Builder(context).setMessage(note.title).setPositiveButton(R.string.delete_note) { _, _ ->
                adapter!!.removeAt(shown.indexOf(note))
            }.setNegativeButton(android.R.string.cancel, null).show()
        }
        binding.fab.setOnClickListener { addNote() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    override fun load() {
        // Without this, a year change would leave the previous LiveData still updating the list.
        notes?.removeObservers(viewLifecycleOwner)
        notes = viewModel!!.loadNotesForDate(year.toInt(), month, 0)
        notes!!.observe(viewLifecycleOwner) { adapter!!.replaceNotes(it) }
    }

    private fun addNote() {
        // GregorianCalendar months start at 0, so page month 3 becomes index 2, the first of
        // March.
        val day = GregorianCalendar(year.toInt(), month - 1, 1)
        ReminderDialog().apply {
            // ReminderDialog takes its starting date from this argument's date.
            arguments = Bundle().apply { putSerializable("reminder", ReminderModel(day.time)) }
        }.show(childFragmentManager, "dialog")
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
