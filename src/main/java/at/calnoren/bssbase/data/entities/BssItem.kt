package at.calnoren.bssbase.data.entities

import at.calnoren.bssbase.data.json.JsonIgnore
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable
import java.util.Date

@DatabaseTable(tableName = "Items")
class BssItem : BssJsonEntity(), Serializable {

    @SerializedName("id")
    @DatabaseField(columnName = "id", id = true)
    var id: String? = null

    @SerializedName("issuer")
    @DatabaseField(columnName = "issuer", dataType = DataType.SERIALIZABLE)
    var issuer: BssIssuer? = null

    @SerializedName("subHeadline")
    @DatabaseField(columnName = "subHeadline")
    var subHeadline: String? = null

    @SerializedName("headline")
    @DatabaseField(columnName = "headline")
    var headline: String? = null

    @SerializedName("description")
    @DatabaseField(columnName = "description")
    var description: String? = null

    @SerializedName("primaryContentElementId")
    @DatabaseField(columnName = "primaryContentElementId")
    var primaryContentElementId: String? = null

    @SerializedName("image")
    @DatabaseField(columnName = "image", dataType = DataType.SERIALIZABLE)
    var image: BssImage? = null

    @SerializedName("voucher")
    @DatabaseField(columnName = "voucher", dataType = DataType.SERIALIZABLE)
    var voucher: BssVoucherInfo? = null

    @SerializedName("type")
    @DatabaseField(columnName = "type")
    var type: String? = null

    @SerializedName("retailerId")
    @DatabaseField(columnName = "retailerId")
    var retailerId: String? = null

    @SerializedName("locations")
    @DatabaseField(columnName = "locations", dataType = DataType.SERIALIZABLE)
    var locations: ArrayList<BssItemLocation>? = null

    @SerializedName("contentElements")
    @DatabaseField(columnName = "contentElements", dataType = DataType.SERIALIZABLE)
    var contentElements: ArrayList<BssContentElement>? = null

    @SerializedName("tags")
    @DatabaseField(columnName = "tags", dataType = DataType.SERIALIZABLE)
    var tags: ArrayList<BssTag>? = null

    @SerializedName("importance")
    @DatabaseField(columnName = "importance")
    var importance: String? = null

    @SerializedName("startDate")
    @DatabaseField(columnName = "startDate")
    var startDate: Date? = null

    @SerializedName("endDate")
    @DatabaseField(columnName = "endDate")
    var endDate: Date? = null

    @SerializedName("distance")
    @DatabaseField(columnName = "distance")
    var distance: Double? = null

    @JsonIgnore
    @DatabaseField(columnName = "isItemSeen")
    var isItemSeen: Boolean = false

    @JsonIgnore
    @DatabaseField(columnName = "isItemRead")
    var isItemRead: Boolean = false

    @JsonIgnore
    @DatabaseField(columnName = "timeStamp")
    var timeStamp: Date? = null

    @JsonIgnore
    var offlineItem: Boolean = false

    /** Large url of the item's image. */
    val imageUrl: String? get() = image?.urlLarge

    fun hasVoucher(): Boolean = voucher != null

    companion object {
        private const val serialVersionUID = 1L
    }
}
