/*
 * Describes the rows of the CardType_Deprecated_v3 table through ORMLite annotations and turns one
 * loaded row into a current BssCardType. ORMLite fills each property from its column, deserializes
 * the image and color scheme blobs, and auto-refreshes the two foreign references so their nested
 * fields are present before conversion. getNewCardType then copies values field by field. The
 * legacy image id columns take priority over the serialized images, and the two nested deprecated
 * entities are converted through their own methods.
 */
package at.calnoren.bssbase.data.entities

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * BssDeprecatedCardTypeV3 represents the database version 3.
 * DO NOT change it or rename ANY attribute / property unless you have a proper migration script ready.
 */
@Deprecated("")
@DatabaseTable(tableName = "CardType_Deprecated_v3")
class BssDeprecatedCardTypeV3 {

    /**
     * Primary key of the table; it is copied unchanged so the converted card type keeps the same
     * id.
     */
    @DatabaseField(columnName = "id", id = true)
    internal var id: String? = null

    /**
     * Legacy image id column. When it is non-null, getNewCardType builds the front image from it
     * and ignores frontImage.
     */
    @DatabaseField(columnName = "frontImageId")
    internal var frontImageIdDeprecated: String? = null

    /**
     * Stored as a Java-serialized blob, and only read during conversion when
     * frontImageIdDeprecated is null.
     */
    @DatabaseField(columnName = "frontImage", dataType = DataType.SERIALIZABLE)
    internal var frontImage: BssImage? = null

    @DatabaseField(columnName = "frontImageEditable")
    internal var frontImageEditable: Boolean = false

    @DatabaseField(columnName = "frontImageMandatory")
    internal var frontImageMandatory: Boolean = false

    @DatabaseField(columnName = "backImageId")
    internal var backImageIdDeprecated: String? = null

    @DatabaseField(columnName = "backImage", dataType = DataType.SERIALIZABLE)
    internal var backImage: BssImage? = null

    @DatabaseField(columnName = "backImageEditable")
    internal var backImageEditable: Boolean = false

    @DatabaseField(columnName = "backImageMandatory")
    internal var backImageMandatory: Boolean = false

    @DatabaseField(columnName = "name")
    internal var name: String? = null

    @DatabaseField(columnName = "nameEditable")
    internal var nameEditable: Boolean = false

    /**
     * Declared not null, so every row must reference a retailer hints row. foreignAutoRefresh
     * loads that row's fields when this card type is queried, and the retailerId check in
     * getNewCardType relies on this.
     */
    @DatabaseField(columnName = "retailerHints_id", foreign = true, foreignAutoRefresh = true, canBeNull = false)
    internal var retailerHints: BssDeprecatedRetailerHints? = null

    @DatabaseField(columnName = "barcodeType")
    internal var barcodeType: BssBarcodeTypeEnum? = null

    @DatabaseField(columnName = "barcodeTypeEditable")
    internal var barcodeTypeEditable: Boolean = false

    @DatabaseField(columnName = "barcodeNumberEditable")
    internal var barcodeNumberEditable: Boolean = false

    @DatabaseField(columnName = "barcodeNumberMandatory")
    internal var barcodeNumberMandatory: Boolean = false

    @DatabaseField(columnName = "cardNumberEditable")
    internal var cardNumberEditable: Boolean = false

    @DatabaseField(columnName = "cardNumberMandatory")
    internal var cardNumberMandatory: Boolean = false

    @DatabaseField(columnName = "deletable")
    internal var deletable: Boolean = false

    @DatabaseField(columnName = "active")
    internal var active: Boolean = false

    @DatabaseField(columnName = "hasBonusProgram")
    internal var hasBonusProgram: Boolean = false

    @DatabaseField(columnName = "bluecodeEnabled")
    internal var bluecodeEnabled: Boolean = false

    /**
     * Nullable foreign reference, also refreshed on load; it is converted only when a row is
     * referenced.
     */
    @DatabaseField(columnName = "securityExtensionDescription_id", foreign = true, foreignAutoRefresh = true)
    internal var securityExtensionDescription: BssDeprecatedSecurityExtensionDescription? = null

    @DatabaseField(columnName = "securityExtension")
    internal var securityExtension: String? = null

    @DatabaseField(columnName = "creationHint")
    internal var creationHint: String? = null

    @DatabaseField(columnName = "cardNumberVisibility")
    internal var cardNumberVisibility: BssVisibility? = null

    @DatabaseField(columnName = "colorScheme", dataType = DataType.SERIALIZABLE)
    internal var colorScheme: BssColorScheme?  = null

    /**
     * Returns a new BssCardType object converted from this deprecated card type.
     *
     * @return  a new BssCardType object.
     */
    internal fun getNewCardType() : BssCardType {

        // Any property of the new object that is not assigned below keeps the value BssCardType
        // gives it on construction.
        val newCardType = BssCardType()

        newCardType.id = id

        // The legacy id takes priority. With frontImageIdDeprecated = "a" and a serialized
        // frontImage present, the result gets BssImage("a", 0, 0) and the blob is dropped. With
        // both null, the front image is left unassigned.
        if (frontImageIdDeprecated != null) {
            newCardType.frontImageIdDeprecated = frontImageIdDeprecated
            newCardType.frontImage = BssImage(frontImageIdDeprecated!!, 0, 0)
        }else if (frontImage != null) {
            newCardType.frontImage = frontImage
        }
        newCardType.isFrontImageEditable = frontImageEditable
        newCardType.isFrontImageMandatory = frontImageMandatory

        // Copied even when null, so a null legacy back image id is written onto the new object.
        newCardType.backImageIdDeprecated = backImageIdDeprecated
        newCardType.isBackImageEditable = backImageEditable

        // Same priority rule as the front image: the legacy id, when present, replaces the
        // serialized backImage.
        if (backImageIdDeprecated != null) {
            newCardType.backImageIdDeprecated = backImageIdDeprecated
            newCardType.backImage = BssImage(backImageIdDeprecated!!, 0, 0)
        }else if (backImage != null) {
            newCardType.backImage = backImage
        }
        newCardType.isBackImageMandatory = backImageMandatory

        newCardType.name                = name
        newCardType.isNameEditable        = nameEditable

        // Nested hints are converted only when they were loaded with a retailerId. The null-safe
        // check also guarantees that retailerHints is non-null for the !! on the next line.
        if (retailerHints?.retailerId != null) {
            newCardType.retailerHints = retailerHints!!.getNewRetailerHints()
        }

        newCardType.barcodeType                 = barcodeType
        newCardType.isBarcodeTypeEditable         = barcodeTypeEditable
        newCardType.isBarcodeNumberEditable       = barcodeNumberEditable
        newCardType.isBarcodeNumberMandatory      = barcodeNumberMandatory
        newCardType.isCardNumberEditable          = cardNumberEditable
        newCardType.isCardNumberMandatory         = cardNumberMandatory
        newCardType.isDeletable                   = deletable
        newCardType.isActive                      = active
        newCardType.isHasBonusProgram             = hasBonusProgram
        newCardType.isBluecodeEnabled             = bluecodeEnabled
        // Converted through the nested entity's own method. When no description is referenced, the
        // new object keeps its default.
        if (securityExtensionDescription != null) {
            newCardType.securityExtensionDescription = securityExtensionDescription!!.getNewSecurityExtensionDescription()
        }
        // Copied as-is, independent of the description conversion above.
        newCardType.securityExtension           = securityExtension
        newCardType.creationHint                = creationHint
        newCardType.cardNumberVisibility        = cardNumberVisibility
        newCardType.colorScheme                 = colorScheme

        return newCardType
    }
}
