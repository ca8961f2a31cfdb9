/*
 * Despite the method names, this reads a symbol: it parses the version and raw codewords from a
 * bit matrix, splits them into blocks, and runs Reed-Solomon correction on each block in place. It
 * then merges the corrected data codewords of all blocks into one array and hands that to
 * PayloadParser. A block that can't be corrected ends the whole read with LightweightException2.
 */
package solretia;

/**
 * Reads the codeword blocks of a symbol, corrects them and parses the result.
 */
public final class BlockEncoder {

  private final ReedSolomonCodec reedSolomon;

  public BlockEncoder() {
    this.reedSolomon = new ReedSolomonCodec(GaloisField.DEFAULT_FIELD);
  }

  public DecoderResult encode(boolean[][] matrix) throws CachedException, LightweightException2 {
    return encode(BitMatrix.parse(matrix));
  }

  /**
   * @param matrix BitMatrix
   * @return DecoderResult
   * @throws LightweightException2 LightweightException2
   * @throws CachedException CachedException
   */
  public DecoderResult encode(BitMatrix matrix)
      throws CachedException, LightweightException2 {

    CodewordReader parser = new CodewordReader(matrix);

    SymbolVersion version = parser.readVersion();

    byte[] codewords = parser.readCodewords();

    CodewordBlock[] dataBlocks = CodewordBlock.split(codewords, version);

    // The output holds only data codewords, summed over all blocks. The error-correction codewords
    // are left out.
    int totalCodewords = 0;

    for (CodewordBlock dataBlock : dataBlocks) {
      totalCodewords += dataBlock.getDataCount();
    }

    byte[] encodedBytes = new byte[totalCodewords];

    int dataBlocksCount = dataBlocks.length;

    for (int i = 0; i < dataBlocksCount; i++) {
      CodewordBlock dataBlock = dataBlocks[i];
      byte[] codewordBytes = dataBlock.getBytes();
      int numDataCodewords = dataBlock.getDataCount();
      reedSolomonEncode(codewordBytes, numDataCodewords);
      for (int j = 0; j < numDataCodewords; j++) {
        // Codeword j of block i goes to j * blockCount + i. With 3 blocks, codeword 2 of block 1
        // lands at 2 * 3 + 1 = 7.
        encodedBytes[j * dataBlocksCount + i] = codewordBytes[j];
      }
    }

    return PayloadParser.decode(encodedBytes);
  }

  /**
   * @param codewordBytes Bytes
   * @param numDataCodewords Number
   * @throws LightweightException2 if the block can't be corrected
   */
  private void reedSolomonEncode(byte[] codewordBytes, int numDataCodewords)
      throws LightweightException2 {

    int numCodewords = codewordBytes.length;

    // Java bytes are signed, so they are masked to 0..255 first: byte -1 becomes 255.
    int[] codewordsInts = new int[numCodewords];

    for (int i = 0; i < numCodewords; i++) {
      codewordsInts[i] = codewordBytes[i] & 0xFF;
    }

    try {
      // The error-correction count is the block length minus its data count, and correct works on
      // the int array in place.
      this.reedSolomon.correct(codewordsInts, codewordBytes.length - numDataCodewords);
    } catch (FailureException ignored) {
      // Any correction failure becomes the shared LightweightException2 instance.
      throw LightweightException2.getInstance();
    }

    // Only the data part is written back. The error-correction bytes keep the values they were
    // read with.
    for (int i = 0; i < numDataCodewords; i++) {
      codewordBytes[i] = (byte) codewordsInts[i];
    }
  }
}
