package solretia;


/** A collection backed by a hash-based element store. */
@ElementTypesAreNonnullByDefault
public final class HashedCollection<E> extends HashStore<E> {

  /** Creates an empty {@code HashedCollection} instance. */
  public static <E> HashedCollection<E> create() {
    // Three is the expected size used when the caller gives none.
    return createWithExpectedSize(3);
  }

  /**
   * Creates an empty {@code HashedCollection} instance sized for {@code expectedSize} elements.
   *
   * @param expectedSize the number of elements you expect to add to the returned collection
   */
  public static <E> HashedCollection<E> createWithExpectedSize(int expectedSize) {
    return new HashedCollection<>(expectedSize);
  }

  /** Creates a {@code HashedCollection} holding all of {@code elements}. */
  public static <E> HashedCollection<E> create(Iterable<? extends E> elements) {
    // The store is sized from the estimated element count before any element is added.
    HashedCollection<E> set = createWithExpectedSize(IterableSizes.estimateSize(elements));
    CollectionHelper.addAll(set, elements);
    return set;
  }

  public HashedCollection(int expectedSize) {
    super(expectedSize);
  }

  /**
   * Picks the element store behind this collection and receives the size given to the constructor.
   */
  @Override
  public ElementStore<E> createBackingStore(int expectedSize) {
    return new HashElementStore<E>(expectedSize);
  }
}
