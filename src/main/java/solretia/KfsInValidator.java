/*
 * Checks that a string is one of the values listed in a KfsIn annotation. initialize must run
 * first: it stores the allowed list and builds the failure message that getMessage later returns.
 * isValid then does the membership test.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsIn;

import java.util.Arrays;
import java.util.List;

public class KfsInValidator implements Validator<KfsIn, String> {

    private String value;
    private List<String> allowedValues;


    @Override
    public String getMessage() {
        return value;
    }

    @Override
    public void initialize(String configKey, KfsIn constraintAnnotation) {
        this.allowedValues = Arrays.asList(constraintAnnotation.strArr());
        String message = constraintAnnotation.message();
        // text placed between the key and the allowed values, assembled at runtime
        char[] chars = new char[16];
        chars[7] = (char) (0x4df4 ^ 0x4d9a);
        chars[12] = (char) (chars[7] ^ 0x2f);
        chars[2] = (char) (chars[7] ^ 0x1b);
        chars[6] = (char) (chars[7] ^ 7);
        chars[3] = (char) (chars[2] ^ 6);
        chars[9] = (char) (chars[3] ^ 0);
        chars[13] = (char) (chars[6] ^ 0x1b);
        chars[5] = (char) (chars[2] ^ 0x55);
        chars[10] = (char) (chars[9] ^ 7);
        chars[15] = (char) (chars[7] ^ 0x54);
        chars[8] = (char) (chars[9] ^ 0x53);
        chars[1] = (char) (chars[13] ^ 0x1f);
        chars[11] = (char) (chars[10] ^ 6);
        chars[0] = (char) (chars[3] ^ 0x53);
        chars[14] = (char) (chars[7] ^ 0x1c);
        chars[4] = (char) (chars[0] ^ 0x54);
        // The fallback text is configKey, then the runtime-built separator, then the allowed
        // values printed as [a, b]. It is passed with the annotation's own message to
        // withFallback.
        value = ValidationMessages.withFallback(message, configKey + new String(chars).intern() + Arrays.toString(constraintAnnotation.strArr()));
    }

    @Override
    public boolean isValid(String value) {
        // Null counts as valid; any other value must equal an allowed entry exactly, including
        // case.
        if (value == null) {
            return true;
        } else {
            return allowedValues.contains(value);
        }
    }
}
