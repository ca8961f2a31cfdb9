package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssCreateCard : BssJsonEntity(), Serializable {

    companion object {
    private const val serialVersionUID = 1L

        @JvmStatic
        fun getFromCard(card: BssCard): BssCreateCard {
            val createCard = BssCreateCard()
            createCard.id = card.id
            createCard.cardTypeId = card.cardType?.id
            createCard.barcodeType = card.barcodeType
            createCard.barcodeNumber = card.barcodeNumber
            createCard.barcodeNumberScanned = card.barcodeNumberScanned
            createCard.notes = card.notes
            createCard.customName = card.customName
            return createCard
        }
    }
    @SerializedName("id")
    var id: String? = null

    @SerializedName("cardTypeId")
    var cardTypeId: String? = null

    @SerializedName("barcodeType")
    var barcodeType: BssBarcodeTypeEnum? = null

    @SerializedName("barcodeNumber")
    var barcodeNumber: String? = null

    @SerializedName("barcodeNumberScanned")
    var barcodeNumberScanned: Boolean = false

    @SerializedName("notes")
    var notes: String? = null

    @SerializedName("customName")
    var customName: String? = null

}
