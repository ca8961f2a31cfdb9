/*
 * Converts JSON values to and from BigInteger for Gson. Reading returns null for a JSON null. Any
 * other token is taken as text and parsed under Gson's number limits. Text that fails to parse
 * becomes a ProtocolException2 that carries the rejected text and the reader's JSON path, with the
 * parse error as its cause. Writing hands the value to the writer's number output.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.NumberLimits;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerAdapter extends TypeAdapter<BigInteger> {
    @Override
    public BigInteger read(JsonReader in) throws IOException {
        // A null token must be consumed with nextNull, or the reader would stay on it; the method
        // then returns null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString also returns a number token as its text, so both quoted and bare numbers
        // reach the parser.
        String s = in.nextString();
        try {
            return NumberLimits.parseBigInteger(s);
        } catch (NumberFormatException e) {
            // The message is built from a fixed prefix, the rejected text, a fixed middle part and
            // the path from in.getPath().
            char[] cs = new char[16];
            cs[11] = (char) (0x20ab ^ 0x20c2);
            cs[7] = (char) (cs[11] ^ 0x19);
            cs[3] = (char) (cs[11] ^ 5);
            cs[8] = (char) (cs[7] ^ 0x11);
            cs[6] = (char) (cs[3] ^ 0x4c);
            cs[9] = (char) (cs[6] ^ 0x52);
            cs[12] = (char) (cs[6] ^ 0x4e);
            cs[15] = (char) (cs[11] ^ 0x4e);
            cs[4] = (char) (cs[8] ^ 4);
            cs[10] = (char) (cs[9] ^ 1);
            cs[14] = (char) (cs[10] ^ 0x53);
            cs[5] = (char) (cs[8] ^ 5);
            cs[0] = (char) (cs[4] ^ 0x23);
            cs[13] = (char) (cs[10] ^ 0x14);
            cs[2] = (char) (cs[6] ^ 0x49);
            cs[1] = (char) (cs[4] ^ 4);
            StringBuilder builder = new StringBuilder(new String(cs).intern()).append(s);
            char[] cs1 = new char[25];
            cs1[21] = (char) (0xffffbec9 ^ 0xffffbea8);
            cs1[1] = (char) (cs1[21] ^ 0x41);
            cs1[24] = (char) (cs1[1] ^ 0);
            cs1[5] = (char) (cs1[21] ^ 0x23);
            cs1[19] = (char) (cs1[5] ^ 0x62);
            cs1[23] = (char) (cs1[19] ^ 0x48);
            cs1[2] = (char) (cs1[24] ^ 0x41);
            cs1[8] = (char) (cs1[19] ^ 0x69);
            cs1[20] = (char) (cs1[1] ^ 0x50);
            cs1[3] = (char) (cs1[2] ^ 0x12);
            cs1[16] = (char) (cs1[1] ^ 0);
            cs1[6] = (char) (cs1[23] ^ 1);
            cs1[22] = (char) (cs1[20] ^ 4);
            cs1[4] = (char) (cs1[23] ^ 0x48);
            cs1[9] = (char) (cs1[3] ^ 0x1d);
            cs1[11] = (char) (cs1[4] ^ 0x45);
            cs1[10] = (char) (cs1[16] ^ 0x54);
            cs1[18] = (char) (cs1[4] ^ 0x54);
            cs1[15] = (char) (cs1[23] ^ 0x53);
            cs1[17] = (char) (cs1[18] ^ 0x15);
            cs1[0] = (char) (cs1[10] ^ 0x53);
            cs1[14] = (char) (cs1[23] ^ 0x1a);
            cs1[13] = (char) (cs1[14] ^ 0x17);
            cs1[7] = (char) (cs1[19] ^ 0x47);
            cs1[12] = (char) (cs1[22] ^ 0x13);
            throw new ProtocolException2(builder.append(new String(cs1).intern()).append(in.getPath()).toString(), e);
        }
    }

    @Override
    public void write(JsonWriter out, BigInteger value) throws IOException {
        // JsonWriter.value(Number) writes a null value as JSON null, which matches what read
        // accepts.
        out.value(value);
    }
}
