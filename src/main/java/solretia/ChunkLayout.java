/*
 * Derives a block layout from an encoded ObjectIdentifier and binds it to a CodeValued table. The
 * constructor encodes the parameters once and measures the encoded length. It computes chunk and
 * padding counts from that length and a block size of 16, then passes them, with the stream's
 * description, to TableFactory.lookup. Construction either ends with every field set and a
 * non-null table or throws, so the getters only expose values fixed at that point.
 */
package solretia;

public final class ChunkLayout
{

   private final ObjectIdentifier parameters;

   private final int blockSize;

   private final int chunkCount;

   private final int messageLength;

   private final int paddingLength;

   private final int totalLength;

   private final CodeValued table;


   /**
    * Protected on a final class, so only code in package solretia can build one. A null argument
    * skips all work and throws NullPointerException.
    */
   protected ChunkLayout(ObjectIdentifier parameters)
   {
      if(parameters != null)
      {
         this.parameters = parameters;
         final ByteStream stream = ObjectEncoder.encode(parameters);
         this.messageLength = ArrayUtils.sizeOf(stream);
         this.blockSize = 16;
         // messageLength * 8 is multiplied in int before the double cast, and the division then
         // runs in floating point so Math.ceil counts a partly filled last chunk as whole; for
         // instance a divisor of 128 with a 20-byte message gives 160 / 128 = 1.25, which becomes
         // 2.
         this.chunkCount = (int)Math.ceil((double) (messageLength * 8) / ArrayUtils.sizeOf(blockSize));
         // One is added after Math.floor, so a quotient between 0 and 1 still yields one padding
         // unit.
         this.paddingLength = (int)Math.floor(ArrayUtils.sizeOf((blockSize - 1) * chunkCount) / ArrayUtils.sizeOf(blockSize)) + 1;
         this.totalLength = chunkCount + paddingLength;
         // The lookup reads the lengths computed above, so those assignments must stay ahead of
         // it.
         this.table = TableFactory.lookup(stream.describe(), messageLength, blockSize, totalLength);
         if(table != null)
         {
            // Every final field is assigned by this point; the code below runs only when no table
            // matched, and it throws IllegalArgumentException whose message ends with the stream's
            // description.
            return;
         }
         final char[] chars = new char[38];
         chars[22] = (char) (0x2aee ^ 0x2a89);
         chars[23] = (char) (chars[22] ^ 2);
         chars[27] = (char) (chars[23] ^ 4);
         chars[6] = (char) (chars[27] ^ 0x41);
         chars[0] = (char) (chars[6] ^ 0x43);
         chars[30] = (char) (chars[0] ^ 0xc);
         chars[3] = (char) (chars[22] ^ 9);
         chars[37] = (char) (chars[22] ^ 0x47);
         chars[8] = (char) (chars[3] ^ 7);
         chars[29] = (char) (chars[0] ^ 4);
         chars[4] = (char) (chars[0] ^ 0xc);
         chars[33] = (char) (chars[3] ^ 0x1a);
         chars[31] = (char) (chars[33] ^ 6);
         chars[25] = (char) (chars[22] ^ 0x13);
         chars[28] = (char) (chars[4] ^ 3);
         chars[10] = (char) (chars[28] ^ 8);
         chars[16] = (char) (chars[33] ^ 0x12);
         chars[21] = (char) (chars[8] ^ 0);
         chars[36] = (char) (chars[27] ^ 0x5b);
         chars[7] = (char) (chars[37] ^ 0x46);
         chars[14] = (char) (chars[22] ^ 0x23);
         chars[32] = (char) (chars[16] ^ 0xf);
         chars[11] = (char) (chars[37] ^ 0);
         chars[24] = (char) (chars[0] ^ 0x10);
         chars[9] = (char) (chars[30] ^ 1);
         chars[34] = (char) (chars[32] ^ 1);
         chars[5] = (char) (chars[8] ^ 0x1d);
         chars[18] = (char) (chars[27] ^ 0x13);
         chars[12] = (char) (chars[14] ^ 0xb);
         chars[19] = (char) (chars[32] ^ 0x49);
         chars[13] = (char) (chars[9] ^ 0x27);
         chars[26] = (char) (chars[33] ^ 0x54);
         chars[35] = (char) (chars[30] ^ 2);
         chars[1] = (char) (chars[14] ^ 0x25);
         chars[20] = (char) (chars[29] ^ 3);
         chars[15] = (char) (chars[10] ^ 0x44);
         chars[2] = (char) (chars[21] ^ 7);
         chars[17] = (char) (chars[6] ^ 0x4f);
         final String prefix = new String(chars).intern();
         throw new IllegalArgumentException(prefix + stream.describe());
      }
      // Reached only for a null argument; the NullPointerException message is assembled from an
      // 18-slot array the same way.
      final char[] chars = new char[18];
      chars[12] = (char) (0x6684 ^ 0x66b9);
      chars[2] = (char) (chars[12] ^ 0x58);
      chars[14] = (char) (chars[2] ^ 0xb);
      chars[5] = (char) (chars[2] ^ 0xc);
      chars[4] = (char) (chars[12] ^ 0x79);
      chars[16] = (char) (chars[4] ^ 0x28);
      chars[9] = (char) (chars[2] ^ 0x11);
      chars[0] = (char) (chars[5] ^ 0x1d);
      chars[17] = (char) (chars[2] ^ 9);
      chars[6] = (char) (chars[14] ^ 9);
      chars[3] = (char) (chars[5] ^ 0xc);
      chars[11] = (char) (chars[17] ^ 0x51);
      chars[7] = (char) (chars[3] ^ 0);
      chars[13] = (char) (chars[7] ^ 0x45);
      chars[1] = (char) (chars[4] ^ 0x36);
      chars[8] = (char) (chars[5] ^ 0x1a);
      chars[10] = (char) (chars[3] ^ 0x45);
      chars[15] = (char) (chars[17] ^ 0x19);
      throw new NullPointerException(new String(chars).intern());
   }


   protected int getTotalLength()
   {
      return totalLength;
   }


   /**
    * Never null on a constructed instance, because the constructor throws rather than finish
    * without a table.
    */
   protected CodeValued getTable()
   {
      return table;
   }

   public ObjectIdentifier getParameters()
   {
      return parameters;
   }


   protected int getMessageLength()
   {
      return messageLength;
   }

   protected int getPaddingLength()
   {
      return paddingLength;
   }

   protected int getBlockSize()
   {
      return blockSize;
   }
   
   protected int getChunkCount()
   {
      return chunkCount;
   }

}
