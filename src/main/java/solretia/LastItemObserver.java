/*
 * Reduces a stream to one value: onSubscribe keeps the upstream handle and passes this object
 * downstream as its disposable, onNext holds the first item, and onComplete or onError delivers a
 * single terminal signal. A shared done flag ends processing once a terminal outcome is chosen, so
 * later items are dropped and late errors go to ErrorHandler2.
 */
package solretia;

import java.util.NoSuchElementException;

/**
 * An observer that accepts at most one item. On completion it passes that item, or the
 * default value when none arrived, to the downstream, and signals NoSuchElementException
 * when neither exists. A second item disposes the upstream and signals an
 * IllegalArgumentException.
 * 
 * @param <T> the value and result value type
 */
public final class LastItemObserver<T> implements Observer<T>, Disposable2 {

  final ValueObserver3<? super T> downstream;
  final T defaultValue;
  /**
   * Set only through onSubscribe, and dispose and isDisposed dereference it, so they need
   * onSubscribe to have run first.
   */
  Disposable2 upstream;
  /**
   * Null means no item is held yet, and onComplete clears it after reading.
   */
  T value;
  boolean done;

  LastItemObserver(ValueObserver3<? super T> downstream, T defaultValue) {
    this.downstream = downstream;
    this.defaultValue = defaultValue;
  }

  @Override
  public void onSubscribe(Disposable2 d) {
    // Only a handle that DisposableHelper2.validate accepts is stored and announced, so downstream
    // gets this observer only after upstream is set.
    if (DisposableHelper2.validate(upstream, d)) {
      this.upstream = d;
      downstream.onSubscribe(this);
    }
  }

  @Override
  public void dispose() {
    upstream.dispose();
  }

  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }

  @Override
  public void onNext(T value) {
    if (done) {
      return;
    }
    if (this.value != null) {
      // done is set before dispose so signals the upstream emits during or after disposal are
      // ignored; for items A then B, B ends the stream with an error and A is never delivered.
      done = true;
      upstream.dispose();
      ValueObserver3<? super T> downstream = this.downstream;
      char[] A = new char[40];
      A[7] = (char)(0xFFFFF549 ^ 0xFFFFF52C);
      A[35] = (char)(A[7] ^ 0x08);
      A[10] = (char)(A[35] ^ 0x02);
      A[31] = (char)(A[7] ^ 0x45);
      A[29] = (char)(A[35] ^ 0x03);
      A[32] = (char)(A[7] ^ 0);
      A[28] = (char)(A[31] ^ 0x4F);
      A[2] = (char)(A[31] ^ 0x51);
      A[30] = (char)(A[29] ^ 0x0B);
      A[22] = (char)(A[7] ^ 0x45);
      A[37] = (char)(A[29] ^ 0);
      A[6] = (char)(A[28] ^ 0x0C);
      A[19] = (char)(A[35] ^ 0x02);
      A[33] = (char)(A[19] ^ 0x03);
      A[0] = (char)(A[22] ^ 0x73);
      A[13] = (char)(A[37] ^ 0x0F);
      A[8] = (char)(A[7] ^ 0x45);
      A[26] = (char)(A[7] ^ 0x0B);
      A[3] = (char)(A[31] ^ 0x55);
      A[1] = (char)(A[30] ^ 0);
      A[18] = (char)(A[22] ^ 0x4D);
      A[9] = (char)(A[37] ^ 0x0D);
      A[20] = (char)(A[0] ^ 0x21);
      A[15] = (char)(A[22] ^ 0x4E);
      A[11] = (char)(A[29] ^ 0);
      A[12] = (char)(A[22] ^ 0x54);
      A[25] = (char)(A[28] ^ 0x0E);
      A[14] = (char)(A[19] ^ 0x06);
      A[21] = (char)(A[30] ^ 0);
      A[5] = (char)(A[14] ^ 0x07);
      A[36] = (char)(A[15] ^ 0x0B);
      A[34] = (char)(A[5] ^ 0x0B);
      A[24] = (char)(A[33] ^ 0x04);
      A[16] = (char)(A[35] ^ 0x1E);
      A[23] = (char)(A[29] ^ 0x1A);
      A[17] = (char)(A[15] ^ 0x4E);
      A[4] = (char)(A[12] ^ 0x11);
      A[38] = (char)(A[35] ^ 0x19);
      A[27] = (char)(A[1] ^ 0x45);
      A[39] = (char)(A[36] ^ 0x44);
      String S;
      downstream.onError(new IllegalArgumentException(S = new String(A).intern()));
      return;
    }
    this.value = value;
  }

  @Override
  public void onError(Throwable e) {
    if (done) {
      // downstream has already had its terminal signal, so the late error goes to ErrorHandler2
      // rather than a second onError.
      ErrorHandler2.handle(e);
      return;
    }
    done = true;
    downstream.onError(e);
  }

  @Override
  public void onComplete() {
    if (done) {
      return;
    }
    done = true;
    T v = value;
    value = null;
    // With no item and defaultValue X the downstream gets onValue(X), and with no item and a null
    // default it gets NoSuchElementException.
    if (v == null) {
      v = defaultValue;
    }
    if (v != null) {
      downstream.onValue(v);
    } else {
      downstream.onError(new NoSuchElementException());
    }
  }
}
