/*
 * Receives playback updates (state, current song, list index and elapsed and total time) for
 * whatever displays them.
 */
package com.lanmevo.mantra.musicplayer

import mantra.data.MantraMusicModel

interface PlaybackListener {
    fun setState(state: MediaPlayerService.PlaybackState)
    fun setSong(song: MantraMusicModel?)
    fun setPosition(currentIndex: Int)
    fun updateProgress(time: Long, totalTime: Long)
    fun updateTime(time: Long, totalTime: Long)
}
