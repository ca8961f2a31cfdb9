/*
 * Checks the not-empty constraint on int arrays, with the failure message built once in
 * initialize.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;

public class NonEmptyIntArrayValidator implements Validator<KfsNotEmpty, int[]> {
    private String message;

    @Override
    public void initialize(String kfsType, KfsNotEmpty constrainAnnotation) {
        message = ValidationMessages.buildNotEmptyMessage(constrainAnnotation, kfsType);
    }

    @Override
    public boolean isValid(int[] value) {
        // Null counts as valid; only a zero-length array such as new int[0] fails.
        return (value == null) || value.length > 0;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
