/*
 * Maps one row of the old "Card_Deprecated_v3" table with ORMLite and converts it into a current
 * BssCard. ORMLite fills the fields when it reads a row, and getNewBssCard then copies each of
 * them onto a new card. Along the way it turns the old string image ids into BssImage objects and
 * converts the card type with that type's own getNewCardType. It also rebuilds the item info array
 * from the joined itemIds string when no serialized list is stored.
 */
package at.calnoren.bssbase.data.entities

import at.calnoren.bssbase.utils.BssDateUtils
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.util.Date

@Deprecated("")
@DatabaseTable(tableName = "Card_Deprecated_v3")
class BssDeprecatedCardV3() {
    /**
     * Primary key column (id = true); it is copied unchanged, so the new card keeps the same
     * identity.
     */
    @DatabaseField(id = true, columnName = "id")
    internal var id: String? = null
    /**
     * Legacy id-only image column; when it is non-null, conversion uses it instead of
     * customFrontImage.
     */
    @DatabaseField(columnName = "customFrontImageId")
    internal var customFrontImageIdDeprecated: String? = null
    @DatabaseField(columnName = "customBackImageId")
    internal var customBackImageIdDeprecated: String? = null
    /**
     * Stored as serialized bytes, so BssImage must be Serializable for reads and writes to work.
     */
    @DatabaseField(columnName = "customFrontImage", dataType = DataType.SERIALIZABLE)
    internal var customFrontImage: BssImage? = null
    @DatabaseField(columnName = "customBackImage", dataType = DataType.SERIALIZABLE)
    internal var customBackImage: BssImage? = null
    @DatabaseField(columnName = "lastModifiedDate")
    internal var lastModifiedDate: String? = null
    @DatabaseField(columnName = "customName")
    internal var customName: String? = null
    /**
     * The column holds only the card type's id; foreignAutoRefresh loads the full
     * BssDeprecatedCardTypeV3 when the card is read, and canBeNull = false keeps the column from
     * holding null.
     */
    @DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true, columnName = "cardType_id")
    internal var cardType: BssDeprecatedCardTypeV3? = null
    @DatabaseField(columnName = "securityExtensionInfo")
    internal var securityExtensionInfo: String? = null
    @DatabaseField(columnName = "barcodeType")
    internal var barcodeType: BssBarcodeTypeEnum? = null
    @DatabaseField(columnName = "barcodeNumber")
    internal var barcodeNumber: String? = null
    @DatabaseField(columnName = "barcodeNumberScanned")
    internal var barcodeNumberScanned = false
    @DatabaseField(columnName = "cardNumber")
    internal var cardNumber: String? = null
    @DatabaseField(columnName = "notes")
    internal var notes: String? = null
    @DatabaseField(columnName = "orderIndex")
    internal var orderIndex = 0
    @DatabaseField(columnName = "barcodeLastUpdated")
    internal var barcodeLastUpdated: Date? = null
    @DatabaseField(columnName = "balance", dataType = DataType.SERIALIZABLE)
    internal var balance: BssBalance? = null
    @DatabaseField(columnName = "balanceLastUpdated")
    internal var balanceLastUpdated: Date? = null
    /**
     * Item ids joined by a single separator; getItemInfoList reads them only when itemInfoList is
     * null.
     */
    @DatabaseField(columnName = "itemIds")
    internal var itemIds: String? = null

    @DatabaseField(columnName = "preinstalled")
    internal var preinstalled = false
    @DatabaseField(columnName = "status")
    internal var status: BssCardStatusEnum? = null
    @DatabaseField(columnName = "deactivationMessage")
    internal var deactivationMessage: String? = null
    @DatabaseField(columnName = "itemInfoList", dataType = DataType.SERIALIZABLE)
    internal var itemInfoList: Array<BssItemInfo>? = null

    // Falls back to building item infos from the separated item ids when no list is stored
    private fun getItemInfoList(): Array<BssItemInfo> {
        // A local copy lets the null check smart-cast the mutable property.
        val itemInfoList2 = itemInfoList
        return if (itemInfoList2 != null) {
            // The copy gives the new card its own array rather than one shared with this row.
            itemInfoList2.copyOf()
        } else {
            // Builds a one-character separator from a char code; Regex then treats it as a
            // pattern.
            val separator = String(charArrayOf((0xffff8d4e xor 0xffff8d62).toInt().toChar())).intern()
            // For example, "a", separator, "b", separator splits into a, b and an empty string;
            // the trailing empty string is dropped, which gives two infos stamped with the current
            // date. A null itemIds gives an empty array.
            itemIds?.split(Regex(separator), 0)?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.map {
                BssItemInfo(it, BssDateUtils.instance.getCurrentDateString())
            }?.toTypedArray() ?:
            arrayOf()
        }
    }

    internal fun getNewBssCard(): BssCard {
        return BssCard().apply {
            this.id = this@BssDeprecatedCardV3.id

            // The old id column wins over a stored image: with both set, the image is rebuilt from
            // the id with 0 for the other two arguments.
            if (this@BssDeprecatedCardV3.customFrontImageIdDeprecated != null) {
                this.customFrontImageIdDeprecated = this@BssDeprecatedCardV3.customFrontImageIdDeprecated
                this.customFrontImage = BssImage(this@BssDeprecatedCardV3.customFrontImageIdDeprecated!!, 0, 0)
            } else if (this@BssDeprecatedCardV3.customFrontImage != null) {
                this.customFrontImage = this@BssDeprecatedCardV3.customFrontImage
            }

            if (this@BssDeprecatedCardV3.customBackImageIdDeprecated != null) {
                this.customBackImageIdDeprecated = this@BssDeprecatedCardV3.customBackImageIdDeprecated
                this.customBackImage = BssImage(this@BssDeprecatedCardV3.customBackImageIdDeprecated!!, 0, 0)
            } else if (this@BssDeprecatedCardV3.customBackImage != null) {
                this.customBackImage = this@BssDeprecatedCardV3.customBackImage
            }

            this.lastModifiedDate = this@BssDeprecatedCardV3.lastModifiedDate
            this.customName = this@BssDeprecatedCardV3.customName
            // The !! throws NullPointerException if no card type was loaded.
            this.cardType = this@BssDeprecatedCardV3.cardType!!.getNewCardType()
            this.securityExtensionInfo = this@BssDeprecatedCardV3.securityExtensionInfo
            this.barcodeType = this@BssDeprecatedCardV3.barcodeType
            this.barcodeNumber = this@BssDeprecatedCardV3.barcodeNumber
            this.barcodeNumberScanned = this@BssDeprecatedCardV3.barcodeNumberScanned
            this.cardNumber = this@BssDeprecatedCardV3.cardNumber
            this.notes = this@BssDeprecatedCardV3.notes
            this.orderIndex = this@BssDeprecatedCardV3.orderIndex
            this.barcodeLastUpdated = this@BssDeprecatedCardV3.barcodeLastUpdated
            this.balance = this@BssDeprecatedCardV3.balance
            this.balanceLastUpdated = this@BssDeprecatedCardV3.balanceLastUpdated

            // This goes through getItemInfoList, so cards stored only with itemIds still get item
            // infos.
            this.itemInfoList = this@BssDeprecatedCardV3.getItemInfoList()
            this.preinstalled = this@BssDeprecatedCardV3.preinstalled
            this.status = this@BssDeprecatedCardV3.status
            this.deactivationMessage = this@BssDeprecatedCardV3.deactivationMessage
        }
    }

    companion object {
        /**
         * Declared version constant for Java serialization.
         */
        const val serialVersionUID = -6475191727062510290L
    }
}
