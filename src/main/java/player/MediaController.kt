package player

import mantra.data.MantraMusicModel

/**
 * The player's controls. The activity implements one name of each pair and the controller fragment
 * the other, so each name defaults to its twin.
 */
interface MediaController {
    /**
     * Each pair defaults to its twin. An implementer must override one of every pair it uses, or
     * the calls recurse until the stack overflows.
     */
    fun onSeekChange(position: Int) { seekTo(position) }
    fun seekTo(position: Int) { onSeekChange(position) }
    fun play(position: Int) { playAt(position) }
    fun playAt(position: Int) { play(position) }
    fun setPlaylist(playlist: ArrayList<MantraMusicModel>?) { updatePlaylist(playlist) }
    fun updatePlaylist(playlist: ArrayList<MantraMusicModel>?) { setPlaylist(playlist) }
    fun skipToNext() { playNext() }
    fun playNext() { skipToNext() }
    fun skipToPrevious() { playPrevious() }
    fun playPrevious() { skipToPrevious() }
    fun togglePlayback()
}
