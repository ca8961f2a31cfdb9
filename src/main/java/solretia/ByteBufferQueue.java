/*
 * Configures AbstractCipher with nested 128-sized engine, mode wrapper and bbn.
 */
package solretia;

public class ByteBufferQueue extends AbstractCipher {
    public ByteBufferQueue() {
        super(new BlockCipherEngine2(new BlockModeWrapper(new bbn(128), 128)), 128);
    }
}
