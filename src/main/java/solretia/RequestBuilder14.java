/*
 * Fluent builder: options are fixed in the constructor, while key, items and data start null and
 * are set by chained setters that return this. build hands the builder itself to the Request
 * constructor, so any field not set reaches Request as null.
 */
package solretia;

import java.util.List;

public class RequestBuilder14 {
    final KeyParams4 options;

    KeyRef key = null;
    List<RequestItem> items = null;
    byte[] data = null;

    public RequestBuilder14(
        KeyParams4 options
    ) {
        super();
        this.options = options;
    }

    public RequestBuilder14 setKey(KeyRef key) {
        this.key = key;
        return this;
    }

    public RequestBuilder14 setItems(List<RequestItem> items) {
        this.items = items;
        return this;
    }

    public RequestBuilder14 setData(byte[] data) {
        // The array passes through ckW.a before it is stored, so the field may hold a different
        // value from the argument.
        this.data = ckW.a(data);
        return this;
    }

    public Request build() {
        return new Request(this);
    }
}
