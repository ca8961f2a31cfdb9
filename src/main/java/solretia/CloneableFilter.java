/*
 * A predicate over T that also exposes a public clone, so a filter can be copied as well as
 * tested.
 */
package solretia;

public interface CloneableFilter<T> extends Cloneable {

	boolean accepts(T t);

	Object clone();
}
