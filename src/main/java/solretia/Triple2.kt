/*
 * A Serializable holder of three values. Java serialization still fails if any component is not
 * serializable. toString gives "(1, x, null)" for Triple2(1, "x", null).
 */
package solretia

import java.io.Serializable

data class Triple2<A, B, C>(val first: A, val second: B, val third: C) : Serializable {
    override fun toString(): String = "($first, $second, $third)"
}
