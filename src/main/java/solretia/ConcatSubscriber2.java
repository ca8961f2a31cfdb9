/*
 * Subscribes to the elements of an iterator one at a time, each element being an EventListener
 * whose onEvent receives this subscriber. The next element is taken only when onComplete arrives
 * from the current one, and the downstream completes when the iterator has no more elements. The
 * inherited AtomicInteger counts pending drain requests, so a listener that completes
 * synchronously inside onEvent triggers another loop pass instead of a nested call. An error from
 * a source, or a failure of the iterator, goes to the downstream, and iterator failures also go to
 * ErrorHandler3.report.
 */
package solretia;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes to the sources of an iterator one after the other.
 */

public final class ConcatSubscriber2 extends AtomicInteger implements CompletionObserver2
{
	private static final long serialVersionUID = -7965400327305809232L;

	/**
	 * Downstream that receives the final onComplete or the first error.
	 */
	final CompletionObserver2 actual;

	final Iterator<? extends EventListener> sources;

	/**
	 * Holds the disposable of the current element; drain checks it before each step and stops once
	 * it is disposed.
	 */
	final SequentialDisposable serial;

	@Override
	public void onError(Throwable e)
	{
		actual.onError(e);
	}

	ConcatSubscriber2(CompletionObserver2 actual, Iterator<? extends EventListener> sources)
	{
		this.actual = actual;
		this.sources = sources;
		this.serial = new SequentialDisposable();
	}

	@Override
	public void onSubscribe(Disposable3 s)
	{
		// Each new subscription is passed to serial.replace, so serial follows whichever element
		// is currently running.
		serial.replace(s);
	}

	@Override
	public void onComplete()
	{
		drain();
	}

	void drain()
	{
		if (serial.isDisposed())
		{
			return;
		}

		// Only the call that moves the counter from 0 enters the loop; any other call only adds a
		// pending request. For example, the first onComplete takes the count from 0 to 1 and
		// loops; if the listener completes inside onEvent, the nested drain takes it to 2 and
		// returns; decrementAndGet then gives 1, so the loop takes the next element.
		if (getAndIncrement() != 0)
		{
			return;
		}

		final Iterator<? extends EventListener> it = sources;
		final SequentialDisposable sd = this.serial;

		do
		{
			if (sd.isDisposed())
			{
				return;
			}

			boolean b;

			try
			{
				// A failing hasNext is reported and sent downstream, ending the sequence.
				b = it.hasNext();
			} catch (Throwable e)
			{
				ErrorHandler3.report(e);
				actual.onError(e);
				return;
			}

			if (!b)
			{
				// The iterator is empty, so the downstream completes and the method returns
				// without decrementing the counter.
				actual.onComplete();
				return;
			}

			EventListener next;

			try
			{
				Object yegen = it.next();
				char[] theCharArray = new char[38];
				theCharArray[29] = (char) ((0x4987) ^ (0x49e3));
				theCharArray[11] = (char) ((theCharArray[29]) ^ (((char) 0x5)));
				theCharArray[7] = (char) ((theCharArray[29]) ^ (((char) 0x14)));
				theCharArray[6] = (char) ((theCharArray[7]) ^ (((char) 0x1d)));
				theCharArray[9] = (char) ((theCharArray[29]) ^ (((char) 0x1)));
				theCharArray[25] = (char) ((theCharArray[7]) ^ (((char) 0x5)));
				theCharArray[0] = (char) ((theCharArray[7]) ^ (((char) 0x24)));
				theCharArray[32] = (char) ((theCharArray[7]) ^ (((char) 0x3)));
				theCharArray[36] = (char) ((theCharArray[32]) ^ (((char) 0x1f)));
				theCharArray[31] = (char) ((theCharArray[0]) ^ (((char) 0x3d)));
				theCharArray[22] = (char) ((theCharArray[0]) ^ (((char) 0x26)));
				theCharArray[37] = (char) ((theCharArray[9]) ^ (((char) 0x9)));
				theCharArray[18] = (char) ((theCharArray[31]) ^ (((char) 0x1b)));
				theCharArray[13] = (char) ((theCharArray[9]) ^ (((char) 0x9)));
				theCharArray[3] = (char) ((theCharArray[11]) ^ (((char) 0x41)));
				theCharArray[20] = (char) ((theCharArray[9]) ^ (((char) 0x0)));
				theCharArray[5] = (char) ((theCharArray[13]) ^ (((char) 0x3)));
				theCharArray[19] = (char) ((theCharArray[5]) ^ (((char) 0xc)));
				theCharArray[33] = (char) ((theCharArray[9]) ^ (((char) 0x45)));
				theCharArray[4] = (char) ((theCharArray[9]) ^ (((char) 0x26)));
				theCharArray[2] = (char) ((theCharArray[19]) ^ (((char) 0x6)));
				theCharArray[16] = (char) ((theCharArray[31]) ^ (((char) 0x6)));
				theCharArray[28] = (char) ((theCharArray[37]) ^ (((char) 0x9)));
				theCharArray[35] = (char) ((theCharArray[33]) ^ (((char) 0x55)));
				theCharArray[24] = (char) ((theCharArray[5]) ^ (((char) 0x1b)));
				theCharArray[14] = (char) ((theCharArray[33]) ^ (((char) 0x45)));
				theCharArray[23] = (char) ((theCharArray[18]) ^ (((char) 0x17)));
				theCharArray[30] = (char) ((theCharArray[13]) ^ (((char) 0x4c)));
				theCharArray[1] = (char) ((theCharArray[4]) ^ (((char) 0x2b)));
				theCharArray[15] = (char) ((theCharArray[20]) ^ (((char) 0x36)));
				theCharArray[12] = (char) ((theCharArray[36]) ^ (((char) 0xe)));
				theCharArray[27] = (char) ((theCharArray[3]) ^ (((char) 0x4e)));
				theCharArray[26] = (char) ((theCharArray[29]) ^ (((char) 0x16)));
				theCharArray[21] = (char) ((theCharArray[30]) ^ (((char) 0x0)));
				theCharArray[10] = (char) ((theCharArray[13]) ^ (((char) 0x18)));
				theCharArray[34] = (char) ((theCharArray[24]) ^ (((char) 0x1a)));
				theCharArray[8] = (char) ((theCharArray[32]) ^ (((char) 0x1f)));
				theCharArray[17] = (char) ((theCharArray[32]) ^ (((char) 0x6)));
				String theMessage = new String(theCharArray);
				theMessage = theMessage.intern();
				// A null element makes requireNonNull throw a NullPointerException with the built
				// message; the catch below reports it and sends it downstream.
				next = (EventListener) Objects.requireNonNull(yegen, theMessage);
			} catch (Throwable e)
			{
				ErrorHandler3.report(e);
				actual.onError(e);
				return;
			}

			// Passing this makes the element call back onSubscribe and then onComplete or onError
			// here, which drives the next pass.
			next.onEvent(this);
		} while (decrementAndGet() != 0);
	}
}
