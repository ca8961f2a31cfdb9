/*
 * Walks the providers that ServiceLoader finds for serviceType, holding at most one looked-ahead
 * provider in nextValue. hasNext keeps pulling from the loader until it has a provider or runs
 * out, skipping any whose loading failed with a SecurityException cause and rethrowing every other
 * ServiceConfigurationError. next hands out and clears the held provider, and removal is never
 * supported.
 */
package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public class ServiceIterator<E> implements Iterator<E> {

  private final Iterator<E> delegateIterator;
  /**
   * Non-null only between a successful hasNext and the following next, which makes repeated
   * hasNext calls return without advancing the loader.
   */
  private E nextValue;
  private final Class<E> serviceType;

  public ServiceIterator(Class<E> serviceType) {
    // Without a loader argument, providers come from the system class loader.
    this(serviceType, ClassLoader.getSystemClassLoader());
  }

  public ServiceIterator(Class<E> serviceType, ClassLoader loader) {
    this.serviceType = serviceType;
    delegateIterator = ServiceLoader.load(serviceType, loader).iterator();
  }

  @Override
  public boolean hasNext() {
    while (true) {
      if (nextValue != null) {
        return true;
      }
      try {
        if (!delegateIterator.hasNext()) {
          return false;
        }
        nextValue = delegateIterator.next();
      } catch (final ServiceConfigurationError serviceConfigurationError) {
        // providers rejected by a SecurityException are skipped
        if (!(serviceConfigurationError.getCause() instanceof SecurityException)) {
          // Any other failure propagates; nextValue stays null.
          throw serviceConfigurationError;
        }
      }
    }
  }

  @Override
  public E next() {
    // Fetching goes through hasNext, so next skips rejected providers too.
    if (hasNext()) {
      E next = nextValue;
      nextValue = null;
      return next;
    } else {
      // On exhaustion the message is a built text followed by the service type's name.
      char[] chars = new char[29];
      chars[19] = (char) (0xffffcff0 ^ 0xffffcf82);
      chars[11] = (char) (chars[19] ^ 0x1f);
      chars[21] = (char) (chars[11] ^ 0x1e);
      chars[25] = (char) (chars[11] ^ 0x4);
      chars[28] = (char) (chars[11] ^ 0x4d);
      chars[17] = (char) (chars[25] ^ 0xf);
      chars[13] = (char) (chars[25] ^ 0x7);
      chars[22] = (char) (chars[28] ^ 0x45);
      chars[8] = (char) (chars[13] ^ 0xb);
      chars[23] = (char) (chars[21] ^ 0x1);
      chars[3] = (char) (chars[17] ^ 0xb);
      chars[7] = (char) (chars[22] ^ 0x45);
      chars[9] = (char) (chars[22] ^ 0x9);
      chars[16] = (char) (chars[8] ^ 0x45);
      chars[15] = (char) (chars[3] ^ 0x1e);
      chars[18] = (char) (chars[16] ^ 0x4f);
      chars[26] = (char) (chars[7] ^ 0x43);
      chars[5] = (char) (chars[19]);
      chars[4] = (char) (chars[25] ^ 0x6);
      chars[12] = (char) (chars[17] ^ 0x3);
      chars[6] = (char) (chars[26] ^ 0x6);
      chars[1] = (char) (chars[12] ^ 0xa);
      chars[24] = (char) (chars[28] ^ 0x56);
      chars[27] = (char) (chars[3] ^ 0x8);
      chars[2] = (char) (chars[9] ^ 0x4c);
      chars[14] = (char) (chars[1] ^ 0x1b);
      chars[0] = (char) (chars[1] ^ 0x21);
      chars[10] = (char) (chars[18] ^ 0xa);
      chars[20] = (char) (chars[13] ^ 0x4e);
      String m = (new String(chars)).intern();
      StringBuilder b = new StringBuilder(m);
      b.append(serviceType.getName());
      String message = b.toString();
      throw new NoSuchElementException(message);
    }
  }

  @Override
  public void remove() {
    // remove always throws; the message is a built text followed by the service type's name.
    char[] chars4 = new char[8];
    chars4[1] = (char) (0xffff8292 ^ 0xffff82f7);
    chars4[7] = (char) (chars4[1] ^ 0x58);
    chars4[5] = (char) (chars4[7] ^ 0x5e);
    chars4[2] = (char) (chars4[7] ^ 0x4f);
    chars4[4] = (char) (chars4[2] ^ 0x1b);
    chars4[3] = (char) (chars4[7] ^ 0x4b);
    chars4[0] = (char) (chars4[5] ^ 0x10);
    chars4[6] = (char) (chars4[3] ^ 0x13);
    String m = (new String(chars4)).intern();
    StringBuilder b = new StringBuilder(m);
    b.append(serviceType.getName());
    String message = b.toString();
    throw new UnsupportedOperationException(message);
  }
}
