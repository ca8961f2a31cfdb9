/*
 * Passes at most limit items downstream, then cancels upstream and completes. It keeps two counts.
 * The remaining field drops as items arrive. The AtomicLong value itself is the budget of items
 * that can still be requested from upstream.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;

public final class TakeSubscriber<T> extends AtomicLong implements ValueSink<T>, ReactiveSubscription
{
	private static final long serialVersionUID = 2288246011222124525L;

	ReactiveSubscription upstream;

	final FlowSubscriber<? super T> downstream;

	long remaining;

	TakeSubscriber(FlowSubscriber<? super T> downstream, long limit)
	{
		this.downstream = downstream;
		this.remaining = limit;
		this.lazySet(limit);
	}

	@Override
	public void accept(ReactiveSubscription subscription)
	{
		if (SubscriptionHelper.validate(this.upstream, subscription))
		{
			// A zero limit cancels the subscription and completes downstream at once, without ever
			// calling onSubscribe.
			if (this.remaining == 0L)
			{
				subscription.cancel();
				EmptySubscription.complete(this.downstream);
			}
			else
			{
				this.upstream = subscription;
				this.downstream.onSubscribe(this);
			}
		}
	}

	@Override
	public void onNext(T value)
	{
		long r = this.remaining;

		if (r > 0L)
		{
			this.remaining = --r;
			this.downstream.onNext(value);
			if (r == 0L)
			{
				this.upstream.cancel();
				this.downstream.onComplete();
			}
		}

	}

	@Override
	public void onError(Throwable throwable)
	{
		// Once the limit has been reached, errors go to RxErrors.report instead of downstream,
		// which has already completed.
		if (this.remaining > 0L)
		{
			this.remaining = 0L;
			this.downstream.onError(throwable);
		}
		else
		{
			RxErrors.report(throwable);
		}

	}

	@Override
	public void onComplete()
	{
		if (this.remaining > 0L)
		{
			this.remaining = 0L;
			this.downstream.onComplete();
		}

	}

	@Override
	public void request(long n)
	{
		if (SubscriptionHelper.validate(n))
		{
			long r;
			long u;

			// never request more than the items still allowed through
			do
			{
				r = this.get();
				
				if (r == 0L)
					return;

				// For example, with limit 5, request(3) asks upstream for 3 and leaves 2. A later
				// request(10) asks for only 2, and any requests after that return early.
				u = Math.min(r, n);
			}
			while (!this.compareAndSet(r, r - u));

			this.upstream.request(u);
		}
	}

	@Override
	public void cancel()
	{
		this.upstream.cancel();
	}
}
