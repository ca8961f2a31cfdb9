/*
 * Subscribes one AmbCoordinator to every source in the array, after first handing that coordinator
 * to the downstream subscriber as its subscription. The coordinator gets a FixedCapacityQueue
 * sized to the source count when that count is at most bufferSize(), and an unbounded LinkedQueue
 * otherwise. Subscribing stops early once the coordinator is cancelled or has recorded an error.
 */
package solretia;

public final class AmbSources<T> extends Observable2<T> {

    final SourceAcceptor<? extends T>[] sources;

    /**
     * @param sources The array of sources
     */
    public AmbSources(SourceAcceptor<? extends T>[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        SourceAcceptor<? extends T>[] sources = this.sources;
        int count = sources.length;

        BoundedQueue queue;

        if (count <= bufferSize()) {
            queue = new FixedCapacityQueue(count);
        } else {
            queue = new LinkedQueue();
        }

        AmbCoordinator<T> coordinator = new AmbCoordinator<T>(s, count, queue);

        // This call comes before any source is accepted, so a cancel made inside onSubscribe is
        // seen by the loop check before the first source is subscribed.
        s.onSubscribe(coordinator);

        ErrorCollector error = coordinator.errors;

        // Subscribe to each source until cancelled or an error has been recorded
        for (SourceAcceptor<? extends T> source : sources) {
            if (coordinator.isCancelled() || error.get() != null) {
                return;
            }

            source.accept(coordinator);
        }
    }
}
