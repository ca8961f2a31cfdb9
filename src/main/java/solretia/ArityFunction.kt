package solretia

/**
 * A function type that also reports how many arguments it accepts.
 */
interface ArityFunction<R> : FunctionMarker<R> {
    override val arity: Int
}
