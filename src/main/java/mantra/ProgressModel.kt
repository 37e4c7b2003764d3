/*
 * Holds a track row's download progress and its mutable DownloadStatus.
 */
package mantra

 data class ProgressModel(
     var progress : Float , var downloadStatus : DownloadStatus
)
