/*
 * Like Runnable, except that run may throw any Throwable, checked exceptions included.
 */
package solretia;

@FunctionalInterface
public interface ThrowingRunnable2 {
    void run() throws Throwable;
}
