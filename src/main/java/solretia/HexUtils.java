package solretia;

/**
 * Utility methods to convert bytes to and from hexadecimal strings, to produce
 * hex dumps, and to convert bytes to printable ASCII.
 */
public final class HexUtils {

    /**
     * Both letter cases are listed, so validation accepts either case.
     */
    private static final String HEX_DIGITS = "0123456789abcdefABCDEF";

    private HexUtils() {
    }

    /**
     * Converts one byte to a two-character hexadecimal string representation.
     * The resulting string is in upper case.
     */
    public static String byteToHex(byte b) {
        // Masking stops sign extension. (byte) -1 gives "ff" instead of "ffffffff", and 0x0A gives
        // "a", which is then padded to "0A".
        String bStr = Integer.toHexString(b & 0xFF);
        bStr = (bStr.length() < 2 ? "0" : "") + bStr;
        return bStr.toUpperCase();
    }

    /**
     * Converts one short to a hexadecimal string representation. The resulting
     * string is in upper case. It returns 4 characters. If the string is longer
     * return only the last 4 chars
     */
    public static String shortToHex(short b) {
        int bb = b & 0xFFFF;
        // A negative short widens to eight digits, e.g. "ffff8001". None of the padding applies,
        // and the last-4 cut below keeps "8001". For 0x1F, two zeros are added, giving "001F".
        String bStr = Integer.toHexString(b);
        if (bb < 0x1000)
            bStr = "0" + bStr;
        if (bb < 0x100)
            bStr = "0" + bStr;
        if (bb < 0x10)
            bStr = "0" + bStr;
        if (bStr.length() > 4)
            bStr = bStr.substring(bStr.length() - 4, bStr.length());
        return bStr.toUpperCase();

    }

    /**
     * Converts one int to a hexadecimal string representation. The resulting
     * string is in upper case.
     */
    public static String intToHex(int b) {
        String bStr = Integer.toHexString(b);
        if (b < 0)
            return bStr.toUpperCase();
        // Each threshold the value falls below adds one leading zero. For 0x1F, six zeros give
        // "0000001F".
        if (b < 0x10000000)
            bStr = "0" + bStr;
        if (b < 0x1000000)
            bStr = "0" + bStr;
        if (b < 0x100000)
            bStr = "0" + bStr;
        if (b < 0x10000)
            bStr = "0" + bStr;
        if (b < 0x1000)
            bStr = "0" + bStr;
        if (b < 0x100)
            bStr = "0" + bStr;
        if (b < 0x10)
            bStr = "0" + bStr;

        return bStr.toUpperCase();
    }

    /** Converts bytes to a hexadecimal string, wrapping lines every 1000 bytes */
    public static String bytesToHex(byte[] bytes) {
        return bytesToHexWrapped(bytes, 1000);
    }

    /**
     * Converts byte array to a hexadecimal string representation with a newline
     * after every wrapAt bytes. Returns "NULL" for a null array. The resulting
     * string is in upper case.
     */
    public static String bytesToHexWrapped(byte[] bytes, int wrapAt) {
        // Only this overload and formatHexLines map a null array to "NULL".
        if (bytes == null)
            return "NULL";
        return formatHexLines(bytes, 0, bytes.length, wrapAt);
    }

    /** Converts byte array to a hexadecimal string, wrapping lines every 1000 bytes */
    public static String bytesToHexDump(byte[] bytes) {
        return formatHexLines(bytes, 0, bytes.length, 1000);
    }

    /**
     * See {@link #formatHexLines(byte[], int, int, int)}
     */
    public static String bytesToHexLines(byte[] data, int width) {
        return formatHexLines(data, 0, data.length, width);
    }

    /**
     * Formats a byte array as a hexadecimal string representation wrapped at
     * bytesPerLine. Each byte takes two characters. Returns "NULL" for a null
     * array. The resulting string is in upper case.
     */
    public static String formatHexLines(byte[] data, int offset, int length, int bytesPerLine) {
        // Bytes come from data[offset .. offset + length). For length 5 and bytesPerLine 2 the
        // result is "AABB\nCCDD\nEE", with no trailing newline.
        if (data == null)
            return "NULL";
        StringBuilder hexLines = new StringBuilder();
        for (int i = 0; i < length; i++) {
            if (i != 0) {
                // A bytesPerLine of zero throws ArithmeticException here as soon as a second byte
                // is reached.
                if (i % bytesPerLine == 0) {
                    hexLines.append("\n");
                }
            }
            hexLines.append(byteToHex(data[offset + i]));
        }
        return hexLines.toString();
    }

    /**
     * Formats the bytes in the range [offset, offset + length) as hex. The
     * resulting string is in upper case
     */
    public static String formatHexRange(byte[] data, int offset, int length) {
        return formatHexLines(data, offset, length, 1000);
    }

    /**
     * Converts a string containing exactly 1 byte to its byte value.
     */
    public static byte hexToByte(String hexValue) throws NumberFormatException {
        byte[] bytes = hexToBytes(hexValue);
        // An empty string parses to zero bytes and is rejected here, like any other length.
        if (bytes == null || bytes.length != 1)
            throw new NumberFormatException();
        return bytes[0];
    }

    /**
     * Converts a string containing exactly 2 bytes to its short value. If the
     * string does not parse, or if it parses to anything other than 2 bytes,
     * throws a NumberFormatException
     */
    public static short hexToShort(String hexValue) throws NumberFormatException {
        byte[] bytes = hexToBytes(hexValue);
        short result;
        if (bytes == null || bytes.length != 2)
            throw new NumberFormatException();
        // Big-endian, and the masks stop a negative low byte from setting the high bits. "8001"
        // gives 0x8001, which is -32767 as a short.
        result = (short) (((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));

        return result;
    }

    /**
     * Converts a string containing exactly 4 bytes to its int value. If the
     * string does not parse, or if it parses to anything other than 4 bytes,
     * throws a NumberFormatException
     */
    public static int hexToInt(String hexValue) throws NumberFormatException {
        byte[] bytes = hexToBytes(hexValue);
        int result;
        if (bytes == null || bytes.length != 4)
            throw new NumberFormatException();
        // Big-endian: "ffffffff" gives -1, and "00000100" gives 256.
        result = ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);

        return result;
    }

    /**
     * Converts a hexadecimal string to a byte array, ignoring all whitespace
     * characters. If the resulting string has an odd number of characters, a
     * "0" will be prepended to it before processing.
     *
     * @param hexValue
     *            A string to parse bytes from
     * @return The byte array, or null for a null string
     */
    public static byte[] hexToBytes(String hexValue) throws NumberFormatException {
        if (hexValue == null)
            return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hexValue.length(); i++) {
            char c = hexValue.charAt(i);
            // We know how to deal with whitespace, and nothing else
            if (!Character.isWhitespace(c)) {
                // Any character other than whitespace or a hex digit fails the whole parse, and
                // nothing is returned.
                if (HEX_DIGITS.indexOf(c) < 0)
                    throw new NumberFormatException();
                sb.append(c);
            }
        }
        // Odd digit counts are padded on the left: "abc" becomes "0abc", which is {0x0A, 0xBC}.
        if (sb.length() % 2 != 0) {
            sb.insert(0, "0");
        }
        // An empty or all-whitespace string yields an empty array, not null.
        byte[] bytes = new byte[sb.length() / 2];
        for (int i = 0; i < sb.length(); i += 2) {
            int hi = hexDigitValue(sb.charAt(i));
            int lo = hexDigitValue(sb.charAt(i + 1));
            byte bo = (byte) ((hi & 0xFF) << 4 | (lo & 0xFF));
            bytes[i / 2] = bo;
        }
        return bytes;
    }

    /**
     * This accepts exactly the characters in HEX_DIGITS; anything else throws.
     */
    static int hexDigitValue(char c) throws NumberFormatException {
        switch (c) {
        case '0':
            return 0;
        case '1':
            return 1;
        case '2':
            return 2;
        case '3':
            return 3;
        case '4':
            return 4;
        case '5':
            return 5;
        case '6':
            return 6;
        case '7':
            return 7;
        case '8':
            return 8;
        case '9':
            return 9;
        case 'a':
        case 'A':
            return 10;
        case 'b':
        case 'B':
            return 11;
        case 'c':
        case 'C':
            return 12;
        case 'd':
        case 'D':
            return 13;
        case 'e':
        case 'E':
            return 14;
        case 'f':
        case 'F':
            return 15;
        default:
            throw new NumberFormatException();
        }
    }

    /**
     * String padding util function. If the string is longer than width, returns
     * input. If the string is shorter than width, fills the remaining space
     * with the fill character up through width.
     *
     * @param s
     *            String to pad
     * @param width
     *            the final width expected
     * @param fill
     *            the character to pad with
     * @param leftPadding
     *            whether to append the fill character to the left
     * @return the padded string
     */
    private static String padString(String s, int width, char fill, boolean leftPadding) {
        StringBuilder sb = new StringBuilder();
        int length = s.length();
        // Longer strings are returned whole, not cut. For example, ("1F", 4, '0', true) gives
        // "001F".
        if (length >= width)
            return s;
        int delta = width - length;
        for (int i = 0; i < delta; i++) {
            sb.append(fill);
        }
        if (leftPadding)
            return sb.append(s).toString();
        return s + sb.toString();
    }
    /**
     * Only these ASCII characters are shown. Tabs, newlines and every other byte print as '.'.
     */
    private static final String PRINTABLE_CHARS = " .,:;'`\"<>()[]{}?/\\!@#$%^&*_-=+|~0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Converts bytes to upper case hexadecimal pairs separated by single spaces.
     *
     * @param bytes
     *            bytes to convert
     * @return output string
     */
    public static String bytesToSpacedHex(byte[] bytes) {

        // An empty array yields "". A null array throws when its length is read.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(byteToHex(bytes[i]));
            // Add space only if not the last element
            sb.append(i < (bytes.length - 1) ? " " : "");
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Creates a hexadecimal string representation of a byte array, in a split
     * line form where a set of bytes is located on separate lines. This method
     * will pad each string with extra ' ' spaces up to width.
     */
    private static String[] hexRowsPadded(byte[] bytes, int bytesPerRow, int width) {
        // width must be at least 3 * bytesPerRow - 1, the length of a full row, or full rows stay
        // unpadded.
        byte[][] splitBytes = splitBytes(bytes, bytesPerRow);
        String[] lines = new String[splitBytes.length];
        for (int i = 0; i < splitBytes.length; i++) {
            lines[i] = bytesToSpacedHex(splitBytes[i]);
            // Right-padding gives the short last row the same width as full rows, keeping the
            // ASCII column aligned.
            lines[i] = padString(lines[i], width, ' ', false);
        }
        return lines;
    }

    /** Converts bytes to printable ASCII characters, showing other bytes as '.' */
    public static String bytesToPrintable(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte curByte : bytes) {
            // Bytes 0x80 to 0xFF sign-extend to chars far above ASCII, so they always print as
            // '.'.
            char curChar = (char) curByte;
            if (!(PRINTABLE_CHARS.indexOf(curChar) >= 0))
                curChar = '.';
            sb.append(Character.toString(curChar));
        }
        return sb.toString();
    }

    /**
     * Splits bytes into rows and converts each row to printable characters
     * (with other bytes as '.')
     */
    static String[] printableLines(byte[] bytes, int bytesPerRow) {
        byte[][] splitBytes = splitBytes(bytes, bytesPerRow);
        String[] lines = new String[splitBytes.length];
        for (int i = 0; i < splitBytes.length; i++) {
            lines[i] = bytesToPrintable(splitBytes[i]);
        }
        return lines;
    }

    /**
     * Splits bytes to an array of chunks not larger than bytesPerChunk
     */
    public static byte[][] splitBytes(byte[] bytes, int bytesPerChunk) {
        byte[][] result;
        // A chunk size of zero throws ArithmeticException. Ten bytes with a chunk size of 4 give
        // chunks of 4, 4 and 2.
        int fullChunks = bytes.length / bytesPerChunk;
        int bytesInLastChunk = bytes.length % bytesPerChunk;
        // A partial last chunk adds one slot; an empty input gives zero chunks.
        result = new byte[fullChunks + (bytesInLastChunk > 0 ? 1 : 0)][];
        int nextFirstByteToCopy = 0;
        for (int i = 0; i < fullChunks; i++) {
            result[i] = new byte[bytesPerChunk];
            // Chunks are copies, so changing them leaves the input untouched.
            System.arraycopy(bytes, nextFirstByteToCopy, result[i], 0, bytesPerChunk);
            nextFirstByteToCopy += bytesPerChunk;
        }
        if (bytesInLastChunk > 0) {
            result[fullChunks] = new byte[bytesInLastChunk];
            System.arraycopy(bytes, nextFirstByteToCopy, result[fullChunks], 0, bytesInLastChunk);
        }
        return result;
    }

    /** Produces a hex dump with 16 bytes per row, 4-digit offsets and printable characters */
    public static String dumpHex(byte[] bytes) {
        // Passing null is possible only because alternativeOffsetText is read just when
        // bottomOffsets is false.
        return formatHexDump(bytes, 16, true, 4, null, true);
    }

    /**
     * Dumps a byte array in hex diagram format. Each row holds an offset column,
     * the row's bytes as hexadecimal pairs and optionally their printable
     * characters.
     *
     * @param bytes
     *            Bytes to dump
     * @param bytesPerRow
     *            How many bytes per dump row should be created
     * @param bottomOffsets
     *            Whether to print the hex offset at the start of each row
     * @param offsetPad
     *            Zero pad for the dumped offsets. An offsetPad of 4 will have
     *            entries like '0000:', where offsetPad of 6 will have entries
     *            like '000000:'
     * @param alternativeOffsetText
     *            Text shown on the first row in place of the offsets when
     *            bottomOffsets is false
     * @param showAsciiChars
     *            Whether to show ASCII character dumps or not
     * @return A String dump of hexadecimals and optional other characters
     */
    public static String formatHexDump(byte[] bytes, int bytesPerRow, boolean bottomOffsets, int offsetPad, String alternativeOffsetText, boolean showAsciiChars) {

        // Hex rows are padded to bytesPerRow * 3 characters, so the ASCII column starts at the
        // same place on every row.
        StringBuilder sb = new StringBuilder();
        // hex
        String[] hexLines = hexRowsPadded(bytes, bytesPerRow, bytesPerRow * 3);
        // ALT ASCII
        String[] printLines = printableLines(bytes, bytesPerRow);

        for (int i = 0; i < hexLines.length; i++) {

            // The offset is the index of the row's first byte. Row 2 at 16 bytes per row gives
            // "20", shown as "0020". Wider offsets are not truncated.
            String hexOffset = Integer.toHexString(i * bytesPerRow).toUpperCase();
            String hexOffsetPadded = padString(hexOffset, offsetPad, '0', true);

            // Every row ends in "\n", the last one included, and an empty array gives "".
            if (bottomOffsets) {
                // Pad offset to the left of text
                sb.append(hexOffsetPadded + ": ");
            }
            else {
                // Put alternative text in place of the hex offset on the first line
                sb.append(padString(((i == 0) ? alternativeOffsetText : ""), offsetPad, /* fill */
                        ' ', true) + " ");
            }

            // hex
            sb.append(hexLines[i]);
            // ASCII
            if (showAsciiChars)
                sb.append(" " + printLines[i]);
            sb.append("\n");
        }

        return sb.toString();
    }

}
