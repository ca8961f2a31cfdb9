package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssCardUser : BssJsonEntity(), Serializable {

    @SerializedName("id")
    var id: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
