/*
 * Resubscribes a source under the control of a handler-supplied trigger. subscribeActual makes a
 * serialized notification source, wraps the downstream observer and the source in a
 * RetrySubscription, and passes the notification source to retryHandler to obtain a trigger. It
 * subscribes to the trigger and only then signals the first notification, in that order.
 */
package solretia;

import solretia.functions.Function2;

public final class RetryWhenOperator<T> extends SourceObservable4<T, T> {
	
	
	
	
	
	/**
	 * Maps the notification stream into the trigger source that subscribeActual subscribes to.
	 */
	final Function2<? super Observable7<Notification3<Object>>, ? extends ObservableSource3<?>> retryHandler;
	public RetryWhenOperator(ObservableSource3<T> source, Function2<? super Observable7<Notification3<Object>>, ? extends ObservableSource3<?>> t) {
		super(source);
		this.retryHandler = t;
	}

	@Override
	public void subscribeActual(Observer<? super T> t) {
		
		ErrorSource2 tpr = Environment2.create().toSerialized();
		RetrySubscription out = new RetrySubscription<T>(t, tpr, this.source);
		// onSubscribe comes before the handler runs, so the observer already holds its disposable
		// if a handler failure is reported through onError.
		t.onSubscribe(out.upstream);
		
		ObservableSource3<?> trigger;
		try {
			Object handlerResult = retryHandler.apply(tpr);
			// Builds the message passed to requireNonNull. The characters chain by XOR from
			// mk[10].
			char[] mk = new char[45];
			mk[10]=(char)(19896^19927);
			mk[17]=(char)(mk[10]^29);
			mk[11]=(char)(mk[10]^1);
			mk[39]=(char)(mk[17]^33);
			mk[7]=(char)(mk[10]^12);
			mk[8]=(char)(mk[11]^26);
			mk[14]=(char)(mk[10]^10);
			mk[25]=(char)(mk[17]^7);
			mk[38]=(char)(mk[14]^0);
			mk[6]=(char)(mk[25]^27);
			mk[15]=(char)(mk[10]^27);
			mk[43]=(char)(mk[39]^48);
			mk[29]=(char)(mk[25]^58);
			mk[18]=(char)(mk[25]^27);
			mk[1]=(char)(mk[43]^11);
			mk[23]=(char)(mk[14]^69);
			mk[19]=(char)(mk[38]^0);
			mk[42]=(char)(mk[14]^23);
			mk[37]=(char)(mk[38]^9);
			mk[21]=(char)(mk[23]^0);
			mk[31]=(char)(mk[11]^29);
			mk[3]=(char)(mk[31]^83);
			mk[36]=(char)(mk[38]^7);
			mk[24]=(char)(mk[17]^28);
			mk[16]=(char)(mk[17]^7);
			mk[27]=(char)(mk[29]^35);
			mk[35]=(char)(mk[29]^46);
			mk[41]=(char)(mk[11]^27);
			mk[0]=(char)(mk[43]^55);
			mk[26]=(char)(mk[29]^35);
			mk[13]=(char)(mk[37]^30);
			mk[5]=(char)(mk[36]^23);
			mk[28]=(char)(mk[10]^79);
			mk[32]=(char)(mk[3]^69);
			mk[40]=(char)(mk[17]^29);
			mk[20]=(char)(mk[29]^43);
			mk[4]=(char)(mk[0]^50);
			mk[12]=(char)(mk[1]^72);
			mk[44]=(char)(mk[36]^7);
			mk[2]=(char)(mk[25]^16);
			mk[30]=(char)(mk[20]^6);
			mk[33]=(char)(mk[4]^20);
			mk[9]=(char)(mk[23]^73);
			mk[34]=(char)(mk[0]^34);
			mk[22]=(char)(mk[6]^15);
			// A result that is not an ObservableSource3 throws ClassCastException here. The catch
			// below reports it to t.
			trigger = (ObservableSource3<?>) ObjectHelper2.requireNonNull(handlerResult, new String(mk).intern());
		} catch(Throwable ex) {
			// Runs before onError, so anything it rethrows never reaches t.
			Exceptions.throwIfFatal(ex);
			t.onError(ex);
			// Returning here skips both subscribing to the trigger and the initial signal.
			return;
		}
		// The trigger is wired before the first notification, so its observer is in place when
		// that notification is sent.
		trigger.subscribe(new ResultObserver2(new RetrySubscriber2(this, out)));
		// Sends an onNext notification carrying 0 through out, after all wiring is done.
		out.signal(Notification3.createOnNext(0));
	}
}
