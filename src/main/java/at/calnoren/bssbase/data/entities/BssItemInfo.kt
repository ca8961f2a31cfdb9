/*
 * Holds an item's id, creation timestamp and type as a Gson-mapped, Java-serializable entity. The
 * fields are nullable so Gson can fill them after the no-argument constructor has run. The
 * secondary constructor sets all three fields directly. toString replaces the inherited JSON
 * rendering with fixed text around id and creationTimestamp.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BssItemInfo : BssJsonEntity, Serializable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("creationTimestamp")
    var creationTimestamp: String? = null

    @SerializedName("type")
    var type: String? = null

    constructor()
    /**
     * type defaults to null when it is left out.
     */
    constructor(id: String, creationTimestamp: String, type: String? = null) : this() {
        this.id = id
        this.creationTimestamp = creationTimestamp
        this.type = type
    }

    /**
     * Builds three literal fragments from XOR-derived chars and interleaves them with id and
     * creationTimestamp. type is never printed, and a null field appears as the text null.
     */
    override fun toString(): String {
        val cs = CharArray(5)
        cs[2] = (0x5bc4 xor 0x5ba0).toChar()
        cs[0] = (cs[2].code xor 0x1f).toChar()
        cs[4] = (cs[2].code xor 0x44).toChar()
        cs[1] = (cs[2].code xor 0xd).toChar()
        cs[3] = (cs[0].code xor 0x41).toChar()
        val cs1 = CharArray(21)
        cs1[18] = (0x5116 xor 0x5166).toChar()
        cs1[12] = (cs1[18].code xor 0x1d).toChar()
        cs1[16] = (cs1[12].code xor 0xc).toChar()
        cs1[5] = (cs1[16].code xor 0).toChar()
        cs1[13] = (cs1[12].code xor 8).toChar()
        cs1[3] = (cs1[13].code xor 0x17).toChar()
        cs1[2] = (cs1[12].code xor 0xe).toChar()
        cs1[8] = (cs1[13].code xor 0xa).toChar()
        cs1[20] = (cs1[12].code xor 0x4d).toChar()
        cs1[4] = (cs1[3].code xor 0x17).toChar()
        cs1[0] = (cs1[13].code xor 0x49).toChar()
        cs1[9] = (cs1[20].code xor 0x4e).toChar()
        cs1[15] = (cs1[9].code xor 0x1a).toChar()
        cs1[19] = (cs1[16].code xor 0x5b).toChar()
        cs1[6] = (cs1[13].code xor 0x11).toChar()
        cs1[7] = (cs1[16].code xor 8).toChar()
        cs1[14] = (cs1[12].code xor 0x1e).toChar()
        cs1[11] = (cs1[0].code xor 0x45).toChar()
        cs1[17] = (cs1[19].code xor 0x57).toChar()
        cs1[10] = (cs1[4].code xor 0x31).toChar()
        cs1[1] = (cs1[19].code xor 0x1a).toChar()
        val cs2 = charArrayOf((0xffffd40f xor 0xffffd472).toInt().toChar())
        return String(cs).intern() + this.id + String(cs1).intern() + this.creationTimestamp + String(cs2).intern()
    }


    companion object {

        /**
         * Pins the Java serialization version identifier, so stored instances stay readable while
         * the fields remain compatible.
         */
        const val serialVersionUID = -1029248594349844187L
    }
}
