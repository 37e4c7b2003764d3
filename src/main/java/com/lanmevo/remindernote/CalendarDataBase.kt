/*
 * Keeps one Room database per process, stored as "Notes.db", and gives out its notes DAO.
 * getDatabase reads the volatile instance without a lock and, only when it is null, locks the
 * companion and checks again before building, so threads racing on first use share one build.
 */
package com.lanmevo.remindernote

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao.NotesDao

  abstract class CalendarDataBase : RoomDatabase() {

    abstract fun getNotesDao(): NotesDao

    companion object CalendarDataBaseCompanion{
        @Volatile
        private var INSTANCE: CalendarDataBase? = null

        fun getInstance(): CalendarDataBase? {
            return INSTANCE
        }

        private fun setInstance(instance: CalendarDataBase?) {
            INSTANCE = instance
        }

        fun getDatabase(context: Context ): CalendarDataBase? {
            var database = getInstance()
            if (database == null) {
                synchronized(this) {
                    database = getInstance()
                    if (database == null) {
                        database = buildDatabase(context)
                        setInstance(database)
                    }
                }
            }
            return database
        }

        private fun buildDatabase(context: Context): CalendarDataBase {
            // The application context is used so the singleton keeps no reference to an activity
            // passed in.
            return Room
                .databaseBuilder(context.applicationContext, CalendarDataBase::class.java, "Notes.db")
                .build()
        }
    }
}
