/*
 * Checks a string's length against bounds taken from a KfsStringRange annotation. initialize must
 * run before isValid, because isValid reads the bounds and label that initialize stores. Each
 * failed check stores the label plus fixed text, and for length failures the violated bound, in
 * message. getMessage returns that stored text.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsStringRange;

public class StringLengthValidator implements Validator<KfsStringRange, String> {

    /**
     * Both bounds stay 0 until initialize runs. An uninitialized validator therefore rejects every
     * non-empty string as too long.
     */
    private int minLength;

    private int maxLength;

    /**
     * Text from the most recent failed check, and null until a check first fails.
     */
    private String message;

    private String label;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String label, KfsStringRange parameter) throws NamedException {
        // The bounds are copied as given, with no check that min is at most max.
        this.minLength = parameter.min();
        this.maxLength = parameter.max();
        this.label = label;
    }

    // Message texts are assembled from XOR-masked characters
    @Override
    public boolean isValid(String value) {
        // The null test comes first so that length() is never called on null. Null fails whatever
        // the bounds are.
        if (value == null) {
            char[] chars = new char[8];
            chars[1] = (char) (29547 ^ 29442);
            chars[0] = (char) (chars[1] ^ 73);
            chars[2] = (char) (chars[0] ^ 83);
            chars[5] = (char) (chars[2] ^ 6);
            chars[7] = (char) (chars[2] ^ 31);
            chars[3] = (char) (chars[5] ^ 85);
            chars[4] = (char) (chars[3] ^ 78);
            chars[6] = (char) (chars[3] ^ 76);
            this.message = label + new String(chars).intern();
            return false;
        }
        // Checks run in the order null, minimum, maximum, and only the first failure is reported.
        // For example, with min 2 and max 5, "a" fails here.
        if (value.length() < this.minLength) {
            char[] chars = new char[16];
            chars[12] = (char) (21297 ^ 21265);
            chars[5] = (char) (chars[12] ^ 84);
            chars[11] = (char) (chars[5] ^ 0);
            chars[15] = (char) (chars[12] ^ 0);
            chars[0] = (char) (chars[12] ^ 0);
            chars[14] = (char) (chars[0] ^ 29);
            chars[10] = (char) (chars[0] ^ 83);
            chars[9] = (char) (chars[10] ^ 6);
            chars[6] = (char) (chars[0] ^ 72);
            chars[8] = (char) (chars[0] ^ 77);
            chars[2] = (char) (chars[10] ^ 22);
            chars[1] = (char) (chars[14] ^ 81);
            chars[4] = (char) (chars[15] ^ 71);
            chars[13] = (char) (chars[15] ^ 30);
            chars[7] = (char) (chars[4] ^ 71);
            chars[3] = (char) (chars[2] ^ 11);
            // The message ends with the numeric bound. With min 2, the text ends in "2".
            this.message = label + new String(chars).intern() + this.minLength;
            return false;
        }

        // Both bounds are inclusive. With max 5, "abcde" passes and "abcdef" fails here.
        if (value.length() > this.maxLength) {
            char[] chars = new char[16];
            chars[8] = (char) (-5249 ^ -5358);
            chars[10] = (char) (chars[8] ^ 30);
            chars[15] = (char) (chars[10] ^ 83);
            chars[13] = (char) (chars[10] ^ 79);
            chars[1] = (char) (chars[13] ^ 80);
            chars[11] = (char) (chars[10] ^ 7);
            chars[7] = (char) (chars[8] ^ 77);
            chars[2] = (char) (chars[7] ^ 69);
            chars[14] = (char) (chars[7] ^ 29);
            chars[0] = (char) (chars[11] ^ 84);
            chars[4] = (char) (chars[1] ^ 11);
            chars[6] = (char) (chars[11] ^ 28);
            chars[12] = (char) (chars[13] ^ 28);
            chars[9] = (char) (chars[2] ^ 16);
            chars[5] = (char) (chars[9] ^ 1);
            chars[3] = (char) (chars[12] ^ 78);
            this.message = label + new String(chars).intern() + this.maxLength;
            return false;
        }
        // Success leaves message unchanged.
        return true;
    }
}
