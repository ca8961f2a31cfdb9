/*
 * Resolves a `java.lang.reflect.Field` through `FieldHost` and keeps one reflective property
 * handle built when the class is initialized. The companion's `init` block decodes two character
 * arrays into strings at class load. It then combines them with a class handle for `FieldAccessor`
 * into a `PropertyReference` and stores the resulting `PropertyHandle` in the one-slot `handles`
 * array. Callers go through the static `accessField`, which forwards to the private `findField`.
 * `findField` takes its result from `FieldHost.fieldDelegate().resolve()`.
 */
package solretia

import java.lang.reflect.Field
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Only the primary constructor does construction; the public overload below ignores its
 * `DefaultConstructorMarker` argument, null included, and calls it.
 */
class FieldAccessor private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Also reads `FieldHost.accessor` and `handles[0]`, so calling it after class initialization
     * sees the handle built in the companion. The returned `Field` comes only from the delegate.
     */
    private fun findField(): Field {
        val delegate = FieldHost.fieldDelegate()
        val owner = FieldHost.accessor
        val property = handles[0]
        // If `resolve` returns anything other than a `Field`, this cast throws
        // `ClassCastException`, and `accessField` propagates it.
        return delegate.resolve() as Field
    }

    companion object {
        // Property handles built from encoded strings when the class is loaded.
        @JvmField
        internal val handles: Array<PropertyHandle?>

        /**
         * Runs once, during class initialization. If anything here throws, the class fails to
         * initialize and later uses of it fail as well.
         */
        init {
            // Exactly one slot, matching the single property handle built below; `findField` reads
            // index 0.
            val properties = arrayOfNulls<PropertyHandle>(1)
            val ownerClass = ReflectionSupport.classHandleOf(FieldAccessor::class.java)
            // 22 characters. The first is fixed by XOR of two constants, and each later line
            // derives from an already-set index, so the order of these lines is required.
            val chars = CharArray(22)
            chars[6] = (0x3b34 xor 0x3b61).toChar()
            chars[15] = (chars[6].code xor 6).toChar()
            chars[2] = (chars[15].code xor 0x1d).toChar()
            chars[18] = (chars[2].code xor 7).toChar()
            chars[7] = (chars[18].code xor 0xa).toChar()
            chars[20] = (chars[7].code xor 0xf).toChar()
            chars[5] = (chars[15].code xor 1).toChar()
            chars[19] = (chars[18].code xor 0xc).toChar()
            chars[1] = (chars[20].code xor 3).toChar()
            chars[3] = (chars[19].code xor 0x16).toChar()
            chars[0] = (chars[2].code xor 0xd).toChar()
            chars[11] = (chars[3].code xor 0xc).toChar()
            chars[17] = (chars[18].code xor 0xf).toChar()
            chars[16] = (chars[5].code xor 0xd).toChar()
            chars[8] = (chars[1].code xor 0x1b).toChar()
            chars[10] = (chars[19].code xor 0x17).toChar()
            chars[9] = (chars[15].code xor 0x1c).toChar()
            chars[13] = (chars[7].code xor 0x11).toChar()
            chars[21] = (chars[19].code xor 1).toChar()
            chars[14] = (chars[17].code xor 1).toChar()
            chars[4] = (chars[2].code xor 0x1a).toChar()
            chars[12] = (chars[11].code xor 0x1e).toChar()
            // `intern()` gives the decoded text a shared canonical instance.
            val firstText = String(chars).intern()
            // 52 characters, filled the same way as the first array: one constant-derived seed
            // character, then a chain of XORs from earlier indices.
            val moreChars = CharArray(52)
            moreChars[26] = (0x4597 xor 0x45be).toChar()
            moreChars[49] = (moreChars[26].code xor 0x45).toChar()
            moreChars[17] = (moreChars[26].code xor 0x6e).toChar()
            moreChars[44] = (moreChars[49].code xor 0x18).toChar()
            moreChars[5] = (moreChars[17].code xor 9).toChar()
            moreChars[0] = (moreChars[49].code xor 0xb).toChar()
            moreChars[14] = (moreChars[44].code xor 0x2b).toChar()
            moreChars[9] = (moreChars[49].code xor 0x39).toChar()
            moreChars[19] = (moreChars[17].code xor 0x18).toChar()
            moreChars[10] = (moreChars[5].code xor 0xd).toChar()
            moreChars[25] = (moreChars[19].code xor 0x77).toChar()
            moreChars[47] = (moreChars[5].code xor 0x27).toChar()
            moreChars[1] = (moreChars[14].code xor 0x3a).toChar()
            moreChars[50] = (moreChars[44].code xor 0x10).toChar()
            moreChars[48] = (moreChars[50].code xor 1).toChar()
            moreChars[2] = (moreChars[17].code xor 0x33).toChar()
            moreChars[31] = (moreChars[44].code xor 0x15).toChar()
            moreChars[6] = (moreChars[31].code xor 0x32).toChar()
            moreChars[23] = (moreChars[26].code xor 0x65).toChar()
            moreChars[45] = (moreChars[25].code xor 7).toChar()
            moreChars[24] = (moreChars[26].code xor 0x6d).toChar()
            moreChars[11] = (moreChars[44].code xor 0x20).toChar()
            moreChars[7] = (moreChars[14].code xor 0xb).toChar()
            moreChars[15] = (moreChars[24].code xor 5).toChar()
            moreChars[34] = (moreChars[49].code xor 0xd).toChar()
            moreChars[28] = (moreChars[23].code xor 0x26).toChar()
            moreChars[12] = (moreChars[6].code xor 0x1c).toChar()
            moreChars[41] = (moreChars[44].code xor 0x18).toChar()
            moreChars[8] = (moreChars[0].code xor 0x35).toChar()
            moreChars[40] = (moreChars[11].code xor 0x32).toChar()
            moreChars[16] = (moreChars[15].code xor 0x13).toChar()
            moreChars[46] = (moreChars[40].code xor 0x20).toChar()
            moreChars[22] = (moreChars[14].code xor 0x1a).toChar()
            moreChars[35] = (moreChars[11].code xor 0x3a).toChar()
            moreChars[20] = (moreChars[49].code xor 0x2a).toChar()
            moreChars[37] = (moreChars[0].code xor 0x48).toChar()
            moreChars[42] = (moreChars[8].code xor 0x37).toChar()
            moreChars[3] = (moreChars[16].code xor 0x11).toChar()
            moreChars[13] = (moreChars[37].code xor 0x7d).toChar()
            moreChars[30] = (moreChars[20].code xor 0x30).toChar()
            moreChars[39] = (moreChars[41].code xor 9).toChar()
            moreChars[38] = (moreChars[9].code xor 0x27).toChar()
            moreChars[51] = (moreChars[1].code xor 0x5e).toChar()
            moreChars[36] = (moreChars[26].code xor 0x4e).toChar()
            moreChars[43] = (moreChars[39].code xor 6).toChar()
            moreChars[4] = (moreChars[6].code xor 0x1c).toChar()
            moreChars[18] = (moreChars[12].code xor 0x1c).toChar()
            moreChars[33] = (moreChars[8].code xor 0x3e).toChar()
            moreChars[21] = (moreChars[17].code xor 0xe).toChar()
            moreChars[27] = (moreChars[28].code xor 0x26).toChar()
            moreChars[29] = (moreChars[2].code xor 0x15).toChar()
            moreChars[32] = (moreChars[31].code xor 0x4e).toChar()
            val secondText = String(moreChars).intern()
            // Wraps the class handle and both strings in a `PropertyReference` and registers it
            // through `ReflectionSupport.propertyOf`. A result that is not a `PropertyHandle`
            // makes this cast throw during class initialization.
            properties[0] = ReflectionSupport.propertyOf(PropertyReference(ownerClass, firstText, secondText)) as PropertyHandle
            // The field is assigned only after slot 0 is set, so any code reading `handles` sees
            // the filled array.
            handles = properties
        }

        @JvmStatic
        fun accessField(accessor: FieldAccessor): Field = accessor.findField()
    }
}
