package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class BssImage() : BssJsonEntity(), Serializable {

    constructor(id: String, width: Int, height: Int) : this() {
        this.id = id
        this.width = width
        this.height = height
    }
    @SerializedName("id")
    var id: String? = null

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("color")
    var color: String? = null

    @SerializedName("urlLarge")
    var urlLarge: String? = null

    @SerializedName("lastModified")
    var lastModified: Date? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
