package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssMobilePocketLoginToken : BssJsonEntity(), Serializable {

    @SerializedName("token")
    var token: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
