package solretia;

import javax.annotation.Nonnegative;

/**
 * Non-negative numbers give HIGH. Negative numbers and non-numbers both give IGNORE.
 */
public class NonNegativeValidator implements Validator<Nonnegative> {

    @Override
    public Priority9 validate(Nonnegative annotation, Object arg) {
        boolean valid = true;

        if (arg instanceof Number) {
            Number number = (Number) arg;

            if (number instanceof Long) {
                valid = number.longValue() >= 0;
            } else if (number instanceof Double) {
                // Tested as "not below zero", so NaN and -0.0 both count as valid.
                valid = !(number.doubleValue() < 0.0);
            } else if (number instanceof Float) {
                valid = !(number.floatValue() < 0);
            } else {
                valid = number.intValue() >= 0;
            }
        } else {
            return Priority9.IGNORE;
        }

        if (!valid) {
            return Priority9.IGNORE;
        }

        return Priority9.HIGH;
    }
}
