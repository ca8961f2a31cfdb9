/*
 * Read-only view over three maps keyed by name: providers, plain values and bindings. The
 * providers map alone decides which names exist. Every lookup except keys and isEmpty first passes
 * the name through requireKey, which throws NoSuchElementException for a name with no non-null
 * provider. keys() lists provider names only.
 */
package solretia;

import java.util.Collections;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class ValueRegistry {
    private final Map<String, AsyncTask3<?>> providers;
    private final Map<String, Object> values;
    private final Map<String, Binding3> bindings;

    /**
     * The maps are stored as given, so later changes made by the caller show through.
     */
    ValueRegistry(Map<String, AsyncTask3<?>> providers, Map<String, Object> values, Map<String, Binding3> bindings) {
        this.providers = providers;
        this.values = values;
        this.bindings = bindings;
    }

    /**
     * requireKey returns the provider itself, so this is just that check.
     */
    public AsyncTask3<?> getProvider(String name) {
        return(requireKey(name));
    }

    public Object getValue(String name) {
        requireKey(name);
        return(values.get(name));
    }

    /**
     * Returns false only for a name that has a provider but no binding; an unknown name throws
     * instead.
     */
    public boolean contains(String name) {
        requireKey(name);
        return(bindings.containsKey(name));
    }

    public Binding3 getBinding(String name) {
        requireKey(name);
        return(bindings.get(name));
    }

    public Set<String> keys() {
        return(Collections.unmodifiableSet(providers.keySet()));
    }

    /**
     * Judged by bindings alone, so it can be true while keys() is not empty.
     */
    public boolean isEmpty() {
        return(bindings.isEmpty());
    }

    private AsyncTask3<?> requireKey(String name) {
        AsyncTask3<?> p = providers.get(name);
        // A provider mapped to null is treated the same as a missing one.
        if(p != null)
            return(p);
        char[] cs = new char[31];
        cs[23] = (char) (0xffff9caa ^ 0xffff9cde);
        cs[22] = (char) (cs[23] ^ 0x1d);
        cs[2] = (char) (cs[23] ^ 0x54);
        cs[4] = (char) (cs[2] ^ 0x48);
        cs[21] = (char) (cs[22] ^ 0x1e);
        cs[0] = (char) (cs[4] ^ 0x26);
        cs[14] = (char) (cs[22] ^ 8);
        cs[26] = (char) (cs[21] ^ 0x19);
        cs[6] = (char) (cs[0] ^ 0x22);
        cs[30] = (char) (cs[4] ^ 0x48);
        cs[27] = (char) (cs[30] ^ 0x41);
        cs[18] = (char) (cs[27] ^ 4);
        cs[5] = (char) (cs[26] ^ 7);
        cs[15] = (char) (cs[22] ^ 5);
        cs[17] = (char) (cs[15] ^ 0x16);
        cs[11] = (char) (cs[23] ^ 0x1d);
        cs[19] = (char) (cs[15] ^ 0x1e);
        cs[20] = (char) (cs[23] ^ 0x54);
        cs[29] = (char) (cs[23] ^ 0x11);
        cs[7] = (char) (cs[30] ^ 0x44);
        cs[9] = (char) (cs[17] ^ 0x13);
        cs[10] = (char) (cs[14] ^ 0xf);
        cs[12] = (char) (cs[9] ^ 0x1d);
        cs[3] = (char) (cs[4] ^ 0xb);
        cs[28] = (char) (cs[2] ^ 0x4d);
        cs[8] = (char) (cs[2] ^ 0);
        cs[13] = (char) (cs[18] ^ 0xc);
        cs[16] = (char) (cs[0] ^ 0x27);
        cs[25] = (char) (cs[27] ^ 0x41);
        cs[1] = (char) (cs[7] ^ 0xb);
        cs[24] = (char) (cs[11] ^ 1);
        String prefix = new String(cs).intern();
        // The name is appended after the assembled prefix, so the message names the missing key.
        String message = prefix + name;
        throw(new NoSuchElementException(message));
    }
}
