package solretia;

/** Guava's Function under the name the collection helpers use. */
public interface Consumer6<F, T> extends com.google.common.base.Function<F, T> {}
