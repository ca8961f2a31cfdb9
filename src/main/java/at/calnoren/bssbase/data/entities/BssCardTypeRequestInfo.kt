package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssCardTypeRequestInfo : BssJsonEntity(), Serializable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("termsAndConditionsUrl")
    var termsAndConditionsUrl: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
