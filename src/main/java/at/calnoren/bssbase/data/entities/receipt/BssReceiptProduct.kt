package at.calnoren.bssbase.data.entities.receipt

import at.calnoren.bssbase.data.entities.BssJsonEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssReceiptProduct : BssJsonEntity(), Serializable {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("price")
    var price: Double = 0.0

    @SerializedName("quantity")
    var quantity: Double = 0.0

    companion object {
        private const val serialVersionUID = 1L
    }
}
