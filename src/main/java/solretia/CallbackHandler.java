/*
 * Runs on the main looper and routes message code 1 to the payload subscriber's onNext with
 * value[0], and code 2 to onError with the whole value; any other code is ignored.
 */
package solretia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackHandler extends Handler {

  CallbackHandler() {
    super(Looper.getMainLooper());
  }

  @Override
  public void handleMessage(Message msg) {
    Payload p = (Payload) msg.obj;

    switch(msg.what) {
      case 1:
        p.subscriber.onNext(p.value[0]);
        break;

      case 2:
        p.subscriber.onError(p.value);
        break;

      default:
    }
  }
}
