/*
 * Describes a stored card that is both an ORMLite row in the Cards table and a Gson-serialized
 * entity. @JsonIgnore fields and the two image paths stay local, and only @DatabaseField fields
 * are persisted. The display properties prefer the user's custom name and images and otherwise
 * fall back to the linked BssCardType. Ordering and image comparison are built on those resolved
 * values, so they change when either the card or its type changes.
 */
package at.calnoren.bssbase.data.entities

import android.text.TextUtils
import at.calnoren.bssbase.data.json.JsonIgnore
import at.calnoren.bssbase.data.ormlite.persister.BssBalancePersister
import at.calnoren.bssbase.data.ormlite.persister.BssCardExtensionsPersister
import at.calnoren.bssbase.data.ormlite.persister.BssImagePersister
import at.calnoren.bssbase.data.ormlite.persister.BssItemInfoPersister
import at.calnoren.bssbase.utils.BssDateUtils
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable
import java.text.Collator
import java.util.Date
import java.util.Locale

@DatabaseTable(tableName = "Cards")
class BssCard : BssJsonEntity(), Serializable, Comparable<BssCard> {

    @SerializedName("id")
    @DatabaseField(columnName = "id", id = true)
    var id: String? = null

    /**
     * Kept only in the database; it is excluded from JSON, so server data never sets the local
     * position.
     */
    @JsonIgnore
    @DatabaseField(columnName = "orderIndex")
    var orderIndex: Int = 0

    /**
     * Stored as a foreign key that may not be null, and auto-refreshed so a queried card comes
     * back with its type's fields already loaded.
     */
    @SerializedName("cardType")
    @DatabaseField(columnName = "cardType_id", foreign = true, canBeNull = false, foreignAutoRefresh = true)
    var cardType: BssCardType? = null

    @JsonIgnore
    @Deprecated("")
    @DatabaseField(columnName = "balance", persisterClass = BssBalancePersister::class)
    var balance: BssBalance? = null

    @SerializedName("barcodeType")
    @DatabaseField(columnName = "barcodeType")
    var barcodeType: BssBarcodeTypeEnum? = null

    @SerializedName("barcodeNumber")
    @DatabaseField(columnName = "barcodeNumber")
    var barcodeNumber: String? = null

    @SerializedName("barcodeNumberScanned")
    @DatabaseField(columnName = "barcodeNumberScanned")
    var barcodeNumberScanned: Boolean = false

    @SerializedName("barcodeLastModified")
    @DatabaseField(columnName = "barcodeLastUpdated")
    var barcodeLastUpdated: Date? = null

    @JsonIgnore
    @DatabaseField(columnName = "lastModifiedDate")
    var lastModifiedDate: String? = null

    @SerializedName("preinstalled")
    @DatabaseField(columnName = "preinstalled")
    var preinstalled: Boolean = false

    @SerializedName("status")
    @DatabaseField(columnName = "status")
    var status: BssCardStatusEnum? = null

    @SerializedName("securityExtensionInfo")
    @DatabaseField(columnName = "securityExtensionInfo")
    var securityExtensionInfo: String? = null

    @SerializedName("deactivationMessage")
    @DatabaseField(columnName = "deactivationMessage")
    var deactivationMessage: String? = null

    @SerializedName("cardNumber")
    @DatabaseField(columnName = "cardNumber")
    var cardNumber: String? = null

    @SerializedName("notes")
    @DatabaseField(columnName = "notes")
    var notes: String? = null

    // Images

    @JsonIgnore
    var frontImagePath: String? = null

    /**
     * Neither image path has a DatabaseField, so both exist only in memory for the lifetime of
     * this object.
     */
    @JsonIgnore
    var backImagePath: String? = null

    @SerializedName("customFrontImage")
    @DatabaseField(columnName = "customFrontImage", persisterClass = BssImagePersister::class)
    var customFrontImage: BssImage? = null

    @JsonIgnore
    @Deprecated("")
    @DatabaseField(columnName = "customFrontImageId")
    var customFrontImageIdDeprecated: String? = null

    @SerializedName("customBackImage")
    @DatabaseField(columnName = "customBackImage", persisterClass = BssImagePersister::class)
    var customBackImage: BssImage? = null

    @JsonIgnore
    @Deprecated("")
    @DatabaseField(columnName = "customBackImageId")
    var customBackImageIdDeprecated: String? = null

    // Name

    @SerializedName("customName")
    @DatabaseField(columnName = "customName")
    var customName: String? = null

    /**
     * Read only by the itemInfoList getter as a fallback when the persisted list is null.
     */
    @DatabaseField(columnName = "itemIds")
    private var itemIds: String? = null

    @SerializedName("itemInfoList")
    @DatabaseField(columnName = "itemInfoList", persisterClass = BssItemInfoPersister::class)
    var itemInfoList: Array<BssItemInfo>? = arrayOf()
        get() {
            // A stored or deserialized non-null array, even an empty one, is returned as is and
            // the itemIds fallback is skipped.
            if (field != null) {
                return field
            }

            // Falls back to building the list from the joined itemIds column
            val itemIdsTemp = itemIds
            return if (itemIdsTemp != null) {
                // The separator string is used as a regex pattern. dropLastWhile removes trailing
                // empty pieces, so a trailing separator adds no blank item.
                val separator = String(charArrayOf((0x333e xor 0x3312).toChar())).intern()
                // The list is rebuilt on every call and is not cached, and each item is stamped
                // with the current date string at the moment of the call.
                itemIdsTemp.split(Regex(separator)).dropLastWhile { it.isEmpty() }.map { itemId ->
                    BssItemInfo(
                        itemId,
                        BssDateUtils.instance.currentDateString
                    )
                }.toTypedArray()
            } else {
                arrayOf()
            }
        }

    /**
     * The getter never returns null, because it yields the field, a list built from itemIds or an
     * empty array, so the !! cannot fail here.
     */
    fun hasItems() = itemInfoList!!.size != 0

    @JsonIgnore
    @Deprecated("")
    @DatabaseField(columnName = "balanceLastUpdated")
    var balanceLastUpdated: Date? = null

    @SerializedName("extensions")
    @DatabaseField(columnName = "extensions", persisterClass = BssCardExtensionsPersister::class)
    var extensions: BssCardExtensions? = null

    fun getCardTypeId(): String {
        // Throws if the card has no type or the type has no id; callers need a loaded cardType.
        return cardType!!.id!!
    }

    val frontImageUrl: String? get() {
        return displayFrontImage?.urlLarge
    }

    val backImageUrl: String? get() {
        return displayBackImage?.urlLarge
    }

    val displayName: String? get() {
        // isEmpty treats null and "" the same, so a customName of "" still shows the type's name.
        return if (TextUtils.isEmpty(customName)) {
            cardType?.name
        } else {
            customName
        }
    }

    val displayFrontImage: BssImage? get() {
        return customFrontImage ?: cardType?.frontImage
    }

    val displayBackImage: BssImage? get() {
        return customBackImage ?: cardType?.backImage
    }

    /**
     * True exactly when displayFrontImage comes from the card type rather than from a custom
     * image.
     */
    fun isDefaultFrontImage(): Boolean {
        return customFrontImage == null
    }

    fun isDefaultBackImage(): Boolean {
        return customBackImage == null
    }

    /**
     * Sorts by display name, lowercased with the default locale and collated with German rules.
     * Both cards must resolve a non-null displayName, or the !! throws.
     */
    override fun compareTo(other: BssCard): Int {
        return Collator.getInstance(Locale.GERMAN)
            .compare(
                displayName!!.lowercase(Locale.getDefault()),
                other.displayName!!.lowercase(Locale.getDefault())
            )
    }

    /**
     * Compares only the resolved large URLs, so different custom image objects with the same
     * urlLarge count as equal, and two cards with no images match.
     */
    fun equalsDisplayImages(other: BssCard): Boolean {
        return frontImageUrl == other.frontImageUrl && backImageUrl == other.backImageUrl
    }

    companion object {
        /**
         * JvmField makes the value a static field, giving Java serialization a fixed version for
         * this Serializable class.
         */
        @JvmField
        val serialVersionUID = -2322581345888693732L
    }
}
