/*
 * Sits between an upstream source and a downstream observer, applies the mapper to each item and
 * forwards the result. onSubscribe has to run before the other methods: it stores the upstream
 * handle and passes this object downstream as the disposable, so downstream's dispose and
 * isDisposed act on upstream. The done flag makes termination one-shot: after a mapper failure,
 * onError or onComplete, any later signal is ignored.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;

/**
 * Map subscriber.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public final class MapSubscriber2<T, R> 
implements ReactiveObserver<T>, Disposable3 {

	final ReactiveObserver<? super R> downstream;
	final Function4<? super T, ? extends R> mapper;

	Disposable3 upstream;

	boolean done;

	/**
	 * Constructor already stores the mapper and downstream ReactiveObserver.
	 *
	 * @param actual the downstream ReactiveObserver to send mapped events to
	 * @param mapper the mapper function
	 */
	MapSubscriber2(ReactiveObserver<? super R> actual, 
				   Function4<? super T, ? extends R> mapper) {
		
		this.downstream = actual;
		this.mapper = mapper;
		
	}

	@Override
	public void dispose() {

		// Puts the DISPOSED marker in the field before disposing the old handle, so isDisposed
		// afterwards asks the marker.
		Disposable3 v = upstream;
		upstream = DisposableHelper.DISPOSED;
		v.dispose();
		
	}
	
	@Override
	public boolean isDisposed() {

		return upstream.isDisposed();
		
	}

	@Override 
	public void onSubscribe(Disposable3 disposable) {
		// DisposableHelper.a decides from the current and new handles whether to accept the
		// subscription. Downstream is told of it only when the handle is accepted.
		if (DisposableHelper.a(upstream, disposable)) {
			upstream = disposable;

			downstream.onSubscribe(this);
		}
	}

	@Override 
	public void onNext2(T t) {
		if (done) {
			return;
		}

		R v;
		try {
		
			// A null mapper result fails requireNonNull with the message built below and is
			// handled in the catch exactly like an exception from the mapper.
			v = mapper.apply(t);
			
			char[] c = new char[31];
			c[8] = (char) (0x5dc8 ^ 0x5dad);
			c[28] = (char) (c[8] ^ 0x11);
			c[7] = (char) (c[8] ^ 0x15);
			c[27] = (char) (c[7] ^ 0x19);
			c[6] = (char) (c[28] ^ 4);
			c[2] = (char) (c[8] ^ 0);
			c[19] = (char) (c[2] ^ 0x45);
			c[9] = (char) (c[27] ^ 0x1b);
			c[0] = (char) (c[6] ^ 0x24);
			c[4] = (char) (c[27] ^ 4);
			c[3] = (char) (c[0] ^ 0x74);
			c[25] = (char) (c[8] ^ 9);
			c[30] = (char) (c[27] ^ 4);
			c[14] = (char) (c[4] ^ 0x18);
			c[11] = (char) (c[14] ^ 7);
			c[29] = (char) (c[11] ^ 0x17);
			c[26] = (char) (c[28] ^ 0x54);
			c[15] = (char) (c[4] ^ 0x1f);
			c[5] = (char) (c[19] ^ 0x41);
			c[13] = (char) (c[27] ^ 0x1d);
			c[24] = (char) (c[0] ^ 0x38);
			c[16] = (char) (c[13] ^ 0x1a);
			c[1] = (char) (c[24] ^ 4);
			c[23] = (char) (c[1] ^ 0x1d);
			c[10] = (char) (c[0] ^ 0x74);
			c[17] = (char) (c[10] ^ 0x45);
			c[21] = (char) (c[13] ^ 0x54);
			c[22] = (char) (c[3] ^ 0x4e);
			c[20] = (char) (c[9] ^ 0x13);
			c[12] = (char) (c[14] ^ 0x10);
			c[18] = (char) (c[27] ^ 0xd);
			
			String msg = new String(c).intern();
			v = Objects.requireNonNull(v, msg);

		} catch (Throwable e) {
			
			// throwIfFatal runs first. Then upstream is disposed and done is set before onError,
			// so no later item or terminal signal reaches downstream.
			ErrorHandler3.throwIfFatal(e);
			upstream.dispose();
			done = true;
			downstream.onError(e);
			
			return;
			
		}

		// The call is outside the try, so an exception thrown by downstream is not reported back
		// to it as a mapping error.
		downstream.onNext2(v);
		
	}

	@Override 
	public void onError(Throwable e) {
		if (done) {
			return;
		}
		done = true;
		
		downstream.onError(e);
		
	}
	
	@Override
	public void onComplete() {
		if (done) {
			return;
		}
		done = true;

		downstream.onComplete();
		
	}

}
