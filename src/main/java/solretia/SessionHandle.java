/*
 * Wraps a ViewHandle and exposes two readings of it: a Status3 obtained through
 * ViewHandle.dispatch, and a size taken from the handle's index. toString joins both into one line
 * by calling each getter, so printing the object also runs the dispatch call.
 */
package solretia;

import app.channel.ViewHandle;

public final class SessionHandle {
    /**
     * MAX_SIZE and DEFAULT_FLAGS are public constants that this class does not read itself.
     */
    public static final int MAX_SIZE = 5;
    public static final int DEFAULT_FLAGS = 0;
    private final ViewHandle handle;

    public SessionHandle(ViewHandle sessionManager) {
        handle = sessionManager;
    }

    public final Status3 getHandle() {
      // The one-element array's slot is filled with the handle inside the argument expression,
      // before dispatch runs. The two integer constants and the handle's identity hash are passed
      // alongside it, and the result is cast to Status3.
      Object[] o = new Object[1];
      return (Status3)ViewHandle.dispatch(o, 2142727503, -2142727503, System.identityHashCode(o[0]=handle));
    }

    public final int getSize() {
        // Returns the handle's index as is, with no comparison against MAX_SIZE.
        return handle.getIndex();
    }

    @Override
    public final String toString() {
        // The output is built in this order: text from prefixChars, the getHandle result, text
        // from middleChars, the getSize result, and a closing brace.
        char[] prefixChars = new char[24];
        prefixChars[12] = (char) (0xffffa3b8 ^ 0xffffa3d7);
        prefixChars[20] = (char) (prefixChars[12] ^ 0xe);
        prefixChars[3] = (char) (prefixChars[12] ^ 0x3b);
        prefixChars[10] = (char) (prefixChars[12] ^ 0x1b);
        prefixChars[18] = (char) (prefixChars[3] ^ 0x2f);
        prefixChars[22] = (char) (prefixChars[10] ^ 0x11);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x3a);
        prefixChars[17] = (char) (prefixChars[6] ^ 0x1e);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x1c);
        prefixChars[11] = (char) (prefixChars[18] ^ 0x12);
        prefixChars[8] = (char) (prefixChars[0] ^ 0x29);
        prefixChars[19] = (char) (prefixChars[11] ^ 7);
        prefixChars[13] = (char) (prefixChars[19] ^ 0);
        prefixChars[7] = (char) (prefixChars[20] ^ 0x12);
        prefixChars[14] = (char) (prefixChars[18] ^ 0x28);
        prefixChars[15] = (char) (prefixChars[18] ^ 0xf);
        prefixChars[16] = (char) (prefixChars[15] ^ 0x11);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x1c);
        prefixChars[23] = (char) (prefixChars[10] ^ 0x49);
        prefixChars[1] = (char) (prefixChars[8] ^ 2);
        prefixChars[21] = (char) (prefixChars[0] ^ 0x25);
        prefixChars[9] = (char) (prefixChars[16] ^ 6);
        prefixChars[2] = (char) (prefixChars[9] ^ 6);
        prefixChars[5] = (char) (prefixChars[0] ^ 0x29);
        // getHandle's result goes through StringBuilder.append(Object), so a null Status3 prints
        // as "null".
        StringBuilder sb = new StringBuilder(new String(prefixChars).intern()).append(getHandle());
        char[] middleChars = new char[7];
        middleChars[3] = (char) (0xffffb88f ^ 0xffffb8eb);
        middleChars[0] = (char) (middleChars[3] ^ 0x48);
        middleChars[5] = (char) (middleChars[3] ^ 0x1c);
        middleChars[2] = (char) (middleChars[5] ^ 0x16);
        middleChars[6] = (char) (middleChars[3] ^ 0x59);
        middleChars[1] = (char) (middleChars[6] ^ 0x54);
        middleChars[4] = (char) (middleChars[2] ^ 0xb);
        return sb.append(new String(middleChars).intern()).append(getSize()).append('}')
                .toString();
    }
}
