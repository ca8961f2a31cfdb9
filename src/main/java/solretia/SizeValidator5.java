package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;

import java.util.Map;

/**
 * KfsSize for a map (one of the candidates ValidatorRegistry resolves by the value's class): a null
 * value passes; otherwise the size must lie within [min, max], bounds included.
 */
public class SizeValidator5 implements Validator<KfsSize, Map<?, ?>> {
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
    public boolean isValid(Map<?, ?> value) {
        if (value == null) {
            return true;
        }
        int size = value.size();
        return size >= min && size <= max;
    }
}
