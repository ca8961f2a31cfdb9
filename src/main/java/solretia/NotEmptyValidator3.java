package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;

import java.util.Map;

/**
 * KfsNotEmpty for a map (one of the candidates ValidatorRegistry resolves by the value's class): a
 * null value passes, as in the other KfsNotEmpty validators; an empty one fails.
 */
public class NotEmptyValidator3 implements Validator<KfsNotEmpty, Map<?, ?>> {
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
    public boolean isValid(Map<?, ?> value) {
        if (value == null) {
            return true;
        }
        return !(value.isEmpty());
    }
}
