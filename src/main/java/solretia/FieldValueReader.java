/*
 * Turns the next part of a BitUtils reader into a Java value whose kind is set by the type of a
 * DataField's reflected field. resolveValue dispatches on that type to private helpers for int,
 * float, string, date and enum values. Each helper reads getSize() from the same shared reader, so
 * fields must be resolved one after another in stream order. Dates follow the field's date
 * standard. decodeBcdDate, which is also public, turns two packed bytes into a day-of-year date
 * that is never after the current moment.
 */
package solretia;

import fr.devnied.bitlib.BitUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Calendar;
import java.util.Date;

/**
 * Static helpers that turn a DataField's bytes from a BitUtils reader into a typed value; the private
 * constructor keeps it from being instantiated.
 */
final public class FieldValueReader {
    public static final Logger LOGGER =
            LoggerFactory.getLogger(FieldValueReader.class.getName());

    public static final String FORMAT_TEXT = "BCD_Format";
    /**
     * Compared with getDateStandard() in resolveDate: 1 selects the three-argument getNextDate, 2
     * the two-byte packed decoding, and any other value the plain pattern read.
     */
    public static final int FORMAT_BCD = 2;
    public static final int FORMAT_DATE = 1;
    public static final int FORMAT_HEX = 4;


    /**
     * Picks the reading by getDateStandard(): FORMAT_DATE calls getNextDate with the extra true flag,
     * FORMAT_BCD decodes two packed bytes, and any other value uses the two-argument getNextDate.
     */
    private static Date resolveDate(DataField dataField, BitUtils dataReader) {
        if (dataField.getDateStandard() == FORMAT_DATE) {
            return dataReader.getNextDate(dataField.getSize(), dataField.getFormat(), true);
        } else if (dataField.getDateStandard() == FORMAT_BCD) {
            // Reads getSize() from the reader as raw bytes. decodeBcdDate accepts exactly two
            // bytes, so a field of any other size ends in IllegalArgumentException.
            byte[] dateBytes = dataReader.getNextByte(dataField.getSize());
            return decodeBcdDate(dateBytes);
        }

        return dataReader.getNextDate(dataField.getSize(), dataField.getFormat());
    }

    /**
     * An array that is null or not exactly two bytes long throws IllegalArgumentException before
     * any byte is looked at.
     */
    public static Date decodeBcdDate(byte[] dateBytes) throws IllegalArgumentException {
        Date pickedDate = null;
        if (dateBytes == null || dateBytes.length != 2) {
            // The exception message is assembled at run time: one char comes from a constant XOR,
            // and each later char is an earlier one XORed with a small constant.
            char[] chars = new char[57];
            chars[31] = (char) (0xffffe0f8 ^ 0xffffe0d8);
            chars[19] = (char) (chars[31] ^ 0x4c);
            chars[33] = (char) (chars[19] ^ 0);
            chars[49] = (char) (chars[33] ^ 0x4c);
            chars[36] = (char) (chars[33] ^ 0x15);
            chars[45] = (char) (chars[33] ^ 0xf);
            chars[53] = (char) (chars[45] ^ 0x1a);
            chars[10] = (char) (chars[45] ^ 0x33);
            chars[24] = (char) (chars[53] ^ 0x1a);
            chars[56] = (char) (chars[31] ^ 0x53);
            chars[40] = (char) (chars[33] ^ 0xa);
            chars[4] = (char) (chars[33] ^ 0x1e);
            chars[3] = (char) (chars[24] ^ 0xc);
            chars[54] = (char) (chars[33] ^ 0x18);
            chars[9] = (char) (chars[19] ^ 0x2f);
            chars[11] = (char) (chars[4] ^ 0x52);
            chars[43] = (char) (chars[53] ^ 1);
            chars[23] = (char) (chars[3] ^ 0x4f);
            chars[51] = (char) (chars[24] ^ 0x43);
            chars[5] = (char) (chars[11] ^ 1);
            chars[30] = (char) (chars[36] ^ 0xd);
            chars[12] = (char) (chars[30] ^ 0x30);
            chars[14] = (char) (chars[10] ^ 0x24);
            chars[25] = (char) (chars[49] ^ 0x4f);
            chars[50] = (char) (chars[54] ^ 0x46);
            chars[13] = (char) (chars[19] ^ 0xd);
            chars[1] = (char) (chars[10] ^ 0x22);
            chars[39] = (char) (chars[49] ^ 0x4f);
            chars[29] = (char) (chars[54] ^ 7);
            chars[6] = (char) (chars[9] ^ 0x63);
            chars[0] = (char) (chars[4] ^ 0x37);
            chars[22] = (char) (chars[3] ^ 0x1c);
            chars[52] = (char) (chars[50] ^ 0x50);
            chars[21] = (char) (chars[9] ^ 0x26);
            chars[35] = (char) (chars[50] ^ 0x53);
            chars[20] = (char) (chars[24] ^ 0x16);
            chars[38] = (char) (chars[52] ^ 0x42);
            chars[48] = (char) (chars[22] ^ 0xa);
            chars[16] = (char) (chars[21] ^ 0x45);
            chars[44] = (char) (chars[51] ^ 0x41);
            chars[37] = (char) (chars[45] ^ 0x10);
            chars[7] = (char) (chars[31] ^ 0x63);
            chars[46] = (char) (chars[23] ^ 0x54);
            chars[47] = (char) (chars[25] ^ 3);
            chars[2] = (char) (chars[0] ^ 0x37);
            chars[18] = (char) (chars[39] ^ 0xe);
            chars[26] = (char) (chars[43] ^ 0x16);
            chars[28] = (char) (chars[30] ^ 0x1d);
            chars[17] = (char) (chars[56] ^ 5);
            chars[41] = (char) (chars[18] ^ 0x41);
            chars[34] = (char) (chars[1] ^ 5);
            chars[8] = (char) (chars[19] ^ 0x20);
            chars[55] = (char) (chars[2] ^ 0x17);
            chars[32] = (char) (chars[48] ^ 0x18);
            chars[42] = (char) (chars[40] ^ 3);
            chars[27] = (char) (chars[28] ^ 0x1a);
            chars[15] = (char) (chars[9] ^ 0x26);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }

        // All-zero bytes carry no date
        if (dateBytes[0] == 0 && dateBytes[1] == 0) {
            // Returning null rather than throwing means resolveValue yields a null Date for such a
            // field.
            return pickedDate;
        }

        Calendar today = Calendar.getInstance();

        int todayYear = today.get(Calendar.YEAR);
        // E.g. a year ending in 7 drops those 7 years, which leaves the first year of the current
        // decade.
        int todayDecade = todayYear - (todayYear % 10);
        // Day of year from the low nibble of the first byte and both nibbles of the second
        int day = (dateBytes[0] & 0x0F) * 100 + (dateBytes[1] >>> 4 & 0x0F) * 10 + (dateBytes[1] & 0x0F);
        // E.g. bytes 0x51, 0x23 give 1*100 + 2*10 + 3 = 123. A first-byte low nibble of 4 or more
        // always fails this check, e.g. 0x04, 0x00 gives 400.
        if (day > 366) {
            // The message is built the same way as the one above, here for a day number above 366.
            char[] chars = new char[43];
            chars[41] = (char) (0xfffffc47 ^ 0xfffffc78);
            chars[20] = (char) (chars[41] ^ 0x1f);
            chars[21] = (char) (chars[20] ^ 0x57);
            chars[29] = (char) (chars[20] ^ 0x4e);
            chars[10] = (char) (chars[21] ^ 3);
            chars[8] = (char) (chars[21] ^ 0x13);
            chars[18] = (char) (chars[21] ^ 5);
            chars[23] = (char) (chars[18] ^ 0x52);
            chars[19] = (char) (chars[41] ^ 0x5a);
            chars[31] = (char) (chars[18] ^ 0x52);
            chars[12] = (char) (chars[19] ^ 0x45);
            chars[0] = (char) (chars[21] ^ 0x3e);
            chars[40] = (char) (chars[21] ^ 0x48);
            chars[25] = (char) (chars[18] ^ 0x13);
            chars[30] = (char) (chars[25] ^ 6);
            chars[27] = (char) (chars[25] ^ 0x12);
            chars[4] = (char) (chars[41] ^ 0x53);
            chars[13] = (char) (chars[27] ^ 0x5b);
            chars[33] = (char) (chars[27] ^ 7);
            chars[17] = (char) (chars[12] ^ 0x41);
            chars[42] = (char) (chars[29] ^ 0x47);
            chars[26] = (char) (chars[18] ^ 0);
            chars[2] = (char) (chars[10] ^ 2);
            chars[28] = (char) (chars[41] ^ 0x56);
            chars[6] = (char) (chars[0] ^ 0x2d);
            chars[5] = (char) (chars[30] ^ 0xe);
            chars[36] = (char) (chars[31] ^ 0x52);
            chars[37] = (char) (chars[4] ^ 3);
            chars[1] = (char) (chars[41] ^ 0x51);
            chars[35] = (char) (chars[12] ^ 0x57);
            chars[22] = (char) (chars[36] ^ 0x17);
            chars[39] = (char) (chars[40] ^ 0x58);
            chars[11] = (char) (chars[40] ^ 0x5a);
            chars[24] = (char) (chars[33] ^ 4);
            chars[14] = (char) (chars[28] ^ 6);
            chars[3] = (char) (chars[23] ^ 0x41);
            chars[34] = (char) (chars[28] ^ 0x49);
            chars[16] = (char) (chars[6] ^ 0x44);
            chars[32] = (char) (chars[20] ^ 0x49);
            chars[15] = (char) (chars[4] ^ 0x1e);
            chars[9] = (char) (chars[14] ^ 0xe);
            chars[38] = (char) (chars[24] ^ 0x1e);
            chars[7] = (char) (chars[15] ^ 0x52);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }

        // The year digit is placed in the current decade and moved back until the date is not in the future
        Calendar date = Calendar.getInstance();
        // clear() drops the time and month fields that getInstance filled in. The result is then
        // midnight of the chosen day, and only YEAR with DAY_OF_YEAR decide the date.
        date.clear();
        // E.g. first byte 0x51 gives year digit 5, so the first candidate is the decade start plus
        // 5.
        int year = todayDecade + (dateBytes[0] >>> 4 & 0x0F);
        date.set(Calendar.YEAR, year);
        date.set(Calendar.DAY_OF_YEAR, day);

        // If the candidate lies after the current moment, e.g. digit 5 while the current year ends
        // in 3, it is rebuilt ten years earlier with the same day. The loop exits only once the
        // date is not after today's instant.
        while (date.after(today)) {
            year = year - 10;
            date.clear();
            date.set(Calendar.YEAR, year);
            date.set(Calendar.DAY_OF_YEAR, day);
        }

        return date.getTime();
    }

    /**
     * Reads getSize() from the reader as an int. resolveFloat also uses it as its fallback and
     * widens the result.
     */
    private static int resolveInt(DataField dataField, BitUtils dataReader) {
        return dataReader.getNextInteger(dataField.getSize());
    }

    /**
     * Types are matched by exact class equality, in the order Integer, Float, String, Date, then
     * any enum. A primitive int or float field, or any other class, gets null, and then nothing is
     * read and the reader does not advance.
     */
    public static Object resolveValue(DataField dataField, BitUtils dataReader) {
        Class<?> clazz = dataField.getField().getType();
        return clazz.equals(Integer.class) ? Integer.valueOf(resolveInt(dataField, dataReader)) :
                clazz.equals(Float.class) ? resolveFloat(dataField, dataReader) :
                        clazz.equals(String.class) ? resolveString(dataField, dataReader) :
                                clazz.equals(Date.class) ? resolveDate(dataField, dataReader) :
                                        clazz.isEnum() ? resolveEnum(dataField, dataReader) :
                                                null;
    }

    /**
     * If the field's format equals a name assembled at run time from XOR-derived chars, the
     * field's hex digit string is parsed as a decimal number, e.g. digits 0150 become 150.0. Any
     * other format takes resolveInt's value widened to float, which rounds ints beyond 2^24, e.g.
     * 16777217 becomes 16777216.0.
     */
    private static Float resolveFloat(DataField dataField, BitUtils dataReader) {
        char[] chars = new char[10];
        chars[4] = (char) (0xffffb5d1 ^ 0xffffb597);
        chars[7] = (char) (chars[4] ^ 0x2b);
        chars[2] = (char) (chars[4] ^ 2);
        chars[0] = (char) (chars[7] ^ 0x2f);
        chars[8] = (char) (chars[0] ^ 0x23);
        chars[1] = (char) (chars[4] ^ 5);
        chars[6] = (char) (chars[7] ^ 0x1f);
        chars[3] = (char) (chars[2] ^ 0x1b);
        chars[5] = (char) (chars[3] ^ 0x30);
        chars[9] = (char) (chars[4] ^ 0x32);
        if (new String(chars).intern().equals(dataField.getFormat())) {
            float value = Float.parseFloat(dataReader.getNextHexaString(dataField.getSize()));
            return value;
        }

        float value = resolveInt(dataField, dataReader);
        return value;
    }

    private static HasNumericCode resolveEnum(DataField dataField, BitUtils dataReader) {
        // Reads an enum as either hexadecimal or decimal
        int code;
        try {
            // Parses in base 16 when getHexa() is set, else in base 10. E.g. digits 1A give 26 in
            // base 16, but fail to parse in base 10, and the catch then sets code 0.
            code = Integer.parseInt(dataReader.getNextHexaString(dataField.getSize()), (dataField.getHexa() ? 16 : 10));
        } catch (NumberFormatException e) {
            // Falls back to code 0 if it cannot be parsed
            code = 0;
        }

        // The cast is unchecked, so the field's enum type is taken to implement HasNumericCode.
        // EnumCodes.findByCode receives the code and that enum class.
        return EnumCodes.findByCode(code, (Class<HasNumericCode>) dataField.getField().getType());
    }

    private static String resolveString(DataField dataField, BitUtils dataReader) {
        // Hexa fields return the digit string as read, with no trimming. Other fields are read as
        // text and lose leading and trailing whitespace, so an all-blank field becomes an empty
        // string.
        if (dataField.getHexa()) {
            return dataReader.getNextHexaString(dataField.getSize());
        }

        return dataReader.getNextString(dataField.getSize()).trim();
    }

    private FieldValueReader() {
    }

}
