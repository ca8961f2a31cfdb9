package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssTag : BssJsonEntity(), Serializable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("description")
    var description: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
