/*
 * Dispatches each Message through the base Handler and swallows any RuntimeException that a
 * callback throws. It calls ViewUtil.isReady and returns rather than letting the exception reach
 * the Looper. The static counters advance by 77 or 5 modulo 128 on each dispatch.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageHandler extends Handler {
  private static int lastIndex = 1;
  private static int offset = 0;

  // <editor-fold defaultstate="collapsed" desc="Конструкторы">
  public MessageHandler(Looper looper) {
    super(looper);
  }

  public MessageHandler() {
    super();
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Методы дочерние">
  @Override
  public final void dispatchMessage(Message msg) {
    int i = offset + 77;
    lastIndex = i % 128;
    boolean odd = i % 2 != 0;
    try {
      super.dispatchMessage(msg);
      if (!odd) {
        throw null;
      }
    } catch (RuntimeException e) {
      // Catching here keeps one failing message from ending the Looper's thread, and the exception
      // is discarded.
      ViewUtil.isReady();
      return;
    }
    int i2 = offset + 5;
    lastIndex = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
  }
  // </editor-fold>
}
