/*
 * One-shot timer task that emits 0L and then completes, unless it was disposed first. The
 * reference it extends holds the scheduled resource.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class TimerTask2 extends AtomicReference<Disposable3> 
implements Disposable3, Runnable {

	private static final long serialVersionUID = -2809475196591179431L;

	final ReactiveSubscriber<? super Long> downstream;
	
	TimerTask2(ReactiveSubscriber<? super Long> downstream) {
		this.downstream = downstream;
	}
	
	@Override
	public void dispose() {
		DisposableHelper.dispose(this);
	}
	
	@Override
	public boolean isDisposed() {
		return get() == DisposableHelper.DISPOSED;
	}
	
	@Override
	public void run() {
		// The disposal check comes first, so a task run after dispose() emits nothing.
		if (!isDisposed()) {
			downstream.onNext(0L);
			lazySet(ErrorNotifier.EMPTY);
			downstream.onComplete();
		}
	}
	
	public void setResource(Disposable3 d) {
		// trySet stores the resource through DisposableHelper; dispose() then acts on whatever
		// resource this reference holds.
		DisposableHelper.trySet(this, d);
	}
}
