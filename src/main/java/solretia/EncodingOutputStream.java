package solretia;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the total size as a varint first, then one record per block from BlockEncoder. Literals
 * and back references use separate tag layouts.
 */
public class EncodingOutputStream extends CompressedStreamBase {
   private static final int DIST_LIMIT = 32768;
   private static final int HUGE_LIMIT = 16777216;
   private static final int LONG_PREFIX = 252;
   private static final int MAX_DIST_SHORT = 1024;
   private static final int MAX_REP_LEN = 11;
   private static final int MEDIUM_LIMIT = 65536;
   private static final int MEDIUM_PREFIX = 244;
   private static final int MEDIUM_PREFIX_248 = 248;
   private static final int MIN_MATCH = 4;
   private static final int NICE_LENGTH = 64;
   private static final int ONE_BYTE = 1;
   private static final int REP_MIN_LEN = 4;
   private static final int SHORT_PREFIX = 240;
   private static final int SHORT_TYPE = 2;
   private static final int TINY_LIMIT = 60;
   private static final int TYPE_THREE = 3;
   private static final int BYTE_LIMIT = 256;
   private final BlockEncoder blockEncoder;
   private final ByteSink byteWriter;
   private final byte[] singleByte;
   private boolean finished;
   private final OutputStream out;

   public EncodingOutputStream(OutputStream out, long size) throws IOException {
      this(out, size, 32768);
   }

   public EncodingOutputStream(OutputStream out, long size, int blockSize) throws IOException {
      this(out, size, optionsFor(blockSize).build());
   }

   public EncodingOutputStream(OutputStream out, long size, PoolConfig config) throws IOException {
      this.singleByte = new byte[1];
      this.out = out;
      this.byteWriter = new OutputStreamByteSink(out);
      // Only literal and back-reference blocks produce output; any other block type is ignored.
      this.blockEncoder = new BlockEncoder(config, block -> {
         switch (block.getType()) {
            case LITERAL:
               this.encodeRecord((LiteralBlock) block);
               break;
            case BACK_REFERENCE:
               this.encodeRep((BackReference) block);
               break;
            default:
               break;
         }
      });
      // The size header is written before any data, so size must be known up front.
      this.writeVarint(size);
   }

   public static CacheBuilder optionsFor(int blockSize) {
      return PoolConfig.create(blockSize).withMinCapacity(4).withInitialCapacity(64).withProbation(blockSize).withSegmentSize(blockSize);
   }

   private void encodeHuge(LiteralBlock block, int length) throws IOException {
      this.writeBlock(252, 4, length, block);
   }

   private void encodeLong(LiteralBlock block, int length) throws IOException {
      this.writeBlock(244, 2, length, block);
   }

   private void encodeMedium(LiteralBlock block, int length) throws IOException {
      this.writeBlock(240, 1, length, block);
   }

   /**
    * For lengths 1..60 the length goes into the tag byte itself, with the low two bits zero. For
    * example, 60 gives (59 << 2) = 236, just below the 240 prefix.
    */
   private void encodeShortRep(LiteralBlock block, int length) throws IOException {
      int tag = (length - 1) << 2;
      this.writeBlock(tag, 0, length, block);
   }

   private void encodeVeryLong(LiteralBlock block, int length) throws IOException {
      this.writeBlock(248, 3, length, block);
   }

   /**
    * Only the first call flushes the encoder. Later calls do nothing, so close() after finish() is
    * harmless.
    */
   public void finish() throws IOException {
      if (!this.finished) {
         this.blockEncoder.finish();
         this.finished = true;
      }
   }

   private void writeBits(int byteCount, int value) throws IOException {
      NumberEncoder.encode(this.byteWriter, value, byteCount);
   }

   /**
    * Stores length - 1 so that a full 256-byte literal fits in one length byte (255).
    */
   private void writeBlock(int tag, int lengthBytes, int length, LiteralBlock block) throws IOException {
      this.out.write(tag);
      this.writeBits(lengthBytes, length - 1);
      byte[] data = block.getData();
      int offset = block.getOffset();
      this.out.write(data, offset, length);
   }

   private void writeLongMatch(int length, int offset) throws IOException {
      this.writeMatchHeader(3, 4, length, offset);
   }

   /**
    * The low two bits carry the match type and the upper six bits carry length - 1, so length must
    * be 1..64 to fit one byte.
    */
   private void writeMatchHeader(int tag, int offsetBytes, int length, int offset) throws IOException {
      int lengthBits = (length - 1) << 2;
      int header = tag | lengthBits;
      this.out.write(header);
      this.writeBits(offsetBytes, offset);
   }

   private void writeMediumMatch(int length, int offset) throws IOException {
      this.writeMatchHeader(2, 2, length, offset);
   }

   // Packs the length and the upper three offset bits into one tag byte, followed by the low offset byte.
   private void writeShortMatch(int length, int offset) throws IOException {
      // length must be 4..11, so (length - 4) fits three bits. For example, length 4 and offset
      // 291: the tag is 1 | (256 >> 3) = 33, followed by the byte 35.
      int header = (length - 4) << 2 | 1;
      int highBits = offset & 1792;
      header |= highBits >> 3;
      this.out.write(header);
      header = offset & 255;
      this.out.write(header);
   }

   // Writes the value seven bits per byte, setting the high bit while more bytes follow.
   private void writeVarint(long value) throws IOException {
      boolean hasMore;
      do {
         int lowBits = (int)(value & 127L);
         // Example: 300 is written as 0xAC 0x02, which is the low seven bits 44 with the
         // continuation bit set, then 2.
         hasMore = value > lowBits;
         if (hasMore) {
            lowBits |= 128;
         }

         this.out.write(lowBits);
         value >>= 7;
      } while (hasMore);

   }

   @Override
   public void close() throws IOException {
      // The underlying stream is closed even if finish() throws.
      try {
         this.finish();
      } finally {
         this.out.close();
      }
   }

   private void encodeRecord(LiteralBlock block) throws IOException {
      // Lengths up to 60 are stored in the tag byte. Longer ones use prefixes 240, 244, 248 and
      // 252, followed by 1, 2, 3 or 4 length bytes.
      int length = block.getLength();
      if (length <= 60) {
         this.encodeShortRep(block, length);
      } else if (length <= 256) {
         this.encodeMedium(block, length);
      } else if (length <= 65536) {
         this.encodeLong(block, length);
      } else if (length <= 16777216) {
         this.encodeVeryLong(block, length);
      } else {
         this.encodeHuge(block, length);
      }
   }

   private void encodeRep(BackReference reference) throws IOException {
      int length = reference.getLength();
      int offset = reference.getOffset();
      // The short form needs length 4..11 and offset ≤ 1024. Other offsets below 32768 take two
      // offset bytes, and the rest take four.
      if (length >= MIN_MATCH && length <= MAX_REP_LEN && offset <= MAX_DIST_SHORT) {
         this.writeShortMatch(length, offset);
      } else if (offset < DIST_LIMIT) {
         this.writeMediumMatch(length, offset);
      } else {
         this.writeLongMatch(length, offset);
      }
   }

   @Override
   public void write(int value) throws IOException {
      // Only the low eight bits of value are written, and the shared one-byte buffer is reused on
      // each call.
      byte low = (byte)(value & 255);
      this.singleByte[0] = low;
      byte[] buffer = this.singleByte;
      this.write(buffer);
   }

   @Override
   public void write(byte[] buffer, int offset, int length) throws IOException {
      this.blockEncoder.write(buffer, offset, length);
   }
}
