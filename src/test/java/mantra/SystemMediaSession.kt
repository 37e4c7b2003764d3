package mantra

import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaSession

/**
 * Test stand-in for the system's media session service, which Robolectric leaves out: a session's
 * transport controls hand their commands to the callback the session was given, as the system does.
 */
@Implements(MediaSession::class)
class SystemMediaSession : ShadowMediaSession() {
    /**
     * Keeps only the latest callback and ignores the handler, so commands run at once on the
     * caller's thread.
     */
    @Implementation
    protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        SystemMediaSession.callback = callback
    }

    companion object {
        /**
         * Static, so it outlives each session and test; whichever session set it last gets every
         * command.
         */
        var callback: MediaSession.Callback? = null
    }
}

@Implements(MediaController.TransportControls::class)
class SystemTransportControls {
    @Implementation protected fun play() { SystemMediaSession.callback?.onPlay() }
    @Implementation protected fun pause() { SystemMediaSession.callback?.onPause() }
    @Implementation protected fun seekTo(pos: Long) { SystemMediaSession.callback?.onSeekTo(pos) }
    @Implementation protected fun skipToNext() { SystemMediaSession.callback?.onSkipToNext() }
    @Implementation protected fun skipToPrevious() { SystemMediaSession.callback?.onSkipToPrevious() }
}
