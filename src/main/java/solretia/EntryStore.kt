/*
 * Defines a store contract that saves and loads CacheEntry3 payloads under keys, with a mutable
 * capacity, and a Parcelable Key made of a string plus a string-to-string extras map. Key equality
 * and hashing use both parts, so the same string with different extras names a different entry.
 * Parceling writes the string, then the extras count, then each pair, and CREATOR reads them back
 * in exactly that order, so the two sides must change together.
 */
package solretia

import android.os.Parcel
import android.os.Parcelable

interface EntryStore {
    var capacity: Int
    
    val size: Int

    fun contains(key: solretia.EntryStore.Key): Boolean

    fun keys(): Set<solretia.EntryStore.Key>

    fun clear()

    fun load(key: solretia.EntryStore.Key): CacheEntry3?

    fun save(key: solretia.EntryStore.Key, payload: CacheEntry3): Unit

    data class Key(val key: String, val extras: Map<String, String> = emptyMap()): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Key) return false
            // Map equality compares contents, so extras built in different insertion orders still
            // give equal keys.
            return key == other.key && extras == other.extras
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            // Combines both hashes with the usual 31 multiplier, which keeps hashCode consistent
            // with equals above.
            result = 31 * result + extras.hashCode()
            return result
        }

        override fun toString(): String {
            // Each prefix character after the first is derived by xor from one set on an earlier
            // line, so these assignments must keep their order.
            val prefixChars = CharArray(8)
            prefixChars[1] = (0x650f xor 0x656a).toChar()
            prefixChars[2] = (prefixChars[1].code xor 0x1c).toChar()
            prefixChars[5] = (prefixChars[2].code xor 0x1c).toChar()
            prefixChars[0] = (prefixChars[1].code xor 0x2e).toChar()
            prefixChars[7] = (prefixChars[0].code xor 0x76).toChar()
            prefixChars[3] = (prefixChars[2].code xor 0x51).toChar()
            prefixChars[4] = (prefixChars[3].code xor 0x43).toChar()
            prefixChars[6] = (prefixChars[7].code xor 0x44).toChar()
            val prefix = String(prefixChars).intern()
            val builder = StringBuilder(prefix).append(key)
            // The separator is built the same way, and the result reads prefix, key, separator,
            // the extras map's own string form, then a closing parenthesis.
            val separatorChars = CharArray(9)
            separatorChars[2] = (0x4ce5 xor 0x4c80).toChar()
            separatorChars[3] = (separatorChars[2].code xor 0x1d).toChar()
            separatorChars[0] = (separatorChars[3].code xor 0x54).toChar()
            separatorChars[4] = (separatorChars[3].code xor 0xc).toChar()
            separatorChars[7] = (separatorChars[3].code xor 0xb).toChar()
            separatorChars[1] = (separatorChars[2].code xor 0x45).toChar()
            separatorChars[8] = (separatorChars[3].code xor 0x45).toChar()
            separatorChars[6] = (separatorChars[7].code xor 0x12).toChar()
            separatorChars[5] = (separatorChars[8].code xor 0x4f).toChar()
            return builder.append(String(separatorChars).intern()).append(extras).append(')').toString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            // The count goes before the pairs so the reader knows how many strings to read.
            dest.writeInt(extras.size)
            for ((key, value) in extras) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        companion object {
            @Deprecated("")
            @JvmField
            val CREATOR: Parcelable.Creator<Key> = object : Parcelable.Creator<Key> {
                override fun createFromParcel(source: Parcel): Key {
                    // If the parcel holds a null string here, the !! throws instead of building a
                    // Key.
                    val parcelKey: String = source.readString().let { it }!!
                    return Key(parcelKey, run {
                        val extrasSize: Int = source.readInt()
                        // The list is presized from the count just read, and toMap keeps the last
                        // value if a key repeats.
                        var extrasItem: MutableList<Pair<String, String>> = ArrayList(extrasSize)
                        for (i in 0 until extrasSize) {
                            extrasItem.add(Pair(source.readString()!!, source.readString()!!))
                        }
                        extrasItem.toMap()
                    })
                }

                override fun newArray(size: Int): Array<Key?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
