/*
 * Gson model of a god's feature image; any key missing from the JSON keeps its "null" string
 * default.
 */
package mantra.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FeatureImage : Serializable {
    @SerializedName("file_name")
    private var fileName: String = "null"

    @SerializedName("file_path")
    private var filePath: String = "null"

    @SerializedName("link")
    var link: String = "null"
}
