package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.InvalidProtocolBufferException;
import org.junit.Test;

/**
 * The lite message copy (GeneratedMessage over protobuf-lite) keeps what it does not know: ProtoMessage2 declares no
 * fields, so everything it reads is unknown and must come back out unchanged.
 */
public class ProtoUnknownFieldsTest {

    /** Field 5 varint 150, field 2 string "ab", field 7 fixed32 1: parsed and written back byte for byte. */
    @Test
    public void unknownFieldsSurviveARoundTrip() throws Exception {
        byte[] wire = {0x28, (byte) 0x96, 0x01, 0x12, 0x02, 'a', 'b', 0x3d, 0x01, 0x00, 0x00, 0x00};

        ProtoMessage2 parsed = ProtoMessage2.parseFrom(wire);

        assertArrayEquals(wire, parsed.toByteArray());
        assertArrayEquals(wire, ProtoMessage2.newBuilder(parsed).build().toByteArray());
        assertArrayEquals(new byte[0], ProtoMessage2.getDefaultInstance().toByteArray());
    }

    /** A length-delimited field running past the end of the input is refused. */
    @Test
    public void truncatedInputIsRefused() {
        byte[] truncated = {0x12, 0x05, 'a', 'b'};

        assertThrows(InvalidProtocolBufferException.class, () -> ProtoMessage2.parseFrom(truncated));
    }
}
