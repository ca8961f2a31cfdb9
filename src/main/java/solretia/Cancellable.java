/*
 * Declares one operation, cancel(), taking no arguments and returning nothing.
 */
package solretia;

public interface Cancellable {

    void cancel();
}
