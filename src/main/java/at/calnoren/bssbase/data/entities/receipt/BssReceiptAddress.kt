/*
 * Holds the street, city, postcode and country code of the place where a receipt was paid, read
 * from JSON by Gson and stored through Java serialization. It is a data class, but equals and
 * hashCode are written out by hand over the same four fields. toString builds its text from fixed
 * prefixes held in char arrays, followed by each field value.
 */
package at.calnoren.bssbase.data.entities.receipt

import at.calnoren.bssbase.data.entities.BssJsonEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The address where the receipt was payed.
 */
data class BssReceiptAddress
/**
 * Constructor to create a new instance of the receipt address.
 *
 * @param streetAddress the street address.
 * @param city the city.
 * @param postCode the postcode
 * @param countryCode the country code.
 */
(

        @field:SerializedName("streetAddress")
        var streetAddress: String? = null,

        @field:SerializedName("city")
        var city: String? = null,

        @field:SerializedName("postCode")
        var postCode: String? = null,

        @field:SerializedName("countryCode")
        var countryCode: String? = null

) : BssJsonEntity(), Serializable {

    // Two addresses are equal when all four fields match by value, with null matching only null;
    // anything declared in BssJsonEntity is not compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BssReceiptAddress) {
            return false
        }

        val address = other as BssReceiptAddress?

        if (streetAddress != address?.streetAddress) {
            return false
        }
        if (city != address?.city) {
            return false
        }
        if (postCode != address?.postCode) {
            return false
        }
        return if (countryCode != address?.countryCode) {
            false
        } else true

    }

    // Uses the 31-multiplier scheme over the same four fields, in the same order as equals,
    // counting null as 0. An address with only city "a" set gives 97, then 31 * 97 = 3007, then 31
    // * 3007 = 93217.
    override fun hashCode(): Int {
        var result = streetAddress?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (postCode?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        return result
    }

    // Builds one fixed prefix before each field and one closing piece after the last field. It
    // then joins them with the field values in the order street, city, postcode, country code.
    override fun toString(): String {
        // Each slot is filled by an XOR of fixed constants or of a slot set on an earlier line, so
        // the order of assignments matters. Moving a line above the slot it reads would pick up an
        // unset zero character. All 32 slots end up assigned.
        val beforeStreetAddress = CharArray(32)
        beforeStreetAddress[11] = (0x7e12 xor 0x7e76).toChar()
        beforeStreetAddress[22] = (beforeStreetAddress[11].code xor 1).toChar()
        beforeStreetAddress[3] = (beforeStreetAddress[11].code xor 0x36).toChar()
        beforeStreetAddress[0] = (beforeStreetAddress[11].code xor 0x26).toChar()
        beforeStreetAddress[23] = (beforeStreetAddress[11].code xor 0x10).toChar()
        beforeStreetAddress[8] = (beforeStreetAddress[23].code xor 4).toChar()
        beforeStreetAddress[1] = (beforeStreetAddress[3].code xor 0x21).toChar()
        beforeStreetAddress[24] = (beforeStreetAddress[23].code xor 0x35).toChar()
        beforeStreetAddress[26] = (beforeStreetAddress[24].code xor 0x25).toChar()
        beforeStreetAddress[5] = (beforeStreetAddress[24].code xor 0x22).toChar()
        beforeStreetAddress[25] = (beforeStreetAddress[3].code xor 0x36).toChar()
        beforeStreetAddress[13] = (beforeStreetAddress[5].code xor 0x11).toChar()
        beforeStreetAddress[16] = (beforeStreetAddress[23].code xor 7).toChar()
        beforeStreetAddress[20] = (beforeStreetAddress[8].code xor 2).toChar()
        beforeStreetAddress[2] = (beforeStreetAddress[24].code xor 0x32).toChar()
        beforeStreetAddress[6] = (beforeStreetAddress[25].code xor 1).toChar()
        beforeStreetAddress[4] = (beforeStreetAddress[5].code xor 6).toChar()
        beforeStreetAddress[19] = (beforeStreetAddress[16].code xor 7).toChar()
        beforeStreetAddress[12] = (beforeStreetAddress[6].code xor 1).toChar()
        beforeStreetAddress[21] = (beforeStreetAddress[0].code xor 0x27).toChar()
        beforeStreetAddress[10] = (beforeStreetAddress[4].code xor 0x24).toChar()
        beforeStreetAddress[29] = (beforeStreetAddress[12].code xor 0x17).toChar()
        beforeStreetAddress[28] = (beforeStreetAddress[16].code xor 0x16).toChar()
        beforeStreetAddress[7] = (beforeStreetAddress[8].code xor 0x19).toChar()
        beforeStreetAddress[17] = (beforeStreetAddress[29].code xor 0x5b).toChar()
        beforeStreetAddress[18] = (beforeStreetAddress[3].code xor 0x21).toChar()
        beforeStreetAddress[30] = (beforeStreetAddress[5].code xor 0x10).toChar()
        beforeStreetAddress[31] = (beforeStreetAddress[18].code xor 0x4e).toChar()
        beforeStreetAddress[15] = (beforeStreetAddress[30].code xor 0).toChar()
        beforeStreetAddress[14] = (beforeStreetAddress[17].code xor 0x4d).toChar()
        beforeStreetAddress[9] = (beforeStreetAddress[5].code xor 0x17).toChar()
        beforeStreetAddress[27] = (beforeStreetAddress[0].code xor 0x30).toChar()

        // Same scheme for the seven-character prefix placed before the city; every slot is
        // assigned.
        val beforeCity = CharArray(7)
        beforeCity[5] = (0x6ee8 xor 0x6e91).toChar()
        beforeCity[0] = (beforeCity[5].code xor 0x55).toChar()
        beforeCity[4] = (beforeCity[5].code xor 0xd).toChar()
        beforeCity[1] = (beforeCity[5].code xor 0x59).toChar()
        beforeCity[3] = (beforeCity[0].code xor 0x45).toChar()
        beforeCity[6] = (beforeCity[5].code xor 0x44).toChar()
        beforeCity[2] = (beforeCity[3].code xor 0xa).toChar()

        // Eleven-character prefix before the postcode, built the same way; slot 3 copies slot 7
        // because it is XORed with 0.
        val beforePostCode = CharArray(11)
        beforePostCode[4] = (0x1786 xor 0x17f5).toChar()
        beforePostCode[5] = (beforePostCode[4].code xor 7).toChar()
        beforePostCode[10] = (beforePostCode[5].code xor 0x49).toChar()
        beforePostCode[8] = (beforePostCode[4].code xor 0x17).toChar()
        beforePostCode[2] = (beforePostCode[5].code xor 4).toChar()
        beforePostCode[9] = (beforePostCode[5].code xor 0x11).toChar()
        beforePostCode[6] = (beforePostCode[9].code xor 0x26).toChar()
        beforePostCode[1] = (beforePostCode[9].code xor 0x45).toChar()
        beforePostCode[0] = (beforePostCode[1].code xor 0xc).toChar()
        beforePostCode[7] = (beforePostCode[1].code xor 0x4f).toChar()
        beforePostCode[3] = (beforePostCode[7].code xor 0).toChar()

        // Fourteen-character prefix before the country code; each value depends only on slots
        // assigned on earlier lines.
        val beforeCountryCode = CharArray(14)
        beforeCountryCode[11] = (0x2597 xor 0x25f3).toChar()
        beforeCountryCode[5] = (beforeCountryCode[11].code xor 0xa).toChar()
        beforeCountryCode[13] = (beforeCountryCode[5].code xor 0x53).toChar()
        beforeCountryCode[7] = (beforeCountryCode[11].code xor 0x16).toChar()
        beforeCountryCode[3] = (beforeCountryCode[13].code xor 0x52).toChar()
        beforeCountryCode[6] = (beforeCountryCode[7].code xor 6).toChar()
        beforeCountryCode[0] = (beforeCountryCode[5].code xor 0x42).toChar()
        beforeCountryCode[10] = (beforeCountryCode[6].code xor 0x1b).toChar()
        beforeCountryCode[12] = (beforeCountryCode[5].code xor 0xb).toChar()
        beforeCountryCode[9] = (beforeCountryCode[3].code xor 0x2c).toChar()
        beforeCountryCode[2] = (beforeCountryCode[5].code xor 0xd).toChar()
        beforeCountryCode[8] = (beforeCountryCode[5].code xor 0x17).toChar()
        beforeCountryCode[4] = (beforeCountryCode[9].code xor 0x36).toChar()
        beforeCountryCode[1] = (beforeCountryCode[8].code xor 0x59).toChar()

        // A single character appended after the country code to close the text.
        val afterCountryCode = charArrayOf((0x7c52 xor 0x7c7b).toChar())

        // intern returns the pooled copy of each prefix, so repeated calls share those strings;
        // StringBuilder appends a null field as the text "null".
        return StringBuilder(String(beforeStreetAddress).intern()).append(streetAddress)
                .append(String(beforeCity).intern()).append(city)
                .append(String(beforePostCode).intern()).append(postCode)
                .append(String(beforeCountryCode).intern()).append(countryCode)
                .append(String(afterCountryCode).intern()).toString()
    }

    // Keeping this value fixed lets serialized addresses still deserialize after compatible
    // changes to the class.
    companion object {
        const val serialVersionUID = -2799548630285821337L
    }
}
