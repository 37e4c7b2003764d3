package com.lanmevo.mantra.musicplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.v_2
import mantra.data.MantraMusicModel
import app.music.FileStorage

class PlayerViewModel : PlaybackListener {
    private val _playState = v_2<MediaPlayerService.PlaybackState>()
    val playState: LiveData<MediaPlayerService.PlaybackState> = _playState

    private val _playPosition = v_2<Int>()
    val playPosition: LiveData<Int> = _playPosition

    private val _song = v_2<MantraMusicModel>()
    private val _progress = v_2<Float>()
    private val _time = v_2<String>()

     val progress: LiveData<Float> = _progress
     val time: LiveData<String> = _time
     val song: LiveData<MantraMusicModel> = _song
    var currentTime="00:00"
        private set

    /**
     * Defaults so observers see a paused player at index 0 and "00:00" before any callback
     * arrives.
     */
    init {
        _song.o(
            MantraMusicModel()
        )
        _time.o("00:00")
        (playState as v_2<MediaPlayerService.PlaybackState>).o(MediaPlayerService.PlaybackState.PAUSED)
        (playPosition as v_2<Int>).o(0)
    }

    override fun updateProgress(time: Long, totalTime: Long) {
        currentTime=FileStorage.formatTime(time)
        // Percentage of the track played, for example 30000 of 120000 gives 25.0; a totalTime of 0
        // yields Infinity or NaN in float division.
        _progress.l(time * 100.0f / totalTime)

    }

    companion object {
        /**
         * One shared instance outlives activities, so playback state survives activity recreation.
         */
        private var instance: PlayerViewModel? = null
        /**
         * Synchronized so concurrent first calls do not create two instances.
         */
        @Synchronized
        fun getInstance(): PlayerViewModel {
            if (instance == null) {
                instance = PlayerViewModel()
            }
            return instance as PlayerViewModel
        }

        private val TAG: String? = PlayerViewModel::class.java.name
    }

    override fun setState(state: MediaPlayerService.PlaybackState) {
        _playState.l(state)
    }

    override fun setSong(song: MantraMusicModel?) {
        _song.l(song)
    }

    override fun updateTime(time: Long, totalTime: Long) {
        // totalTime is ignored; only the elapsed time is formatted.
        _time.l(FileStorage.formatTime(time))
    }

    override fun setPosition(currentIndex: Int) {
        _playPosition.l(currentIndex)
    }
}
