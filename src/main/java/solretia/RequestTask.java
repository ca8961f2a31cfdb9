package solretia;

/**
 * Task of {@link SubscribeOnSubscriber2}: hands a request of n to the upstream subscription on the
 * worker's thread (the same job as SubscribeOnSubscriber's {@link UpstreamRequest}, which its caller builds with the
 * subscriber as a third argument).
 */
final class RequestTask implements Runnable {
    final ReactiveSubscription upstream;

    final long n;

    RequestTask(ReactiveSubscription upstream, long n) {
        this.upstream = upstream;
        this.n = n;
    }

    @Override
    public void run() {
        upstream.request(n);
    }
}
