/*
 * Adds three parameterless hooks, begin, finish and cancel, to BiometricPinView.
 */
package solretia;

public interface Callbacks extends BiometricPinView {

    void begin();

    void finish();

    void cancel();
}
