/*
 * Creates a new mutable state flow on each call, starting with null.
 */
package solretia

import kotlinx.coroutines.flow.MutableStateFlow

object ThemeStateFlowFactory : LambdaBase<MutableStateFlow<TokenInfo2?>>(0),
    () -> MutableStateFlow<TokenInfo2?> {
    override fun invoke(): MutableStateFlow<TokenInfo2?> {
        return MutableStateFlow(null)
    }

}
