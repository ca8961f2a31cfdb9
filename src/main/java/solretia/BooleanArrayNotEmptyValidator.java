/*
 * Checks a boolean array against the KfsNotEmpty constraint, keeping the message built in
 * initialize for getMessage to return.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;

public class BooleanArrayNotEmptyValidator implements Validator<KfsNotEmpty, boolean[]> {

    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String entityPropertyName, KfsNotEmpty annotation) {
        this.message = ValidationMessages.buildNotEmptyMessage(annotation, entityPropertyName);
    }

    @Override
    public boolean isValid(boolean[] value) {
        // A null array counts as valid, so only a zero-length array fails.
        if (value == null) return true;
        return value.length > 0;
    }
}
