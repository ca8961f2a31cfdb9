/*
 * Declares binding a list handle to a completion observer, and releasing.
 */
package solretia;

public interface Binder2 {
	void bind(ListHandle proxyList, CompletionObserver2 retObs);

	void release();
}
