package app.download

/**
 * What a download reports, on the main thread, by the id that MusicDownloader.download returned.
 */
interface DownloadCallback {
    /**
     * progressInt is the bytes written so far; size is the body length, -1 when unknown.
     */
    fun updateProgress(progressInt: Long?, size: Long?, position: Int)

    /** The download is complete. */
    fun resetProgress(position: Int)

    fun onDownloadFailed(position: Int)
}
