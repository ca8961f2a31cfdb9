/*
 * Runs one fetch with a timeout fixed when the task is constructed and passes the bytes back
 * through atomics shared with its creator. The timeout comes from a provider property given in
 * seconds, and defaults to 5000 ms. run stores the fetched bytes and only then marks the task
 * done, so a reader that sees done as true also sees the result. An interrupted fetch leaves both
 * atomics untouched, logs at FINE and sets the thread's interrupt flag again.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Fetches bytes with a configurable timeout and stores the result. */
public class TimedFetchTask implements Runnable {
  private static final Logger LOG = Logger.getLogger(TimedFetchTask.class.getName());

  private final Fetcher fetcher;
  private final AtomicBoolean done;
  private final AtomicReference<byte[]> result;

  private final long timeoutMillis;

  TimedFetchTask(Fetcher fetcher, AtomicBoolean done, AtomicReference<byte[]> result) {
    this.fetcher = fetcher;
    this.done = done;
    this.result = result;

    this.timeoutMillis = readTimeoutMillis();
  }

  /**
   * Converts seconds to milliseconds, so "3" gives 3000. An absent property, or one that
   * Long.parseLong rejects such as "abc", falls back to 5000, and "-1" passes through as -1000.
   */
  private static long readTimeoutMillis() {
    // The seed is fixed arithmetic; the name it yields is interned and looked up through
    // ProviderLookup.
    final char[] chars = propertyNameChars(1860266146 - 708148175 + 124);
    String property = ProviderLookup.getProperty(new String(chars).intern());
    if (property != null) {
      try {
        return Long.parseLong(property) * 1000;
      } catch (Exception ex) {
        return 5000;
      }
    }
    return 5000;
  }

  /**
   * Slot 10 comes from the seed XOR a constant, and each other slot from an already-set slot XOR a
   * fixed mask, so the assignments must stay in this order and a different seed changes every
   * character.
   */
  private static char[] propertyNameChars(int seed) {
    char[] chars = new char[39];
    chars[10] = (char) (0xffffed2c ^ seed);
    chars[18] = (char) (chars[10] ^ 0x11);
    chars[12] = (char) (chars[18] ^ 1);
    chars[30] = (char) (chars[10] ^ 2);
    chars[5] = (char) (chars[12] ^ 0x1c);
    chars[24] = (char) (chars[18] ^ 6);
    chars[0] = (char) (chars[5] ^ 0);
    chars[15] = (char) (chars[18] ^ 0x17);
    chars[3] = (char) (chars[18] ^ 0x5c);
    chars[8] = (char) (chars[18] ^ 0x11);
    chars[32] = (char) (chars[12] ^ 0);
    chars[28] = (char) (chars[15] ^ 0x3a);
    chars[25] = (char) (chars[32] ^ 0x1b);
    chars[26] = (char) (chars[18] ^ 0x17);
    chars[36] = (char) (chars[18] ^ 0x17);
    chars[2] = (char) (chars[32] ^ 0x14);
    chars[17] = (char) (chars[32] ^ 0x17);
    chars[23] = (char) (chars[32] ^ 0x12);
    chars[14] = (char) (chars[25] ^ 4);
    chars[38] = (char) (chars[26] ^ 0x16);
    chars[7] = (char) (chars[8] ^ 0xd);
    chars[27] = (char) (chars[30] ^ 0x13);
    chars[34] = (char) (chars[18] ^ 0x2d);
    chars[31] = (char) (chars[26] ^ 0x10);
    chars[20] = (char) (chars[23] ^ 6);
    chars[21] = (char) (chars[24] ^ 0x5a);
    chars[11] = (char) (chars[5] ^ 0xe);
    chars[35] = (char) (chars[8] ^ 0x10);
    chars[37] = (char) (chars[17] ^ 7);
    chars[16] = (char) (chars[38] ^ 0x5d);
    chars[1] = (char) (chars[7] ^ 0x1c);
    chars[29] = (char) (chars[12] ^ 3);
    chars[33] = (char) (chars[24] ^ 0x11);
    chars[9] = (char) (chars[26] ^ 0x1c);
    chars[6] = (char) (chars[2] ^ 0x12);
    chars[22] = (char) (chars[2] ^ 0);
    chars[4] = (char) (chars[1] ^ 0x10);
    chars[13] = (char) (chars[0] ^ 0x1b);
    chars[19] = (char) (chars[9] ^ 0x1b);
    return chars;
  }

  @Override public void run() {
    try {
      // result is set before done, so a reader that polls done and then reads result gets the
      // bytes; an unchecked exception from fetch escapes run and leaves both atomics unchanged.
      result.set(fetcher.fetch(timeoutMillis));
      done.set(true);
    } catch (InterruptedException interrupted) {
      // The message is built only when FINE is loggable, so a normal interrupt costs just the
      // level check.
      if (LOG.isLoggable(Level.FINE)) {
        final char[] chars = new char[37];
        chars[33] = (char) (0x7b08 ^ 0x7b7c);
        chars[19] = (char) (chars[33] ^ 0x11);
        chars[35] = (char) (chars[19] ^ 0xb);
        chars[4] = (char) (chars[33] ^ 0x1b);
        chars[36] = (char) (chars[4] ^ 8);
        chars[27] = (char) (chars[33] ^ 0x54);
        chars[28] = (char) (chars[19] ^ 0x48);
        chars[25] = (char) (chars[4] ^ 0xa);
        chars[34] = (char) (chars[33] ^ 0x1d);
        chars[12] = (char) (chars[19] ^ 0);
        chars[13] = (char) (chars[35] ^ 0x1d);
        chars[21] = (char) (chars[33] ^ 6);
        chars[26] = (char) (chars[4] ^ 0xb);
        chars[2] = (char) (chars[21] ^ 6);
        chars[1] = (char) (chars[12] ^ 0xb);
        chars[24] = (char) (chars[28] ^ 0x59);
        chars[0] = (char) (chars[34] ^ 0xc);
        chars[23] = (char) (chars[36] ^ 0x17);
        chars[3] = (char) (chars[28] ^ 0x5f);
        chars[31] = (char) (chars[33] ^ 0xc);
        chars[15] = (char) (chars[1] ^ 0x4e);
        chars[9] = (char) (chars[2] ^ 0x11);
        chars[6] = (char) (chars[35] ^ 0x17);
        chars[7] = (char) (chars[28] ^ 0xd);
        chars[20] = (char) (chars[25] ^ 0x17);
        chars[16] = (char) (chars[23] ^ 0x19);
        chars[30] = (char) (chars[15] ^ 0x45);
        chars[5] = (char) (chars[31] ^ 8);
        chars[11] = (char) (chars[19] ^ 0x10);
        chars[17] = (char) (chars[27] ^ 0x4e);
        chars[14] = (char) (chars[6] ^ 0xd);
        chars[8] = (char) (chars[9] ^ 0x17);
        chars[18] = (char) (chars[16] ^ 0x1d);
        chars[32] = (char) (chars[2] ^ 0x1d);
        chars[10] = (char) (chars[3] ^ 3);
        chars[29] = (char) (chars[0] ^ 0x45);
        chars[22] = (char) (chars[3] ^ 7);
        LOG.fine(new String(chars).intern());
      }
      // restore the interrupt status
      Thread.currentThread().interrupt();
    }
  }
}
