/*
 * Gives callers every stored mantra as observable data and writes a batch of mantras through the
 * DAO. The insert is launched from a main-thread scope but runs on the IO dispatcher, so the
 * caller returns at once.
 */
package com.lanmevo.mantra.data

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import app.dao.MantraDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mantra.data.MantraModel
import kotlin.coroutines.CoroutineContext

class LocalRepository(private val application: Application) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    val mantraDao: MantraDao =
        MantraDatabase.getDatabase(application).getMantraDao()
    val tag: String = "LocalRepository"

    /**
     * This is a getter, so each read of the property calls getAllMantras() again.
     */
    val mantras: LiveData<List<MantraModel>>
        get() = mantraDao.getAllMantras()


    fun insertMantrasSuspend(mantras: List<MantraModel>) {
        launch {
            withContext(Dispatchers.IO) {
                Log.e(tag, "mantra repository")
                mantraDao.insertAll(mantras)
            }
        }

    }


}
