/*
 * Task whose single execute method takes no arguments and returns nothing.
 */
package solretia;

public interface Task3 {
    void execute();
}
