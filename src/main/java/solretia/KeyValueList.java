/*
 * Stores key/value pairs in one list in insertion order and keeps repeated keys. add appends; put
 * first removes every entry with a matching key and then appends, so a replaced key moves to the
 * end. get returns the first match and getAll returns every match in order, with keys compared
 * through StringPadder.isEqual. formatWithPrefix walks the same list and writes a header, one
 * numbered line per entry and a footer, each from strings assembled at run time.
 */
package solretia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

/**
 * An ordered list of key/value entries. Unlike a map, the same key may occur more than once.
 */
public class KeyValueList implements ErrorContext, Serializable {
    private static final long serialVersionUID = 20110706L;

    /**
     * The single store that every method reads or changes. Order is insertion order, duplicate
     * keys are kept, and values may be null.
     */
    private final List<Pair<String, Object>> entries = new ArrayList<>();

    @Override
    public KeyValueList add(String key, Object value) {
        // Always appends, even when the key is already present; the pair keeps the key and value
        // exactly as given.
        entries.add(new ImmutablePair<>(key, value));
        return this;
    }

    @Override
    public KeyValueList put(String key, Object value) {
        // Removing through the iterator lets entries be dropped during the loop without a
        // ConcurrentModificationException.
        for (Iterator<Pair<String, Object>> i = entries.iterator(); i.hasNext(); ) {
            Pair<String, Object> e = i.next();
            if (StringPadder.isEqual(key, e.getKey())) {
                i.remove();
            }
        }
        // Example: with entries [a=1, b=2, a=3], put(a, 9) removes both a entries and leaves [b=2,
        // a=9].
        add(key, value);
        return this;
    }

    @Override
    public List<Object> getAll(String key) {
        // Builds a new list on each call, empty when no key matches; changing it does not touch
        // the stored entries.
        List<Object> l = new ArrayList<>();
        for (Pair<String, Object> e : entries) {
            if (StringPadder.isEqual(key, e.getKey())) {
                l.add(e.getValue());
            }
        }
        return l;
    }

    @Override
    public Object get(String key) {
        // Returns the earliest inserted match. A null result can mean either a missing key or a
        // stored null value.
        for (Pair<String, Object> e : entries) {
            if (StringPadder.isEqual(key, e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    @Override
    public Set<String> keySet() {
        // The HashSet drops repeated keys and does not keep insertion order.
        Set<String> s = new HashSet<>();
        for (Pair<String, Object> e : entries) {
            s.add(e.getKey());
        }
        return s;
    }

    @Override
    public List<Pair<String, Object>> entryList() {
        // Returns the live internal list, not a copy, so a caller that modifies it changes this
        // object.
        return entries;
    }

    @Override
    public String formatWithPrefix(String prefix) {
        // The capacity of 256 only sizes the buffer up front; it grows as needed.
        StringBuilder buf = new StringBuilder(256);
        if (prefix != null) {
            buf.append(prefix);
        }
        // With no entries, only the prefix is returned, or an empty string when the prefix is
        // null. Header and footer are written only when at least one entry exists.
        if (!entries.isEmpty()) {
            // The newline separates a non-empty prefix from the header; a null or empty prefix
            // gets none.
            if (buf.length() > 0) {
                buf.append('\n');
            }
            // Builds the 19-character header. One seed comes from an XOR of two constants, and
            // every other character is derived from an already-set one, so the statement order
            // must be kept.
            char[] headerChars = new char[19];
            headerChars[8] = (char) (0xffffad1a ^ 0xffffad74);
            headerChars[11] = (char) (headerChars[8] ^ 1);
            headerChars[3] = (char) (headerChars[8] ^ 0xb);
            headerChars[14] = (char) (headerChars[11] ^ 0xa);
            headerChars[17] = (char) (headerChars[14] ^ 0x5f);
            headerChars[16] = (char) (headerChars[14] ^ 0x11);
            headerChars[18] = (char) (headerChars[11] ^ 0x65);
            headerChars[1] = (char) (headerChars[18] ^ 0x72);
            headerChars[13] = (char) (headerChars[3] ^ 0x11);
            headerChars[5] = (char) (headerChars[8] ^ 0x1a);
            headerChars[7] = (char) (headerChars[17] ^ 0x55);
            headerChars[6] = (char) (headerChars[17] ^ 0x53);
            headerChars[10] = (char) (headerChars[1] ^ 0x3b);
            headerChars[12] = (char) (headerChars[11] ^ 1);
            headerChars[0] = (char) (headerChars[13] ^ 0x31);
            headerChars[2] = (char) (headerChars[18] ^ 0x69);
            headerChars[4] = (char) (headerChars[10] ^ 0x33);
            headerChars[15] = (char) (headerChars[5] ^ 0xc);
            headerChars[9] = (char) (headerChars[4] ^ 0x50);
            buf.append(new String(headerChars).intern());
            // The counter starts at 0 and is pre-incremented, so entries are numbered from 1: the
            // first is written as 1, the second as 2.
            int i = 0;
            for (Pair<String, Object> entry : entries) {
                // Each entry starts with a 2-character string built the same way, followed by its
                // number, a colon, the key and a one-character separator. A null key is appended
                // by StringBuilder as the text null.
                char[] entryStartChars = new char[2];
                entryStartChars[0] = (char) (0xffffc597 ^ 0xffffc59e);
                entryStartChars[1] = (char) (entryStartChars[0] ^ 0x52);
                buf.append(new String(entryStartChars).intern());
                buf.append(++i);
                buf.append(':');
                buf.append(entry.getKey());
                char[] separatorChars = {(char) (0x32f0 ^ 0x32cd)};
                buf.append(new String(separatorChars).intern());
                Object value = entry.getValue();
                // A null value is written as a 4-character marker built at run time rather than
                // through toString.
                if (value == null) {
                    char[] nullChars = new char[4];
                    nullChars[3] = (char) (0xffffdf1c ^ 0xffffdf70);
                    nullChars[0] = (char) (nullChars[3] ^ 2);
                    nullChars[1] = (char) (nullChars[3] ^ 0x19);
                    nullChars[2] = (char) (nullChars[3] ^ 0);
                    buf.append(new String(nullChars).intern());
                } else {
                    String svalue;
                    try {
                        // A toString that throws an Exception does not stop formatting. The
                        // exception is caught, and its stack trace, after a 32-character prefix,
                        // is written in place of the value. Errors are not caught here.
                        svalue = value.toString();
                    } catch (Exception e) {
                        char[] errorChars = new char[32];
                        errorChars[15] = (char) (0x3719 ^ 0x3777);
                        errorChars[13] = (char) (errorChars[15] ^ 1);
                        errorChars[9] = (char) (errorChars[13] ^ 0x4f);
                        errorChars[11] = (char) (errorChars[13] ^ 7);
                        errorChars[12] = (char) (errorChars[15] ^ 0x1c);
                        errorChars[24] = (char) (errorChars[9] ^ 0x52);
                        errorChars[2] = (char) (errorChars[13] ^ 0xc);
                        errorChars[26] = (char) (errorChars[13] ^ 1);
                        errorChars[28] = (char) (errorChars[13] ^ 0x47);
                        errorChars[20] = (char) (errorChars[28] ^ 0x5c);
                        errorChars[4] = (char) (errorChars[2] ^ 0x13);
                        errorChars[19] = (char) (errorChars[12] ^ 0x52);
                        errorChars[8] = (char) (errorChars[12] ^ 0x1c);
                        errorChars[18] = (char) (errorChars[8] ^ 0);
                        errorChars[29] = (char) (errorChars[9] ^ 9);
                        errorChars[31] = (char) (errorChars[13] ^ 0x4f);
                        errorChars[7] = (char) (errorChars[29] ^ 0x46);
                        errorChars[5] = (char) (errorChars[24] ^ 6);
                        errorChars[6] = (char) (errorChars[2] ^ 0xa);
                        errorChars[22] = (char) (errorChars[8] ^ 0x3d);
                        errorChars[21] = (char) (errorChars[4] ^ 0x1f);
                        errorChars[27] = (char) (errorChars[12] ^ 0x15);
                        errorChars[10] = (char) (errorChars[13] ^ 0x1b);
                        errorChars[23] = (char) (errorChars[21] ^ 0x1b);
                        errorChars[3] = (char) (errorChars[15] ^ 0xb);
                        errorChars[17] = (char) (errorChars[13] ^ 0);
                        errorChars[0] = (char) (errorChars[7] ^ 0x2a);
                        errorChars[16] = (char) (errorChars[10] ^ 0x54);
                        errorChars[25] = (char) (errorChars[13] ^ 6);
                        errorChars[30] = (char) (errorChars[19] ^ 0x1a);
                        errorChars[14] = (char) (errorChars[3] ^ 0x12);
                        errorChars[1] = (char) (errorChars[16] ^ 0x58);
                        String errorPrefix = new String(errorChars).intern();
                        svalue = new StringBuilder(errorPrefix).append(ExceptionUtils.getStackTrace(e)).toString();
                    }
                    buf.append(svalue);
                }
                // Each entry ends with a 2-character string built from XOR constants.
                char[] entryEndChars = new char[2];
                entryEndChars[1] = (char) (0xffffeb93 ^ 0xffffeb99);
                entryEndChars[0] = (char) (entryEndChars[1] ^ 0x57);
                buf.append(new String(entryEndChars).intern());
            }
            // The 33-character footer starts from one XOR seed. Every other position copies an
            // already-set position by XOR with 0.
            char[] footerChars = new char[33];
            footerChars[0] = (char) (0xffff9a3a ^ 0xffff9a17);
            footerChars[9] = (char) (footerChars[0] ^ 0);
            footerChars[12] = (char) (footerChars[0] ^ 0);
            footerChars[23] = (char) (footerChars[12] ^ 0);
            footerChars[30] = (char) (footerChars[12] ^ 0);
            footerChars[27] = (char) (footerChars[0] ^ 0);
            footerChars[3] = (char) (footerChars[23] ^ 0);
            footerChars[7] = (char) (footerChars[30] ^ 0);
            footerChars[31] = (char) (footerChars[27] ^ 0);
            footerChars[8] = (char) (footerChars[3] ^ 0);
            footerChars[18] = (char) (footerChars[27] ^ 0);
            footerChars[21] = (char) (footerChars[27] ^ 0);
            footerChars[2] = (char) (footerChars[30] ^ 0);
            footerChars[15] = (char) (footerChars[31] ^ 0);
            footerChars[24] = (char) (footerChars[3] ^ 0);
            footerChars[25] = (char) (footerChars[7] ^ 0);
            footerChars[4] = (char) (footerChars[21] ^ 0);
            footerChars[17] = (char) (footerChars[21] ^ 0);
            footerChars[14] = (char) (footerChars[8] ^ 0);
            footerChars[26] = (char) (footerChars[15] ^ 0);
            footerChars[1] = (char) (footerChars[25] ^ 0);
            footerChars[20] = (char) (footerChars[3] ^ 0);
            footerChars[11] = (char) (footerChars[9] ^ 0);
            footerChars[13] = (char) (footerChars[0] ^ 0);
            footerChars[29] = (char) (footerChars[26] ^ 0);
            footerChars[22] = (char) (footerChars[17] ^ 0);
            footerChars[10] = (char) (footerChars[30] ^ 0);
            footerChars[16] = (char) (footerChars[22] ^ 0);
            footerChars[32] = (char) (footerChars[1] ^ 0);
            footerChars[28] = (char) (footerChars[20] ^ 0);
            footerChars[6] = (char) (footerChars[29] ^ 0);
            footerChars[5] = (char) (footerChars[32] ^ 0);
            footerChars[19] = (char) (footerChars[6] ^ 0);
            buf.append(new String(footerChars).intern());
        }
        // Reached both with and without entries; toString copies the buffer into an immutable
        // String.
        return buf.toString();
    }

}
