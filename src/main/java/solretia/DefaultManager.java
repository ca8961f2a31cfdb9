/*
 * Builds the base codec from a CipherEngine4 wrapping a new AesEngine3.
 */
package solretia;

public class DefaultManager extends BaseCodec2 {
    public DefaultManager() {
        super(new CipherEngine4(new AesEngine3()));
    }
}
