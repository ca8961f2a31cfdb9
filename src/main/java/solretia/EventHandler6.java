/*
 * Callback interface that receives a single CardEvent through onEvent.
 */
package solretia;

public interface EventHandler6 {
    void onEvent(final CardEvent status);
}
