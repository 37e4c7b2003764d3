/*
 * Fetches a track's link on OkHttp's background threads and writes the body to the track's file in
 * the folder FileStorage creates, reporting through a DownloadCallback. Each call gets a new id,
 * which is returned at once and passed to every callback so the caller can tell downloads apart.
 * Bytes go to a .part file that is renamed to the target only after the whole body is read. Every
 * callback is posted to the main looper.
 */
package app.download

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.music.FileStorage
import mantra.data.MantraMusicModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Downloads a track's link to its place in the app's external files, reporting progress.
 */
class MusicDownloader(private val application: Application) {

    private val client = OkHttpClient()
    private val nextId = AtomicInteger()
    private val main = Handler(Looper.getMainLooper())

    /**
     * Starts the download and returns its id; the callbacks arrive on the main thread, after this
     * returns.
     */
    fun download(model: MantraMusicModel, callback: DownloadCallback): Int {
        // Ids start at 1 and rise by one per call, from any thread.
        val id = nextId.incrementAndGet()
        FileStorage.createFolder(model.filePath, application)
        val target = File(FileStorage.getFilePath(model.filePath, model.fileName, application))
        client.newCall(Request.Builder().url(model.link).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onDownloadFailed(id) }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body()
                    // An HTTP error status or a missing body reports failure without touching any
                    // file.
                    if (!it.isSuccessful || body == null) {
                        main.post { callback.onDownloadFailed(id) }
                        return
                    }
                    // contentLength is -1 when the server sends no length, and that -1 reaches
                    // updateProgress as size.
                    val total = body.contentLength()
                    val partial = File(target.path + ".part")
                    try {
                        partial.outputStream().use { out ->
                            val input = body.byteStream()
                            val buffer = ByteArray(8192)
                            var done = 0L
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                out.write(buffer, 0, read)
                                done += read
                                // done is a var that the posted lambda would read later, so its
                                // value at this read is copied. For example, reads of 8192, 8192
                                // and 3616 bytes post 8192, 16384 and 20000.
                                val bytes = done
                                main.post { callback.updateProgress(bytes, total, id) }
                            }
                        }
                        partial.renameTo(target)
                        main.post { callback.resetProgress(id) }
                    } catch (e: IOException) {
                        partial.delete()
                        main.post { callback.onDownloadFailed(id) }
                    }
                }
            }
        })
        return id
    }
}
