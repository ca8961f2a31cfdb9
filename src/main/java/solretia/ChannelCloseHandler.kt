package solretia

/**
 * Close the channel.
 * [onUndelivered] will be called for all elements that are in the channel's buffer.
 */
class ChannelCloseHandler internal constructor(
    private val onClose: (Throwable?) -> Unit,
    private val channel: ChannelHolder,
    private val onUndelivered: ComposableFunction2<Any, Throwable?, Unit>
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        handleClose(p1)
    }

    /**
     * The order is fixed: notify first, then close, then drain. Closing before draining stops new
     * sends from slipping in after the drain ends.
     */
    fun handleClose(e: Throwable?) {
        onClose.invoke(e)
        channel.channel.close(e)
        // tryReceive never suspends. The loop ends when the buffer is empty or the result carries
        // no element.
        do {
            val result = channel.channel.tryReceive()
            // A null element also ends the drain, so onUndelivered never receives null.
            val element = result.getOrNull() ?: break
            onUndelivered.invoke(element, e)
        } while (true)
    }
}
