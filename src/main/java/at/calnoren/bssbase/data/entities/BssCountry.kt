package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssCountry : BssJsonEntity(), Serializable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("isUNM")
    var isUNM: Boolean = false

    companion object {
        private const val serialVersionUID = 1L
    }
}
