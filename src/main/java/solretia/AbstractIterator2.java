package solretia;

/** Guava's AbstractIterator under the name the collection helpers use. */
public abstract class AbstractIterator2<T> extends com.google.common.collect.AbstractIterator<T> {}
