/*
 * Static argument checks for the location API. Each method returns when its condition is met;
 * otherwise it throws LocationApiException. In every method but requireNotNullWithMessage, the
 * message is ErrorMessages3.describeCode(code) followed by a fixed text, built from a char array,
 * and usually followed by caller detail or a class. No method reads its objectName parameter. The
 * methods without an errorCode parameter always use 10100 for both the prefix and the exception.
 */
package solretia;

import android.text.TextUtils;

import com.huawei.hms.support.api.location.common.CollectionsUtil;

import java.util.Collection;

public class Preconditions3 {
    /**
     * The test is the reverse of the null checks: a true flag throws, and a false flag returns
     * before any message work.
     */
    public static void throwIfFlagged(
            final String objectName,
            int errorCode,
            boolean flag,
            final String additionalInfo) {

        if (!flag)
            return;

        // The prefix depends only on the code, so one code always gives the same leading text.
        final String prefix = ErrorMessages3.describeCode(errorCode);

        // Twenty-two slots, rooted at slot 18. Every later slot XORs one that is already set, so
        // the assignments must keep this order.
        char[] chars = new char[22];
        // The two constants share their high bits, which cancel in the XOR; the char cast then
        // keeps the low 16 bits.
        chars[18] = (char) (0xFFFF801B ^ 0xFFFF803B);
        chars[10] = (char) (chars[18] ^ 0x6D);
        chars[14] = (char) (chars[18] ^ 0x41);
        chars[4] = (char) (chars[18] ^ 0x00);
        chars[17] = (char) (chars[14] ^ 0x41);
        chars[11] = (char) (chars[10] ^ 0x28);
        chars[16] = (char) (chars[11] ^ 0x00);
        chars[21] = (char) (chars[17] ^ 0x00);
        chars[7] = (char) (chars[16] ^ 0x17);
        chars[8] = (char) (chars[11] ^ 0x0A);
        chars[3] = (char) (chars[11] ^ 0x17);
        chars[2] = (char) (chars[4] ^ 0x4F);
        chars[12] = (char) (chars[10] ^ 0x3E);
        chars[5] = (char) (chars[21] ^ 0x45);
        chars[6] = (char) (chars[17] ^ 0x52);
        chars[20] = (char) (chars[2] ^ 0x1C);
        chars[15] = (char) (chars[10] ^ 0x2A);
        chars[13] = (char) (chars[21] ^ 0x53);
        chars[9] = (char) (chars[17] ^ 0x52);
        chars[19] = (char) (chars[13] ^ 0x1A);
        chars[0] = (char) (chars[18] ^ 0x1A);
        chars[1] = (char) (chars[11] ^ 0x03);
        // String concatenation turns a null additionalInfo into the text null instead of failing.
        final String errorMessage = prefix + new String(chars).intern() + additionalInfo;

        throw new LocationApiException(
                errorCode,
                errorMessage);
    }

    /**
     * On a null reference, the message ends with cls, which is concatenated through its toString;
     * a null cls appears as null.
     */
    public static void requireNotNullOfType(
            final String objectName,
            final Object reference,
            int errorCode,
            final Class cls) {

        if (reference != null)
            return;

        // The message is built only after the null test, so a non-null reference costs just the
        // comparison.
        final String prefix = ErrorMessages3.describeCode(errorCode);

        // Twenty slots, rooted at slot 9 and chained in order like the table above.
        char[] chars = new char[20];
        chars[9] = (char) (0x1190 ^ 0x11F3);
        chars[10] = (char) (chars[9] ^ 0x17);
        chars[0] = (char) (chars[9] ^ 0x59);
        chars[11] = (char) (chars[0] ^ 0x1A);
        chars[18] = (char) (chars[10] ^ 0x07);
        chars[2] = (char) (chars[0] ^ 0x55);
        chars[12] = (char) (chars[0] ^ 0x54);
        chars[4] = (char) (chars[18] ^ 0x53);
        chars[17] = (char) (chars[0] ^ 0x53);
        chars[19] = (char) (chars[11] ^ 0x00);
        chars[6] = (char) (chars[0] ^ 0x58);
        chars[5] = (char) (chars[0] ^ 0x55);
        chars[8] = (char) (chars[2] ^ 0x0A);
        chars[13] = (char) (chars[12] ^ 0x0F);
        chars[15] = (char) (chars[2] ^ 0x0A);
        chars[3] = (char) (chars[9] ^ 0x11);
        chars[14] = (char) (chars[2] ^ 0x02);
        chars[16] = (char) (chars[12] ^ 0x4E);
        chars[1] = (char) (chars[4] ^ 0x46);
        chars[7] = (char) (chars[11] ^ 0x4A);
        final String errorMessage = prefix + new String(chars).intern() + cls;

        throw new LocationApiException(
                errorCode,
                errorMessage);
    }

    /**
     * The one check with no describeCode prefix: the caller's code and message go into the
     * exception unchanged.
     */
    public static void requireNotNullWithMessage(
            final String objectName,
            final Object reference,
            int errorCode,
            final String errorMessage) {
        if (reference == null)
            throw new LocationApiException(
                    errorCode,
                    errorMessage);
    }

    /**
     * This check has no errorCode parameter, so it always uses 10100.
     */
    public static void requireNotNullClass(
            final String objectName,
            final Object reference,
            final Class cls) {

        if (reference != null)
            return;

        // The 10100 here and the one passed to the exception must change together, or the prefix
        // will describe another code.
        final String prefix = ErrorMessages3.describeCode(10100);

        char[] chars = new char[20];
        chars[6] = (char) (0x639D ^ 0x63FF);
        chars[4] = (char) (chars[6] ^ 0x42);
        chars[17] = (char) (chars[4] ^ 0x49);
        chars[5] = (char) (chars[4] ^ 0x4F);
        chars[19] = (char) (chars[17] ^ 0x49);
        chars[0] = (char) (chars[5] ^ 0x55);
        chars[8] = (char) (chars[6] ^ 0x07);
        chars[18] = (char) (chars[17] ^ 0x1A);
        chars[2] = (char) (chars[19] ^ 0x4F);
        chars[7] = (char) (chars[0] ^ 0x50);
        chars[9] = (char) (chars[18] ^ 0x10);
        chars[16] = (char) (chars[2] ^ 0x4F);
        chars[14] = (char) (chars[5] ^ 0x02);
        chars[3] = (char) (chars[0] ^ 0x48);
        chars[11] = (char) (chars[6] ^ 0x42);
        chars[12] = (char) (chars[18] ^ 0x1D);
        chars[13] = (char) (chars[8] ^ 0x04);
        chars[1] = (char) (chars[5] ^ 0x09);
        chars[15] = (char) (chars[9] ^ 0x06);
        chars[10] = (char) (chars[16] ^ 0x54);
        final String errorMessage = prefix + new String(chars).intern() + cls;

        throw new LocationApiException(
                10100,
                errorMessage);
    }

    /**
     * A null check that appends caller text rather than a class.
     */
    public static void requireNotNullMessage(
            final String objectName,
            final Object reference,
            final String additionalInfo) {

        if (reference != null)
            return;

        final String prefix = ErrorMessages3.describeCode(10100);

        char[] chars = new char[22];
        // Twenty-two slots, rooted at slot 15, with a table of its own.
        chars[15] = (char) (0x3B6C ^ 0x3B0B);
        chars[19] = (char) (chars[15] ^ 0x0E);
        chars[21] = (char) (chars[19] ^ 0x49);
        chars[17] = (char) (chars[21] ^ 0x00);
        chars[9] = (char) (chars[17] ^ 0x52);
        chars[2] = (char) (chars[15] ^ 0x08);
        chars[4] = (char) (chars[9] ^ 0x52);
        chars[12] = (char) (chars[21] ^ 0x53);
        chars[3] = (char) (chars[15] ^ 0x15);
        chars[6] = (char) (chars[21] ^ 0x52);
        chars[10] = (char) (chars[19] ^ 0x24);
        chars[14] = (char) (chars[21] ^ 0x41);
        chars[8] = (char) (chars[3] ^ 0x1D);
        chars[5] = (char) (chars[15] ^ 0x02);
        chars[11] = (char) (chars[4] ^ 0x45);
        chars[1] = (char) (chars[21] ^ 0x46);
        chars[0] = (char) (chars[10] ^ 0x77);
        chars[16] = (char) (chars[15] ^ 0x02);
        chars[18] = (char) (chars[10] ^ 0x6D);
        chars[20] = (char) (chars[8] ^ 0x1C);
        chars[13] = (char) (chars[3] ^ 0x01);
        chars[7] = (char) (chars[8] ^ 0x1D);

        final String errorMessage = prefix + new String(chars).intern() + additionalInfo;

        throw new LocationApiException(
                10100,
                errorMessage);
    }

    /**
     * TextUtils.isEmpty treats null and a zero-length string as empty, so both throw; a string of
     * spaces passes.
     */
    public static void requireNotEmpty(
            final String objectName,
            final String object) {

        if (!TextUtils.isEmpty(object))
            return;

        final String prefix = ErrorMessages3.describeCode(10100);

        char[] chars = new char[11];
        chars[5] = (char) (0x83B ^ 0x868);
        chars[3] = (char) (chars[5] ^ 0x21);
        chars[6] = (char) (chars[3] ^ 0x06);
        chars[2] = (char) (chars[6] ^ 0x1B);
        chars[7] = (char) (chars[6] ^ 0x06);
        chars[4] = (char) (chars[7] ^ 0x52);
        chars[10] = (char) (chars[3] ^ 0x15);
        chars[9] = (char) (chars[5] ^ 0x3D);
        chars[0] = (char) (chars[2] ^ 0x55);
        chars[1] = (char) (chars[3] ^ 0x14);
        chars[8] = (char) (chars[4] ^ 0x49);

        // This path has no caller text, so the message stops after the fixed text.
        final String errorMessage = prefix + new String(chars).intern();

        throw new LocationApiException(
                10100,
                errorMessage);
    }

    /**
     * It uses the same emptiness rule as requireNotEmpty, but appends additionalInfo.
     */
    public static void requireNotEmptyMessage(
            final String objectName,
            final String object,
            final String additionalInfo) {

        if (!TextUtils.isEmpty(object))
            return;

        final String prefix = ErrorMessages3.describeCode(10100);

        char[] chars = new char[21];
        chars[8] = (char) (0x47C0 ^ 0x47AF);
        chars[4] = (char) (chars[8] ^ 0x4F);
        chars[0] = (char) (chars[8] ^ 0x55);
        chars[16] = (char) (chars[4] ^ 0x45);
        chars[10] = (char) (chars[16] ^ 0x28);
        chars[12] = (char) (chars[16] ^ 0x16);
        chars[2] = (char) (chars[0] ^ 0x55);
        chars[17] = (char) (chars[16] ^ 0x45);
        chars[18] = (char) (chars[16] ^ 0x0C);
        chars[14] = (char) (chars[0] ^ 0x5B);
        chars[3] = (char) (chars[8] ^ 0x1D);
        chars[6] = (char) (chars[2] ^ 0x1D);
        chars[11] = (char) (chars[18] ^ 0x0C);
        chars[5] = (char) (chars[2] ^ 0x0A);
        chars[1] = (char) (chars[16] ^ 0x03);
        chars[15] = (char) (chars[12] ^ 0x14);
        chars[19] = (char) (chars[15] ^ 0x14);
        chars[9] = (char) (chars[8] ^ 0x1D);
        chars[7] = (char) (chars[4] ^ 0x52);
        chars[20] = (char) (chars[7] ^ 0x52);
        chars[13] = (char) (chars[0] ^ 0x49);

        final String errorMessage = prefix + new String(chars).intern() + additionalInfo;

        throw new LocationApiException(
                10100,
                errorMessage);
    }

    public static void requireNotEmptyCollection(
            final String objectName,
            final Collection<?> object,
            final String additionalInfo) {

        // A collection that is not empty returns at once. What counts as empty, including null, is
        // decided by CollectionsUtil.isEmpty.
        if (!CollectionsUtil.isEmpty(object))
            return;

        final String prefix = ErrorMessages3.describeCode(10100);

        // Twenty-two slots, rooted at slot 17. Slot 8 equals slot 2, since it is slot 2 XOR 0x00.
        char[] chars = new char[22];
        chars[17] = (char) (0xFFFFFAD9 ^ 0xFFFFFAF9);
        chars[19] = (char) (chars[17] ^ 0x49);
        chars[0] = (char) (chars[19] ^ 0x53);
        chars[14] = (char) (chars[19] ^ 0x08);
        chars[18] = (char) (chars[0] ^ 0x1A);
        chars[10] = (char) (chars[18] ^ 0x6D);
        chars[16] = (char) (chars[19] ^ 0x0C);
        chars[9] = (char) (chars[19] ^ 0x1B);
        chars[11] = (char) (chars[17] ^ 0x45);
        chars[3] = (char) (chars[0] ^ 0x48);
        chars[20] = (char) (chars[9] ^ 0x01);
        chars[6] = (char) (chars[20] ^ 0x01);
        chars[2] = (char) (chars[16] ^ 0x0A);
        chars[13] = (char) (chars[9] ^ 0x01);
        chars[12] = (char) (chars[17] ^ 0x53);
        chars[7] = (char) (chars[11] ^ 0x17);
        chars[8] = (char) (chars[2] ^ 0x00);
        chars[4] = (char) (chars[12] ^ 0x53);
        chars[21] = (char) (chars[10] ^ 0x6D);
        chars[1] = (char) (chars[17] ^ 0x46);
        chars[5] = (char) (chars[14] ^ 0x04);
        chars[15] = (char) (chars[10] ^ 0x2A);
        // The message is always the prefix, then the fixed text, then additionalInfo, in that
        // order.
        final String errorMessage = prefix + new String(chars).intern() + additionalInfo;

        throw new LocationApiException(
                10100,
                errorMessage);
    }
}
