/*
 * ApiException2 subclass whose no-argument constructor fixes the key size to KeySize.Bits192.
 */
package solretia;

public class DefaultConfigLoader extends ApiException2 {

    public DefaultConfigLoader() {
        super(KeySize.Bits192);
    }
}
