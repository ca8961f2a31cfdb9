/*
 * Callback interface with one method, onRefresh, which takes no arguments and returns nothing.
 */
package solretia;

public interface RefreshListener {
   void onRefresh();
}
