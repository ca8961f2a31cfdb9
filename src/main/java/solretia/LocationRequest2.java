package solretia;

import android.os.Parcelable;

/**
 * One request to the in-app location service (the path a location call takes when HMS Core is
 * not there): the API's name (the call's uri), its JSON body, the transaction id, the listener the
 * answer goes to, and the call's optional parcelable.
 */
public class LocationRequest2 {
    private final String name;
    private final String body;
    private final String tid;
    private final ResultListener next;
    private final Parcelable payload;

    public LocationRequest2(String name, String body, String tid, ResultListener next, Parcelable payload) {
        this.name = name;
        this.body = body;
        this.tid = tid;
        this.next = next;
        this.payload = payload;
    }

    public String getName() {
        return name;
    }

    public ResultListener getNext() {
        return next;
    }
}
