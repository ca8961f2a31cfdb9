/*
 * Supplies BaseCodec2 with a DispatchQueue built around a new CipherEngine.
 */
package solretia;

public class DefaultCipherProvider extends BaseCodec2 {
    public DefaultCipherProvider() {
        super(new DispatchQueue(new CipherEngine()));
    }
}
