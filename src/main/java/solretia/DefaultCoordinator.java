/*
 * BaseCodec2 whose no-argument constructor wires in a CipherEngine4 over a new ByteSource3.
 */
package solretia;

public class DefaultCoordinator extends BaseCodec2 {

    public DefaultCoordinator() {
        super(new CipherEngine4(new ByteSource3()));
    }
}
