/*
 * Checks a double array against a KfsNotEmpty constraint. initialize builds the error message from
 * the annotation and the argument name, and getMessage returns that message afterwards.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;

public class NotEmptyDoubleArrayValidator implements Validator<KfsNotEmpty, double[]> {

    private String message;

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public void initialize(String argumentName, KfsNotEmpty parameter) {
        this.message = ValidationMessages.buildNotEmptyMessage(parameter, argumentName);
    }

    @Override
    public boolean isValid(double[] value) {
        // Null passes, an array of length 0 fails, and any longer array passes.
        return value == null ? true : value.length > 0;
    }
}
