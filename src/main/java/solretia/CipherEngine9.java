/*
 * Contract for a block transform with forward and inverse processing and size queries.
 */
package solretia;

public interface CipherEngine9 {
    int getBlockSize();

    int processBlock(byte[] in, int inOff, int len, byte[] out, int outOff);

    int getOutputSize();

    int processBlockInverse(byte[] in, int inOff, int len, byte[] out, int outOff);
}
