/*
 * Kotlin function reference of arity one that wraps a LazyListItemInfo in a new LazyItemWrapper.
 * Its name and signature strings are built when the object is initialized, one char at a time from
 * XOR steps.
 */
package solretia

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlin.jvm.internal.FunctionReferenceImpl

object LazyItemInfoMapper : FunctionReferenceImpl(
    1,
    LazyItemWrapper::class.java,
    run {
        /**
         * Six-char buffer for the reference name; each slot is filled before any later line reads
         * it.
         */
        val cs = CharArray(6)
        /**
         * Only this slot comes straight from constants, and every other slot here chains back to
         * it.
         */
        cs[4] = (0xffffa40c.toInt() xor 0xffffa478.toInt()).toChar()
        cs[2] = (cs[4].code xor 0x1a).toChar()
        cs[3] = (cs[2].code xor 7).toChar()
        cs[0] = (cs[2].code xor 0x52).toChar()
        /**
         * XOR with 0 leaves the char as it is, so slot 1 ends up equal to slot 3.
         */
        cs[1] = (cs[3].code xor 0).toChar()
        cs[5] = (cs[4].code xor 0x4a).toChar()
        /**
         * intern returns the pooled String instance, so equal names share one object.
         */
        String(cs).intern()
    },
    run {
        // Sixty-char buffer for the signature string, built the same way as the name above.
        val cs1 = CharArray(60)
        // Slot 57 is the only one taken from constants, so it has to be set first. Every other
        // slot derives from it, either directly or through a chain of earlier slots.
        cs1[57] = (0x474c xor 0x4777).toChar()
        // The order of these lines matters: moving any line above the slot it reads would XOR a
        // zero char and yield a different string.
        cs1[28] = (cs1[57].code xor 0x55).toChar()
        cs1[33] = (cs1[57].code xor 0x54).toChar()
        cs1[1] = (cs1[57].code xor 0x52).toChar()
        cs1[50] = (cs1[57].code xor 0x4f).toChar()
        cs1[11] = (cs1[50].code xor 6).toChar()
        cs1[14] = (cs1[57].code xor 0x5f).toChar()
        cs1[18] = (cs1[57].code xor 0x54).toChar()
        cs1[56] = (cs1[11].code xor 0x1d).toChar()
        cs1[44] = (cs1[14].code xor 0x1d).toChar()
        cs1[27] = (cs1[18].code xor 0x1a).toChar()
        cs1[19] = (cs1[14].code xor 9).toChar()
        cs1[38] = (cs1[44].code xor 3).toChar()
        cs1[43] = (cs1[1].code xor 0x13).toChar()
        cs1[8] = (cs1[28].code xor 0xf).toChar()
        cs1[4] = (cs1[27].code xor 1).toChar()
        cs1[12] = (cs1[38].code xor 0x15).toChar()
        cs1[2] = (cs1[43].code xor 0x14).toChar()
        cs1[25] = (cs1[27].code xor 0x13).toChar()
        cs1[9] = (cs1[4].code xor 0x1a).toChar()
        cs1[53] = (cs1[27].code xor 0x3c).toChar()
        cs1[36] = (cs1[38].code xor 0x16).toChar()
        cs1[32] = (cs1[18].code xor 6).toChar()
        cs1[0] = (cs1[25].code xor 0x5a).toChar()
        cs1[37] = (cs1[53].code xor 0x28).toChar()
        cs1[46] = (cs1[4].code xor 0x1d).toChar()
        cs1[51] = (cs1[43].code xor 0x1f).toChar()
        cs1[34] = (cs1[12].code xor 1).toChar()
        cs1[40] = (cs1[34].code xor 0x41).toChar()
        cs1[30] = (cs1[1].code xor 8).toChar()
        cs1[29] = (cs1[19].code xor 9).toChar()
        cs1[31] = (cs1[44].code xor 0xd).toChar()
        cs1[48] = (cs1[25].code xor 0x12).toChar()
        cs1[13] = (cs1[12].code xor 6).toChar()
        cs1[22] = (cs1[32].code xor 0x1a).toChar()
        cs1[21] = (cs1[38].code xor 0x15).toChar()
        cs1[26] = (cs1[51].code xor 0xa).toChar()
        cs1[47] = (cs1[1].code xor 0x1a).toChar()
        cs1[7] = (cs1[11].code xor 0x3e).toChar()
        cs1[15] = (cs1[9].code xor 0x16).toChar()
        cs1[52] = (cs1[29].code xor 9).toChar()
        cs1[58] = (cs1[25].code xor 0x4f).toChar()
        cs1[23] = (cs1[31].code xor 0x11).toChar()
        cs1[39] = (cs1[32].code xor 0x10).toChar()
        cs1[35] = (cs1[8].code xor 0x4e).toChar()
        cs1[16] = (cs1[29].code xor 0x4b).toChar()
        cs1[49] = (cs1[46].code xor 0x20).toChar()
        cs1[20] = (cs1[2].code xor 0x1e).toChar()
        // XOR with 0 copies slot 35 unchanged into slot 24.
        cs1[24] = (cs1[35].code xor 0).toChar()
        cs1[55] = (cs1[15].code xor 0x1e).toChar()
        cs1[3] = (cs1[49].code xor 0x20).toChar()
        cs1[41] = (cs1[57].code xor 0x77).toChar()
        cs1[17] = (cs1[47].code xor 0x10).toChar()
        cs1[45] = (cs1[15].code xor 0x34).toChar()
        cs1[54] = (cs1[3].code xor 7).toChar()
        cs1[42] = (cs1[48].code xor 0x15).toChar()
        cs1[59] = (cs1[28].code xor 0x38).toChar()
        cs1[5] = (cs1[8].code xor 0x5f).toChar()
        cs1[6] = (cs1[54].code xor 0x46).toChar()
        cs1[10] = (cs1[25].code xor 2).toChar()
        // The interned signature is passed to the reference together with the trailing flag value
        // 0.
        String(cs1).intern()
    },
    0,
), (LazyListItemInfo) -> LazyItemWrapper {
    // Each call wraps the given info in a new wrapper, and nothing is cached.
    override fun invoke(info: LazyListItemInfo): LazyItemWrapper = LazyItemWrapper(info)
}
