/*
 * Keeps the rows of a mantra list, each track paired with a download or playback progress model,
 * plus a map from download id to row position. Each change to the rows also records one pending
 * change kind and row index. notifyAdapter later turns that record into the matching RecyclerView
 * notification, so a change must be followed by notifyAdapter before the next change overwrites
 * it. startDownload must run for a download id before updateProgress or markDownloaded can find
 * its row.
 */
package mantra

import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.kannadapanchanga.Utills.Utility
import mantra.data.MantraMusicModel

class ListHolder<T>(
   val list: MutableList<MantraLocalModel>  = ArrayList(),
   // download id -> position in list
   private var progressInfo: HashMap<Int, Int> = HashMap(),
   var musicList: ArrayList<T> = ArrayList(),) {
   /**
    * Pending change kind. It is null until the first change, so notifyAdapter does nothing before
    * then.
    */
   private var changeType: ChangeType? = null

   private val tag = "ListHolder"
    /**
     * Row of the pending change, or -1 when the change covers the whole list, which makes
     * notifyAdapter use notifyDataSetChange instead of notifyChange.
     */
    private var changedIndex: Int = -1

    /**
     * The starting state comes from disk. If Utility.fileExists reports the file named by filePath
     * and fileName, the row starts as IDOWNLOADED, otherwise as I_TO_BE_DOWLOADED, in both cases
     * at progress 0. Other item types give null.
     */
    private fun buildProgressModel(it: T): ProgressModel? {

        return when (it) {

            is MantraMusicModel -> {
                val status = if (Utility.fileExists(it.filePath, it.fileName)) {
                    DownloadStatus.IDOWNLOADED
                } else {
                    DownloadStatus.I_TO_BE_DOWLOADED
                }

                ProgressModel(progress = 0.0f, status)
            }
            else -> null
        }
    }

    /**
     * Each item goes in after the existing rows, in the order of musicList.
     */
    fun  insertAll (item: List<T>){
        for (value in item){

            // Appending at list.size keeps the order of the given items; with 3 rows, two new
            // items land at 3 and 4.
            insert(list.size,value)
        }

    }

    fun insert(newIndex:Int,it: T) {
            list.add(newIndex, toHolder(it))
            this.changedIndex= newIndex
            this.changeType= ChangeType.INSERT
    }

    /**
     * Adds the items to musicList and as rows, then replaces the per-row INSERT record left by
     * insertAll with a whole-list one. The adapter then gets one notifyDataSetChanged rather than
     * an insert at the last row only.
     */
    fun appendAll(item: List<T>) {
        musicList.addAll(item)
             insertAll(item)
            this.changedIndex = -1
            this.changeType = ChangeType.INSERT_COLLECTION

    }
    /**
     * The record is not cleared here, so calling again repeats the same notification.
     */
    fun notifyAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        if (changedIndex == -1) {
            changeType?.notifyDataSetChange(adapter)
        }
        else changeType?.notifyChange(adapter,changedIndex)
    }

    public fun markDownloaded(downloadId: Int) {
        // Precondition: downloadId was registered by startDownload and not yet marked downloaded;
        // otherwise the cast of the missing value throws.
        val progressIndex = progressInfo.get(downloadId) as Int
        val updateModel = list.get(progressIndex)
        updateModel.progressModel.downloadStatus = DownloadStatus.IDOWNLOADED
        // 100 marks a finished download; updateProgress stores whatever value it is given.
        updateModel.progressModel.progress = 100F
        // The id is dropped once finished, so later updateProgress or markDownloaded calls for it
        // throw.
        progressInfo.remove(downloadId)

        list.set(progressIndex, updateModel)
        this.changeType = ChangeType.CHANGE
        this.changedIndex = progressIndex
    }

    public fun updateProgress(progress: Float, downloadId: Int) {
        val progressIndex = progressInfo.get(downloadId) as Int
        val updateModel = list.get(progressIndex)
        updateModel.progressModel.downloadStatus = DownloadStatus.I_DOWNLOAD_IN_PROGRESS
        updateModel.progressModel.progress = progress
        list.set(progressIndex, updateModel)
        this.changeType = ChangeType.CHANGE
        this.changedIndex = progressIndex
    }

    /**
     * Registers downloadId against the row index; updateProgress and markDownloaded use this
     * mapping to find the row.
     */
    public fun startDownload(index: Int, downloadId: Int) {
        val updateModel = list.get(index)
        updateModel.progressModel.downloadStatus = DownloadStatus.I_DOWNLOAD_IN_PROGRESS
        progressInfo.put(downloadId, index)
        list.set(index, updateModel)
        this.changedIndex = index
        this.changeType = ChangeType.CHANGE
    }

    public fun setStatus(index: Int, status: DownloadStatus) {
        // An index at or past the end is ignored and leaves the pending change as it was.
        if(list.size>index) {
            val updateModel = list.get(index)
            updateModel.progressModel.downloadStatus = status
            list.set(index, updateModel)

            this.changedIndex = index
            this.changeType = ChangeType.CHANGE
        }
    }

    /**
     * Equality and hash cover the rows, the id map and musicList, but not the pending change
     * record.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListHolder<*>) return false

        if (list != other.list) return false
        if (progressInfo != other.progressInfo) return false
        if (musicList != other.musicList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        result = 31 * result + progressInfo.hashCode()
        result = 31 * result + musicList.hashCode()
        return result
    }

    fun size(): Int {
        return list.size
    }

    /**
     * The cast throws for any type other than MantraMusicModel, so rows can only be built when T
     * is MantraMusicModel.
     */
    fun toHolder(it: T): MantraLocalModel {
        val mantraMusicModel = it as MantraMusicModel
        val progressModel: ProgressModel = buildProgressModel(it)!!
        return MantraLocalModel(mantraMusicModel, progressModel)
    }

    override fun toString(): String {
        return "ListHolder(" +
                "list=" + list +
                ", progressInfo=" + progressInfo +
                ", musicList=" + musicList +
                ')'
    }

    /**
     * Maps each change kind to a RecyclerView notification: notifyChange for one row,
     * notifyDataSetChange for the whole list.
     */
    private enum class ChangeType {
        INSERT {
            override fun notifyChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, index: Int) {
                adapter.notifyItemInserted(index)
            }

            override fun notifyDataSetChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

            }
        },
        REMOVE {
            override fun notifyChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, index: Int) {
                adapter.notifyItemRemoved(index)
            }

            override fun notifyDataSetChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

            }
        },
        INSERT_COLLECTION {
            override fun notifyChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, lastIndex: Int) {

            }

            override fun notifyDataSetChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
                adapter.notifyDataSetChanged()
            }
        },
        CHANGE {
            override fun notifyChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, index: Int) {
                adapter.notifyItemChanged(index)
            }

            override fun notifyDataSetChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
                TODO("Not yet implemented")
            }
        };

        abstract fun notifyChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, index: Int)

        abstract fun notifyDataSetChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
    }


}
