/*
 * Plays a stored playlist in the background as a foreground service with a media session and a
 * notification. Each start in onStartCommand reloads the track list, index and mantra info from
 * SongStorage and asks for audio focus. The first start also builds the session and the player.
 * Later starts only pass notification button intents to handleMediaAction. Notification buttons,
 * audio focus changes and bound clients all send commands through the session's transport
 * controls, so the session callback is the one place where play, pause, seek, skip and stop are
 * carried out, and it reports back through PlaybackListener. The skip methods and
 * playNewAudioReceiver keep audioList, audioIndex and currentAudio in step, and they save the
 * index back to SongStorage.
 */
package com.lanmevo.mantra.musicplayer

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.session.MediaSessionManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.IBinder
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import app.music.FileStorage
import app.music.R
import mantra.data.MantraModel
import mantra.data.MantraMusicModel
import mantra.storage.SongStorage
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * The service is its own listener for audio focus and for every MediaPlayer event, so each player
 * made in initMediaPlayer reports back to this one instance.
 */
class MediaPlayerService : Service(),
    AudioManager.OnAudioFocusChangeListener,
    MediaPlayer.OnSeekCompleteListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {
    /**
     * Intent actions that playbackAction puts on the notification button PendingIntents;
     * handleMediaAction matches them, ignoring case, when the service is started again.
     */
    companion object {
        const val ACTION_PLAY = "com.lanmevo.mantra.musicplayer.ACTION_PLAY"
        const val ACTION_PAUSE = "com.lanmevo.mantra.musicplayer.ACTION_PAUSE"
        const val ACTION_PREVIOUS = "com.lanmevo.mantra.musicplayer.ACTION_PREVIOUS"
        const val ACTION_NEXT = "com.lanmevo.mantra.musicplayer.ACTION_NEXT"
        const val ACTION_STOP = "com.lanmevo.mantra.musicplayer.ACTION_STOP"
    }

    /**
     * Created once in initMediaSession and released in onDestroy.
     */
    private var mediaSession:MediaSessionCompat?=null
    /**
     * Stays null until initMediaSession has run, so the public control methods and
     * handleMediaAction do nothing before the first successful onStartCommand.
     */
    private var transportControls:MediaControllerCompat.TransportControls?=null
    /**
     * Replaced by initMediaPlayer on every track change, and released and set to null in
     * onDestroy.
     */
    private var mediaPlayer:MediaPlayer?=null
    private var audioManager:AudioManager?=null
    /**
     * Position in milliseconds. pauseMedia writes it, and so does seekMedia while not playing;
     * resumeMedia seeks to it before starting.
     */
    private var pausedPosition:Int=0
    /**
     * Reloaded from SongStorage on every onStartCommand; null means no saved playlist, and the
     * service then stops.
     */
    private var audioList:ArrayList<MantraMusicModel>?=null
    private var mantraInfo:MantraModel?=null
    /**
     * The track that initMediaPlayer opens and that the notification and session metadata show; it
     * is always set from audioList at audioIndex.
     */
    var currentAudio:MantraMusicModel?=null
        private set
    /**
     * Sent to the listener, and used by showNotification to choose between the play and the pause
     * button.
     */
    enum class PlaybackState {
        PLAYING,
        PAUSED,
        STOPPED
    }
    /**
     * Set by a bound client through setCallback; every use goes through ?., so updates are dropped
     * while no listener is set.
     */
    private var callback: PlaybackListener?=null
    /**
     * At most one timer runs at a time, because startProgressTimer cancels the previous one first.
     */
    private var progressTimer: Timer? = null
    /**
     * Lets the idle call state resume only playback that a call paused, not playback the user
     * paused.
     */
    private var pausedByCall:Boolean = false
    private var phoneStateListener:PhoneStateListener? = null
    private var telephonyManager:TelephonyManager? = null

    /**
     * Also serves as a once-only flag: onStartCommand and initMediaSession set up the session and
     * the player only while it is null.
     */
    private var sessionManager:MediaSessionManager? = null

    /**
     * -1 means no selection; it is checked against audioList's size before it is used as an index.
     */
    private var audioIndex:Int=-1

    private val binder: IBinder = LocalBinder()
    /**
     * Returned from onBind so that a client in the same process gets this instance directly and
     * can call setCallback, play, pause and the other public methods.
     */
    inner class LocalBinder : Binder() {
        val service: MediaPlayerService
            get() {
                Log.e("MediaPlayerService", "getService: " )
                return this@MediaPlayerService
            }
    }
    /**
     * Sets up the session only once. The transport controls come from the session's own
     * controller, so calling them dispatches into the callback set below.
     */
    @SuppressLint("ServiceCast")
    @Throws(RemoteException::class)
    private fun initMediaSession() {
        Log.e("MediaPlayerService", "initMediaSession: ")
        if (sessionManager != null) return
        sessionManager = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager

        // Create a new MediaSession
        mediaSession = MediaSessionCompat(applicationContext, "AudioPlayer")
        transportControls = mediaSession?.controller?.transportControls
        mediaSession?.isActive = true
        mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        // Publishes currentAudio's details as soon as the session becomes active.
        updateMetadata()
        mediaSession?.setCallback(
            object : MediaSessionCompat.Callback() {
                // Resumes from pausedPosition, then updates the notification and the listener to
                // match.
                override fun onPlay() {
                    super.onPlay()
                    Log.e("MediaPlayerService", "onPlay: ")
                    resumeMedia()
                    showNotification(PlaybackState.PLAYING)
                    callback?.setState(PlaybackState.PLAYING)
                }
                override fun onPause() {
                    super.onPause()
                    pauseMedia()
                    Log.e("MediaPlayerService", "pause: " )
                    showNotification(PlaybackState.PAUSED)
                    callback?.setState(PlaybackState.PAUSED)
                }
                // Does not touch the player here. stopSelf leads to onDestroy, which stops and
                // releases the player and clears the stored playlist.
                override fun onStop() {
                    super.onStop()

                    cancelNotification()
                    cancelProgressTimer()
                    callback?.setState(PlaybackState.STOPPED)
                    //Stop the service

                    stopSelf()

                }

                // Playing audio jumps at once; a paused track keeps the new position for its next
                // resume.
                override fun onSeekTo(pos: Long) {
                    Log.e("MediaPlayerService", "onSeekTo: $pos" )
                    super.onSeekTo(pos)
                    seekMedia(pos)
                }

                // skipNext has already started preparing the next track asynchronously. The
                // metadata is refreshed after currentAudio changes, so the session shows the new
                // track.
                override fun onSkipToNext() {
                    super.onSkipToNext()
                    skipNext()
                    updateMetadata()
                    Log.e("MediaPlayerService", "onskip to next: " )
                    showNotification(PlaybackState.PLAYING)
                    callback?.setState(PlaybackState.PLAYING)
                }

                override fun onSkipToPrevious() {
                    super.onSkipToPrevious()
                    skipToPrevious()
                    Log.e("MediaPlayerService", "skip to previous : " )
                    updateMetadata()
                    showNotification(PlaybackState.PLAYING)
                    callback?.setState(PlaybackState.PLAYING)
                }
            }
        )
    }

    /**
     * Records the position only when it actually pauses; if nothing is playing, pausedPosition
     * keeps its earlier value.
     */
    private fun pauseMedia() {
        Log.e("MediaPlayerService", "pauseMedia: " )
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            pausedPosition = mediaPlayer!!.currentPosition
        }
    }
    /**
     * Called from onPrepared, so a freshly prepared track starts without a separate play command.
     */
    private fun playMedia() {
        Log.e("MediaPlayerService", "playMedia: " )
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
            mediaPlayer!!.start()
        }
    }
    /**
     * Maps 0 to play, 1 to pause, 2 to next and 3 to previous; any other number gives null. Each
     * intent restarts this service with its action. The number is also the request code, so the
     * four PendingIntents stay separate and do not replace each other.
     */
    private fun playbackAction(actionNumber: Int): PendingIntent? {
        val playbackAction = Intent(this, MediaPlayerService::class.java)
        when (actionNumber) {
            0 ->
            {
                // Play
                playbackAction.action = ACTION_PLAY
                return PendingIntent.getService(this, actionNumber, playbackAction, 0)
            }
            1 ->
            {
                playbackAction.action = ACTION_PAUSE
                return PendingIntent.getService(this, actionNumber, playbackAction, 0)
            }
            2 -> {
                playbackAction.action = ACTION_NEXT
                return PendingIntent.getService(this, actionNumber, playbackAction, 0)
            }
            3 -> {
                playbackAction.action = ACTION_PREVIOUS
                return PendingIntent.getService(this, actionNumber, playbackAction, 0)
            }
            else -> {}
        }
        return null
    }

    /**
     * The end of a track ends the service instead of moving to the next track. stopSelf then runs
     * onDestroy, which clears the stored playlist.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        stopMedia()
        stopSelf()
    }

    /**
     * The call listener and both receivers are registered once for the service's lifetime and
     * removed again in onDestroy.
     */
    override fun onCreate() {
        super.onCreate()
        Log.e("MediaPlayerService", " on onCreate")
        registerCallStateListener()
        registerNoisyReceiver()
        registerPlayNewAudioReceiver()

    }
    override fun onSeekComplete(mp: MediaPlayer) {

    }

    /**
     * Returning false reports the info event as not handled.
     */
    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.e("MediaPlayerService", "onInfo: " )
        return false
    }

    /**
     * Only three codes are logged; others pass through silently. Returning false means MediaPlayer
     * then calls onCompletion, which stops the service.
     */
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        // Invoked when there has been an error during an asynchronous operation
        when (what) {
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> Log.d("MediaPlayer Error", "MEDIA ERROR UNKNOWN $extra")
            MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> Log.d(
                "MediaPlayer Error",
                "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK $extra"
            )

            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> Log.d(
                "MediaPlayer Error",
                "MEDIA ERROR SERVER DIED $extra"
            )
        }
        return false
    }
    /**
     * Sends the listener the duration with position 0 and the selected song. It starts the
     * progress timer before playback so the first update arrives about 20 ms later.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        Log.e("MediaPlayerService", "onPrepared: " )
        startProgressTimer()
        callback?.updateTime(mediaPlayer.duration.toLong(), 0)
        if (audioList != null) {
            callback?.setSong(audioList!![audioIndex])
        }
        playMedia()
    }
    private fun registerNoisyReceiver() {
        // Register noisy receiver on audio becoming noisy
        val intentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        registerReceiver(noisyReceiver, intentFilter)
    }
    /**
     * Another component saves a new index to SongStorage and then sends this broadcast; the
     * receiver reads the index back from storage.
     */
    private fun registerPlayNewAudioReceiver() {
        // Register playNewMedia receiver
        val intentFilter = IntentFilter("com.lanmevo.mantra.musicplayer.PlayNewAudio")
        registerReceiver(playNewAudioReceiver, intentFilter)
    }
    /**
     * Uses the same id, 101, that showNotification passes to startForeground.
     */
    private fun cancelNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(101)
    }
    private fun cancelProgressTimer() {
        progressTimer?.cancel()
        this.progressTimer = null
    }

    /**
     * The saved index must fall inside the loaded list. For example, with 3 tracks an index of 3
     * or -1 stops the service. Only the first start creates the session and the player; later
     * starts, such as notification taps, only run handleMediaAction.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // Load the saved playlist state
            val storage = SongStorage(applicationContext)
            audioList = storage.loadAudioList()
            mantraInfo = storage.loadMantraInfo()
            audioIndex = storage.loadAudioIndex()
            if (null != audioList) {
                // getOrNull gives the listener null instead of throwing when the index is out of
                // range; the range check below decides what happens next.
                callback?.setSong(audioList!!.getOrNull(audioIndex))
                callback?.setPosition(audioIndex)
                if (audioIndex != -1 && audioIndex < audioList!!.size) {
                    //index is in a valid range
                    currentAudio = audioList!![audioIndex]
                    callback?.setPosition(audioIndex)
                } else {
                    stopSelf()
                    return START_NOT_STICKY
                }
            } else {
                // No saved playlist: nothing to play.
                stopSelf()
                return START_NOT_STICKY
            }
        } catch (e: NullPointerException) {
            stopSelf()
            return START_NOT_STICKY
        }

        //Request audio focus
        if (!requestAudioFocus()) {
            //Could not gain focus
            stopSelf()
            return START_NOT_STICKY
        }
        // True only on the first start, because initMediaSession sets sessionManager.
        if (sessionManager == null) {
            try {
                initMediaSession()
                initMediaPlayer()
                callback?.setState(PlaybackState.PLAYING)
            } catch (e: RemoteException) {
                e.printStackTrace()
                stopSelf()
            }
            // Through startForeground, this makes the service a foreground service.
            showNotification(PlaybackState.PLAYING)
        }
        // The intent has no action on a plain start, so nothing extra happens. A notification tap
        // carries one of the ACTION_ constants.
        handleMediaAction(intent)
        return super.onStartCommand(intent, flags, startId)
    }
    /**
     * Timer runs its task on a background thread, which is why ProgressTask moves the read onto
     * the main looper. The first report comes after 20 ms, then one every 1000 ms.
     */
    private fun startProgressTimer() {
        if (progressTimer != null) {
            progressTimer!!.cancel()
            progressTimer = null
        }
        progressTimer = Timer()
        val progressTask = ProgressTask()

        // Report the current position and duration every second.
        progressTimer!!
            .schedule(progressTask, 20, 1000)
    }
    /**
     * Sends each action through the transport controls, so notification buttons take the same path
     * as the session's other commands.
     */
    private fun handleMediaAction(intent: Intent?) {
        if (intent == null || intent.action == null) return

        val action = intent.action
        if (action.equals(ACTION_PLAY, ignoreCase = true)) {
            transportControls?.play()
        } else if (action.equals(ACTION_PAUSE, ignoreCase = true)) {
            transportControls?.pause()
        } else if (action.equals(ACTION_NEXT, ignoreCase = true)) {
            transportControls?.skipToNext()
        } else if (action.equals(ACTION_PREVIOUS, ignoreCase = true)) {
            transportControls?.skipToPrevious()
        } else if (action.equals(ACTION_STOP, ignoreCase = true)) {
            transportControls?.stop()
        }
    }
    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    /**
     * Needs currentAudio to be set. It releases any old player, attaches this service as every
     * listener, then prepares the file asynchronously; playback starts later in onPrepared. If the
     * data source cannot be opened, the service stops.
     */
    private fun initMediaPlayer() {

        Log.e("MediaPlayerService", "initMediaPlayer: " )
        // The player being replaced gives its native resources back.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        // Set up MediaPlayer event listeners
        mediaPlayer!!.setOnCompletionListener(this)
        mediaPlayer!!.setOnErrorListener(this)
        mediaPlayer!!.setOnPreparedListener(this)
        mediaPlayer!!.setOnBufferingUpdateListener(this)
        mediaPlayer!!.setOnSeekCompleteListener(this)
        mediaPlayer!!.setOnInfoListener(this)
        //Reset so that the MediaPlayer is not pointing to another data source
        mediaPlayer!!.reset()
        mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            // Set the data source to the mediaFile location
            val fileUrl = currentAudio!!.filePath
            val fileName = currentAudio!!.fileName
            // The path on the device comes from FileStorage, built from the track's filePath and
            // fileName.
            val localPath = FileStorage.getFilePath(fileUrl, fileName, applicationContext)
            Log.e("MediaPlayerService", " file name $localPath")
            mediaPlayer!!.setDataSource(localPath)
            mediaPlayer!!.prepareAsync()
        } catch (e: IOException) {
            Log.e("MediaPlayerService", " file name file name not exist " )
            e.printStackTrace()
            stopSelf()
        }

    }

    /**
     * Regaining focus restores full volume after ducking. A full or temporary loss pauses through
     * the transport controls, so the notification updates as well. Ducking lowers the volume to
     * 10% while playing.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        //Invoked when the audio focus of the system is updated.
        Log.e("MediaPlayerService", "onAudioFocusChange: " )
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                // With no player, a new one is built and starts once prepared.
                if (mediaPlayer == null) initMediaPlayer() else {
                    if (!mediaPlayer!!.isPlaying) mediaPlayer!!.start()
                    mediaPlayer?.setVolume(1.0f, 1.0f)
                }
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                transportControls?.pause()
                callback?.setState(PlaybackState.PAUSED)
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                transportControls?.pause()
                callback?.setState(PlaybackState.PAUSED)
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.setVolume(0.1f, 0.1f)
            }
        }
    }
    /**
     * Requires a loaded list and an index inside it; otherwise the lookup throws.
     */
    val activeAudio :MantraMusicModel
    get() = audioList!![audioIndex]

    /**
     * Utils
     */

    private fun resumeMedia() {
        // Seeks to pausedPosition before starting, which applies both a pause point and a seek
        // made while paused.
        if (mediaPlayer == null) return
        if (!mediaPlayer!!.isPlaying) {
            mediaPlayer!!.seekTo(pausedPosition)
            mediaPlayer!!.start()
        }
    }
    /**
     * Keeps the AudioManager so that abandonAudioFocus can release the same listener later. Only a
     * granted request counts as success.
     */
    private fun requestAudioFocus(): Boolean {
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val result = audioManager!!.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }
    /**
     * Without a stored AudioManager there is nothing to abandon, and it returns false.
     */
    private fun abandonAudioFocus(): Boolean {
        return audioManager != null && AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager!!.abandonAudioFocus(
            this
        )
    }
    /**
     * Narrows the Long position to Int. For example, a track paused at 30000 and sought to 45000
     * stores 45000, and the next play resumes there.
     */
    private fun seekMedia(position: Long) {
        Log.e("MediaPlayerService", "pauseMedia: " )
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.seekTo(position.toInt())
        } else {
            // A paused song resumes from the new place.
            pausedPosition = position.toInt()
        }
    }
    /**
     * Wraps around at the end: with 4 tracks, index 3 goes to 0. The index is saved so a later
     * onStartCommand reloads the same track, and then the player is stopped and reset, and the new
     * track is prepared.
     */
    private fun skipNext() {
        if (audioList != null) {
            if (audioIndex == audioList!!.size - 1) {
                //if last in playlist
                audioIndex = 0
                currentAudio = audioList!![audioIndex]
            } else {
                ++audioIndex
                currentAudio = audioList!![audioIndex]
            }
            callback?.setPosition(audioIndex)
            callback?.setSong(audioList!![audioIndex])

            //Save current index
            SongStorage(applicationContext).storeAudioIndex(audioIndex)

            //Reset mediaPlayer
            stopMedia()
            mediaPlayer?.reset()
            initMediaPlayer()
        }
    }
    /**
     * Wraps around at the start: with 4 tracks, index 0 goes to 3. The rest matches skipNext.
     */
    private fun skipToPrevious() {
        if (audioList != null) {
            if (audioIndex == 0) {
                //if first in playlist
                //set index to the last of audioList
                audioIndex = audioList!!.size - 1
                currentAudio = audioList!![audioIndex]
            } else {
                --audioIndex
                currentAudio = audioList!![audioIndex]
            }
            callback?.setPosition(audioIndex)
            callback?.setSong(audioList!![audioIndex])

            //Save current index
            SongStorage(applicationContext).storeAudioIndex(audioIndex)

            //Reset mediaPlayer
            stopMedia()
            mediaPlayer?.reset()
            initMediaPlayer()
        }
    }

    /**
     * Handle PhoneCall
     */
    private fun registerCallStateListener() {
        // Ringing or off-hook pauses playback and sets pausedByCall; idle resumes only when that
        // flag is set and then clears it.
        Log.e("MediaPlayerService", "callStateListener: " )
        // Listen for changes to the device call state.
        telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        phoneStateListener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                when (state) {
                    TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> {
                        if (mediaPlayer != null) {
                            pauseMedia()
                            pausedByCall = true
                        }
                    }
                    TelephonyManager.CALL_STATE_IDLE -> {
                        // Phone idle. Resume if the call paused playback.
                        if (mediaPlayer != null) {
                            if (pausedByCall) {
                                pausedByCall = false
                                resumeMedia()
                            }
                        }
                    }
                }
            }
        }
        // Register the listener with the telephony manager
        telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }
    /**
     * Stops and releases the player, the session and audio focus, then removes the listeners and
     * the notification. Clearing SongStorage means a later start finds no playlist and stops
     * itself.
     */
    override fun onDestroy() {
        Log.e("MediaPlayerService", "onDestroy: " )
        super.onDestroy()
        if (mediaPlayer != null) {
            stopMedia()
            cancelProgressTimer()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        // The session stops taking media buttons.
        mediaSession?.isActive = false
        mediaSession?.release()
        abandonAudioFocus()
        //Disable the PhoneStateListener
        if (phoneStateListener != null) {
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
        callback?.setState(PlaybackState.PAUSED)
        cancelNotification()
        //unregister BroadcastReceivers
        unregisterReceiver(noisyReceiver)
        unregisterReceiver(playNewAudioReceiver)

        //clear cached playlist
        SongStorage(applicationContext).clear()
    }
    /**
     * Fires when audio output is about to become noisy, for example when headphones are unplugged.
     * It pauses directly rather than through the transport controls, so the listener is not told.
     */
    private val noisyReceiver:BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Pause audio on ACTION_AUDIO_BECOMING_NOISY
            pauseMedia()
            showNotification(PlaybackState.PAUSED)
        }
    }
    /**
     * Reads only the new index from storage; the track list stays the one loaded in
     * onStartCommand. The player is then reset and prepared for the chosen track.
     */
    private val playNewAudioReceiver:BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //Get the new media index from storage
            audioIndex = SongStorage(applicationContext).loadAudioIndex()
            if (audioIndex != -1 && audioIndex < audioList!!.size) {
                //index is in a valid range
                currentAudio = audioList!![audioIndex]
                callback?.setPosition(audioIndex)
                callback?.setSong(audioList!![audioIndex])
            } else {
                stopSelf()
            }

            //A PLAY_NEW_AUDIO action received
            //reset mediaPlayer to play the new Audio
            stopMedia()
            mediaPlayer?.reset()
            initMediaPlayer()
            updateMetadata()
            showNotification(PlaybackState.PLAYING)
            callback?.setPosition(audioIndex)
            callback?.setState(PlaybackState.PLAYING)
        }
    }

    /**
     * While playing, the middle button is pause (action 1); while paused or stopped, it is play
     * (action 0). Compact view shows previous, play/pause and next. Calling startForeground again
     * with id 101 replaces the notification already shown.
     */
    private fun showNotification(playbackStatus: PlaybackState) {
        var notificationAction = android.R.drawable.ic_media_pause //needs to be initialized
        var playPauseAction: PendingIntent? = null

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val style = MediaStyle()
            .setMediaSession(mediaSession?.sessionToken)
            .setShowActionsInCompactView(0, 1, 2)
            .setShowCancelButton(true)
            .setCancelButtonIntent(
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP)
            )
        //Build a new notification according to the action of media player
        if (playbackStatus == PlaybackState.PLAYING) {
            notificationAction = R.drawable.ic_pause
            //create the pause action
            playPauseAction = playbackAction(1)
        } else if (playbackStatus == PlaybackState.PAUSED || playbackStatus == PlaybackState.STOPPED) {
            notificationAction = R.drawable.ic_play
            //create the play action
            playPauseAction = playbackAction(0)
        }

        val largeIcon = BitmapFactory.decodeResource(
            resources,
            R.drawable.album_art
        )

        //Create a new Notification


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Notification channels are required from Android O on; creating a channel that
            // already exists with the same values does nothing.
            val notificationChannel = NotificationChannel("channel-01","Channel Name", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)

        }

        val notificationBuilder = NotificationCompat.Builder(
            this,"channel-01"
        )
            .setShowWhen(false)
            .setStyle(style)
            .setColor(resources.getColor(R.color.accent))
            .setLargeIcon(largeIcon)
            .setSmallIcon(android.R.drawable.stat_sys_headset)
            .addAction(R.drawable.ic_previous, "previous", playbackAction(3))
            .addAction(notificationAction, "pause", playPauseAction)
            .addAction(R.drawable.ic_next, "next", playbackAction(2))
            .setOngoing(true)

        // The title and the subtext both show fileName, and the text shows the title; all three
        // are empty when currentAudio is null.
        notificationBuilder.setContentTitle(currentAudio?.fileName)
            .setContentText(currentAudio?.title)
            .setSubText(currentAudio?.fileName)

        /**send data notification to activity**/
        val data = Uri.parse("player_mantra://")
        // Tapping the notification opens an activity for the player_mantra scheme with mantraInfo
        // as an extra. FLAG_UPDATE_CURRENT replaces the extras of a PendingIntent that already
        // exists.
        val intent = Intent(
            Intent.ACTION_VIEW, data
        )
        Log.e("MediaPlayerService", "build data ${mantraInfo?.godName}")
        intent.putExtra("name_of_the_god",mantraInfo)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        val pendingIntent =PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        notificationBuilder.setContentIntent(pendingIntent)
        startForeground(101, notificationBuilder
            .build())
    }
    /**
     * Gives the session the bundled album art and currentAudio's author, file name and title, so
     * it must run again after every track change.
     */
    private fun updateMetadata() {
        val albumArt = BitmapFactory.decodeResource(resources, R.drawable.album_art)
        // Update the current metadata
        mediaSession?.setMetadata(
            MediaMetadataCompat.Builder()
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentAudio?.author)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, currentAudio?.fileName)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentAudio?.title)
                .build()
        )
    }
    /**
     * Passing null detaches the listener.
     */
    fun setCallback(callback: PlaybackListener?) {
        this.callback = callback
    }
    /**
     * Stops only a playing player; callers then reset it before initMediaPlayer prepares the next
     * track.
     */
    private fun stopMedia() {
        Log.e("MediaPlayerService", "stopMedia: " )
        if (mediaPlayer == null) return
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.stop()
        }
    }
    /**
     * 0 while there is no player.
     */
    val duration: Long
        get() = if (mediaPlayer != null) mediaPlayer!!.duration.toLong() else 0
    /**
     * The public controls go through the session, so they behave exactly like the notification
     * buttons.
     */
    fun seekTo(position: Long) {
        transportControls?.seekTo(position)
    }
    fun skipToNextTrack() {
        transportControls?.skipToNext()
    }
    fun skipToPreviousTrack() {
        transportControls?.skipToPrevious()
    }
    fun pause() {
        transportControls?.pause()
    }

    fun play() {
        transportControls?.play()
    }

    /**
     * Reports the position and the duration each tick. It runs on the main thread, where the
     * player is reset, replaced and released, and skips the tick once the player is null.
     */
    private inner class ProgressTask : TimerTask() {
        override fun run() {
            // The player is read on the main thread, where it is reset, replaced and released.
            Handler(Looper.getMainLooper()).post {
                if (mediaPlayer == null) return@post
                callback?.updateProgress(
                    mediaPlayer!!.currentPosition.toLong(),
                    mediaPlayer!!.duration.toLong()
                )
            }
        }
    }

    override fun onBufferingUpdate(mediaPlayer: MediaPlayer, percent: Int) {

    }

}
