/*
 * Holds the fields shared by stored receipts, mapped both to JSON keys through Gson and to
 * database columns through ORMLite, with id as the primary key. The id is derived from receiptId
 * and cardId whenever cardId is assigned through its property setter.
 */
package at.calnoren.bssbase.data.entities.receipt

import at.calnoren.bssbase.data.entities.BssJsonEntity
import at.calnoren.bssbase.data.ormlite.persister.BssReceiptAddressPersister
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import java.io.Serializable
import java.util.Date

open class BssReceipt : BssJsonEntity(), Serializable {

    @SerializedName("id")
    @DatabaseField(columnName = "id", id = true)
    var id: String? = null

    @SerializedName("receiptId")
    @DatabaseField(columnName = "receiptId")
    var receiptId: String? = null

    @SerializedName("cardId")
    @DatabaseField(columnName = "cardId")
    var cardId: String? = null
        set(cardId) {
            // Concatenates receiptId and cardId as text, so receiptId "R1" and cardId "C9" give id
            // "R1C9"; set receiptId first, because a null receiptId becomes the text "null" in the
            // key. Gson writes fields directly, so parsed objects keep the id from their JSON.
            field = cardId
            id = receiptId + cardId
        }

    @SerializedName("currency")
    @DatabaseField(columnName = "currency")
    var currency: String? = null

    @SerializedName("totalPrice")
    @DatabaseField(columnName = "totalPrice")
    var totalPrice: Double? = null

    @SerializedName("creationDate")
    @DatabaseField(columnName = "creationDate")
    var creationDate: Date? = null

    @SerializedName("creationAddress")
    @DatabaseField(columnName = "creationAddress", persisterClass = BssReceiptAddressPersister::class)
    var creationAddress: BssReceiptAddress? = null

    @SerializedName("status")
    @DatabaseField(columnName = "status")
    var status: BssReceiptStatus? = null

    @SerializedName("favorite")
    @DatabaseField(columnName = "favorite")
    var favorite: Boolean? = null

    companion object {
        const val serialVersionUID = -7607026943161880953L
    }

}
