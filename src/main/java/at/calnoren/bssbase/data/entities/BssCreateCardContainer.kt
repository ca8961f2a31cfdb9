package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssCreateCardContainer : BssJsonEntity(), Serializable {

    @SerializedName("cardTypeId")
    var cardTypeId: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
