/*
 * Shows a bottom-sheet player bar bound to the shared PlayerViewModel and forwards every user
 * control to the host activity. onAttach captures the host, and onCreateView builds the sheet
 * hidden, wires the seek bar and starts the observers. Private companion helpers write play state,
 * progress, time and song details into the views. The sheet stays hidden until a PLAYING state
 * expands it, and after that it can no longer be hidden.
 */
package mantra

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.databinding.PlayerControllerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanmevo.mantra.musicplayer.MediaPlayerService
import com.lanmevo.mantra.musicplayer.PlayerViewModel
import com.lorsalix.bengalipanchang.R
import mantra.data.MantraMusicModel
import player.MediaController

class MusicControllerFragment  : Fragment() , MediaController {
    private  val  tag = "MusicControllerFragment"
    lateinit var callback: MediaController
    lateinit var binding : PlayerControllerBinding
    lateinit var playerViewModel: PlayerViewModel



    override fun onAttach(context: Context) {
            super.onAttach(context)
            // The host context must implement MediaController or this cast throws; every control
            // override goes through this reference.
            callback =  context as MediaController
    }

    override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
    ): View {
        binding = PlayerControllerBinding.inflate(inflater, container, false)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.playerController.rootLayout)
        // This also requires the host to be a media.MediaController, an interface apart from the
        // player.MediaController cast above.
        binding.playerController.setViewModel(callback as media.MediaController)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
                // Once the sheet reaches the expanded state it is made unhideable, so it cannot be
                // swiped away after playback has shown it.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when(newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            bottomSheetBehavior.setHideable(false)
                        }
                    }
                }
        })
        // The sheet starts hidden, which needs hideable set to true first; it appears when
        // updatePlayState sees PLAYING.
        bottomSheetBehavior.setHideable(true)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        // This is assigned before observeViewModel and updateTitleText, which both read it.
        playerViewModel = PlayerViewModel.getInstance()
        binding.playerController.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
               // Only drags by the user are forwarded. The observers set the bar from code with
               // fromUser false, so their updates do not seek the player.
               if(fromUser) {
                   seekTo(progress)
               }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {


            }

        })
        observeViewModel()
        updateTitleText()
        return binding.root
    }
    private fun observeViewModel() {

        // Each observer is tied to the view lifecycle and passes this fragment to a companion
        // helper.
        playerViewModel.run {
           playState.observe(viewLifecycleOwner) { status ->
               updatePlayState(this@MusicControllerFragment,status)
           }
            progress.observe(viewLifecycleOwner) { progressFloat ->
                updateProgressFloat(this@MusicControllerFragment,progressFloat)
            }
            this.progress.observe(viewLifecycleOwner) {progressFloat ->
                updateProgressWithTitle(this@MusicControllerFragment,progressFloat)
            }
            // The time value fills the secondary title; the title is the song's.
            this.time.observe(viewLifecycleOwner) {title ->
                updateTitle(this@MusicControllerFragment,title)
            }
            song.observe(viewLifecycleOwner) { song ->
                updateSubtitle(this@MusicControllerFragment, song)
            }
        }
    }

    override fun playNext() {
       callback.playNext()
    }

    override fun playAt(position: Int) {
       callback.playAt(position)
    }
    private fun updateTitleText(){
        // Shows the time's current value at once, before the time observer delivers.
        binding.playerController.durationText.setText(playerViewModel.time.value)
    }
   companion object {
        private fun updatePlayState(
            fragment: MusicControllerFragment,
            status: MediaPlayerService.PlaybackState?
        ) {
            // Any status other than PLAYING, including null, shows the play icon.
            fragment.binding.playerController.btn1.setImageResource(
                if (status == MediaPlayerService.PlaybackState.PLAYING)
                    R.drawable.ic_baseline_pause else R.drawable.ic_play_arrow
            )

            if(status == MediaPlayerService.PlaybackState.PLAYING) {
                // The sheet is expanded only if it is not already, and the expanded callback then
                // locks it as unhideable.
                if(fragment.bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

        }

        private fun updateProgressFloat(
            fragment: MusicControllerFragment,
            progressFloat: Float?
        ) {
            // A null progress is ignored. Otherwise the float is truncated into the seek bar, so
            // 63.8 becomes 63.
            progressFloat?.run {
                fragment.binding.playerController.playerSeekBar.progress = this.toInt()
                fragment.binding.playerController.startTime.text = fragment.playerViewModel.currentTime
            }

        }

        private fun updateProgressWithTitle(
            fragment: MusicControllerFragment,
            progressFloat: Float?
        ) {
            progressFloat?.run {
                fragment.binding.run {
                    playerController.playerSeekBar.progress = progressFloat.toInt()
                    playerController.startTime.text = fragment.playerViewModel.currentTime
                }
            }
        }

        private fun updateTitle(
            fragment: MusicControllerFragment,
            time: String?
        ) {
            time?.run {
                fragment.binding.playerController.durationText.text = this
            }
        }



        private fun updateSubtitle(
            fragment: MusicControllerFragment,
            song: MantraMusicModel?
        ) {
            song?.let {
                fragment.binding.playerController.title.text = it.title
                fragment.binding.playerController.endTimeText.text = it.fileName
            }
        }

    }

    /**
     * This is set in onCreateView, and the companion helpers read it, so they may only run after
     * the view exists.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * seekTo and the other control overrides pass straight to the host activity.
     */
    override fun seekTo(position: Int) {
        callback.seekTo(position)
    }

    override fun playPrevious() {
        callback.playPrevious()
    }

    override fun togglePlayback() {
       callback.togglePlayback()
    }

    override fun updatePlaylist(list: ArrayList<MantraMusicModel>?) {

    }


}
