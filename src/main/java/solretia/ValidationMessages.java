/*
 * Builds text for validation failures from size, min, max and not-empty constraint annotations.
 * Each builder forms a default message from the field name, fixed text assembled from char arrays,
 * and the annotation's bounds. It then returns the annotation's own message instead whenever that
 * message is not empty.
 */
package solretia;

import android.text.TextUtils;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsMax;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsMin;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;

public final class ValidationMessages {

    public static String buildSizeMessage(KfsSize ann, String field) {
        // One entry is seeded from a constant XOR, and every other entry is XORed from an entry
        // already set. Each assignment must therefore stay below the entries it reads.
        char[] firstChars = new char[19];
        firstChars[5] = (char) (0x42 ^ 0x2f);
        firstChars[8] = (char) (firstChars[5] ^ 0x19);
        firstChars[7] = (char) (firstChars[5] ^ 0x1e);
        firstChars[4] = (char) (firstChars[7] ^ 0x53);
        firstChars[11] = (char) (firstChars[7] ^ 0x16);
        firstChars[1] = (char) (firstChars[7] ^ 0x1f);
        firstChars[3] = (char) (firstChars[5] ^ 3);
        firstChars[17] = (char) (firstChars[3] ^ 0x4e);
        firstChars[12] = (char) (firstChars[7] ^ 7);
        firstChars[0] = (char) (firstChars[1] ^ 0x4c);
        firstChars[14] = (char) (firstChars[12] ^ 0x11);
        firstChars[9] = (char) (firstChars[5] ^ 0x4d);
        firstChars[15] = (char) (firstChars[0] ^ 0x45);
        firstChars[13] = (char) (firstChars[1] ^ 0x1b);
        firstChars[6] = (char) (firstChars[13] ^ 2);
        firstChars[2] = (char) (firstChars[8] ^ 0x11);
        firstChars[16] = (char) (firstChars[8] ^ 0x1a);
        firstChars[10] = (char) (firstChars[4] ^ 0x42);
        firstChars[18] = (char) (firstChars[7] ^ 0x28);
        String firstPart = new String(firstChars).intern();
        // The bounds are placed between the text pieces. For min 1 and max 10, the default is the
        // field, the first part, "1", the second part, "10", then one closing char.
        int min = ann.min();
        char[] secondChars = new char[2];
        secondChars[1] = (char) (0x418b ^ 0x41ab);
        secondChars[0] = (char) (secondChars[1] ^ 0xc);
        String secondPart = new String(secondChars).intern();
        int max = ann.max();
        // Both constants are negative ints; the char cast keeps only the low 16 bits, so their
        // sign bits play no role.
        char[] lastChars = {(char) (0xffffb5f1 ^ 0xffffb5ac)};
        // The default text is built even when ann.message() is non-empty, because Java evaluates
        // arguments before the call.
        return withFallback(ann.message(),
                field + firstPart + min + secondPart + max + new String(lastChars).intern());
    }

    public static String buildMinMessage(KfsMin ann, String field) {
        // Same seed-then-derive scheme; ann.value() is appended through string concatenation after
        // the fixed text.
        char[] chars = new char[9];
        chars[5] = (char) (0x6684 ^ 0x66a4);
        chars[8] = (char) (chars[5] ^ 0);
        chars[1] = (char) (chars[8] ^ 0x4d);
        chars[4] = (char) (chars[5] ^ 0x54);
        chars[6] = (char) (chars[4] ^ 0x4a);
        chars[0] = (char) (chars[4] ^ 0x54);
        chars[7] = (char) (chars[5] ^ 0x1d);
        chars[2] = (char) (chars[8] ^ 0x55);
        chars[3] = (char) (chars[0] ^ 0x53);
        return withFallback(ann.message(),
                field + new String(chars).intern() + ann.value());
    }

    public static String buildMaxMessage(KfsMax ann, String field) {
        char[] chars = new char[9];
        // As above, the char cast keeps only the low 16 bits of these negative ints.
        chars[0] = (char) (0xffff98f3 ^ 0xffff98d3);
        chars[5] = (char) (chars[0] ^ 0);
        chars[7] = (char) (chars[5] ^ 0x1d);
        chars[6] = (char) (chars[7] ^ 1);
        chars[3] = (char) (chars[7] ^ 0x4e);
        chars[8] = (char) (chars[7] ^ 0x1d);
        chars[4] = (char) (chars[6] ^ 0x48);
        chars[1] = (char) (chars[5] ^ 0x4d);
        chars[2] = (char) (chars[1] ^ 0x18);
        return withFallback(ann.message(),
                field + new String(chars).intern() + ann.value());
    }

    public static String buildNotEmptyMessage(KfsNotEmpty ann, String field) {
        // This builder adds no bound, only the field name followed by fixed text.
        char[] chars = new char[15];
        chars[1] = (char) (0xffffda73 ^ 0xffffda10);
        chars[10] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[1] ^ 2);
        chars[14] = (char) (chars[10] ^ 0x1c);
        chars[11] = (char) (chars[1] ^ 0xe);
        chars[12] = (char) (chars[1] ^ 0x13);
        chars[0] = (char) (chars[11] ^ 0x4d);
        chars[7] = (char) (chars[14] ^ 0x1b);
        chars[9] = (char) (chars[11] ^ 0x4d);
        chars[5] = (char) (chars[0] ^ 0x54);
        chars[4] = (char) (chars[14] ^ 0x5e);
        chars[3] = (char) (chars[1] ^ 0xd);
        chars[8] = (char) (chars[2] ^ 4);
        chars[6] = (char) (chars[1] ^ 0x43);
        chars[13] = (char) (chars[11] ^ 0x19);
        return withFallback(ann.message(),
                field + new String(chars).intern());
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both fall back. A message of only spaces is
     * returned unchanged.
     */
    public static String withFallback(String message, String fallback) {
        return TextUtils.isEmpty(message) ? fallback : message;
    }
}
