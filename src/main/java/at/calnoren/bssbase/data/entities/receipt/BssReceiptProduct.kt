package at.calnoren.bssbase.data.entities.receipt

import at.calnoren.bssbase.data.entities.BssJsonEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class BssReceiptProduct : BssJsonEntity(), Serializable {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("price")
    var price: Double = 0.0

    @SerializedName("quantity")
    var quantity: Double = 0.0

    @SerializedName("taxClass")
    var taxClass: String? = null

    @SerializedName("warrantyInfoType")
    var warrantyInfoType: BssWarrantyInfoType? = null

    @SerializedName("warrantyInfoText")
    var warrantyInfoText: String? = null

    @SerializedName("warrantyValidForDays")
    var warrantyValidForDays: Int? = null

    @SerializedName("warrantyEndDate")
    var warrantyEndDate: Date? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
