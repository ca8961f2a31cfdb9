/*
 * Delivers one value to an observer, with the state kept in the inherited integer. run moves NONE
 * to RUNNING, emits the value and then moves to DISPOSED before completing. After requestFusion
 * accepts mode 1 the state is READY instead, and poll hands the value out once. Disposal at any
 * point sets DISPOSED. offer and equivalent always throw UnsupportedOperationException.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emits a single value to an observer; can also hand the value out through poll().
 *
 * @param <T> Model type
 */
public final class ScalarDisposable<T> extends AtomicInteger implements Observer4<T>, Runnable {

  private static final long serialVersionUID = 3880992722410194083L;

  static final int NONE = 0;

  static final int READY = 1;

  static final int RUNNING = 2;

  static final int DISPOSED = 3;

  final Observer<? super T> observer;

  final T value;

  public ScalarDisposable(Observer<? super T> observer, T value) {
    this.observer = observer;
    this.value = value;
  }

  @Override
  public boolean offer(T value) {
    char[] chars = new char[21];
    chars[9] = (char) (0x19f ^ 0x1eb);
    chars[17] = (char) (chars[9] ^ 0x18);
    chars[5] = (char) (chars[17] ^ 8);
    chars[12] = (char) (chars[5] ^ 1);
    chars[1] = (char) (chars[17] ^ 4);
    chars[0] = (char) (chars[17] ^ 0x3f);
    chars[7] = (char) (chars[1] ^ 6);
    chars[19] = (char) (chars[0] ^ 0x37);
    chars[11] = (char) (chars[0] ^ 0x31);
    chars[16] = (char) (chars[7] ^ 2);
    chars[3] = (char) (chars[12] ^ 0x10);
    chars[6] = (char) (chars[0] ^ 0x73);
    chars[14] = (char) (chars[19] ^ 7);
    chars[13] = (char) (chars[19] ^ 0x44);
    chars[15] = (char) (chars[13] ^ 0x41);
    chars[18] = (char) (chars[3] ^ 0x10);
    chars[10] = (char) (chars[18] ^ 0x45);
    chars[2] = (char) (chars[15] ^ 0xe);
    chars[8] = (char) (chars[2] ^ 0);
    chars[4] = (char) (chars[17] ^ 0);
    chars[20] = (char) (chars[3] ^ 0x54);
    String message = new String(chars).intern();
    throw new UnsupportedOperationException(message);
  }

  @Override
  public boolean equivalent(T value, T value2) {
    char[] chars = new char[21];
    chars[13] = (char) (0xfffff137 ^ 0xfffff117);
    chars[1] = (char) (chars[13] ^ 0x48);
    chars[7] = (char) (chars[13] ^ 0x4e);
    chars[8] = (char) (chars[1] ^ 7);
    chars[10] = (char) (chars[8] ^ 0x4f);
    chars[11] = (char) (chars[1] ^ 0xa);
    chars[12] = (char) (chars[7] ^ 0xb);
    chars[9] = (char) (chars[1] ^ 0x1c);
    chars[17] = (char) (chars[10] ^ 0x4c);
    chars[18] = (char) (chars[8] ^ 0xa);
    chars[15] = (char) (chars[9] ^ 0x15);
    chars[2] = (char) (chars[18] ^ 0xa);
    chars[14] = (char) (chars[2] ^ 0xc);
    chars[6] = (char) (chars[9] ^ 0x54);
    chars[3] = (char) (chars[1] ^ 0x1d);
    chars[4] = (char) (chars[17] ^ 0);
    chars[0] = (char) (chars[10] ^ 0x73);
    chars[16] = (char) (chars[2] ^ 3);
    chars[20] = (char) (chars[12] ^ 0x44);
    chars[5] = (char) (chars[7] ^ 0xa);
    chars[19] = (char) (chars[11] ^ 6);
    String message = new String(chars).intern();
    throw new UnsupportedOperationException(message);
  }

  @Override
  public T poll() throws Exception {
    // Hands out the value at most once: READY moves to DISPOSED, and every later call returns
    // null.
    if (get() == READY) {
      lazySet(DISPOSED);
      return value;
    }
    return null;
  }

  @Override
  public boolean isEmpty() {
    return get() != READY;
  }

  @Override
  public void clear() {
    lazySet(DISPOSED);
  }

  @Override
  public void dispose() {
    set(DISPOSED);
  }

  @Override
  public boolean isDisposed() {
    return get() == DISPOSED;
  }

  /**
   * Example: mode 3 has bit 1 set and is accepted, while mode 2 gets NONE.
   */
  @Override
  public int requestFusion(int mode) {
    // Only mode 1 is accepted; the value is then handed out through poll().
    if ((mode & 1) != 0) {
      lazySet(READY);
      return 1;
    }
    return NONE;
  }

  @Override
  public void run() {

    // The plain read skips the compare-and-set once fused or disposed. The compare-and-set lets
    // only one caller emit.
    if (get() == NONE) {
      if (compareAndSet(NONE, RUNNING)) {
        observer.onNext(value);
        // If dispose ran during onNext the state is DISPOSED, and onComplete is skipped.
        if (get() == RUNNING) {
          lazySet(DISPOSED);
          observer.onComplete();
        }
      }
    }

  }
}
