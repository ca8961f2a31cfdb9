/*
 * Checks that a double array's length lies within the inclusive bounds of a KfsSize annotation.
 * initialize must run first, because it checks the annotation, copies min and max, and builds the
 * message that getMessage returns.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;

public class SizeValidator implements Validator<KfsSize, double[]> {

    private int minSize;
    private int maxSize;
    private String message;

    @Override
    public void initialize(String message, KfsSize annotation) throws NamedException {
        SizeChecks.check(annotation);

        this.minSize = annotation.min();
        this.maxSize = annotation.max();
        this.message = ValidationMessages.buildSizeMessage(annotation, message);
    }

    @Override
    public boolean isValid(double[] object) {
        // null is always valid
        if (object == null) {
            // A null array passes whatever the bounds are; with min 1 and max 3, lengths 1 to 3
            // pass and lengths 0 or 4 fail.
            return true;
        }
        int size = object.length;
        return size >= this.minSize && size <= this.maxSize;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
