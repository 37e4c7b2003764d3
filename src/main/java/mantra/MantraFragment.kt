/*
 * Shows the mantras of one god in a RecyclerView and forwards play and download actions. Row
 * clicks reach onPlayPause and startDownload, which call the host activity's MediaController and
 * the MantraViewModel. The view model's progress LiveData then calls onChanged, which hands the
 * adapter the holder's pending change. Player state and position from PlayerViewModel are combined
 * and written back through updatePlaybackState. The MediaController methods the fragment itself
 * implements pass straight through to the host.
 */
package mantra

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentMantraBinding
import com.lanmevo.mantra.musicplayer.MediaPlayerService
import com.lanmevo.mantra.musicplayer.PlayerViewModel
import com.lorsalix.kannadapanchanga.ViewModelFactory
import media.MediaController
import mantra.data.MantraModel
import mantra.data.MantraMusicModel

class MantraFragment() : Fragment(),
    MantraAdapter.MantraClickListener, Observer<ListHolder<MantraMusicModel>>, MediaController {
    private var godName: String? = null
    lateinit var binding:FragmentMantraBinding
    lateinit var mMusicViewModel: MantraViewModel
    lateinit var mMantraMusicAdapter: MantraAdapter
    lateinit var mMediaService:MediaController
    lateinit var mPlayerViewModel :PlayerViewModel

    private val tag="MantraFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMusicViewModel = ViewModelFactory(activity?.application!!).create(MantraViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MediaController; otherwise this cast throws.
        mMediaService=context as MediaController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMantraBinding.inflate(inflater, container,false)

        // The fragment needs arguments holding the god name under ARG_NAME; without arguments this
        // throws.
        godName = arguments!!.getString(MantraFragment.ARG_NAME)

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setLayoutManager(layoutManager)
        mPlayerViewModel =PlayerViewModel.getInstance()


        observeViewModels()
        // The adapter is bound to the same progress data the fragment observes, once the view exists.
        setupAdapter()

        return binding.root
    }
    override fun onPlayPause(position: Int) {

        // The playlist is sent before onPlayPause, so the service receives the rows' music list
        // along with the position.
        mMediaService.onPlaylistUpdated(mMusicViewModel.getProgress().value?.musicList
        )
        mMediaService.onPlayPause(position)
    }






    override fun onChanged(it: ListHolder<MantraMusicModel>) {
        // With no adapter yet, no notification is sent and the holder keeps its pending change.
        val adapter = binding.recyclerView.getAdapter()
        if (adapter != null) {
            it.notifyAdapter(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        }
    }

    private fun onPlayerStateChanged(it: MediaPlayerService.PlaybackState?) {
        it?.let {
            // playPosition must hold a value, or the cast fails. Each state change is written to
            // the row at the current play position.
            val position =mPlayerViewModel.playPosition.value as Int
            mMusicViewModel.updatePlaybackState(position,it)

        }

    }

    private fun onPlayingIndexChanged(it: Int?) {
        it?.let {
            val index = it
            // Mirrors onPlayerStateChanged: a new position is paired with the current play state,
            // which must not be null.
            val state = mPlayerViewModel.playState.value as MediaPlayerService.PlaybackState
            mMusicViewModel.updatePlaybackState(index,state)
        }
    }

    override fun onIndexChanged(index: Int) {

    }

    override fun startDownload(position: Int):Int {
        return mMusicViewModel.startDownload(position)
    }



    private fun onMusicListChanged(musicList: List<MantraModel>?) {
        // The list passed in is not read; any change to the mantra data reselects the stored
        // godName.
        mMusicViewModel.selectMantra(godName!!)
    }

    companion object {
        private const val ARG_NAME = "name_of_the_god"
    }



    override fun pausePlayback() {
     mMediaService.pausePlayback()

    }

    override fun stopPlaying() {
        // stopPlaying and stopPlayback both end in the host's stopPlayback.
        mMediaService.stopPlayback()

    }

    override fun stopPlayback() {
        mMediaService.stopPlayback()
    }

    override fun togglePlayback() {
        mMediaService.togglePlayback()
    }

    override fun onPlaylistUpdated(playlist: ArrayList<MantraMusicModel>?) {
        mMediaService.onPlaylistUpdated(playlist)
    }


    private fun observeViewModels() {

        mPlayerViewModel.playState.observe(viewLifecycleOwner) {
            onPlayerStateChanged(it)

        }

        mPlayerViewModel.playPosition.observe(viewLifecycleOwner) {
          onPlayingIndexChanged(it)

        }

    }

    private fun setupAdapter() {

        mMantraMusicAdapter = MantraAdapter(mMusicViewModel.getProgress(), this)
        binding.recyclerView.setAdapter(mMantraMusicAdapter)
        // Both observers use the view lifecycle, so they stop when the view is destroyed and are
        // registered again by the next onCreateView.
        mMusicViewModel.getMantras().observe(viewLifecycleOwner, this::onMusicListChanged)
        mMusicViewModel.getProgress().observe(viewLifecycleOwner, this)
    }

}
