package solretia;


/**
 * Base whose elements are reached by index; iteration and copying go through {@code delegate()}.
 */
@ElementTypesAreNonnullByDefault
public abstract class ImmutableListBase<E> extends ImmutableList2<E> {

  /**
   * Subclasses supply indexed access, but iterator and copyIntoArray go through delegate() rather
   * than get.
   */
  public abstract E get(int index);

  @Override
  public cou<E> iterator() {
    return delegate().iterator();
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    return delegate().copyIntoArray(dst, offset);
  }

  @Override
  public iTD<E> asImmutableList() {
    // Returns a new wrapper on each call.
    return new WrappedListView<>(this);
  }

}
