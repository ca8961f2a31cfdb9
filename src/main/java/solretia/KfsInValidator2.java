package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsIn;

import java.util.ArrayList;
import java.util.List;

/**
 * KfsIn for Short values, against the annotation's intArr like IntListValidator (Integer) and
 * AllowedIdsValidator (Long): a null value passes; otherwise it must be one of the listed numbers.
 * Without a message in the annotation the field's name is the message. Its value type is not settled by
 * the tree (no field carries KfsIn): Short is the boxed number type the registry's other KfsIn validators leave.
 */
public class KfsInValidator2 implements Validator<KfsIn, Short> {
    private List<Integer> allowedValues;
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, KfsIn annotation) {
        allowedValues = new ArrayList<>();
        for (int value : annotation.intArr()) {
            allowedValues.add(value);
        }
        message = ValidationMessages.withFallback(annotation.message(), name);
    }

    @Override
    public boolean isValid(Short value) {
        if (value == null) {
            return true;
        }
        return allowedValues.contains(value.intValue());
    }
}
