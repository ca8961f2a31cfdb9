/*
 * Holds the balance, status and last sync time of a card extension as a Gson-mapped, Serializable
 * entity. The string property formats the balance amount with a pattern built at runtime by
 * formatChars.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class BssCardExtensionChaChing() : BssJsonEntity(), Serializable {

    @SerializedName("balance")
    var balance: BssExtensionBalance? = null

    @SerializedName("status")
    var status: BssExtensionStatus? = null

    var syncDate: Date? = null

    /**
     * Convenience constructor that fills all three fields after the no-arg constructor, which Gson
     * can use.
     */
    constructor(balance: BssExtensionBalance?, status: BssExtensionStatus?, syncDate: Date?) : this() {
        this.balance = balance
        this.status = status
        this.syncDate = syncDate
    }

    /**
     * If balance, amount or number is missing, 0f is formatted instead, so the property never
     * fails on absent data.
     */
    val string: String
        get() = String.format(
            String(formatChars((0x15512b32 xor 0x5e3b512b) - 28)).intern(),
            balance?.amount?.number ?: 0f
        )

    // Assembles the format pattern at runtime from encoded char values
    private fun formatChars(key: Int): CharArray {
        val chars = CharArray(5)
        // Every other entry is derived from this one or from another already set, so the
        // assignment order must stay as written.
        chars[3] = (0x79cd xor key).toChar()
        chars[1] = (chars[3].code xor 0x1c).toChar()
        chars[0] = (chars[1].code xor 9).toChar()
        chars[4] = (chars[1].code xor 0x4a).toChar()
        chars[2] = (chars[0].code xor 0xb).toChar()
        return chars
    }

    companion object {
        @JvmField
        val serialVersionUID = -7370013965559014025L
    }

}
