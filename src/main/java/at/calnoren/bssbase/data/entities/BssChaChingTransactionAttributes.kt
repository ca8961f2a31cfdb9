/*
 * Holds the amount and description of a transaction for Gson-based JSON mapping and Java
 * serialization. Equality and hashing combine both fields, so two instances with equal fields are
 * interchangeable in sets and maps. The text form is a prefix built at run time from a character
 * array, then the amount, a second built separator, the description and one closing character.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents the attributes of a ChaChing transaction entity (used for JSON serialization).
 */
data class BssChaChingTransactionAttributes(
        @SerializedName("amount")
        var amount: BssMonetaryAmount,

        @SerializedName("description")
        var description: String
) : BssJsonEntity(), Serializable {

    /**
     * Replaces the data-class equals with one that checks identity first, then type, then both
     * fields through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BssChaChingTransactionAttributes) return false

        // By De Morgan's law this is true only when the amounts and the descriptions are both
        // equal.
        return !(amount != other.amount || description != other.description)
    }

    /**
     * Uses the same two fields as equals, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        // With an amount hash of 2 and a description hash of 5, the result is 31 * 2 + 5 = 67.
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        val amount = this.amount
        val description = this.description
        // The text parts are assembled from encoded character arrays
        val cs = CharArray(40)
        // Every character of the prefix array comes from this one seed character through a chain
        // of XORs.
        cs[33] = (0xffff8560 xor 0xffff8501).toInt().toChar()
        // Each step reads only characters set earlier, so moving a line above the one it reads
        // would pick up a zero char instead.
        cs[14] = (cs[33].code xor 0xf).toChar()
        cs[37] = (cs[33].code xor 0xf).toChar()
        cs[22] = (cs[37].code xor 0x2f).toChar()
        cs[34] = (cs[37].code xor 3).toChar()
        cs[4] = (cs[34].code xor 5).toChar()
        cs[5] = (cs[34].code xor 0xc).toChar()
        cs[36] = (cs[37].code xor 0x1b).toChar()
        cs[18] = (cs[36].code xor 1).toChar()
        cs[2] = (cs[34].code xor 0x1e).toChar()
        cs[23] = (cs[4].code xor 0x1c).toChar()
        cs[17] = (cs[4].code xor 0xb).toChar()
        cs[13] = (cs[34].code xor 0xc).toChar()
        cs[1] = (cs[2].code xor 0).toChar()
        cs[6] = (cs[1].code xor 0x30).toChar()
        cs[15] = (cs[5].code xor 0x12).toChar()
        cs[9] = (cs[13].code xor 0xf).toChar()
        cs[38] = (cs[17].code xor 0x17).toChar()
        cs[8] = (cs[13].code xor 8).toChar()
        cs[10] = (cs[34].code xor 0xa).toChar()
        cs[28] = (cs[8].code xor 0x1c).toChar()
        cs[24] = (cs[38].code xor 0).toChar()
        cs[31] = (cs[28].code xor 6).toChar()
        cs[7] = (cs[9].code xor 6).toChar()
        cs[16] = (cs[8].code xor 8).toChar()
        cs[29] = (cs[1].code xor 7).toChar()
        cs[12] = (cs[37].code xor 0x1c).toChar()
        cs[0] = (cs[16].code xor 0x23).toChar()
        cs[30] = (cs[29].code xor 0x11).toChar()
        cs[3] = (cs[10].code xor 0x24).toChar()
        cs[25] = (cs[16].code xor 0x13).toChar()
        cs[11] = (cs[28].code xor 0x21).toChar()
        cs[27] = (cs[38].code xor 0x16).toChar()
        cs[39] = (cs[16].code xor 0x5c).toChar()
        cs[20] = (cs[16].code xor 0xe).toChar()
        cs[21] = (cs[28].code xor 0x1b).toChar()
        cs[35] = (cs[18].code xor 0x1b).toChar()
        cs[32] = (cs[33].code xor 0x49).toChar()
        cs[26] = (cs[21].code xor 7).toChar()
        cs[19] = (cs[21].code xor 7).toChar()
        // intern returns the pooled instance, so repeated calls share one prefix string.
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(amount)
        val cs1 = CharArray(14)
        cs1[7] = (0xffffab78 xor 0xffffab11).toInt().toChar()
        cs1[1] = (cs1[7].code xor 0x49).toChar()
        cs1[5] = (cs1[7].code xor 0xa).toChar()
        cs1[13] = (cs1[7].code xor 0x54).toChar()
        cs1[10] = (cs1[7].code xor 0).toChar()
        cs1[9] = (cs1[1].code xor 0x54).toChar()
        cs1[12] = (cs1[1].code xor 0x4e).toChar()
        cs1[11] = (cs1[1].code xor 0x4f).toChar()
        cs1[3] = (cs1[7].code xor 0xc).toChar()
        cs1[0] = (cs1[7].code xor 0x45).toChar()
        cs1[4] = (cs1[7].code xor 0x1a).toChar()
        cs1[2] = (cs1[1].code xor 0x44).toChar()
        cs1[6] = (cs1[1].code xor 0x52).toChar()
        cs1[8] = (cs1[10].code xor 0x19).toChar()
        // The second array has every slot set before it becomes the separator placed between
        // amount and description.
        val builder1 = builder.append(String(cs1).intern()).append(description)
        // A single character closes the text.
        val cs2 = charArrayOf((0xffff850d xor 0xffff8524).toInt().toChar())
        return builder1.append(String(cs2).intern()).toString()
    }

    /**
     * Declared const so the serialization runtime finds a fixed version number and instances
     * written earlier stay readable.
     */
    companion object {

        /**
         * The serial version UID (for Java serialization)
         */
        const val serialVersionUID = -7370013965559014033L
    }
}
