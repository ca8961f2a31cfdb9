/*
 * Describes a card type as both a Gson-mapped JSON entity and an ORMLite row in the CardType
 * table. Images, tags, keywords and the colour scheme are stored in single columns through custom
 * persisters, and retailer hints are stored as a foreign row. Boolean flags control which card
 * fields users may edit or must fill in. A card type acts as a template: generateNewCard seeds a
 * BssCard from it, and the derived getters read through the image and retailer-hint objects,
 * returning null or false when those are absent.
 */
package at.calnoren.bssbase.data.entities

import at.calnoren.bssbase.data.ormlite.persister.BssColorSchemePersister
import at.calnoren.bssbase.data.ormlite.persister.BssImagePersister
import at.calnoren.bssbase.data.ormlite.persister.BssSecurityExtensionDescriptionPersister
import at.calnoren.bssbase.data.ormlite.persister.BssStringArrayListPersister
import at.calnoren.bssbase.data.ormlite.persister.BssTagPersister

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.io.Serializable

@DatabaseTable(tableName = "CardType")
class BssCardType : BssJsonEntity(), Serializable {
    /**
     * The same value serves as the JSON id and as the table's primary key, so two types sharing an
     * id map to one row.
     */
    @SerializedName("id")
    @DatabaseField(id = true, columnName = "id")
    var id: String? = null

    @SerializedName("frontImage")
    @DatabaseField(columnName = "frontImage", persisterClass = BssImagePersister::class)
    var frontImage: BssImage? = null
    @SerializedName("backImage")
    @DatabaseField(columnName = "backImage", persisterClass = BssImagePersister::class)
    var backImage: BssImage? = null

    /**
     * The older image-id fields are still mapped to JSON and to their own columns alongside the
     * image objects; nothing here keeps them in step with frontImage or backImage.
     */
    @Deprecated("")
    @SerializedName("frontImageId")
    @DatabaseField(columnName = "frontImageId")
    var frontImageIdDeprecated: String? = null
    @Deprecated("")
    @SerializedName("backImageId")
    @DatabaseField(columnName = "backImageId")
    var backImageIdDeprecated: String? = null

    @SerializedName("name")
    @DatabaseField(columnName = "name")
    var name: String? = null

    @SerializedName("tags")
    @DatabaseField(columnName = "tags", persisterClass = BssTagPersister::class)
    var tags: ArrayList<BssTag>? = null

    @SerializedName("keywords")
    @DatabaseField(columnName = "keywords", persisterClass = BssStringArrayListPersister::class)
    var keywords: ArrayList<String>? = null

    @SerializedName("barcodeType")
    @DatabaseField(columnName = "barcodeType")
    var barcodeType: BssBarcodeTypeEnum? = null

    @SerializedName("cardNumberVisibility")
    @DatabaseField(columnName = "cardNumberVisibility")
    var cardNumberVisibility: BssVisibility? = null
    // RETAILER HINTS
    @SerializedName("retailerHints")
    @DatabaseField(columnName = "retailerHints_id", foreign = true, foreignAutoRefresh = true)
    var retailerHints: BssRetailerHints? = null
        set(value) {
            // A null value, or hints lacking a retailerId, is silently dropped and the previous
            // hints are kept, so code cannot clear this to null. Gson and ORMLite set fields by
            // reflection by default, so this check only filters assignments made from Kotlin code.
            if (value != null && value.retailerId != null) {
                field = value
            }
        }

    /**
     * Replaced by securityExtensionDescription
     */
    @DatabaseField(columnName = "securityExtension")
    @Deprecated("Replaced by securityExtensionDescription")
    var securityExtension: String? = null

    // SECURITY EXTENSIONS
    @SerializedName("securityExtensionDescription")
    @DatabaseField(columnName = "securityExtensionDescription", persisterClass = BssSecurityExtensionDescriptionPersister::class)
    var securityExtensionDescription: BssSecurityExtensionDescription? = null

    @SerializedName("creationHint")
    @DatabaseField(columnName = "creationHint")
    var creationHint: String? = null

    /**
     * Flags start false, so each one stays false unless JSON or the database sets it true.
     */
    @SerializedName("active")
    @DatabaseField(columnName = "active")
    var isActive = false

    @SerializedName("colorScheme")
    @DatabaseField(columnName = "colorScheme", persisterClass = BssColorSchemePersister::class)
    var colorScheme: BssColorScheme? = null

    @SerializedName("frontImageEditable")
    @DatabaseField(columnName = "frontImageEditable")
    var isFrontImageEditable = false

    @SerializedName("backImageEditable")
    @DatabaseField(columnName = "backImageEditable")
    var isBackImageEditable = false

    @SerializedName("cardNumberEditable")
    @DatabaseField(columnName = "cardNumberEditable")
    var isCardNumberEditable = false

    @SerializedName("nameEditable")
    @DatabaseField(columnName = "nameEditable")
    var isNameEditable = false

    @SerializedName("barcodeTypeEditable")
    @DatabaseField(columnName = "barcodeTypeEditable")
    var isBarcodeTypeEditable = false

    @SerializedName("barcodeNumberEditable")
    @DatabaseField(columnName = "barcodeNumberEditable")
    var isBarcodeNumberEditable = false

    @SerializedName("frontImageMandatory")
    @DatabaseField(columnName = "frontImageMandatory")
    var isFrontImageMandatory = false

    @SerializedName("backImageMandatory")
    @DatabaseField(columnName = "backImageMandatory")
    var isBackImageMandatory = false

    @SerializedName("cardNumberMandatory")
    @DatabaseField(columnName = "cardNumberMandatory")
    var isCardNumberMandatory = false

    @SerializedName("barcodeNumberMandatory")
    @DatabaseField(columnName = "barcodeNumberMandatory")
    var isBarcodeNumberMandatory = false

    @SerializedName("bluecodeEnabled")
    @DatabaseField(columnName = "bluecodeEnabled")
    var isBluecodeEnabled = false

    @SerializedName("deletable")
    @DatabaseField(columnName = "deletable")
    var isDeletable = false

    @SerializedName("hasBonusProgram")
    @DatabaseField(columnName = "hasBonusProgram")
    var isHasBonusProgram = false

    private var card: BssCard? = null

    val frontImageUrl : String?
        get() {
            // Null when no front image is set; otherwise the large-size URL of that image, which
            // may itself be null.
            if (frontImage != null) {
                return frontImage!!.urlLarge
            }
            return null
        }

    /**
     * Get url of backImage
     *
     * @return String url to backImage of cardType
     */
    val backImageUrl: String?
        get() {
            if (backImage != null) {
                return backImage!!.urlLarge
            }
            return null
        }

    /**
     * Generate a new card out of this cardType using only default values
     *
     * @return new card
     */
    fun generateNewCard(): BssCard {
        // Each call builds a fresh card that links back to this type and copies only barcodeType;
        // every other card field keeps BssCard's defaults, and the private card field here is left
        // untouched.
        val card = BssCard()
        card.cardType = this
        card.barcodeType = barcodeType
        return card
    }

    /**
     * @return true if the retailer has stores
     */
    fun hasRetailerStores(): Boolean {
        // False both when no hints are attached and when the hints report no stores.
        return retailerHints != null && retailerHints!!.isHasStores
    }

    /**
     * @return true if retailer contact info is set
     */
    fun hasRetailerContact(): Boolean {
        return retailerHints != null && retailerHints!!.isHasContact
    }

    val retailerId: String?
        get() = if (retailerHints != null) {
            // Null without hints; otherwise this forwards their retailerId, which was non-null
            // when the hints were assigned through the setter.
            retailerHints!!.retailerId
        } else null


    companion object {
        /**
         * In a companion object, const becomes a static field on BssCardType, which is where Java
         * serialization looks for the version id; changing it makes previously serialized
         * instances fail to deserialize.
         */
        const val serialVersionUID: Long = 5623287421176465422
    }
}
