/*
 * Declares a block transform that reads bytes from one array and writes the result into another.
 */
package solretia;

public interface CipherTransform extends BlockCipher4 {
  int processBlock(byte[] in, int inOffset, int length,
      byte[] out, int outOffset) throws ServiceException, IllegalStateException;

  int blockSize();
}
