package solretia;

import java.util.concurrent.atomic.AtomicReference;

/** Receives the values of one inner source and hands them to the parent. */
public final class FlatMapInnerSubscriber<T, U> extends AtomicReference<Disposable2> implements Observer<U> {

	private static final long serialVersionUID = -4606175640614850599L;

	/** The parent. */
	final FlatMapSubscriber9<T, U> parent;
	
	/** The index of the source. */
	final long index;
	
	/** The queue of produces. */
	volatile WorkQueue<U> queue;
	
	/** Indicates if the source completed. */
	volatile boolean done;
	
	/** The fusion mode agreed with the source, 0 if none. */
	int fusionMode;
	
	/**
	 * Constructor.
	 * @param parent the parent
	 * @param index the source index
	 */
	FlatMapInnerSubscriber(FlatMapSubscriber9<T, U> parent, long index) {
		this.index = index;
		this.parent = parent;
	}
	
	@Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.setOnce(this, d)) {
            if (d instanceof Observer4) {
            	@SuppressWarnings("unchecked")
                Observer4<U> qd = (Observer4<U>) d;
                
                // mode 1: every value is already in the queue; mode 2: values arrive in the queue later
                int m = qd.requestFusion(3);
                if (m == 1) {
                	fusionMode = m;
                	queue = qd;
                	done = true;
                	parent.drain();
                	return;
                }
                if (m == 2){
                	fusionMode = m;
                	queue = qd;
                }
            }
        }
    }
	
	@Override
    public void onNext(U t) {
		if (fusionMode == 0) {
			
			parent.tryEmit(t, this);
		} else {
            parent.drain();
		}
    }
	
	@Override
	public void onError(Throwable t) {
		if (parent.errors.addThrowable(t)) {
			if (!parent.delayErrors) {
				parent.disposeAll();
			}
			done = true;
			parent.drain();
		} else {
			ErrorHandler2.onError(t);
		}
	}
	
	@Override
	public void onComplete() {
		done = true;
		parent.drain();
	}
	
    public void cancel() {
    	DisposableHelper2.dispose(this);
	}
}
