/*
 * Routes a result code and Bundle from ServiceBinder's onReceiveResult to the wrapped
 * ResultReceiver.
 */
package solretia;

import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

public class ReceiverBridge extends ServiceBinder {

    final ResultReceiver receiver;

    public ReceiverBridge(final ResultReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onReceiveResult(final int resultCode, final Bundle resultData) {
        // If field d is non-null, a ResultDelivery holding the receiver, code and data is posted
        // to it. Otherwise method b is called directly, on the current thread.
        if (receiver.d != null) {
            receiver.d.post(new ResultDelivery(receiver, resultCode, resultData));
        } else {
            receiver.b(resultCode, resultData);
        }
    }
}
