/*
 * Codec preset that wires CipherEngine4 with a JsonSerializer into BaseCodec2.
 */
package solretia;

public class DefaultCipherSuite extends BaseCodec2 {
    public DefaultCipherSuite() {
        super(new CipherEngine4(new JsonSerializer()));
    }

}
