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
import mantra.data.MantraMusicModel

/**
 * Acts as the row click listener and passes media commands on to the hosting activity.
 */
class MantraFragment() : Fragment(),
    MantraAdapter.MantraClickListener, Observer<ListHolder<MantraMusicModel>>, MediaController {
    private var godName: String? = null
    lateinit var binding:FragmentMantraBinding
    lateinit var mMusicViewModel: MantraViewModel
    lateinit var mMantraMusicAdapter: MantraAdapter
    lateinit var mMediaService:MediaController
    lateinit var mPlayerViewModel :PlayerViewModel

    private val tag="MantraFragment"

    /**
     * The adapter is created here, before onCreateView, and bound to the same progress data the
     * fragment observes.
     */
    override fun I0(savedInstanceState: Bundle?) {
        super.I0(savedInstanceState)
        mMusicViewModel = ViewModelFactory(H()?.application!!).create(MantraViewModel::class.java)


        setupAdapter()


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MediaController, or this cast throws.
        mMediaService=context as MediaController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMantraBinding.inflate(inflater, container,false)

        // Needs an arguments bundle holding ARG_NAME; missing arguments throw.
        godName = M()!!.getString(MantraFragment.ARG_NAME)

        val layoutManager = LinearLayoutManager(O())
        binding.recyclerView.setLayoutManager(layoutManager)
        mPlayerViewModel =PlayerViewModel.getInstance()


        observeViewModels()


        return binding.q()
    }
    /**
     * The current playlist is sent before play/pause so the position refers to the shown list.
     */
    override fun onPlayPause(position: Int) {

        mMediaService.onPlaylistUpdated(mMusicViewModel.getProgress().e()?.musicList
        )
        mMediaService.onPlayPause(position)
    }






    /**
     * Only the last recorded change is sent to the adapter, so data must be changed before each
     * post.
     */
    override fun onChanged(it: ListHolder<MantraMusicModel>?) {
        val adapter = binding.recyclerView.getAdapter()
        if (adapter != null && it != null) {
            it.notifyAdapter(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        }
    }

    /**
     * Needs a play position already set; a null position makes the cast throw.
     */
    private fun onPlayerStateChanged(it: MediaPlayerService.PlaybackState?) {
        it?.let {
            val position =mPlayerViewModel.getPlayPosition().e() as Int
            mMusicViewModel.updatePlaybackState(position,it)

        }

    }

    /**
     * Needs a play state already set, or the cast throws.
     */
    private fun onPlayingIndexChanged(it: Int?) {
        it?.let {
            val index = it
            val state = mPlayerViewModel.getPlayState().e() as MediaPlayerService.PlaybackState
            mMusicViewModel.updatePlaybackState(index,state)
        }
    }

    override fun onIndexChanged(index: Int) {

    }

    override fun startDownload(currentModel: Int):Int {
        return mMusicViewModel.startDownload(currentModel)
    }



    /**
     * godName is set in onCreateView, which runs before this observer can fire.
     */
    private fun onMusicListChanged(musicList: List<MantraMusicModel?>?) {
        mMusicViewModel.selectMantra(godName!!)
    }

    companion object {
        private const val ARG_NAME = "name_of_the_god"
    }



    override fun pausePlayback() {
     mMediaService.pausePlayback()

    }

    /**
     * Calls togglePlayback, not stopPlayback.
     */
    override fun stopPlaying() {
        mMediaService.togglePlayback()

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

        mPlayerViewModel.getPlayState().observe(s0()) {
            onPlayerStateChanged(it)

        }

        mPlayerViewModel.getPlayPosition().observe(s0()) {
          onPlayingIndexChanged(it)

        }

    }

    /**
     * Sets the adapter on binding, so binding must already hold a view before this runs.
     */
    private fun setupAdapter() {

        mMantraMusicAdapter = MantraAdapter(mMusicViewModel.getProgress(), this)
        binding.recyclerView.setAdapter(mMantraMusicAdapter)
        mMusicViewModel.getMantras().observe(s0(), this::onMusicListChanged)
        mMusicViewModel.getProgress().observe(s0(), this)
    }

}
