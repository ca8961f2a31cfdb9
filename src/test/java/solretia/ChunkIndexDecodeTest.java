package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;

import org.junit.Test;
import org.tukaani.xz.MemoryLimitException;
import org.tukaani.xz.SeekableInputStream;

/** The index copy (ChunkIndex) read from bytes, and the cursor (Cursor4) walking its entries. */
public class ChunkIndexDecodeTest {

	/** A seekable stream over a byte array, as the served xz reader hands the index decoder. */
	private static final class BytesSeekable extends SeekableInputStream {
		private final byte[] data;
		private int pos;
		BytesSeekable(byte[] data) { this.data = data; }
		@Override public int read() { return pos < data.length ? data[pos++] & 0xff : -1; }
		@Override public long length() { return data.length; }
		@Override public long position() { return pos; }
		@Override public void seek(long p) { pos = (int) p; }
	}

	/** Index bytes: indicator, count, (unpadded, uncompressed) pairs, zero padding to 4, CRC32 little-endian. */
	private static byte[] index(int[][] entries, boolean breakCrc) {
		return index(entries, breakCrc, 0);
	}

	private static byte[] index(int[][] entries, boolean breakCrc, int pad) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(0);
		out.write(entries.length);
		for (int[] e : entries) { out.write(e[0]); out.write(e[1]); }
		while (out.size() % 4 != 0) out.write(pad);
		CRC32 crc = new CRC32();
		crc.update(out.toByteArray());
		long v = crc.getValue() ^ (breakCrc ? 1 : 0);
		for (int i = 0; i < 4; i++) out.write((int) (v >>> (8 * i)) & 0xff);
		return out.toByteArray();
	}

	private static ChunkIndex decode(byte[] bytes, int limit) throws IOException {
		return decode(bytes, bytes.length, limit);
	}

	private static ChunkIndex decode(byte[] bytes, long indexSize, int limit) throws IOException {
		PendingMarker marker = new PendingMarker();
		marker.timestamp = indexSize;
		return new ChunkIndex(new BytesSeekable(bytes), marker, 0, limit);
	}

	@Test
	public void entriesGiveAlignedOffsetsAndOwnSizes() throws IOException {
		ChunkIndex idx = decode(index(new int[][] {{10, 20}, {7, 5}}, false), -1);
		assertEquals(2, idx.getSize());
		assertEquals(25, idx.getLength());
		assertEquals(20, idx.getMaxEnd());

		Cursor4 c = new Cursor4(idx);
		assertTrue(c.hasNext());
		c.advance();
		assertEquals(0, c.index);
		assertEquals(12, c.lastRead);   // data starts after the 12-byte header
		assertEquals(10, c.lastMark);
		assertEquals(20, c.lastSeen);
		c.advance();
		assertEquals(24, c.lastRead);   // 12 + first entry (10) padded to 12
		assertEquals(20, c.lastWrite);
		assertEquals(7, c.lastMark);
		assertEquals(5, c.lastSeen);
		assertFalse(c.hasNext());

		Cursor4 f = new Cursor4(idx);
		idx.findEntry(f, 19);
		assertEquals(0, f.index);
		idx.findEntry(f, 20);
		assertEquals(1, f.index);
		assertFalse(idx.containsOffset(25));
	}

	@Test
	public void chainedIndexContinuesNumberingAndOffsets() throws IOException {
		ChunkIndex first = decode(index(new int[][] {{10, 20}, {7, 5}}, false), -1);
		ChunkIndex next = decode(index(new int[][] {{4, 9}}, false), -1);
		next.chainFrom(first);
		assertFalse(next.containsIndex(1));
		assertTrue(next.containsIndex(2));
		assertTrue(next.containsOffset(25));
		Cursor4 c = new Cursor4(next);
		next.fillEntry(c, 2);
		assertEquals(25, c.lastWrite);
		assertEquals(first.getTotalSize() + 12, c.lastRead);
	}

	@Test
	public void countOverLimitIsRefusedBeforeReading() throws IOException {
		try {
			decode(index(new int[][] {{10, 20}}, false), 0);
			fail();
		} catch (MemoryLimitException e) {
			assertEquals(2, e.getMemoryNeeded());
			assertEquals(0, e.getMemoryLimit());
		}
		assertEquals(2, decode(index(new int[][] {{10, 20}}, false), 2).getCount());
	}

	@Test
	public void corruptIndexIsRefused() throws IOException {
		byte[] badCrc = index(new int[][] {{10, 20}}, true);
		byte[] badIndicator = index(new int[][] {{10, 20}}, false);
		badIndicator[0] = 1;
		byte[] badPadding = index(new int[][] {{10, 20}, {7, 5}}, false, 1); // CRC matches, padding not zero
		for (byte[] b : new byte[][] {badCrc, badIndicator, badPadding}) {
			try {
				decode(b, -1);
				fail();
			} catch (ReactiveDefaultException expected) {
			}
		}
		// The stream ends inside the entries: the end of input is reported as a corrupt index too.
		byte[] whole = index(new int[][] {{10, 20}, {7, 5}}, false);
		try {
			decode(java.util.Arrays.copyOf(whole, 4), whole.length, -1);
			fail();
		} catch (ReactiveDefaultException expected) {
		}
	}
}
