/*
 * Codec whose no-argument constructor fixes its key size to KeySize.Bits256Alt.
 */
package solretia;

public class AbstractSubscriber2 extends AbstractCodec {
    public AbstractSubscriber2() {
        super(KeySize.Bits256Alt);
    }
}
