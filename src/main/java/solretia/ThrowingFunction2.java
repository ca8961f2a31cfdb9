/*
 * Maps one CompletionObserver2 to another; apply may throw any Throwable, checked ones included.
 */
package solretia;

@FunctionalInterface
public interface ThrowingFunction2 {
  CompletionObserver2 apply(CompletionObserver2 cb) throws Throwable;
}
