package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssIssuer : BssJsonEntity(), Serializable {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("visibility")
    var visibility: BssVisibility? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
