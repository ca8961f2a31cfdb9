/*
 * Accepts an Integer when it is null or appears among the annotation's intArr values. initialize
 * must run before isValid, because it fills the list and builds the message.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks whether an integer can be found in a given list.
 */
public class IntListValidator implements Validator<KfsIn, Integer> {

    private List<Integer> allowedValues;

    private String errorMessage;

    @Override
    public String getMessage() {
        return errorMessage;
    }

    @Override
    public void initialize(String name, KfsIn arg) {
        // Boxes each element so contains compares by Integer equality; duplicate values are kept
        // and do not change the result.
        allowedValues = new ArrayList<>();
        for (int value : arg.intArr()) {
            allowedValues.add(value);
        }
        String message = arg.message();
        char[] infixChars = new char[16];
        infixChars[9] = (char) (0xffffd601 ^ 0xffffd668);
        infixChars[7] = (char) (infixChars[9] ^ 7);
        infixChars[4] = (char) (infixChars[9] ^ 0x1d);
        infixChars[3] = (char) (infixChars[9] ^ 0x1a);
        infixChars[13] = (char) (infixChars[4] ^ 6);
        infixChars[6] = (char) (infixChars[3] ^ 0x1a);
        infixChars[15] = (char) (infixChars[13] ^ 0x48);
        infixChars[10] = (char) (infixChars[4] ^ 0x1a);
        infixChars[8] = (char) (infixChars[7] ^ 0x4e);
        infixChars[11] = (char) (infixChars[10] ^ 0x1a);
        infixChars[14] = (char) (infixChars[13] ^ 0);
        infixChars[5] = (char) (infixChars[6] ^ 0x49);
        infixChars[2] = (char) (infixChars[5] ^ 0x55);
        infixChars[12] = (char) (infixChars[7] ^ 0x2f);
        infixChars[0] = (char) (infixChars[2] ^ 0x55);
        infixChars[1] = (char) (infixChars[8] ^ 0x4d);
        // The fallback text joins the field name, a fixed infix and the allowed values as printed
        // by Arrays.toString, for example [1, 2, 3].
        errorMessage = ValidationMessages.withFallback(message, name + new String(infixChars).intern() + Arrays.toString(arg.intArr()));
    }

    @Override
    public boolean isValid(Integer target) {
        // A missing value counts as valid; only present values are checked against the list.
        if (target == null) {
            return true;
        }
        return allowedValues.contains(target);
    }
}
