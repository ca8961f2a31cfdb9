/*
 * Lists the three requestable states of a card, each rebuilding its type string on every call
 * rather than holding it as a constant.
 */
package at.calnoren.bssbase.data.entities

enum class BssCardRequestableTypeEnum {
    // Each type string is assembled from XOR-encoded characters at runtime
    OFF {
        override fun getRequestableType(): String? {
            // Slots are filled in no index order, and each derived slot reads only slots already
            // assigned above it, so reordering these lines would read a zero char.
            val cs = CharArray(3)
            cs[2] = (0x56ad xor 0x56cb).toChar()
            // Xor with 0 copies the character unchanged, so slots 1 and 2 always hold the same
            // value.
            cs[1] = (cs[2].code xor 0).toChar()
            cs[0] = (cs[2].code xor 0x29).toChar()
            // Interning returns the pooled instance, so repeated calls yield the same String
            // object even though a new array is built each time.
            return String(cs).intern()
        }
    },
    REQUESTABLE {
        override fun getRequestableType(): String? {
            val cs = CharArray(11)
            cs[1] = (0x6d0b xor 0x6d6e).toChar()
            cs[9] = (cs[1].code xor 9).toChar()
            cs[6] = (cs[1].code xor 0x11).toChar()
            cs[8] = (cs[1].code xor 7).toChar()
            cs[4] = (cs[9].code xor 9).toChar()
            cs[2] = (cs[4].code xor 0x14).toChar()
            cs[10] = (cs[1].code xor 0).toChar()
            cs[7] = (cs[9].code xor 0xd).toChar()
            cs[3] = (cs[4].code xor 0x10).toChar()
            cs[0] = (cs[8].code xor 0x30).toChar()
            cs[5] = (cs[3].code xor 6).toChar()
            return String(cs).intern()
        }
    },
    NON_REQUESTABLE {
        override fun getRequestableType(): String? {
            val cs = CharArray(15)
            cs[12] = (0x365e xor 0x363c).toChar()
            cs[13] = (cs[12].code xor 0xe).toChar()
            cs[11] = (cs[12].code xor 3).toChar()
            cs[4] = (cs[11].code xor 0x33).toChar()
            cs[5] = (cs[4].code xor 0x37).toChar()
            cs[3] = (cs[11].code xor 0x4c).toChar()
            cs[0] = (cs[3].code xor 0x63).toChar()
            cs[10] = (cs[0].code xor 0x3a).toChar()
            cs[14] = (cs[0].code xor 0x2b).toChar()
            cs[7] = (cs[0].code xor 0x3b).toChar()
            cs[2] = (cs[7].code xor 0x1b).toChar()
            cs[1] = (cs[14].code xor 0xa).toChar()
            cs[9] = (cs[3].code xor 0x5e).toChar()
            cs[8] = (cs[2].code xor 0xb).toChar()
            cs[6] = (cs[7].code xor 4).toChar()
            return String(cs).intern()
        }
    };

    /**
     * Fallback returning null; each of the three constants overrides it, so null comes back only
     * for a constant that lacks its own override.
     */
    open fun getRequestableType(): String? {
        return null
    }
}
