/*
 * Shows a form for a new reminder whose date and time live in one Calendar. That Calendar starts
 * at now, or at the date of a ReminderModel passed as the reminder argument. The date and time
 * pickers write into that Calendar and refresh both labels through showDateAndTime. Save checks
 * the title, builds a Notes row from the form and the Calendar, stores it with
 * ReminderDatabaseHelper, tells the listener and closes; cancel only closes.
 */
package app.home

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import app.databinding.ReminderFragmentBinding
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.bengalipanchang.R
import database.ReminderDatabaseHelper
import reminder.ReminderModel
import java.util.Calendar

/**
 * Adds a reminder: title, description, date, time and repeat (once, daily or weekly). The note is
 * saved, then handed to the parent fragment's (or else the activity's) DialogListener.
 */
class ReminderDialog : DialogFragment() {

    interface DialogListener {
        fun onReminderSaved(notesModel: Notes)
    }

    private var binding: ReminderFragmentBinding? = null
    private val calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fullScreen argument the dialog uses a light theme without an action bar.
        // setStyle must run before the dialog is built, hence onCreate.
        if (arguments?.getBoolean("fullScreen") == true) {
            setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
        }
        (arguments?.getSerializable("reminder") as ReminderModel?)?.let { calendar.time = it.date }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReminderFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.repeatSpinner.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.repeat)
        )
        binding.dateText.setOnClickListener {
            // The picker's month is 0-based like Calendar's, so it is set as given; the hour and
            // minute already in the Calendar are kept.
            DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                showDateAndTime()
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
        }
        binding.timeText.setOnClickListener {
            // true asks for a 24-hour clock; the picked date is kept.
            TimePickerDialog(requireContext(), { _, hour, minute ->
                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = minute
                showDateAndTime()
            }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], true).show()
        }
        binding.saveButton.setOnClickListener { save() }
        binding.cancelButton.setOnClickListener { dismiss() }
        showDateAndTime()
        return binding.root
    }

    private fun showDateAndTime() {
        binding!!.dateText.text = DateFormat.getMediumDateFormat(requireContext()).format(calendar.time)
        binding!!.timeText.text = DateFormat.getTimeFormat(requireContext()).format(calendar.time)
    }

    private fun save() {
        val binding = binding!!
        val title = binding.titleEdit.text.toString().trim()
        // An empty or blank title shows an error on the field and keeps the dialog open.
        if (title.isEmpty()) {
            binding.titleEdit.error = getString(R.string.reminder_title_required)
            return
        }
        // Repeat positions: 0 once, 1 daily, 2 weekly; months are stored 1-based.
        val note = Notes(
            title, binding.noteEdit.text.toString().trim(), calendar.timeInMillis, calendar.timeInMillis,
            binding.repeatSpinner.selectedItemPosition, calendar[Calendar.MONTH] + 1, calendar[Calendar.YEAR],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // The row is stored before any listener hears of it. The parent fragment is asked first,
        // and the activity only when the parent is not a DialogListener; with neither, no one is
        // told.
        ReminderDatabaseHelper(requireContext()).addNote(note)
        (parentFragment as? DialogListener ?: activity as? DialogListener)?.onReminderSaved(note)
        dismiss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
