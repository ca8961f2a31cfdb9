/*
 * Suspending entry point that asks the given SettingsViewModel to refresh.
 */
package solretia

internal suspend fun ScopeLaunchLambda(onComplete: SettingsViewModel) {
    onComplete.refresh()
}
