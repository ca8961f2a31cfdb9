package solretia;

public final class SingleToFlowable<T> extends agf<T> {
    final eWi<? extends T> source;

    public SingleToFlowable(eWi<? extends T> source) {
        this.source = source;
    }

    @Override
    public void h(final FlowableSubscriber<? super T> s) {
        // Each subscriber gets its own heq wrapper over the single source.
        source.a(new heq<T>(s));
    }

}
