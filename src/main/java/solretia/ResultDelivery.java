/*
 * Runnable that, each time it runs, passes the stored result code and Bundle to the receiver's b
 * method, so one delivery can be handed to anything that accepts a Runnable.
 */
package solretia;

import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

public class ResultDelivery implements Runnable {
  final ResultReceiver receiver;
  final int resultCode;
  final Bundle resultData;

  public ResultDelivery(ResultReceiver receiver, int resultCode, Bundle resultData) {
    this.receiver = receiver;
    this.resultCode = resultCode;
    this.resultData = resultData;
  }

  @Override public void run() {
    receiver.b(resultCode, resultData);
  }
}
