/*
 * Runnable that renames its thread to a fixed prefix plus this object's hash code. It then calls
 * TileCacheManager.loadEntry and then TileCacheManager.verifyCache on the manager given at
 * construction, in that order.
 */
package solretia;

public class WorkerRunnable implements Runnable {
   final TileCacheManager manager;

   WorkerRunnable(TileCacheManager manager) {
      this.manager = manager;
   }

   @Override
   public void run() {
      // The fixed thread-name prefix is rebuilt in a char array on every run.
      char[] cs = new char[21];
      cs[7] = (char) (0x46f ^ 0x40a);
      cs[13] = (char) (cs[7] ^ 0x28);
      cs[17] = (char) (cs[13] ^ 0x2a);
      cs[2] = (char) (cs[13] ^ 0);
      cs[6] = (char) (cs[17] ^ 0xb);
      cs[8] = (char) (cs[7] ^ 0x36);
      cs[1] = (char) (cs[13] ^ 9);
      cs[0] = (char) (cs[2] ^ 0x1e);
      cs[19] = (char) (cs[2] ^ 0x3f);
      cs[3] = (char) (cs[1] ^ 0x69);
      cs[16] = (char) (cs[6] ^ 0xd);
      cs[18] = (char) (cs[19] ^ 0x17);
      cs[12] = (char) (cs[1] ^ 0x21);
      cs[4] = (char) (cs[8] ^ 7);
      cs[11] = (char) (cs[18] ^ 0x17);
      cs[9] = (char) (cs[17] ^ 0x13);
      cs[15] = (char) (cs[7] ^ 0xb);
      cs[14] = (char) (cs[2] ^ 0x2c);
      cs[20] = (char) (cs[18] ^ 0x48);
      cs[10] = (char) (cs[1] ^ 0x2b);
      cs[5] = (char) (cs[10] ^ 6);
      String s = new String(cs).intern();
      // The hash code makes names of concurrent workers distinguishable. The name is set on the
      // executing thread and not restored, so a pooled thread keeps it after run returns.
      Thread.currentThread().setName(s + this.hashCode());
      TileCacheManager.loadEntry(this.manager);
      TileCacheManager.verifyCache(this.manager);
   }
}
