/*
 * Holds a context, a completion callback and a session controller for subclasses, which must
 * implement configure. The listener, settings, hash code and clone requests all go through
 * dispatch, which picks a case from op + p1; the identity hash passed as p2 does not change the
 * choice. Each accessor and Object override also steps two static counters shared by all
 * instances, keeping them in 0 to 127 with % 128.
 */
package app.session4;

import android.content.Context;

import app.codec9.ResultCache;
import app.session9.SessionController;

import solretia.AuthException;

public abstract class BaseComponent {

	/**
	 * Shared by every instance and rewritten as (counter + step) % 128 by the accessors and
	 * overrides.
	 */
	private static int stateCounter;
	private static int callCounter = 1;

	private final Context context;
	private final CompletionCallback listener;
	private final SessionController settings;

	// Routes a call to one of the accessors below by a selector computed from the arguments.
	public static Object dispatch(Object[] args, int op, int p1, int p2) {
		try {
			int notOp = ~op;
			int notP1 = ~p1;
			// Evaluated bit by bit, this expression equals op + p1, so p2 drops out: getSettings
			// passes 477254590 and -477254589 for selector 1, getListener gives 2, clone gives 3,
			// and hashCode's opposite numbers give 0, which falls to default.
			int selector = op * 592 + p1 * -590 + ~(notOp | p1) * -1182 + (~(op | p1) | ~(notOp | notP1 | ~p2)) * -591
					+ (p2 | notOp | notP1) * 591;
			switch (selector) {
			case 1:
				return extractSettings(args);
			case 2:
				BaseComponent component = (BaseComponent) args[0];
				int next = stateCounter + 37;
				int curCounter = callCounter = next % 128;
				int parity = next % 2;
				Object result = component.listener;
				int computed = curCounter + 110 - 1;
				stateCounter = computed % 128;
				int parity2 = computed % 2;
				return result;
			case 3:
				BaseComponent cloned = (BaseComponent) args[0];
				throw new CloneNotSupportedException();
			default:
				return extractHash(args);
			}
		} catch (Throwable throwable) {
			// Rethrows whatever a case raised, checked or not, without wrapping it.
			throw rethrow(throwable);
		}
	}

	protected BaseComponent(Context context, CompletionCallback listener, SessionController settings) {
		this.context = context;
		this.listener = listener;
		this.settings = settings;
	}

	public final Context getContext() {
		int curCounter = stateCounter;
		// (c | 0x37) << 1 minus (c ^ 0x37) equals c + 0x37, so from 0 callCounter becomes 55.
		int next = ((curCounter | 0x37) << 1) - (curCounter ^ 0x37);
		int current = callCounter = next % 128;
		int parity = next % 2;
		Context result = context;
		int computed = current + 59;
		stateCounter = computed % 128;
		int parity2 = computed % 2;
		return result;
	}

	private static Object extractSettings(Object[] args) {
		BaseComponent component = (BaseComponent) args[0];
		int curCounter = stateCounter;
		int next = curCounter + 31;
		callCounter = next % 128;
		int parity = next % 2;
		SessionController result = component.settings;
		int computed = curCounter + 69;
		callCounter = computed % 128;
		if ((computed % 2 == 0 ? 58 : 61) == 58) {
			throw null;
		}
		return result;
	}

	private static Object extractHash(Object[] args) {
		BaseComponent component = (BaseComponent) args[0];
		int curCounter = callCounter;
		// (c ^ 0x75) + ((c & 0x75) << 1) is c + 0x75 written bitwise.
		int next = (curCounter ^ 0x75) + ((curCounter & 0x75) << 1);
		stateCounter = next % 128;
		if ((next % 2 != 0 ? 55 : 69) == 55) {
			component.superHashCode();
			throw null;
		}
		// Object's identity-based hash, boxed through dispatch's Object return for hashCode to
		// unbox.
		return component.superHashCode();
	}

	@Override
	public final boolean equals(Object other) {
		int next = stateCounter + 60 - 1;
		callCounter = next % 128;
		int parity = next % 2;
		// Equality stays Object's reference comparison.
		boolean end = super.equals(other);
		int curCounter = callCounter;
		int computed = (curCounter ^ 0x29) + ((curCounter & 0x29) << 1);
		stateCounter = computed % 128;
		int parity2 = computed % 2;
		return end;
	}

	@Override
	public final String toString() {
		int curCounter = stateCounter;
		int computed = (curCounter ^ 0x6b) + ((curCounter & 0x6b) << 1);
		callCounter = computed % 128;
		if ((computed % 2 == 0 ? 88 : 94) == 88) {
			super.toString();
			((Object) null).hashCode();
			throw null;
		}
		// Object's class-name-and-hash text is what callers get.
		String result = super.toString();
		System.identityHashCode(this);
		System.identityHashCode(this);
		return result;
	}

	@Override
	protected final void finalize() throws Throwable {
		int curCounter = callCounter;
		int next = (curCounter ^ 0x43) + ((curCounter & 0x43) << 1);
		stateCounter = next % 128;
		int parity = next % 2;
		super.finalize();
		int second = callCounter;
		int computed = ((second | 0x79) << 1) - (second ^ 0x79);
		stateCounter = computed % 128;
		int parity2 = computed % 2;
	}

	@Override
	protected final Object clone() throws CloneNotSupportedException {
		// The selector here is 3, so this always throws CloneNotSupportedException.
		Object result = dispatch(new Object[] { this }, -357989251, 357989254, System.identityHashCode(this));
		return result;
	}

	@Override
	public final int hashCode() {
		return ((Integer) dispatch(new Object[] { this }, 2121126112, -2121126112, System.identityHashCode(this))).intValue();
	}

	public final SessionController getSettings() {
		return (SessionController) dispatch(new Object[] { this }, 477254590, -477254589, System.identityHashCode(this));
	}

	public final CompletionCallback getListener() {
		return (CompletionCallback) dispatch(new Object[] { this }, -1354651662, 1354651664, System.identityHashCode(this));
	}

	/**
	 * Subclasses set themselves up from the cache here and may report failure with AuthException.
	 */
	public abstract void configure(ResultCache resourceCache) throws AuthException;

	/**
	 * The cast to T is erased at runtime, so the original throwable leaves unwrapped even if
	 * checked; the RuntimeException return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
