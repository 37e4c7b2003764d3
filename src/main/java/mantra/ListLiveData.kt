/*
 * Wraps a ListHolder in LiveData. Each call changes the held holder in place and then sets the
 * same object again, so observers get onChanged and can read its pending change. setValue needs
 * the main thread, so these calls must run there.
 */
package mantra

import android.util.Log
import androidx.lifecycle.LiveData

/**
 * Starts with an empty holder, so value is set from the start.
 */
class ListLiveData<T> : LiveData<ListHolder<T>>() {
    private val tag = "ListLiveData"

    init {
        setValue( ListHolder<T>())
    }

    fun appendItems(items: List<T>) {
        value?.appendAll(items)
        setValue(value)
    }

    fun getItem(position: Int): MantraLocalModel? {
        // A position past the end of the list throws; the result is null only if no holder is set.
        return   value?.list?.get(position)


    }

    public fun markDownloaded(downloadId: Int) {
        value?.markDownloaded(downloadId)
        setValue(value)
    }

    public fun updateProgress(progress: Float, downloadId: Int) {
        Log.e(tag," progress"+progress)
        value?.updateProgress(progress, downloadId)
        setValue(value)
    }

    public fun startDownload(index: Int, downloadId: Int) {
        value?.startDownload(index, downloadId)
        setValue(value)
    }

    public fun setStatus(index: Int, status: DownloadStatus) {
        value?.setStatus(index,status)
        setValue(value)
    }
}
