package media;

import java.util.ArrayList;

import mantra.data.MantraMusicModel;

/**
 * What the track list and the player controls drive: a track of the playlist played or paused,
 * the playlist, and previous / play-pause / next.
 */
public interface MediaController {
    void onPlayPause(int position);

    void onPlaylistUpdated(ArrayList<MantraMusicModel> playlist);

    void pausePlayback();

    void stopPlayback();

    void togglePlayback();

    /**
     * Optional hooks: an implementer overrides only those its screen uses.
     */
    default void onIndexChanged(int index) {
    }

    default void previous() {
    }

    /**
     * By default the single button just toggles playback.
     */
    default void playPause() {
        togglePlayback();
    }

    default void next() {
    }
}
