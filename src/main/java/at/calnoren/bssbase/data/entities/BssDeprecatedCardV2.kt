/*
 * Maps one row of the Card_Deprecated_v2 table through ORMLite annotations and converts it into a
 * BssDeprecatedCardV3. getNewBssCard copies the scalar fields straight across, turns the legacy
 * image id strings into BssImage objects, and takes the card type from the referenced type row. It
 * rebuilds the item list through buildItemInfoList from either the serialized array or the legacy
 * comma-separated id string. The conversion needs cardType to be loaded, which foreignAutoRefresh
 * does when the row is read.
 */
package at.calnoren.bssbase.data.entities

import at.calnoren.bssbase.utils.BssDateUtils
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.j256.ormlite.field.DataType
import java.util.Date

@DatabaseTable(tableName = "Card_Deprecated_v2")
@Deprecated("")
internal class BssDeprecatedCardV2 {
    /**
     * canBeNull=false makes the column required, and foreignAutoRefresh has ORMLite load the
     * referenced type row on query. getNewBssCard dereferences this with !!, so a card without a
     * type throws there.
     */
    @DatabaseField(columnName = "cardType_id", foreign = true, canBeNull = false, foreignAutoRefresh = true)
    internal var cardType: BssDeprecatedCardTypeV2? = null

    @DatabaseField(columnName = "cardNumber")
    internal var cardNumber: String? = null

    @DatabaseField(columnName = "customName")
    internal var customName: String? = null

    @DatabaseField(columnName = "notes")
    internal var notes: String? = null

    /**
     * when set, this legacy id wins over the serialized customFrontImage during conversion; the
     * same holds for the back image id below.
     */
    @DatabaseField(columnName = "customFrontImageId")
    internal var customFrontImageIdDeprecated: String? = null

    @DatabaseField(columnName = "customBackImageId")
    internal var customBackImageIdDeprecated: String? = null

    @DatabaseField(columnName = "preinstalled")
    internal var preinstalled: Boolean = false

    @DatabaseField(columnName = "barcodeType")
    internal var barcodeType: BssBarcodeTypeEnum? = null

    @DatabaseField(columnName = "barcodeNumber")
    internal var barcodeNumber: String? = null

    @DatabaseField(columnName = "barcodeNumberScanned")
    internal var barcodeNumberScanned: Boolean = false

    /**
     * string primary key, copied unchanged so the converted card keeps the same identity.
     */
    @DatabaseField(id = true, columnName = "id")
    internal var id: String? = null

    @DatabaseField(columnName = "securityExtensionInfo")
    internal var securityExtensionInfo: String? = null

    @DatabaseField(columnName = "lastModifiedDate")
    internal var lastModifiedDate: String? = null

    @DatabaseField(columnName = "orderIndex")
    internal var orderIndex: Int = 0

    @DatabaseField(columnName = "barcodeLastUpdated")
    internal var barcodeLastUpdated: Date? = null

    /**
     * DataType.SERIALIZABLE stores the whole object as Java-serialized bytes in one column, so the
     * stored class has to stay deserializable.
     */
    @DatabaseField(columnName = "balance", dataType = DataType.SERIALIZABLE)
    internal var balance: BssBalance? = null

    @DatabaseField(columnName = "balanceLastUpdated")
    internal var balanceLastUpdated: Date? = null

    /**
     * legacy comma-separated item ids, read only when itemInfoList is null.
     */
    @DatabaseField(columnName = "itemIds")
    internal var itemIds: String? = null

    @DatabaseField(columnName = "itemInfoList", dataType = DataType.SERIALIZABLE)
    internal var itemInfoList: Array<BssItemInfo>? = null

    @DatabaseField(columnName = "status")
    internal var status: BssCardStatusEnum? = null

    @DatabaseField(columnName = "deactivationMessage")
    internal var deactivationMessage: String? = null

    @DatabaseField(columnName = "customFrontImage", dataType = DataType.SERIALIZABLE)
    internal var customFrontImage: BssImage? = null

    @DatabaseField(columnName = "customBackImage", dataType = DataType.SERIALIZABLE)
    internal var customBackImage: BssImage? = null


    /**
     * itemInfoList takes precedence over itemIds; if both are null the card gets an empty array.
     */
    private fun buildItemInfoList(): Array<BssItemInfo> {
        val itemList = itemInfoList
        if (itemList != null) {
            // hand out a copy, not the stored array
            return itemList.copyOf()
        }
        val oldIdsData = itemIds
        return if (oldIdsData != null) {
            // legacy storage: comma separated item ids
            oldIdsData.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                .map { BssItemInfo(it, BssDateUtils.instance.getCurrentDateString()) }
                .toList()
                .toTypedArray()
        } else {
            emptyArray()
        }
    }

    fun getNewBssCard(): BssDeprecatedCardV3 {
        val newCard = BssDeprecatedCardV3()
        newCard.id = id
        //image id
        val customFrontImageIdValue = customFrontImageIdDeprecated
        if (customFrontImageIdValue != null) {
            newCard.customFrontImageIdDeprecated = customFrontImageIdValue
            // a legacy id is wrapped in a BssImage with both numeric arguments 0; if the id and
            // the image are both null, the new card keeps its own default.
            newCard.customFrontImage = BssImage(customFrontImageIdValue, 0, 0)
        } else {
            customFrontImage?.let { newCard.customFrontImage = it }
        }

        val customBackImageIdValue = customBackImageIdDeprecated
        if (customBackImageIdValue != null) {
            newCard.customBackImageIdDeprecated = customBackImageIdValue
            newCard.customBackImage = BssImage(customBackImageIdValue, 0, 0)
        } else {
            customBackImage?.let { newCard.customBackImage = it }
        }
        newCard.lastModifiedDate = lastModifiedDate
        newCard.customName = customName
        //card type
        newCard.cardType = cardType!!.newCardType
        //security extension
        newCard.securityExtensionInfo = securityExtensionInfo
        //barcode
        newCard.barcodeType = barcodeType
        newCard.barcodeNumber = barcodeNumber
        newCard.barcodeNumberScanned = barcodeNumberScanned
        newCard.cardNumber = cardNumber
        newCard.notes = notes
        newCard.orderIndex = orderIndex
        newCard.barcodeLastUpdated = barcodeLastUpdated
        //balance
        newCard.balance = balance
        newCard.balanceLastUpdated = balanceLastUpdated
        //items
        newCard.itemInfoList = buildItemInfoList()
        newCard.preinstalled = preinstalled
        newCard.status = status
        newCard.deactivationMessage = deactivationMessage
        return newCard
    }

    companion object {
        const val serialVersionUID = 6763263155678339773L
    }
}
