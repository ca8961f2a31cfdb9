/*
 * An AeadCipher that also exposes a BlockCipher4 through getBlockCipher.
 */
package solretia;

public interface ValueSupplier4 extends AeadCipher {
    BlockCipher4 getBlockCipher();
}
