/*
 * Encodes each byte as a 128-bit codeword in four ints and decodes it back. slice runs each byte
 * through sliceBlock, stores the block repeat times in a row and packs the words into longs.
 * unslice sums the bits of each byte's repeated blocks, transforms the sums with butterfly and
 * keeps the strongest coefficient. Both need the same count and repeat.
 */
package solretia;

// Spreads bytes over 128-bit blocks and recovers them with a Walsh-Hadamard transform.
public class BitSlicer
{
  BitSlicer() {}
  
  // All ones when the lowest bit of value is set, otherwise zero
  private static int lowBitMask(int value) {
    // Negating 0 or 1 gives 0 or -1, which has all bits set: value 5 gives -1 and value 4 gives 0.
    return -(value & 1) & ~0;
  }
  
  // Index of the entry with the largest magnitude, plus 128 when that entry is positive
  private static int argMaxIndex(int[] values) {
    int bestValue = 0;
    int bestMagnitude = 0;
    int bestIndex = 0;
    
    // The strict > keeps the earliest index on ties, and an all-zero array returns 0.
    for (int m = 0; m < 128; m++) {
      int n = values[m];
      int magnitude = (n > 0) ? n : -n;
      
      if (magnitude > bestMagnitude) bestValue = n;
      if (magnitude > bestMagnitude) bestIndex = m;
      if (magnitude > bestMagnitude) bestMagnitude = magnitude;
    } 
    

    return bestValue > 0 ? 128 + bestIndex : bestIndex;
  }

  static void sliceBlock(ScratchBuffers block, int value)
  {
    // & binds tighter than ^, so bit k of this word is bit 7 of value XOR the parity of value & k
    // & 0x1F.
    int i = lowBitMask(value >> 7) ^ lowBitMask(value >> 0) & 0xAAAAAAAA ^ lowBitMask(value >> 1) & 0xCCCCCCCC ^ lowBitMask(value >> 2) & 0xF0F0F0F0 ^ lowBitMask(value >> 3) & 0xFF00FF00 ^ lowBitMask(value >> 4) & 0xFFFF0000;
    

    block.smallBuffer[0] = i;
    
    // Word w takes in bit 5 when w's low bit is set and bit 6 when its high bit is set.
    i ^= lowBitMask(value >> 5);
    block.smallBuffer[1] = i;
    
    i ^= lowBitMask(value >> 6);
    block.smallBuffer[(1 + 2)] = i;
    int j = value >> 5;
    i ^= lowBitMask(j);
    block.smallBuffer[2] = i;
  }
  
  public static void unslice(byte[] data, long[] codewords, int count, int repeat)
  {
    byte[] decoded = ByteArrays3.copy(data);
    int i = codewords.length / 2;
    
    ScratchBuffers[] blocks = new ScratchBuffers[i];
    int[] words = new int[codewords.length * 2];
    CodecUtils.longsToShorts(words, codewords);
    int j;
    for (j = 0; j < i; j++) {
      blocks[j] = new ScratchBuffers();
      for (int k = 0; k < 4; k++) {
        blocks[j].smallBuffer[k] = words[(j * 4 + k)];
      }
    } 
    
    int[] sums = new int[128];
    int[] transformed;
    for (j = 0; j < count; j++) {
      sumBitPlanes(sums, blocks, j * repeat, repeat);
      
      transformed = new int[128];
      butterfly(sums, transformed);
      
      // Summing 0/1 bits instead of ±1 signs adds repeat*64 at index 0 only. Removing it leaves
      // +64*repeat at the index given by bits 0..6 when bit 7 is set, and -64*repeat otherwise.
      // For example, with repeat 3 and byte 0x85 there is +192 at index 5, which decodes to 133.
      transformed[0] -= repeat * 64;
      int k = argMaxIndex(transformed);
      
      decoded[j] = (byte)k;
    } 
    

    int[] packed = new int[i * 4];
    for (j = 0; j < i; j++)
    {
    
      System.arraycopy(blocks[j].smallBuffer, 0, packed, 0 + j * 4, blocks[j].smallBuffer.length);
    }
    CodecUtils.intsToLongsPair(codewords, packed);
    System.arraycopy(decoded, 0, data, 0, data.length);
  }
  
  // Seven rounds of pairwise sums and differences; the result ends up in the second array
  private static void butterfly(int[] values, int[] result)
  {
    // The swap after each round leaves source as the newest output, so after seven rounds source
    // is copied to result. values receives an intermediate round, which unslice tolerates because
    // sumBitPlanes rewrites sums.
    int[] source = ByteArrays3.copy(values);
    int[] target = ByteArrays3.copy(result);
    for (int i = 0; i < 7; i++)
    {
      for (int j = 0; j < 64; j++) {
        target[j] = (source[(j * 2)] + source[(j * 2 + 1)]);
        target[(j + 64)] = (source[(j * 2)] - source[(j * 2 + 1)]);
      } 
      

      int[] swap = target;
      target = source;
      source = swap;
    } 
    


    System.arraycopy(target, 0, values, 0, values.length);
    System.arraycopy(source, 0, result, 0, result.length);
  }
  
  // Counts, per bit position, how many of the repeated blocks have that bit set
  private static void sumBitPlanes(int[] sums, ScratchBuffers[] blocks, int offset, int repeat)
  {
    // The first copy is assigned, not added, which clears earlier sums; each entry ends in the
    // range 0..repeat.
    for (int i = 0; i < 4; i++) {
      for (int j = 0; j < 32; j++) {
        int k = blocks[(0 + offset)].smallBuffer[i];
        sums[(i * 32 + j)] = (blocks[(0 + offset)].smallBuffer[i] >> j & 0x1);
      } 
    } 
    

    for (int j = 1; j < repeat; j++) {
      for (int k = 0; k < 4; k++) {
        for (int m = 0; m < 32; m++) {
          sums[(k * 32 + m)] += (blocks[(j + offset)].smallBuffer[k] >> m & 0x1);
        } 
      } 
    } 
  }
  
  public static void slice(long[] codewords, byte[] data, int count, int repeat) {
    byte[] bytes = ByteArrays3.copy(data);
    int i = count * repeat;
    ScratchBuffers[] blocks = new ScratchBuffers[i];
    for (int j = 0; j < i; j++) {
      blocks[j] = new ScratchBuffers();
    }
    
    for (int j = 0; j < count; j++) {
      int k = j * repeat;
      sliceBlock(blocks[k], bytes[j]);
      for (int m = 1; m < repeat; m++)
      {
        blocks[(k + m)] = blocks[k];
      }
    } 
    int j = 0;
    int[] words = new int[i * 4];
    for (int k = 0; k < i; k++)
    {
      System.arraycopy(blocks[k].smallBuffer, 0, words, j, blocks[k].smallBuffer.length);
      j += 4;
    }
    CodecUtils.intsToLongsPair(codewords, words);
  }
}
