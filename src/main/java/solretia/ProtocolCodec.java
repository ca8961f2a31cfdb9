/*
 * Reads and writes a CodecRecord as four tagged values through a TagStream, with tags 1 to 4 in
 * field order on both sides. A tag changed on one side needs the matching change on the other.
 * write calls begin(false, false) before its first value.
 */
package solretia;

public final class ProtocolCodec {
    public static CodecRecord read(final TagStream stream) {
        final CodecRecord record = new CodecRecord();
        record.firstField = stream.read(record.firstField, 1);
        record.secondField = stream.read(record.secondField, 2);
        record.thirdField = stream.read(record.thirdField, 3);
        record.fourthField = stream.read(record.fourthField, 4);
        return record;
    }
    
    public static void write(final CodecRecord record, final TagStream stream) {
        stream.begin(false, false);
        stream.write(record.firstField, 1);
        stream.write(record.secondField, 2);
        stream.write(record.thirdField, 3);
        stream.write(record.fourthField, 4);
    }
}
