/*
 * Single-method callback for objects that can be asked to refresh.
 */
package solretia;

public interface Refreshable4 {
    void refresh();
}
