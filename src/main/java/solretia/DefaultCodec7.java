/*
 * An AbstractCipher that gets its own new CipherEngine per instance.
 */
package solretia;

public class DefaultCodec7 extends AbstractCipher {
    public DefaultCodec7() {
        super(new CipherEngine());
    }
}
