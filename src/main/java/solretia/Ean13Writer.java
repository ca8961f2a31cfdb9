package solretia;

import java.util.Map;

/**
 * Renders an EAN-13 code. Contents are 12 digits (the check digit is appended) or 13 digits
 * (the check digit is verified).
 */
public final class Ean13Writer extends FixedCodeBase {

    private static final int CODE_WIDTH = 3 + 7 * 6 + 5 + 7 * 6 + 3;
    private static final int[] START_END_PATTERN = {1, 1, 1};
    private static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};
    private static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    // Bit i set: digit i of the left half uses the G (reversed) pattern; indexed by the first digit.
    private static final int[] FIRST_DIGIT_PARITIES = {
            0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<Priority8, ?> hints) throws WriterException {
        if (format != BarcodeFormat.EAN_13) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got " + format);
        }
        return super.encode(contents, format, width, height, hints);
    }

    @Override
    public boolean[] toBits(String contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) < '0' || contents.charAt(i) > '9') {
                throw new IllegalArgumentException("Input should only contain digits 0-9");
            }
        }
        if (contents.length() == 12) {
            contents += checkDigit(contents);
        } else if (contents.length() == 13) {
            if (checkDigit(contents.substring(0, 12)) != contents.charAt(12) - '0') {
                throw new IllegalArgumentException("Contents do not pass checksum");
            }
        } else {
            throw new IllegalArgumentException(
                    "Requested contents should be 12 or 13 digits long, but got " + contents.length());
        }

        int parities = FIRST_DIGIT_PARITIES[contents.charAt(0) - '0'];
        boolean[] result = new boolean[CODE_WIDTH];
        int pos = appendPattern(result, 0, START_END_PATTERN, true);
        for (int i = 1; i <= 6; i++) {
            int[] pattern = L_PATTERNS[contents.charAt(i) - '0'];
            if (((parities >> (6 - i)) & 1) == 1) {
                pattern = reversed(pattern);
            }
            pos += appendPattern(result, pos, pattern, false);
        }
        pos += appendPattern(result, pos, MIDDLE_PATTERN, false);
        for (int i = 7; i <= 12; i++) {
            pos += appendPattern(result, pos, L_PATTERNS[contents.charAt(i) - '0'], true);
        }
        appendPattern(result, pos, START_END_PATTERN, true);
        return result;
    }

    private static int checkDigit(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            sum += (i % 2 == 0) ? d : 3 * d;
        }
        return (10 - sum % 10) % 10;
    }

    private static int[] reversed(int[] pattern) {
        int[] out = new int[pattern.length];
        for (int i = 0; i < pattern.length; i++) {
            out[i] = pattern[pattern.length - 1 - i];
        }
        return out;
    }
}
