/*
 * Checks a byte array's length against the min and max of a KfsSize constraint, with the failure
 * message built once in initialize.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;

public class ByteArraySizeValidator implements Validator<KfsSize, byte[]> {

    private int min;
    private int max;
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String fieldName, KfsSize kfsSize) throws NamedException {
        ConstraintChecks.checkNotNull(kfsSize);

        this.min = kfsSize.min();
        this.max = kfsSize.max();
        this.message = ValidationMessages.buildSizeMessage(kfsSize, fieldName);
    }

    @Override
    public boolean isValid(byte[] value) {
        if (value == null) {
            return true;
        } else {
            int size = value.length;
            return size >= min && size <= max;
        }
    }
}
