/*
 * Exception raised with a key string, which is passed straight to BaseException.
 */
package solretia;

public class StreamException2 extends BaseException {

    public StreamException2(String key) {
        super(key);
    }
}
