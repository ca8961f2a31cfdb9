/*
 * Identity function on Int: invoke returns its argument unchanged.
 */
package solretia

import kotlin.jvm.internal.Lambda

object IntBoxer3 : Lambda<Int>(1), Function1<Int, Int> {

    override fun invoke(value: Int): Int {
        return value
    }
}
