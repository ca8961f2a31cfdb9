package solretia;

public final class ForwardingSink4 extends BufferedFlow {
    final BufferedFlow upstream;
    final Flow2 sink;

    ForwardingSink4(BufferedFlow upstream, Flow2 sink) {
        this.upstream = upstream;
        this.sink = sink;
    }

    /**
     * Connections are delegated to upstream, while subscribeActual hands subscribers to sink
     * instead, so the two paths reach different objects.
     */
    @Override public void connect(ThrowingConsumer2 s) {
        upstream.connect(s);
    }

    @Override public void subscribeActual(final Subscriber s) {
        sink.subscribe(s);
    }
}
