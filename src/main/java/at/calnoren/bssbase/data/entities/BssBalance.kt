package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssBalance : BssJsonEntity(), Serializable {

    @SerializedName("amount")
    var amount: BssMonetaryAmount? = null

    @SerializedName("currency")
    var currency: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
