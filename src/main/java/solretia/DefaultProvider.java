/*
 * Builds a BaseCodec2 around a CipherEngine4 that wraps a new Block64Cipher.
 */
package solretia;

public class DefaultProvider extends BaseCodec2 {
    public DefaultProvider() {
        super(new CipherEngine4(new Block64Cipher()));
    }
}
