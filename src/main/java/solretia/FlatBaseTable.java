package solretia;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

/**
 * Base of the generated flat tables (FlatTable): the served flatbuffers Table under the names its
 * subclasses call, with the buffer and the table's position kept where they read them.
 */
public class FlatBaseTable extends Table {
  protected ByteBuffer buffer;
  protected int bufferPosition;

  protected void reset(int position, ByteBuffer bb) {
    __reset(position, bb);
    buffer = bb;
    bufferPosition = bb != null ? position : 0;
  }

  /** Offset of the field in vtable slot vtableOffset from the table start, 0 when absent. */
  protected int fieldOffset(int vtableOffset) {
    return __offset(vtableOffset);
  }

  protected int vectorStart(int offset) {
    return __vector(offset);
  }

  protected int vectorLength(int offset) {
    return __vector_len(offset);
  }

  protected ByteBuffer vectorAsByteBuffer(int vtableOffset, int elemSize) {
    return __vector_as_bytebuffer(vtableOffset, elemSize);
  }

  protected ByteBuffer vectorInByteBuffer(ByteBuffer bb, int vtableOffset, int elemSize) {
    return __vector_in_bytebuffer(bb, vtableOffset, elemSize);
  }
}
