/*
 * Streams one archive entry's data through readAt, which advances an internal position until the
 * entry's data length is reached. Unsplit entries are read straight from the seekable channel at
 * the requested offset. Split entries are read from the owner's per-entry list of segment streams,
 * moving to the next segment when one is exhausted or ends early. The constructor rejects entries
 * whose size does not fit in the channel after the data offset.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.util.List;

/**
 * Reads an entry's data from the channel, or from per-segment streams when the entry is split.
 */
public final class SplitArchiveChannel extends RangeInputStream {
  final EntryIterable owner;
  private final StoredEntry entry;
  private final SeekableByteChannel channel;

  /**
   * Bytes delivered so far; compared against the data length to signal end of data.
   */
  private long position;

  /**
   * Index of the segment stream currently being read; it persists across readAt calls.
   */
  private int segmentIndex;

  SplitArchiveChannel(EntryIterable owner, StoredEntry entry, SeekableByteChannel channel)
      throws IOException {
    super(entry.getDataOffset(), entry.getDataLength());
    this.owner = owner;

    // Requires channel size minus entry size to be at least the data offset: for size 1000 and
    // entry size 300, an offset of 700 is accepted and 701 throws.
    if (channel.size() - entry.getSize() >= entry.getDataOffset()) {
      this.entry = entry;
      this.channel = channel;
    } else {
      char[] cs = new char[31];
      cs[16] = (char) (0x6d3d ^ 0x6d59);
      cs[20] = (char) (cs[16] ^ 0x16);
      cs[19] = (char) (cs[16] ^ 5);
      cs[27] = (char) (cs[19] ^ 0x12);
      cs[5] = (char) (cs[20] ^ 0x52);
      cs[30] = (char) (cs[5] ^ 0x45);
      cs[28] = (char) (cs[16] ^ 0xd);
      cs[17] = (char) (cs[20] ^ 1);
      cs[1] = (char) (cs[17] ^ 0x1d);
      cs[26] = (char) (cs[20] ^ 0x52);
      cs[9] = (char) (cs[27] ^ 0x16);
      cs[23] = (char) (cs[20] ^ 0x1b);
      cs[12] = (char) (cs[1] ^ 0x16);
      cs[15] = (char) (cs[9] ^ 0);
      cs[0] = (char) (cs[28] ^ 0xc);
      cs[24] = (char) (cs[27] ^ 5);
      cs[13] = (char) (cs[26] ^ 0x43);
      cs[21] = (char) (cs[17] ^ 0x10);
      cs[4] = (char) (cs[16] ^ 0x1d);
      cs[7] = (char) (cs[4] ^ 0x10);
      cs[3] = (char) (cs[12] ^ 0xa);
      cs[22] = (char) (cs[3] ^ 0x1a);
      cs[6] = (char) (cs[30] ^ 0x16);
      cs[8] = (char) (cs[24] ^ 0xc);
      cs[25] = (char) (cs[24] ^ 0x13);
      cs[2] = (char) (cs[13] ^ 0x17);
      cs[10] = (char) (cs[30] ^ 0x45);
      cs[14] = (char) (cs[25] ^ 0);
      cs[29] = (char) (cs[0] ^ 0x1f);
      cs[18] = (char) (cs[13] ^ 0x43);
      cs[11] = (char) (cs[25] ^ 0);
      String s = new String(cs).intern();
      throw new IOException(s);
    }
  }

  @Override public int readAt(long offset, ByteBuffer dst) throws IOException {
    // Once position reaches the data length every further call returns -1 without reading.
    if (position >= entry.getDataLength()) {
      return -1;
    }

    // Split reads use the buffer limit as the request size and the internal position, ignoring the
    // offset argument; unsplit reads use the offset.
    int actual = entry.isSplit()
            ? readSegment(position, dst, dst.limit())
            : readFromChannel(offset, dst);
    if (actual == -1) {
      // A -1 with a non-empty backing array throws; dst.array() itself throws for buffers without
      // an accessible array.
      if (dst.array().length > 0) {
        char[] cs = new char[21];
        cs[7] = (char) (0xfffffaad ^ 0xfffffac8);
        cs[8] = (char) (cs[7] ^ 1);
        cs[4] = (char) (cs[7] ^ 6);
        cs[0] = (char) (cs[4] ^ 0x37);
        cs[14] = (char) (cs[7] ^ 4);
        cs[13] = (char) (cs[14] ^ 0x41);
        cs[2] = (char) (cs[13] ^ 0x55);
        cs[9] = (char) (cs[7] ^ 0x45);
        cs[5] = (char) (cs[0] ^ 0x35);
        cs[3] = (char) (cs[2] ^ 0x1b);
        cs[11] = (char) (cs[2] ^ 0x34);
        cs[19] = (char) (cs[9] ^ 0x56);
        cs[17] = (char) (cs[11] ^ 0x29);
        cs[10] = (char) (cs[5] ^ 0x35);
        cs[12] = (char) (cs[10] ^ 6);
        cs[20] = (char) (cs[12] ^ 0x37);
        cs[6] = (char) (cs[7] ^ 0x11);
        cs[1] = (char) (cs[10] ^ 0x26);
        cs[18] = (char) (cs[8] ^ 0xd);
        cs[15] = (char) (cs[14] ^ 0x13);
        cs[16] = (char) (cs[7] ^ 6);
        String s = new String(cs).intern();
        throw new IOException(s);
      }
      // Only a zero-length backing array reaches this branch and marks the owner as at end of
      // stream.
      owner.setEndOfStream(true);
    } else {
      // Advances by the bytes read and flips dst so the caller reads from its start up to the
      // filled amount.
      position += actual;
      ((Buffer) dst).flip();
    }
    return actual;
  }

  private int readSegment(long offset, ByteBuffer dst, int requestSize) throws IOException {
    @SuppressWarnings("unchecked")
    List<InputStream> streams = (List<InputStream>) owner.segmentStreams.get(entry.getName());
    if (streams == null || streams.isEmpty()) {
      // With no segment list the entry is read from the channel, translating the relative offset
      // by the data offset.
      return readFromChannel(entry.getDataOffset() + offset, dst);
    } else if (segmentIndex >= streams.size()) {
      return -1;
    }

    InputStream istream = streams.get(segmentIndex);

    // Reads into a temporary array, then copies only the bytes actually read into dst.
    byte[] buffer = new byte[requestSize];
    int actual = istream.read(buffer);

    if (actual != -1) {
      dst.put(buffer, 0, actual);
    }

    if (segmentIndex == streams.size() - 1) {
      // last disk, return any buffer we have read so far
      return actual;
    } else if (actual == -1) {
      // previous disk exhausted and there are more disks
      segmentIndex++;
      // Retries the whole request on the next segment without reading anything more from this one.
      return readSegment(offset, dst, requestSize);
    } else if (actual < requestSize) {
      // current disk ended early: read the rest of the request from the next disk
      // and return what was read here if the next one has nothing
      segmentIndex++;
      int nextActual = readSegment(offset + actual, dst, requestSize - actual);
      if (nextActual == -1) {
        return actual;
      }
      return actual + nextActual;
    } else {
      return actual;
    }
  }

  /**
   * Moves the shared channel's position before reading, so each read sets it explicitly rather
   * than relying on a prior one.
   */
  private int readFromChannel(long offset, ByteBuffer dst) throws IOException {
    channel.position(offset);
    return channel.read(dst);
  }
}
