/*
 * A Runnable-like callback whose run may throw any Throwable, checked exceptions included.
 */
package solretia;

@FunctionalInterface
public interface ThrowingRunnable {

    void run() throws Throwable;
}
