/*
 * Receives an ItemModel2 request through one method at start and another at stop.
 */
package solretia;

public interface SignalListener {
    void onStart(ItemModel2 signalRequest);

    void onStop(ItemModel2 signalRequest);
}
