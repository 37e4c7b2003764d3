package database

import androidx.lifecycle.LiveData
import com.lanmevo.remindernote.Entity.Notes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReminderDatabaseHelperTest {

    private val helper = ReminderDatabaseHelper(RuntimeEnvironment.getApplication())

    /** Waits, turning the main looper, until the list's names are [expected]. */
    private fun assertNames(expected: Set<String>, notes: LiveData<List<Notes>>) {
        notes.observeForever { }
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (notes.value?.map { it.title }?.toSet() == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, notes.value?.map { it.title }?.toSet())
    }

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
        assertNames(setOf("walk", "temple"), helper.getNotesForDate(1, 3, 2025, 0))

        val rent = march.value!!.first { it.title == "pay rent" }
        assertEquals(Triple(5, 3, 2026), Triple(rent.date, rent.month, rent.year))
        helper.updateReminder(rent.id, "pay the rent", rent.description, rent.timeStampToRemind,
            rent.timestampWhenToRemind, 0, 4, 2026, 6)
        assertNames(setOf("walk", "temple"), march)
        assertNames(setOf("dentist", "pay the rent", "walk", "temple"), helper.getNotesForDate(1, 4, 2026, 0))

        helper.deleteNote(march.value!!.first { it.title == "walk" })
        assertNames(setOf("temple"), march)
    }
}
