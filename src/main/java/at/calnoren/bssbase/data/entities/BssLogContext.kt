package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssLogContext : BssJsonEntity(), Serializable {

    @SerializedName("key")
    var key: String? = null

    @SerializedName("value")
    var value: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
