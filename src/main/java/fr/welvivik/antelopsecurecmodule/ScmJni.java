/*
 * Wraps a native library whose private native methods receive the arguments of the public methods
 * unchanged. The static block loads the library when the class is first initialized. The
 * constructor then runs native setup with the app's data directory, but only while a static flag
 * shared by all instances is false. reset() clears that flag and calls setup in reset mode.
 * dispatch() clears it when the operation is 8. In both cases the next construction repeats setup.
 */
package fr.welvivik.antelopsecurecmodule;

import android.content.Context;

import app.async.ViewUtil;

public final class ScmJni {
    /**
     * Static flag shared by every instance; it decides whether a constructor calls spn.
     */
    private static boolean initialized;
    private final Context mContext;

    public ScmJni(Context ctx) throws IllegalArgumentException {
        this.mContext = ctx;
        if (!ScmJni.initialized) {
            ViewUtil.isReady();
            // The flag is set before the native setup call rather than after it.
            ScmJni.initialized = true;
            // Setup mode (reset false) with the application's private data directory; the int
            // result is ignored.
            this.spn(false, this.mContext.getApplicationInfo().dataDir);
            ViewUtil.isReady();
        }
    }

    /**
     * Passes every argument to p3 in the same order and returns its bytes.
     */
    public final byte[] process(byte[] input, byte[] auxiliary, byte[] reference, byte[] extra, int mode, int variant, int option, int flags, byte[] payload, boolean flag) {
        return this.p3(input, auxiliary, reference, extra, mode, variant, option, flags, payload, flag);
    }

    public final byte[] dispatch(int command, int operation, byte[] input, byte[] auxiliary, byte[] reference, byte[] extra, byte[][] blocks) {
        // forces the native setup to run again on the next construction
        if (operation == 8) {
            ScmJni.initialized = false;
        }
        return this.m(command, operation, input, auxiliary, reference, extra, blocks);
    }

    /**
     * Passes every argument to p1 in the same order and returns its bytes.
     */
    public final byte[] transform(byte[] input, int mode, int variant, int option, byte[] extra, boolean flag) {
        return this.p1(input, mode, variant, option, extra, flag);
    }

    /**
     * Clearing the flag first means the next constructor runs setup again after this reset-mode
     * call.
     */
    public final void reset() {
        ScmJni.initialized = false;
        this.spn(true, "");
    }

    private native byte[] m(int command, int operation, byte[] input, byte[] auxiliary, byte[] reference, byte[] extra, byte[][] blocks);

    private native byte[] p1(byte[] input, int mode, int variant, int option, byte[] extra, boolean flag);

    private native byte[] p3(byte[] input, byte[] auxiliary, byte[] reference, byte[] extra, int mode, int variant, int option, int flags, byte[] payload, boolean flag);

    private native int spn(boolean reset, String dataDir);

    static {
        ViewUtil.isReady();
        // the native library name is assembled from character codes
        char[] cs = new char[3];
        // cs[1] must be assigned first because cs[0] and cs[2] are each derived from it by XOR.
        cs[1] = (char) (0x20a ^ 0x269);
        cs[0] = (char) (cs[1] ^ 0x10);
        cs[2] = (char) (cs[1] ^ 0xe);
        // This runs at class initialization, before any constructor, so the native methods are
        // bound before spn is first called; a load failure aborts class initialization.
        System.loadLibrary(new String(cs).intern());
        ViewUtil.isReady();
    }
}
