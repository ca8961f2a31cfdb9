/*
 * Holds a name, a timestamp and a byte payload taken from a TokenBuilder, and can hand back a new
 * builder through toBuilder. The constructor copies the builder's subject, expiry and signature
 * into those three fields. toString assembles three fixed text segments at runtime and interleaves
 * them with the name, the timestamp and the payload decoded as UTF-8, ending with a closing brace.
 */
package solretia;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Envelope2 {

    String name;
    long timestamp;
    byte[] payload;

    Envelope2(TokenBuilder builder){
        this.name = builder.subject;
        this.timestamp = builder.expiry;
        // Stores the builder's array reference, not a copy, so later writes to that array show up
        // here.
        this.payload = builder.signature;
    }

    public long getTimestamp(){
        return timestamp;
    }

    public TokenBuilder toBuilder(){
        return new TokenBuilder(this);
    }

    /**
     * Returns the stored array itself, so a caller that modifies it changes this envelope and its
     * toString output.
     */
    public final byte[] getPayload(){
        return payload;
    }

    public String getName(){
        return name;
    }

    @Override
    public String toString() {
        char[] firstChars = new char[33];
        firstChars[8] = (char) (0x5592 ^ 0x55d0);
        firstChars[21] = (char) (firstChars[8] ^ 0x2d);
        firstChars[24] = (char) (firstChars[8] ^ 0x27);
        firstChars[28] = (char) (firstChars[24] ^ 0x1c);
        firstChars[5] = (char) (firstChars[8] ^ 0x2c);
        firstChars[16] = (char) (firstChars[21] ^ 0x1b);
        firstChars[31] = (char) (firstChars[8] ^ 0x7f);
        firstChars[23] = (char) (firstChars[8] ^ 0x36);
        firstChars[14] = (char) (firstChars[24] ^ 4);
        firstChars[22] = (char) (firstChars[21] ^ 1);
        firstChars[18] = (char) (firstChars[28] ^ 0xb);
        firstChars[0] = (char) (firstChars[22] ^ 0x3c);
        firstChars[15] = (char) (firstChars[23] ^ 4);
        firstChars[26] = (char) (firstChars[18] ^ 6);
        firstChars[10] = (char) (firstChars[28] ^ 0x1d);
        firstChars[27] = (char) (firstChars[21] ^ 0x3b);
        firstChars[29] = (char) (firstChars[31] ^ 0x4d);
        firstChars[1] = (char) (firstChars[21] ^ 0xa);
        firstChars[19] = (char) (firstChars[16] ^ 0xf);
        firstChars[25] = (char) (firstChars[15] ^ 0x1e);
        firstChars[13] = (char) (firstChars[24] ^ 1);
        firstChars[30] = (char) (firstChars[26] ^ 0x11);
        firstChars[9] = (char) (firstChars[13] ^ 0xb);
        firstChars[20] = (char) (firstChars[26] ^ 0x17);
        firstChars[6] = (char) (firstChars[26] ^ 7);
        firstChars[2] = (char) (firstChars[1] ^ 0x16);
        firstChars[12] = (char) (firstChars[8] ^ 3);
        firstChars[7] = (char) (firstChars[9] ^ 0xa);
        firstChars[3] = (char) (firstChars[15] ^ 0);
        firstChars[32] = (char) (firstChars[27] ^ 0x73);
        firstChars[17] = (char) (firstChars[29] ^ 0x15);
        firstChars[11] = (char) (firstChars[0] ^ 0x2b);
        firstChars[4] = (char) (firstChars[32] ^ 0x48);
        // intern() returns the pooled String for this segment, so repeated calls share one
        // instance.
        String first = new String(firstChars).intern();
        // A null name is appended as the text "null" rather than throwing.
        StringBuilder builder = new StringBuilder(first).append(name);
        char[] secondChars = new char[17];
        // The XOR is done in int and the cast keeps only the low 16 bits; the equal 0xffff high
        // halves cancel each other.
        secondChars[16] = (char) (0xffff843b ^ 0xffff8406);
        secondChars[14] = (char) (secondChars[16] ^ 0x49);
        secondChars[13] = (char) (secondChars[16] ^ 0x5a);
        secondChars[5] = (char) (secondChars[13] ^ 9);
        secondChars[0] = (char) (secondChars[14] ^ 0x53);
        secondChars[11] = (char) (secondChars[16] ^ 0x58);
        secondChars[6] = (char) (secondChars[5] ^ 0x1a);
        secondChars[10] = (char) (secondChars[11] ^ 0x29);
        secondChars[1] = (char) (secondChars[16] ^ 0x11);
        secondChars[7] = (char) (secondChars[11] ^ 0);
        secondChars[12] = (char) (secondChars[11] ^ 0xb);
        secondChars[3] = (char) (secondChars[7] ^ 6);
        secondChars[4] = (char) (secondChars[5] ^ 1);
        secondChars[2] = (char) (secondChars[0] ^ 7);
        secondChars[8] = (char) (secondChars[2] ^ 0x4e);
        secondChars[9] = (char) (secondChars[11] ^ 0x11);
        secondChars[15] = (char) (secondChars[9] ^ 0x1c);
        // The timestamp is appended as its decimal long value.
        StringBuilder builder1 = builder.append(new String(secondChars).intern()).append(timestamp);
        char[] thirdChars = new char[15];
        thirdChars[0] = (char) (0x508a ^ 0x50a6);
        thirdChars[11] = (char) (thirdChars[0] ^ 0x55);
        thirdChars[14] = (char) (thirdChars[0] ^ 0x11);
        thirdChars[6] = (char) (thirdChars[11] ^ 0x16);
        thirdChars[9] = (char) (thirdChars[0] ^ 0x49);
        thirdChars[13] = (char) (thirdChars[9] ^ 0);
        thirdChars[5] = (char) (thirdChars[0] ^ 0x5c);
        thirdChars[8] = (char) (thirdChars[5] ^ 3);
        thirdChars[7] = (char) (thirdChars[6] ^ 1);
        thirdChars[1] = (char) (thirdChars[14] ^ 0x1d);
        thirdChars[12] = (char) (thirdChars[14] ^ 0x49);
        thirdChars[2] = (char) (thirdChars[0] ^ 0x5e);
        thirdChars[4] = (char) (thirdChars[14] ^ 0x4e);
        thirdChars[10] = (char) (thirdChars[6] ^ 0x2d);
        thirdChars[3] = (char) (thirdChars[4] ^ 0x16);
        StringBuilder builder2 = builder1.append(new String(thirdChars).intern());
        byte[] payload = this.payload;
        Charset charset = StandardCharsets.UTF_8;
        // Malformed UTF-8 in the payload becomes replacement characters, and a null payload throws
        // NullPointerException here.
        return builder2.append(new String(payload, charset)).append('}').toString();
    }
}
