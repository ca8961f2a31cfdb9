package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;

import java.util.Collection;

/**
 * KfsSize for a collection (one of the candidates ValidatorRegistry resolves by the value's class): a null
 * value passes; otherwise the size must lie within [min, max], bounds included.
 */
public class SizeValidator4 implements Validator<KfsSize, Collection<?>> {
    private int min;
    private int max;
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, KfsSize size) throws NamedException {
        SizeChecks.check(size);
        min = size.min();
        max = size.max();
        message = ValidationMessages.buildSizeMessage(size, name);
    }

    @Override
    public boolean isValid(Collection<?> value) {
        if (value == null) {
            return true;
        }
        int size = value.size();
        return size >= min && size <= max;
    }
}
