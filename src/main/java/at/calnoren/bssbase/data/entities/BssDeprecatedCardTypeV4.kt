/*
 * Describes the rows of the CardType_Deprecated_v4 table through ORMLite annotations, keeps the
 * class Java-serializable, and converts one loaded row into a current BssCardType. ORMLite fills
 * each property from its column, deserializes the image, security extension description and color
 * scheme blobs, and auto-refreshes the retailer hints foreign reference. Boolean properties expose
 * is-prefixed getters to Java callers. getNewCardType copies values field by field, letting the
 * legacy image id columns win over the serialized images, and passes the retailer hints and
 * security extension description through without conversion.
 */
package at.calnoren.bssbase.data.entities

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.io.Serializable

/**
 * BssDeprecatedCardTypeV4 represents the database version 4.
 * DO NOT change it or rename ANY attribute / property unless you have a proper migration script ready.
 */
@Deprecated("")
@DatabaseTable(tableName = "CardType_Deprecated_v4")
class BssDeprecatedCardTypeV4: Serializable
{
    // Because serialVersionUID is a const in the companion, it compiles to a static field of the
    // outer class. Changing its value makes Java deserialization of instances serialized earlier
    // fail.
    companion object {

        /**
         * Unique serial version id.
         */
        const val serialVersionUID: Long = -1610696482684512724L
    }

    // Primary key; it is copied unchanged into the converted card type.
    @DatabaseField(columnName = "id", id = true)
    var id: String? = null

    // Legacy image id column. When it is non-null, it takes priority over frontImage during
    // conversion.
    @Deprecated("")
    @DatabaseField(columnName = "frontImageId")
    var frontImageIdDeprecated: String? = null

    @DatabaseField(columnName = "frontImage", dataType = DataType.SERIALIZABLE)
    var frontImage: BssImage? = null

    // @get:JvmName names the Java getter isFrontImageEditable instead of getFrontImageEditable.
    // Every Boolean property below follows the same pattern.
    @get:JvmName("isFrontImageEditable")
    @DatabaseField(columnName = "frontImageEditable")
    var frontImageEditable: Boolean = false

    @get:JvmName("isFrontImageMandatory")
    @DatabaseField(columnName = "frontImageMandatory")
    var frontImageMandatory: Boolean = false

    @Deprecated("")
    @DatabaseField(columnName = "backImageId")
    var backImageIdDeprecated: String? = null

    @DatabaseField(columnName = "backImage", dataType = DataType.SERIALIZABLE)
    var backImage: BssImage? = null

    @get:JvmName("isBackImageEditable")
    @DatabaseField(columnName = "backImageEditable")
    var backImageEditable: Boolean = false

    @get:JvmName("isBackImageMandatory")
    @DatabaseField(columnName = "backImageMandatory")
    var backImageMandatory: Boolean = false

    @DatabaseField(columnName = "name")
    var name: String? = null

    @get:JvmName("isNameEditable")
    @DatabaseField(columnName = "nameEditable")
    var nameEditable: Boolean = false

    // The setter drops any value that is null or has a null retailerId and keeps the previous one,
    // so assigning null never clears a reference that is already set. ORMLite writes the backing
    // field directly unless useGetSet is enabled, so rows loaded from the database skip this
    // filter.
    @DatabaseField(columnName = "retailerHints_id", foreign = true, foreignAutoRefresh = true)
    var retailerHints : BssRetailerHints? = null
        set(value) {
            if (value?.retailerId != null) {
                field = value
            }
        }

    @DatabaseField(columnName = "barcodeType")
    var barcodeType: BssBarcodeTypeEnum? = null

    @get:JvmName("isBarcodeTypeEditable")
    @DatabaseField(columnName = "barcodeTypeEditable")
    var barcodeTypeEditable: Boolean = false

    @get:JvmName("isBarcodeNumberEditable")
    @DatabaseField(columnName = "barcodeNumberEditable")
    var barcodeNumberEditable: Boolean = false

    @get:JvmName("isBarcodeNumberMandatory")
    @DatabaseField(columnName = "barcodeNumberMandatory")
    var barcodeNumberMandatory: Boolean = false

    @get:JvmName("isCardNumberEditable")
    @DatabaseField(columnName = "cardNumberEditable")
    var cardNumberEditable: Boolean = false

    @get:JvmName("isCardNumberMandatory")
    @DatabaseField(columnName = "cardNumberMandatory")
    var cardNumberMandatory: Boolean = false

    @get:JvmName("isDeletable")
    @DatabaseField(columnName = "deletable")
    var deletable: Boolean = false

    @get:JvmName("isActive")
    @DatabaseField(columnName = "active")
    var active: Boolean = false

    @get:JvmName("isHasBonusProgram")
    @DatabaseField(columnName = "hasBonusProgram")
    var hasBonusProgram: Boolean = false

    @get:JvmName("isBluecodeEnabled")
    @DatabaseField(columnName = "bluecodeEnabled")
    var bluecodeEnabled: Boolean = false

    // Stored as a serialized blob holding the whole description object, not as a foreign key to
    // another table.
    @DatabaseField(columnName = "securityExtensionDescription", dataType = DataType.SERIALIZABLE)
    var securityExtensionDescription: BssSecurityExtensionDescription? = null

    // Still copied during conversion even though the property is marked deprecated.
    @Deprecated("")
    @DatabaseField(columnName = "securityExtension")
    var securityExtension: String? = null

    @DatabaseField(columnName = "creationHint")
    var creationHint: String? = null

    @DatabaseField(columnName = "cardNumberVisibility")
    var cardNumberVisibility: BssVisibility? = null

    @DatabaseField(columnName = "colorScheme", dataType = DataType.SERIALIZABLE)
    var colorScheme: BssColorScheme?  = null

    /**
     * Returns a new BssCardType object converted from this deprecated card type.
     *
     * @return  a new BssCardType object.
     */
    fun getNewCardType() : BssCardType {

        // Properties that are not assigned below keep the defaults of a freshly constructed
        // BssCardType.
        val newCardType = BssCardType()

        newCardType.id = id

        // Example: frontImageIdDeprecated = "a" gives the result BssImage("a", 0, 0) regardless of
        // frontImage. Only when it is null is the serialized frontImage copied, and with both null
        // nothing is assigned.
        if (frontImageIdDeprecated != null) {
            newCardType.frontImageIdDeprecated = frontImageIdDeprecated
            newCardType.frontImage = BssImage(frontImageIdDeprecated!!, 0, 0)
        }else if (frontImage != null) {
            newCardType.frontImage = frontImage
        }
        newCardType.isFrontImageEditable = frontImageEditable
        newCardType.isFrontImageMandatory = frontImageMandatory

        // Copied even when null. The branch below assigns it again only when it is present,
        // together with the image built from it.
        newCardType.backImageIdDeprecated = backImageIdDeprecated
        newCardType.isBackImageEditable = backImageEditable

        if (backImageIdDeprecated != null) {
            newCardType.backImageIdDeprecated = backImageIdDeprecated
            newCardType.backImage = BssImage(backImageIdDeprecated!!, 0, 0)
        }else if (backImage != null) {
            newCardType.backImage = backImage
        }
        newCardType.isBackImageMandatory = backImageMandatory

        newCardType.name                = name
        newCardType.isNameEditable        = nameEditable
        // Assigned as-is with no conversion, so the new card type shares the same hints object and
        // receives null when none is set.
        newCardType.retailerHints       = retailerHints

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
        // Shared by reference without conversion; a null description is copied as null.
        newCardType.securityExtensionDescription = securityExtensionDescription
        newCardType.securityExtension           = securityExtension
        newCardType.creationHint                = creationHint
        newCardType.cardNumberVisibility        = cardNumberVisibility
        newCardType.colorScheme                 = colorScheme

        return newCardType
    }
}
