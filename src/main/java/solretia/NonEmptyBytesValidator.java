/*
 * Checks byte arrays for the KfsNotEmpty constraint: null passes, an empty array fails and any
 * non-empty array passes. initialize must run first to build the message, otherwise getMessage
 * returns null.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;

public class NonEmptyBytesValidator implements Validator<KfsNotEmpty, byte[]> {
    private String value;

    @Override
    public String getMessage() {
        return value;
    }

    @Override
    public void initialize(String fieldName, KfsNotEmpty annotation) {
        this.value = ValidationMessages.buildNotEmptyMessage(annotation, fieldName);
    }

    @Override
    public boolean isValid(byte[] value) {
        if (value == null) {
            return true;
        }
        return value.length > 0;
    }
}
