/*
 * Tests the reminder database helper against the Room database, and the reminder dialog that
 * writes through it. A @Before step empties every table, because the database instance is shared
 * across tests. assertNames observes a LiveData query and spins the main looper until its titles
 * match. One test covers adding, listing by month, updating and deleting; the other shows the
 * dialog under a parent fragment and checks both the parent's callback and the stored row.
 */
package database

import testing.waitFor
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.home.ReminderDialog
import com.lorsalix.bengalipanchang.R
import org.robolectric.Robolectric
import reminder.ReminderModel
import java.util.Calendar
import com.lanmevo.remindernote.Entity.Notes
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import com.lanmevo.remindernote.CalendarDataBase
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReminderDatabaseHelperTest {

    private val helper = ReminderDatabaseHelper(RuntimeEnvironment.getApplication())

    /** The database instance outlives a test, so each starts from an empty table. */
    @Before
    fun emptyTable() {
        val database = CalendarDataBase.getDatabase(RuntimeEnvironment.getApplication())!!
        // Room refuses clearAllTables on the main thread, so it runs on a new thread, and join
        // holds the test until the tables are empty.
        kotlin.concurrent.thread { database.clearAllTables() }.join()
    }

    /** Waits, turning the main looper, until the list's names are [expected]. */
    private fun assertNames(expected: Set<String>, notes: LiveData<List<Notes>>) {
        // The observer keeps the LiveData active; without one its value would stay unset.
        notes.observeForever { }
        waitFor { notes.value?.map { it.title }?.toSet() == expected }
        assertEquals(expected, notes.value?.map { it.title }?.toSet())
    }

    /**
     * The year is fixed and both timestamps are zero. Notes with occurance 0 show only in their
     * own month's list, while 1 and 2 show in every list.
     */
    private fun note(name: String, occurance: Int, month: Int, date: Int) =
        Notes(name, "about $name", 0L, 0L, occurance, month, 2026, date)

    @Test
    fun savesListsUpdatesAndDeletesNotes() {
        helper.addNote(note("pay rent", 0, 3, 5))
        helper.addNote(note("walk", 1, 1, 2))
        helper.addNote(note("temple", 2, 2, 9))
        helper.addNote(note("dentist", 0, 4, 5))

        // A month's list holds its own notes and every daily and weekly one.
        val march = helper.getNotesForDate(5, 3, 2026, 0)
        assertNames(setOf("pay rent", "walk", "temple"), march)
        assertNames(setOf("dentist", "walk", "temple"), helper.getNotesForDate(1, 4, 2026, 0))
        // In another year only the repeating notes remain, so a one-off note matches on year as
        // well as month.
        assertNames(setOf("walk", "temple"), helper.getNotesForDate(1, 3, 2025, 0))

        val rent = march.value!!.first { it.title == "pay rent" }
        assertEquals(Triple(5, 3, 2026), Triple(rent.date, rent.month, rent.year))
        // This moves the note to day 6 of month 4 as a one-off. The March LiveData already held
        // drops it without being queried again, and April's list picks it up.
        helper.updateReminder(rent.id, "pay the rent", rent.description, rent.timeStampToRemind,
            rent.timestampWhenToRemind, 0, 4, 2026, 6)
        assertNames(setOf("walk", "temple"), march)
        assertNames(setOf("dentist", "pay the rent", "walk", "temple"), helper.getNotesForDate(1, 4, 2026, 0))

        // Deletion uses the note read back from the list, so it carries the id Room assigned.
        helper.deleteNote(march.value!!.first { it.title == "walk" })
        assertNames(setOf("temple"), march)
    }

    /** A parent fragment that hears of saved reminders, as the home card and month grid do. */
    class Parent : Fragment(), ReminderDialog.DialogListener {
        /**
         * Collects every note the dialog hands to this parent.
         */
        val saved = ArrayList<Notes>()
        override fun onReminderSaved(notesModel: Notes) {
            saved.add(notesModel)
        }
    }

    @Test
    fun dialogSavesARepeatingReminderAndTellsItsParent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val parent = Parent()
        activity.supportFragmentManager.beginTransaction().add(parent, "parent").commitNow()
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 5) }
        val dialog = ReminderDialog().apply {
            // The dialog reads its day from the "reminder" argument, a ReminderModel holding a
            // Date.
            arguments = android.os.Bundle().apply { putSerializable("reminder", ReminderModel(day.time)) }
        }
        // Shown in the parent's child manager, so the parent is the fragment that receives the
        // saved note.
        dialog.showNow(parent.childFragmentManager, "dialog")
        val root = dialog.requireView()
        root.findViewById<EditText>(R.id.title).setText("light the lamp")
        // Spinner position 1 becomes occurance 1, which the assertion below confirms.
        root.findViewById<android.widget.Spinner>(R.id.planets_spinner).setSelection(1)
        root.findViewById<android.view.View>(R.id.save).performClick()

        val note = parent.saved.single()
        assertEquals(Triple(5, 3, 2026), Triple(note.date, note.month, note.year))
        assertEquals(1, note.occurance)
        // A date months away still lists the note, because occurance 1 repeats.
        assertNames(setOf("light the lamp"), helper.getNotesForDate(9, 7, 2026, 0))
    }
}
