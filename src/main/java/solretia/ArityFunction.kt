/*
 * Lets implementations state their arity, which FunctionBase requires them to expose.
 */
package solretia

import kotlin.jvm.internal.FunctionBase

interface ArityFunction<R> : FunctionBase<R> {
    override val arity: Int
}
