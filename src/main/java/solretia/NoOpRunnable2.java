/*
 * A Runnable whose run does nothing, constructible only within the package.
 */
package solretia;

public class NoOpRunnable2 implements Runnable {
    NoOpRunnable2() {}

    @Override
    public void run() {}
}
