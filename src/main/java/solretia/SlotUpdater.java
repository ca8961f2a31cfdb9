package solretia;

import java.util.concurrent.atomic.AtomicReference;

/** Sets the single upstream slot of an end consumer (a subscriber at the end of a chain). */
public final class SlotUpdater {
    private SlotUpdater() {
    }

    /**
     * Puts next in the empty slot. If the slot is already taken, next is disposed and, unless the
     * slot was disposed, the double onSubscribe of consumer is reported as undeliverable.
     */
    public static boolean setOnce(AtomicReference<Disposable3> slot, Disposable3 next, Class<?> consumer) {
        ObjectHelper2.requireNonNull(next, "next is null");
        if (!slot.compareAndSet(null, next)) {
            next.dispose();
            if (slot.get() != DisposableHelper.DISPOSED) {
                RxErrors.onError(new IllegalStateException("It is not allowed to subscribe with a(n) "
                        + consumer.getName() + " multiple times."));
            }
            return false;
        }
        return true;
    }
}
