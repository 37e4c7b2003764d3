/*
 * Lists the download and playback states a mantra row can be in.
 */
package mantra

enum class DownloadStatus {
    IDOWNLOADED, I_TO_BE_DOWLOADED, I_DOWNLOAD_IN_PROGRESS, I_DOWNLOAD_CANCELED, PLAYING, PAUSE
}
