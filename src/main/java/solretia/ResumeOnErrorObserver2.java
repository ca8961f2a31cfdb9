/*
 * Passes subscription, items and completion straight to downstream, and turns an upstream error
 * into one final item. onError asks resumeFunction for a replacement value. If the function throws
 * or returns null, downstream instead gets a CompositeException2 of the original error and the new
 * one, with no item and no completion.
 */
package solretia;

import solretia.functions.Function2;

public final class ResumeOnErrorObserver2<T> implements Observer2<T>, Disposable2 {

  /**
   * Null until onSubscribe stores a value, so dispose and isDisposed must only be called after
   * subscription.
   */
  Disposable2 upstream;
  final Observer2<? super T> downstream;
  final Function2<? super Throwable, ? extends T> resumeFunction;

  ResumeOnErrorObserver2(
          Observer2<? super T> downstream,
          Function2<? super Throwable, ? extends T> resumeFunction
  ) {
    this.downstream = downstream;
    this.resumeFunction = resumeFunction;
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
  public void onSubscribe(Disposable2 disposable) {
    // upstream is kept, and this observer handed downstream, only when DisposableHelper2.validate
    // accepts the pair; otherwise nothing is stored or forwarded.
    if (DisposableHelper2.validate(upstream, disposable)) {
      upstream = disposable;
      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onNext(T value) {
    downstream.onNext(value);
  }

  @Override
  public void onError(final Throwable e) {
    Object nextValue;
    try {
      T resumeValue = resumeFunction.apply(e);
      // Each character is set from one assigned earlier, so the assignments must keep this order.
      // The resulting string is passed to requireNonNull together with resumeValue.
      char[] messageChars = new char[39];
      messageChars[34] = (char) (0xffffee5e ^ 0xffffee28);
      messageChars[13] = (char) (messageChars[34] ^ 0x1a);
      messageChars[16] = (char) (messageChars[34] ^ 4);
      messageChars[33] = (char) (messageChars[13] ^ 0x4c);
      messageChars[23] = (char) (messageChars[13] ^ 2);
      messageChars[11] = (char) (messageChars[33] ^ 0x50);
      messageChars[37] = (char) (messageChars[34] ^ 3);
      messageChars[4] = (char) (messageChars[13] ^ 0x1a);
      messageChars[24] = (char) (messageChars[34] ^ 0x13);
      messageChars[5] = (char) (messageChars[13] ^ 0xd);
      messageChars[28] = (char) (messageChars[37] ^ 0x55);
      messageChars[18] = (char) (messageChars[5] ^ 0x13);
      messageChars[30] = (char) (messageChars[33] ^ 0x55);
      messageChars[17] = (char) (messageChars[4] ^ 0x56);
      messageChars[32] = (char) (messageChars[23] ^ 2);
      messageChars[9] = (char) (messageChars[4] ^ 0x25);
      messageChars[21] = (char) (messageChars[30] ^ 0);
      messageChars[0] = (char) (messageChars[21] ^ 0x21);
      messageChars[12] = (char) (messageChars[0] ^ 0x24);
      messageChars[14] = (char) (messageChars[16] ^ 0x1b);
      messageChars[25] = (char) (messageChars[21] ^ 0x11);
      messageChars[38] = (char) (messageChars[12] ^ 0x15);
      messageChars[20] = (char) (messageChars[5] ^ 0x15);
      messageChars[6] = (char) (messageChars[38] ^ 9);
      messageChars[10] = (char) (messageChars[37] ^ 0);
      messageChars[1] = (char) (messageChars[12] ^ 0x18);
      messageChars[2] = (char) (messageChars[37] ^ 0x10);
      messageChars[7] = (char) (messageChars[6] ^ 0x19);
      messageChars[15] = (char) (messageChars[18] ^ 0x17);
      messageChars[27] = (char) (messageChars[25] ^ 5);
      messageChars[26] = (char) (messageChars[33] ^ 0);
      messageChars[22] = (char) (messageChars[33] ^ 0x52);
      messageChars[35] = (char) (messageChars[32] ^ 0xd);
      messageChars[19] = (char) (messageChars[6] ^ 9);
      messageChars[3] = (char) (messageChars[25] ^ 0x44);
      messageChars[31] = (char) (messageChars[19] ^ 9);
      messageChars[36] = (char) (messageChars[27] ^ 0xd);
      messageChars[29] = (char) (messageChars[30] ^ 0x1b);
      messageChars[8] = (char) (messageChars[22] ^ 0x17);
      nextValue =
              ObjectHelper2.requireNonNull(
                      resumeValue, new String(messageChars).intern());
    } catch (Throwable throwable) {
      // Exceptions.throwIfFatal gets the first chance to rethrow. Any failure it lets pass is
      // reported together with the original error e.
      Exceptions.throwIfFatal(throwable);
      downstream.onError(new CompositeException2(e, throwable));
      return;
    }

    // The replacement is delivered with onNext, and the stream is then completed with onComplete.
    downstream.onNext((T) nextValue);
    downstream.onComplete();
  }

  @Override
  public void onComplete() {
    downstream.onComplete();
  }
}
