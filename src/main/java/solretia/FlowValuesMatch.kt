/*
 * Reports whether the first two state flows hold the same non-empty string that PatternChecker
 * accepts.
 */
package solretia

import kotlinx.coroutines.flow.StateFlow

class FlowValuesMatch(private val flows: Array<StateFlow<*>>) : LambdaBase<Any?>(
    0
), () -> Any? {
    override operator fun invoke(): Any? = combineFlows()

    private fun combineFlows(): Boolean {
        val values = flows.map { it.value as String }
        val first = values[0]
        val second = values[1]

        // The checks short-circuit, so PatternChecker only sees non-empty, equal strings.
        val allMatch = first.isNotEmpty() &&
                first == second && PatternChecker.matches(first)
        return allMatch
    }
}
