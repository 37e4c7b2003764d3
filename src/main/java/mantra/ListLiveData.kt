package mantra

import android.util.Log
import androidx.lifecycle.LiveData

/**
 * Starts with an empty holder, so e() is set from the start.
 */
class ListLiveData<T> : LiveData<ListHolder<T>>() {
    private val tag = "ListLiveData"

    init {
        o( ListHolder<T>())
    }

    /**
     * Each mutator re-posts the same holder so observers run and read its recorded change.
     */
    fun appendItems(items: List<T>) {
        e()?.appendAll(items)
        o(e())
    }

    /**
     * An index outside the list throws rather than returning null.
     */
    fun getItem(position: Int): MantraLocalModel? {
        return   e()?.list?.get(position)


    }

    public fun markDownloaded(currentModel: Int) {
        e()?.markDownloaded(currentModel)
        o(e())
    }

    public fun updateProgress(progress: Float, currentModel: Int) {
        Log.e(tag," progress"+progress)
        e()?.updateProgress(progress, currentModel)
        o(e())
    }

    public fun startDownload(index: Int, byDownloadModelCode: Int) {
        e()?.startDownload(index, byDownloadModelCode)
        o(e())
    }

    public fun setStatus(index: Int, status: DownloadStatus) {
        e()?.setStatus(index,status)
        o(e())
    }
}
