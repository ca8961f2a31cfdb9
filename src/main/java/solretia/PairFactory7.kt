package solretia

import io.reactivex.rxjava3.functions.BiFunction

internal object PairFactory7 : BiFunction<Any, Any, Pair<*, *>> {
    /**
     * Both values go into the Pair as given.
     */
    override fun apply(t: Any, u: Any): Pair<Any, Any> {
        return t to u
    }
}
