/*
 * Acts as a SuspendDataSource whose load returns the current value of itemFlow() on the view model
 * that ActivityHost.getViewModelOf gives for the owner.
 */
package solretia

class ValueProvider internal constructor(internal val owner: ActivityHost) : SuspendDataSource {
    override suspend fun load(): Item7 = ActivityHost.getViewModelOf(owner).itemFlow().value
    // load one value
}
