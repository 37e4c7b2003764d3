package database

import android.content.Context
import androidx.lifecycle.LiveData
import com.lanmevo.remindernote.CalendarDataBase
import com.lanmevo.remindernote.Entity.Notes

/**
 * Reads and writes reminder notes; writes run on Room's query executor, off the main thread.
 */
class ReminderDatabaseHelper(context: Context) {

    /**
     * The database is forced non-null, so a null from getDatabase throws here, at construction,
     * not on the first read or write.
     */
    private val database = CalendarDataBase.getDatabase(context)!!
    private val dao = database.getNotesDao()

    /**
     * The notes to match against a day of a month (1-based): that month's notes and every daily
     * and weekly one; callers pick the day's notes from them. The request code does not narrow it.
     */
    fun getNotesForDate(date: Int, month: Int, year: Int, request: Int): LiveData<List<Notes>> =
        dao.getNotesForMonth(month, year)

    /**
     * Returns at once. The insert runs later on the executor, so a read made right after this may
     * not see the note yet.
     */
    fun addNote(note: Notes) = database.queryExecutor.execute { dao.insertNote(note) }

    fun deleteNote(note: Notes) = database.queryExecutor.execute { dao.deleteNote(note) }

    /**
     * Fire-and-forget like addNote. The id picks the row that gets every other value.
     */
    fun updateReminder(
        id: Long, name: String, description: String, timeStampToRemind: Long,
        timestampWhenToRemind: Long, occurance: Int, month: Int, year: Int, date: Int
    ) = database.queryExecutor.execute {
        dao.updateNote(id, name, description, timeStampToRemind, timestampWhenToRemind, occurance, month, year, date)
    }
}
