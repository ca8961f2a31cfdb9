/*
 * Declares three callbacks, start, stop and release; no call order is defined here.
 */
package solretia;

public interface Lifecycle {
    void release();

    void start();

    void stop();
}
