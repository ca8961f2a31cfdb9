package solretia;

import java.util.concurrent.Callable;

/** solretia: A callable that returns null when called. */

public final class NullCallable implements Callable<Object> { 
	/**
	 * Package-private, so only classes in solretia create instances.
	 */
	NullCallable(){}
	@Override public Object call() {return null;}
}
