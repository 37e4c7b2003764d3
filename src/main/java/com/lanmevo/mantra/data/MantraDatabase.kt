/*
 * Builds the Room database stored as Mantra.db and hands out one shared instance of it, from which
 * callers get the mantra DAO.
 */
package com.lanmevo.mantra.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao.MantraDao

abstract class MantraDatabase : RoomDatabase() {

    abstract fun getMantraDao(): MantraDao

    companion object {
        @Volatile
        private var instance: MantraDatabase? = null

        /**
         * Uses the application context, so the database holds no reference to an activity passed
         * in.
         */
        private fun buildDatabase(context: Context): MantraDatabase {
            return Room
                .databaseBuilder(context.applicationContext, MantraDatabase::class.java, "Mantra.db")
                .build()
        }

        /**
         * Reads the field once without the lock and locks only if it is null, then checks again
         * inside the lock. Two threads racing on the first call therefore build one database, not
         * two.
         */
        fun getDatabase(context: Context): MantraDatabase {
            var database = instance
            if (database == null) {
                synchronized(this) {
                    database = instance
                    if (database == null) {
                        database = buildDatabase(context)
                        instance = database
                    }
                }
            }

            // This cannot be null here, because it was either read non-null or assigned inside the
            // lock.
            return database!!
        }
    }
}
