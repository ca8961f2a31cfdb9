/*
 * Turns the data bytes of a QR symbol into text by reading a BitReader2 as a run of segments, each
 * a 4-bit mode mapped by SizeClass.fromCode and then that mode's fields. Character segments append
 * to one StringBuilder through the decode helpers. The FNC1 flag and the ECI character set read
 * from earlier segments change how later alphanumeric and byte segments decode. Raw byte segments,
 * the two escape values and p9's text go into the returned DecoderResult, and any malformed field
 * raises this package's FormatException.
 */
package solretia;

import com.google.zxing.DecodeHintType;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.StringUtils;
import com.google.zxing.qrcode.decoder.Version;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class DecodedBitStreamParser {
    /**
     * Only Hanzi segments carrying this 4-bit subset value are decoded.
     */
    private static final int SUBSET = 1;
    /**
     * Holds 45 symbols indexed by value; the first ten are the digits, so numeric decoding reuses
     * this table.
     */
    private static final char[] ALPHANUMERIC_TABLE =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    private DecodedBitStreamParser() {
    }

    static DecoderResult decode(byte[] bytesData1,
                                Version vers,
                                Phase9 p9,
                                Map<DecodeHintType,?> map) throws FormatException {
        BitReader2 br = new BitReader2(bytesData1);
        StringBuilder sb = new StringBuilder(50);
        List<byte[]> byteSegments = new ArrayList<>(1);
        // Both stay -1 unless a RESERVED_3 segment supplies them; a later such segment overwrites
        // the earlier values.
        int currentEscapeSeqNumber = -1;
        int escapedDataLength = -1;
        boolean hasFnc1 = false;
        CharacterSetECI currentCharacterSetECI = null;
        try {
            SizeClass mode;
            do {
                if (br.remainingBits() < 4) {
                    // Not enough bits left for nother data segment.
                    mode = SizeClass.NONE;
                } else {
                    mode = SizeClass.fromCode(br.readBits(4));
                }
                switch (mode) {
                    case NONE:
                        break;
                    // The flag lasts for the rest of the symbol and changes only alphanumeric
                    // segments read after it.
                    case RESERVED_5:
                    case EXTRA:
                        hasFnc1 = true;
                        break;
                    case RESERVED_7:
                        // A value with no matching character set fails the decode; a known one
                        // applies to every later byte segment.
                        int eci = readEci(br);
                        currentCharacterSetECI = CharacterSetECI.getCharacterSetECIByValue(eci);
                        if (currentCharacterSetECI == null) {
                            throw FormatException.getInstance();
                        }
                        break;
                    case RESERVED_3:
                        // Checks up front that both 8-bit fields fit in what is left.
                        if (br.remainingBits() < 16) {
                            throw FormatException.getInstance();
                        }
                        currentEscapeSeqNumber = br.readBits(8);
                        escapedDataLength = br.readBits(8);
                        break;
                    case MAX:
                        // The count is read whether or not the subset is decoded; for any other
                        // subset no character bits are consumed.
                        int subset = br.readBits(4);
                        int countHanzi = br.readBits(mode.sizeFor(vers));
                        if (subset == SUBSET) {
                            decodeHanzi(br, sb, countHanzi);
                        }
                        break;
                    default:
                        // The remaining modes share a layout of a version-dependent count followed
                        // by data; a mode with no decoder falls to the inner default and fails.
                        int count = br.readBits(mode.sizeFor(vers));
                        switch (mode) {
                            case LOW:
                                decodeNumeric(br, sb, count);
                                break;
                            case MID:
                                decodeAlphanumeric(br, sb, count, hasFnc1);
                                break;
                            case HIGH:
                                decodeByte(br, sb, count, currentCharacterSetECI, byteSegments, map);
                                break;
                            case UPPER:
                                decodeKanji(br, sb, count);
                                break;
                            default:
                                throw FormatException.getInstance();
                        }
                        break;
                }
            } while (mode != SizeClass.NONE);
        }
        catch (IllegalArgumentException | com.google.zxing.FormatException iae) {
            // Any IllegalArgumentException raised while reading, and ZXing's own FormatException for an
            // ECI value out of its range, is reported as a FormatException, so callers handle a single
            // exception type.
            throw FormatException.getInstance();
        }

        // byteSegments is passed as null when no byte segment was seen.
        return new DecoderResult(bytesData1,
                sb.toString(),
                byteSegments.isEmpty() ? null : byteSegments,
                p9 == null ? null : p9.toString(),
                currentEscapeSeqNumber,
                escapedDataLength);
    }

    /**
     * Each 13-bit value v becomes two bytes, (v / 0x60, v % 0x60), plus 0xA1A1, or plus 0xA6A1
     * from 0x0A00 up, and the result is decoded as GB2312; e.g. v = 96 gives 0x0100, hence 0xA2A1.
     */
    private static void decodeHanzi(BitReader2 bits, StringBuilder result, int count)
            throws FormatException {
        // The length check comes first, so the loop can read without testing bounds at each step.
        if (count * 13 > bits.remainingBits()) {
            throw FormatException.getInstance();
        }

        byte[] bufferAll = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bits.readBits(13);
            int assembledTwoBytes = ((twoBytes / 0x060) << 0x008) | (twoBytes % 0x060);
            if (assembledTwoBytes < 0x00A00) {
                assembledTwoBytes += 0x0A1A1;
            }
            else {
                assembledTwoBytes += 0x0A6A1;
            }

            bufferAll[offset] = (byte) ((assembledTwoBytes >> 0x008) & 0x0FF);
            bufferAll[offset + 1] = (byte) (assembledTwoBytes & 0x0FF);

            offset += 2;
            count--;
        }
        try {
            result.append(new String(bufferAll, "GB2312"));
        } catch (UnsupportedEncodingException ignored) {
            throw FormatException.getInstance();
        }
    }

    /**
     * Works like decodeHanzi with a base of 0xC0 and Shift_JIS: v = 193 gives (1 << 8) | 1 =
     * 0x0101, plus 0x8140 = 0x8241.
     */
    private static void decodeKanji(BitReader2 bits, StringBuilder result, int count)
            throws FormatException {
        if (count * 13 > bits.remainingBits()) {
            throw FormatException.getInstance();
        }

        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            // Each 13 bits encodes a 2-byte character
            int twoBytes = bits.readBits(13);
            int assembledTwoBytes = ((twoBytes / 0x00C0) << 8) | (twoBytes % 0x00C0);
            if (assembledTwoBytes < 0x01F00) {
                // In the 0x8140 to 0x9FFC range
                assembledTwoBytes += 0x08140;
            } else {
                // In the 0xE040 to 0xEBBF range
                assembledTwoBytes += 0x0C140;
            }

			buffer[offset] = (byte) (assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte) assembledTwoBytes;
            offset += 2;
            count--;
        }
        // Shift_JIS may not be supported in some environments:
        try {
            result.append(new String(buffer, "SJIS"));
        } catch (UnsupportedEncodingException ignored) {
            throw FormatException.getInstance();
        }
    }

    /**
     * Reads count whole bytes and decodes them with the ECI set from an earlier segment, or with
     * an encoding guessed from the bytes and hints when there is none. The raw bytes go into
     * byteSegments only after decoding succeeds.
     */
    private static void decodeByte(BitReader2 bits,
                                   StringBuilder result,
                                   int count,
                                   CharacterSetECI currentCharacterSetECI,
                                   Collection<byte[]> byteSegments,
                                   Map<DecodeHintType,?> hints) throws FormatException {
        if (count << 3 > bits.remainingBits()) {
            throw FormatException.getInstance();
        }

        byte[] readBytes = new byte[count];
        for (int i1 = 0; i1 < count; i1++) {
            readBytes[i1] = (byte) bits.readBits(8);
        }
		String encoding = currentCharacterSetECI == null ?
				StringUtils.guessEncoding(readBytes, hints) : currentCharacterSetECI.name();
        try {
            result.append(new String(readBytes, encoding));
        } catch (UnsupportedEncodingException ignored) {
            throw FormatException.getInstance();
        }
        byteSegments.add(readBytes);
    }

    /**
     * Turns a value past the 45-entry table, such as a quotient of 45 from an 11-bit pair, into a
     * FormatException instead of an index error.
     */
    private static char alphanumericChar(int value) throws FormatException {
        if (value >= ALPHANUMERIC_TABLE.length) {
            throw FormatException.getInstance();
        }
        return ALPHANUMERIC_TABLE[value];
    }

    /**
     * Each pair of characters shares 11 bits as first·45 + second: 1000 gives 22 and 10, that is
     * 'M' then 'A'; an odd last character takes 6 bits. In FNC1 mode only the characters this call
     * appended, from start onward, are rewritten.
     */
    private static void decodeAlphanumeric(BitReader2 bits,
                                           StringBuilder result,
                                           int count,
                                           boolean hintedFnc1) throws FormatException {
        int start = result.length();
        while (count > 1) {
            if (bits.remainingBits() < 11) {
                throw FormatException.getInstance();
            }
            int nextTwoCharsBits = bits.readBits(11);
            // An 11-bit value can reach 2047, whose quotient of 45 is past the table, so
            // alphanumericChar rejects it.
            result.append(alphanumericChar(nextTwoCharsBits / 45));
            result.append(alphanumericChar(nextTwoCharsBits % 45));
            count -= 2;
        }
        if (count == 1) {
            // special case: one character left
            if (bits.remainingBits() < 6) {
                throw FormatException.getInstance();
            }
            result.append(alphanumericChar(bits.readBits(6)));
        }
        if (hintedFnc1) {
            // We need to massage the result a bit if in an FNC1 mode:
            for (int i = start; i < result.length(); i++) {
                if (result.charAt(i) == '%') {
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        // %% is rendered as %
                        result.deleteCharAt(i + 1);
                    } else {
                        // In alpha mode, % should be converted to FNC1 separator 0x1D
                        result.setCharAt(i, (char) 0x1D);
                    }
                }
            }
        }
    }

    /**
     * Digits come three per 10 bits (a value up to 999; e.g. 345 gives 3, 4, 5), then two per 7
     * bits or one per 4 bits; values out of range are rejected.
     */
    private static void decodeNumeric(BitReader2 bits, StringBuilder result, int count)
            throws FormatException {
        while (count >= 3) {
            // Each 10 bits encodes three digits
            if (bits.remainingBits() < 10) {
                throw FormatException.getInstance();
            }
            int threeDigitsBits = bits.readBits(10);
            if (threeDigitsBits >= 1000) {
                throw FormatException.getInstance();
            }
            result.append(alphanumericChar(threeDigitsBits / 100));
            result.append(alphanumericChar((threeDigitsBits / 10) % 10));
            result.append(alphanumericChar(threeDigitsBits % 10));
            count -= 3;
        }
        if (count == 2) {
            // Two digits left over to read, encoded in 7 bits
            if (bits.remainingBits() < 7) {
                throw FormatException.getInstance();
            }
            int twoDigitsBits = bits.readBits(7);
            if (twoDigitsBits >= 100) {
                throw FormatException.getInstance();
            }
            result.append(alphanumericChar(twoDigitsBits / 10));
            result.append(alphanumericChar(twoDigitsBits % 10));
        } else if (count == 1) {
            // One digit left over to read
            if (bits.remainingBits() < 4) {
                throw FormatException.getInstance();
            }
            int digitBits = bits.readBits(4);
            if (digitBits >= 10) {
                throw FormatException.getInstance();
            }
            result.append(alphanumericChar(digitBits));
        }
    }

    /**
     * The leading bits of the first byte set the length: 0 gives a 7-bit value, 10 adds a second
     * byte for 14 bits, and 110 adds two bytes for 21 bits; e.g. 0x81 0x23 gives (1 << 8) | 0x23 =
     * 291.
     */
    private static int readEci(BitReader2 bits) throws FormatException {
        int firstByte = bits.readBits(8);
		if ((firstByte & 0x80) == 0) {
			// just one byte
            return firstByte & 0x7F;
        }
        if ((firstByte & 0x0C0) == 0x080) {
            // two bytes
            int secondByte = bits.readBits(8);
            return ((firstByte & 0x3F) << 8) | secondByte;
        }
        if ((firstByte & 0x0E0) == 0x0C0) {
            // three bytes
            int secondThirdBytes = bits.readBits(16);
            return ((firstByte & 0x01F) << 16) | secondThirdBytes;
        }
        throw FormatException.getInstance();
    }
}
