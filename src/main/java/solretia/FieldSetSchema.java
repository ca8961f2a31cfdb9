/*
 * Reads protobuf-style wire-format fields into a caller-defined builder and leaves storage,
 * serialization and merging to subclasses through the abstract methods. parseField reads one tag
 * and, by wire type, hands the decoded value to the matching add method. A start-group field gets
 * a fresh builder, which is filled by parseUntilEnd calling parseField again, then converted with
 * toMessage and added with addGroup. The nesting limit is one static volatile value shared by
 * every instance and thread.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.errorprone.annotations.CheckReturnValue;

import java.io.IOException;

// Parses wire-format fields into a builder B and turns builders into values T.
@CheckReturnValue
public abstract class FieldSetSchema<T, B> {

    public abstract void setToBuilder(Object property, B value);

    public abstract void setToMessage(Object property, T value);

    public abstract B newBuilder();

    public abstract B newBuilderFrom(Object property);

    public abstract T toMessage(B value);

    public abstract T fromObject(Object property);

    public abstract boolean isFieldPresent(WireReader reader);

    public abstract void makeImmutable(Object o);

    public abstract void writeTo(T currentMessage, ProtoWriter writer) throws IOException;

    public abstract void writeToReverse(T currentMessage, ProtoWriter writer) throws IOException;

    public abstract void addFixed32(B builder, int fieldNumber, int val);

    public abstract void addFixed64(B builder, int fieldNumber, long val);

    public abstract void addLengthDelimited(B builder, int fieldNumber, ByteString val);

    public abstract void addGroup(B builder, int fieldNumber, T value);

    public abstract void addVarint64(B builder, int fieldNumber, long val);

    public abstract int getSerializedSize(T message);

    public abstract int getSerializedSizeLite(T message);

    public abstract T merge(T currentValue, T msg);

    // Wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 start group, 4 end group, 5 fixed32.
    final boolean parseField(
            B builder, WireReader reader, int currentDepth) throws IOException {
        // The tag packs a field number and a wire type; TagUtil splits them so each case knows how
        // many bytes to read.
        int tag = reader.readTag();
        int fieldNumber = TagUtil.getFieldNumber(tag);
        switch (TagUtil.getWireType(tag)) {
            case 0:
                addVarint64(builder, fieldNumber, reader.readInt64());
                return true;
            case 1:
                addFixed64(builder, fieldNumber, reader.readFixed64());
                return true;
            case 2:
                addLengthDelimited(builder, fieldNumber, reader.readBytes());
                return true;
            case 5:
                addFixed32(builder, fieldNumber, reader.readFixed32());
                return true;
            case 3:
                {
                    B newBuilder = newBuilder();
                    // The end tag a group expects keeps the group's field number but uses wire
                    // type 4.
                    int endTag = TagUtil.makeTag(fieldNumber, 4);
                    // Depth rises before the check, so starting from depth 0 with the default
                    // limit of 100, the hundredth nested group throws and at most 99 levels parse.
                    currentDepth++;
                    if (currentDepth >= recursionLimit) {
                        throw ProtoParseException.recursionLimitExceeded();
                    }
                    parseUntilEnd(newBuilder, reader, currentDepth);
                    if (endTag != reader.readTag()) {
                        throw ProtoParseException.invalidEndGroup();
                    }
                    addGroup(builder, fieldNumber, toMessage(newBuilder));
                    return true;
                }
            case 4:
                // Returning false on an end-group tag is what stops the parseUntilEnd loop for the
                // enclosing group.
                return false;
            default:
                throw ProtoParseException.invalidWireType();
        }
    }

    private final void parseUntilEnd(
            B message, WireReader reader, int currentDepth) throws IOException {
        do {
            // Reaching a peeked tag of Integer.MAX_VALUE stops parsing without reading a tag or
            // calling parseField.
            if (reader.peekTag() == Integer.MAX_VALUE) {
                return;
            }

        } while (parseField(message, reader, currentDepth));
    }

    static final int DEFAULT_RECURSION_LIMIT = 100;
    private static volatile int recursionLimit = DEFAULT_RECURSION_LIMIT;

    /**
     * Although this is an instance method, it writes the static field, so the new limit applies to
     * all schemas.
     */
    public void setRecursionLimit(int limit) {
        recursionLimit = limit;
    }
}
