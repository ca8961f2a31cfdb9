/*
 * Carries a colour setting read from JSON and can be Java-serialized. `primaryColor` is the only
 * field. `toString` wraps it between a label, built at runtime from an XOR chain, and a closing
 * character.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BssColorScheme : BssJsonEntity(), Serializable {

    /**
     * Stays null when the JSON has no `primaryColor` key. The text is stored as received, with no
     * format check.
     */
    @SerializedName("primaryColor")
    var primaryColor: String? = null

    override fun toString(): String {
        val primaryColor = this.primaryColor
        // Entries after the first are XORs of already filled entries. The statements depend on
        // this order to avoid NUL characters.
        val cs = CharArray(15)
        cs[11] = (0x4cd1 xor 0x4cbe).toChar()
        cs[13] = (cs[11].code xor 0x55).toChar()
        cs[0] = (cs[13].code xor 0x41).toChar()
        cs[4] = (cs[11].code xor 2).toChar()
        cs[9] = (cs[11].code xor 0).toChar()
        cs[1] = (cs[9].code xor 0x1f).toChar()
        cs[8] = (cs[11].code xor 0x2c).toChar()
        cs[10] = (cs[11].code xor 3).toChar()
        cs[14] = (cs[4].code xor 0x4d).toChar()
        cs[7] = (cs[13].code xor 0x43).toChar()
        cs[3] = (cs[14].code xor 0x49).toChar()
        cs[12] = (cs[0].code xor 9).toChar()
        cs[6] = (cs[4].code xor 0x1f).toChar()
        cs[2] = (cs[1].code xor 2).toChar()
        cs[5] = (cs[12].code xor 0x13).toChar()
        // A null colour prints as the text "null" through `StringBuilder.append`.
        val builder = StringBuilder(String(cs).intern()).append(primaryColor)
        val cs1 = charArrayOf((0xea xor 0x97).toChar())
        return builder.append(String(cs1).intern()).toString()
    }

    companion object {
        const val serialVersionUID = 6057749478847099371L
    }

}
