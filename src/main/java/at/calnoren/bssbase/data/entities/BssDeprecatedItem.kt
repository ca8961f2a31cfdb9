/*
 * Maps rows of the deprecated items table through ORMLite and converts them into current BssItem
 * objects via the newItem property. Complex values such as issuer, image, voucher and the three
 * lists are stored as Java-serialized blobs. Their classes must therefore stay
 * serialization-compatible for old rows to load. Every stored field of this class is carried
 * across to the new item.
 */
package at.calnoren.bssbase.data.entities

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import com.j256.ormlite.field.DataType

import java.io.Serializable
import java.util.Date

@DatabaseTable(tableName = "Items_Deprecated")
open class BssDeprecatedItem : Serializable {

    @DatabaseField(columnName = "issuer", dataType = DataType.SERIALIZABLE)
    var issuer: BssIssuer? = null
    @DatabaseField(columnName = "id", id = true)
    var id: String? = null
    @DatabaseField(columnName = "subHeadline")
    var subHeadline: String? = null
    @DatabaseField(columnName = "headline")
    var headline: String? = null
    @DatabaseField(columnName = "description")
    var description: String? = null
    @DatabaseField(columnName = "primaryContentElementId")
    var primaryContentElementId: String? = null
    @DatabaseField(columnName = "image", dataType = DataType.SERIALIZABLE)
    var image: BssImage? = null
    @DatabaseField(columnName = "voucher", dataType = DataType.SERIALIZABLE)
    var voucher: BssVoucherInfo? = null
    @DatabaseField(columnName = "type")
    var type: String? = null
    @DatabaseField(columnName = "retailerId")
    var retailerId: String? = null
    /**
     * Stored as one serialized blob, so the whole list is read and written together rather than as
     * separate rows.
     */
    @DatabaseField(columnName = "locations", dataType = DataType.SERIALIZABLE)
    var locations: ArrayList<BssItemLocation>? = null
    @DatabaseField(columnName = "contentElements", dataType = DataType.SERIALIZABLE)
    var contentElements: ArrayList<BssContentElement>? = null
    @DatabaseField(columnName = "tags", dataType = DataType.SERIALIZABLE)
    var tags: ArrayList<BssTag>? = null
    @DatabaseField(columnName = "importance")
    var importance: String? = null
    @DatabaseField(columnName = "startDate", dataType = DataType.DATE)
    var startDate: Date? = null
    @DatabaseField(columnName = "endDate", dataType = DataType.DATE)
    var endDate: Date? = null
    /**
     * Nullable, so an unknown distance is kept as NULL rather than being turned into zero.
     */
    @DatabaseField(columnName = "distance")
    var distance: Double? = null
    @DatabaseField(columnName = "isItemSeen")
    var isItemSeen: Boolean = false
    @DatabaseField(columnName = "isItemRead")
    var isItemRead: Boolean = false

    /**
     * Builds a fresh BssItem on every access rather than caching one. The getter itself passes the
     * same list, image, issuer and voucher objects and makes no copies of its own.
     */
    val newItem: BssItem
        get() {
            val item = BssItem()
            item.contentElements = this.contentElements
            item.description = this.description
            item.distance = this.distance
            item.endDate = this.endDate
            item.headline = this.headline
            item.id = this.id
            item.image = this.image
            item.importance = this.importance

            item.isItemRead = this.isItemRead
            item.isItemSeen = this.isItemSeen
            item.issuer = this.issuer
            item.locations = this.locations

            item.primaryContentElementId = this.primaryContentElementId
            item.retailerId = this.retailerId
            item.startDate = this.startDate
            item.subHeadline = this.subHeadline
            item.tags = this.tags
            item.type = this.type
            item.voucher = this.voucher
            return item
        }

    companion object {

        /**
         * Java serialization version for this class; changing it makes previously serialized
         * instances fail to deserialize.
         */
        const val serialVersionUID = -1886499731843496262
    }
}
