/*
 * Reports whether the first flow's current string starts with the second's, and needs at least two
 * flows.
 */
package solretia

import kotlinx.coroutines.flow.StateFlow

class PrefixMatchLambda(private val flows: Array<StateFlow<String>>) : () -> Boolean {
    override fun invoke(): Boolean {
        val ss = flows.map { it.value }.toTypedArray()
        return ss[0].length >= ss[1].length && ss[0].subSequence(0, ss[1].length) == ss[1]
    }
}
