package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotNull;

/**
 * KfsNotNull for any value: the one constraint that a null value fails. Without a message in the
 * annotation the field's name is the message.
 */
public class NotNullValidator implements Validator<KfsNotNull, Object> {
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, KfsNotNull annotation) {
        message = ValidationMessages.withFallback(annotation.message(), name);
    }

    @Override
    public boolean isValid(Object value) {
        return value != null;
    }
}
