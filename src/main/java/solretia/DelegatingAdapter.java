/*
 * An exception type that only passes its error code to RequestException.
 */
package solretia;

public class DelegatingAdapter extends RequestException {
    public DelegatingAdapter(ErrorCode4 errorCode) {
        super(errorCode);
    }
}
