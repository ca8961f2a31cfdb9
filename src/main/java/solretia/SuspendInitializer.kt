/*
 * Snaps the given SwipeableController to LoadMode.Primary when invoked from a coroutine.
 */
package solretia

internal class SuspendInitializer(
    private val controller: SwipeableController,
) {
    suspend operator fun invoke() {
        controller.snapTo(LoadMode.Primary)
    }
}
