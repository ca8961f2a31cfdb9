/*
 * Subscribes to a source through an operator. Each subscriber is first passed to the operator,
 * which returns the observer that is actually subscribed upstream. The result is checked with
 * ObjectHelper2.requireNonNull. If the operator throws or the check fails, the error goes to the
 * subscriber and the source is never subscribed.
 */
package solretia;

public final class MappedSource<T, R> extends BaseObservable<R> {

	final ObservableSource<T> source;
	final SubscriberOperator<? extends R, ? super T> operator;

	public MappedSource(ObservableSource<T> source, SubscriberOperator<? extends R, ? super T> operator) {
		this.source = source;
		this.operator = operator;
	}

	@Override
	public void subscribeActual(ValueObserver3<? super R> observer) {
		ValueObserver3<? super T> st;

		// The try covers only building the upstream observer, so errors thrown by source.subscribe
		// are not caught here.
		try {
			ValueObserver3<? super T> upstream = operator.apply(observer);
			// Builds the message for the null check from a character array at run time.
			char[] chars = new char[41];
			chars[17] = (char)(0x5152 ^ 0x5137);
			chars[1] = (char)(chars[17] ^ 0xd);
			chars[28] = (char)(chars[17] ^ 0xc);
			chars[30] = (char)(chars[17] ^ 0x2);
			chars[25] = (char)(chars[1] ^ 4);
			chars[29] = (char)(chars[1] ^ 6);
			chars[11] = (char)(chars[17] ^ 0x17);
			chars[20] = (char)(chars[29] ^ 0xf);
			chars[2] = (char)(chars[25] ^ 9);
			chars[9] = (char)(chars[30] ^ 0x13);
			chars[23] = (char)(chars[11] ^ 0x7);
			chars[40] = (char)(chars[2] ^ 0x17);
			chars[5] = (char)(chars[9] ^ 0x1a);
			chars[27] = (char)(chars[25] ^ 0x3f);
			chars[14] = (char)(chars[28] ^ 0x1c);
			chars[39] = (char)(chars[29] ^ 0xb);
			chars[15] = (char)(chars[5] ^ 0x1c);
			chars[6] = (char)(chars[14] ^ 0x39);
			chars[38] = (char)(chars[28] ^ 0x1f);
			chars[35] = (char)(chars[27] ^ 0x20);
			chars[26] = (char)(chars[40] ^ 0x52);
			chars[36] = (char)(chars[20] ^ 0x4);
			chars[8] = (char)(chars[15] ^ 0x14);
			chars[10] = (char)(chars[26] ^ 0x0);
			chars[21] = (char)(chars[1] ^ 0x48);
			chars[12] = (char)(chars[27] ^ 0x36);
			chars[22] = (char)(chars[5] ^ 0x0);
			chars[3] = (char)(chars[6] ^ 0x6c);
			chars[33] = (char)(chars[8] ^ 0x29);
			chars[24] = (char)(chars[33] ^ 0x23);
			chars[16] = (char)(chars[30] ^ 0x9);
			chars[19] = (char)(chars[29] ^ 0x4e);
			chars[13] = (char)(chars[21] ^ 0x54);
			chars[32] = (char)(chars[30] ^ 0x2);
			chars[0] = (char)(chars[24] ^ 0x38);
			chars[31] = (char)(chars[0] ^ 0x38);
			chars[34] = (char)(chars[14] ^ 0x17);
			chars[18] = (char)(chars[8] ^ 0x2);
			chars[37] = (char)(chars[1] ^ 0x1a);
			chars[7] = (char)(chars[16] ^ 0x7);
			chars[4] = (char)(chars[28] ^ 0x6);
			st = ObjectHelper2.requireNonNull(upstream, new String(chars).intern());

		} catch (Throwable e) {
			// Rethrows the error if throwIfFatal treats it as fatal; otherwise it reports the
			// error to observer and returns without subscribing to source.
			Exceptions.throwIfFatal(e);
			EmptyDisposable.error(e, observer);
			return;
		}

		source.subscribe(st);
	}

}
