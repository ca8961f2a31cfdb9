/*
 * Adds to BaseSequence a thread-safe long counter that starts at zero.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;

public class SequenceHolder extends BaseSequence {
    final AtomicLong nextId = new AtomicLong();
}
