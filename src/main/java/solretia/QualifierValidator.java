package solretia;

import java.lang.annotation.Annotation;

/** Checks a value against a qualifier annotation and tells how far it conforms. */
public interface QualifierValidator<A extends Annotation> {
    Priority9 validate(A annotation, Object value);
}
