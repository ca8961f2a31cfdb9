package solretia;

/**
 * Task of {@link SubscribeOnSubscriber}: hands a request of n to the upstream subscription on the worker's thread.
 */
final class UpstreamRequest implements Runnable {
    final SubscribeOnSubscriber<?> parent;

    final ReactiveSubscription upstream;

    final long n;

    UpstreamRequest(SubscribeOnSubscriber<?> parent, ReactiveSubscription upstream, long n) {
        this.parent = parent;
        this.upstream = upstream;
        this.n = n;
    }

    @Override
    public void run() {
        upstream.request(n);
    }
}
