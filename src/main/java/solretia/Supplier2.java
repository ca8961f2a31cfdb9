package solretia;

/** Guava's Supplier under the name the collection helpers use. */
public interface Supplier2<T> extends com.google.common.base.Supplier<T> {}
