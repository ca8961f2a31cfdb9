/*
 * Bundles the fixed-size tables and the block-sized buffers one decoder needs, so they are
 * allocated together and reached through package-private final fields; only bitPosition can be
 * reassigned, and it starts at 0.
 */
package solretia;

public final class DecompressState {

   // Buffer sizes scale with the block size, given in units of 100000 bytes.
   DecompressState(int blocksize100k) {
      // For blocksize100k 9, selectorBuffer holds 900021 bytes, fileBuffer 900000 ints and
      // outputChars 1800000 chars, which is twice the byte count.
      this.selectorBuffer = new byte[blocksize100k * 100000 + 20 + 1];
      this.fileBuffer = new int[blocksize100k * 100000];
      this.outputChars = new char[blocksize100k * 100000 * 2];
   }

   final boolean[] inUseFlags = new boolean[256];
   final byte[] symbolMap = new byte[256];
   final int[] cumulativeCounts = new int[258];
   final byte[] blockBuffer = new byte[18002];
   final byte[] tableBuffer = new byte[18002];
   final byte[] sequenceMap = new byte[256];
   final byte[][] codeLengths = new byte[6][258];
   final int[][] codeLimits = new int[6][258];
   final int[] codeBases = new int[6];
   final short[] codeMinLengths = new short[6];
   final int[][] codePermutations = new int[6][258];
   final byte[] selectorMtf = new byte[6];
   final boolean[] unsequencedFlags = new boolean[16];
   final int[] selectorCounts = new int[260];
   final int[] unzftab = new int[516];
   final int[] tt = new int[516];
   final byte[] selectorBuffer;
   final int[] fileBuffer;
   final char[] outputChars;

   int bitPosition;
}
