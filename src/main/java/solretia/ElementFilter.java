/*
 * Extends ValueSink with a matches predicate over the same element type.
 */
package solretia;

public interface ElementFilter<T> extends ValueSink<T> {
    boolean matches(T t);
}
