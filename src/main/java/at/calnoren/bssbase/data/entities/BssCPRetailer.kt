/*
 * Models a retailer identified only by its publicId, which Gson reads from the JSON key of the
 * same name; equality, hashing and the text form all depend on that one value.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

data class BssCPRetailer(
    @SerializedName("publicId")
    val publicId: String
) : BssRetailer() {

    /**
     * Equality ignores any state inherited from BssRetailer, so two instances with the same
     * publicId are equal whatever else differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BssCPRetailer) return false

        if (publicId != other.publicId) return false

        return true
    }

    override fun hashCode(): Int {
        // Agrees with equals because both use only publicId, so equal retailers land in the same
        // hash bucket.
        return publicId.hashCode()
    }

    override fun toString(): String {
        // Prefix and suffix are assembled at runtime from encoded char values
        val prefix = CharArray(23)
        // Each later entry is derived from one assigned above it, so these assignments must keep
        // this order; moving one earlier would XOR against an unset zero char.
        prefix[14] = (0x468b xor 0x46fb).toChar()
        prefix[10] = (prefix[14].code xor 0x1c).toChar()
        prefix[22] = (prefix[10].code xor 0x51).toChar()
        prefix[16] = (prefix[14].code xor 0x12).toChar()
        prefix[15] = (prefix[10].code xor 0x19).toChar()
        prefix[13] = (prefix[14].code xor 0x58).toChar()
        prefix[0] = (prefix[14].code xor 0x32).toChar()
        prefix[17] = (prefix[13].code xor 0x44).toChar()
        prefix[8] = (prefix[10].code xor 0xd).toChar()
        prefix[4] = (prefix[17].code xor 0x3c).toChar()
        prefix[3] = (prefix[16].code xor 0x21).toChar()
        prefix[21] = (prefix[4].code xor 0x34).toChar()
        prefix[11] = (prefix[13].code xor 0x4d).toChar()
        prefix[19] = (prefix[10].code xor 0xf).toChar()
        prefix[6] = (prefix[16].code xor 7).toChar()
        prefix[12] = (prefix[16].code xor 0x10).toChar()
        prefix[1] = (prefix[14].code xor 3).toChar()
        prefix[9] = (prefix[6].code xor 0xc).toChar()
        prefix[7] = (prefix[12].code xor 6).toChar()
        prefix[18] = (prefix[16].code xor 0xb).toChar()
        prefix[2] = (prefix[22].code xor 0x4e).toChar()
        prefix[5] = (prefix[2].code xor 0x21).toChar()
        prefix[20] = (prefix[5].code xor 0x1b).toChar()
        val suffix = charArrayOf((0xffff97d9 xor 0xffff97f0).toInt().toChar())
        // The result is the prefix, then publicId, then the one-char suffix; interning both fixed
        // parts lets repeated calls share the same String instances.
        return StringBuilder(String(prefix).intern())
            .append(publicId)
            .append(String(suffix).intern())
            .toString()
    }
}
