/*
 * Dispatches events to a LocationUpdatesTask. The no-argument dispatch serializes a new, empty
 * RequestLocationUpdatesResponse to JSON, pairs it with a Range3 status, and passes the pair to
 * the task as a completed result; the other overload hands a result it is given to the task's
 * doExecute.
 */
package solretia;

import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesResponse;

public class LocationTask implements EventDispatcher4 {
    final LocationUpdatesTask callback;

    LocationTask(LocationUpdatesTask callback) {
        this.callback = callback;
    }

    @Override
    public void dispatch() {
        // The task is used here through its AbstractChainedHandler type, whose onComplete receives
        // the result.
        AbstractChainedHandler cb = this.callback;
        String body = JsonCodec.getInstance().toJson(new RequestLocationUpdatesResponse());
        char[] oc;
        {
            char[] buf = new char[7];
            buf[6] = (char) (0xffffc8fd ^ 0xffffc88e);
            buf[0] = (char) (buf[6] ^ 0);
            buf[5] = (char) (buf[6] ^ 0);
            buf[1] = (char) (buf[5] ^ 6);
            buf[2] = (char) (buf[0] ^ 0x10);
            buf[4] = (char) (buf[0] ^ 0x16);
            buf[3] = (char) (buf[6] ^ 0x10);
            oc = buf;
        }
        // Both status numbers are 0, and the status text is a fixed seven-character string
        // assembled just above.
        Range3 status = new Range3(0,0,new String(oc).intern());
        cb.onComplete(new CallbackResult(body, status));
    }

    @Override
    public void dispatch(CallbackResult response) {
        this.callback.doExecute(response);
    }
}
