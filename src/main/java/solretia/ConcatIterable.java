package solretia;

import java.util.Iterator;

/**
 * Holds a second iterable alongside the source given to the base class.
 */
public class ConcatIterable extends FluentIterable {
  final Iterable secondSource;

  ConcatIterable(Iterable source, Iterable secondSource) {
    super(source);
    this.secondSource = secondSource;
  }

  @Override
  public Iterator iterator() {
    return secondSource.iterator();
  }
}
