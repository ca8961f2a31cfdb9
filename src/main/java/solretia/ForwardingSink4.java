package solretia;

public final class ForwardingSink4 extends BufferedFlow {
    final BufferedFlow upstream;
    final Flow2 sink;

    ForwardingSink4(BufferedFlow upstream, Flow2 sink) {
        this.upstream = upstream;
        this.sink = sink;
    }

    /**
     * Subscriptions are delegated to upstream, while forward hands subscribers to sink instead, so
     * the two paths reach different objects.
     */
    @Override public void subscribeActual(ThrowingConsumer2 s) {
        upstream.subscribeActual(s);
    }

    @Override public void forward(final Subscriber s) {
        sink.subscribe(s);
    }
}
