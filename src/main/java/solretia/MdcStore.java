/*
 * Keeps a per-thread string map of context entries, created on the first put and discarded by
 * clear. Each thread reads its own map through an InheritableThreadLocal subclass that receives
 * this store. put, get, remove and keySet act on the calling thread's map, while
 * getCopyOfContextMap and setContextMap copy maps in and out.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MdcStore implements ContextMapAdapter {
    // Per-thread context map, handed down to child threads.
    private InheritableThreadLocal<Map<String, String>> threadLocal = new InheritedMapThreadLocal(this);

    @Override
    public void put(String key, String val) {
        // Null keys are rejected; null values are stored as given.
        if (key != null) {
            Map<String, String> map = threadLocal.get();
            // The map is created only on a thread's first put, so reads before that see null.
            if (map == null) {
                map = new HashMap<>();
                threadLocal.set(map);
            }
            map.put(key, val);
        } else {
            // The exception message is built one character at a time before throwing.
            char[] cArr = new char[18];
            cArr[8] = (char) (0x33cf ^ 0x33a0);
            cArr[1] = (char) (cArr[8] ^ 0xa);
            cArr[0] = (char) (cArr[1] ^ 0xe);
            cArr[13] = (char) (cArr[8] ^ 0x4f);
            cArr[12] = (char) (cArr[13] ^ 0x45);
            cArr[3] = (char) (cArr[8] ^ 0x4f);
            cArr[5] = (char) (cArr[12] ^ 4);
            cArr[2] = (char) (cArr[0] ^ 0x12);
            cArr[11] = (char) (cArr[12] ^ 7);
            cArr[10] = (char) (cArr[0] ^ 0x4b);
            cArr[7] = (char) (cArr[12] ^ 0xb);
            cArr[17] = (char) (cArr[5] ^ 0xd);
            cArr[15] = (char) (cArr[2] ^ 0xc);
            cArr[14] = (char) (cArr[13] ^ 0x4e);
            cArr[6] = (char) (cArr[15] ^ 0x1b);
            cArr[16] = (char) (cArr[12] ^ 9);
            cArr[4] = (char) (cArr[5] ^ 2);
            cArr[9] = (char) (cArr[11] ^ 0x16);
            throw new IllegalArgumentException(new String(cArr).intern());
        }
    }

    @Override
    public String get(String key) {
        Map<String, String> map = threadLocal.get();
        if ((map != null) && (key != null)) {
            return map.get(key);
        }
        return null;
    }

    @Override
    public void remove(String key) {
        Map<String, String> map = threadLocal.get();
        if (map != null) {
            map.remove(key);
        }
    }

    @Override
    public void clear() {
        Map<String, String> map = threadLocal.get();
        if (map != null) {
            map.clear();
            // Removing the thread-local entry after clearing lets the next put start with a fresh
            // map.
            threadLocal.remove();
        }
    }

    public Set<String> keySet() {
        Map<String, String> map = threadLocal.get();
        if (map != null) {
            // Returns a live view of the thread's keys, not a copy; null when nothing was put.
            return map.keySet();
        }
        return null;
    }

    @Override
    public Map<String, String> getCopyOfContextMap() {
        Map<String, String> map = threadLocal.get();
        if (map != null) {
            return new HashMap<>(map);
        }
        return null;
    }

    @Override
    public void setContextMap(Map<String, String> contextMap) {
        // A null contextMap makes the HashMap constructor throw NullPointerException.
        threadLocal.set(new HashMap<>(contextMap));
    }
}
