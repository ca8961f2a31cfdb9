/*
 * Adapts a receiver into a Float-to-Float function that forwards each call to ScrollScope.scrollBy
 * and returns the value scrollBy reports.
 */
package solretia

import androidx.compose.foundation.gestures.ScrollScope

class ScrollByLambda(receiver: Any) : FunctionReferenceBase(
    1,
    receiver,
    ScrollScope::class.java,
    run {
        /**
         * One seed fills cArr[2]. Each later xor reads only slots already assigned, so the order
         * of these lines matters.
         */
        val cArr = CharArray(8)
        cArr[2] = (-18649 xor -18603).toChar()
        cArr[0] = (cArr[2].code xor 1).toChar()
        cArr[7] = (cArr[2].code xor 11).toChar()
        cArr[6] = (cArr[2].code xor 48).toChar()
        cArr[5] = (cArr[7].code xor 21).toChar()
        cArr[4] = (cArr[7].code xor 21).toChar()
        cArr[1] = (cArr[4].code xor 15).toChar()
        cArr[3] = (cArr[2].code xor 29).toChar()
        String(cArr).intern()
    },
    run {
        // Seeded at cArr2[10]. All twelve slots come from earlier-filled ones, so reordering could
        // read an unset slot.
        val cArr2 = CharArray(12)
        cArr2[10] = (26865 xor 26840).toChar()
        cArr2[1] = (cArr2[10].code xor 74).toChar()
        cArr2[8] = (cArr2[1].code xor 75).toChar()
        cArr2[11] = (cArr2[8].code xor 110).toChar()
        cArr2[0] = (cArr2[10].code xor 90).toChar()
        cArr2[5] = (cArr2[0].code xor 31).toChar()
        cArr2[7] = (cArr2[8].code xor 81).toChar()
        cArr2[3] = (cArr2[1].code xor 12).toChar()
        cArr2[2] = (cArr2[3].code xor 29).toChar()
        cArr2[9] = (cArr2[3].code xor 41).toChar()
        cArr2[6] = (cArr2[1].code xor 33).toChar()
        cArr2[4] = (cArr2[10].code xor 69).toChar()
        String(cArr2).intern()
    },
    0,
), (Float) -> Float {
    override fun invoke(p1: Float): Float {
        // receiver is typed Any, so a non-ScrollScope fails with ClassCastException only when
        // invoked, not at construction.
        return (receiver as ScrollScope).scrollBy(p1)
    }
}
