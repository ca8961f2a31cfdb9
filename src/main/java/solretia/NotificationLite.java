/*
 * Encodes stream signals as single Objects. The COMPLETE constant marks completion, and wrapper
 * objects mark an error, a subscription or a disposable. Any other object is the value itself. The
 * dispatch methods decode one such object, call the matching subscriber or observer method, and
 * return true only for a terminal signal.
 */
package solretia;

import solretia.NotificationUtil.ErrorNotification;
import solretia.NotificationUtil.SubscriptionNotification;

public enum NotificationLite {
	COMPLETE;
	
	public static Object complete() {
		return COMPLETE;
	}

	public static Object error(Throwable e) {
		return new ErrorNotification(e);
	}

	public static Object subscription(ReactiveSubscription s) {
		return new SubscriptionNotification(s);
	}

	public static Object disposable(Disposable2 s) {
		return new LabeledPayload(s);
	}
	
	/**
	 * Completion is tested by identity, and COMPLETE is the enum's only instance.
	 */
	public static boolean isComplete(Object o) {
		return o == COMPLETE;
	}
	
	public static boolean isError(Object o) {
		return o instanceof ErrorNotification;
	}

	public static boolean isSubscription(Object o) {
		return o instanceof SubscriptionNotification;
	}

	public static boolean isDisposable(Object o) {
		return o instanceof LabeledPayload;
	}
	
	public static Throwable getError(Object o) {
		return ((ErrorNotification)o).e;
	}

	public static ReactiveSubscription getSubscription(Object o) {
		return ((SubscriptionNotification)o).upstream;
	}
	
	public static Disposable2 getDisposable(Object o) {
		return ((LabeledPayload)o).payload;
	}

	@SuppressWarnings("unchecked")
	public static <T> boolean dispatch(Object o, Subscriber<? super T> s) {
		if (o == COMPLETE) {
			s.onComplete();;
			return true;
		} else
		if (o instanceof ErrorNotification) {
			s.onError(((ErrorNotification)o).e);;
			return true;
		}

		s.onNext((T)o);;
		return false;
	}
	
	@SuppressWarnings("unchecked")
	public static <T> boolean dispatch(Object o, Observer<? super T> s) {
		if (o == COMPLETE) {
			s.onComplete();;
			return true;
		} else
		if (o instanceof ErrorNotification) {
			s.onError(((ErrorNotification)o).e);;
			return true;
		}

		s.onNext((T)o);;
		return false;
	}
	
	@SuppressWarnings("unchecked")
	public static <T> boolean dispatchWithSubscription(Object o, Subscriber<? super T> s) {
		if (o == COMPLETE) {
			s.onComplete();;
			return true;
		} else
		if (o instanceof ErrorNotification) {
			s.onError(((ErrorNotification)o).e);;
			return true;
		} else
		if (o instanceof SubscriptionNotification) {
			s.onSubscribe(((SubscriptionNotification)o).upstream);;
			return false;
		}

		s.onNext((T)o);;
		return false;
	}
	
	@SuppressWarnings("unchecked")
	public static <T> boolean dispatchWithDisposable(Object o, Observer<? super T> s) {
		if (o == COMPLETE) {
			s.onComplete();;
			return true;
		} else
		if (o instanceof ErrorNotification) {
			s.onError(((ErrorNotification)o).e);;
			return true;
		} else
		if (o instanceof LabeledPayload) {
			s.onSubscribe(((LabeledPayload)o).payload);;
			return false;
		}

		s.onNext((T)o);;
		return false;
	}

	/**
	 * The cast is unchecked, so a wrong T shows up as ClassCastException only where the caller
	 * uses the value.
	 */
	public static <T> T getValue(Object o) {
		@SuppressWarnings("unchecked") T v = (T)o;
		return v;
	}
	
	/**
	 * Values are kept unwrapped, so next returns t itself; a null t stays null and dispatch would
	 * pass it to onNext.
	 */
	public static <T> Object next(T t) {
		return t;
	}

	@Override
	public String toString() {
		return "NotificationLite.Complete";
	}
}
