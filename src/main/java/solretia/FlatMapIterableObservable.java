/*
 * Operator over a multi-subscriber source that maps each upstream item to an Iterable through
 * mapper. subscribe wraps every incoming subscriber with FlattenIterable.subscribe, keeping the
 * array order, and subscribes the wrapped array to source, so upstream slot i feeds subscriber i.
 */
package solretia;

public final class FlatMapIterableObservable<T, R> extends FlowableSource2<R> {
    final FlowableSource2<T> source;
    final MapFunction<? super T, ? extends Iterable<? extends R>> mapper;
    /**
     * Passed unchanged to each FlattenIterable wrapper.
     */
    final int prefetch;

    public FlatMapIterableObservable(FlowableSource2<T> source, MapFunction<? super T, ? extends Iterable<? extends R>> mapper, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    /**
     * The count comes from source, since this operator neither adds nor removes slots.
     */
    @Override
    public int getBufferSize() {
        return source.getBufferSize();
    }

    @Override
    public void subscribe(FlowSubscriber<? super R>[] subscribers) {
        // The subscriber array goes through the RxErrors.onSubscribe hook first, and only the
        // array it returns is used.
        FlowSubscriber[] cts = RxErrors.onSubscribe(this, subscribers);
        // If validate rejects the array, nothing is subscribed to source.
        if (!validate(cts)) {
            return;
        }
        int length = cts.length;
        // A new array of the same length, so the original subscribers are left unchanged.
        FlowSubscriber[] cts1 = new FlowSubscriber[length];
        for (int i = 0; i < length; i++) {
            cts1[i] = FlattenIterable.subscribe(cts[i], mapper, prefetch);
        }
        source.subscribe(cts1);
    }
}
