/*
 * Maps one key/value setting both to JSON, through Gson, and to a database row, through ORMLite.
 * The `key` column is the row id. Both values are nullable strings. `toString` joins two label
 * texts, built at runtime, with the key and the value and ends with a two-character closing text.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.io.Serializable

/**
 * Because `key` is declared `id = true`, it is the table's primary key, so each key can be stored
 * in only one row. Both constructor parameters have defaults, so Kotlin also generates the
 * no-argument constructor that ORMLite needs to build objects from rows.
 */
@DatabaseTable(tableName = "Configuration")
class BssConfiguration(

    @SerializedName("key")
    @DatabaseField(columnName = "key", id = true)
    var key: String? = null,
    @SerializedName("value")
    @DatabaseField(columnName = "value")
    var value: String? = null

) : BssJsonEntity(), Serializable {
    override fun toString(): String {
        val key = this.key
        val value = this.value
        // The first label's characters are derived in a dependency chain from one seed entry. Each
        // statement reads only entries already set above it.
        val cs = CharArray(22)
        cs[10] = (0x47b xor 0x409).toChar()
        cs[9] = (cs[10].code xor 7).toChar()
        cs[16] = (cs[9].code xor 0xe).toChar()
        cs[0] = (cs[10].code xor 0x30).toChar()
        cs[13] = (cs[9].code xor 0x1c).toChar()
        cs[7] = (cs[10].code xor 0x1b).toChar()
        cs[21] = (cs[10].code xor 0x55).toChar()
        cs[15] = (cs[16].code xor 0x15).toChar()
        cs[14] = (cs[0].code xor 0x2d).toChar()
        cs[19] = (cs[10].code xor 0xb).toChar()
        cs[2] = (cs[16].code xor 8).toChar()
        cs[20] = (cs[2].code xor 0x4e).toChar()
        cs[4] = (cs[19].code xor 0x16).toChar()
        cs[1] = (cs[4].code xor 0x1c).toChar()
        cs[11] = (cs[19].code xor 0x18).toChar()
        cs[18] = (cs[10].code xor 0x17).toChar()
        cs[17] = (cs[13].code xor 2).toChar()
        cs[8] = (cs[17].code xor 0xc).toChar()
        cs[6] = (cs[0].code xor 0x24).toChar()
        cs[5] = (cs[8].code xor 9).toChar()
        cs[3] = (cs[21].code xor 0x64).toChar()
        cs[12] = (cs[8].code xor 0x13).toChar()
        // A null key prints as "null" rather than failing.
        val builder = StringBuilder(String(cs).intern()).append(key)
        // The second label is built independently from its own seed. It is placed between the key
        // and the value.
        val cs1 = CharArray(10)
        cs1[7] = (0x78cd xor 0x78a8).toChar()
        cs1[5] = (cs1[7].code xor 9).toChar()
        cs1[2] = (cs1[5].code xor 0x4c).toChar()
        cs1[9] = (cs1[7].code xor 0x42).toChar()
        cs1[0] = (cs1[7].code xor 0x42).toChar()
        cs1[3] = (cs1[9].code xor 0x51).toChar()
        cs1[1] = (cs1[9].code xor 0xb).toChar()
        cs1[6] = (cs1[9].code xor 0x52).toChar()
        cs1[8] = (cs1[0].code xor 0x1a).toChar()
        cs1[4] = (cs1[1].code xor 0x4d).toChar()
        val builder1 = builder.append(String(cs1).intern()).append(value)
        val cs2 = CharArray(2)
        // The closing text has two characters, and the second is computed first because the first
        // is derived from it.
        cs2[1] = (0xffff908e xor 0xffff90f3).toInt().toChar()
        cs2[0] = (cs2[1].code xor 0x5a).toChar()
        return builder1.append(String(cs2).intern()).toString()
    }

    companion object {
        /**
         * Pins the serialization version, so serialized copies stay readable as long as this
         * number is unchanged.
         */
        const val serialVersionUID = 425081466163234757L
    }

}
