/*
 * Wraps a sequence so that it can be iterated only once, even when several threads call iterator()
 * at the same time.
 */
package solretia

import java.util.concurrent.atomic.AtomicReference

class ConsumeOnceSequence<T>(
    sequence: Sequence<T>,
) : Sequence<T> {
    private val sequenceRef = AtomicReference<Sequence<T>?>(sequence)

    /**
     * getAndSet(null) hands the wrapped sequence to exactly one caller, so the first call gets its
     * iterator and any later call finds null and throws IllegalStateException.
     */
    override fun iterator() = sequenceRef.getAndSet(null)?.iterator()
        ?: error("This sequence can be consumed only once.")
}
