/*
 * Represents one tagged, length-bounded node over a shared ChunkIterator, with a flag that fixes
 * whether it is treated as encrypted. Block reads, the reader and the writer all delegate to the
 * chunk iterator, which method is chosen by the encrypted flag and, for blocks, by the raw
 * request. Children made by createChild share the same iterator and flag, so every node in a tree
 * works on the same chunks. Raw reads, openReader and openWriter succeed only on encrypted nodes;
 * otherwise they throw an IOException whose message is assembled at runtime.
 */
package solretia;

import java.io.IOException;

public class ChannelSource extends BaseChannel
{
  /**
   * Fixed at construction and passed unchanged to every child and handle this node creates.
   */
  private final boolean encrypted;

  /**
   * Package-private, so nodes come from code in this package or from createChild; tag, length and
   * chunks go to the base class, whose inherited fields this class reads.
   */
  ChannelSource(int tag, int length, boolean encrypted, ChunkIterator chunks)
  {
    super(tag, length, chunks);
    this.encrypted = encrypted;
  }

  @Override
  public boolean isEncrypted()
  {
    return this.encrypted;
  }

  /**
   * Picks one of three chunk reads from two flags: raw on an encrypted node gives readRaw, non-raw
   * gives readEncrypted or readPlain by the flag, and raw on an unencrypted node throws. The index
   * is passed through unchanged.
   */
  @Override
  public AsnValue readBlock(boolean raw, int index)
    throws IOException
  {
    if (raw){
    	if (this.encrypted){
      	return this.chunks.readRaw(index);
      }
    	else
    	{
    		// The exception message is built one character at a time in a 52-char array by chained
    		// XORs. Each entry is derived from an earlier one, so the order of these assignments
    		// must be kept.
    		char[] ccc = new char[52];
    		ccc[10] = (char)(0xffffa0bb ^ 0xffffa0da);
    		ccc[4] = (char)(ccc[10] ^ 8);
    		ccc[20] = (char)(ccc[4] ^ 0xc);
    		ccc[3] = (char)(ccc[10] ^ 0xd);
    		ccc[13] = (char)(ccc[20] ^ 0x45);
    		ccc[50] = (char)(ccc[3] ^ 0x5e);
    		ccc[32] = (char)(ccc[4] ^ 0xd);
    		ccc[51] = (char)(ccc[10] ^ 0x48);
    		ccc[24] = (char)(ccc[3] ^ 2);
    		ccc[14] = (char)(ccc[20] ^ 8);
    		ccc[43] = (char)(ccc[4] ^ 0x59);
    		ccc[9] = (char)(ccc[14] ^ 0x19);
    		ccc[17] = (char)(ccc[32] ^ 0x10);
    		ccc[45] = (char)(ccc[24] ^ 0x56);
    		ccc[44] = (char)(ccc[9] ^ 0x54);
    		ccc[27] = (char)(ccc[51] ^ 0x5b);
    		ccc[34] = (char)(ccc[17] ^ 0x5c);
    		ccc[49] = (char)(ccc[3] ^ 0x42);
    		ccc[42] = (char)(ccc[17] ^ 0x4d);
    		ccc[22] = (char)(ccc[4] ^ 0xa);
    		ccc[19] = (char)(ccc[22] ^ 1);
    		ccc[2] = (char)(ccc[19] ^ 0x12);
    		ccc[37] = (char)(ccc[13] ^ 0x45);
    		ccc[26] = (char)(ccc[24] ^ 0x1a);
    		ccc[21] = (char)(ccc[22] ^ 0x43);
    		ccc[6] = (char)(ccc[21] ^ 0x49);
    		ccc[18] = (char)(ccc[45] ^ 0x18);
    		ccc[29] = (char)(ccc[18] ^ 0x43);
    		ccc[25] = (char)(ccc[37] ^ 0x16);
    		ccc[1] = (char)(ccc[3] ^ 0x14);
    		ccc[35] = (char)(ccc[4] ^ 0x1a);
    		ccc[16] = (char)(ccc[32] ^ 0x17);
    		ccc[0] = (char)(ccc[6] ^ 0x2c);
    		ccc[33] = (char)(ccc[32] ^ 0x44);
    		ccc[12] = (char)(ccc[10] ^ 0x12);
    		ccc[28] = (char)(ccc[20] ^ 0x10);
    		ccc[8] = (char)(ccc[51] ^ 9);
    		ccc[38] = (char)(ccc[12] ^ 0x53);
    		ccc[41] = (char)(ccc[44] ^ 0x16);
    		ccc[47] = (char)(ccc[22] ^ 0x52);
    		ccc[31] = (char)(ccc[4] ^ 0xc);
    		ccc[5] = (char)(ccc[33] ^ 0x43);
    		ccc[15] = (char)(ccc[10] ^ 0x14);
    		ccc[48] = (char)(ccc[47] ^ 5);
    		ccc[7] = (char)(ccc[16] ^ 7);
    		ccc[30] = (char)(ccc[27] ^ 6);
    		ccc[36] = (char)(ccc[33] ^ 0x45);
    		ccc[39] = (char)(ccc[45] ^ 0x60);
    		ccc[11] = (char)(ccc[45] ^ 0x5f);
    		ccc[46] = (char)(ccc[35] ^ 0x5d);
    		ccc[40] = (char)(ccc[12] ^ 0x5d);
    		ccc[23] = (char)(ccc[30] ^ 0x1b);

    		String str = new String(ccc);
    		str = str.intern();
      	throw new IOException(str);
    	}
    }
    else{
    	if (this.encrypted){
      	return this.chunks.readEncrypted(index);
      }
      else
      	return this.chunks.readPlain(index);
    }
  }

  /**
   * Makes a child node for a nested element with the given tag and length.
   */
  @Override
  public BitReader createChild(int tag, int length)
    throws IOException
  {
    // Tag 64 goes to the chunk iterator's openHandle rather than becoming a plain ChannelSource;
    // the cast throws ClassCastException if openHandle returns anything but an AsnSequenceWrapper.
    if (64 == tag)
    {
      AsnSequenceWrapper wrapper = (AsnSequenceWrapper)this.chunks.openHandle(tag, length, this.encrypted);
      return wrapper;
    }
    // Every other tag gets a new node that shares this node's chunk iterator and encrypted flag.
    return new ChannelSource(tag, length, this.encrypted, this.chunks);
  }

  /**
   * Encrypted nodes get the chunk iterator's reader; unencrypted nodes get an IOException with a
   * message built as in readBlock.
   */
  @Override
  public AsnValue openReader()
    throws IOException
  {
    if (this.encrypted){
      return this.chunks.reader();
    }
    else
    {
  		// Same XOR-chain scheme with its own seed and order; each entry depends on earlier ones,
  		// so reordering would change the message.
  		char[] ccc = new char[52];
  		ccc[32] = (char)(0x66b5 ^ 0x66d1);
  		ccc[13] = (char)(ccc[32] ^ 0x44);
  		ccc[23] = (char)(ccc[13] ^ 0x4f);
  		ccc[8] = (char)(ccc[23] ^ 0x4f);
  		ccc[49] = (char)(ccc[8] ^ 0xe);
  		ccc[19] = (char)(ccc[13] ^ 0x42);
  		ccc[42] = (char)(ccc[8] ^ 0x19);
  		ccc[20] = (char)(ccc[8] ^ 0x45);
  		ccc[43] = (char)(ccc[8] ^ 0x10);
  		ccc[38] = (char)(ccc[32] ^ 0x44);
  		ccc[26] = (char)(ccc[19] ^ 0x16);
  		ccc[14] = (char)(ccc[19] ^ 0xf);
  		ccc[17] = (char)(ccc[8] ^ 0x54);
  		ccc[36] = (char)(ccc[19] ^ 7);
  		ccc[11] = (char)(ccc[32] ^ 3);
  		ccc[47] = (char)(ccc[42] ^ 8);
  		ccc[44] = (char)(ccc[38] ^ 0);
  		ccc[34] = (char)(ccc[49] ^ 6);
  		ccc[51] = (char)(ccc[38] ^ 9);
  		ccc[41] = (char)(ccc[36] ^ 0x53);
  		ccc[12] = (char)(ccc[17] ^ 7);
  		ccc[50] = (char)(ccc[13] ^ 0x12);
  		ccc[4] = (char)(ccc[17] ^ 0x1d);
  		ccc[15] = (char)(ccc[23] ^ 0x1a);
  		ccc[18] = (char)(ccc[14] ^ 0x4d);
  		ccc[28] = (char)(ccc[38] ^ 0x55);
  		ccc[22] = (char)(ccc[12] ^ 0x10);
  		ccc[5] = (char)(ccc[34] ^ 0x4b);
  		ccc[29] = (char)(ccc[51] ^ 0x4a);
  		ccc[7] = (char)(ccc[13] ^ 0x54);
  		ccc[30] = (char)(ccc[50] ^ 0x46);
  		ccc[16] = (char)(ccc[5] ^ 0x10);
  		ccc[48] = (char)(ccc[20] ^ 0x51);
  		ccc[2] = (char)(ccc[34] ^ 0x58);
  		ccc[24] = (char)(ccc[26] ^ 0x1a);
  		ccc[9] = (char)(ccc[36] ^ 0x11);
  		ccc[27] = (char)(ccc[22] ^ 0x11);
  		ccc[21] = (char)(ccc[20] ^ 0x45);
  		ccc[45] = (char)(ccc[5] ^ 0x5b);
  		ccc[1] = (char)(ccc[13] ^ 0x58);
  		ccc[31] = (char)(ccc[51] ^ 0x4c);
  		ccc[3] = (char)(ccc[29] ^ 0xf);
  		ccc[46] = (char)(ccc[38] ^ 0xe);
  		ccc[25] = (char)(ccc[27] ^ 1);
  		ccc[33] = (char)(ccc[30] ^ 0x54);
  		ccc[37] = (char)(ccc[1] ^ 0x1d);
  		ccc[35] = (char)(ccc[44] ^ 0x53);
  		ccc[0] = (char)(ccc[17] ^ 0x31);
  		ccc[6] = (char)(ccc[29] ^ 0xa);
  		ccc[39] = (char)(ccc[13] ^ 0x78);
  		ccc[40] = (char)(ccc[0] ^ 0x6b);
  		ccc[10] = (char)(ccc[29] ^ 2);
    		String str = new String(ccc);
    		str = str.intern();
    	throw new IOException(str);
    }
  }

  /**
   * Mirrors openReader: encrypted nodes get the chunk iterator's writer. The early return means
   * the code after the if runs only for unencrypted nodes.
   */
  @Override
  public BitReader openWriter() throws IOException {
    if (this.encrypted) {
      return this.chunks.writer();
    }

      char[] ccc = new char[52];
      ccc[9] = (char)(0xffff98be ^ 0xffff98ca);
  		ccc[42] = (char)(ccc[9] ^ 0x4d);
  		ccc[26] = (char)(ccc[9] ^ 0);
  		ccc[24] = (char)(ccc[26] ^ 0x1a);
  		ccc[43] = (char)(ccc[24] ^ 0x5e);
  		ccc[45] = (char)(ccc[43] ^ 8);
  		ccc[23] = (char)(ccc[45] ^ 0x57);
  		ccc[33] = (char)(ccc[23] ^ 0x4f);
  		ccc[12] = (char)(ccc[43] ^ 0x43);
  		ccc[6] = (char)(ccc[24] ^ 7);
  		ccc[1] = (char)(ccc[26] ^ 0xc);
  		ccc[39] = (char)(ccc[1] ^ 0x20);
  		ccc[13] = (char)(ccc[1] ^ 0x58);
  		ccc[46] = (char)(ccc[13] ^ 0xe);
  		ccc[38] = (char)(ccc[6] ^ 0x49);
  		ccc[51] = (char)(ccc[23] ^ 0x46);
  		ccc[49] = (char)(ccc[13] ^ 0xe);
  		ccc[19] = (char)(ccc[38] ^ 0x42);
  		ccc[4] = (char)(ccc[38] ^ 0x49);
  		ccc[48] = (char)(ccc[13] ^ 0x14);
  		ccc[32] = (char)(ccc[23] ^ 0xb);
  		ccc[21] = (char)(ccc[26] ^ 0x54);
  		ccc[16] = (char)(ccc[26] ^ 7);
  		ccc[50] = (char)(ccc[23] ^ 0x5d);
  		ccc[34] = (char)(ccc[51] ^ 1);
  		ccc[36] = (char)(ccc[33] ^ 0x45);
  		ccc[14] = (char)(ccc[43] ^ 0x5d);
  		ccc[2] = (char)(ccc[45] ^ 0x48);
  		ccc[11] = (char)(ccc[6] ^ 0xe);
  		ccc[5] = (char)(ccc[43] ^ 0x53);
  		ccc[44] = (char)(ccc[21] ^ 0);
  		ccc[30] = (char)(ccc[19] ^ 0x16);
  		ccc[41] = (char)(ccc[43] ^ 6);
  		ccc[17] = (char)(ccc[2] ^ 4);
  		ccc[10] = (char)(ccc[48] ^ 0x55);
  		ccc[40] = (char)(ccc[2] ^ 0x5e);
  		ccc[15] = (char)(ccc[6] ^ 0x1c);
  		ccc[27] = (char)(ccc[49] ^ 0x5c);
  		ccc[31] = (char)(ccc[4] ^ 0xc);
  		ccc[29] = (char)(ccc[46] ^ 0x4d);
  		ccc[3] = (char)(ccc[24] ^ 2);
  		ccc[18] = (char)(ccc[11] ^ 0x47);
  		ccc[20] = (char)(ccc[46] ^ 0x4b);
  		ccc[7] = (char)(ccc[21] ^ 0x54);
  		ccc[22] = (char)(ccc[43] ^ 0x53);
  		ccc[28] = (char)(ccc[16] ^ 6);
  		ccc[0] = (char)(ccc[6] ^ 0x2c);
  		ccc[37] = (char)(ccc[23] ^ 0xa);
  		ccc[25] = (char)(ccc[26] ^ 7);
  		ccc[8] = (char)(ccc[42] ^ 0x19);
  		ccc[47] = (char)(ccc[19] ^ 0x53);
  		ccc[35] = (char)(ccc[13] ^ 0x53);

    String str = new String(ccc);
    str = str.intern();
    throw new IOException(str);
  }

  /**
   * Asks the chunk iterator for a handle built from this node's own tag, length and encrypted
   * flag, the same call createChild makes for tag 64.
   */
  @Override
  public ASN1Primitive getHandle()
    throws IOException
  {
    return this.chunks.openHandle(this.tag, this.length, this.encrypted);
  }
}
