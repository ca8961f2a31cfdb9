/*
 * A callback interface with one method that takes a CompletionObserver2, so it can be written as a
 * lambda.
 */
package solretia;

@FunctionalInterface
public interface EventListener {
	void onEvent(final CompletionObserver2 observer);
}
