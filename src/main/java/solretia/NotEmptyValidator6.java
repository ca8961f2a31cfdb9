package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;

/**
 * KfsNotEmpty for an object array (one of the candidates ValidatorRegistry resolves by the value's class): a
 * null value passes, as in the other KfsNotEmpty validators; an empty one fails.
 */
public class NotEmptyValidator6 implements Validator<KfsNotEmpty, Object[]> {
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, KfsNotEmpty annotation) {
        message = ValidationMessages.buildNotEmptyMessage(annotation, name);
    }

    @Override
    public boolean isValid(Object[] value) {
        if (value == null) {
            return true;
        }
        return !(value.length == 0);
    }
}
