package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsMin;

/**
 * KfsMin for Long values: a null value passes; otherwise the value must be at least the annotation's
 * value, compared as long.
 */
public class MinValueValidator2 implements Validator<KfsMin, Long> {
    private long bound;
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, KfsMin annotation) {
        bound = annotation.value();
        message = ValidationMessages.buildMinMessage(annotation, name);
    }

    @Override
    public boolean isValid(Long value) {
        if (value == null) {
            return true;
        }
        return value.longValue() >= bound;
    }
}
