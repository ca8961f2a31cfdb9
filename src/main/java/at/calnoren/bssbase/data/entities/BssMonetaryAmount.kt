package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssMonetaryAmount : BssJsonEntity(), Serializable {

    @SerializedName("number")
    var number: Float? = null

    @SerializedName("currency")
    var currency: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
