/*
 * Forwards location-update events to a handler it holds. The no-argument dispatch encodes a new
 * location-updates response and reports it as a completion. That result is paired with a Range3
 * made from two zeros and a string built from character codes. The one-argument dispatch passes an
 * existing result straight to doExecute.
 */
package solretia;

import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesResponse;

/**
 * Encapsulates methods delegate to {@link LocationUpdatesHandler}
 */
public class LocationCallbackAdapter implements EventDispatcher4 {
    final LocationUpdatesHandler callback;

    LocationCallbackAdapter(final LocationUpdatesHandler callback) {
        this.callback = callback;
    }
    @Override
    public void dispatch() {
        // Encodes a newly constructed response object, so the reported payload does not depend on
        // any input.
        String encoded = JsonCodec.getInstance().encode(new RequestLocationUpdatesResponse());
        char[] chars = new char[7];
        chars[4] = (char) (0x2b0b ^ 0x2b6e);
        chars[0] = (char) (chars[4] ^ 0x16);
        chars[2] = (char) (chars[4] ^ 6);
        chars[3] = (char) (chars[2] ^ 0);
        chars[5] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[3] ^ 0x16);
        chars[6] = (char) (chars[3] ^ 0x10);
        this.callback.onComplete(new CallbackResult(encoded,
                new Range3(0, 0, new String(chars).intern())));
    }
    @Override
    public void dispatch(final CallbackResult response) {
        // Unlike the no-argument form, this calls doExecute rather than onComplete.
        this.callback.doExecute(response);
    }
}
