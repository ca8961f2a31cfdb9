package solretia;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FrameBuffer {
  /** Frame length marker meaning the real size follows as a separate int. */
  private static final int UNFINISHED_FRAME = 65535;

  /**
   * Collects the frame body until it is written out.
   */
  final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

  final DataOutputStream bufferStream = new DataOutputStream(buffer);

  private final int id;

  private final DataOutputStream out;

  FrameBuffer(int id, DataOutputStream out) {
    this.id = id;
    this.out = out;
  }

  /**
   * Flush the buffer and write it, preceded by its header, to the wrapped output stream
   * @throws IOException if writing to the wrapped stream fails
   */
  void writeFrame() throws IOException {
    // Pushes pending bytes into the buffer before its size is read.
    bufferStream.flush();
    int bufferSize = buffer.size();
    // Sizes from 65535 up put the marker in the low 16 bits and write the size as a second int; id
    // 3 with 70000 bytes gives header 0x0003FFFF then 70000, with 100 bytes gives 0x00030064.
    int frameLength = (bufferSize >= UNFINISHED_FRAME) ? UNFINISHED_FRAME : bufferSize;
    int header = id << 16 | frameLength;
    out.writeInt(header);
    if (bufferSize >= UNFINISHED_FRAME) {
      out.writeInt(bufferSize);
    }

    // The buffer is not reset, so another call writes these bytes again.
    buffer.writeTo(out);
  }
}
