package media;

/**
 * What the player controls drive: previous, play/pause and next.
 */
public interface MediaController {
    void previous();

    void playPause();

    void next();
}
