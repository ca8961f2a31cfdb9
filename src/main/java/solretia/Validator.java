package solretia;

import java.lang.annotation.Annotation;

/**
 * A check bound to one constraint annotation: initialize reads the annotation's bounds for the named
 * property, isValid tests one value, and getMessage gives the reason of the last failure.
 */
public interface Validator<A extends Annotation, T> {
    void initialize(String name, A annotation) throws NamedException;

    boolean isValid(T value);

    String getMessage();
}
