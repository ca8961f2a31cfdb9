package solretia;

/**
 * A test on one value: the JDK's Predicate, with evaluate as another name for test.
 */
@FunctionalInterface
public interface Predicate3<T> extends java.util.function.Predicate<T> {

    default boolean evaluate(T object) {
        return test(object);
    }
}
