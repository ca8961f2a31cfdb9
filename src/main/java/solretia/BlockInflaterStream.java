/*
 * Reads a stream as fixed 1024-byte blocks through an internal buffer that holds one fill of limit
 * bytes. Optionally, each fill after the first is stored as a 4-byte header plus a payload that
 * may be compressed for java.util.zip.Inflater. Before setBlockSize runs, a fill is one raw
 * 1024-byte block. setBlockSize keeps the first 1024 buffered bytes as an already consumed first
 * block, so it belongs after a read or peek of that block. read, skip, peekBlock and readBlock all
 * hand out bytes from buffer[offset..limit) and call fillBuffer when offset reaches limit;
 * fillBuffer loads the next fill and resets offset to 0. A premature end of input surfaces as
 * ProviderService2, which read and skip turn into -1 and peekBlock into null.
 */
package solretia;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class BlockInflaterStream extends FilterInputStream {
	
	/**
	 * Unit for every read, skip and buffer size. Read and skip lengths must be multiples of it,
	 * and limit always is one, so offset stays block-aligned.
	 */
	private static final int 	BLOCK_SIZE = 1024;
	
	/**
	 * Underlying bytes accounted for by fillBuffer: 4 per header plus each raw or compressed
	 * payload. Bytes that setBlockSize reads directly are not added.
	 */
	private long				bytesRead;
	
	/**
	 * Holds one fill; its length equals limit, and offset == limit marks it as exhausted.
	 */
	private byte[]				buffer;

	//	number of buffer fills.  -1 until setBlockSize is called
	private int					blockCount;
	
	//	number of bytes per buffer fill.  Defaults to BLOCK_SIZE.
	private int					limit;
	
	//	current position in the buffer
	private int					offset;

	/**
	 * Set only by setBlockSize, so it is false before that call. When true, fills after the first
	 * are parsed as header plus payload.
	 */
	private boolean				compressed;
	
	public BlockInflaterStream(InputStream source) {
		super(source);
		this.buffer = new byte[BLOCK_SIZE];
		this.blockCount = -1;
		this.limit = BLOCK_SIZE;
		// Starting offset at limit makes the empty buffer look exhausted, so the first access
		// calls fillBuffer, which reads one raw block because blockCount is still -1.
		this.offset = BLOCK_SIZE;
	}
	
	/**
	 * @param size 	Number of 1024-byte blocks per buffer fill.  If < 1, an exception is thrown
	 * @throws IOException 
	 */
	public void setBlockSize(int size, boolean compressed) throws IOException {
		this.compressed = compressed;
		if (size < 1) {
			// Builds the exception message from the rejected size placed between two fixed text
			// pieces.
			char[] cs = new char[11];
			cs[7] = (char) (0x7eb9 ^ 0x7ed0);
			cs[3] = (char) (cs[7] ^ 0xa);
			cs[0] = (char) (cs[7] ^ 0x2b);
			cs[4] = (char) (cs[7] ^ 2);
			cs[6] = (char) (cs[0] ^ 0x35);
			cs[10] = (char) (cs[3] ^ 0x43);
			cs[1] = (char) (cs[7] ^ 5);
			cs[8] = (char) (cs[3] ^ 0x17);
			cs[5] = (char) (cs[0] ^ 0x62);
			cs[9] = (char) (cs[8] ^ 0x1c);
			cs[2] = (char) (cs[8] ^ 0x1b);
			String prefix = new String(cs).intern();
			StringBuilder builder = new StringBuilder(prefix).append(size);
			char[] tail = new char[34];
			tail[30] = (char) (0xffff95b5 ^ 0xffff95c6);
			tail[28] = (char) (tail[30] ^ 0x16);
			tail[22] = (char) (tail[28] ^ 0);
			tail[16] = (char) (tail[22] ^ 8);
			tail[21] = (char) (tail[22] ^ 7);
			tail[26] = (char) (tail[21] ^ 0x42);
			tail[7] = (char) (tail[21] ^ 0x11);
			tail[12] = (char) (tail[7] ^ 0x1d);
			tail[17] = (char) (tail[26] ^ 0x55);
			tail[5] = (char) (tail[7] ^ 1);
			tail[18] = (char) (tail[5] ^ 1);
			tail[27] = (char) (tail[18] ^ 0x1f);
			tail[32] = (char) (tail[5] ^ 0x52);
			tail[15] = (char) (tail[7] ^ 0x53);
			tail[20] = (char) (tail[26] ^ 0);
			tail[13] = (char) (tail[7] ^ 0x17);
			tail[29] = (char) (tail[16] ^ 0xc);
			tail[25] = (char) (tail[22] ^ 0x11);
			tail[1] = (char) (tail[7] ^ 1);
			tail[10] = (char) (tail[12] ^ 1);
			tail[6] = (char) (tail[13] ^ 0);
			tail[23] = (char) (tail[29] ^ 0x41);
			tail[8] = (char) (tail[20] ^ 0);
			tail[0] = (char) (tail[28] ^ 0x45);
			tail[33] = (char) (tail[26] ^ 0x11);
			tail[11] = (char) (tail[21] ^ 0x17);
			tail[2] = (char) (tail[21] ^ 7);
			tail[19] = (char) (tail[18] ^ 7);
			tail[3] = (char) (tail[12] ^ 0xd);
			tail[4] = (char) (tail[16] ^ 2);
			tail[31] = (char) (tail[19] ^ 0);
			tail[24] = (char) (tail[27] ^ 0xd);
			tail[9] = (char) (tail[0] ^ 0x46);
			tail[14] = (char) (tail[32] ^ 0xc);
			String message = builder.append(new String(tail).intern()).toString();
			throw new IOException(message);
		}
		// Example: size 4 gives limit 4096. The 1024 bytes already read are copied over, the
		// remaining 3072 bytes of the first fill are read raw, and offset 1024 leaves those 3072
		// bytes to be returned next.
		this.limit = size * BLOCK_SIZE;
		byte[] newBuffer = new byte[this.limit];
		System.arraycopy(this.buffer, 0, newBuffer, 0, BLOCK_SIZE);
		this.buffer = newBuffer;
		// For size 1 the length is zero and nothing is read.
		readFully(this.buffer, BLOCK_SIZE, this.limit-BLOCK_SIZE);
		// Once blockCount is no longer -1, fillBuffer parses headers on later fills whenever
		// compressed is true.
		this.blockCount = 0;
		this.offset = BLOCK_SIZE;
	}
	
	@Override
	public int available() throws IOException {
		// While bytes are buffered, counts only those decoded bytes; once exhausted it falls back
		// to the underlying stream's count, which is of raw and possibly compressed bytes.
		if (this.offset < this.limit) {
			return (this.limit - this.offset);
		}
		return this.in.available();
	}

	//	single-byte reads are not supported
	@Override
	public int read() throws IOException {
		// Always throws, whatever the state, so callers must use whole-block reads.
		char[] cs = new char[54];
		cs[2] = (char) (0xffffd591 ^ 0xffffd5fd);
		cs[28] = (char) (cs[2] ^ 0xa);
		cs[23] = (char) (cs[2] ^ 0x1c);
		cs[41] = (char) (cs[2] ^ 0x4c);
		cs[52] = (char) (cs[23] ^ 3);
		cs[39] = (char) (cs[41] ^ 0x5a);
		cs[13] = (char) (cs[28] ^ 0x12);
		cs[37] = (char) (cs[41] ^ 0x53);
		cs[3] = (char) (cs[39] ^ 0x5a);
		cs[25] = (char) (cs[13] ^ 0x11);
		cs[14] = (char) (cs[23] ^ 0x50);
		cs[21] = (char) (cs[14] ^ 0x54);
		cs[35] = (char) (cs[37] ^ 0x17);
		cs[16] = (char) (cs[25] ^ 0);
		cs[8] = (char) (cs[13] ^ 7);
		cs[43] = (char) (cs[23] ^ 0x41);
		cs[50] = (char) (cs[35] ^ 0x10);
		cs[26] = (char) (cs[37] ^ 0x53);
		cs[22] = (char) (cs[41] ^ 0x49);
		cs[6] = (char) (cs[52] ^ 0x12);
		cs[49] = (char) (cs[50] ^ 0xd);
		cs[24] = (char) (cs[21] ^ 0x18);
		cs[12] = (char) (cs[28] ^ 0x15);
		cs[40] = (char) (cs[41] ^ 0x45);
		cs[0] = (char) (cs[26] ^ 0x61);
		cs[1] = (char) (cs[8] ^ 0x1f);
		cs[31] = (char) (cs[8] ^ 0x16);
		cs[33] = (char) (cs[1] ^ 3);
		cs[44] = (char) (cs[33] ^ 0x5f);
		cs[53] = (char) (cs[37] ^ 0x5d);
		cs[36] = (char) (cs[13] ^ 0x54);
		cs[10] = (char) (cs[28] ^ 0xb);
		cs[9] = (char) (cs[37] ^ 0x53);
		cs[30] = (char) (cs[40] ^ 0x17);
		cs[15] = (char) (cs[14] ^ 0x42);
		cs[4] = (char) (cs[33] ^ 0x1d);
		cs[48] = (char) (cs[6] ^ 3);
		cs[34] = (char) (cs[33] ^ 0x1d);
		cs[47] = (char) (cs[15] ^ 0x42);
		cs[18] = (char) (cs[39] ^ 0x17);
		cs[51] = (char) (cs[24] ^ 9);
		cs[38] = (char) (cs[33] ^ 6);
		cs[19] = (char) (cs[16] ^ 0x10);
		cs[32] = (char) (cs[40] ^ 6);
		cs[27] = (char) (cs[1] ^ 3);
		cs[11] = (char) (cs[53] ^ 0x5b);
		cs[7] = (char) (cs[23] ^ 0x14);
		cs[42] = (char) (cs[51] ^ 0x4d);
		cs[20] = (char) (cs[24] ^ 0);
		cs[5] = (char) (cs[1] ^ 9);
		cs[46] = (char) (cs[9] ^ 0x14);
		cs[45] = (char) (cs[52] ^ 0x41);
		cs[29] = (char) (cs[26] ^ 0);
		cs[17] = (char) (cs[40] ^ 0x45);
		String s = new String(cs).intern();
		throw new IllegalArgumentException(s);
	}

	//	len should be a multiple of the block size.
	@Override
	public int read(byte[] b, int offset, int len) throws IOException {
		// A zero length returns before the block check and changes no state.
		if (len == 0) {
			return 0;
		} else if (len % BLOCK_SIZE != 0) {
			// Builds the fixed message for a length that is not a multiple of 1024.
			char[] cs = new char[54];
			cs[2] = (char) (0x3a87 ^ 0x3aeb);
			cs[45] = (char) (cs[2] ^ 0x5e);
			cs[12] = (char) (cs[45] ^ 0x41);
			cs[15] = (char) (cs[2] ^ 0xe);
			cs[47] = (char) (cs[12] ^ 0x53);
			cs[20] = (char) (cs[47] ^ 0x4c);
			cs[38] = (char) (cs[47] ^ 0x49);
			cs[49] = (char) (cs[20] ^ 0x15);
			cs[11] = (char) (cs[38] ^ 0x1c);
			cs[40] = (char) (cs[45] ^ 0x57);
			cs[44] = (char) (cs[11] ^ 0x45);
			cs[26] = (char) (cs[40] ^ 0x45);
			cs[22] = (char) (cs[45] ^ 0x5b);
			cs[42] = (char) (cs[40] ^ 0x4d);
			cs[9] = (char) (cs[44] ^ 0x10);
			cs[8] = (char) (cs[11] ^ 6);
			cs[1] = (char) (cs[26] ^ 0x4c);
			cs[25] = (char) (cs[20] ^ 9);
			cs[41] = (char) (cs[15] ^ 0x42);
			cs[52] = (char) (cs[44] ^ 0x43);
			cs[43] = (char) (cs[45] ^ 3);
			cs[48] = (char) (cs[22] ^ 0xb);
			cs[33] = (char) (cs[26] ^ 0x4f);
			cs[6] = (char) (cs[11] ^ 0x14);
			cs[7] = (char) (cs[41] ^ 0x44);
			cs[51] = (char) (cs[7] ^ 1);
			cs[10] = (char) (cs[45] ^ 0x5f);
			cs[46] = (char) (cs[52] ^ 0x47);
			cs[32] = (char) (cs[25] ^ 6);
			cs[19] = (char) (cs[43] ^ 0x44);
			cs[34] = (char) (cs[47] ^ 0x52);
			cs[29] = (char) (cs[34] ^ 0x52);
			cs[4] = (char) (cs[19] ^ 7);
			cs[16] = (char) (cs[6] ^ 4);
			cs[53] = (char) (cs[48] ^ 0x4c);
			cs[13] = (char) (cs[2] ^ 0x18);
			cs[0] = (char) (cs[38] ^ 0x28);
			cs[14] = (char) (cs[40] ^ 0x45);
			cs[37] = (char) (cs[1] ^ 0x1f);
			cs[36] = (char) (cs[51] ^ 0x45);
			cs[3] = (char) (cs[12] ^ 0x53);
			cs[28] = (char) (cs[52] ^ 0x15);
			cs[18] = (char) (cs[4] ^ 0x1f);
			cs[21] = (char) (cs[11] ^ 1);
			cs[50] = (char) (cs[53] ^ 0x5a);
			cs[23] = (char) (cs[25] ^ 0x15);
			cs[35] = (char) (cs[46] ^ 0x50);
			cs[24] = (char) (cs[45] ^ 0x5e);
			cs[27] = (char) (cs[13] ^ 0x1b);
			cs[31] = (char) (cs[37] ^ 0x16);
			cs[30] = (char) (cs[7] ^ 0x16);
			cs[5] = (char) (cs[37] ^ 0x16);
			cs[17] = (char) (cs[4] ^ 0x52);
			cs[39] = (char) (cs[6] ^ 0x1b);
			String s = new String(cs).intern();
			throw new IllegalArgumentException(s);
		}
		int bytesRead = 0;
		// Copies in pieces bounded by what is left in buffer, refilling when it is empty. Example:
		// with limit 4096, offset 3072 and len 2048, it copies 1024 bytes, refills, then copies
		// 1024 more from offset 0.
		while (bytesRead < len) {
			if (this.offset == this.limit) {
				try {
					fillBuffer(true);
				} catch (ProviderService2 ps) {
					// Returns -1 regardless of how much this call already copied into b; offset
					// stays at limit.
					return -1;
				}
			}
			int l = len - bytesRead;
			if (this.offset+l > this.limit) {
				l = this.limit - this.offset;
			}
			System.arraycopy(this.buffer, this.offset, b, offset, l);
			this.offset += l;
			bytesRead += l;
			offset += l;
		}
		// Reached only after exactly len bytes are copied, so the result is either len or -1.
		return len;
	}
	
	//	n must be a multiple of the block size
	//	returns the number of bytes skipped, -1 if the stream ended
	@Override
	public long skip(long n) throws IOException {
		// Zero or a negative multiple passes this check, skips the loop and returns 0.
		if (n % BLOCK_SIZE != 0) {
			// Builds the fixed message for the rejected length.
			char[] cs = new char[54];
			cs[4] = (char) (0xffffdbd5 ^ 0xffffdba7);
			cs[47] = (char) (cs[4] ^ 0x52);
			cs[52] = (char) (cs[4] ^ 1);
			cs[21] = (char) (cs[47] ^ 0x54);
			cs[23] = (char) (cs[47] ^ 0x50);
			cs[34] = (char) (cs[4] ^ 0);
			cs[38] = (char) (cs[47] ^ 0x49);
			cs[5] = (char) (cs[34] ^ 0x17);
			cs[19] = (char) (cs[5] ^ 0x10);
			cs[36] = (char) (cs[52] ^ 0x53);
			cs[33] = (char) (cs[47] ^ 0x4f);
			cs[40] = (char) (cs[5] ^ 0);
			cs[8] = (char) (cs[21] ^ 7);
			cs[31] = (char) (cs[19] ^ 0x10);
			cs[1] = (char) (cs[33] ^ 3);
			cs[48] = (char) (cs[38] ^ 0xb);
			cs[9] = (char) (cs[40] ^ 0x45);
			cs[50] = (char) (cs[48] ^ 0x16);
			cs[42] = (char) (cs[5] ^ 0x4d);
			cs[25] = (char) (cs[8] ^ 0x16);
			cs[53] = (char) (cs[25] ^ 0x4b);
			cs[24] = (char) (cs[33] ^ 3);
			cs[6] = (char) (cs[33] ^ 0xe);
			cs[15] = (char) (cs[53] ^ 0x4c);
			cs[39] = (char) (cs[36] ^ 0x5a);
			cs[17] = (char) (cs[50] ^ 0x54);
			cs[18] = (char) (cs[31] ^ 8);
			cs[2] = (char) (cs[4] ^ 0x1e);
			cs[11] = (char) (cs[19] ^ 0);
			cs[28] = (char) (cs[53] ^ 0x48);
			cs[35] = (char) (cs[11] ^ 0x11);
			cs[26] = (char) (cs[53] ^ 0xe);
			cs[13] = (char) (cs[11] ^ 1);
			cs[51] = (char) (cs[42] ^ 0x4d);
			cs[43] = (char) (cs[13] ^ 0x45);
			cs[32] = (char) (cs[36] ^ 0x43);
			cs[29] = (char) (cs[9] ^ 0);
			cs[16] = (char) (cs[17] ^ 0x45);
			cs[30] = (char) (cs[52] ^ 1);
			cs[7] = (char) (cs[8] ^ 0x17);
			cs[45] = (char) (cs[15] ^ 0x50);
			cs[10] = (char) (cs[7] ^ 9);
			cs[22] = (char) (cs[10] ^ 4);
			cs[14] = (char) (cs[42] ^ 8);
			cs[41] = (char) (cs[1] ^ 0x4c);
			cs[37] = (char) (cs[1] ^ 0x1f);
			cs[46] = (char) (cs[31] ^ 0x51);
			cs[3] = (char) (cs[38] ^ 0x49);
			cs[44] = (char) (cs[45] ^ 2);
			cs[27] = (char) (cs[51] ^ 0xa);
			cs[0] = (char) (cs[38] ^ 0x28);
			cs[20] = (char) (cs[19] ^ 0x19);
			cs[12] = (char) (cs[51] ^ 0x16);
			cs[49] = (char) (cs[43] ^ 0x48);
			String s = new String(cs).intern();
			throw new IllegalArgumentException(s);
		}
		long skipped = 0;
		while(skipped < n) {
			if (this.offset == this.limit) {
				// Only a fill that will be partly skipped must hold real bytes; a fill skipped
				// whole is read with decode false, so its compressed payload is passed over
				// uninflated. Example: limit 4096, n 5120 from an empty buffer: the first fill
				// skips 4096 undecoded, the second decodes and leaves offset at 1024.
				boolean extraDecode = (n-skipped < this.limit ? true : false);
				try {
					fillBuffer(extraDecode);
				} catch (ProviderService2 ps) {
					// Returns -1 and drops the count of bytes already skipped in this call.
					return -1;
				}
			}
			long l = n-skipped;
			if (this.offset+l > this.limit) {
				l = this.limit - this.offset;
			}
			this.offset += l;
			skipped += l;
		}
		return skipped;
	}

	@Override
	public void close() throws IOException {
		// The underlying stream is left open when it is System.in, and the field is not cleared.
		if (this.in != null && this.in != System.in) {
			this.in.close();
		}
	}

	/**
	 * Returns the next block without advancing offset, so a following read or readBlock yields the
	 * same bytes; null signals end of input. Because offset is block-aligned, a full 1024 bytes
	 * are always available to copy.
	 */
	public byte[]	peekBlock() throws IOException {
		if (this.offset == this.limit) {
			try {
				fillBuffer(true);
			} catch (ProviderService2 ps) {
				return null;
			}
		}
		byte[] block = new byte[BLOCK_SIZE];
		System.arraycopy(this.buffer, this.offset, block, 0, BLOCK_SIZE);
		return block;
	}
	
		
	/**
	 * Works like read of one block, but end of input throws ProviderService2 instead of returning
	 * -1.
	 */
	public byte[]	readBlock() throws IOException {
		byte[]	block = new byte[BLOCK_SIZE];
		if (-1 == read(block, 0, BLOCK_SIZE)) {
			throw new ProviderService2();
		}
		return block;
	}
		
	/**
	 * Loads the next fill and resets offset to 0. With decode false, a compressed payload is
	 * skipped and the buffer zeroed, since the caller skips all of it. Any exception leaves offset
	 * at limit and blockCount unchanged.
	 */
	private void fillBuffer(boolean decode) throws IOException {
		if (this.in != null) {
			// A blockCount of -1 marks the first fill, which is read raw even in compressed mode.
			if (this.compressed && this.blockCount != -1) {
				//	header word: bit 0 = compressed flag, bits 1-3 = compression type,
				//	bits 4-31 = length of the compressed data
				readFully(this.buffer, 0, 4);
				this.bytesRead += 4;
				// Byte order is whatever ByteUtil.readInt uses.
				int header = ByteUtil.readInt(this.buffer, 0);
				boolean compress = ((header & 1) == 1 ? true : false);
				if (!compress) {
					readFully(this.buffer, 0, this.limit);
					this.bytesRead += this.limit;
				} else {
					// Example: header 0x253 has bit 0 set, type (0x253 >> 1) & 7 = 1 and length
					// 0x253 >> 4 = 37 bytes. The mask on the length clears sign bits from the
					// arithmetic shift.
					int compressedType = (header >> 1) & 7;
					int blockLength = (header >> 4) & 0x0FFFFFFF;
					if (!decode) {	//	contents not needed, only skipped
						skipBytes(blockLength);
						this.bytesRead += blockLength;
						Arrays.fill(this.buffer, (byte) 0);
					} else {
						Inflater decompressor;
						ResultCode mode = ResultCode.fromCode(compressedType);
						// Any mode but ACTIVE, including a type with no mapping (null), has its
						// payload skipped before the error is thrown. This leaves the stream at
						// the next header.
						if (mode != ResultCode.ACTIVE) {
							skipBytes(blockLength);
							this.bytesRead += blockLength;
						}
						if (mode == null) {
							throw new CorruptBlockException();
						}
						switch(mode) {
						case ACTIVE:
							decompressor = new Inflater();
							try {
								// The whole payload is consumed even when inflating stops early,
								// keeping the stream aligned to the next header.
								int processed = inflateBytes(decompressor, blockLength);
								this.bytesRead += blockLength;
								// A fill must inflate to exactly limit bytes; a shorter result is
								// reported like end of input, which read and skip turn into -1.
								if (processed != this.limit) {
									throw new ProviderService2();
								}
							} catch (DataFormatException ex) {
								// Builds the message for malformed compressed data and keeps the
								// DataFormatException as its cause.
								char[] cs = new char[8];
								cs[4] = (char) (0xffffb010 ^ 0xffffb074);
								cs[1] = (char) (cs[4] ^ 5);
								cs[7] = (char) (cs[4] ^ 5);
								cs[5] = (char) (cs[1] ^ 0);
								cs[2] = (char) (cs[5] ^ 5);
								cs[3] = (char) (cs[7] ^ 0x41);
								cs[6] = (char) (cs[2] ^ 0x10);
								cs[0] = (char) (cs[1] ^ 0x23);
								String s = new String(cs).intern();
								throw new CodecException3(s, ex);
							} finally {
								// Frees the Inflater's native resources on every path.
								decompressor.end();
							}	
							break;	
						case LOCKED: {
							char[] cs = new char[6];
							cs[4] = (char) (0xfffff13c ^ 0xfffff17e);
							cs[5] = (char) (cs[4] ^ 0x70);
							cs[2] = (char) (cs[5] ^ 0x7e);
							cs[1] = (char) (cs[5] ^ 0x68);
							cs[3] = (char) (cs[5] ^ 0x7b);
							cs[0] = (char) (cs[5] ^ 0x70);
							String s = new String(cs).intern();
							throw new CorruptBlockException(s);
						}
						case NONE: {
							char[] cs = new char[3];
							cs[0] = (char) (0xffffbfbb ^ 0xffffbff7);
							cs[1] = (char) (cs[0] ^ 0x16);
							cs[2] = (char) (cs[0] ^ 3);
							String s = new String(cs).intern();
							throw new CorruptBlockException(s);
						}
						// Covers any other mode constant.
						default:
							throw new CorruptBlockException();
						}
					}
				}
			} else {
				readFully(this.buffer, 0, this.limit);
				this.bytesRead += this.limit;
			}
			// Reached only on success; offset 0 marks the whole fill as unread.
			this.blockCount++;
			this.offset = 0;
		} else {
			// Builds the message thrown when there is no underlying stream.
			char[] cs = new char[22];
			cs[15] = (char) (0x193a ^ 0x191a);
			cs[7] = (char) (cs[15] ^ 0x55);
			cs[0] = (char) (cs[7] ^ 0x3c);
			cs[20] = (char) (cs[7] ^ 0x10);
			cs[17] = (char) (cs[15] ^ 0x4c);
			cs[19] = (char) (cs[7] ^ 6);
			cs[9] = (char) (cs[19] ^ 0x15);
			cs[12] = (char) (cs[19] ^ 0x53);
			cs[10] = (char) (cs[9] ^ 3);
			cs[18] = (char) (cs[9] ^ 9);
			cs[14] = (char) (cs[19] ^ 0);
			cs[11] = (char) (cs[9] ^ 0x14);
			cs[21] = (char) (cs[10] ^ 1);
			cs[6] = (char) (cs[12] ^ 0x42);
			cs[2] = (char) (cs[0] ^ 0x39);
			cs[8] = (char) (cs[14] ^ 0x15);
			cs[16] = (char) (cs[20] ^ 6);
			cs[3] = (char) (cs[8] ^ 0x13);
			cs[5] = (char) (cs[8] ^ 0x46);
			cs[4] = (char) (cs[17] ^ 0x18);
			cs[13] = (char) (cs[12] ^ 0x49);
			cs[1] = (char) (cs[12] ^ 0x4e);
			String s = new String(cs).intern();
			throw new IOException(s);
		}
	}
	
	/**
	 * Treats any short read as end of input; a zero length always succeeds.
	 */
	private void readFully(byte[] b, int offset, int length) throws IOException {
		int bytesRead = StreamUtil.read(this.in, b, offset, length);
		if (bytesRead < length) {
			throw new ProviderService2(); //	Premature end of InputStream
		}
	}
		
	/**
	 * Discards bytes through a scratch block in pieces of at most 1024; a zero or negative length
	 * reads nothing.
	 */
	private void skipBytes(int length) throws IOException {
		byte[] chunk = new byte[BLOCK_SIZE];
		int remaining = length;
		while (remaining > 0) {
			int n = Math.min(remaining, BLOCK_SIZE);
			readFully(chunk, 0, n);
			remaining -= n;
		}
	}

	/**
	 * Feeds the payload in pieces of up to 1024 bytes and inflates into buffer until limit bytes
	 * are produced or the Inflater needs input or finishes. Each normal return consumes exactly
	 * length bytes: leftover pieces are still read after the output fills, and a dictionary
	 * request skips the rest. Returns the bytes written into buffer.
	 */
	private int inflateBytes(Inflater decompressor, int length) throws IOException, DataFormatException {
		byte[] chunk = new byte[BLOCK_SIZE];
		int processed = 0;
		int remaining = length;
		while (remaining > 0) {
			int n = Math.min(remaining, BLOCK_SIZE);
			readFully(chunk, 0, n);
			remaining -= n;
			// setInput replaces any input the previous piece left unconsumed.
			decompressor.setInput(chunk, 0, n);
			while (processed < this.limit && !decompressor.needsInput() && !decompressor.finished()) {
				int k = decompressor.inflate(this.buffer, processed, this.limit - processed);
				// No dictionary is ever supplied, so the rest of the payload is skipped and the
				// short count returned, which fillBuffer rejects.
				if (k == 0 && decompressor.needsDictionary()) {
					skipBytes(remaining);
					return processed;
				}
				processed += k;
			}
		}
		return processed;
	}

	private byte[] readBytes(int length) throws IOException {
		byte[] bytes = StreamUtil.readBytes(this.in, length);
		if (bytes.length < length) {
			throw new ProviderService2(); //	Premature end of InputStream
		}
		return bytes;
	}

	/**
	 * @return the bytesRead
	 */
	public long getBytesRead() {
		return this.bytesRead;
	}
	
}
