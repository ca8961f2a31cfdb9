/*
 * Barcode types from an older set. Each constant maps one-to-one onto a BssBarcodeTypeEnum value.
 * A display name can be turned back into a constant, with Unknown as the fallback. Two constants
 * give their own toString, so their display names are not their constant names. The reverse lookup
 * compares against toString, so it follows that override.
 */
package at.calnoren.bssbase.data.entities

enum class BssDeprecatedBarcodeTypeEnum {
    Unknown,
    Code128,
    Code128A,
    Code128B,
    Code128C,
    Codabar,
    Code39,
    Ean8,
    Ean13,
    Ean128,
    /**
     * Overrides toString, so fromDisplayName matches this constant only by the built string, not
     * by "Standard2of5".
     */
    Standard2of5 {
        // Display name is assembled from encoded character codes
        override fun toString(): String {
            // Each character comes from a seed value or from one set earlier, so the assignments
            // must stay in this order. Moving a line would read a slot that is still zero.
            val cs = CharArray(15)
            cs[5] = (0x641f xor 0x647e).toChar()
            cs[0] = (cs[5].code xor 0x32).toChar()
            cs[7] = (cs[5].code xor 5).toChar()
            cs[1] = (cs[5].code xor 0x15).toChar()
            cs[10] = (cs[7].code xor 0x44).toChar()
            cs[2] = (cs[7].code xor 5).toChar()
            cs[6] = (cs[1].code xor 6).toChar()
            cs[3] = (cs[1].code xor 0x1a).toChar()
            cs[9] = (cs[2].code xor 0x53).toChar()
            cs[11] = (cs[0].code xor 0x3c).toChar()
            cs[13] = (cs[9].code xor 0x12).toChar()
            cs[12] = (cs[7].code xor 2).toChar()
            cs[14] = (cs[5].code xor 0x54).toChar()
            cs[8] = (cs[9].code xor 0x12).toChar()
            cs[4] = (cs[0].code xor 0x37).toChar()
            // intern returns the pooled instance, so equal results from repeated calls share one
            // String object.
            return String(cs).intern()
        }
    },
    /**
     * Like Standard2of5, its display name comes from the built string below, not from the constant
     * name.
     */
    Interleaved2of5 {
        // Display name is assembled from encoded character codes
        override fun toString(): String {
            val cs = CharArray(18)
            // Seed character. Both operands are converted to Int before the XOR, and the result is
            // narrowed to a Char.
            cs[11] = (0xffffb5a9.toInt() xor 0xffffb589.toInt()).toChar()
            cs[8] = (cs[11].code xor 0x56).toChar()
            cs[0] = (cs[8].code xor 0x3f).toChar()
            cs[15] = (cs[11].code xor 0x46).toChar()
            cs[1] = (cs[11].code xor 0x4e).toChar()
            cs[10] = (cs[0].code xor 0x2d).toChar()
            cs[4] = (cs[15].code xor 0x14).toChar()
            cs[17] = (cs[0].code xor 0x7c).toChar()
            cs[9] = (cs[1].code xor 0xb).toChar()
            cs[14] = (cs[8].code xor 0x19).toChar()
            cs[6] = (cs[17].code xor 0x50).toChar()
            cs[2] = (cs[17].code xor 0x41).toChar()
            cs[12] = (cs[10].code xor 0x56).toChar()
            cs[5] = (cs[11].code xor 0x4c).toChar()
            cs[3] = (cs[12].code xor 0x57).toChar()
            cs[13] = (cs[11].code xor 0).toChar()
            cs[16] = (cs[17].code xor 0x15).toChar()
            cs[7] = (cs[14].code xor 0xe).toChar()
            return String(cs).intern()
        }
    },
    UPCa,
    Code93,
    QRCode,
    DataMatrix,
    Aztec,
    PDF417;

    /**
     * Each old constant has its own branch, so adding a constant here also needs a branch, or it
     * gets the UNKNOWN return.
     */
    val newBarcodeTypeEnum: BssBarcodeTypeEnum
        get() {
            when (this) {
                Unknown -> return BssBarcodeTypeEnum.UNKNOWN
                Code128 -> return BssBarcodeTypeEnum.CODE_128
                Code128A -> return BssBarcodeTypeEnum.CODE_128_A
                Code128B -> return BssBarcodeTypeEnum.CODE_128_B
                Code128C -> return BssBarcodeTypeEnum.CODE_128_C
                Codabar -> return BssBarcodeTypeEnum.CODABAR
                Code39 -> return BssBarcodeTypeEnum.CODE_39
                Ean8 -> return BssBarcodeTypeEnum.EAN_8
                Ean13 -> return BssBarcodeTypeEnum.EAN_13
                Ean128 -> return BssBarcodeTypeEnum.EAN_128
                Standard2of5 -> return BssBarcodeTypeEnum.STANDARD_2_OF_5
                Interleaved2of5 -> return BssBarcodeTypeEnum.INTERLEAVED_2_OF_5
                UPCa -> return BssBarcodeTypeEnum.UPC_A
                Code93 -> return BssBarcodeTypeEnum.CODE_93
                QRCode -> return BssBarcodeTypeEnum.QR_CODE
                DataMatrix -> return BssBarcodeTypeEnum.DATA_MATRIX
                Aztec -> return BssBarcodeTypeEnum.AZTEC_CODE
                PDF417 -> return BssBarcodeTypeEnum.PDF417
            }
            return BssBarcodeTypeEnum.UNKNOWN
        }

    companion object {
        @JvmStatic
        fun fromDisplayName(displayName: String): BssDeprecatedBarcodeTypeEnum {
            for (bdbte in BssDeprecatedBarcodeTypeEnum.values()) {
                // For the two overriding constants, each call rebuilds their strings before
                // comparing.
                if (bdbte.toString() == displayName) {
                    return bdbte
                }
            }
            return Unknown
        }
    }
}
