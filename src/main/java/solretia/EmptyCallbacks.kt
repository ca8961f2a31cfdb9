/*
 * Implements SuspendCommands with three suspending methods that each return Unit at once, doing
 * nothing.
 */
package solretia

class EmptyCallbacks internal constructor() : SuspendCommands {
    override suspend fun fetchFirst(
    ) = Unit

    override suspend fun fetchSecond(
    ) = Unit

    override suspend fun fetchThird(
    ) = Unit
}
