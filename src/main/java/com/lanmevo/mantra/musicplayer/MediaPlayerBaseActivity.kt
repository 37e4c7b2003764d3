package com.lanmevo.mantra.musicplayer

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import mantra.data.MantraModel
import mantra.data.MantraMusicModel
import player.MediaController
import mantra.storage.SongStorage
import java.util.ArrayList

/**
 * Base activity that provides methods for audio operations like play, next, previous etc.
 */
open class MediaPlayerBaseActivity : AppCompatActivity(), MediaController, media.MediaController, PlaybackListener {
    private var serviceBound = false

    private var playlist: ArrayList<MantraMusicModel>? = null
    private var viewModel: PlayerViewModel? = null
    private var songStorage: SongStorage? = null
    private var currentSong: MantraModel? = null
    private var mediaService: MediaPlayerService?=null

    companion object {
        private const val TAG = "MediaPlayerBaseActivity"
    }

    /**
     * position is a percentage of 0 to 100; with duration 200000 and position 25 the seek target
     * is 50000.
     */
    override fun onSeekChange(position: Int) {
        if (mediaService != null) {
            val currentPosition: Long = mediaService!!.duration * position / 100
            Log.e(TAG, "onSeekChange: $currentPosition")
            mediaService!!.seekTo(currentPosition)
        }

    }

    override fun updateProgress(time: Long, totalTime: Long) {
        Log.e(TAG, "run: ")
        viewModel?.updateProgress(time, totalTime)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = PlayerViewModel.getInstance()
        songStorage = SongStorage(applicationContext)
    }

    /**
     * When bound, the service is stopped along with the activity, so playback does not continue
     * after this activity is destroyed; a recreation keeps it for the new instance, which binds it
     * again.
     */
    override fun onDestroy() {
        Log.e(TAG, "onDestroy: ")
        super.onDestroy()
        if (serviceBound) {
            unbindService(connection)
            if (!isChangingConfigurations) mediaService!!.stopSelf()
            //service is active
        }
    }

    //Binding this client to the MediaPlayerService
    private val connection: ServiceConnection = object : ServiceConnection {
        // Only valid for a service in this same process, since the binder is cast to LocalBinder.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // We've bound to the service, cast the IBinder and get the MediaPlayerService instance
            val binder = service as MediaPlayerService.LocalBinder
            mediaService = binder.service
            serviceBound = true
            // The activity registers as the callback so service events reach the shared view
            // model.
            mediaService?.setCallback(this@MediaPlayerBaseActivity)
            mediaService?.let {
                // Seeds the time text from the service's duration; totalTime is unused by
                // updateTime.
                viewModel?.updateTime(it.duration, 0L)
                viewModel?.setSong(it.currentAudio)
            }
            Toast.makeText(this@MediaPlayerBaseActivity, "Service Bound", Toast.LENGTH_SHORT).show()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceBound = false
        }
    }


    /**
     * Binds again to a service that was bound before the recreation, so play() then takes the
     * broadcast path instead of starting the service again; the bound flag is set once it connects.
     */
    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restore UI state from the savedInstanceState.
        // This bundle has also been passed to onCreate.
        if (savedInstanceState.getBoolean("ServiceState")) {
            bindService(Intent(this, MediaPlayerService::class.java), connection, BIND_AUTO_CREATE)
        }
    }


    /**
     * Without a bound service, the playlist and index are written to SongStorage first so the
     * service can read them when it starts; the service is then started in the foreground and
     * bound.
     */
    override fun play(position: Int) {
        if (!serviceBound) {
            //store serializable songs list to preferences
            if (currentSong != null) {
                songStorage?.storeAudio(playlist, currentSong!!)
            }
            songStorage?.storeAudioIndex(position)
            viewModel?.setState(MediaPlayerService.PlaybackState.PLAYING)
            viewModel?.setPosition(position)
            val playerIntent = Intent(this, MediaPlayerService::class.java)
            ContextCompat.startForegroundService(this, playerIntent)
            bindService(playerIntent, connection, BIND_AUTO_CREATE)
        } else {
            //store the new audioIndex to SharedPreferences
            val storage = SongStorage(applicationContext)
            storage.storeAudioIndex(position)
            viewModel?.setPosition(position)
            //service is active
            //send a broadcast to the service -> PLAY_NEW_AUDIO
            val broadcastIntent = Intent("com.lanmevo.mantra.musicplayer.PlayNewAudio")
            sendBroadcast(broadcastIntent)
        }
    }

    protected fun getViewModel(): PlayerViewModel? {
        return viewModel
    }

    protected fun getCurrentSong(): MantraModel? {
        return currentSong
    }

    fun getMediaService(): MediaPlayerService? {
        return mediaService
    }

    fun setMediaService(mediaService: MediaPlayerService?) {
        this.mediaService = mediaService
    }

    fun setServiceBound(serviceBound: Boolean) {
        this.serviceBound = serviceBound
    }

    protected fun setCurrentSong(currentSong: MantraModel?) {
        this.currentSong = currentSong
    }

    override fun setPlaylist(playlist: ArrayList<MantraMusicModel>?) {
        this.playlist = playlist
    }

    override fun setState(state: MediaPlayerService.PlaybackState) {
        viewModel?.setState(state)
    }

    /**
     * Anything other than PAUSED, including no state, is treated as playing and pauses.
     */
    override fun togglePlayback() {
        if (viewModel?.playState?.value == MediaPlayerService.PlaybackState.PAUSED) {
            mediaService?.play()
        } else {
            mediaService?.pause()
        }
    }

    override fun setPosition(currentIndex: Int) {
        viewModel?.setPosition(currentIndex)
    }


    override fun setSong(song: MantraMusicModel?) {
        viewModel?.setSong(song)
    }

    override fun updateTime(time: Long, totalTime: Long) {
        viewModel?.updateTime(time, totalTime)
    }

    public override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putBoolean("ServiceState", serviceBound)
        super.onSaveInstanceState(savedInstanceState)

    }

    override fun skipToNext() {
        mediaService?.skipToNextTrack()

    }

    override fun skipToPrevious() {
        mediaService?.skipToPreviousTrack()
    }

    // The track list's and the controls' names for the same jobs.
    override fun onPlayPause(position: Int) = play(position)

    override fun onPlaylistUpdated(playlist: ArrayList<MantraMusicModel>?) = setPlaylist(playlist)

    override fun pausePlayback() {
        mediaService?.pause()
    }

    override fun stopPlayback() {
        mediaService?.stopSelf()
    }

    override fun previous() = skipToPrevious()

    override fun next() = skipToNext()



}
