package solretia

import java.io.Serializable

abstract class LambdaBase<R>: ArityFunction<R>, Serializable {
    final override val arity: Int

    /**
     * Arity is set once here and never changes afterwards.
     */
    constructor(arityValue: Int): super() {
        this.arity = arityValue
    }

    /**
     * Text form comes from LambdaRenderer.
     */
    override fun toString(): String = LambdaRenderer.renderLambdaToString(this)
}
