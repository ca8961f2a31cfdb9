/*
 * Serializable base that fixes each subclass's arity at construction and takes its text form from
 * Reflection.
 */
package solretia

import java.io.Serializable
import kotlin.jvm.internal.Reflection

abstract class LambdaBase<R>: ArityFunction<R>, Serializable {
    final override val arity: Int

    constructor(arityValue: Int): super() {
        this.arity = arityValue
    }

    /**
     * Text form comes from Reflection.
     */
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
