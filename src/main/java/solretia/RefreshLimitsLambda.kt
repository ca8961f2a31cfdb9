/*
 * A suspend function object that ignores its scope and calls fetchThird on the view model's
 * analytics.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class RefreshLimitsLambda(private val source: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.analytics.fetchThird()
    }
}
