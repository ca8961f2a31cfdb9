/*
 * Declares a single callback with no arguments and no result, invoked through run.
 */
package solretia;

public interface Action3 {
    void run();
}
