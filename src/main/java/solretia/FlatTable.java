/*
 * Reads and writes one FlatBuffers table of seven fields: a version int, an enabled bool, four
 * shorts (width, height, depth, weight) and an int vector of items. Getters look up each field
 * through its vtable slot (4, 6, ... 16, that is 4 + 2 × field index) and return 0, false or null
 * when the field is absent. The static writers use the matching indices 0 to 6 on a
 * FlatBufferBuilder. A table is built by creating the items vector first, then calling startTable,
 * the add methods and endTable.
 */
package solretia;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("unused")
public final class FlatTable extends FlatBaseTable {
  public static void register() {
    Constants.FLATBUFFERS_25_2_10();
  }

  public static FlatTable getRootAs(ByteBuffer _bb) {
    return init(_bb, new FlatTable());
  }

  public static FlatTable init(ByteBuffer _bb, FlatTable obj) {
    // Sets the caller's buffer to little-endian, as FlatBuffers requires; the root is the int
    // offset stored at the current position added to that position.
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return (obj.moveTo(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  public void initAt(int item, ByteBuffer _bb) {
    reset(item, _bb);
  }

  public FlatTable moveTo(int item, ByteBuffer _bb) {
    initAt(item, _bb);
    return this;
  }

  public int getVersion() {
    int o = fieldOffset(4);
    return o != 0 ? buffer.getInt(o + bufferPosition) : 0;
  }

  public boolean isEnabled() {
    int o = fieldOffset(6);
    return o != 0
            ? 0 != buffer.get(o + bufferPosition)
            : false;
  }

  public short getWidth() {
    int o = fieldOffset(8);
    return o != 0 ? buffer.getShort(o + bufferPosition) : 0;
  }

  public short getHeight() {
    int o = fieldOffset(10);
    return o != 0 ? buffer.getShort(o + bufferPosition) : 0;
  }

  public short getDepth() {
    int o = fieldOffset(12);
    return o != 0 ? buffer.getShort(o + bufferPosition) : 0;
  }

  public short getWeight() {
    int o = fieldOffset(14);
    return o != 0 ? buffer.getShort(o + bufferPosition) : 0;
  }

  /**
   * j is not checked against getItemsLength; each element sits 4 bytes after the previous one from
   * vectorStart.
   */
  public int getItem(int j) {
    int o = fieldOffset(16);
    return o != 0 ? buffer.getInt(vectorStart(o) + j * 4) : 0;
  }

  public int getItemsLength() {
    int o = fieldOffset(16);
    return o != 0 ? vectorLength(o) : 0;
  }

  public IntVectorAccessor getItems() {
    return getItems(new IntVectorAccessor());
  }

  public IntVectorAccessor getItems(IntVectorAccessor obj) {
    int o = fieldOffset(16);
    // null when the table has no items.
    return o != 0 ? obj.assign(vectorStart(o), buffer) : null;
  }

  public ByteBuffer getItemsBuffer() {
    return vectorAsByteBuffer(16, 4);
  }

  public ByteBuffer getItemsBufferInto(ByteBuffer obj) {
    return vectorInByteBuffer(obj, 16, 4);
  }

  public static int createTable(FlatBufferBuilder builder, int version, boolean enabled, short width, short height, short depth, short weight, int itemsOffset) {
    // Fields are added largest first (the offset and int, then the shorts, then the bool), which
    // keeps padding small. FlatBufferBuilder skips a value equal to its default of 0 or false, and
    // the getters return that same default when the field is missing.
    builder.startTable(7);
    addOffset(builder, itemsOffset);

    addIntField(builder, version);
    addShortField5(builder, weight);
    addShortField4(builder, depth);
    addShortField3(builder, height);
    addShortField(builder, width);
    addBoolField(builder, enabled);
    return endTable(builder);
  }

  public static void startTable(FlatBufferBuilder builder) {
    builder.startTable(7);
  }

  public static void addIntField(FlatBufferBuilder builder, int intField) {
    builder.addInt(0, intField, 0);
  }

  public static void addBoolField(FlatBufferBuilder builder, boolean boolField) {
    builder.addBoolean(1, boolField, false);
  }

  public static void addShortField(FlatBufferBuilder builder, short shortField) {
    builder.addShort(2, shortField, 0);
  }

  public static void addShortField3(FlatBufferBuilder builder, short shortField3) {
    builder.addShort(3, shortField3, 0);
  }

  public static void addShortField4(FlatBufferBuilder builder, short shortField4) {
    builder.addShort(4, shortField4, 0);
  }

  public static void addShortField5(FlatBufferBuilder builder, short shortField5) {
    builder.addShort(5, shortField5, 0);
  }

  public static void addOffset(FlatBufferBuilder builder, int offsetField) {
    builder.addOffset(6, offsetField, 0);
  }

  public static int createVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // Added in reverse because the builder writes back to front; {1, 2, 3} is read back with
    // getItem(0) == 1.
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }

  /**
   * After this the caller adds the ints in reverse order and finishes with builder.endVector().
   */
  public static void startVector(FlatBufferBuilder builder, int numElems) {
    builder.startVector(4, numElems, 4);
  }

  public static int endTable(FlatBufferBuilder builder) {
    return builder.endTable();
  }
}
