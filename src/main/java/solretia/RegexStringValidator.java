/*
 * Checks strings against the regex taken from a KfsStringRegex annotation and records a failure
 * message for getMessage. initialize must run before isValid, because regex starts out null. Null
 * input and non-matching input each set their own runtime-built message and return false. A match
 * returns true and leaves message as it was.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsStringRegex;

public class RegexStringValidator implements Validator<KfsStringRegex, String> {
    private String regex;
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String s, KfsStringRegex annotation) throws NamedException {
        // Stores the pattern that every later isValid call uses.
        this.regex = annotation.regex();
    }

    @Override
    public boolean isValid(String data) {
        // Null must be rejected here, because calling matches on a null receiver would throw a
        // NullPointerException.
        if (data == null) {
            // Builds the null-input message in a 14-slot array seeded from slot 13; each later
            // slot XORs a slot set above it, so the lines must keep this order.
            char[] chars = new char[14];
            chars[13] = (char) (0x28e8 ^ 0x2884);
            chars[9] = (char) (chars[13] ^ 0x4C);
            chars[4] = (char) (chars[13] ^ 2);
            chars[0] = (char) (chars[9] ^ 0x53);
            chars[8] = (char) (chars[4] ^ 0x1D);
            chars[12] = (char) (chars[0] ^ 0x1F);
            chars[10] = (char) (chars[0] ^ 0x1D);
            chars[3] = (char) (chars[13] ^ 5);
            chars[5] = (char) (chars[0] ^ 0x14);
            chars[2] = (char) (chars[12] ^ 30);
            chars[1] = (char) (chars[4] ^ 26);
            chars[6] = (char) (chars[5] ^ 0x47);
            chars[11] = (char) (chars[6] ^ 85);
            chars[7] = (char) (chars[1] ^ 29);
            message = new String(chars).intern();
            return false;
        }
        // String.matches requires the whole string to match; for example, the regex a+ accepts aaa
        // but rejects aab.
        if (data.matches(this.regex)) {
            // message still holds the text from any earlier failed call.
            return true;
        } else {
            // The mismatch message is built the same way in 18 slots, seeded from slot 7.
            char[] chars = new char[18];
            chars[7] = (char) (0x6160 ^ 0x6113);
            chars[17] = (char) (chars[7] ^ 27);
            chars[3] = (char) (chars[17] ^ 29);
            chars[12] = (char) (chars[7] ^ 83);
            chars[6] = (char) (chars[12] ^ 73);
            chars[16] = (char) (chars[12] ^ 67);
            chars[13] = (char) (chars[16] ^ 14);
            chars[14] = (char) (chars[13] ^ 12);
            chars[10] = (char) (chars[12] ^ 79);
            chars[9] = (char) (chars[16] ^ 13);
            chars[0] = (char) (chars[16] ^ 21);
            chars[5] = (char) (chars[6] ^ 73);
            chars[11] = (char) (chars[7] ^ 7);
            chars[2] = (char) (chars[0] ^ 26);
            chars[1] = (char) (chars[6] ^ 8);
            chars[15] = (char) (chars[14] ^ 21);
            chars[8] = (char) (chars[5] ^ 0);
            chars[4] = (char) (chars[2] ^ 9);
            message = new String(chars).intern();
            return false;
        }
    }
}
