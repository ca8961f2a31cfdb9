/*
 * Describes a sink for protocol-buffer fields: each method writes one field, or one repeated field
 * from a list, under the given field number, and any of them may throw IOException. Messages and
 * groups come in overloads with and without an explicit MessageSchema2, and maps take a
 * MapEntryMetadata describing their entries.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.errorprone.annotations.CheckReturnValue;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 匯出協議緩衝區的介面。
 */
@CheckReturnValue
public interface ProtoWriter
{
    /**
     * Reports the SerializerKind of this writer.
     */
    SerializerKind getSerializer();

    void writeDouble( int fieldNumber, double value ) throws IOException;

    void writeFloat( int fieldNumber, float value ) throws IOException;

    /**
     * int64, uint64 and sint64 all take a Java long; the method chosen names the protobuf type,
     * and that type decides the wire encoding.
     */
    void writeInt64( int fieldNumber, long value ) throws IOException;

    /**
     * The long carries the 64 bits unchanged, so under the protobuf Java convention -1L stands for
     * the unsigned value 2^64 - 1.
     */
    void writeUInt64( int fieldNumber, long value ) throws IOException;

    void writeInt32( int fieldNumber, int value ) throws IOException;

    /**
     * Fixed types have a constant width in protobuf: 8 bytes for the 64-bit ones and 4 for the
     * 32-bit ones.
     */
    void writeFixed64( int fieldNumber, long value ) throws IOException;

    void writeFixed32( int fieldNumber, int value ) throws IOException;

    void writeBool( int fieldNumber, boolean value ) throws IOException;

    void writeString( int fieldNumber, String value ) throws IOException;

    void writeBytes( int fieldNumber, ByteString value ) throws IOException;

    void writeUInt32( int fieldNumber, int value ) throws IOException;

    void writeEnum( int fieldNumber, int value ) throws IOException;

    void writeSFixed32( int fieldNumber, int value ) throws IOException;

    void writeSFixed64( int fieldNumber, long value ) throws IOException;

    /**
     * Protobuf encodes sint types with zigzag, so small negatives stay short: -1 encodes as 1.
     */
    void writeSInt32( int fieldNumber, int value ) throws IOException;

    void writeSInt64( int fieldNumber, long value ) throws IOException;

    /** Write a single message field. */
    void writeMessage( int fieldNumber, Object value ) throws IOException;

    /**
     * 根據給定的模式寫入單個訊息欄位。
     */
    void writeMessage( int fieldNumber, Object value, MessageSchema2 schema ) throws IOException;

    /** Write a single group. */
    @Deprecated
    void writeGroup( int fieldNumber, Object value, MessageSchema2 schema ) throws IOException;

    /**
     * Protobuf treats the group wire form as deprecated, and these group overloads and the start
     * and end markers carry the same annotation.
     */
    @Deprecated
    void writeGroup( int fieldNumber, Object value ) throws IOException;

    /** 寫入開始組標記。 */
    @Deprecated
    void writeStartGroup( int fieldNumber ) throws IOException;

    /** 寫入結束組標記。 */
    @Deprecated
    void writeEndGroup( int fieldNumber ) throws IOException;

    /**
     * Writes one MessageSet item for the given field number.
     */
    void writeMessageSetItem( int fieldNumber, Object value ) throws IOException;

    /**
     * When packed is true, protobuf writes the whole list as one length-delimited field instead of
     * one tag per element; string, bytes and message lists take no flag because protobuf packs
     * only scalar numeric types.
     */
    void writeDoubleList( int fieldNumber, List<Double> value, boolean packed ) throws IOException;

    void writeFloatList( int fieldNumber, List<Float> value, boolean packed ) throws IOException;

    void writeInt64List( int fieldNumber, List<Long> value, boolean packed ) throws IOException;

    void writeUInt64List( int fieldNumber, List<Long> value, boolean packed ) throws IOException;

    void writeInt32List( int fieldNumber, List<Integer> value, boolean packed ) throws IOException;

    void writeFixed64List( int fieldNumber, List<Long> value, boolean packed ) throws IOException;

    void writeFixed32List( int fieldNumber, List<Integer> value, boolean packed ) throws IOException;

    void writeBoolList( int fieldNumber, List<Boolean> value, boolean packed ) throws IOException;

    void writeSFixed32List( int fieldNumber, List<Integer> value, boolean packed ) throws IOException;

    void writeSFixed64List( int fieldNumber, List<Long> value, boolean packed ) throws IOException;

    void writeSInt32List( int fieldNumber, List<Integer> value, boolean packed ) throws IOException;

    void writeSInt64List( int fieldNumber, List<Long> value, boolean packed ) throws IOException;

    /** Writes a list of string values to the output. */
    void writeStringList( int fieldNumber, List<String> value ) throws IOException;

    /** Writes a list of {@code bytes} values to the output. */
    void writeBytesList( int fieldNumber, List<ByteString> value ) throws IOException;

    void writeUInt32List( int fieldNumber, List<Integer> value, boolean packed ) throws IOException;

    /**
     * Enums travel as their int numbers, not as enum objects.
     */
    void writeEnumList( int fieldNumber, List<Integer> value, boolean packed ) throws IOException;

    /** 為訊息集合編寫訊息。 */
    void writeMessageList( int fieldNumber, List<?> value, MessageSchema2 schema ) throws IOException;

    /**
     * This overload passes no schema, so the implementation must work out the message's layout by
     * itself.
     */
    void writeMessageList( int fieldNumber, List<?> value ) throws IOException;

    @Deprecated
    void writeGroupList( int fieldNumber, List<?> value, MessageSchema2 schema ) throws IOException;

    @Deprecated
    void writeGroupList( int fieldNumber, List<?> value ) throws IOException;

    /**
     * 寫入指定的映射欄位。
     * @param fieldNumber 要編碼的欄位號。
     * @param metadata    用於編碼映射的元資料。
     * @param map         要編碼的條目。
     */
    <K, V> void writeMap( int fieldNumber, MapEntryMetadata<K, V> metadata, Map<K, V> map )
            throws IOException;
}
