/*
 * Runs composable content against a reset constraint scope and calls onChanged when the scope's
 * helpers hash differs afterward.
 */
package solretia

import androidx.compose.runtime.Composable

internal class RecomposeCheckLambda(
    private val scope: ConstraintScope,
    private val content: @Composable (ConstraintScope) -> Unit,
    private val onChanged: () -> Unit,
) {
    @Composable
    fun invoke() {
        // Taken before reset so that the previous pass's hash is the baseline.
        val hashBefore = scope.helpersHash()
        scope.reset()
        content(scope)
        // Notify only when the content changed the helpers
        if (hashBefore != scope.helpersHash()) {
            onChanged.invoke()
        }
    }
}
