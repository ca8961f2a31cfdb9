/*
 * Holds one card transaction as parsed by Gson, derives display values from it, orders
 * transactions by parsed date, and sends them through an Android Parcel. Nullable scalars and
 * enums go into the Parcel as a presence flag followed by the value. writeToParcel and
 * Creator.createFromParcel must keep the same field order, or the read shifts onto the wrong
 * fields. The derived getters are recomputed on each access, so compareTo re-parses the date
 * string every time it is called.
 */
package bank.telvoro.mobilepay.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import solretia.CardFormatter
import solretia.LocalizedStrings
import solretia.joinNonEmpty
import java.math.BigDecimal
import java.util.Date

data class CardTransaction(
    val cardTransactionId: Long?,
    var issuerCardId: String?,
    val originalAmount: BigDecimal?,
    val originalCurrency: String?,
    val transactionDateTime: String?,
    val merchantCategoryCode: String?, //Merchant Category Code (MCC)
    val merchantName: String?, //название мерчанта
    val merchantAdditionalName: String?,
    val madMerchantId: String?,
    val merchantLocation: String?,
    val merchantCity: String?,
    val merchantCountry: String?,
    val merchantState: String?,
    val usedCardMaskedPAN: String?,
    val accountType: AccountType?,
    val sourceType: TransactionSourceType?,
    val status: TransactionStatus?,
    @SerializedName("deviceTransaction")
    private val deviceTransaction_: Boolean?,
    val merchantLogoUrl: String?,
    @SerializedName("hasAdditionalData")
    private val hasAdditionalData_: Boolean?,
) : Parcelable, Comparable<CardTransaction> {

    /**
     * takeLast keeps the whole string when it has fewer than four characters, so a PAN of "12"
     * gives "12", and a null PAN gives an empty string.
     */
    val cardLastDigits: String
        get() = usedCardMaskedPAN?.takeLast(4).orEmpty()

    /**
     * A null flag from the server is treated as false, here and in hasAdditionalData.
     */
    val isDeviceTransaction: Boolean
        get() = deviceTransaction_ ?: false

    fun hasAdditionalData(): Boolean = hasAdditionalData_ ?: false

    /**
     * Merchant name is joined with the address built by merchantAddress, so either part may be
     * missing from the result.
     */
    val merchantAdditionalDetail: String?
        get() = listOf(merchantName, merchantAddress)
            .joinNonEmpty()

    val merchantDetail: String
        get() = merchantName.orEmpty()

    /**
     * Any parse exception is caught by runCatching, so a malformed or null transactionDateTime
     * yields null instead of failing the caller.
     */
    val transactionDate: Date?
        get() = runCatching {
            transactionDateTime?.let {
                CardFormatter.getSecondFormat().parse(it)
            }
        }.getOrNull()

    val merchantLogoPlaceholder: String
        get() = merchantName?.let { LocalizedStrings.formatNameParts(it) }.orEmpty()

    /**
     * The city, country and state are joined first, and merchantLocation is used only when that
     * join yields null.
     */
    private val merchantAddress: String?
        get() = listOf(merchantCity, merchantCountry, merchantState)
            .joinNonEmpty()
            ?: merchantLocation

    /**
     * Dated transactions sort newest first because the other date is compared against this one,
     * e.g. when this date is later, other.compareTo(this) is negative and this sorts ahead;
     * transactions without a date sort before all dated ones.
     */
    override fun compareTo(other: CardTransaction): Int {
        return when {
            transactionDate == null && other.transactionDate == null -> 0
            // A present date counts as greater than a missing one, which places undated items at
            // the start of an ascending sort.
            transactionDate != null && other.transactionDate == null -> 1
            transactionDate == null && other.transactionDate != null -> -1

            else -> other.transactionDate?.compareTo(transactionDate!!)
                ?: throw IllegalArgumentException(run {
                    // The exception message is assembled at runtime from a character array and
                    // interned; it is reached only if other.transactionDate evaluates to null
                    // inside the else branch.
                    val chars = CharArray(24)
                    chars[8] = (0xffffee9d xor 0xffffeebd).toInt().toChar()
                    chars[5] = (chars[8].code xor 0x52).toChar()
                    chars[9] = (chars[8].code xor 0x56).toChar()
                    chars[16] = (chars[5].code xor 0x13).toChar()
                    chars[20] = (chars[8].code xor 0x55).toChar()
                    chars[2] = (chars[8].code xor 0x51).toChar()
                    chars[0] = (chars[5].code xor 0x20).toChar()
                    chars[11] = (chars[5].code xor 0x1e).toChar()
                    chars[18] = (chars[0].code xor 0x72).toChar()
                    chars[19] = (chars[0].code xor 0x3c).toChar()
                    chars[22] = (chars[11].code xor 0).toChar()
                    chars[15] = (chars[18].code xor 0x57).toChar()
                    chars[21] = (chars[20].code xor 0x19).toChar()
                    chars[3] = (chars[9].code xor 3).toChar()
                    chars[17] = (chars[16].code xor 0x12).toChar()
                    chars[14] = (chars[18].code xor 0).toChar()
                    chars[10] = (chars[20].code xor 0x14).toChar()
                    chars[12] = (chars[16].code xor 0x14).toChar()
                    chars[4] = (chars[12].code xor 0x1c).toChar()
                    chars[13] = (chars[22].code xor 9).toChar()
                    chars[1] = (chars[4].code xor 0xc).toChar()
                    chars[7] = (chars[15].code xor 0x13).toChar()
                    chars[23] = (chars[10].code xor 0x4f).toChar()
                    chars[6] = (chars[13].code xor 0).toChar()
                    String(chars).intern()
                })
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here has a matching read in createFromParcel in the same position, so adding or
     * reordering a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A 0 flag means null and a 1 flag means the long follows; the reader checks this flag
            // before calling readLong.
            if (cardTransactionId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(cardTransactionId)
            }
            writeString(issuerCardId)
            // BigDecimal goes through Java serialization and is cast back to BigDecimal when read.
            writeSerializable(originalAmount)
            writeString(originalCurrency)
            writeString(transactionDateTime)
            writeString(merchantCategoryCode)
            writeString(merchantName)
            writeString(merchantAdditionalName)
            writeString(madMerchantId)
            writeString(merchantLocation)
            writeString(merchantCity)
            writeString(merchantCountry)
            writeString(merchantState)
            writeString(usedCardMaskedPAN)
            // Enums travel by constant name, so renaming a constant makes valueOf throw when an
            // older Parcel is read.
            if (accountType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(accountType.name)
            }
            if (sourceType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(sourceType.name)
            }
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(status.name)
            }
            // Booleans are stored as the int 1 or 0 after the presence flag, and the reader maps
            // any non-zero value to true.
            if (deviceTransaction_ == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (deviceTransaction_) 1 else 0)
            }
            writeString(merchantLogoUrl)
            if (hasAdditionalData_ == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasAdditionalData_) 1 else 0)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CardTransaction> = Creator()
    }

    class Creator : Parcelable.Creator<CardTransaction> {
        /**
         * Arguments are read in constructor order, which matches the order used by writeToParcel.
         */
        override fun createFromParcel(source: Parcel): CardTransaction {
            return CardTransaction(
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readLong()
                }, source.readString(), source.readSerializable() as BigDecimal?, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), if (source.readInt() == 0) {
                    null
                } else {
                    // The non-null assertion relies on the writer always following a 1 flag with a
                    // name string.
                    AccountType.valueOf(source.readString()!!)
                }, if (source.readInt() == 0) {
                    null
                } else {
                    TransactionSourceType.valueOf(source.readString()!!)
                }, if (source.readInt() == 0) {
                    null
                } else {
                    TransactionStatus.valueOf(source.readString()!!)
                }, if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                }, source.readString(), if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                }
            )
        }

        /**
         * The array is filled with nulls, as the Parcelable.Creator contract expects for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<CardTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
