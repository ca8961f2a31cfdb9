/*
 * ORMLite entity for a deprecated card-type table. Its newCardType getter turns one loaded row
 * into a BssDeprecatedCardTypeV3. Images can sit in two forms, a legacy id string column or a
 * serialized BssImage column. The converter prefers the id string and wraps it into a BssImage.
 * Linked retailer hints and security descriptions are foreign rows that ORMLite loads along with
 * this one.
 */
package at.calnoren.bssbase.data.entities

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import com.j256.ormlite.field.DataType

@DatabaseTable(tableName = "CardType_Deprecated_v2")
@Deprecated("")
class BssDeprecatedCardTypeV2 {

    /**
     * Integer primary key of the table, separate from the string id column below.
     */
    @DatabaseField(columnName = "genId", id = true)
    internal var genId: Int = 0

    @DatabaseField(columnName = "id")
    internal var id: String? = null

    @DatabaseField(columnName = "name")
    internal var name: String? = null

    @DatabaseField(columnName = "nameEditable")
    internal var nameEditable: Boolean = false

    /**
     * Legacy image id column. When it is non-null, newCardType uses it in place of frontImage.
     */
    @DatabaseField(columnName = "frontImageId")
    internal var frontImageIdDeprecated: String? = null

    /**
     * SERIALIZABLE stores the whole object as Java-serialized bytes in one column, so BssImage
     * must stay serialization-compatible for old rows to load.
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

    /**
     * Required foreign key. foreignAutoRefresh makes ORMLite query the referenced hints row when
     * this row is read, not just fill in its id.
     */
    @DatabaseField(columnName = "retailerHints_id", canBeNull = false, foreign = true, foreignAutoRefresh = true)
    internal var retailerHints: BssDeprecatedRetailerHints? = null

    @DatabaseField(columnName = "barcodeType")
    internal var barcodeType: BssBarcodeTypeEnum? = null

    @DatabaseField(columnName = "barcodeNumberEditable")
    internal var barcodeNumberEditable: Boolean = false

    @DatabaseField(columnName = "barcodeNumberMandatory")
    internal var barcodeNumberMandatory: Boolean = false

    @DatabaseField(columnName = "cardNumberEditable")
    internal var cardNumberEditable: Boolean = false

    @DatabaseField(columnName = "cardNumberMandatory")
    internal var cardNumberMandatory: Boolean = false

    @DatabaseField(columnName = "active")
    internal var active: Boolean = false

    @DatabaseField(columnName = "deletable")
    internal var deletable: Boolean = false

    @DatabaseField(columnName = "hasBonusProgram")
    internal var hasBonusProgram: Boolean = false

    @DatabaseField(columnName = "barcodeTypeEditable")
    internal var barcodeTypeEditable: Boolean = false

    @DatabaseField(columnName = "bluecodeEnabled")
    internal var bluecodeEnabled: Boolean = false

    /**
     * Optional foreign key, so a null column leaves this field null and nothing is fetched.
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
    internal var colorScheme: BssColorScheme? = null

    @DatabaseField(columnName = "whispererEnabled")
    internal var whispererEnabled: Boolean = false

    /**
     * A getter that builds a new V3 object on every access. Object fields such as images, hints
     * and colorScheme are assigned by reference, so changes through the V3 object reach this
     * entity's objects.
     */
    val newCardType: BssDeprecatedCardTypeV3
        get() {
            val newBssCardTypeV3 = BssDeprecatedCardTypeV3()

            newBssCardTypeV3.id = id
            // The legacy id wins over the serialized image. If both are set, the result is
            // BssImage(frontImageIdDeprecated, 0, 0) and frontImage is ignored. If both are null,
            // V3's front image keeps its default.
            if (frontImageIdDeprecated != null) {
                newBssCardTypeV3.frontImageIdDeprecated = frontImageIdDeprecated
                newBssCardTypeV3.frontImage = BssImage(frontImageIdDeprecated!!, 0, 0)
            } else if (frontImage != null) {
                newBssCardTypeV3.frontImage = frontImage
            }
            newBssCardTypeV3.frontImageEditable = frontImageEditable
            newBssCardTypeV3.frontImageMandatory = frontImageMandatory
            // Copied even when null, so V3 always holds this row's value. The branch below only
            // repeats it when it is non-null.
            newBssCardTypeV3.backImageIdDeprecated = backImageIdDeprecated
            newBssCardTypeV3.backImageEditable = backImageEditable
            // Same preference as for the front image: the legacy back id first, then the
            // serialized backImage.
            if (backImageIdDeprecated != null) {
                newBssCardTypeV3.backImageIdDeprecated = backImageIdDeprecated
                newBssCardTypeV3.backImage = BssImage(backImageIdDeprecated!!, 0, 0)
            } else if (backImage != null) {
                newBssCardTypeV3.backImage = backImage
            }
            newBssCardTypeV3.backImageMandatory = backImageMandatory
            newBssCardTypeV3.name = name
            newBssCardTypeV3.nameEditable = nameEditable

            // The foreign objects are handed over as loaded, so V3 sees whatever the auto-refresh
            // fetched.
            newBssCardTypeV3.retailerHints = retailerHints
            newBssCardTypeV3.barcodeType = barcodeType
            newBssCardTypeV3.barcodeTypeEditable = barcodeTypeEditable
            newBssCardTypeV3.barcodeNumberEditable = barcodeNumberEditable
            newBssCardTypeV3.barcodeNumberMandatory = barcodeNumberMandatory
            newBssCardTypeV3.cardNumberEditable = cardNumberEditable
            newBssCardTypeV3.cardNumberMandatory = cardNumberMandatory
            newBssCardTypeV3.deletable = deletable
            newBssCardTypeV3.active = active
            newBssCardTypeV3.hasBonusProgram = hasBonusProgram
            newBssCardTypeV3.bluecodeEnabled = bluecodeEnabled

            newBssCardTypeV3.securityExtensionDescription = securityExtensionDescription
            newBssCardTypeV3.securityExtension = securityExtension
            newBssCardTypeV3.creationHint = creationHint
            newBssCardTypeV3.cardNumberVisibility = cardNumberVisibility
            newBssCardTypeV3.colorScheme = colorScheme
            return newBssCardTypeV3
        }
}
