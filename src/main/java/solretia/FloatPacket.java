/*
 * Number record for a Float that writes its value as a four-byte float and describes itself as a
 * fixed text prefix followed by its type.
 */
package solretia;

import java.io.DataOutputStream;
import java.io.IOException;

public class FloatPacket extends NumberBase {
    public FloatPacket(Float number, int n) {
        // Type code 4 and n are handed unchanged to NumberBase.
        super((byte)4, number, n);
    }

    @Override
    public void writeValue(DataOutputStream out) throws IOException {
        Number number = this.getNumber();
        // floatValue() narrows any Number subtype, and writeFloat emits its IEEE 754 bits
        // big-endian in exactly 4 bytes.
        out.writeFloat(number.floatValue());
    }

    @Override
    public String toString() {
        // Every slot is XORed from one that is already filled, so slot 6 must be set first.
        char[] cArray = new char[7];
        cArray[6] = (char)(6488 ^ 6520);
        cArray[3] = (char)(cArray[6] ^ 0x41);
        cArray[0] = (char)(cArray[6] ^ 0x66);
        cArray[4] = (char)(cArray[6] ^ 0x54);
        cArray[1] = (char)(cArray[0] ^ 0x2a);
        cArray[2] = (char)(cArray[1] ^ 3);
        cArray[5] = (char)(cArray[6] ^ 0x1a);
        String prefix = new String(cArray).intern();
        StringBuilder stringBuilder = new StringBuilder(prefix).append(this.getType());
        return stringBuilder.toString();
    }
}
