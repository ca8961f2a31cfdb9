/*
 * Mutable builder for RequestInfo. Fields come either from an existing RequestInfo or from chained
 * setters that each return this. build passes all five fields to the RequestInfo constructor.
 * putExtra checks single extras against RequestInfo.reservedKeys(), while setExtras replaces the
 * whole map without that check.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RequestBuilder6 {

    private RequestType type;
    private String name;
    private Set<String> tags;
    private Map<String, Object> extras;
    private Base64UrlValue listener;

    public RequestBuilder6() {
    }

    /**
     * Takes type, name, tags and extras from the request; listener is not taken and stays null
     * until setListener.
     */
    public RequestBuilder6(RequestInfo request) {
        this.type = request.getType();
        this.name = request.getName();
        this.tags = request.getTags();
        this.extras = request.getExtras();
    }

    public RequestBuilder6 setType(RequestType type) {
        this.type = type;
        return this;
    }

    public RequestBuilder6 setName(String name) {
        this.name = name;
        return this;
    }

    public RequestBuilder6 setTags(Set<String> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * Stores one extra unless the key is reserved, creating a HashMap on first use. If extras came
     * from setExtras or from a request, the put goes into that same map object, so that map must
     * accept puts. A reserved key throws IllegalArgumentException.
     */
    public RequestBuilder6 putExtra(String key, Object value) {
        if (!RequestInfo.reservedKeys().contains(key)) {
            if (this.extras == null) {
                // Created lazily, so a builder that never adds extras passes null extras to
                // RequestInfo.
                this.extras = new HashMap();
            }
            this.extras.put(key, value);
            return this;
        }
        // error message is assembled at run time
        char[] cs = new char[20];
        cs[4] = (char) (0xffffe08e ^ 0xffffe0fe);
        cs[19] = (char) (cs[4] ^ 0x52);
        cs[6] = (char) (cs[19] ^ 0x50);
        cs[16] = (char) (cs[6] ^ 0x1f);
        cs[14] = (char) (cs[19] ^ 0x4c);
        cs[15] = (char) (cs[4] ^ 0x11);
        cs[10] = (char) (cs[15] ^ 0x15);
        cs[8] = (char) (cs[10] ^ 0x19);
        cs[7] = (char) (cs[15] ^ 0);
        cs[9] = (char) (cs[6] ^ 0x17);
        cs[2] = (char) (cs[15] ^ 4);
        cs[13] = (char) (cs[16] ^ 0x4d);
        cs[18] = (char) (cs[2] ^ 0x45);
        cs[0] = (char) (cs[19] ^ 0x76);
        cs[12] = (char) (cs[18] ^ 0x52);
        cs[5] = (char) (cs[4] ^ 0x11);
        cs[17] = (char) (cs[4] ^ 0x15);
        cs[11] = (char) (cs[12] ^ 0x17);
        cs[3] = (char) (cs[17] ^ 0x45);
        cs[1] = (char) (cs[15] ^ 9);
        String prefix = new String(cs).intern();
        char[] cs1 = new char[27];
        cs1[14] = (char) (0x256d ^ 0x250a);
        cs1[11] = (char) (cs1[14] ^ 0x47);
        cs1[18] = (char) (cs1[11] ^ 0x45);
        cs1[21] = (char) (cs1[14] ^ 3);
        cs1[15] = (char) (cs1[11] ^ 0x49);
        cs1[26] = (char) (cs1[18] ^ 0);
        cs1[5] = (char) (cs1[14] ^ 4);
        cs1[0] = (char) (cs1[15] ^ 0x4b);
        cs1[23] = (char) (cs1[0] ^ 0x4c);
        cs1[1] = (char) (cs1[0] ^ 2);
        cs1[7] = (char) (cs1[14] ^ 2);
        cs1[22] = (char) (cs1[0] ^ 2);
        cs1[4] = (char) (cs1[18] ^ 0x11);
        cs1[12] = (char) (cs1[4] ^ 6);
        cs1[17] = (char) (cs1[11] ^ 0x54);
        cs1[3] = (char) (cs1[17] ^ 0x15);
        cs1[20] = (char) (cs1[7] ^ 0);
        cs1[13] = (char) (cs1[14] ^ 2);
        cs1[9] = (char) (cs1[14] ^ 0x47);
        cs1[16] = (char) (cs1[26] ^ 0x16);
        cs1[19] = (char) (cs1[21] ^ 0x16);
        cs1[2] = (char) (cs1[5] ^ 0xe);
        cs1[8] = (char) (cs1[20] ^ 0x16);
        cs1[25] = (char) (cs1[18] ^ 8);
        cs1[6] = (char) (cs1[14] ^ 0xf);
        cs1[24] = (char) (cs1[19] ^ 0x13);
        cs1[10] = (char) (cs1[0] ^ 0x43);
        String suffix = new String(cs1).intern();
        // The message is the rejected key placed between a fixed prefix and a fixed suffix.
        throw new IllegalArgumentException(prefix + key + suffix);
    }

    /**
     * Replaces any extras added so far; a later putExtra writes into this map.
     */
    public RequestBuilder6 setExtras(Map<String, Object> extras) {
        this.extras = extras;
        return this;
    }

    public RequestBuilder6 setListener(Base64UrlValue listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Any field may still be null here, because build does no validation of its own.
     */
    public RequestInfo build() {
        return new RequestInfo(this.type, this.name, this.tags, this.extras, this.listener);
    }

}
