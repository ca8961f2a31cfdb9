/*
 * Suspending helper that triggers fetchSecond on the given SettingsViewModel's analytics.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

public class SourceCollector(private val vm: SettingsViewModel) {

    public suspend fun collect(scope: CoroutineScope) {
        vm.analytics.fetchSecond()
    }
}
