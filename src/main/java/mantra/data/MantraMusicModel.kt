/*
 * Gson model of one track; ListHolder checks fileName and filePath on disk to decide whether a row
 * starts as downloaded.
 */
package mantra.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MantraMusicModel : Serializable {
    @SerializedName("file_name")
    var fileName: String = "null"

    @SerializedName("file_path")
    var filePath: String = "null"

    @SerializedName("link")
    var link: String = "null"

    @SerializedName("title")
    var title: String = "null"

    @SerializedName("author")
    var author: String = "null"

    /**
     * With no SerializedName, Gson uses the field name remark.
     */
    private var remark: String = "null"
}
