/*
 * An eXM whose no-argument constructor fixes the key size to KeySize.Bits192.
 */
package solretia;

public class DefaultStore extends eXM {

    public DefaultStore() {
        super(KeySize.Bits192);
    }
}
