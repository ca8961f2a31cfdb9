/*
 * ErrorListener whose onError discards every Throwable and takes no action.
 */
package solretia;

public final class SilentErrorObserver implements ErrorListener {
    @Override
    public void onError(Throwable e) {
    }
}
