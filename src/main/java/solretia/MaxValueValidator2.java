package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsMax;

/**
 * KfsMax for Long values: a null value passes; otherwise the value must be at most the annotation's
 * value, compared as long.
 */
public class MaxValueValidator2 implements Validator<KfsMax, Long> {
    private long bound;
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, KfsMax annotation) {
        bound = annotation.value();
        message = ValidationMessages.buildMaxMessage(annotation, name);
    }

    @Override
    public boolean isValid(Long value) {
        if (value == null) {
            return true;
        }
        return value.longValue() <= bound;
    }
}
