/*
 * Logs each message it receives on the given Looper, as a runtime-built prefix followed by
 * msg.what under a runtime-built tag. For message 0 it asks HandlerLoop to refresh the releaser's
 * status and schedules the next check only when that returns true.
 */
package solretia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler3 extends Handler {
  final HandlerLoop releaser;
  
  MessageHandler3(HandlerLoop releaser, Looper looper) {
    super(looper);
    this.releaser = releaser;
  }
  /**
   * Slot 2 comes from the seed and every other slot from an earlier slot by XOR, so the assignment
   * order must stay as is.
   */
  private char[] buildChars(int seed) {
    char[] chars = new char[9];
    chars[2] = (char) (seed ^ 0x6c96);
    chars[3] = (char) (chars[2] ^ 0x49);
    chars[5] = (char) (chars[2] ^ 0xf);
    chars[6] = (char) (chars[3] ^ 0x4f);
    chars[8] = (char) (chars[5] ^ 0x55);
    chars[4] = (char) (chars[8] ^ 0x4a);
    chars[1] = (char) (chars[5] ^ 0x1b);
    chars[0] = (char) (chars[6] ^ 0xc);
    chars[7] = (char) (chars[1] ^ 0x7);
    return chars;
  }
  @Override
  public void handleMessage(Message msg) {
    char[] prefixChars = this.buildChars(1709077194 - 198968777 - 16);
    String prefix = (new String(prefixChars)).intern();
    StringBuilder b = new StringBuilder(prefix);
    b.append(msg.what);
    String m = b.toString();
    char[] chars = new char[8];
    char newChar = 0x76eb;
    chars[6] = (char) (0x768d ^ newChar);
    chars[5] = (char) (chars[6] ^ 0xf);
    chars[3] = (char) (chars[6] ^ 0x1f);
    chars[7] = (char) (chars[6] ^ 0xf);
    chars[4] = (char) (chars[6] ^ 0x31);
    chars[0] = (char) (chars[3] ^ 0x36);
    chars[1] = (char) (chars[3] ^ 0x17);
    chars[2] = (char) (chars[0] ^ 0x23);
    String tag = (new String(chars)).intern();
    Logger4.d(tag, m);
    // Short-circuit: refreshStatus runs only for what 0.
    if (msg.what == 0 && HandlerLoop.refreshStatus(this.releaser)) {
      HandlerLoop.scheduleNextCheck(this.releaser);
    }
  }
}
