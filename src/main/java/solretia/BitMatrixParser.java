package solretia;

/**
 * Reads the format info, version and codewords from a square QR bit matrix. Format info and
 * version are cached until setMirror clears them, and setMirror makes every readBit read row and
 * column swapped.
 */
public final class BitMatrixParser {

  private final BitMatrix bitMatrix;
  private Version cachedVersion;
  private FormatInfo cachedFormatInfo;
  private boolean setMirror;


  /**
   * @param bitMatrix {@link BitMatrix} to parse
   * @throws CachedException if dimension is not >= 21 and 1 mod 4
   */
  BitMatrixParser(BitMatrix bitMatrix) throws CachedException {
    int dimension = bitMatrix.getDimension();
    // The dimension must be at least 21 and one more than a multiple of 4, for example 21, 25 or
    // 29. (dimension & 0x03) == 1 tests the "1 mod 4" part.
    if (dimension < 21 || (dimension & 0x03) != 1) {
      throw CachedException.getInstance();
    }
    this.bitMatrix = bitMatrix;
  }

  /**
   * Reads format information from one of its two locations within the QR Code.；
   *
   * @return {@link FormatInfo} encapsulating the QR Code's format info
   * @throws CachedException if both format information locations cannot be parsed as
   * the valid encoding of format information
   */
  FormatInfo readFormatInfo() throws CachedException {

    // A cached result is returned until setMirror resets it.
    if (cachedFormatInfo != null) {
      return cachedFormatInfo;
    }

    // Read top-left format info bits
    int formatInfoBits1 = 0;
    for (int i = 0; i < 6; i++) {
      formatInfoBits1 = readBit(i, 8, formatInfoBits1);
    }
    // .. and skip a bit in the timing pattern ...
    formatInfoBits1 = readBit(7, 8, formatInfoBits1);
    formatInfoBits1 = readBit(8, 8, formatInfoBits1);
    formatInfoBits1 = readBit(8, 7, formatInfoBits1);
    // .. and skip a bit in the timing pattern ...
    for (int j = 5; j >= 0; j--) {
      formatInfoBits1 = readBit(8, j, formatInfoBits1);
    }

    // Read the top-right/bottom-left pattern too
    int dimension = bitMatrix.getDimension();
    int formatInfoBits2 = 0;
    // The second copy is 7 bits along row 8 from the right edge, then 8 bits down column 8 at the
    // bottom. That makes 15 bits, the same count as the first copy (6+1+1+1+6).
    int jMin = dimension - 7;
    for (int j = dimension - 1; j >= jMin; j--) {
      formatInfoBits2 = readBit(8, j, formatInfoBits2);
    }
    for (int i = dimension - 8; i < dimension; i++) {
      formatInfoBits2 = readBit(i, 8, formatInfoBits2);
    }

    // Both copies are handed over together, and a null result means neither could be decoded. The
    // null also stays in the cache, so a retry reads the bits again.
    cachedFormatInfo = FormatInfo.decodeFormatInformation(formatInfoBits1, formatInfoBits2);
    if (cachedFormatInfo != null) {
      return cachedFormatInfo;
    }
    throw  CachedException.getInstance();
  }

  /**
   * Reads version information from one of its two locations within the QR Code.
   *
   * @return {@link Version} encapsulating the QR Code's version
   * @throws CachedException if both version information locations cannot be parsed as
   * the valid encoding of version information；版本错误，解析不了
   */
  Version readVersion() throws CachedException {

    if (cachedVersion != null) {
      return cachedVersion;
    }

    int dimension = bitMatrix.getDimension();

    // The version is worked out from the size, for example (45 - 17) / 4 = 7. Versions 6 and below
    // have no version block, so their number comes from the size alone and is not cached.
    int provisionalVersion = (dimension - 17) / 4;
    if (provisionalVersion <= 6) {
      return Version.forNumber(provisionalVersion);
    }

    // Read top-right version info: 3 wide by 6 tall
    int versionBits = 0;
    // The version block spans three columns, dimension-11 to dimension-9, over rows 5 to 0, giving
    // 18 bits.
    int ijMin = dimension - 11;
    for (int j = 5; j >= 0; j--) {
      for (int i = dimension - 9; i >= ijMin; i--) {
        versionBits = readBit(i, j, versionBits);
      }
    }

    Version theParsedVersion = Version.decodeVersionInformation(versionBits);
    // A decoded version is accepted only if its own size matches the matrix.
    if (theParsedVersion != null && theParsedVersion.getDimensionForVersion() == dimension) {
      cachedVersion = theParsedVersion;
      return theParsedVersion;
    }

    // Hmm, failed. Try bottom left: 6 wide by 3 tall
    versionBits = 0;
    for (int i = 5; i >= 0; i--) {
      for (int j = dimension - 9; j >= ijMin; j--) {
        versionBits = readBit(i, j, versionBits);
      }
    }

    theParsedVersion = Version.decodeVersionInformation(versionBits);
    if (theParsedVersion != null && theParsedVersion.getDimensionForVersion() == dimension) {
      cachedVersion = theParsedVersion;
      return theParsedVersion;
    }
    throw CachedException.getInstance();
  }

  /**
   * Shifts the accumulator left and appends the module as the lowest bit, for example 0b101 plus a
   * dark module gives 0b1011.
   */
  private int readBit(int i, int j, int bitIndex) {
    return (setMirror ? bitMatrix.get(j, i) :  bitMatrix.get(i, j)) ?
        (bitIndex << 1) | 0x1 :
        bitIndex << 1;
  }

  /**
   * Reads the bits in the {@link BitMatrix} representing the finder pattern in the
   * correct order in order to reconstruct the codewords bytes contained within the
   * QR Code.
   *
   * @return bytes encoded within the QR Code
   * @throws CachedException if the exact number of bytes expected is not read；要求精确
   */
  byte[] readCodewords() throws CachedException {

    FormatInfo formatInfo = readFormatInfo();
    Version version = readVersion();

    // Get the data mask for the format used in this QR Code. This will exclude
    // some bits from reading as we wind through the bit matrix.
    DataMask dataMask = DataMask.values()[formatInfo.getDataMask()];
    int dimension = bitMatrix.getDimension();
    // The unmask changes bitMatrix in place, and mirror() applies the same call again to revert
    // it.
    dataMask.unmaskBitMatrix(bitMatrix, dimension);

    BitMatrix functionPattern = version.buildFunctionPattern();

    boolean readingUp = true;
    byte[] result = new byte[version.getTotalCodewords()];
    int resultOffset = 0;
    int currentByte = 0;
    int bitsRead = 0;
    // Read columns in pairs, from right to left
    for (int j = dimension - 1; j > 0; j -= 2) {
      // After this step the column pairs to the left are (5,4), (3,2) and (1,0).
      if (j == 6) {
        // Skip whole column with vertical alignment pattern;
        // saves time and makes the other code proceed more cleanly
        j--;
      }
      // Read alternatingly from bottom to top then top to bottom
      for (int count = 0; count < dimension; count++) {
        int i = readingUp ? dimension - 1 - count : count;
        for (int col = 0; col < 2; col++) {
          // Ignore bits covered by the function pattern
          if (!functionPattern.get(j - col, i)) {
            // Only modules outside the function pattern count, and every 8 of them make one byte,
            // most significant bit first.
            bitsRead++;
            // Read a bit
            currentByte <<= 1;
            if (bitMatrix.get(j - col, i)) {
              currentByte |= 1;
            }
            // If we've made a whole byte, save it off
            if (bitsRead == 8) {
              result[resultOffset++] = (byte) currentByte;
              bitsRead = 0;
              currentByte = 0;
            }
          }
        }
      }
      readingUp ^= true; // switch directions
    }
    // Fewer than 8 leftover bits are dropped, and the byte count must match exactly.
    if (resultOffset != version.getTotalCodewords()) {
      throw CachedException.getInstance();
    }
    return result;
  }

  /**
   * Revert the mask.；撤销mask 上一次操作
   */
  void mirror() {
    // Does nothing until readFormatInfo has succeeded, because the mask is not known before then.
    if (cachedFormatInfo == null)
      return;

    DataMask dataMask = DataMask.values()[cachedFormatInfo.getDataMask()];
    int dimension = bitMatrix.getDimension();
    dataMask.unmaskBitMatrix(bitMatrix, dimension);
  }

  void setMirror(boolean mirror) {
    // Clearing both caches makes the next reads use the new orientation.
    this.cachedVersion = null;
    this.cachedFormatInfo = null;
    this.setMirror = mirror;
  }

  /** Mirror the bit matrix in order to attempt a second reading. */
  void transpose(){
    // Swaps modules across the main diagonal in place. Starting j at i + 1 visits each pair once,
    // and only unequal pairs need to be flipped.
    for (int i = 0; i < bitMatrix.getHeight(); i++) {
      for (int j = i + 1; j < bitMatrix.getDimension(); j++) {
         if (bitMatrix.get(i, j) != bitMatrix.get(j, i)) {
           bitMatrix.flip(j, i);
           bitMatrix.flip(i, j);
         }
      }
    }
  }

}
