package solretia;

import java.util.concurrent.ScheduledFuture;

/**
 * A scheduled future that also takes completion listeners (Guava's ListenableScheduledFuture): what
 * {@link ListeningScheduledExecutor}'s schedule calls return.
 */
@ElementTypesAreNonnullByDefault
public interface ListenableFuture3<V> extends ScheduledFuture<V>, ListenableFuture2<V> {
}
