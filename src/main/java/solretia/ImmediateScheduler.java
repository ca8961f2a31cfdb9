/*
 * Runs scheduled tasks at once on the calling thread. scheduleDirect executes the Runnable before
 * returning a handle that was already disposed during class initialization, since nothing is left
 * to cancel. Delayed and periodic scheduling are refused with UnsupportedOperationException and a
 * message built inside each method. Every createWorker call returns the same static
 * DirectScheduler2.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler extends Scheduler5 {

  /**
   * Single shared instance; the private constructor keeps it the only one.
   */
  public static final Scheduler5
      INSTANCE;
  static {
          INSTANCE = new ImmediateScheduler();
  }

  /**
   * Created once and handed out by createWorker, so all callers share one worker.
   */
  static final ScheduledExecutorBase WORKER;
  static {
    WORKER = new DirectScheduler2();
  }

  /**
   * One handle shared by every immediate run, so scheduleDirect allocates nothing per call.
   */
  static final Disposable2 DISPOSED;
  static {
    DISPOSED = Disposables.empty();
    // Disposed up front because, by the time a caller holds the handle, the task has already
    // finished.
    DISPOSED.dispose();
  }

  private ImmediateScheduler(){}
  
  @Override
  public Disposable2 scheduleDirect(Runnable run) {
    // Runs synchronously; an exception thrown by run reaches the caller directly, and no handle is
    // returned.
    run.run();
    return DISPOSED;
  }

  @Override
  public Disposable2 scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    // No delay is honoured: the message is assembled into an interned string and thrown, and run
    // never executes.
    char[] cs = new char[48];
    cs[35] = (char) (0x2623 ^ 0x265a);
    cs[27] = (char) (cs[35] ^ 0x16);
    cs[37] = (char) (cs[35] ^ 0x1d);
    cs[9] = (char) (cs[37] ^ 0);
    cs[16] = (char) (cs[27] ^ 0);
    cs[11] = (char) (cs[27] ^ 3);
    cs[24] = (char) (cs[16] ^ 0x1a);
    cs[0] = (char) (cs[35] ^ 0x2d);
    cs[17] = (char) (cs[37] ^ 1);
    cs[10] = (char) (cs[24] ^ 0);
    cs[36] = (char) (cs[0] ^ 0x31);
    cs[44] = (char) (cs[27] ^ 0x1b);
    cs[41] = (char) (cs[24] ^ 0x10);
    cs[8] = (char) (cs[9] ^ 1);
    cs[45] = (char) (cs[27] ^ 6);
    cs[29] = (char) (cs[0] ^ 0x20);
    cs[40] = (char) (cs[41] ^ 0x1d);
    cs[13] = (char) (cs[44] ^ 6);
    cs[28] = (char) (cs[9] ^ 0x16);
    cs[31] = (char) (cs[41] ^ 1);
    cs[21] = (char) (cs[9] ^ 0x10);
    cs[19] = (char) (cs[40] ^ 0x16);
    cs[15] = (char) (cs[17] ^ 1);
    cs[47] = (char) (cs[31] ^ 0xa);
    cs[20] = (char) (cs[17] ^ 0x42);
    cs[30] = (char) (cs[31] ^ 0x44);
    cs[32] = (char) (cs[45] ^ 0xc);
    cs[18] = (char) (cs[41] ^ 0x16);
    cs[22] = (char) (cs[15] ^ 0x44);
    cs[33] = (char) (cs[22] ^ 0x4c);
    cs[1] = (char) (cs[40] ^ 0x10);
    cs[34] = (char) (cs[16] ^ 0xe);
    cs[25] = (char) (cs[28] ^ 2);
    cs[46] = (char) (cs[35] ^ 0x16);
    cs[42] = (char) (cs[40] ^ 0x1b);
    cs[38] = (char) (cs[33] ^ 0x4c);
    cs[43] = (char) (cs[30] ^ 0x55);
    cs[3] = (char) (cs[34] ^ 0x12);
    cs[14] = (char) (cs[19] ^ 0x4e);
    cs[26] = (char) (cs[15] ^ 0x14);
    cs[4] = (char) (cs[36] ^ 0x45);
    cs[7] = (char) (cs[47] ^ 6);
    cs[23] = (char) (cs[25] ^ 3);
    cs[5] = (char) (cs[46] ^ 0x1c);
    cs[6] = (char) (cs[25] ^ 0x13);
    cs[12] = (char) (cs[24] ^ 0x10);
    cs[39] = (char) (cs[40] ^ 0x1d);
    cs[2] = (char) (cs[46] ^ 6);
    String message = new String(cs).intern();
    throw new UnsupportedOperationException(message);
  }

  @Override
  public Disposable2 schedulePeriodicallyDirect(Runnable run, long delay, long period, TimeUnit unit) {
    // Periodic requests get the same treatment: the message is built here and thrown, and run is
    // never invoked.
    char[] cs = new char[49];
    cs[43] = (char) (0x35a5 ^ 0x35c6);
    cs[3] = (char) (cs[43] ^ 0x10);
    cs[17] = (char) (cs[43] ^ 6);
    cs[39] = (char) (cs[17] ^ 0x45);
    cs[8] = (char) (cs[17] ^ 0);
    cs[19] = (char) (cs[8] ^ 0xb);
    cs[1] = (char) (cs[19] ^ 6);
    cs[18] = (char) (cs[17] ^ 0x16);
    cs[26] = (char) (cs[43] ^ 0x13);
    cs[6] = (char) (cs[43] ^ 0);
    cs[37] = (char) (cs[39] ^ 0x49);
    cs[16] = (char) (cs[1] ^ 7);
    cs[11] = (char) (cs[17] ^ 9);
    cs[5] = (char) (cs[8] ^ 0x16);
    cs[38] = (char) (cs[11] ^ 0xf);
    cs[29] = (char) (cs[8] ^ 0x11);
    cs[13] = (char) (cs[6] ^ 0x11);
    cs[34] = (char) (cs[39] ^ 0x49);
    cs[28] = (char) (cs[1] ^ 0x1a);
    cs[41] = (char) (cs[39] ^ 0x58);
    cs[48] = (char) (cs[28] ^ 0x1c);
    cs[42] = (char) (cs[16] ^ 0xa);
    cs[30] = (char) (cs[11] ^ 0x4c);
    cs[31] = (char) (cs[37] ^ 0x19);
    cs[14] = (char) (cs[18] ^ 0x53);
    cs[9] = (char) (cs[3] ^ 0x17);
    cs[24] = (char) (cs[1] ^ 0x1d);
    cs[15] = (char) (cs[30] ^ 0x44);
    cs[35] = (char) (cs[48] ^ 1);
    cs[20] = (char) (cs[1] ^ 0x4f);
    cs[40] = (char) (cs[31] ^ 0x15);
    cs[2] = (char) (cs[6] ^ 0xa);
    cs[23] = (char) (cs[37] ^ 0x1a);
    cs[10] = (char) (cs[39] ^ 0x55);
    cs[12] = (char) (cs[48] ^ 0xb);
    cs[21] = (char) (cs[39] ^ 0x54);
    cs[33] = (char) (cs[14] ^ 0x52);
    cs[45] = (char) (cs[24] ^ 1);
    cs[32] = (char) (cs[21] ^ 0x11);
    cs[22] = (char) (cs[28] ^ 0x52);
    cs[47] = (char) (cs[48] ^ 1);
    cs[7] = (char) (cs[45] ^ 0x1c);
    cs[44] = (char) (cs[13] ^ 7);
    cs[4] = (char) (cs[43] ^ 0x43);
    cs[0] = (char) (cs[1] ^ 0x3c);
    cs[25] = (char) (cs[6] ^ 0x13);
    cs[27] = (char) (cs[42] ^ 0xa);
    cs[36] = (char) (cs[23] ^ 0x17);
    cs[46] = (char) (cs[14] ^ 0x49);
    String message = new String(cs).intern();
    throw new UnsupportedOperationException(message);
  }

  @Override
  public ScheduledExecutorBase createWorker() {
    return WORKER;
  }
}
