/*
 * Enumerates barcode formats, each with a fixed integer code, and looks them up by that code or by
 * a readable name. The name lookup first compares against the current display names. It then falls
 * back to the deprecated enum's mapping and otherwise yields UNKNOWN.
 */
package at.calnoren.bssbase.data.entities

import kotlin.jvm.JvmStatic

/**
 * Supported barcode types
 */
enum class BssBarcodeTypeEnum constructor(val value: Int) {
    UNKNOWN(0),
    CODE_128(1),
    CODE_128_A(2),
    CODE_128_B(3),
    CODE_128_C(4),
    CODABAR(5),
    CODE_39(6),
    EAN_8(7),
    EAN_13(8),
    EAN_128(9),
    STANDARD_2_OF_5(10),
    INTERLEAVED_2_OF_5(11),
    UPC_A(12),
    CODE_93(13),
    QR_CODE(14),
    DATA_MATRIX(15),
    AZTEC_CODE(16),
    PDF417(17),
    GS1_DATABAR(18),
    GS1_DATABAR_STACKED(19),
    GS1_DATABAR_LIMITED(20),
    GS1_DATABAR_EXPANDED(21),
    ;

    /**
     * checks if barcode type is 2D type
     *
     * @return TRUE if barcode is 2D type
     */
    val is2DBarcode: Boolean
        get() = this == QR_CODE
                || this == DATA_MATRIX
                || this == PDF417
                || this == AZTEC_CODE
                || this == GS1_DATABAR
                || this == GS1_DATABAR_STACKED
                || this == GS1_DATABAR_LIMITED
                || this == GS1_DATABAR_EXPANDED

    /**
     * Replaces underscores with spaces, so CODE_128_A becomes "CODE 128 A" and names without
     * underscores stay as they are.
     */
    val displayName: String
        get() = this.toString().replace("_", " ")

    companion object {

        private val map = values().associateBy(BssBarcodeTypeEnum::value)

        @JvmStatic
        fun fromDisplayName(displayName: String?): BssBarcodeTypeEnum {
            for (bbte: BssBarcodeTypeEnum in BssBarcodeTypeEnum.values()) {
                if (bbte.displayName == displayName) {
                    return bbte
                }
            }

            // A null name makes the !! throw inside this try, so null ends in UNKNOWN, as does any
            // name the deprecated enum rejects.
            try {
                return BssDeprecatedBarcodeTypeEnum.fromDisplayName(displayName!!).newBarcodeTypeEnum
            } catch (ex: Exception) {
            }

            return BssBarcodeTypeEnum.UNKNOWN
        }

        // Codes outside 0 to 21 have no map entry, so these return null rather than UNKNOWN.
        @JvmStatic
        fun fromInt(type: Int): BssBarcodeTypeEnum? = map[type]

    }

}
