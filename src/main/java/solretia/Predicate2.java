package solretia;

/** Guava's Predicate under the name the collection helpers use. */
public interface Predicate2<T> extends com.google.common.base.Predicate<T> {}
