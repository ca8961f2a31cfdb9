/*
 * Wraps a PrivateKey together with a name-to-value attribute map. Algorithm, encoding, format,
 * hash and equality all come from the wrapped key, so attributes never change a key's identity.
 * withAttribute and withoutAttribute copy the map, edit the copy and return a new wrapper around
 * the same delegate, leaving the original unchanged. toString prints an attribute stored under a
 * name built at runtime in place of the delegate's own text.
 */
package solretia;

import java.security.PrivateKey;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AttributedPrivateKey implements PrivateKey {
    public static final String LABEL_KEY = "label";
    private final PrivateKey delegate;
    private final Map<String, Object> attributes;

    /**
     * Stores str as the only entry of a singleton map whose key is assembled one char at a time
     * from XORed constants, so this map cannot be edited later.
     */
    AttributedPrivateKey(PrivateKey privateKey, String str) {
        this.delegate = privateKey;
        char[] keyChars = new char[5];
        keyChars[2] = (char) (0xffff8349 ^ 0xffff832b);
        keyChars[4] = (char) (keyChars[2] ^ 0xe);
        keyChars[3] = (char) (keyChars[2] ^ 7);
        keyChars[0] = (char) (keyChars[3] ^ 9);
        keyChars[1] = (char) (keyChars[4] ^ 0xd);
        this.attributes = Collections.singletonMap(new String(keyChars).intern(), str);
    }

    /**
     * Keeps the given map itself without copying it; the with/without methods always pass an
     * unmodifiable copy here.
     */
    AttributedPrivateKey(PrivateKey privateKey, Map<String, Object> map) {
        this.delegate = privateKey;
        this.attributes = map;
    }

    public AttributedPrivateKey withAttribute(String str, Object obj) {
        // Copying first leaves this instance's map untouched even when it is a singleton or
        // unmodifiable map; put replaces any earlier value under the same name.
        HashMap hashMap = new HashMap(this.attributes);
        hashMap.put(str, obj);
        return new AttributedPrivateKey(this.delegate, Collections.unmodifiableMap(hashMap));
    }

    public Object getAttribute(String str) {
        return this.attributes.get(str);
    }

    public Map<String, Object> getAttributes() {
        // Returns the stored map as is, not a copy.
        return this.attributes;
    }

    public AttributedPrivateKey withoutAttribute(String str) {
        HashMap hashMap = new HashMap(this.attributes);
        hashMap.remove(str);
        return new AttributedPrivateKey(this.delegate, Collections.unmodifiableMap(hashMap));
    }

    public PrivateKey getDelegate() {
        return this.delegate;
    }

    @Override
    public String getAlgorithm() {
        return this.delegate.getAlgorithm();
    }

    @Override
    public byte[] getEncoded() {
        return this.delegate.getEncoded();
    }

    @Override
    public String getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public int hashCode() {
        // The hash uses only the delegate, matching equals, so wrappers with different attributes
        // around equal keys share a hash.
        return this.delegate.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        PrivateKey privateKey2 = this.delegate;
        // Unwraps another wrapper so that two wrappers compare by their delegates alone.
        if (obj instanceof AttributedPrivateKey) {
            obj = ((AttributedPrivateKey) obj).delegate;
        }
        return privateKey2.equals(obj);
    }

    @Override
    public String toString() {
        Map<String, Object> map = this.attributes;
        char[] keyChars = new char[5];
        keyChars[3] = (char) (0xffffd508 ^ 0xffffd56d);
        keyChars[1] = (char) (keyChars[3] ^ 4);
        keyChars[4] = (char) (keyChars[1] ^ 0xd);
        keyChars[2] = (char) (keyChars[4] ^ 0xe);
        keyChars[0] = (char) (keyChars[3] ^ 9);
        String str = new String(keyChars).intern();
        // If the map holds the runtime-built key, that attribute's value is printed; otherwise the
        // delegate's own text is used.
        return (map.containsKey(str) ? this.attributes.get(str) : this.delegate).toString();
    }
}
