/*
 * Function type that exposes its arity and is invoked with any number of arguments.
 */
package solretia

import kotlin.jvm.internal.FunctionBase

interface VarargFunction<out R> : Function<R>, FunctionBase<R> {

        override val arity: Int

        operator fun invoke(vararg args: Any?): R
}
