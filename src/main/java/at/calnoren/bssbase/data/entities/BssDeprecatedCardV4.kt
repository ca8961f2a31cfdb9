/*
 * Maps rows of the deprecated version-4 card table through ORMLite and converts each loaded row
 * into a current BssCard. ORMLite fills these fields from the row and resolves the foreign card
 * type on load. getNewBssCard then copies the fields across, turning bare legacy image ids into
 * BssImage objects. It reads itemInfoList through its getter, so rows that hold only the old
 * comma-separated itemIds still yield item entries. The card type must be loaded before conversion
 * is called.
 */
package at.calnoren.bssbase.data.entities

import at.calnoren.bssbase.utils.BssDateUtils

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import com.j256.ormlite.field.DataType

import java.util.Date

@DatabaseTable(tableName = "Card_Deprecated_v4")
@Deprecated("")
class BssDeprecatedCardV4 {
    /**
     * Primary key, copied unchanged into the new card so the migrated card keeps its id.
     */
    @DatabaseField(columnName = "id", id = true)
    internal var id: String? = null
    @DatabaseField(columnName = "customFrontImageId")
    internal var customFrontImageIdDeprecated: String? = null
    @DatabaseField(columnName = "customBackImageId")
    internal var customBackImageIdDeprecated: String? = null
    @DatabaseField(columnName = "customFrontImage", dataType = DataType.SERIALIZABLE)
    internal var customFrontImage: BssImage? = null
    @DatabaseField(columnName = "customBackImage", dataType = DataType.SERIALIZABLE)
    internal var customBackImage: BssImage? = null
    @DatabaseField(columnName = "lastModifiedDate")
    internal var lastModifiedDate: String? = null
    @DatabaseField(columnName = "customName")
    internal var customName: String? = null
    @DatabaseField(columnName = "securityExtensionInfo")
    internal var securityExtensionInfo: String? = null
    /**
     * With foreignAutoRefresh, ORMLite loads the referenced card type row whenever this card is
     * read; without it only the foreign id would be filled in before getNewCardType runs.
     */
    @DatabaseField(canBeNull = false, foreign = true, columnName = "cardType_id", foreignAutoRefresh = true)
    internal var cardType: BssDeprecatedCardTypeV4? = null
    @DatabaseField(columnName = "barcodeType")
    internal var barcodeType: BssBarcodeTypeEnum? = null
    @DatabaseField(columnName = "barcodeNumber")
    internal var barcodeNumber: String? = null
    @DatabaseField(columnName = "barcodeNumberScanned")
    var barcodeNumberScanned: Boolean = false
    @DatabaseField(columnName = "cardNumber")
    internal var cardNumber: String? = null
    @DatabaseField(columnName = "notes")
    internal var notes: String? = null
    @DatabaseField(columnName = "orderIndex")
    internal var orderIndex: Int = 0
    @DatabaseField(columnName = "barcodeLastUpdated")
    internal var barcodeLastUpdated: Date? = null
    @DatabaseField(columnName = "balanceLastUpdated")
    internal var balanceLastUpdated: Date? = null
    @DatabaseField(columnName = "balance", dataType = DataType.SERIALIZABLE)
    internal var balance: BssBalance? = null
    // Falls back to building entries from the legacy comma-separated itemIds
    @DatabaseField(columnName = "itemInfoList", dataType = DataType.SERIALIZABLE)
    internal var itemInfoList: Array<BssItemInfo>? = arrayOf()
        get() = field?.copyOf()
            ?: itemIds?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                ?.map { BssItemInfo(it, BssDateUtils.instance.getCurrentDateString()) }?.toTypedArray()
            ?: arrayOf()

    /**
     * Read only by the itemInfoList getter when no serialized list is stored. For example "a,b,"
     * splits into a, b and a trailing empty string, which is dropped, giving two BssItemInfo
     * entries stamped with the current date string. Empty parts in the middle, as in "a,,b", are
     * kept as entries.
     */
    @DatabaseField(columnName = "itemIds")
    internal var itemIds: String? = null
    @DatabaseField(columnName = "preinstalled")
    internal var preinstalled: Boolean = false
    @DatabaseField(columnName = "status")
    internal var status: BssCardStatusEnum? = null
    @DatabaseField(columnName = "deactivationMessage")
    internal var deactivationMessage: String? = null

    internal fun getNewBssCard(): BssCard {
        val card = BssCard()
        card.id = this.id
        // A stored legacy image id takes precedence and becomes a BssImage built from the id and
        // two zeros. The lambda ends in an assignment, so it yields Unit and is never null, and
        // the serialized customFrontImage is used only when the id column is null.
        this.customFrontImageIdDeprecated?.let {
            card.customFrontImageIdDeprecated = it
            card.customFrontImage = BssImage(it, 0, 0)
        } ?: this.customFrontImage?.let { card.customFrontImage = it }
        this.customBackImageIdDeprecated?.let {
            card.customBackImageIdDeprecated = it
            card.customBackImage = BssImage(it, 0, 0)
        } ?: this.customBackImage?.let { card.customBackImage = it }
        card.lastModifiedDate = this.lastModifiedDate
        card.customName = this.customName
        // Throws NullPointerException if no card type was loaded, even though the column is
        // declared non-null.
        card.cardType = this.cardType!!.getNewCardType()
        card.securityExtensionInfo = this.securityExtensionInfo
        card.barcodeType = this.barcodeType
        card.barcodeNumber = this.barcodeNumber
        card.barcodeNumberScanned = this.barcodeNumberScanned
        card.cardNumber = this.cardNumber
        card.notes = this.notes
        card.orderIndex = this.orderIndex
        card.barcodeLastUpdated = this.barcodeLastUpdated
        card.balance = this.balance
        card.balanceLastUpdated = this.balanceLastUpdated
        // Goes through the itemInfoList getter, so the new card gets a copy of the stored array
        // or, for legacy rows, entries rebuilt from itemIds with the current date string.
        card.itemInfoList = this.itemInfoList
        card.preinstalled = this.preinstalled
        card.status = this.status
        card.deactivationMessage = this.deactivationMessage
        return card
    }

    companion object {

        const val serialVersionUID: Long = 7632366951494952822
    }
}
