/*
 * Fixes BaseCodec2's constructor argument to an HmacMac built over a new DefaultDigest2.
 */
package solretia;

public class DefaultConverterFactory extends BaseCodec2 {
    public DefaultConverterFactory() {
        super(new HmacMac(new DefaultDigest2()));
    }
}
