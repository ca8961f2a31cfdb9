package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsLongRange;

/**
 * KfsLongRange for Long values: a null value passes; otherwise the value must lie within
 * [min, max], bounds included. Without a message in the annotation the field's name is the message.
 */
public class LongRangeValidator implements Validator<KfsLongRange, Long> {
    private long min;
    private long max;
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, KfsLongRange range) {
        min = range.min();
        max = range.max();
        message = ValidationMessages.withFallback(range.message(), name);
    }

    @Override
    public boolean isValid(Long value) {
        if (value == null) {
            return true;
        }
        return value >= min && value <= max;
    }
}
