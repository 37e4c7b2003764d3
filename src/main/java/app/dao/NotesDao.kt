package app.dao

import androidx.lifecycle.LiveData
import com.lanmevo.remindernote.Entity.Notes

/**
 * Reminder notes in the `notes` table; NotesDaoImpl runs the SQL.
 */
interface NotesDao {

    /**
     * Returns the new row id. An id of 0 lets the table assign one.
     */
    fun insertNote(note: Notes): Long

    fun updateNote(
        id: Long, name: String, description: String, timeStampToRemind: Long,
        timestampWhenToRemind: Long, occurance: Int, month: Int, year: Int, date: Int
    )

    /**
     * Deletes by id only, so the other fields are ignored.
     */
    fun deleteNote(note: Notes)

    /** The month's notes, with every daily (occurance 1) and weekly (2) note. */
    fun getNotesForMonth(month: Int, year: Int): LiveData<List<Notes>>
}
