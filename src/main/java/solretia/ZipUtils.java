/*
 * Static helpers for zip entries. They convert between Java times and packed DOS date-time values,
 * and between signed and unsigned integer forms. They replace an entry's name and comment with
 * UTF-8 text taken from extra fields whose CRC matches the raw bytes. They also decide whether an
 * entry's encryption flag and compression method allow it to be read. Writing a time runs
 * writeDosTime, then writeDosTimeFields, then DosDateTime.write, and years before 1980 fall back
 * to fixed bytes.
 */
package solretia;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.CRC32;

public abstract class ZipUtils {

    /**
     * Written in place of a real date when the year is before 1980, because the packed year field
     * stores only the offset from 1980 and cannot go negative.
     */
    private static final byte[] fallbackTime = DosDateTime.toBytes(0x2100L);

    public static DosDateTime toDosDateTime(Date timestamp) {
        return new DosDateTime(toDosBytes(timestamp.getTime()));
    }

    /**
     * Returns a new 4-byte array each call, so callers may keep or change it freely.
     */
    public static byte[] toDosBytes(long timestamp) {
        byte[] result = new byte[4];
        writeDosTime(timestamp, result, 0);
        return result;
    }

    public static void writeDosTime(long timestamp, byte[] buffer, int offset) {
        // Calendar.getInstance uses the default time zone, so the same millisecond timestamp can
        // encode to different bytes on machines set to different zones.
        writeDosTimeFields(Calendar.getInstance(), timestamp, buffer, offset);
    }

    static void writeDosTimeFields(Calendar cal, long timestamp, byte[] buffer, int offset) {
        cal.setTimeInMillis(timestamp);
        // Fields 1, 2, 5, 11, 12 and 13 are Calendar YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE and SECOND. MONTH is zero-based, which is why 1 is added below.
        int year = cal.get(1);
        if (year < 1980) {
            copyInto(fallbackTime, buffer, offset);
            return;
        }

        // Packs the year offset into bits 25 and up, the month into 21–24, the day into 16–20, the
        // hour into 11–15, the minute into 5–10, and the seconds halved into 0–4, so odd seconds
        // lose one. Example: 2020-03-15 10:30:45 gives 40<<25 | 3<<21 | 15<<16 | 10<<11 | 30<<5 |
        // 22.
        int dos = year - 1980 << 25 | cal.get(2) + 1 << 21 | cal.get(5) << 16 | cal.get(11) << 11 | cal.get(12) << 5 | cal.get(13) >> 1;
        DosDateTime.write(dos, buffer, offset);
    }

    /**
     * Reverses in place and returns the same array by swapping ends toward the middle. With an odd
     * length the middle byte stays put, and an empty array comes back unchanged.
     */
    public static byte[] reverse(byte[] array) {
        int len = array.length - 1;
        for (int i = 0; i < array.length / 2; i++) {
            byte b = array[i];
            array[i] = array[len - i];
            array[len - i] = b;
        }
        return array;
    }

    static long toLongExact(BigInteger b) {
        // bitLength excludes the sign bit, so 63 or fewer means the value fits in a long,
        // including Long.MIN_VALUE, whose bitLength is 63. Larger values throw
        // NumberFormatException with the value in the message.
        if (b.bitLength() <= 63) {
            return b.longValue();
        }
        char[] chars = new char[54];
        chars[26] = (char) (0xffffd342 ^ 0xffffd32b);
        chars[25] = (char) (chars[26] ^ 0x49);
        chars[5] = (char) (chars[25] ^ 0x49);
        chars[37] = (char) (chars[25] ^ 0);
        chars[51] = (char) (chars[26] ^ 0x53);
        chars[19] = (char) (chars[25] ^ 0x4f);
        chars[20] = (char) (chars[37] ^ 0x54);
        chars[49] = (char) (chars[19] ^ 1);
        chars[3] = (char) (chars[26] ^ 0x49);
        chars[14] = (char) (chars[5] ^ 0x49);
        chars[38] = (char) (chars[49] ^ 0xc);
        chars[46] = (char) (chars[25] ^ 0);
        chars[10] = (char) (chars[14] ^ 0x45);
        chars[28] = (char) (chars[10] ^ 0x16);
        chars[36] = (char) (chars[37] ^ 0x14);
        chars[11] = (char) (chars[25] ^ 0x47);
        chars[34] = (char) (chars[14] ^ 0);
        chars[35] = (char) (chars[19] ^ 0x59);
        chars[1] = (char) (chars[36] ^ 0x5c);
        chars[33] = (char) (chars[19] ^ 0xe);
        chars[31] = (char) (chars[26] ^ 0xc);
        chars[12] = (char) (chars[25] ^ 0x45);
        chars[50] = (char) (chars[31] ^ 2);
        chars[0] = (char) (chars[25] ^ 0x74);
        chars[17] = (char) (chars[46] ^ 0x4e);
        chars[27] = (char) (chars[51] ^ 0x54);
        chars[44] = (char) (chars[19] ^ 0x19);
        chars[30] = (char) (chars[0] ^ 0x30);
        chars[23] = (char) (chars[30] ^ 0xd);
        chars[9] = (char) (chars[20] ^ 0);
        chars[32] = (char) (chars[25] ^ 0);
        chars[45] = (char) (chars[33] ^ 0);
        chars[18] = (char) (chars[19] ^ 1);
        chars[41] = (char) (chars[14] ^ 0);
        chars[16] = (char) (chars[9] ^ 0x15);
        chars[48] = (char) (chars[41] ^ 0x4f);
        chars[29] = (char) (chars[32] ^ 0x49);
        chars[15] = (char) (chars[1] ^ 0xb);
        chars[2] = (char) (chars[32] ^ 0x45);
        chars[42] = (char) (chars[31] ^ 0xf);
        chars[47] = (char) (chars[19] ^ 3);
        chars[7] = (char) (chars[18] ^ 0x27);
        chars[39] = (char) (chars[14] ^ 0x49);
        chars[40] = (char) (chars[3] ^ 0x54);
        chars[6] = (char) (chars[20] ^ 0x13);
        chars[43] = (char) (chars[33] ^ 0);
        chars[53] = (char) (chars[37] ^ 0x7b);
        chars[24] = (char) (chars[35] ^ 0x42);
        chars[8] = (char) (chars[7] ^ 0x27);
        chars[4] = (char) (chars[1] ^ 0x2a);
        chars[22] = (char) (chars[18] ^ 8);
        chars[21] = (char) (chars[22] ^ 0x46);
        chars[13] = (char) (chars[18] ^ 0x1c);
        chars[52] = (char) (chars[34] ^ 0);
        throw new NumberFormatException(new String(chars).intern() + b + (char) (0xffff8f5f ^ 0xffff8f02));
    }

    static BigInteger toBigInteger(long l) {
        // Values below Integer.MIN_VALUE are rejected. Any other negative value is read as a
        // 32-bit unsigned int, so -1 yields 4294967295, while non-negative longs pass through
        // unchanged.
        if (l < Integer.MIN_VALUE) {
            char[] chars = new char[39];
            chars[4] = (char) (0x6eb4 ^ 0x6ec0);
            chars[12] = (char) (chars[4] ^ 0x13);
            chars[9] = (char) (chars[12] ^ 0xb);
            chars[26] = (char) (chars[4] ^ 0x54);
            chars[3] = (char) (chars[26] ^ 0x41);
            chars[29] = (char) (chars[3] ^ 0x13);
            chars[14] = (char) (chars[4] ^ 0x54);
            chars[21] = (char) (chars[12] ^ 0x56);
            chars[13] = (char) (chars[14] ^ 0x53);
            chars[27] = (char) (chars[3] ^ 0x11);
            chars[10] = (char) (chars[27] ^ 0x1f);
            chars[20] = (char) (chars[13] ^ 0x40);
            chars[7] = (char) (chars[29] ^ 0x17);
            chars[0] = (char) (chars[10] ^ 0x21);
            chars[33] = (char) (chars[20] ^ 0x47);
            chars[28] = (char) (chars[10] ^ 0xa);
            chars[2] = (char) (chars[28] ^ 2);
            chars[15] = (char) (chars[14] ^ 0x1c);
            chars[25] = (char) (chars[12] ^ 0x13);
            chars[34] = (char) (chars[33] ^ 0x11);
            chars[16] = (char) (chars[15] ^ 0x1c);
            chars[1] = (char) (chars[2] ^ 2);
            chars[37] = (char) (chars[26] ^ 0);
            chars[36] = (char) (chars[0] ^ 0x74);
            chars[5] = (char) (chars[20] ^ 0x5a);
            chars[32] = (char) (chars[33] ^ 0);
            chars[35] = (char) (chars[33] ^ 0x10);
            chars[31] = (char) (chars[4] ^ 0x1d);
            chars[8] = (char) (chars[20] ^ 0x13);
            chars[24] = (char) (chars[27] ^ 0x1f);
            chars[23] = (char) (chars[13] ^ 0x1d);
            chars[11] = (char) (chars[35] ^ 0xa);
            chars[19] = (char) (chars[12] ^ 0x39);
            chars[18] = (char) (chars[27] ^ 0x42);
            chars[22] = (char) (chars[14] ^ 0);
            chars[30] = (char) (chars[11] ^ 3);
            chars[6] = (char) (chars[20] ^ 0x45);
            chars[38] = (char) (chars[29] ^ 0x29);
            chars[17] = (char) (chars[18] ^ 0x1f);
            throw new IllegalArgumentException(new String(chars).intern() + l + (char) (0xfffff377 ^ 0xfffff32a));
        } else {
            return BigInteger.valueOf(l < 0L && l >= Integer.MIN_VALUE ? unsignedInt((int) l) : l);
        }
    }


    /**
     * Accepts only 0–255 and maps the upper half onto negative bytes, the inverse of unsignedByte.
     * For example, 200 becomes 200 - 256 = -56 and 127 stays 127. Out-of-range input throws
     * IllegalArgumentException naming the value.
     */
    public static byte toSignedByte(int i) {
        if (i > 255 || i < 0) {
            char[] chars = new char[65];
            chars[42] = (char) (0xffffb21c ^ 0xffffb26b);
            chars[1] = (char) (chars[42] ^ 0x16);
            chars[4] = (char) (chars[42] ^ 0x18);
            chars[3] = (char) (chars[4] ^ 0x4f);
            chars[14] = (char) (chars[3] ^ 0x52);
            chars[52] = (char) (chars[3] ^ 0x15);
            chars[32] = (char) (chars[42] ^ 3);
            chars[48] = (char) (chars[42] ^ 0x47);
            chars[40] = (char) (chars[14] ^ 0x17);
            chars[58] = (char) (chars[52] ^ 0x57);
            chars[28] = (char) (chars[32] ^ 0x11);
            chars[24] = (char) (chars[3] ^ 0x41);
            chars[21] = (char) (chars[14] ^ 0x1c);
            chars[7] = (char) (chars[48] ^ 0x49);
            chars[23] = (char) (chars[48] ^ 0x57);
            chars[15] = (char) (chars[48] ^ 0x44);
            chars[47] = (char) (chars[7] ^ 0x22);
            chars[61] = (char) (chars[1] ^ 4);
            chars[41] = (char) (chars[32] ^ 0);
            chars[45] = (char) (chars[32] ^ 0x1a);
            chars[31] = (char) (chars[4] ^ 1);
            chars[30] = (char) (chars[52] ^ 0x5c);
            chars[22] = (char) (chars[47] ^ 0x3e);
            chars[34] = (char) (chars[4] ^ 8);
            chars[0] = (char) (chars[1] ^ 0x22);
            chars[43] = (char) (chars[61] ^ 0);
            chars[16] = (char) (chars[24] ^ 0x41);
            chars[20] = (char) (chars[43] ^ 0x48);
            chars[64] = (char) (chars[23] ^ 0x3c);
            chars[56] = (char) (chars[30] ^ 6);
            chars[60] = (char) (chars[7] ^ 0xd);
            chars[55] = (char) (chars[23] ^ 0x13);
            chars[59] = (char) (chars[34] ^ 0x1e);
            chars[19] = (char) (chars[43] ^ 0xb);
            chars[13] = (char) (chars[1] ^ 4);
            chars[29] = (char) (chars[58] ^ 0x42);
            chars[51] = (char) (chars[47] ^ 0x6e);
            chars[37] = (char) (chars[31] ^ 0x1d);
            chars[26] = (char) (chars[56] ^ 6);
            chars[46] = (char) (chars[28] ^ 0x45);
            chars[36] = (char) (chars[61] ^ 0x17);
            chars[9] = (char) (chars[60] ^ 0x17);
            chars[18] = (char) (chars[60] ^ 0x1b);
            chars[57] = (char) (chars[46] ^ 0);
            chars[38] = (char) (chars[57] ^ 0);
            chars[27] = (char) (chars[59] ^ 0xf);
            chars[25] = (char) (chars[22] ^ 0x11);
            chars[35] = (char) (chars[24] ^ 4);
            chars[17] = (char) (chars[4] ^ 1);
            chars[54] = (char) (chars[1] ^ 0x41);
            chars[44] = (char) (chars[36] ^ 0x17);
            chars[8] = (char) (chars[35] ^ 0x45);
            chars[62] = (char) (chars[23] ^ 0x5d);
            chars[10] = (char) (chars[14] ^ 0x1d);
            chars[49] = (char) (chars[23] ^ 0x4b);
            chars[11] = (char) (chars[58] ^ 0xc);
            chars[39] = (char) (chars[38] ^ 0x42);
            chars[12] = (char) (chars[13] ^ 0x13);
            chars[33] = (char) (chars[35] ^ 0);
            chars[50] = (char) (chars[11] ^ 0x5c);
            chars[5] = (char) (chars[1] ^ 0xf);
            chars[53] = (char) (chars[57] ^ 0x7d);
            chars[2] = (char) (chars[61] ^ 0xb);
            chars[6] = (char) (chars[53] ^ 0x31);
            chars[63] = (char) (chars[7] ^ 0x59);
            throw new IllegalArgumentException(new String(chars).intern() + i + (char) (0xffffe0f6 ^ 0xffffe0ab));
        }
        if (i < 128) {
            return (byte) i;
        } else
            return (byte) (i - 256);
    }

    public static Date fromDosDateTime(DosDateTime dosTime) {
        return new Date(dosTimeToMillis(dosTime.toLong()));
    }

    /**
     * Reverses the packing done in writeDosTimeFields using the default time zone. Seconds come
     * back doubled from the low 5 bits, so a stored 22 reads as 44. Milliseconds are cleared
     * because the packed form has none. The Calendar is lenient by default, so an out-of-range
     * field such as day 0 rolls into the previous month instead of failing.
     */
    public static long dosTimeToMillis(long dosTime) {
        Calendar cal = Calendar.getInstance();
        cal.set(1, (int) ((dosTime >> 25) & 127) + 1980);
        cal.set(2, (int) ((dosTime >> 21) & 15) - 1);
        cal.set(5, (int) (dosTime >> 16) & 31);
        cal.set(11, (int) (dosTime >> 11) & 31);
        cal.set(12, (int) (dosTime >> 5) & 63);
        // Shifting left by one and masking with 62 is the same as taking the low 5 bits and
        // doubling them.
        cal.set(13, (int) (dosTime << 1) & 62);
        cal.set(14, 0);
        return cal.getTime().getTime();
    }

    public static int unsignedByte(byte b) {
        // Example: -1 becomes 255 and -128 becomes 128, so results always lie in 0–255.
        if (b >= 0) {
            return b;
        }
        return b + 256;
    }

    public static long unsignedInt(int b) {
        if (b < 0) {
            // Adds 2^32 to negatives, so -1 becomes 4294967295 and results lie in 0 to 4294967295.
            return b + 4294967296L;
        }
        return b;
    }

    /**
     * Handles the name first and then, only if it is present and non-empty, the comment. For each,
     * it looks up the matching extra field and uses its UTF-8 payload only when the field's CRC
     * equals the CRC32 of the raw bytes. Otherwise the entry keeps its current name or comment and
     * gets no tag or flag.
     */
    static void applyEncodedNames(InflaterWrapper entry, byte[] name, byte[] comment) {
        ExtraField nameField = entry.getExtraField(NameExtraField.ID);
        // A field with the right ID but a different class is treated as absent, which leads to a
        // null result.
        String decoded = decodeIfChecksumMatches(nameField instanceof NameExtraField
                        ? (NameExtraField) nameField
                        : null,
                name);

        if (decoded != null) {
            entry.setName(decoded);
            // The tag marks that the current name came from the extra field rather than the raw
            // bytes.
            entry.addTag(EntryTag.ENTRY_NAME);
        }

        // Unlike the name, a null or empty comment skips the lookup and decoding entirely.
        if ((comment != null) && (comment.length > 0)) {
            ExtraField commentField = entry.getExtraField(CommentExtraField.ID);
            CommentExtraField ucxf = commentField instanceof CommentExtraField
                    ? (CommentExtraField) commentField
                    : null;
            decoded = decodeIfChecksumMatches(ucxf, comment);

            if (decoded != null) {
                entry.setComment(decoded);
                entry.addFlag(CommentFlag.ID);
            }
        }
    }

    /**
     * Returns null in three cases: no field, a CRC mismatch, or an IOException while decoding.
     * Callers treat null as a signal to keep the current value.
     */
    private static String decodeIfChecksumMatches(ChecksummedExtraField extraField, byte[] directoryRecord) {
        if (extraField != null) {
            CRC32 crc32 = new CRC32();
            crc32.update(directoryRecord);

            // CRC32.getValue gives the checksum as a long in 0 to 2^32-1, computed over the whole
            // raw array.
            if (crc32.getValue() == extraField.getCrc()) {
                try {
                    return CharsetHelper.UTF8_CODEC.decode(extraField.getPayload());
                } catch (IOException e) {
                    return null;
                }
            }
        }

        return null;
    }

    static byte[] cloneBytes(byte[] in) {
        // Returns a separate copy so later changes to either array do not affect the other; null
        // stays null.
        return (in != null) ? Arrays.copyOf(in, in.length) : null;
    }

    /**
     * A null source copies nothing. Otherwise the target needs from.length bytes free from offset,
     * or arraycopy throws.
     */
    static void copyInto(byte[] from, byte[] to, int offset) {
        if (from != null) {
            System.arraycopy(from, 0, to, offset, from.length);
        }
    }

    /**
     * Makes the same two checks as checkSupported but returns false instead of throwing.
     */
    static boolean isSupported(InflaterWrapper ze) {
        return hasNoEncryption(ze) && hasSupportedMethod(ze);
    }

    private static boolean hasNoEncryption(InflaterWrapper ze) {
        return !ze.getFlags().isEncrypted();
    }

    private static boolean hasSupportedMethod(InflaterWrapper ze) {
        // 0 and 8 are the zip format's stored and deflate method codes; the other four accepted
        // codes come from CompressionMethod.
        return ze.getMethod() == 0 ||
                ze.getMethod() == CompressionMethod.METHOD_U.getCode() ||
                ze.getMethod() == CompressionMethod.METHOD_I.getCode() ||
                ze.getMethod() == 8 ||
                ze.getMethod() == CompressionMethod.METHOD_M.getCode() ||
                ze.getMethod() == CompressionMethod.METHOD_F.getCode();
    }

    static void checkSupported(InflaterWrapper ze) throws CipherSetupException {
        // Encryption is checked first, so an encrypted entry that also has an unsupported method
        // reports ENCRYPTION.
        if (!hasNoEncryption(ze)) {
            throw new CipherSetupException(UnsupportedFeature.ENCRYPTION, ze);
        }

        if (!hasSupportedMethod(ze)) {
            // A null from fromCode means the code is unknown and is reported as a generic METHOD
            // failure; a known but unsupported method is reported by its enum value.
            CompressionMethod method = CompressionMethod.fromCode(ze.getMethod());

            if (method == null) {
                throw new CipherSetupException(UnsupportedFeature.METHOD, ze);
            } else {
                throw new CipherSetupException(method, ze);
            }
        }
    }
}
