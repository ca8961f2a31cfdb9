/*
 * Holds a timed-buffer operator's settings, namely timeout, unit, scheduler, buffer size and the
 * delay-error flag. On each subscription it subscribes the upstream source with a
 * BufferTimedObserver that wraps the downstream observer and carries those settings.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class ObservableBufferTimed<T> extends SourceObservable4<T, T> {
    final long timeout;
    final TimeUnit unit;
    final Scheduler5 scheduler;
    final int bufferSize;
    final boolean delayError;

    public ObservableBufferTimed(ObservableSource3<T> source, long timeout, TimeUnit unit, Scheduler5 scheduler, int bufferSize, boolean delayError) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each call creates its own BufferTimedObserver, so every subscription gets a separate
        // instance.
        this.source.subscribe(new BufferTimedObserver<>(observer, this.timeout, this.unit, this.scheduler, this.bufferSize, this.delayError));
    }


}
