/*
 * Configures CacheBase with an executor-backed factory and fixed numeric settings.
 */
package solretia;

public class DefaultCache2 extends CacheBase {
	
	public DefaultCache2() {
		super(new ExecutorFactory(new ExecutorSource()), 2, 1, 128, 64);
	}
}
