/*
 * Single-method contract for anything that can be told to stop.
 */
package solretia;

public interface Stoppable {
    void stop();
}
