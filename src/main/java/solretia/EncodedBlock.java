/*
 * Holds a block made of a leading index value, a header of keyBlockSize bytes and fixed-size
 * entries, built from an EncodedBlockBuilder either by parsing its encoded bytes or from separate
 * fields. The constructor and toByteArray compute the same layout from params: index bytes, then
 * the header, then layers data blocks of dataBlockSize each. A missing params throws
 * NullPointerException; a wrong byte length, an index failing isIndexValid, or a header of the
 * wrong size throws IllegalArgumentException. getHeader returns a copy, while getEntries returns
 * the list itself.
 */
package solretia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EncodedBlock implements ByteEncodable, Exportable {
	/**
	 * Exactly keyBlockSize bytes; zero-filled when the builder gives neither encoded bytes nor a
	 * header.
	 */
	private final byte[] header;
	/**
	 * Serialized in list order, each entry advancing the write offset by dataBlockSize.
	 */
	private final List<BlockEntry> entries;
	/**
	 * Parsed from the first indexSize bytes and written back in that same width.
	 */
	private final long checksum;
	private final BlockParams params;

	EncodedBlock(EncodedBlockBuilder builder) {
		params = builder.params;

		// params fixes every size used below, so a missing one fails at once.
		if (params == null) {
			char[] charArray = new char[14];
			charArray[0] = (char) (0x4818 ^ 0x4868);
			charArray[12] = (char) (charArray[0] ^ 0x1c);
			charArray[10] = (char) (charArray[0] ^ 0x1e);
			charArray[4] = (char) (charArray[12] ^ 0x1);
			charArray[7] = (char) (charArray[10] ^ 0x53);
			charArray[13] = (char) (charArray[12] ^ 0x0);
			charArray[11] = (char) (charArray[4] ^ 0x18);
			charArray[8] = (char) (charArray[12] ^ 0x51);
			charArray[6] = (char) (charArray[8] ^ 0x1d);
			charArray[3] = (char) (charArray[0] ^ 0x11);
			charArray[2] = (char) (charArray[8] ^ 0x4f);
			charArray[9] = (char) (charArray[4] ^ 0x4d);
			charArray[1] = (char) (charArray[8] ^ 0x5c);
			charArray[5] = (char) (charArray[13] ^ 0x1f);
			throw new NullPointerException(new String(charArray).intern());
		} else {
			int keyBlockSize = params.getKeyBlockSize();
			byte[] data = builder.encoded;

			if (data != null) {
				// layout: index bytes, header, then fixed-size entries
				int blockDataLen = params.getBaseParams().getEncoding().getSize();
				// Bytes needed for one bit per unit of height: height 10 gives ceil(1.25) = 2,
				// height 16 gives 2.
				int indexSize = (int) Math.ceil((double) params.getHeight() / 8.0D);
				// Integer division of height by layers; example height 10, layers 2, blockDataLen
				// 67, keyBlockSize 32 gives (5 + 67) * 32 = 2304, so totalSize = 2 + 32 + 2 * 2304
				// = 4642.
				int dataBlockSize = (params.getHeight() / params.getLayers() + blockDataLen) * keyBlockSize;
				int totalSize = indexSize + keyBlockSize + params.getLayers() * dataBlockSize;

				// Only the exact length is accepted, so extra or missing bytes are rejected before
				// anything is read.
				if (data.length != totalSize) {
					char[] charArray = new char[24];
					charArray[19] = (char) (0xffffbdd6 ^ 0xffffbdf6);
					charArray[17] = (char) (charArray[19] ^ 0x4e);
					charArray[16] = (char) (charArray[17] ^ 0x1);
					charArray[14] = (char) (charArray[17] ^ 0x19);
					charArray[3] = (char) (charArray[14] ^ 0x19);
					charArray[5] = (char) (charArray[19] ^ 0x54);
					charArray[12] = (char) (charArray[19] ^ 0x53);
					charArray[6] = (char) (charArray[3] ^ 0x1b);
					charArray[13] = (char) (charArray[6] ^ 0x55);
					charArray[7] = (char) (charArray[3] ^ 0x1c);
					charArray[4] = (char) (charArray[14] ^ 0x16);
					charArray[23] = (char) (charArray[14] ^ 0x12);
					charArray[2] = (char) (charArray[19] ^ 0x47);
					charArray[15] = (char) (charArray[4] ^ 0x13);
					charArray[22] = (char) (charArray[23] ^ 0x1f);
					charArray[18] = (char) (charArray[12] ^ 0x14);
					charArray[21] = (char) (charArray[2] ^ 0xe);
					charArray[11] = (char) (charArray[4] ^ 0x0);
					charArray[8] = (char) (charArray[12] ^ 0x16);
					charArray[1] = (char) (charArray[3] ^ 0x7);
					charArray[9] = (char) (charArray[22] ^ 0x5a);
					charArray[0] = (char) (charArray[12] ^ 0x0);
					charArray[20] = (char) (charArray[17] ^ 0x1d);
					charArray[10] = (char) (charArray[7] ^ 0x1a);
					throw new IllegalArgumentException(new String(charArray).intern());
				} else {
					checksum = ArrayUtils.bytesToLong(data, 0, indexSize);
					// The parsed value must pass isIndexValid for this height.
					if (!ArrayUtils.isIndexValid(params.getHeight(), this.checksum)) {
						char[] charArray = new char[19];
						charArray[4] = (char) (0x4d82 ^ 0x4dfa);
						charArray[13] = (char) (charArray[4] ^ 0x1a);
						charArray[11] = (char) (charArray[4] ^ 0x1e);
						charArray[8] = (char) (charArray[13] ^ 0x16);
						charArray[17] = (char) (charArray[11] ^ 0x2);
						charArray[3] = (char) (charArray[17] ^ 0x1);
						charArray[9] = (char) (charArray[8] ^ 0x54);
						charArray[7] = (char) (charArray[11] ^ 0x13);
						charArray[2] = (char) (charArray[7] ^ 0x11);
						charArray[10] = (char) (charArray[11] ^ 0x9);
						charArray[12] = (char) (charArray[10] ^ 0x4f);
						charArray[18] = (char) (charArray[10] ^ 0x1c);
						charArray[1] = (char) (charArray[4] ^ 0x16);
						charArray[6] = (char) (charArray[18] ^ 0x1c);
						charArray[16] = (char) (charArray[8] ^ 0x1a);
						charArray[5] = (char) (charArray[12] ^ 0x0);
						charArray[15] = (char) (charArray[6] ^ 0x1a);
						charArray[14] = (char) (charArray[16] ^ 0x1);
						charArray[0] = (char) (charArray[11] ^ 0xf);
						throw new IllegalArgumentException(new String(charArray).intern());
					} else {
						int blockIndex = 0 + indexSize;
						header = ArrayUtils.extract(data, blockIndex, keyBlockSize);
						blockIndex += keyBlockSize;

						entries = new ArrayList<BlockEntry>();
						// After the exact-length check, the bytes left are layers * dataBlockSize,
						// so the loop runs once per layer.
						while (blockIndex < data.length) {
							KeyParams4 keyParams = params.getKeyParams();
							// A fresh builder per entry parses that entry's dataBlockSize slice
							// with the key params.
							RequestBuilder14 requestBuilder = new RequestBuilder14(keyParams);
							entries.add(requestBuilder.setData(ArrayUtils.extract(data, blockIndex, dataBlockSize)).build());
							blockIndex += dataBlockSize;
						}
					}
				}
			} else {
				// Builder path: the value is taken as given, without the isIndexValid check used
				// when parsing.
				checksum = builder.checksum;
				byte[] headerBytes = builder.header;
				if (headerBytes != null) {
					// A supplied header must be exactly keyBlockSize bytes.
					if (headerBytes.length != keyBlockSize) {
						char[] charArray = new char[50];
						charArray[9] = (char) (0xffffdab9 ^ 0xffffdad8);
						charArray[31] = (char) (charArray[9] ^ 0xd);
						charArray[26] = (char) (charArray[9] ^ 0x41);
						charArray[0] = (char) (charArray[9] ^ 0x12);
						charArray[41] = (char) (charArray[0] ^ 0x1c);
						charArray[49] = (char) (charArray[0] ^ 0x7);
						charArray[4] = (char) (charArray[41] ^ 0x4f);
						charArray[2] = (char) (charArray[41] ^ 0x15);
						charArray[6] = (char) (charArray[4] ^ 0x46);
						charArray[48] = (char) (charArray[49] ^ 0x7);
						charArray[36] = (char) (charArray[4] ^ 0x53);
						charArray[20] = (char) (charArray[49] ^ 0x54);
						charArray[42] = (char) (charArray[20] ^ 0x46);
						charArray[10] = (char) (charArray[41] ^ 0x1);
						charArray[39] = (char) (charArray[49] ^ 0x11);
						charArray[25] = (char) (charArray[0] ^ 0x16);
						charArray[27] = (char) (charArray[6] ^ 0x3);
						charArray[19] = (char) (charArray[36] ^ 0x0);
						charArray[15] = (char) (charArray[4] ^ 0x4e);
						charArray[30] = (char) (charArray[36] ^ 0x12);
						charArray[18] = (char) (charArray[9] ^ 0x5);
						charArray[8] = (char) (charArray[31] ^ 0x1e);
						charArray[47] = (char) (charArray[9] ^ 0x4);
						charArray[45] = (char) (charArray[31] ^ 0x5);
						charArray[13] = (char) (charArray[10] ^ 0x3);
						charArray[12] = (char) (charArray[6] ^ 0x9);
						charArray[7] = (char) (charArray[0] ^ 0x53);
						charArray[11] = (char) (charArray[10] ^ 0xa);
						charArray[35] = (char) (charArray[6] ^ 0x46);
						charArray[38] = (char) (charArray[11] ^ 0x1e);
						charArray[37] = (char) (charArray[10] ^ 0x7);
						charArray[40] = (char) (charArray[45] ^ 0x49);
						charArray[5] = (char) (charArray[11] ^ 0xb);
						charArray[44] = (char) (charArray[9] ^ 0x5);
						charArray[3] = (char) (charArray[4] ^ 0x45);
						charArray[33] = (char) (charArray[8] ^ 0x6);
						charArray[21] = (char) (charArray[4] ^ 0x54);
						charArray[17] = (char) (charArray[3] ^ 0x0);
						charArray[29] = (char) (charArray[19] ^ 0x6);
						charArray[28] = (char) (charArray[15] ^ 0x1f);
						charArray[22] = (char) (charArray[26] ^ 0x4f);
						charArray[34] = (char) (charArray[8] ^ 0x1d);
						charArray[23] = (char) (charArray[2] ^ 0x5a);
						charArray[1] = (char) (charArray[21] ^ 0x1d);
						charArray[16] = (char) (charArray[1] ^ 0xc);
						charArray[43] = (char) (charArray[28] ^ 0x51);
						charArray[14] = (char) (charArray[39] ^ 0x45);
						charArray[24] = (char) (charArray[13] ^ 0xf);
						charArray[46] = (char) (charArray[0] ^ 0x14);
						charArray[32] = (char) (charArray[45] ^ 0x49);
						throw new IllegalArgumentException(new String(charArray).intern());
					}

					// Stored as given, so the array is shared with the builder; getHeader copies
					// on the way out.
					header = headerBytes;
				} else {
					header = new byte[keyBlockSize];
				}

				List entryList = builder.entries;
				// A null list becomes an empty one; a supplied list is kept as is, not copied.
				if (entryList == null) {
					entryList = new ArrayList();
				}

				entries = entryList;
			}

		}
	}

	/**
	 * The internal list itself, so changes made through it change this block.
	 */
	public List<BlockEntry> getEntries() {
        return entries;
    }

	public byte[] getHeader() {
        return ArrayUtils.copy(header);
    }

	public long getChecksum() {
        return checksum;
    }

	@Override
	public byte[] getEncoded() throws IOException {
        return toByteArray();
    }

	@Override
	public byte[] toByteArray() {
		// Sizes are recomputed the same way as in the constructor, so serialized output has the
		// layout that parsing expects.
		int keyBlockSize = params.getKeyBlockSize();
		int blockDataLen = params.getBaseParams().getEncoding().getSize();
		int indexSize = (int) Math.ceil((double) params.getHeight() / 8.0D);
		int dataBlockSize = (params.getHeight() / params.getLayers() + blockDataLen) * keyBlockSize;
		int totalSize = indexSize + keyBlockSize + params.getLayers() * dataBlockSize;
		byte[] result = new byte[totalSize];
		// The index value occupies the first indexSize bytes.
		byte[] checksumBytes = ArrayUtils.longToBytes(checksum, indexSize);
		ArrayUtils.copyInto(result, checksumBytes, 0);
		int offset = 0 + indexSize;
		ArrayUtils.copyInto(result, header, offset);
		offset += keyBlockSize;

		// With fewer entries than layers, the tail of result stays zero.
		for (BlockEntry entry : entries) {
			ArrayUtils.copyInto(result, entry.toByteArray(), offset);
			offset += dataBlockSize;
		}

		return result;
	}
}
