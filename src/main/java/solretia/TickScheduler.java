package solretia;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Drives periodic cell-info requests on its own handler thread. running says whether ticks should
 * continue, and enabled chooses between requesting cell info and only logging.
 */
public class TickScheduler extends CellScanner implements RefreshController{
   private boolean running = false;
   boolean enabled = true;
   private Handler handler;
   private CellInfoCallback callback5;
   private CellInfoProvider scheduler;

   public TickScheduler(Callback5 callback) {
      super(callback);
      this.callback5 = new CellInfoListener(this);
      this.scheduler = new CellInfoProvider();
      this.initHandler();
   }

   /**
    * Reports running only while the network check and the secure-settings check both pass.
    * Otherwise it logs and returns false, whatever the running flag holds.
    */
   static boolean isRunning(TickScheduler instance) {
      boolean result;
      if (NetworkHelper.isNetworkAvailable(AppContextHolder.requireFallbackContext()) && LocationSettingsUtil.isSecureSettingEnabled(AppContextHolder.requireFallbackContext())) {
         result = instance.running;
      } else {
         // Builds the log tag and message at runtime by XOR-ing each character with an earlier
         // one, so the order of these assignments must be kept.
         char[] tagChars = new char[8];
         tagChars[7] = (char) (0xffff9477 ^ 0xffff941b);
         tagChars[3] = (char) (tagChars[7] ^ 0x15);
         tagChars[6] = (char) (tagChars[3] ^ 0x15);
         tagChars[1] = (char) (tagChars[6] ^ 2);
         tagChars[2] = (char) (tagChars[1] ^ 2);
         tagChars[4] = (char) (tagChars[7] ^ 0x2f);
         tagChars[5] = (char) (tagChars[3] ^ 0x1c);
         tagChars[0] = (char) (tagChars[1] ^ 0x21);
         String tag = new String(tagChars).intern();
         char[] messageChars = new char[36];
         messageChars[23] = (char) (0x108a ^ 0x10eb);
         messageChars[24] = (char) (messageChars[23] ^ 3);
         messageChars[20] = (char) (messageChars[23] ^ 0x41);
         messageChars[12] = (char) (messageChars[24] ^ 0xe);
         messageChars[25] = (char) (messageChars[23] ^ 0xd);
         messageChars[11] = (char) (messageChars[20] ^ 0);
         messageChars[0] = (char) (messageChars[12] ^ 2);
         messageChars[3] = (char) (messageChars[25] ^ 0x1b);
         messageChars[13] = (char) (messageChars[24] ^ 0xd);
         messageChars[19] = (char) (messageChars[20] ^ 0x4e);
         messageChars[5] = (char) (messageChars[24] ^ 0x10);
         messageChars[8] = (char) (messageChars[25] ^ 0xd);
         messageChars[1] = (char) (messageChars[24] ^ 7);
         messageChars[21] = (char) (messageChars[1] ^ 0);
         messageChars[14] = (char) (messageChars[5] ^ 0x11);
         messageChars[6] = (char) (messageChars[12] ^ 7);
         messageChars[9] = (char) (messageChars[14] ^ 0xd);
         messageChars[29] = (char) (messageChars[20] ^ 0x53);
         messageChars[17] = (char) (messageChars[13] ^ 6);
         messageChars[27] = (char) (messageChars[17] ^ 0x49);
         messageChars[4] = (char) (messageChars[20] ^ 0x4f);
         messageChars[34] = (char) (messageChars[21] ^ 0x16);
         messageChars[22] = (char) (messageChars[11] ^ 0x4e);
         messageChars[31] = (char) (messageChars[20] ^ 0x46);
         messageChars[15] = (char) (messageChars[20] ^ 0x41);
         messageChars[2] = (char) (messageChars[12] ^ 0x18);
         messageChars[33] = (char) (messageChars[14] ^ 0xf);
         messageChars[16] = (char) (messageChars[24] ^ 0x16);
         messageChars[7] = (char) (messageChars[31] ^ 0x46);
         messageChars[32] = (char) (messageChars[24] ^ 3);
         messageChars[10] = (char) (messageChars[25] ^ 8);
         messageChars[35] = (char) (messageChars[13] ^ 0xa);
         messageChars[18] = (char) (messageChars[31] ^ 9);
         messageChars[30] = (char) (messageChars[20] ^ 0);
         messageChars[28] = (char) (messageChars[11] ^ 0x49);
         messageChars[26] = (char) (messageChars[18] ^ 0xa);
         Logger4.log(tag, new String(messageChars).intern());
         result = false;
      }

      return result;
   }

   /**
    * Ticks are handled on a dedicated HandlerThread, not the caller's thread. getLooper() blocks
    * until the started thread has prepared its looper, so the thread must be started first.
    */
   private void initHandler() {
      char[] threadNameChars = new char[27];
      threadNameChars[10] = (char) (0xffff837e ^ 0xffff8312);
      threadNameChars[22] = (char) (threadNameChars[10] ^ 0x41);
      threadNameChars[14] = (char) (threadNameChars[10] ^ 0x20);
      threadNameChars[19] = (char) (threadNameChars[22] ^ 0x44);
      threadNameChars[21] = (char) (threadNameChars[22] ^ 0x43);
      threadNameChars[20] = (char) (threadNameChars[22] ^ 0x42);
      threadNameChars[1] = (char) (threadNameChars[22] ^ 0x58);
      threadNameChars[16] = (char) (threadNameChars[22] ^ 0x4e);
      threadNameChars[12] = (char) (threadNameChars[10] ^ 2);
      threadNameChars[25] = (char) (threadNameChars[10] ^ 0xd);
      threadNameChars[5] = (char) (threadNameChars[25] ^ 0x25);
      threadNameChars[15] = (char) (threadNameChars[1] ^ 0x1a);
      threadNameChars[2] = (char) (threadNameChars[14] ^ 0x20);
      threadNameChars[9] = (char) (threadNameChars[16] ^ 0xd);
      threadNameChars[24] = (char) (threadNameChars[12] ^ 0xd);
      threadNameChars[13] = (char) (threadNameChars[19] ^ 0xc);
      threadNameChars[26] = (char) (threadNameChars[12] ^ 0);
      threadNameChars[8] = (char) (threadNameChars[14] ^ 0x23);
      threadNameChars[11] = (char) (threadNameChars[14] ^ 0x25);
      threadNameChars[3] = (char) (threadNameChars[15] ^ 3);
      threadNameChars[23] = (char) (threadNameChars[8] ^ 0x1c);
      threadNameChars[6] = (char) (threadNameChars[15] ^ 0x24);
      threadNameChars[7] = (char) (threadNameChars[21] ^ 0x43);
      threadNameChars[4] = (char) (threadNameChars[2] ^ 0x3f);
      threadNameChars[18] = (char) (threadNameChars[22] ^ 0x59);
      threadNameChars[17] = (char) (threadNameChars[10] ^ 0xd);
      threadNameChars[0] = (char) (threadNameChars[7] ^ 0x6b);
      String threadName = new String(threadNameChars).intern();
      HandlerThread thread = new HandlerThread(threadName);
      thread.start();
      Looper looper = thread.getLooper();
      this.handler = new TickHandler(this, looper);
   }

   @Override
   public void setInterval(long intervalMillis) {
      this.timeoutMillis = intervalMillis;
   }

   @Override
   public void start() {
      this.running = true;
      if (this.handler.hasMessages(0)) {
         this.handler.removeMessages(0);
      }

      this.handler.sendEmptyMessage(0);
   }

   @Override
   public void stop() {
      if (this.handler.hasMessages(0)) {
         this.handler.removeMessages(0);
      }

      this.running = false;
      boolean enabledValue = true;
      this.enabled = enabledValue;
   }

   /**
    * Reschedules the next tick before doing this tick's work. Removing first keeps at most one
    * message 0 queued, so repeated calls don't stack ticks.
    */
   static void scheduleTick(TickScheduler instance) {
      instance.handler.removeMessages(0);
      instance.handler.sendEmptyMessageDelayed(0, instance.timeoutMillis);
      boolean wasEnabled = instance.enabled;
      char[] tagChars = new char[8];
      tagChars[2] = (char) (0xffffad93 ^ 0xffffadff);
      tagChars[3] = (char) (tagChars[2] ^ 0x15);
      tagChars[0] = (char) (tagChars[3] ^ 0x36);
      tagChars[4] = (char) (tagChars[3] ^ 0x3a);
      tagChars[5] = (char) (tagChars[2] ^ 9);
      tagChars[6] = (char) (tagChars[3] ^ 0x15);
      tagChars[7] = (char) (tagChars[0] ^ 0x23);
      tagChars[1] = (char) (tagChars[7] ^ 2);
      String tag = new String(tagChars).intern();
      String message;
      // With enabled set and a fresh dx entry in ConfigCache, no cell request is made this tick
      // and only the message is logged.
      if (wasEnabled && ConfigCache.getInstance().isDxFresh()) {
         char[] messageChars = new char[32];
         messageChars[15] = (char) (0x16ba ^ 0x16d2);
         messageChars[21] = (char) (messageChars[15] ^ 4);
         messageChars[31] = (char) (messageChars[21] ^ 8);
         messageChars[14] = (char) (messageChars[15] ^ 0xb);
         messageChars[29] = (char) (messageChars[21] ^ 0);
         messageChars[13] = (char) (messageChars[21] ^ 0xd);
         messageChars[26] = (char) (messageChars[21] ^ 0x4c);
         messageChars[23] = (char) (messageChars[15] ^ 0x48);
         messageChars[4] = (char) (messageChars[13] ^ 0x15);
         messageChars[6] = (char) (messageChars[29] ^ 0x1f);
         messageChars[28] = (char) (messageChars[15] ^ 9);
         messageChars[10] = (char) (messageChars[31] ^ 0x48);
         messageChars[19] = (char) (messageChars[6] ^ 0x10);
         messageChars[12] = (char) (messageChars[15] ^ 0xb);
         messageChars[11] = (char) (messageChars[21] ^ 0x4c);
         messageChars[9] = (char) (messageChars[11] ^ 0x4e);
         messageChars[0] = (char) (messageChars[9] ^ 8);
         messageChars[18] = (char) (messageChars[9] ^ 0x4e);
         messageChars[27] = (char) (messageChars[28] ^ 0x17);
         messageChars[7] = (char) (messageChars[0] ^ 5);
         messageChars[1] = (char) (messageChars[13] ^ 8);
         messageChars[25] = (char) (messageChars[7] ^ 0x10);
         messageChars[20] = (char) (messageChars[29] ^ 9);
         messageChars[30] = (char) (messageChars[27] ^ 0x1f);
         messageChars[3] = (char) (messageChars[28] ^ 0x12);
         messageChars[17] = (char) (messageChars[20] ^ 1);
         messageChars[22] = (char) (messageChars[20] ^ 9);
         messageChars[5] = (char) (messageChars[15] ^ 0x48);
         messageChars[16] = (char) (messageChars[14] ^ 6);
         messageChars[8] = (char) (messageChars[20] ^ 4);
         messageChars[2] = (char) (messageChars[30] ^ 0x1b);
         messageChars[24] = (char) (messageChars[7] ^ 0xa);
         message = new String(messageChars).intern();
      } else {
         // Otherwise cell info is requested through the provider, with results delivered to the
         // listener built in the constructor.
         CellInfoProvider provider = instance.scheduler;
         CellInfoCallback callback = instance.callback5;
         provider.requestCellInfo(callback);
         char[] messageChars = new char[16];
         messageChars[10] = (char) (0xffffe455 ^ 0xffffe43b);
         messageChars[12] = (char) (messageChars[10] ^ 0xd);
         messageChars[9] = (char) (messageChars[12] ^ 2);
         messageChars[6] = (char) (messageChars[10] ^ 0x1a);
         messageChars[4] = (char) (messageChars[12] ^ 6);
         messageChars[3] = (char) (messageChars[6] ^ 1);
         messageChars[14] = (char) (messageChars[6] ^ 0x18);
         messageChars[5] = (char) (messageChars[6] ^ 7);
         messageChars[7] = (char) (messageChars[6] ^ 0x27);
         messageChars[15] = (char) (messageChars[14] ^ 0);
         messageChars[11] = (char) (messageChars[12] ^ 0x43);
         messageChars[13] = (char) (messageChars[15] ^ 9);
         messageChars[2] = (char) (messageChars[3] ^ 4);
         messageChars[0] = (char) (messageChars[3] ^ 7);
         messageChars[8] = (char) (messageChars[5] ^ 0x10);
         messageChars[1] = (char) (messageChars[13] ^ 0);
         message = new String(messageChars).intern();
      }

      // Logging happens on both branches, after any request has been issued.
      Logger4.log(tag, message);
   }
}
