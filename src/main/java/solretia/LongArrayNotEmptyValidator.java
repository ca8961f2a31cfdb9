/*
 * Checks long arrays against a KfsNotEmpty constraint. initialize builds the failure message from
 * the annotation and the element name, which getMessage then returns. isValid accepts null or any
 * array that has at least one element.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;

/**
 * Validates that a {@code long[]}, when present, has at least one element.
 */
public class LongArrayNotEmptyValidator
        implements Validator<KfsNotEmpty, long[]> {
    private String message;

    @Override
    public void initialize(String annotatedElement, KfsNotEmpty notEmpty) {
        message = ValidationMessages.buildNotEmptyMessage(notEmpty, annotatedElement);
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isValid(long[] validatedValue) {
        // Null passes; only a present but empty array fails.
        if (validatedValue == null) {
            return true;
        } else {
            return validatedValue.length > 0;
        }
    }
}
