/*
 * Holds one static, publicly writable ConcurrentHashMap from string keys to byte arrays, shared by
 * every caller in the process.
 */
package solretia;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ByteCache2 {

    public static Map<String, byte[]> entries = new ConcurrentHashMap<>();

}
