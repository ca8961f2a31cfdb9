package solretia;

/**
 * Task of {@link fmo}: hands a request of n to the upstream subscription on the worker's thread.
 */
final class UpstreamRequest implements Runnable {
    final fmo<?> parent;

    final ReactiveSubscription upstream;

    final long n;

    UpstreamRequest(fmo<?> parent, ReactiveSubscription upstream, long n) {
        this.parent = parent;
        this.upstream = upstream;
        this.n = n;
    }

    @Override
    public void run() {
        upstream.request(n);
    }
}
