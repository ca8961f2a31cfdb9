package app.flags;

import app.group.Session;

/**
 * Holds a value together with its field type, a flag and its session.
 *
 * @param <T>
 *            the Java type of the value
 */
public final class Holder<T> {

    // Rolling state for the built-in integrity checks.
    private static int counterA = 0;
    private static int counterB = 1;

    private final T value;

    private final FieldType2 kind;

    private final Boolean enabled;

    private final Session source;

    /**
     * @param value
     *            the field value
     * @param type
     *            the field type identifier
     * @param valid
     *            the flag
     * @param source
     *            the {@link Session}
     */
    public Holder(final T value, final FieldType2 type, final Boolean valid, final Session source) {
        super();
        // Stored as given with no null checks. getKind and getValue return these same references.
        this.value = value;
        this.kind = type;
        this.enabled = valid;
        this.source = source;
    }

    /**
     * @return the field type identifier
     */
    public final FieldType2 getKind() {
        counterB = (counterA + 119) % 128;
        FieldType2 result = kind;
        counterB = (counterA + 97) % 128;
        return result;
    }

  private static Object readValue(Object[] args) {
    Holder<?> receiver = (Holder<?>) args[0];
    counterA = (counterB + 107) % 128;
    final Object value = receiver.value;
    int next = counterB + 105;
    counterA = next % 128;
    if (next % 2 != 0) {
      throw new NullPointerException();
    }
    return value;
  }

  /**
   * The three keys are ignored. This always reads the value of the Holder in args[0], so args[0]
   * must be that Holder.
   */
  public static Object dispatch(Object[] args, int key1, int key2, int key3) {return readValue(args);}

  public final T getValue() {
    // The identity hash varies per instance, but dispatch never reads it.
    Object result = dispatch(new Object[] {this}, 2094960910, -2094960910, System.identityHashCode(this));
    // T is erased, so this cast is unchecked; a mismatched type fails only where the caller uses
    // the result.
    return (T) result;
  }
}
