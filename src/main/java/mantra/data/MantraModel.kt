/*
 * Gson model of one god's entry, holding its bhajan, vachan and mantra track lists, feature image
 * and name.
 */
package mantra.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id has no SerializedName, so Gson maps it by its field name.
 */
data class MantraModel(
    @SerializedName("bhajans") var bhajans: ArrayList<MantraMusicModel>?,
    @SerializedName("vachans") var vachans: ArrayList<MantraMusicModel>?,
    @SerializedName("feature_image") var featureImage: FeatureImage?,
    @SerializedName("mantras") var mantras: ArrayList<MantraMusicModel>?,
    @Expose @SerializedName("name") var godName: String,
    var id: Long
) : Serializable
