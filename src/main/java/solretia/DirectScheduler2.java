/*
 * Runs submitted work synchronously on the calling thread and refuses any timed work. schedule
 * executes the task at once and hands back a shared empty Disposable. scheduleDelayed and
 * schedulePeriodically always throw UnsupportedOperationException without running the task. The
 * scheduler keeps no state, so isDisposed stays false and dispose has nothing to release.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class DirectScheduler2 extends ScheduledExecutorBase {
   /**
    * The task has already finished by the time this returns, so the returned handle cannot cancel
    * anything; if run() throws, the exception reaches the caller and nothing is returned.
    */
   @Override
   public Disposable2 schedule(Runnable runnable) {
      runnable.run();
      return EmptyDisposable.INSTANCE;
   }

   /**
    * delay and unit are never read: every call throws, so callers must not expect a delayed task
    * to run later through this scheduler.
    */
   @Override
   public Disposable2 scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
      // The exception message is assembled character by character in this array at run time, each
      // slot derived from an earlier one by XOR.
      char[] chars = new char[48];
      chars[35] = (char)(0xffff9857 ^ 0xffff982e);
      chars[38] = (char)(chars[35] ^ 89);
      chars[45] = (char)(chars[35] ^ 16);
      chars[14] = (char)(chars[35] ^ 89);
      chars[46] = (char)(chars[35] ^ 22);
      chars[28] = (char)(chars[35] ^ 11);
      chars[30] = (char)(chars[35] ^ 89);
      chars[17] = (char)(chars[28] ^ 23);
      chars[11] = (char)(chars[38] ^ 76);
      chars[37] = (char)(chars[46] ^ 11);
      chars[0] = (char)(chars[45] ^ 61);
      chars[44] = (char)(chars[0] ^ 32);
      chars[20] = (char)(chars[14] ^ 7);
      chars[4] = (char)(chars[37] ^ 68);
      chars[13] = (char)(chars[11] ^ 30);
      chars[32] = (char)(chars[17] ^ 0);
      chars[10] = (char)(chars[11] ^ 25);
      chars[27] = (char)(chars[11] ^ 3);
      chars[40] = (char)(chars[20] ^ 95);
      chars[31] = (char)(chars[45] ^ 13);
      chars[7] = (char)(chars[0] ^ 60);
      chars[47] = (char)(chars[28] ^ 28);
      chars[6] = (char)(chars[7] ^ 11);
      chars[23] = (char)(chars[28] ^ 1);
      chars[1] = (char)(chars[14] ^ 72);
      chars[18] = (char)(chars[28] ^ 1);
      chars[21] = (char)(chars[44] ^ 0);
      chars[3] = (char)(chars[31] ^ 23);
      chars[15] = (char)(chars[37] ^ 0);
      chars[33] = (char)(chars[21] ^ 24);
      chars[8] = (char)(chars[20] ^ 66);
      chars[42] = (char)(chars[46] ^ 12);
      chars[34] = (char)(chars[27] ^ 14);
      chars[5] = (char)(chars[45] ^ 26);
      chars[12] = (char)(chars[21] ^ 17);
      chars[41] = (char)(chars[34] ^ 4);
      chars[9] = (char)(chars[7] ^ 12);
      chars[25] = (char)(chars[4] ^ 80);
      chars[22] = (char)(chars[45] ^ 73);
      chars[2] = (char)(chars[28] ^ 27);
      chars[16] = (char)(chars[18] ^ 28);
      chars[19] = (char)(chars[30] ^ 78);
      chars[39] = (char)(chars[20] ^ 66);
      chars[36] = (char)(chars[25] ^ 21);
      chars[43] = (char)(chars[14] ^ 85);
      chars[26] = (char)(chars[46] ^ 31);
      chars[24] = (char)(chars[3] ^ 6);
      chars[29] = (char)(chars[32] ^ 17);
      // intern() returns the JVM's canonical String for this text, so repeated failures share one
      // message instance.
      String message = (new String(chars)).intern();
      throw new UnsupportedOperationException(message);
   }

   /**
    * Like scheduleDelayed, this ignores initialDelay, period and unit and always throws; the task
    * never runs, not even once.
    */
   @Override
   public Disposable2 schedulePeriodically(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
      // The message is built in this array the same way as in scheduleDelayed, one slot at a time
      // from XOR of earlier slots.
      char[] chars = new char[49];
      chars[45] = (char)(0xffffc687 ^ 0xffffc6f3);
      chars[38] = (char)(chars[45] ^ 23);
      chars[43] = (char)(chars[38] ^ 0);
      chars[29] = (char)(chars[43] ^ 23);
      chars[40] = (char)(chars[45] ^ 17);
      chars[20] = (char)(chars[40] ^ 66);
      chars[23] = (char)(chars[29] ^ 7);
      chars[36] = (char)(chars[38] ^ 7);
      chars[21] = (char)(chars[20] ^ 83);
      chars[11] = (char)(chars[40] ^ 9);
      chars[5] = (char)(chars[40] ^ 22);
      chars[16] = (char)(chars[11] ^ 3);
      chars[48] = (char)(chars[5] ^ 29);
      chars[25] = (char)(chars[23] ^ 3);
      chars[13] = (char)(chars[5] ^ 1);
      chars[14] = (char)(chars[20] ^ 7);
      chars[19] = (char)(chars[25] ^ 30);
      chars[34] = (char)(chars[48] ^ 7);
      chars[35] = (char)(chars[14] ^ 79);
      chars[22] = (char)(chars[35] ^ 79);
      chars[1] = (char)(chars[11] ^ 4);
      chars[31] = (char)(chars[40] ^ 21);
      chars[9] = (char)(chars[11] ^ 8);
      chars[24] = (char)(chars[35] ^ 26);
      chars[26] = (char)(chars[9] ^ 20);
      chars[33] = (char)(chars[45] ^ 6);
      chars[7] = (char)(chars[23] ^ 27);
      chars[8] = (char)(chars[11] ^ 9);
      chars[37] = (char)(chars[19] ^ 7);
      chars[42] = (char)(chars[14] ^ 69);
      chars[30] = (char)(chars[9] ^ 68);
      chars[47] = (char)(chars[38] ^ 12);
      chars[10] = (char)(chars[48] ^ 27);
      chars[39] = (char)(chars[45] ^ 84);
      chars[2] = (char)(chars[37] ^ 0);
      chars[12] = (char)(chars[21] ^ 17);
      chars[18] = (char)(chars[38] ^ 16);
      chars[15] = (char)(chars[23] ^ 23);
      chars[27] = (char)(chars[30] ^ 79);
      chars[6] = (char)(chars[26] ^ 19);
      chars[46] = (char)(chars[43] ^ 10);
      chars[3] = (char)(chars[22] ^ 83);
      chars[44] = (char)(chars[45] ^ 1);
      chars[17] = (char)(chars[3] ^ 22);
      chars[0] = (char)(chars[40] ^ 49);
      chars[4] = (char)(chars[7] ^ 72);
      chars[32] = (char)(chars[21] ^ 17);
      chars[28] = (char)(chars[32] ^ 23);
      chars[41] = (char)(chars[1] ^ 16);
      String message = (new String(chars)).intern();
      throw new UnsupportedOperationException(message);
   }

   /**
    * Always false, because dispose changes nothing; schedule keeps working after dispose has been
    * called.
    */
   @Override
   public boolean isDisposed() {
      return false;
   }

   /**
    * Has no effect, since the scheduler holds no threads or pending tasks to release.
    */
   @Override
   public void dispose() {
   }
}
