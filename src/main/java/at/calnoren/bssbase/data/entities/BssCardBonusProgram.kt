package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssCardBonusProgram : BssJsonEntity(), Serializable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("message")
    var message: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
