/*
 * Dialog content provider keyed by a ContentSize route: content wraps a SpacerContent for this
 * target in a composable lambda instance, and toString writes the route after a prefix built at
 * run time and a closing parenthesis.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

data class NavTarget(
    val route: ContentSize,
) : DialogContentProvider {
    override val content: FourArgFunction<Boolean, TransitionScope, Composer, Int, Unit>
        get() = composableLambdaInstance(-146513342, true, SpacerContent(this))
            as FourArgFunction<Boolean, TransitionScope, Composer, Int, Unit>

    override fun toString(): String {
        // The prefix is assembled at run time.
        val cs = CharArray(12)
        // cs[5] comes from two constants and every other slot is XORed from a slot already filled,
        // so these assignments only work in this order.
        cs[5] = (0xc35 xor 0xc1d).toChar()
        cs[8] = (cs[5].code xor 0x49).toChar()
        cs[4] = (cs[8].code xor 4).toChar()
        cs[0] = (cs[8].code xor 0x32).toChar()
        cs[10] = (cs[4].code xor 0).toChar()
        cs[11] = (cs[8].code xor 0x5c).toChar()
        cs[1] = (cs[11].code xor 0x4d).toChar()
        cs[9] = (cs[5].code xor 0x4b).toChar()
        cs[7] = (cs[9].code xor 0x13).toChar()
        cs[3] = (cs[7].code xor 0x13).toChar()
        cs[2] = (cs[0].code xor 0x32).toChar()
        cs[6] = (cs[10].code xor 0x16).toChar()
        val prefix = String(cs).intern()
        return StringBuilder(prefix).append(route).append(')').toString()
    }
}
