/*
 * Subscribes one shared coordinator to every source in a list, where the list is either the array
 * given to the constructor or, when that is null, the elements gathered from an Iterable.
 * subscribeActual first builds the list, then hands a CompositeDisposable3 to the observer, then
 * subscribes the AmbObserver to each source in order. The coordinator's boolean flag, read with
 * get and set with compareAndSet, stops further subscriptions once set and lets only one terminal
 * signal reach the observer. An empty list fails with NoSuchElementException, and a null source
 * fails with a NullPointerException.
 */
package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Subscribes to a fixed array or an Iterable sequence of sources through a shared coordinator.
 *
 * @param <T> the common value type
 */

public final class ConcatSource<T> extends BaseObservable<T>
{

	/**
	 * Sources given up front. When null, subscribeActual reads sourceIterable instead; if that is
	 * also null, its iterator() call throws a NullPointerException that goes to the observer as an
	 * error.
	 */
	private final ObservableSource<? extends T>[] sourceArray;

	private final Iterable<? extends ObservableSource<? extends T>> sourceIterable;

	/**
	 * @param sources the source array, or null to use the iterable
	 * @param sourceIterable the source iterable
	 */
	public ConcatSource(final ObservableSource<? extends T>[] sources, final Iterable<? extends ObservableSource<? extends T>> sourceIterable)
	{
		this.sourceArray = sources;
		this.sourceIterable = sourceIterable;
	}

	/**
	 * Subscribes the coordinator to each source in turn.
	 * 
	 * @param observer
	 *          the ValueObserver3 to use
	 */
	@Override
	public void subscribeActual(final ValueObserver3<? super T> observer)
	{
		// Works on a local reference so that the buffer grown for an iterable never replaces the
		// field, and a later subscription starts again from the iterable.
		ObservableSource<? extends T>[] srcArray = sourceArray;
		int count;
		if (srcArray == null)
		{
			// The starting size of 8 keeps every growth step at least 2 elements, because count >>
			// 2 is 0 only for counts below 4.
			srcArray = new ObservableSource[8];
			Iterator<? extends ObservableSource<? extends T>> sourceIterator;
			try
			{
				// A failing iterator() ends the subscription here, before the composite below is
				// created or passed to the observer.
				sourceIterator = sourceIterable.iterator();
			}
			catch (Throwable thr)
			{
				Exceptions.check(thr);
				EmptyDisposable.error(thr, observer);
				return;
			}

			count = 0;
			try
			{
				while (sourceIterator.hasNext())
				{
					ObservableSource<? extends T> source = sourceIterator.next();
					// A null element stops collection at once. No gathered source has been
					// subscribed yet, so only the observer learns of it, through
					// EmptyDisposable.error with a NullPointerException.
					if (source == null)
					{
						char[] theCharArray = new char[26];
						theCharArray[3] = (char) ((0x17ee) ^ (0x17ce));
						theCharArray[21] = (char) ((theCharArray[3]) ^ (((char) 0x0)));
						theCharArray[0] = (char) ((theCharArray[3]) ^ (((char) 0x6f)));
						theCharArray[5] = (char) ((theCharArray[3]) ^ (((char) 0x46)));
						theCharArray[14] = (char) ((theCharArray[21]) ^ (((char) 0x52)));
						theCharArray[22] = (char) ((theCharArray[3]) ^ (((char) 0x4e)));
						theCharArray[10] = (char) ((theCharArray[21]) ^ (((char) 0x0)));
						theCharArray[13] = (char) ((theCharArray[10]) ^ (((char) 0x55)));
						theCharArray[1] = (char) ((theCharArray[13]) ^ (((char) 0x1b)));
						theCharArray[9] = (char) ((theCharArray[10]) ^ (((char) 0x45)));
						theCharArray[24] = (char) ((theCharArray[0]) ^ (((char) 0x23)));
						theCharArray[23] = (char) ((theCharArray[13]) ^ (((char) 0x0)));
						theCharArray[17] = (char) ((theCharArray[24]) ^ (((char) 0x1f)));
						theCharArray[12] = (char) ((theCharArray[22]) ^ (((char) 0x1)));
						theCharArray[2] = (char) ((theCharArray[0]) ^ (((char) 0x2a)));
						theCharArray[20] = (char) ((theCharArray[23]) ^ (((char) 0x6)));
						theCharArray[11] = (char) ((theCharArray[21]) ^ (((char) 0x53)));
						theCharArray[8] = (char) ((theCharArray[20]) ^ (((char) 0x1b)));
						theCharArray[15] = (char) ((theCharArray[10]) ^ (((char) 0x43)));
						theCharArray[6] = (char) ((theCharArray[8]) ^ (((char) 0x48)));
						theCharArray[19] = (char) ((theCharArray[10]) ^ (((char) 0x49)));
						theCharArray[18] = (char) ((theCharArray[6]) ^ (((char) 0x0)));
						theCharArray[4] = (char) ((theCharArray[8]) ^ (((char) 0x7)));
						theCharArray[16] = (char) ((theCharArray[3]) ^ (((char) 0x45)));
						theCharArray[25] = (char) ((theCharArray[24]) ^ (((char) 0x0)));
						theCharArray[7] = (char) ((theCharArray[1]) ^ (((char) 0x1a)));
						String theMessage = new String(theCharArray);
						theMessage = theMessage.intern();
						EmptyDisposable.error(new NullPointerException(theMessage), observer);
						return;
					}
					if (count == srcArray.length)
					{
						// Grows by a quarter of the current size. For example, at count 8 the new
						// array holds 8 + (8 >> 2) = 10 elements, then 12, 15 and 18 as more
						// sources arrive.
						ObservableSource<? extends T>[] newArray = new ObservableSource[count + (count >> 2)];
						System.arraycopy(srcArray, 0, newArray, 0, count);
						srcArray = newArray;
					}
					srcArray[count++] = source;
				}
			}
			catch (Throwable thr)
			{
				// Failures thrown by hasNext or next take the same route as a failing iterator()
				// call.
				Exceptions.check(thr);
				EmptyDisposable.error(thr, observer);
				return;
			}

		}
		else
		{
			// The array is used as given, so any null elements are found only in the subscription
			// loop below.
			count = srcArray.length;
		}

		CompositeDisposable3 composite = new CompositeDisposable3();
		AmbObserver ambCoordinator = new AmbObserver(observer, composite);

		// The observer gets the composite before any source is subscribed, and also on the empty
		// path below.
		observer.onSubscribe(composite);

		// With no source there is no value, so the single result fails as an empty source does.
		if (count == 0)
		{
			observer.onError(new NoSuchElementException());
			return;
		}

		for (int i = 0; i < count; i++)
		{
			ObservableSource<? extends T> source = srcArray[i];
			// Once an earlier subscription has set the coordinator's flag, the remaining sources
			// are not subscribed.
			if (ambCoordinator.get())
			{
				break;
			}

			if (source == null)
			{
				// Sources before this index are already subscribed, so the composite is disposed
				// before the error is signalled.
				composite.dispose();
				char[] theCharArray = new char[26];
				theCharArray[3] = (char) ((0x17ee) ^ (0x17ce));
				theCharArray[21] = (char) ((theCharArray[3]) ^ (((char) 0x0)));
				theCharArray[0] = (char) ((theCharArray[3]) ^ (((char) 0x6f)));
				theCharArray[5] = (char) ((theCharArray[3]) ^ (((char) 0x46)));
				theCharArray[14] = (char) ((theCharArray[21]) ^ (((char) 0x52)));
				theCharArray[22] = (char) ((theCharArray[3]) ^ (((char) 0x4e)));
				theCharArray[10] = (char) ((theCharArray[21]) ^ (((char) 0x0)));
				theCharArray[13] = (char) ((theCharArray[10]) ^ (((char) 0x55)));
				theCharArray[1] = (char) ((theCharArray[13]) ^ (((char) 0x1b)));
				theCharArray[9] = (char) ((theCharArray[10]) ^ (((char) 0x45)));
				theCharArray[24] = (char) ((theCharArray[0]) ^ (((char) 0x23)));
				theCharArray[23] = (char) ((theCharArray[13]) ^ (((char) 0x0)));
				theCharArray[17] = (char) ((theCharArray[24]) ^ (((char) 0x1f)));
				theCharArray[12] = (char) ((theCharArray[22]) ^ (((char) 0x1)));
				theCharArray[2] = (char) ((theCharArray[0]) ^ (((char) 0x2a)));
				theCharArray[20] = (char) ((theCharArray[23]) ^ (((char) 0x6)));
				theCharArray[11] = (char) ((theCharArray[21]) ^ (((char) 0x53)));
				theCharArray[8] = (char) ((theCharArray[20]) ^ (((char) 0x1b)));
				theCharArray[15] = (char) ((theCharArray[10]) ^ (((char) 0x43)));
				theCharArray[6] = (char) ((theCharArray[8]) ^ (((char) 0x48)));
				theCharArray[19] = (char) ((theCharArray[10]) ^ (((char) 0x49)));
				theCharArray[18] = (char) ((theCharArray[6]) ^ (((char) 0x0)));
				theCharArray[4] = (char) ((theCharArray[8]) ^ (((char) 0x7)));
				theCharArray[16] = (char) ((theCharArray[3]) ^ (((char) 0x45)));
				theCharArray[25] = (char) ((theCharArray[24]) ^ (((char) 0x0)));
				theCharArray[7] = (char) ((theCharArray[1]) ^ (((char) 0x1a)));
				String theMessage = new String(theCharArray);
				theMessage = theMessage.intern();
				final NullPointerException nll = new NullPointerException(theMessage);
				// Only the caller that moves the flag from false to true signals the observer. If
				// the flag was already set, the observer has had its terminal signal, and the
				// exception goes to ErrorHandler2.report instead.
				if (ambCoordinator.compareAndSet(false, true))
				{
					observer.onError(nll);
				}
				else
				{
					ErrorHandler2.report(nll);
				}
				return;
			}

			// Every source receives the same coordinator instance, not an observer of its own.
			source.subscribe(ambCoordinator);
		}
	}

}
