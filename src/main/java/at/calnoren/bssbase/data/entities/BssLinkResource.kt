package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssLinkResource : BssJsonEntity(), Serializable {

    @SerializedName("url")
    var url: String? = null

    @SerializedName("text")
    var text: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
