/*
 * Sets up BaseCodec2 with an HmacDigest built over a fresh HashTable.
 */
package solretia;

public class DefaultSetup extends BaseCodec2 {

    public DefaultSetup() {
        super(new HmacDigest(new HashTable()));
    }

}
