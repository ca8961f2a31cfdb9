/*
 * Declares a single callback that takes no arguments, returns nothing and is invoked through run.
 */
package solretia;

public interface Action2 {

    void run();
}
