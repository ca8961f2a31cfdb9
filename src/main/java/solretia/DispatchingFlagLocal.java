package solretia;

/**
 * Per-thread flag of {@link EventDispatcher}: true while the thread is draining its queue, so a
 * dispatch made from inside a subscriber only enqueues. Starts false on every thread.
 */
final class DispatchingFlagLocal extends ThreadLocal<Boolean> {
    DispatchingFlagLocal(EventDispatcher dispatcher) {
    }

    @Override
    protected Boolean initialValue() {
        return false;
    }
}
