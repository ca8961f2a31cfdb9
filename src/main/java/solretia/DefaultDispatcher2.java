/*
 * Builds a BlockCipher2, wraps it in a DispatchQueue and hands that to BaseCodec2.
 */
package solretia;

public class DefaultDispatcher2 extends BaseCodec2 {
    public DefaultDispatcher2() {
        super(new DispatchQueue(new BlockCipher2()));
    }
}
