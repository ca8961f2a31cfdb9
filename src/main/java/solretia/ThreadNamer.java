/*
 * Renames the thread it runs on to a fixed prefix plus this object's hash code. It then calls
 * TileCacheManager.verifyCache on the manager it was given at construction.
 */
package solretia;

public class ThreadNamer implements Runnable {

    final TileCacheManager holder;

    ThreadNamer(TileCacheManager cacheManager) {
        this.holder = cacheManager;
    }

    @Override
    public void run() {
        final Thread thread = Thread.currentThread();
        // Each character is computed by chained XORs from cs[17]. intern makes every run share one
        // String instance.
        char[] cs = new char[21];
        cs[17] = (char) (0xffffa299 ^ 0xffffa2fe);
        cs[5] = (char) (cs[17] ^ 0xe);
        cs[7] = (char) (cs[17] ^ 2);
        cs[9] = (char) (cs[7] ^ 0x11);
        cs[14] = (char) (cs[5] ^ 8);
        cs[13] = (char) (cs[17] ^ 0x2a);
        cs[19] = (char) (cs[17] ^ 0x15);
        cs[8] = (char) (cs[5] ^ 0x3a);
        cs[16] = (char) (cs[9] ^ 0x15);
        cs[3] = (char) (cs[16] ^ 0x4c);
        cs[12] = (char) (cs[19] ^ 0x17);
        cs[1] = (char) (cs[7] ^ 0x21);
        cs[15] = (char) (cs[7] ^ 0xb);
        cs[10] = (char) (cs[3] ^ 0x42);
        cs[0] = (char) (cs[14] ^ 0x32);
        cs[2] = (char) (cs[8] ^ 0x1e);
        cs[11] = (char) (cs[13] ^ 0x3f);
        cs[4] = (char) (cs[14] ^ 0x35);
        cs[18] = (char) (cs[9] ^ 0x11);
        cs[6] = (char) (cs[2] ^ 0x21);
        cs[20] = (char) (cs[6] ^ 0x41);
        String prefix = new String(cs).intern();
        // ThreadNamer does not override hashCode, so the suffix is the identity hash and separate
        // instances usually give different names.
        thread.setName(prefix + hashCode());

        // Runs after the rename, so anything logged during verification carries the new thread
        // name.
        TileCacheManager.verifyCache(holder);
    }
}
