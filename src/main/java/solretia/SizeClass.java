package solretia;

import com.google.zxing.qrcode.decoder.Version;

/**
 * Maps integer codes to size classes, each holding three sizes chosen by QR code version band.
 * fromCode accepts only 0, 1, 2, 3, 4, 5, 7, 8, 9 and 13. sizeFor picks the first, second or third
 * size for versions up to 9, 10 to 26, and 27 and above.
 */
public enum SizeClass {
    /**
     * Entries built with new int[3] hold three zeros, so sizeFor returns 0 for them.
     */
    NONE(new int[3], 0),
    LOW(new int[]{10, 12, 14}, 1),
    MID(new int[]{9, 11, 13}, 2),
    RESERVED_3(new int[3], 3),
    HIGH(new int[]{8, 16, 16}, 4),
    /**
     * Declaration order differs from code order, so ordinal() does not equal getCode().
     */
    RESERVED_7(new int[3], 7),
    UPPER(new int[]{8, 10, 12}, 8),
    RESERVED_5(new int[3], 5),
    EXTRA(new int[3], 9),
    MAX(new int[]{8, 10, 12}, 13);
    
    private final int code;
    private final int[] sizes;

    public static SizeClass fromCode(int code) {
        if (code == 0) {
            return NONE;
        }
        if (code == 1) {
            return LOW;
        }
        if (code == 2) {
            return MID;
        }
        if (code == 3) {
            return RESERVED_3;
        }
        if (code == 4) {
            return HIGH;
        }
        if (code == 5) {
            return RESERVED_5;
        }
        if (code == 7) {
            return RESERVED_7;
        }
        if (code == 8) {
            return UPPER;
        }
        if (code == 9) {
            return EXTRA;
        }
        if (code == 13) {
            return MAX;
        }
        // Codes 6, 10, 11, 12 and every value outside the accepted set end here.
        throw new IllegalArgumentException();
    }

    private SizeClass(int[] sizes, int code) {
        this.sizes = sizes;
        this.code = code;
    }

    public int sizeFor(Version version) {
        int level = version.getVersionNumber();
        int index = 2;
        // Example: version 27 is above 26, so HIGH returns its third size, 16.
        if (level > 9) {
            if (level <= 26) {
                index = 1;
            } else {
                index = 2;
            }
        } else {
            index = 0;
        }
        return this.sizes[index];
    }

    public int getCode() {
        return this.code;
    }
}
