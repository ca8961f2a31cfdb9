package at.calnoren.bssbase.data.entities

import org.junit.Assert.assertEquals
import org.junit.Test

/** The barcode type mapping: current display names, then the deprecated ones, else UNKNOWN. */
class BssBarcodeTypeEnumTest {

    @Test
    fun displayNamesMapToTheCurrentBarcodeType() {
        assertEquals(BssBarcodeTypeEnum.CODE_128_A, BssBarcodeTypeEnum.fromDisplayName("CODE 128 A"))
        assertEquals(BssBarcodeTypeEnum.EAN_13, BssBarcodeTypeEnum.fromDisplayName(BssDeprecatedBarcodeTypeEnum.Ean13.toString()))
        assertEquals(BssBarcodeTypeEnum.UNKNOWN, BssBarcodeTypeEnum.fromDisplayName(null))
    }
}
