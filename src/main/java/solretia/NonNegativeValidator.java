/*
 * Decides whether a constant argument meets the Nonnegative qualifier. Long, Double and Float are
 * tested in their own types, and any other Number is tested through intValue().
 */
package solretia;

import javax.annotation.Nonnegative;
import javax.annotation.meta.TypeQualifierValidator;
import javax.annotation.meta.When;

/**
 * Non-negative numbers give ALWAYS. Negative numbers and non-numbers both give NEVER.
 */
public class NonNegativeValidator implements TypeQualifierValidator<Nonnegative> {

    @Override
    public When forConstantValue(Nonnegative annotation, Object arg) {
        boolean valid = true;

        if (arg instanceof Number) {
            Number number = (Number) arg;

            if (number instanceof Long) {
                valid = number.longValue() >= 0;
            } else if (number instanceof Double) {
                // Written as !(x < 0), so NaN and -0.0 both count as valid and give ALWAYS.
                valid = !(number.doubleValue() < 0.0);
            } else if (number instanceof Float) {
                valid = !(number.floatValue() < 0);
            } else {
                valid = number.intValue() >= 0;
            }
        } else {
            // A null argument also lands here, because instanceof is false for null.
            return When.NEVER;
        }

        if (!valid) {
            return When.NEVER;
        }

        return When.ALWAYS;
    }
}
