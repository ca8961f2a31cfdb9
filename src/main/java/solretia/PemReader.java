/*
 * Reads PEM-style armoured objects from text with a BufferedReader. readObject skips lines until
 * one starts with a begin marker, takes the object type from that line, and passes it to
 * readBlock. readBlock gathers "name: value" header lines and Base64 body lines until the matching
 * end marker, then decodes the body into a DataBlock2. Both methods consume lines from the same
 * underlying reader, so each call resumes where the last one stopped. Marker and message text are
 * built character by character at run time rather than held as literals.
 */
package solretia;

import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.io.pem.PemHeader;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class PemReader extends BufferedReader {

    private static final String BEGIN_PREFIX = "-----BEGIN ";
    private static final String END_PREFIX = "-----END ";

    public PemReader(Reader in) {
        super(in);
    }

    /**
     * Precondition: the begin line for this type has already been consumed. Returns the decoded
     * block, or throws IOException if the stream ends before an end-marker line appears.
     */
    private DataBlock2 readBlock(String type) throws IOException {
        // Nine slots, all filled by XOR chains from one seed. Each statement reads only slots
        // already set, so the order must be kept.
        char[] prefixChars = new char[9];
        prefixChars[3] = (char) (0x42cc ^ 0x42e1);
        prefixChars[0] = (char) (prefixChars[3] ^ 0);
        prefixChars[1] = (char) (prefixChars[3] ^ 0);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x63);
        prefixChars[8] = (char) (prefixChars[1] ^ 0xd);
        prefixChars[7] = (char) (prefixChars[8] ^ 0x64);
        prefixChars[5] = (char) (prefixChars[3] ^ 0x68);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x68);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x63);
        // The end marker is the built prefix followed directly by the type. A body line must
        // contain this whole text to end the block.
        String endMarker = new String(prefixChars).intern() + type;
        StringBuffer buf = new StringBuffer();
        List headers = new ArrayList();
        String line;
        while (true) {
            line = readLine();
            if (line == null) {
                break;
            }
            // Header detection runs before the end-marker test. Any line with a colon, wherever it
            // falls in the block, becomes a header and is never checked as an end marker. For
            // example, "Proc-Type: 4,ENCRYPTED" yields header "Proc-Type" with value
            // "4,ENCRYPTED".
            int index = line.indexOf(':');
            if (index >= 0) {
                String hdr = line.substring(0, index);
                String value = line.substring(index + 1).trim();
                headers.add(new PemHeader(hdr, value));
            } else {
                if (line.indexOf(endMarker) != -1) {
                    break;
                }
                // Body lines are trimmed and joined with no separator, so line breaks and edge
                // spaces never reach the Base64 decoder. A blank line adds nothing.
                buf.append(line.trim());
            }
        }
        // A non-null line here means the loop left through the end-marker break rather than at end
        // of stream.
        if (line != null) {
            return new DataBlock2(type, headers, Base64.decode(buf.toString()));
        }
        // End of stream was reached without the end marker. The exception message is the marker
        // followed by a built ten-character suffix.
        char[] suffixChars = new char[10];
        suffixChars[0] = (char) (0xffffe36f ^ 0xffffe34f);
        suffixChars[9] = (char) (suffixChars[0] ^ 0x44);
        suffixChars[7] = (char) (suffixChars[9] ^ 0x11);
        suffixChars[1] = (char) (suffixChars[9] ^ 0xa);
        suffixChars[2] = (char) (suffixChars[0] ^ 0x4f);
        suffixChars[4] = (char) (suffixChars[2] ^ 0x4f);
        suffixChars[3] = (char) (suffixChars[4] ^ 0x54);
        suffixChars[5] = (char) (suffixChars[4] ^ 0x46);
        suffixChars[8] = (char) (suffixChars[5] ^ 8);
        suffixChars[6] = (char) (suffixChars[7] ^ 0x1a);
        throw new IOException(endMarker + new String(suffixChars).intern());
    }

    /**
     * Returns null if the stream runs out before a begin line, or if that line's type part is
     * malformed.
     */
    public DataBlock2 readObject() throws IOException {
        String line;
        while ((line = readLine()) != null) {
            // The prefix is rebuilt for every line read. Its 11 characters are all set through XOR
            // chains in the order shown.
            char[] chars = new char[11];
            chars[1] = (char) (0x6822 ^ 0x680f);
            chars[7] = (char) (chars[1] ^ 0x6a);
            chars[0] = (char) (chars[7] ^ 0x6a);
            chars[10] = (char) (chars[1] ^ 0xd);
            chars[9] = (char) (chars[0] ^ 0x63);
            chars[8] = (char) (chars[9] ^ 7);
            chars[5] = (char) (chars[1] ^ 0x6f);
            chars[6] = (char) (chars[0] ^ 0x68);
            chars[2] = (char) (chars[6] ^ 0x68);
            chars[3] = (char) (chars[10] ^ 0xd);
            chars[4] = (char) (chars[8] ^ 0x64);
            if (line.startsWith(new String(chars).intern())) {
                break;
            }
        }
        if (line != null) {
            // Drops as many leading characters as BEGIN_PREFIX holds, which is 11, the same length
            // as the prefix just tested.
            String type = line.substring(BEGIN_PREFIX.length());
            int index = type.indexOf('-');
            // Requires at least one character of type before the first dash. A line whose
            // remainder starts with a dash is rejected and null is returned.
            if (index > 0) {
                // Five copies of one character: every slot after the first is XOR-ed with 0.
                char[] suffixChars = new char[5];
                suffixChars[0] = (char) (0x5997 ^ 0x59ba);
                suffixChars[3] = (char) (suffixChars[0] ^ 0);
                suffixChars[4] = (char) (suffixChars[0] ^ 0);
                suffixChars[2] = (char) (suffixChars[3] ^ 0);
                suffixChars[1] = (char) (suffixChars[2] ^ 0);
                // The remainder must end in that five-character run, and its first dash must start
                // exactly five characters from the end. For a remainder of 16 characters with the
                // first dash at index 11, 16 - 11 = 5, so the 11 leading characters become the
                // type.
                if (type.endsWith(new String(suffixChars).intern()) && type.length() - index == 5) {
                    return readBlock(type.substring(0, index));
                }
            }
        }
        return null;
    }
}
