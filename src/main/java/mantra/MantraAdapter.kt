/*
 * Binds a live list of mantra tracks to rows showing a title, an album cover, and either an action
 * button or a download progress view, chosen by each item's download status. onBindViewHolder
 * stores the bound item on the row's root view tag. MantraViewHolder reads that tag back on a
 * click and uses the same status to pick which MantraClickListener call to make. Every holder
 * shares one listener; MantraViewModel in this document is one implementation.
 */
package mantra

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.MantraItemBaseBinding
import app.music.FileStorage
import com.bumptech.glide.Glide
import com.lorsalix.bengalipanchang.R
import mantra.data.MantraMusicModel
import java.io.File

class MantraAdapter constructor (
    private var mMantraList: ListLiveData<MantraMusicModel>,
     private var onClickListener: MantraClickListener
) : RecyclerView.Adapter<ViewHolder>() {

    private val tag = "MantraMusicAdapter"
    /**
     * These are the row actions the adapter triggers; startDownload returns a download id.
     */
    interface MantraClickListener {
        fun onPlayPause (position: Int)
        fun startDownload(position: Int):Int
        fun stopPlaying()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        baseHolder: ViewHolder,
        position: Int
    ) {
        // The item is force-unwrapped, so every position must hold one or binding throws.
        val mantraLocal = mMantraList.getItem(position)
        // This cast holds because onCreateViewHolder only ever creates MantraViewHolder instances.
        val holder = baseHolder as MantraViewHolder
        val progressModel = mantraLocal!!.progressModel
        holder.binding.title.text = mantraLocal.mantraMusicModel.fileName
        // The status picks the row's look: to-be-downloaded or canceled shows a download arrow, in
        // progress swaps the button for the progress view, downloaded or paused shows play, and
        // playing shows pause. Each branch sets both visibilities because a recycled row keeps
        // whatever the previous item set.
        when (progressModel.downloadStatus)  {
            DownloadStatus.I_TO_BE_DOWLOADED, DownloadStatus.I_DOWNLOAD_CANCELED -> {
                Glide.with(holder.binding.playButton.context)
                    .load(R.drawable.ic_baseline_arrow_downward)
                    .centerCrop()
                    .into(holder.binding.playButton)
                holder.binding.playButton.visibility = View.VISIBLE
                holder.binding.progressView.visibility = View.GONE
            }
            DownloadStatus.I_DOWNLOAD_IN_PROGRESS -> {
                holder.binding.playButton.visibility = View.GONE
                holder.binding.progressView.apply {
                        // The float is truncated, so 42.9 shows as 42.
                        setProgress(progressModel.progress.toInt())
                        holder.binding.progressView.visibility = View.VISIBLE
                    }

            }
            DownloadStatus.IDOWNLOADED, DownloadStatus.PAUSE -> {
                holder.binding.playButton.visibility = View.VISIBLE
                holder.binding.progressView.visibility = View.GONE
                Glide
                    .with(holder.binding.playButton.context)
                    .load(R.drawable.ic_play_arrow)
                    .centerCrop()
                    .into(holder.binding.playButton)
            }
            DownloadStatus.PLAYING -> {
                holder.binding.playButton.visibility = View.VISIBLE
                holder.binding.progressView.visibility = View.GONE
                Glide
                    .with(holder.binding.playButton.context)
                    .load(R.drawable.ic_baseline_pause)
                    .centerCrop()
                    .into(holder.binding.playButton)
            }
        }
        // This is null unless both fileName and filePath are set; the name is the receiver of run
        // and goes in as getImagePath's second argument.
        val path = mantraLocal.mantraMusicModel.fileName?.run {
               mantraLocal.mantraMusicModel.filePath?.let { filePath ->
                   FileStorage.getImagePath(filePath, this, holder.binding.musicAlbumCover.context)
               }
        }
        Glide
            .with(holder.binding.musicAlbumCover.context)
            .load(File(path).absolutePath)
            .placeholder(R.drawable.ic_baseline_music_note_24)
            .centerCrop()
            .into(holder.binding.musicAlbumCover)

        // The click handler in MantraViewHolder reads this tag to decide the action, so it must be
        // set on every bind to match the current item.
        holder.binding.root.tag = mantraLocal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MantraItemBaseBinding.inflate(inflater)
        return MantraViewHolder(binding, onClickListener)
    }

    override fun getItemCount(): Int {
       // This is zero until the list holds a value.
       return mMantraList.value?.size() ?: 0
    }

    class MantraViewHolder constructor(
        rowView: MantraItemBaseBinding,
        private val clickListener: MantraClickListener
    ) : RecyclerView.ViewHolder(rowView.root), View.OnClickListener {

        val binding: MantraItemBaseBinding = rowView

        init {
            // The whole row is the click target, and onClick receives the root view whose tag
            // onBindViewHolder set.
            rowView.root.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            if (clickListener is MantraClickListener) {
                val mantraLocal  = v?.tag as MantraLocalModel
                // Downloaded or paused toggles playback, to-be-downloaded starts a download, and
                // playing stops it; any other status, such as in progress, makes the click do
                // nothing.
                when {
                    mantraLocal.progressModel.downloadStatus == DownloadStatus.IDOWNLOADED || mantraLocal.progressModel.downloadStatus == DownloadStatus.PAUSE -> {
                        clickListener.onPlayPause(adapterPosition)
                    }
                    mantraLocal.progressModel.downloadStatus == DownloadStatus.I_TO_BE_DOWLOADED -> {
                        // The returned download id is ignored here; the listener records it
                        // itself.
                        clickListener.startDownload(adapterPosition)
                    }
                    mantraLocal.progressModel.downloadStatus == DownloadStatus.PLAYING -> {
                        clickListener.stopPlaying()
                    }
                }

            }
        }
    }

}
