/*
 * Resolves paths inside the app-specific external files directory and formats millisecond
 * durations as clock strings. In each path function, the part of a path before its last '/' names
 * the subfolder. The companion functions keep no state and can be called in any order.
 */
package app.music

import android.content.Context
import app.util.HashUtil
import java.io.File

class FileStorage{
    companion object{
        fun getExternalFolder(filePath:String,context: Context):String{
            // Keeps only the text before the last '/', so "music/song.mp3" gives "music". A path
            // with no '/' makes lastIndexOf return -1, and substring then throws.
            val path=filePath.substring(0,filePath.lastIndexOf('/'))
            val folder= File(context.getExternalFilesDir(path)?.absolutePath)
            return folder.absolutePath
        }

        fun getFilePath(directory: String,fileName:String,context: Context):String{
            // The last segment of directory is dropped here too, so fileName is placed in the
            // parent of the given directory.
            val path=directory.substring(0,directory.lastIndexOf('/'))
            val folder = File(context.getExternalFilesDir(path)?.absolutePath)
            return "${folder.absolutePath}${File.separator}$fileName"
        }

        fun formatDuration(millis:Long):String{
            // For example, 3725000 ms gives hours 1, minutes 2 and seconds 5, so the result is
            // "01:02:05". 65000 ms gives "01:05" because the hours part is left out when it is
            // zero.
            val minutes = (millis / (60 * 1000)) % 60
            val seconds = (millis / 1000) % 60
            // Hours are not taken modulo anything, so long durations can show more than two hour
            // digits.
            val hours=millis/(60 * 60 * 1000)
            val formattedTime = StringBuilder()
            if (hours>0)
                formattedTime.append(String.format("%02d", hours.toInt())+":")
            formattedTime.append(String.format("%02d", minutes.toInt()))
                .append(":")
                .append(String.format("%02d", seconds.toInt()))

            return formattedTime.toString()
        }

        fun createFolder(filePath:String,context: Context):String{
            val path=filePath.substring(0,filePath.lastIndexOf('/'))
            val folder = File(context.getExternalFilesDir(path)?.absolutePath)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            return folder.absolutePath
        }
        fun getImagePath(filePath:String,fileName:String,context: Context):String{
            // The images subfolder is not created here. The file name is replaced by its
            // HashUtil.hash value.
            return "${getExternalFolder(filePath,context)}${File.separator}images${File.separator}${HashUtil.hash(fileName)}"
        }
    }
}
