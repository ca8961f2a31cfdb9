/*
 * Reports true only when the first two string flows both currently hold non-empty values.
 */
package solretia

import kotlinx.coroutines.flow.StateFlow

internal class NonEmptyFieldsCheck(
    private val flows: Array<StateFlow<String>>
) : () -> Boolean {
    override fun invoke(): Boolean {
        val (user, user4) = flows.map { it.value }
        return user.isNotEmpty() && user4.isNotEmpty()
    }
}
