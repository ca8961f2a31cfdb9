/*
 * Checks a boolean array's length against a KfsSize constraint. initialize must run first; until
 * it does, min and max are both 0 and the message is null.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;

public class SizeValidator2 implements Validator<KfsSize, boolean[]> {

    private int min;
    private int max;
    private String fallbackMessage;

    @Override
    public String getMessage() {
        return fallbackMessage;
    }

    @Override
    public void initialize(String str, KfsSize size) throws ValidationException2 {

        SizeChecks.check(size);
        min = size.min();
        max = size.max();
        fallbackMessage = ValidationMessages.buildSizeMessage(size, str);
    }

    @Override
    public boolean isValid(boolean[] value) {

        // A null array is always valid; only non-null arrays are length-checked.
        if (value == null) {
            return (true);
        }

        boolean valid = true;
        int valueSize = value.length;

        // Both bounds are inclusive: with min 1 and max 3, lengths 1 to 3 pass while 0 and 4 fail.
        if (valueSize < min || valueSize > max) {
            valid = false;
        }

        return valid;
    }
}
