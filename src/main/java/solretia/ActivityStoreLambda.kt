/*
 * Supplies an InitializerScope, using the optional producer's result and falling back to
 * activity.aj() only when no producer was given.
 */
package solretia

import androidx.activity.ComponentActivity

internal class ActivityStoreLambda(
    private val scopeProducer: (() -> InitializerScope)?,
    private val activity: ComponentActivity,
) : LambdaBase<InitializerScope>(0), () -> InitializerScope {
    override operator fun invoke(): InitializerScope = scopeProducer?.invoke() ?: activity.aj()
}
