/*
 * Checks that an Integer is at least a minimum taken from a KfsMin annotation; initialize must run
 * first to set both the limit and the message, and null values always pass.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsMin;

public class MinValueValidator implements Validator<KfsMin, Integer> {
    private long minValue;
    /**
     * The message to be reported by this validator.
     */
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String paramType, KfsMin constraintAnnotation) {
        String tempMessage = ValidationMessages.buildMinMessage(constraintAnnotation, paramType);
        this.message = tempMessage;
        this.minValue = constraintAnnotation.value();
    }

    @Override
    public boolean isValid(Integer paramValue) {
        if (paramValue == null) {
            return true;
        }

        // A limit of Integer.MAX_VALUE or more rejects every value before the narrowing parse
        // below.
        if (this.minValue >= Integer.MAX_VALUE) {
            return false;
        }

        long value = this.minValue;
        return paramValue.compareTo(Integer.parseInt(value + "")) >= 0;
    }

}
