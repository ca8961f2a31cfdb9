/*
 * Emits one Boolean, true only if the first field is non-empty, equals the second and passes
 * PatternChecker.
 */
package solretia

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.CredentialCheckFlow(
    vararg fields: String
) {
    // At least two fields are required; fewer throws.
    val password = fields[0]
    val confirm = fields[1]

    val isValid =
        password.isNotEmpty() &&
                password == confirm &&
                PatternChecker.matches(password)

    emit(isValid)
}
