/*
 * Lists the card statuses, each exposing a status string that its getter rebuilds from chained xor
 * steps on every read. Nothing is cached: each access allocates a fresh char array, and interning
 * hands back one shared String per distinct value.
 */
package at.calnoren.bssbase.data.entities

enum class BssCardStatusEnum {
    // Each status string is assembled from XOR-encoded characters at runtime
    ACTIVE {
        // Being a computed getter with no backing field, this runs the full derivation each time
        // the property is read.
        override val status: String?
            get() {
                val cs = CharArray(6)
                // The seed is the only slot taken from constants alone; every other slot is
                // reached from it through a chain of xors.
                cs[0] = (0x282f xor 0x286e).toChar()
                cs[4] = (cs[0].code xor 0x17).toChar()
                cs[5] = (cs[0].code xor 4).toChar()
                cs[3] = (cs[0].code xor 8).toChar()
                cs[1] = (cs[4].code xor 0x15).toChar()
                cs[2] = (cs[4].code xor 2).toChar()
                return String(cs).intern()
            }
    },
    DEACTIVATED {
        override val status: String?
            get() {
                val cs = CharArray(11)
                // These literals exceed Int range, so Kotlin types them as Long; their shared
                // upper bits cancel under xor, and the Long result is narrowed to Int before
                // becoming a Char.
                cs[3] = (0xffffe9f3 xor 0xffffe9b0).toInt().toChar()
                cs[0] = (cs[3].code xor 7).toChar()
                cs[6] = (cs[3].code xor 0x15).toChar()
                cs[9] = (cs[0].code xor 1).toChar()
                cs[5] = (cs[3].code xor 0xa).toChar()
                cs[4] = (cs[0].code xor 0x10).toChar()
                // Xor with 0 copies cs[9], so the two slots always match.
                cs[1] = (cs[9].code xor 0).toChar()
                cs[10] = (cs[5].code xor 0xd).toChar()
                cs[2] = (cs[5].code xor 8).toChar()
                cs[8] = (cs[3].code xor 0x17).toChar()
                cs[7] = (cs[3].code xor 2).toChar()
                return String(cs).intern()
            }
    },
    LOCKED {
        override val status: String?
            get() {
                val cs = CharArray(6)
                cs[4] = (0x5ad8 xor 0x5a9d).toChar()
                cs[5] = (cs[4].code xor 1).toChar()
                cs[2] = (cs[4].code xor 6).toChar()
                cs[3] = (cs[5].code xor 0xf).toChar()
                cs[0] = (cs[4].code xor 9).toChar()
                cs[1] = (cs[2].code xor 0xc).toChar()
                return String(cs).intern()
            }
    },
    REGISTRATION_PENDING {
        override val status: String?
            get() {
                // With 20 slots the assignment order matters: for example cs[2] reads cs[19] and
                // cs[18] reads cs[2], so both lines must stay below the one that sets cs[19].
                val cs = CharArray(20)
                cs[13] = (0x553d xor 0x556d).toChar()
                cs[10] = (cs[13].code xor 0x1f).toChar()
                cs[7] = (cs[13].code xor 0x11).toChar()
                cs[14] = (cs[10].code xor 0xa).toChar()
                cs[12] = (cs[13].code xor 0xf).toChar()
                cs[11] = (cs[13].code xor 0x1e).toChar()
                cs[19] = (cs[12].code xor 0x18).toChar()
                cs[9] = (cs[12].code xor 0x16).toChar()
                cs[3] = (cs[7].code xor 8).toChar()
                cs[4] = (cs[10].code xor 0x1c).toChar()
                cs[15] = (cs[7].code xor 0xf).toChar()
                cs[1] = (cs[9].code xor 0xc).toChar()
                cs[6] = (cs[11].code xor 0x1c).toChar()
                cs[2] = (cs[19].code xor 0).toChar()
                cs[5] = (cs[3].code xor 0x1d).toChar()
                cs[0] = (cs[4].code xor 1).toChar()
                cs[18] = (cs[2].code xor 9).toChar()
                cs[8] = (cs[3].code xor 0x1d).toChar()
                cs[17] = (cs[2].code xor 0xe).toChar()
                cs[16] = (cs[11].code xor 0xa).toChar()
                return String(cs).intern()
            }
    },
    PAYMENT_PENDING {
        override val status: String?
            get() {
                val cs = CharArray(15)
                // Same Long-literal pattern as DEACTIVATED: the upper bits cancel, and toInt
                // narrows the result before the char conversion.
                cs[6] = (0xffffe68c xor 0xffffe6d8).toInt().toChar()
                cs[14] = (cs[6].code xor 0x13).toChar()
                cs[12] = (cs[14].code xor 0xe).toChar()
                cs[3] = (cs[6].code xor 0x19).toChar()
                cs[10] = (cs[14].code xor 9).toChar()
                cs[4] = (cs[10].code xor 0xb).toChar()
                cs[1] = (cs[14].code xor 6).toChar()
                cs[5] = (cs[4].code xor 0xb).toChar()
                // cs[5] and cs[13] both come from cs[4] xor 0xb, so they always hold the same
                // character.
                cs[13] = (cs[4].code xor 0xb).toChar()
                cs[2] = (cs[13].code xor 0x17).toChar()
                cs[8] = (cs[3].code xor 0x1d).toChar()
                cs[0] = (cs[10].code xor 0x1e).toChar()
                cs[11] = (cs[8].code xor 0x14).toChar()
                cs[7] = (cs[12].code xor 0x16).toChar()
                cs[9] = (cs[14].code xor 2).toChar()
                return String(cs).intern()
            }
    },
    UNKNOWN {
        override val status: String?
            get() {
                val cs = CharArray(7)
                cs[6] = (0x1a55 xor 0x1a1b).toChar()
                cs[2] = (cs[6].code xor 5).toChar()
                cs[3] = (cs[2].code xor 5).toChar()
                cs[0] = (cs[6].code xor 0x1b).toChar()
                cs[4] = (cs[2].code xor 4).toChar()
                cs[5] = (cs[4].code xor 0x18).toChar()
                cs[1] = (cs[6].code xor 0).toChar()
                return String(cs).intern()
            }
    };

    /**
     * Default getter yields null; all six constants override it, so null is seen only through a
     * constant that does not.
     */
    open val status: String?
        get() = null
}
