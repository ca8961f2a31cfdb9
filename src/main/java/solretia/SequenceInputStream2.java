package solretia;

import java.io.IOException;
import java.io.InputStream;

// Reads the streams of a sequence of chunks one after another as a single stream.
public class SequenceInputStream2 extends InputStream
{
  // The input stream we are currently reading from
  private InputStream stream;

  // The stream chunk from which the current input stream originates
  private StreamChunk current;

  // Indication whether this is the first input stream in the sequence
  private boolean first = true;

  // Code reported by the last chunk that was read to its end.
  private int errorCode = 0;

  // The iterator from which we get additional input streams
  private final ChunkIterator source;

  // true if a non-zero code at the end of the sequence raises an IOException.
  private final boolean strict;

  // Constructs a new input stream that reads the chunks delivered by source.
  SequenceInputStream2 (ChunkIterator source, boolean strict)
  {
    this.source = source;
    this.strict = strict;
  }

  // Fetches the next input stream.

  private StreamChunk nextChunk() throws IOException
  {
    // fetchNext yields null at the end of the sequence, a StreamChunk for the next part, or any
    // other object, which is rejected.
    Object value = source.fetchNext();

    if (value == null) {
      // In strict mode a non-zero code from the last chunk read to its end fails the read at the
      // end of the sequence, and the code is appended to the message. Otherwise the end is
      // reported normally.
      if (strict && errorCode != 0) {
        char[] cs = new char[53];
        cs[26] = (char) (0xffffd2eb ^ 0xffffd298);
        cs[48] = (char) (cs[26] ^ 0x1a);
        cs[44] = (char) (cs[26] ^ 3);
        cs[52] = (char) (cs[48] ^ 0x49);
        cs[43] = (char) (cs[26] ^ 0x53);
        cs[35] = (char) (cs[48] ^ 0x1c);
        cs[15] = (char) (cs[35] ^ 0x14);
        cs[9] = (char) (cs[26] ^ 0x1c);
        cs[10] = (char) (cs[15] ^ 2);
        cs[39] = (char) (cs[35] ^ 0x1a);
        cs[7] = (char) (cs[26] ^ 0x17);
        cs[6] = (char) (cs[7] ^ 1);
        cs[0] = (char) (cs[35] ^ 0x10);
        cs[25] = (char) (cs[26] ^ 7);
        cs[50] = (char) (cs[6] ^ 0x16);
        cs[49] = (char) (cs[0] ^ 0x11);
        cs[37] = (char) (cs[52] ^ 0);
        cs[47] = (char) (cs[52] ^ 0x62);
        cs[21] = (char) (cs[37] ^ 0x44);
        cs[1] = (char) (cs[15] ^ 0x19);
        cs[14] = (char) (cs[52] ^ 0xd);
        cs[5] = (char) (cs[14] ^ 0x59);
        cs[29] = (char) (cs[50] ^ 0x1a);
        cs[30] = (char) (cs[52] ^ 0x4e);
        cs[42] = (char) (cs[0] ^ 1);
        cs[38] = (char) (cs[50] ^ 0x15);
        cs[8] = (char) (cs[50] ^ 0x53);
        cs[33] = (char) (cs[52] ^ 0);
        cs[32] = (char) (cs[21] ^ 0x48);
        cs[23] = (char) (cs[1] ^ 0x1a);
        cs[16] = (char) (cs[47] ^ 0x2e);
        cs[3] = (char) (cs[33] ^ 0x45);
        cs[28] = (char) (cs[14] ^ 0x5f);
        cs[41] = (char) (cs[35] ^ 0x1b);
        cs[22] = (char) (cs[50] ^ 0x53);
        cs[2] = (char) (cs[44] ^ 0);
        cs[18] = (char) (cs[5] ^ 0x13);
        cs[19] = (char) (cs[42] ^ 0xa);
        cs[46] = (char) (cs[8] ^ 0x44);
        cs[40] = (char) (cs[30] ^ 0x1b);
        cs[11] = (char) (cs[33] ^ 0x54);
        cs[36] = (char) (cs[2] ^ 4);
        cs[27] = (char) (cs[8] ^ 0x54);
        cs[31] = (char) (cs[7] ^ 3);
        cs[45] = (char) (cs[41] ^ 0xf);
        cs[20] = (char) (cs[30] ^ 0xb);
        cs[34] = (char) (cs[50] ^ 0x11);
        cs[51] = (char) (cs[40] ^ 0x4f);
        cs[24] = (char) (cs[20] ^ 0xc);
        cs[12] = (char) (cs[22] ^ 0x45);
        cs[13] = (char) (cs[24] ^ 0x1d);
        cs[4] = (char) (cs[49] ^ 0x17);
        cs[17] = (char) (cs[51] ^ 0x53);
        String message = new String(cs).intern();
        throw new IOException(message + errorCode);
      }
      else {
        // Callers turn null into -1, the end-of-stream result.
        return null;
      }
    } else if (value instanceof StreamChunk) {
      // This is what we expect.
      if (errorCode == 0) {
        // A further chunk is handed out only while the previous chunk ended with code zero. A
        // non-zero code stops the sequence before the next chunk opens, whether or not strict is
        // set.
        return (StreamChunk)value;
      }
      else {
        char[] cs = new char[47];
        cs[26] = (char) (0xffffc0ab ^ 0xffffc0d9);
        cs[0] = (char) (cs[26] ^ 0x1d);
        cs[11] = (char) (cs[26] ^ 1);
        cs[39] = (char) (cs[0] ^ 0x4f);
        cs[20] = (char) (cs[39] ^ 0);
        cs[45] = (char) (cs[11] ^ 0x1d);
        cs[18] = (char) (cs[39] ^ 0x45);
        cs[8] = (char) (cs[45] ^ 0x4e);
        cs[30] = (char) (cs[18] ^ 0x45);
        cs[46] = (char) (cs[8] ^ 0x47);
        cs[43] = (char) (cs[0] ^ 0xb);
        cs[13] = (char) (cs[30] ^ 0);
        cs[15] = (char) (cs[8] ^ 0x45);
        cs[7] = (char) (cs[30] ^ 0x45);
        cs[14] = (char) (cs[46] ^ 9);
        cs[6] = (char) (cs[0] ^ 7);
        cs[22] = (char) (cs[11] ^ 0x1a);
        cs[2] = (char) (cs[43] ^ 8);
        cs[36] = (char) (cs[43] ^ 5);
        cs[4] = (char) (cs[43] ^ 0x44);
        cs[35] = (char) (cs[30] ^ 0x48);
        cs[34] = (char) (cs[35] ^ 0x48);
        cs[25] = (char) (cs[18] ^ 0x11);
        cs[1] = (char) (cs[18] ^ 0xb);
        cs[17] = (char) (cs[7] ^ 0x11);
        cs[33] = (char) (cs[30] ^ 0x4e);
        cs[3] = (char) (cs[11] ^ 0xa);
        cs[38] = (char) (cs[6] ^ 0xd);
        cs[5] = (char) (cs[13] ^ 0x54);
        cs[23] = (char) (cs[6] ^ 0x1c);
        cs[28] = (char) (cs[20] ^ 0x4e);
        cs[12] = (char) (cs[23] ^ 0);
        cs[10] = (char) (cs[1] ^ 0xf);
        cs[41] = (char) (cs[1] ^ 0xf);
        cs[21] = (char) (cs[45] ^ 0xc);
        cs[19] = (char) (cs[12] ^ 0x10);
        cs[16] = (char) (cs[20] ^ 0x53);
        cs[24] = (char) (cs[14] ^ 0x1d);
        cs[42] = (char) (cs[36] ^ 5);
        cs[9] = (char) (cs[8] ^ 0x4c);
        cs[31] = (char) (cs[17] ^ 0x17);
        cs[27] = (char) (cs[42] ^ 0xd);
        cs[32] = (char) (cs[31] ^ 2);
        cs[29] = (char) (cs[36] ^ 6);
        cs[40] = (char) (cs[46] ^ 0x17);
        cs[37] = (char) (cs[24] ^ 5);
        cs[44] = (char) (cs[20] ^ 0x49);
        String message = new String(cs).intern();
        throw new IOException(message);
      }
    } else {
      // The object has an unexpected type.
      char[] cs = new char[28];
      cs[8] = (char) (0xffff8fbe ^ 0xffff8fd1);
      cs[12] = (char) (cs[8] ^ 0xc);
      cs[7] = (char) (cs[12] ^ 0x43);
      cs[23] = (char) (cs[8] ^ 0x1d);
      cs[2] = (char) (cs[12] ^ 8);
      cs[24] = (char) (cs[2] ^ 0xe);
      cs[0] = (char) (cs[7] ^ 0x55);
      cs[17] = (char) (cs[12] ^ 0);
      cs[3] = (char) (cs[8] ^ 1);
      cs[4] = (char) (cs[17] ^ 0xc);
      cs[9] = (char) (cs[4] ^ 0xd);
      cs[16] = (char) (cs[12] ^ 0xd);
      cs[22] = (char) (cs[16] ^ 0xb);
      cs[13] = (char) (cs[22] ^ 0x11);
      cs[26] = (char) (cs[7] ^ 0x1a);
      cs[15] = (char) (cs[9] ^ 7);
      cs[1] = (char) (cs[16] ^ 0);
      cs[27] = (char) (cs[7] ^ 0);
      cs[10] = (char) (cs[24] ^ 0xf);
      cs[25] = (char) (cs[27] ^ 0x44);
      cs[6] = (char) (cs[13] ^ 0x1a);
      cs[19] = (char) (cs[12] ^ 0x16);
      cs[18] = (char) (cs[16] ^ 1);
      cs[20] = (char) (cs[9] ^ 0xc);
      cs[11] = (char) (cs[2] ^ 0xe);
      cs[14] = (char) (cs[17] ^ 0x43);
      cs[5] = (char) (cs[16] ^ 0x19);
      cs[21] = (char) (cs[1] ^ 0x1a);
      String message = new String(cs).intern();
      // The message ends with the runtime class of the unexpected object.
      throw new IOException(message + value.getClass());
    }
  }

  // Returns the code reported by the last chunk that was read to its end.
  int getErrorCode()
  {
    // Zero until a chunk is read to its end. Each later chunk's code then replaces it, so only the
    // latest is kept.
    return errorCode;
  }

  // Reads one byte of data from the current sequence of streams.
  @Override
  public int read() throws IOException
  {
    // first tells "not started" apart from "exhausted". Once the sequence has ended, stream is
    // null and first is false, so later reads return -1 without asking the source again.
    if (stream == null) {
      if (!first) {
        return -1;
      }
      current = nextChunk();
      if (current == null) {
        return -1;
      }
      // Cleared only after a chunk was obtained. If the very first fetch returned null, first
      // stays true and the next read asks the source again.
      first = false;
      stream = current.openStream();
    }
    int ret;
    for (;;) {
      // End of a chunk's stream moves to the next chunk inside this loop, so empty chunks are
      // skipped without returning -1 early.
      ret = stream.read();
      if (ret >= 0) {
        break;
      }
      // The code is stored before fetching the next chunk because nextChunk checks it.
      errorCode = current.getCode();
      stream.close();
      current = nextChunk();
      if (current == null) {
        stream = null;
        return -1;
      }
      stream = current.openStream();
    }
    return ret;
  }

  // Reads _pLen bytes of data from the current sequence of streams.
  @Override
  public int read (byte[] _pBuffer, int _pOff, int _pLen)
    throws IOException
  {
    if (stream == null) {
      if (!first) {
        return -1;
      }
      current = nextChunk();
      if (current == null) {
        return -1;
      }
      first = false;
      stream = current.openStream();
    }
    int ret = 0;
    for (;;) {
      // Reads into the unfilled rest of the buffer. Example: _pLen 10, and the first chunk yields
      // 4, so the next call reads at _pOff+4 for 6 bytes.
      int len = stream.read (_pBuffer, _pOff+ret, _pLen-ret);
      if (len >= 0) {
        // Reading was successful, increase the offset by the number of read bytes.
        ret += len;
        // The loop ends only when _pLen bytes are gathered or the sequence ends. A short read from
        // one chunk does not return early. With _pLen 0 the first read returns 0 and 0 is
        // returned.
        if (ret == _pLen) {
          // All requested bytes have been read, so return.
          break;
        }
        // _pLen was greater than the length of the current chunk.
        // We must continue reading with the next chunk.
      } else {
        errorCode = current.getCode();
        stream.close();
        current = nextChunk();
        if (current == null) {
          stream = null;
          // Bytes already gathered in this call are returned first; -1 only when this call got
          // none.
          return (ret >= 1 ? ret : -1);
        }
        stream = current.openStream();
      }
    }
    return ret;
  }

  // Closes the input stream that is currently being read.
  @Override
  public void close() throws IOException
  {
    if (stream != null) {
      stream.close();
      stream = null;
    }
  }
}
