/*
 * Sits between an upstream source and a downstream Subscriber. It requests everything from
 * upstream when it subscribes, stores the items in a queue and passes them on only as far as
 * downstream demand allows. The inherited counter (getAndIncrement and addAndGet) makes sure only
 * one thread runs drain at a time, and requested holds the demand still outstanding. If the queue
 * rejects an item, upstream is cancelled, the configured Action runs and a
 * MissingBackpressureException goes downstream. Under async output fusion, onNext only signals,
 * and downstream pulls items through poll.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 항목을 큐에 버퍼링하여 하위 구독자의 요청량에 맞춰 전달하는 구독자
 */
public final class BufferedSubscriber<T> extends QueueSubscriptionBase<T>
	implements Subscriber<T>
{
	private static final long serialVersionUID = -2514538129242366402L;

	final Subscriber<? super T> actual;
	final boolean delayError;
	final Action scheduler;
	final ItemQueue<T> queue;
	ReactiveSubscription upstream;
	Throwable error;
	volatile boolean cancelled;
	volatile boolean done;
	boolean outputFused;
	final AtomicLong requested = new AtomicLong();

	/**
	 * @param actual 하위 구독자
	 * @param bufferSize 버퍼 크기
	 * @param unbounded 무제한 큐 사용 여부
	 * @param delayError 에러 지연 여부
	 * @param s 큐가 가득 찼을 때 실행할 동작
	 */
	BufferedSubscriber(Subscriber<? super T> actual, int bufferSize,
					   boolean unbounded, boolean delayError,
					   Action s)
	{
		this.actual = actual;
		this.scheduler = s;
		this.delayError = delayError;
		// An unbounded buffer uses SpscQueue2 and a bounded one uses Queue4, both sized by
		// bufferSize. Only a false result from offer on the chosen queue leads to the overflow
		// path in onNext.
		this.queue = unbounded ? new SpscQueue2<T>(bufferSize) : new Queue4<T>(bufferSize);
	}

	@Override
	public void onSubscribe(ReactiveSubscription s)
	{
		if (RequestValidator.validate(upstream, s))
		{
			upstream = s;
			actual.onSubscribe(this);
			// Unlimited demand goes upstream right after downstream receives this subscription, so
			// the queue, not upstream, absorbs anything beyond what downstream has requested.
			s.request(Long.MAX_VALUE);
		}
	}

	@Override
	public void onNext(T t)
	{
		if (!queue.offer(t))
		{
			// A rejected offer means the buffer is full, so upstream is cancelled first and no
			// more items arrive.
			upstream.cancel();

			// The exception message is assembled from a 14-character array.
			char[] chars = new char[14];
			chars[12] = (char) (0xe8e ^ 0xee2);
			chars[7] = (char) (chars[12] ^ 5);
			chars[3] = (char) (chars[7] ^ 0xf);
			chars[4] = (char) (chars[7] ^ 0xc);
			chars[13] = (char) (chars[7] ^ 5);
			chars[8] = (char) (chars[7] ^ 0x1a);
			chars[10] = (char) (chars[4] ^ 3);
			chars[1] = (char) (chars[7] ^ 0x1c);
			chars[5] = (char) (chars[13] ^ 0x1e);
			chars[9] = (char) (chars[12] ^ 0x4c);
			chars[2] = (char) (chars[3] ^ 0);
			chars[11] = (char) (chars[13] ^ 0x19);
			chars[6] = (char) (chars[4] ^ 0x45);
			chars[0] = (char) (chars[8] ^ 0x31);
			MissingBackpressureException ex = new MissingBackpressureException(new String(chars).intern());

			try
			{
				// If the overflow action throws, a fatal throwable is rethrown and any other
				// becomes the cause, so the overflow is still reported through onError.
				scheduler.run();
			} catch (Throwable e)
			{
				Exceptions.throwIfFatal(e);
				ex.initCause(e);
			}

			onError(ex);
			return;
		}
		if (outputFused)
		{
			// In fused mode null is only a wake-up signal; downstream takes the item itself
			// through poll.
			actual.onNext(null);
		}
		else
		{
			drain();
		}
	}

	@Override
	public void onError(Throwable t)
	{
		// The error is written before the volatile done flag, so a drain that reads done as true
		// also sees the error.
		error = t;
		done = true;
		if (outputFused)
		{
			actual.onError(t);
		}
		else
		{
			drain();
		}
	}

	@Override
	public void onComplete()
	{
		done = true;
		if (outputFused)
		{
			actual.onComplete();
		}
		else
		{
			drain();
		}
	}

	@Override
	public void request(long n)
	{
		// Under output fusion demand is not tracked here, so requests are ignored.
		if (!outputFused)
		{
			if (RequestValidator.validateRequest(n))
			{
				// BackpressureHelper.add caps the total at Long.MAX_VALUE instead of letting it
				// overflow.
				BackpressureHelper.add(requested, n);

				drain();
			}
		}
	}

	@Override
	public void cancel()
	{
		if (!cancelled)
		{
			cancelled = true;
			upstream.cancel();

			// The queue is cleared here only if no drain is running; otherwise the running drain
			// sees cancelled in checkTerminated and clears it.
			if (getAndIncrement() == 0)
			{
				queue.clear();
			}
		}
	}

	void drain()
	{
		// Only the caller that moves the counter up from 0 drains; other callers just increment
		// it, which forces the active loop to run one more pass.
		if (getAndIncrement() != 0)
		{
			return;
		}

		int missed = 1;

		ItemQueue<T> q = queue;
		Subscriber<? super T> a = actual;

		for (;;)
		{

			if (checkTerminated(done, q.isEmpty(), a))
			{
				return;
			}

			long r = requested.get();
			long e = 0L;

			// At most r items go out per pass. With r = 3 and five items queued, three are emitted
			// and two wait for the next request.
			while (e != r)
			{
				// done is read before poll, so an empty poll while d is true means nothing more
				// can arrive.
				boolean d = done;
				T t = q.poll();
				boolean empty = t == null;

				if (checkTerminated(d, empty, a))
				{
					return;
				}

				if (empty)
				{
					break;
				}

				a.onNext(t);

				e++;
			}

			// When demand is used up, termination is still checked, so a finished, empty queue is
			// signalled without waiting for another request.
			if (e == r)
			{
				if (checkTerminated(done, q.isEmpty(), a))
				{
					return;
				}
			}

			// Unbounded demand (Long.MAX_VALUE) is never reduced.
			if (e != 0L && r != Long.MAX_VALUE)
			{
				requested.addAndGet(-e);
			}

			// Subtracting the work handled leaves any increments made during this pass; a nonzero
			// result runs the loop again.
			missed = addAndGet(-missed);
			if (missed == 0)
			{
				break;
			}
		}
	}

	/**
	 * 취소되었거나 종료 조건이 충족되면 큐를 정리하고 종료 신호를 전달하는 메서드
	 * @param d 완료 여부
	 * @param empty 큐가 비어 있는지 여부
	 * @param a 하위 구독자
	 * @return 종료 여부
	 */
	boolean checkTerminated(boolean d, boolean empty, Subscriber<? super T> a)
	{
		if (cancelled)
		{
			queue.clear();
			return true;
		}
		// With delayError, a terminal signal waits until the queue is empty. Without it, an error
		// drops the queued items at once, while completion still waits until the queue is empty.
		if (d)
		{
			if (delayError)
			{
				if (empty)
				{
					Throwable e = error;
					if (e != null)
					{
						a.onError(e);
					}
					else
					{
						a.onComplete();
					}
					return true;
				}
			}
			else
			{
				Throwable e = error;
				if (e != null)
				{
					queue.clear();
					a.onError(e);
					return true;
				}
				else
				if (empty)
				{
					a.onComplete();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 요청한 융합 모드에 비동기 모드(2)가 포함되면 출력 융합을 켭니다.
	 * @param requestedMode 요청 모드
	 * @return 허용된 모드, 허용하지 않으면 0
	 */
	@Override
	public int requestFusion(int requestedMode)
	{
		if ((requestedMode & 2) != 0)
		{
			outputFused = true;
			return 2;
		}
		return 0;
	}

	@Override
	public T poll() throws Exception
	{
		return queue.poll();
	}

	@Override
	public void clear()
	{
		queue.clear();
	}

	@Override
	public boolean isEmpty()
	{
		return queue.isEmpty();
	}
}
