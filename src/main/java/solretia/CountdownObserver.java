/*
 * Observes several inner sources that share one remaining counter and one CompositeDisposable3,
 * and sends at most one terminal event downstream. The inherited AtomicBoolean records whether
 * that event has been sent. The first error disposes every inner subscription and wins. Completion
 * reaches downstream only when the shared counter drops to zero.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountdownObserver extends AtomicBoolean implements EventObserver2
{

	private static final long serialVersionUID = -7730517613164279224L;
	final EventObserver2 downstream;
	final CompositeDisposable3 disposables;
	final AtomicInteger remaining;

	CountdownObserver(EventObserver2 downstream, CompositeDisposable3 disposables,
			AtomicInteger remaining)
	{
		this.downstream = downstream;
		this.disposables = disposables;
		this.remaining = remaining;
	}

	@Override
	public void onSubscribe(Disposable2 d)
	{
		disposables.add(d);
	}

	@Override
	public void onError(Throwable e)
	{
		disposables.dispose();
		if (compareAndSet(false, true))
		{
			downstream.onError(e);
		} else
		{
			// An error that arrives after the terminal event cannot go downstream, so it is handed
			// to ErrorHandler2.
			ErrorHandler2.report(e);
		}
	}

	@Override
	public void onComplete()
	{
		if (remaining.decrementAndGet() == 0)
		{
			if (compareAndSet(false, true))
			{
				downstream.onComplete();
			}
		}
	}
}
