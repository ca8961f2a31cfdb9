/*
 * Static helpers around sources: a shared NoSuchElementException supplier, an identity function
 * typed to map observable sources to publishers, and an Iterable wrapper over a collection of
 * sources. The private constructor throws IllegalStateException, so any call to it, reflective or
 * not, fails.
 */
package solretia;

import solretia.functions.Function4;
import solretia.functions.Function2;
import java.util.NoSuchElementException;

public final class Sources {
  private Sources() {
    char[] chars = new char[13];
    chars[10] = (char) (0x657c ^ 0x6519);
    chars[4] = (char) (chars[10] ^ 0xb);
    chars[8] = (char) (chars[4] ^ 0);
    chars[6] = (char) (chars[4] ^ 0x1a);
    chars[7] = (char) (chars[10] ^ 4);
    chars[0] = (char) (chars[7] ^ 0x2f);
    chars[1] = (char) (chars[7] ^ 0xe);
    chars[9] = (char) (chars[0] ^ 0x2d);
    chars[3] = (char) (chars[8] ^ 7);
    chars[12] = (char) (chars[0] ^ 0x6f);
    chars[2] = (char) (chars[3] ^ 0x49);
    chars[5] = (char) (chars[7] ^ 0x12);
    chars[11] = (char) (chars[7] ^ 0x12);
    throw new IllegalStateException(new String(chars).intern());
  }

  public static ThrowingSupplier<NoSuchElementException> noSuchElementFunction() {
    return NoSuchElementSupplier2.INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public static <T> Function4<ObservableSource2<? extends T>, Publisher2<? extends T>>
      identityFunction() {
    // The raw cast lets one shared function instance serve every T without allocating.
    return (Function4) Function2.IDENTITY_FUNCTION;
  }

  public static <T> Iterable<? extends Observable2<T>> fromSources(
      final Iterable<? extends ObservableSource2<? extends T>> sources) {
    // Each call builds a new wrapper around the given iterable.
    return new SourcesIterable<T>(sources);
  }
}
