/*
 * Pairs one transaction with the balance that goes with it, as a Gson-mapped entity that can also
 * be Java-serialized. Both parts are required and non-null. `equals` and `hashCode` combine them
 * in the same order. `toString` interleaves two label texts, built at runtime from XOR chains,
 * with the two values and ends with a closing character.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Neither property has a default, so the class has no no-argument constructor. Kotlin code must
 * supply both values.
 */
data class BssChaChingTransactionSummary (

    @SerializedName("transaction")
    var transaction: BssChaChingTransaction,
    @SerializedName("balance")
    var balance: BssChaChingBalance

) : BssJsonEntity(), Serializable {
    /**
     * Compares the transaction first and the balance second, and returns false at the first
     * mismatch. Equality therefore depends on how `BssChaChingTransaction` and
     * `BssChaChingBalance` define `equals`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BssChaChingTransactionSummary) return false

        if (transaction != other.transaction) return false
        if (balance != other.balance) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination, which changes the hash when the two values are
        // swapped. For example, hashes 1 and 2 give 31·1+2 = 33, while 2 and 1 give 64. Both
        // properties are `var`, so reassigning one after the object is placed in a hash-based set
        // or map changes its hash.
        var result = transaction.hashCode()
        result = 31 * result + balance.hashCode()
        return result
    }

    override fun toString(): String {
        // Both properties are copied into locals once, so the whole string is built from a single
        // read of each.
        val transaction = this.transaction
        val balance = this.balance
        // The array is filled out of index order, and every entry after the first is derived from
        // one filled earlier. Reordering these statements would leave NUL characters in the label.
        val cs = CharArray(42)
        cs[36] = (0x21a8 xor 0x21cb).toChar()
        cs[3] = (cs[36].code xor 0x20).toChar()
        cs[5] = (cs[36].code xor 2).toChar()
        cs[9] = (cs[3].code xor 0x2d).toChar()
        cs[26] = (cs[5].code xor 0).toChar()
        cs[24] = (cs[9].code xor 3).toChar()
        cs[25] = (cs[26].code xor 0xc).toChar()
        cs[16] = (cs[25].code xor 0xc).toChar()
        cs[32] = (cs[9].code xor 0xf).toChar()
        cs[22] = (cs[32].code xor 0x32).toChar()
        cs[13] = (cs[3].code xor 0x22).toChar()
        cs[23] = (cs[26].code xor 0x14).toChar()
        cs[30] = (cs[26].code xor 0x15).toChar()
        cs[19] = (cs[23].code xor 0x1c).toChar()
        cs[12] = (cs[36].code xor 0x11).toChar()
        cs[14] = (cs[24].code xor 3).toChar()
        cs[35] = (cs[25].code xor 0xc).toChar()
        cs[33] = (cs[35].code xor 0xf).toChar()
        cs[8] = (cs[32].code xor 8).toChar()
        cs[27] = (cs[36].code xor 0x11).toChar()
        cs[38] = (cs[13].code xor 8).toChar()
        cs[11] = (cs[27].code xor 0x26).toChar()
        cs[1] = (cs[35].code xor 0x12).toChar()
        cs[29] = (cs[22].code xor 0x7b).toChar()
        cs[6] = (cs[36].code xor 0x20).toChar()
        cs[18] = (cs[16].code xor 0x15).toChar()
        cs[17] = (cs[38].code xor 0xa).toChar()
        cs[34] = (cs[5].code xor 0x12).toChar()
        cs[39] = (cs[26].code xor 0xe).toChar()
        cs[37] = (cs[29].code xor 0x5c).toChar()
        cs[31] = (cs[29].code xor 0x5a).toChar()
        cs[28] = (cs[6].code xor 0x3a).toChar()
        cs[21] = (cs[30].code xor 0x1a).toChar()
        cs[40] = (cs[14].code xor 0).toChar()
        cs[2] = (cs[22].code xor 0x20).toChar()
        cs[41] = (cs[5].code xor 0x5c).toChar()
        cs[7] = (cs[12].code xor 0x1a).toChar()
        cs[15] = (cs[35].code xor 0x12).toChar()
        cs[0] = (cs[9].code xor 0x2c).toChar()
        cs[10] = (cs[14].code xor 9).toChar()
        cs[20] = (cs[0].code xor 0x2d).toChar()
        cs[4] = (cs[27].code xor 0x1a).toChar()
        // The first label is interned, so repeated calls share one `String` instance for it. The
        // transaction is appended through its own `toString`.
        val builder = StringBuilder(String(cs).intern()).append(transaction)
        val cs1 = CharArray(10)
        // The second label is built the same way from a separate chain seeded here. It sits
        // between the transaction and the balance in the output.
        cs1[7] = (0xffffbd8b xor 0xffffbde8).toInt().toChar()
        cs1[5] = (cs1[7].code xor 2).toChar()
        cs1[9] = (cs1[7].code xor 0x5e).toChar()
        cs1[8] = (cs1[7].code xor 6).toChar()
        cs1[2] = (cs1[5].code xor 3).toChar()
        cs1[4] = (cs1[7].code xor 0xf).toChar()
        cs1[6] = (cs1[9].code xor 0x53).toChar()
        cs1[0] = (cs1[4].code xor 0x40).toChar()
        cs1[3] = (cs1[8].code xor 4).toChar()
        cs1[1] = (cs1[9].code xor 0x1d).toChar()
        val builder1 = builder.append(String(cs1).intern()).append(balance)
        // A single closing character ends the string. The Long literal is narrowed to `Int`, and
        // then to `Char`, keeping its low 16 bits.
        val cs2 = charArrayOf((0xffffb174 xor 0xffffb15d).toInt().toChar())
        return builder1.append(String(cs2).intern()).toString()
    }


    companion object {
        /**
         * Fixes the serialization stream identifier, so changing the class shape does not silently
         * alter it. As a companion `const`, it becomes a static field on the class.
         */
        const val serialVersionUID = -7370013965559014036L
    }

}
