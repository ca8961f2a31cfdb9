package app.lookup;

// A push token or device id could not be looked up, written from its callers (PushTokenProvider2,
// device.IdProvider, device.DeviceIdProvider): checked, carries only a message.
public class LookupException extends Exception {

    public LookupException(String message) {
        super(message);
    }
}
