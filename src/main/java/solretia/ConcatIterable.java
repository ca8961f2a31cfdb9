package solretia;

import com.google.common.collect.FluentIterable;

import java.util.Iterator;

/**
 * Guava's FluentIterable over the given iterable; Guava keeps its constructor taking the source
 * package-private, so the source is not handed to the base class.
 */
public class ConcatIterable extends FluentIterable {
  final Iterable secondSource;

  ConcatIterable(Iterable source, Iterable secondSource) {
    this.secondSource = secondSource;
  }

  @Override
  public Iterator iterator() {
    return secondSource.iterator();
  }
}
