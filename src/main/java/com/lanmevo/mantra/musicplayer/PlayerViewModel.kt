/*
 * Holds the player's state, current song, list position, progress percentage and formatted time as
 * LiveData that screens observe. It is itself a PlaybackListener, so playback updates flow
 * straight into it. One instance is shared through getInstance(). The overrides use postValue, so
 * they may be called from any thread, and observers receive the value later on the main thread.
 */
package com.lanmevo.mantra.musicplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import mantra.data.MantraMusicModel
import app.music.FileStorage

class PlayerViewModel : PlaybackListener {
    private val _playState = MutableLiveData<MediaPlayerService.PlaybackState>()
    val playState: LiveData<MediaPlayerService.PlaybackState> = _playState

    private val _playPosition = MutableLiveData<Int>()
    val playPosition: LiveData<Int> = _playPosition

    private val _song = MutableLiveData<MantraMusicModel>()
    private val _progress = MutableLiveData<Float>()
    private val _time = MutableLiveData<String>()

     val progress: LiveData<Float> = _progress
     val time: LiveData<String> = _time
     val song: LiveData<MantraMusicModel> = _song
    var currentTime="00:00"
        private set

    /**
     * setValue works only on the main thread, so the first getInstance() call must happen there.
     * It starts the player paused at position 0 with the time shown as 00:00.
     */
    init {
        _song.setValue(
            MantraMusicModel()
        )
        _time.setValue("00:00")
        _playState.setValue(MediaPlayerService.PlaybackState.PAUSED)
        _playPosition.setValue(0)
    }

    override fun updateProgress(time: Long, totalTime: Long) {
        // currentTime is a plain field, so nothing is notified when it changes.
        currentTime=FileStorage.formatDuration(time)
        // This is the percentage played: 30000 of 120000 ms gives 25.0. If totalTime is 0, the
        // float division yields Infinity, or NaN when time is also 0.
        _progress.postValue(time * 100.0f / totalTime)

    }

    companion object {
        private var instance: PlayerViewModel? = null
        @Synchronized
        fun getInstance(): PlayerViewModel {
            if (instance == null) {
                instance = PlayerViewModel()
            }
            return instance!!
        }

        private val TAG: String? = PlayerViewModel::class.java.name
    }

    override fun setState(state: MediaPlayerService.PlaybackState) {
        _playState.postValue(state)
    }

    override fun setSong(song: MantraMusicModel?) {
        _song.postValue(song)
    }

    override fun updateTime(time: Long, totalTime: Long) {
        _time.postValue(FileStorage.formatDuration(time))
    }

    override fun setPosition(currentIndex: Int) {
        _playPosition.postValue(currentIndex)
    }
}
