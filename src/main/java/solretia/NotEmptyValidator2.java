package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;

import java.util.Collection;

/**
 * KfsNotEmpty for a collection (one of the candidates ValidatorRegistry resolves by the value's class): a
 * null value passes, as in the other KfsNotEmpty validators; an empty one fails.
 */
public class NotEmptyValidator2 implements Validator<KfsNotEmpty, Collection<?>> {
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
    public boolean isValid(Collection<?> value) {
        if (value == null) {
            return true;
        }
        return !(value.isEmpty());
    }
}
