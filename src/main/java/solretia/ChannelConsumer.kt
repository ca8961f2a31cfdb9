package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Passes items received from the holder's channel to its block until the pending count drops to zero. */
internal fun ChannelConsumer(owner: ChannelHolder): suspend CoroutineScope.() -> Unit = {
    check(owner.counter.get() > 0)
    do {
        // Checked before each receive, so a cancelled scope stops consuming between items.
        owner.scope.ensureActive()
        owner.block(owner.channel.receive())
    } while (owner.counter.decrementAndGet() != 0)
}
