/*
 * Reads one PEM-style block from a byte stream and parses its Base64 body as an ASN.1 structure.
 * The constructor builds four marker prefixes from the given type name: two accepted header forms
 * and two accepted footer forms. readPemObject uses readLine to skip lines until a header marker,
 * then gathers the following lines until a footer marker or the end of the stream. It decodes the
 * joined text and requires the parsed object to be an ElementSequence. Only line prefixes are
 * compared, so any text after a marker on the same line is ignored.
 */
package solretia;

import org.bouncycastle.util.encoders.Base64;
import java.io.IOException;
import java.io.InputStream;

public class PemReader2 {
    /**
     * Primary header prefix: a fixed lead string, then the type, then the shared suffix.
     */
    private final String headerStart;
    /**
     * Alternate header prefix, with its own lead string but the same type and suffix.
     */
    private final String headerStartAlt;
    /**
     * Footer prefix, matched against each body line; any match ends the body.
     */
    private final String footerStart;
    /**
     * Alternate footer prefix, accepted in the same way as footerStart.
     */
    private final String footerStartAlt;

    /**
     * All four prefixes embed the type verbatim, so one instance recognizes blocks of that single
     * type only.
     */
    PemReader2(String type) {
        char[] headerChars = new char[11];
        headerChars[4] = (char)(0xffff9422 ^ 0xffff940f);
        headerChars[8] = (char)(headerChars[4] ^ 0x64);
        headerChars[5] = (char)(headerChars[8] ^ 0xb);
        headerChars[7] = (char)(headerChars[8] ^ 0xe);
        headerChars[3] = (char)(headerChars[5] ^ 0x6f);
        headerChars[10] = (char)(headerChars[4] ^ 0xd);
        headerChars[6] = (char)(headerChars[8] ^ 0xc);
        headerChars[2] = (char)(headerChars[3] ^ 0);
        headerChars[1] = (char)(headerChars[6] ^ 0x68);
        headerChars[9] = (char)(headerChars[6] ^ 0xb);
        headerChars[0] = (char)(headerChars[2] ^ 0);
        String part = (new String(headerChars)).intern();
        StringBuilder builder = (new StringBuilder(part)).append(type);
        // This five-character suffix ends all four prefixes: it is appended as a String for the
        // first and as the raw char array for the other three, which adds the same characters.
        char[] suffixChars = new char[5];
        suffixChars[4] = (char)(0xfffff3f5 ^ 0xfffff3d8);
        suffixChars[3] = (char)(suffixChars[4] ^ 0);
        suffixChars[0] = (char)(suffixChars[4] ^ 0);
        suffixChars[1] = (char)(suffixChars[3] ^ 0);
        suffixChars[2] = (char)(suffixChars[0] ^ 0);
        part = (new String(suffixChars)).intern();
        this.headerStart = builder.append(part).toString();
        char[] altHeaderChars = new char[16];
        altHeaderChars[5] = (char)(0xffffcba4 ^ 0xffffcbe6);
        altHeaderChars[11] = (char)(altHeaderChars[5] ^ 0x1a);
        altHeaderChars[10] = (char)(altHeaderChars[11] ^ 0x78);
        altHeaderChars[2] = (char)(altHeaderChars[11] ^ 0x75);
        altHeaderChars[6] = (char)(altHeaderChars[10] ^ 0x65);
        altHeaderChars[1] = (char)(altHeaderChars[5] ^ 0x6f);
        altHeaderChars[8] = (char)(altHeaderChars[11] ^ 0x11);
        altHeaderChars[4] = (char)(altHeaderChars[6] ^ 0x68);
        altHeaderChars[7] = (char)(altHeaderChars[1] ^ 0x6a);
        altHeaderChars[15] = (char)(altHeaderChars[4] ^ 0xd);
        altHeaderChars[13] = (char)(altHeaderChars[5] ^ 0x72);
        altHeaderChars[3] = (char)(altHeaderChars[8] ^ 0x64);
        altHeaderChars[0] = (char)(altHeaderChars[5] ^ 0x6f);
        altHeaderChars[14] = (char)(altHeaderChars[6] ^ 0x7c);
        altHeaderChars[9] = (char)(altHeaderChars[14] ^ 0x77);
        altHeaderChars[12] = (char)(altHeaderChars[13] ^ 5);
        part = (new String(altHeaderChars)).intern();
        this.headerStartAlt = (new StringBuilder(part)).append(type).append(suffixChars).toString();
        char[] footerChars = new char[9];
        footerChars[6] = (char)(0xffffdbf0 ^ 0xffffdbbe);
        footerChars[5] = (char)(footerChars[6] ^ 0xb);
        footerChars[2] = (char)(footerChars[6] ^ 0x63);
        footerChars[4] = (char)(footerChars[6] ^ 0x63);
        footerChars[3] = (char)(footerChars[6] ^ 0x63);
        footerChars[0] = (char)(footerChars[3] ^ 0);
        footerChars[7] = (char)(footerChars[2] ^ 0x69);
        footerChars[1] = (char)(footerChars[0] ^ 0);
        footerChars[8] = (char)(footerChars[1] ^ 0xd);
        part = (new String(footerChars)).intern();
        this.footerStart = (new StringBuilder(part)).append(type).append(suffixChars).toString();
        char[] altFooterChars = new char[14];
        altFooterChars[3] = (char)(0x563e ^ 0x5613);
        altFooterChars[7] = (char)(altFooterChars[3] ^ 0x69);
        altFooterChars[10] = (char)(altFooterChars[3] ^ 0x18);
        altFooterChars[6] = (char)(altFooterChars[3] ^ 0x63);
        altFooterChars[2] = (char)(altFooterChars[10] ^ 0x18);
        altFooterChars[9] = (char)(altFooterChars[3] ^ 0x75);
        altFooterChars[1] = (char)(altFooterChars[9] ^ 0x75);
        altFooterChars[0] = (char)(altFooterChars[3] ^ 0);
        altFooterChars[5] = (char)(altFooterChars[2] ^ 0x68);
        altFooterChars[11] = (char)(altFooterChars[0] ^ 0x1d);
        altFooterChars[12] = (char)(altFooterChars[9] ^ 0x61);
        altFooterChars[13] = (char)(altFooterChars[9] ^ 0x78);
        altFooterChars[8] = (char)(altFooterChars[3] ^ 0xd);
        altFooterChars[4] = (char)(altFooterChars[0] ^ 0);
        part = (new String(altFooterChars)).intern();
        this.footerStartAlt = (new StringBuilder(part)).append(type).append(suffixChars).toString();
    }

    // Skips leading line breaks; returns null once the stream ends.
    private String readLine(InputStream stream) throws IOException {
        // Bytes are widened to char one at a time with no charset decoding, so only single-byte
        // text arrives intact.
        StringBuffer buffer = new StringBuffer();
        int read;
        while (true) {
            read = stream.read();
            // Any byte other than CR (13) or LF (10) extends the line; every byte value from 0 to
            // 255 is kept.
            if (read != 13 && read != 10 && read >= 0) {
                if (read == 13) {
                    continue;
                }
                buffer.append((char)read);
                continue;
            }
            // A line break with an empty buffer keeps reading, so blank lines and the LF of a CRLF
            // pair are skipped: the bytes A B CR LF CR LF C D LF give AB on the first call and CD
            // on the second.
            if (read < 0 || buffer.length() != 0) {
                break;
            }
        }

        if (read < 0) {
            return null;
        }

        return buffer.toString();
    }

    /**
     * Returns null rather than throwing when the body between header and footer is empty; a stream
     * that ends inside the body still decodes whatever lines were read.
     */
    ElementSequence readPemObject(InputStream stream) throws IOException {
        StringBuffer body = new StringBuffer();

        String line;
        // Discards every line before the first one that starts with either header prefix,
        // including blocks of other types.
        do {
            line = this.readLine(stream);
        } while(line != null && !line.startsWith(this.headerStart) && !line.startsWith(this.headerStartAlt));

        while(true) {
            line = this.readLine(stream);
            // Footer and end of stream are treated alike, so a missing footer is not an error as
            // long as some body lines were read.
            if (line == null || line.startsWith(this.footerStart) || line.startsWith(this.footerStartAlt)) {
                if (body.length() != 0) {
                    // The joined body is decoded in one Base64 call, and a single readObject call
                    // parses the resulting bytes.
                    byte[] bytes = Base64.decode(body.toString());
                    ASN1Primitive value = (new ByteStreamReader(bytes)).readObject();
                    // Any parsed value that is not an ElementSequence, including null, fails the
                    // instanceof test and raises an IOException whose message is built like the
                    // constructor's strings.
                    if (!(value instanceof ElementSequence)) {
                        char[] messageChars = new char[30];
                        messageChars[28] = (char)(0xffffd862 ^ 0xffffd807);
                        messageChars[11] = (char)(messageChars[28] ^ 0x20);
                        messageChars[12] = (char)(messageChars[28] ^ 0x28);
                        messageChars[24] = (char)(messageChars[28] ^ 0xb);
                        messageChars[9] = (char)(messageChars[12] ^ 0x6d);
                        messageChars[17] = (char)(messageChars[12] ^ 0x2c);
                        messageChars[26] = (char)(messageChars[17] ^ 4);
                        messageChars[19] = (char)(messageChars[11] ^ 0x20);
                        messageChars[7] = (char)(messageChars[19] ^ 0);
                        messageChars[0] = (char)(messageChars[7] ^ 8);
                        messageChars[4] = (char)(messageChars[24] ^ 1);
                        messageChars[13] = (char)(messageChars[11] ^ 0x65);
                        messageChars[8] = (char)(messageChars[19] ^ 1);
                        messageChars[16] = (char)(messageChars[28] ^ 0x11);
                        messageChars[2] = (char)(messageChars[13] ^ 0x4c);
                        messageChars[6] = (char)(messageChars[17] ^ 0xc);
                        messageChars[1] = (char)(messageChars[2] ^ 0xd);
                        messageChars[5] = (char)(messageChars[28] ^ 0x17);
                        messageChars[23] = (char)(messageChars[24] ^ 0x1b);
                        messageChars[20] = (char)(messageChars[4] ^ 1);
                        messageChars[22] = (char)(messageChars[11] ^ 0x2a);
                        messageChars[3] = (char)(messageChars[12] ^ 0x2b);
                        messageChars[10] = (char)(messageChars[13] ^ 0x70);
                        messageChars[27] = (char)(messageChars[13] ^ 0x52);
                        messageChars[14] = (char)(messageChars[6] ^ 9);
                        messageChars[25] = (char)(messageChars[12] ^ 0x39);
                        messageChars[18] = (char)(messageChars[13] ^ 0);
                        messageChars[15] = (char)(messageChars[0] ^ 0xc);
                        messageChars[21] = (char)(messageChars[27] ^ 0x11);
                        messageChars[29] = (char)(messageChars[11] ^ 0x21);
                        String message = (new String(messageChars)).intern();
                        throw new IOException(message);
                    }

                    return (ElementSequence)value;
                }

                return null;
            }

            // Lines are joined with no separator, so the text passed to Base64 contains no
            // line breaks.
            body.append(line);
        }
    }
}
