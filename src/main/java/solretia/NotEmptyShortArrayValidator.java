/*
 * Validates that a short array is not empty. initialize must run before getMessage, which
 * otherwise returns null.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;

public class NotEmptyShortArrayValidator implements Validator<KfsNotEmpty, short[]> {
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, KfsNotEmpty annotation) {
        // The message combines the annotation with the validated element's name.
        this.message = ValidationMessages.buildNotEmptyMessage(annotation, name);
    }

    @Override
    public boolean isValid(short[] value) {
        // A null array counts as valid. Only a non-null array of length zero fails.
        if (value == null) {
            return true;
        }
        return value.length > 0;
    }
}
