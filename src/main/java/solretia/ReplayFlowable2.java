/*
 * Shares one PublishSubscriber2 among all subscribers through the current reference.
 * subscribeActual registers each downstream with the current instance, creating one only if none
 * exists, and then drains it. connect() reuses a live instance or installs a fresh one, and
 * subscribes it to the source only on that instance's first connect. reset() clears a disposed
 * instance so the next call creates a new one.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayFlowable2<T> extends ConnectableObservable2<T>
implements SourceProvider2<T> {

    final Publisher<T> source;

    final AtomicReference<PublishSubscriber2<T>> current;

    final int bufferSize;

    public ReplayFlowable2(Publisher<T> source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
        this.current = new AtomicReference<>();
    }

    @Override
    public Publisher<T> getSource() {
        return source;
    }

    @Override
	public void connect(Consumer5<? super Disposable3> connection) {
	    boolean doConnect;
        PublishSubscriber2<T> ps;
        // Compare-and-set loop: a live instance is kept, and a null or disposed one is replaced.
        // If another thread swapped first, the loop reads again.
        for (;;) {
            ps = current.get();
            if (ps != null && !ps.isDisposed()) {
                break;
            }
            PublishSubscriber2<T> u = new PublishSubscriber2<>(current, bufferSize);
            if (current.compareAndSet(ps, u)) {
                ps = u;
                break;
            }
        }
	
	    // The once flag lets only one caller subscribe this instance to the source, even under
	    // concurrent connects.
	    doConnect = !ps.once.get() && ps.once.compareAndSet(false, true);
	
	    try {
	        // The callback receives the subscriber before the source is subscribed. If it throws,
	        // ErrorHandler3 gets the error, it is rethrown wrapped, and the source is not
	        // subscribed.
	        connection.accept(ps);
	    } catch (Throwable e) {
	            ErrorHandler3.handle(e);
	        throw Errors.wrapUnchecked(e);
	    }
	
	    if (doConnect) {
	        source.subscribe(ps);
	    }
	}

    @Override
	public void subscribeActual(Subscriber<? super T> s) {
	    PublishSubscriber2<T> ps;
        for (;;) {
            ps = current.get();
            // Unlike connect(), a disposed instance is kept here; only a null reference leads to
            // creation.
            if (ps == null) {
                PublishSubscriber2<T> u = new PublishSubscriber2<>(current, bufferSize);
                if (!current.compareAndSet(ps, u)) {
                    continue;
                }
                ps = u;
            }
            break;
        }
	
	    ReplaySubscriber inner = new ReplaySubscriber<T>(s, ps);
        // onSubscribe comes before add, so an inner cancelled during onSubscribe is removed
        // straight after being added.
        s.onSubscribe(inner);
	
	    if (ps.add(inner)) {
	        if (inner.isCancelled()) {
	            ps.remove(inner);
	            return;
	        }
	    } else {
	        // A refused add means the shared subscriber has finished: its stored error is
	        // delivered if present, otherwise completion.
	        Throwable ex = ps.error;
		if (ex != null) {
		    inner.actual.onError(ex);
		} else {
		   inner.actual.onComplete();
		}
		return;
	    }
	
	    ps.drain();
	}

    @Override
    public void reset() {
        PublishSubscriber2<T> ps = current.get();
        if (ps != null && ps.isDisposed()) {
            current.compareAndSet(ps, null);
        }
    }
}
