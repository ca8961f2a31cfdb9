package solretia;

/**
 * Picks, for one constraint annotation, the validator class that checks values of a given class
 * (ValidatorRegistry keeps one per annotation). Returns null when no registered validator fits.
 */
public interface ClassResolver<A extends java.lang.annotation.Annotation> {
    Class<?> resolve(Class<?> valueClass);
}
