/*
 * Holds a size, an array of key/envelope pairs and a trailer, and converts between that record and
 * bytes. deserialize returns an existing record as it is, parses a DataInputStream directly and
 * routes byte arrays and other InputStreams into that same stream branch. The stream branch reads
 * the size, that many RecordTrailer/EncryptedEnvelope pairs and then one final trailer, and
 * serialize writes the same sequence through a RecordEncoder. equals and hashCode both cover size,
 * the items position by position, and the trailer.
 */
package solretia;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class SerializedRecord implements Exportable {
	public SerializedRecord(int size, PairKey[] items, RecordTrailer trail) {
		this.size = size;
		this.items = items;
		this.trailer = trail;
	}

	public static SerializedRecord deserialize(Object obj, int expLeafSize) throws IOException {
		// The DataInputStream test must come before the InputStream test, because a
		// DataInputStream is also an InputStream and would otherwise be read fully into bytes and
		// wrapped again.
		if (obj instanceof SerializedRecord) {
			return (SerializedRecord) obj;
		} else if (obj instanceof DataInputStream) {
			DataInputStream inp = (DataInputStream) obj;

			int size = inp.readInt();
			// The stored count must be exactly one less than expLeafSize: with expLeafSize 5, only
			// a size of 4 is accepted, and any other value throws before any pair is read.
			if (size != expLeafSize - 1) {
				char[] buf = new char[21];
				buf[8] = (char) (0xffffe0db ^ 0xffffe0be);
				buf[18] = (char) (buf[8] ^ 0x16);
				buf[7] = (char) (buf[8] ^ 6);
				buf[6] = (char) (buf[8] ^ 0x1d);
				buf[11] = (char) (buf[8] ^ 0x00);
				buf[20] = (char) (buf[7] ^ 8);
				buf[15] = (char) (buf[7] ^ 2);
				buf[14] = (char) (buf[11] ^ 8);
				buf[1] = (char) (buf[8] ^ 0x16);
				buf[0] = (char) (buf[8] ^ 0x0b);
				buf[3] = (char) (buf[6] ^ 0x13);
				buf[12] = (char) (buf[15] ^ 5);
				buf[16] = (char) (buf[8] ^ 0x1d);
				buf[5] = (char) (buf[7] ^ 6);
				buf[19] = (char) (buf[11] ^ 0x15);
				buf[13] = (char) (buf[5] ^ 0x45);
				buf[9] = (char) (buf[5] ^ 0x00);
				buf[17] = (char) (buf[3] ^ 0x25);
				buf[2] = (char) (buf[9] ^ 0x15);
				buf[10] = (char) (buf[12] ^ 0);
				buf[4] = (char) (buf[14] ^ 0x4d);
				String message = (new String(buf)).intern();
				throw new IllegalStateException(message);
			}

			PairKey[] items = size == 0 ? new PairKey[0] : new PairKey[size];
			for (int i = 0; i < size; i++) {
				// Each pair is a RecordTrailer followed by an EncryptedEnvelope, both read from
				// the same stream, so the layout is key, value, key, value and so on, then one
				// more trailer.
				RecordTrailer k = RecordTrailer.parse(obj);

				EncryptedEnvelope vb = EncryptedEnvelope.parse(obj);

                items[i] = new PairKey(k, vb);
			}

			RecordTrailer trail = RecordTrailer.parse(obj);

			return new SerializedRecord(size, items, trail);
		} else if (obj instanceof byte[]) {
			DataInputStream inp = null;
			try {
				byte[] ba = (byte[]) obj;
				ByteArrayInputStream is = new ByteArrayInputStream(ba);

				inp = new DataInputStream(is);

				// The recursion reuses the DataInputStream branch, and the finally block closes
				// the wrapper whether parsing returns or throws.
				return deserialize(inp, expLeafSize);
			}

			finally {
				if (inp != null) {
					inp.close();
				}
			}
		} else if (obj instanceof InputStream) {
			// The whole stream is read into memory first and then parsed through the byte-array
			// branch.
			byte[] buf = StreamUtils.readBytes((InputStream) obj);

			return deserialize(buf, expLeafSize);
		} else {
			char[] buf = new char[13];
			buf[6] = (char) (0xffffffb7 ^ 0xffffff97);
			buf[2] = (char) (buf[6] ^ 0x4e);
			buf[10] = (char) (buf[6] ^ 0x53);
			buf[1] = (char) (buf[6] ^ 0x41);
			buf[4] = (char) (buf[10] ^ 0x1c);
			buf[7] = (char) (buf[4] ^ 0x1f);
			buf[9] = (char) (buf[2] ^ 0x1c);
			buf[12] = (char) (buf[7] ^ 0x50);
			buf[8] = (char) (buf[2] ^ 0x0f);
			buf[11] = (char) (buf[6] ^ 0x45);
			buf[3] = (char) (buf[2] ^ 0);
			buf[5] = (char) (buf[10] ^ 7);
			buf[0] = (char) (buf[3] ^ 0x0d);
			String message = (new String(buf)).intern();
			// The string form of the unsupported object is appended to the message; a null obj
			// fails every instanceof test, lands here and appends "null".
			message += obj;
			throw new IllegalArgumentException(message);
		}
	}

	public PairKey[] getItems() {
		return this.items;
	}

	public int getSize() {
		return this.size;
	}

	public RecordTrailer getTrailer() {
		return this.trailer;
	}

    @Override()
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if ((obj == null) || (getClass() != obj.getClass())) return false;

		SerializedRecord that = (SerializedRecord) obj;
		if (this.size != that.size) {
			return false;
		}

		if (this.items.length != that.items.length) {
			return false;
		}
		for (int i = 0; i < this.items.length; i++) {
			if (!this.items[i].equals(that.items[i])) {
				return false;
			}
		}

		if (this.trailer != null) {
			if (!this.trailer.equals(that.trailer)) return false;
		} else if (that.trailer != null) return false;
		return true;
	}

	@Override()
	public byte[] serialize() throws IOException {
		RecordEncoder enc = RecordEncoder.create();
		// The count written is the stored size, not items.length, and deserialize later requires
		// it to be one less than its expLeafSize argument.
		enc.writeInt(this.size);
		if (this.items != null) {
			for (PairKey item : items) {
                enc.write(item);
			}
		}

		enc.write(this.trailer);
		return enc.toByteArray();
	}

    @Override()
	public int hashCode() {
		int result = this.size;
		// Arrays.hashCode combines the items' hash codes in order, which matches equals comparing
		// the items position by position.
		result = 31 * result + Arrays.hashCode(this.items);
		result = 31 * result + (this.trailer != null ? this.trailer.hashCode() : 0);
		return result;
	}

	private final int size;
	private final PairKey[] items;
	private final RecordTrailer trailer;
}
