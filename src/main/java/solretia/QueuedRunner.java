package solretia;

/** Queues itself on the channel unless it was cancelled, then drains the channel if it can enter. */
public final class QueuedRunner implements Runnable 
{
    final long timeout;
    final WindowChannel<?> channel;
    QueuedRunner(final long timeout, final WindowChannel<?> channel)
    {
        this.timeout = timeout;
        this.channel = channel;
    }
    @Override
    public void run()
    {
        final WindowChannel<?> channel = this.channel;
        // A cancelled channel gets no new entry. Instead it is marked terminated and its timer
        // disposed.
        if (!channel.cancelled) {
            channel.queue.offer(this);
        } else {
            channel.terminated = true;
            channel.disposeTimer();
        }
        // Both branches reach this check, so a drain still runs after cancellation.
        if (channel.tryEnter()) {
            channel.drainLoop();
        }
    }
}
