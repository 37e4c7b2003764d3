package app.dao

import androidx.lifecycle.LiveData
import mantra.data.MantraModel

/**
 * The mantra catalogue in the `mantra` table; MantraDaoImpl runs the SQL.
 */
interface MantraDao {

    fun getAllMantras(): LiveData<List<MantraModel>>

    /**
     * A row whose id already exists replaces the stored one.
     */
    fun insertAll(mantras: List<MantraModel>)
}
