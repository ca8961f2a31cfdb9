/*
 * Maps each upstream item to an inner ObservableSource3 and merges the inner outputs into one
 * stream. On subscription it first tries ScalarHelper's shortcut. Otherwise it subscribes a
 * FlatMapSubscriber9 that carries the error-delay flag, the concurrency limit and the buffer size.
 */
package solretia;

import solretia.functions.Function2;

public final class FlatMapObservable16<T, U> extends SourceObservable4<T, U>
{
    final Function2<? super T,? extends ObservableSource3<? extends U>> mapper;
    final boolean delayErrors;
    final int maxConcurrency;
    final int bufferSize;

    public FlatMapObservable16(ObservableSource3<T> source, Function2<? super T,? extends ObservableSource3<? extends U>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize)
    {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super U> t)
    {
        // A true result means the subscriber has already been served, so the normal subscription
        // to source is skipped.
        if (ScalarHelper.<T, U>tryScalarXMap(source, t, mapper))
        {
            return;
        }
        source.subscribe(new FlatMapSubscriber9<T, U>(t, mapper, delayErrors, maxConcurrency, bufferSize));
    }
}
