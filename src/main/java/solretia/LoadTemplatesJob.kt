/*
 * Delegates template loading to the given StateViewModel's refresh.
 */
package solretia

internal suspend fun loadTemplates(loader: StateViewModel) {
    loader.refresh()
}
