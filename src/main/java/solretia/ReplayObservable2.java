package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An {@link Observable7} that replays buffered items when subscribed to.
 *
 * @param <T> the value type
 */
public final class ReplayObservable2<T> extends SourceObservable4<T, T> {

    final ReplayBuffer<T> buffer;

    final AtomicBoolean connected;

    /**
     * Returns an observable that shares a single subscription to the underlying
     * source and replays all notifications emitted by the source.
     * @param <T> the value type
     * @param source the source to replay
     * @return the replaying observable
     */
    public static <T> Observable7<T> replay(Observable7<T> source) {
        // Uses a default buffer size of 16.
        return replay(source, 16);
    }

    /**
     * Same as {@link #replay(Observable7)} with the given buffer size.
     */
    public static <T> Observable7<T> replay(Observable7<T> source, int bufferSize) {
        // Builds the message passed to verifyPositive. bufferSize is checked before any buffer is
        // allocated.
        char[] cs = new char[12];
        cs[1] = (char) (0xffffc071 ^ 0xffffc010);
        cs[10] = (char) (cs[1] ^ 0xf);
        cs[6] = (char) (cs[10] ^ 0x1a);
        cs[11] = (char) (cs[1] ^ 0x15);
        cs[3] = (char) (cs[10] ^ 0xf);
        cs[8] = (char) (cs[11] ^ 0x3c);
        cs[9] = (char) (cs[3] ^ 8);
        cs[4] = (char) (cs[11] ^ 0x17);
        cs[0] = (char) (cs[8] ^ 0x2b);
        cs[5] = (char) (cs[6] ^ 0x1d);
        cs[2] = (char) (cs[10] ^ 0x1e);
        cs[7] = (char) (cs[10] ^ 0x17);
        ObjectHelper2.verifyPositive(bufferSize, new String(cs).intern());
        ReplayBuffer<T> buffer = new ReplayBuffer<>(source, bufferSize);
        return ErrorHandler2.decorate(new ReplayObservable2<>(source, buffer));
    }

    private ReplayObservable2(Observable7<T> onSubscribe, ReplayBuffer<T> buffer) {
        super(onSubscribe);
        this.buffer = buffer;
        this.connected = new AtomicBoolean();
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // The order matters. onSubscribe comes first so the observer holds its disposable before
        // any item arrives. addObserver comes before connect so items emitted during connect are
        // not missed. replay runs last to drain what the buffer already holds.
        ReplayDisposable<T> rd = new ReplayDisposable<>(observer, buffer);
        observer.onSubscribe(rd);
        buffer.addObserver(rd);
        // connects to the source only once
        if (!connected.get() && connected.compareAndSet(false, true)) {
            buffer.connect();
        }
        rd.replay();
    }

    boolean isTerminated() {
        return buffer.terminated;
    }

    boolean hasObservers() {
        return buffer.observers.get().length != 0;
    }

    int subscriberCount() {
        return buffer.size();
    }
}
