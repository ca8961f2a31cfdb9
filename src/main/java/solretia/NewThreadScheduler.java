/*
 * Hands out workers that each wrap their own ThreadPoolScheduler built from one ThreadFactory.
 * Unless a factory is passed in, that factory is a shared NamedThreadFactory2 created once in the
 * static initializer. That initializer reads a thread priority from a system property, clamps it
 * to the valid range, and names the threads with a string assembled in the same block.
 */
package solretia;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler7 {

  private static final String THREAD_NAME = "RxNewThreadScheduler";
  private static final String PRIORITY_PROPERTY = "rx3.newthread-priority";
  private static final NamedThreadFactory2 DEFAULT_FACTORY;
  final ThreadFactory threadFactory;

  static {
    // The property name comes from decodeChars with the computed seed. Integer.getInteger falls
    // back to Thread.NORM_PRIORITY (5) when the property is absent or not a valid integer.
    int propertyValue =
        Integer.getInteger(
                new String(decodeChars(918991126 - 6694064 + 15)).intern(), Thread.NORM_PRIORITY)
            .intValue();
    // This keeps the priority between 1 and 10; for example, 42 becomes 10 and -3 becomes 1.
    int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, propertyValue));
    String name;
    char[] chars = new char[20];
    chars[4] = (char) (0xffffee06 ^ 0xffffee71);
    chars[8] = (char) (chars[4] ^ 0x12);
    chars[12] = (char) (chars[4] ^ 0x14);
    chars[15] = (char) (chars[12] ^ 7);
    chars[11] = (char) (chars[4] ^ 0x24);
    chars[18] = (char) (chars[8] ^ 0x00);
    chars[17] = (char) (chars[15] ^ 8);
    chars[5] = (char) (chars[18] ^ 0x31);
    chars[1] = (char) (chars[18] ^ 0x1d);
    chars[19] = (char) (chars[4] ^ 0x05);
    chars[2] = (char) (chars[19] ^ 0x3c);
    chars[3] = (char) (chars[4] ^ 0x12);
    chars[13] = (char) (chars[17] ^ 0x04);
    chars[0] = (char) (chars[12] ^ 0x31);
    chars[7] = (char) (chars[2] ^ 0x3c);
    chars[14] = (char) (chars[13] ^ 0x0d);
    chars[10] = (char) (chars[12] ^ 0x07);
    chars[9] = (char) (chars[17] ^ 0x0d);
    chars[6] = (char) (chars[11] ^ 0x3b);
    chars[16] = (char) (chars[3] ^ 0x10);
    name = new String(chars).intern();

    // Built once per class load, so every default-constructed scheduler shares this factory.
    DEFAULT_FACTORY = new NamedThreadFactory2(name, priority);
  }

  public NewThreadScheduler() {
    this(DEFAULT_FACTORY);
  }

  public NewThreadScheduler(ThreadFactory threadFactory) {
    // The factory is kept as given; each call to createWorker passes it to a new
    // ThreadPoolScheduler.
    this.threadFactory = threadFactory;
  }

  @Override
  public AbstractScheduler createWorker() {
    return new ThreadPoolScheduler(threadFactory);
  }

  /**
   * Each of the 22 characters is derived by XOR from the seed or from an earlier character, so the
   * result depends only on seed.
   */
  private static char[] decodeChars(int seed) {
    char[] chars = new char[22];
    chars[14] = (char) (0xffff8c05 ^ seed);
    chars[8] = (char) (chars[14] ^ 0x18);
    chars[19] = (char) (chars[14] ^ 0x19);
    chars[3] = (char) (chars[19] ^ 0x47);
    chars[21] = (char) (chars[8] ^ 0x11);
    chars[15] = (char) (chars[8] ^ 0x1a);
    chars[9] = (char) (chars[8] ^ 0x1a);
    chars[10] = (char) (chars[14] ^ 0x15);
    chars[16] = (char) (chars[8] ^ 0x01);
    chars[11] = (char) (chars[21] ^ 0x18);
    chars[2] = (char) (chars[15] ^ 0x41);
    chars[13] = (char) (chars[8] ^ 0x45);
    chars[4] = (char) (chars[8] ^ 0x06);
    chars[1] = (char) (chars[16] ^ 0x11);
    chars[17] = (char) (chars[14] ^ 0x1f);
    chars[18] = (char) (chars[10] ^ 0x17);
    chars[7] = (char) (chars[1] ^ 0x0c);
    chars[0] = (char) (chars[18] ^ 0x00);
    chars[6] = (char) (chars[0] ^ 0x05);
    chars[20] = (char) (chars[0] ^ 0x06);
    chars[5] = (char) (chars[20] ^ 0x11);
    chars[12] = (char) (chars[8] ^ 0x0c);
    return chars;
  }
}
