/*
 * Runs a repeating check on its own HandlerThread, keyed by handler message 0. start posts it at
 * once, and scheduleNextCheck reposts it 30 seconds ahead, starting a WifiScanner scan when the
 * enabled flag is off or ConfigCache is not fresh. publishResults compares collected results with
 * ConfigCache's list; it stores and reports changes and clears enabled. refreshStatus returns
 * running only when the network and secure-setting checks pass. Log tags and messages are
 * assembled at run time from char arrays whose entries are XOR-derived from one another.
 */
package solretia;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Pair;

import java.util.List;

public class HandlerLoop extends CellScanner implements RefreshController {
    /**
     * Bound to the looper of the thread started in initHandler. Every scheduling step here uses
     * message what 0.
     */
    private Handler handler;
    /**
     * True between start and stop. refreshStatus returns it only when the network is available and
     * the secure setting is on.
     */
    private boolean running = false;
    /**
     * Cleared by publishResults after a changed result set is stored, which makes the next
     * scheduleNextCheck scan whatever the cache freshness. Within this class, only stop sets it
     * back to true.
     */
    private boolean enabled = true;
    /**
     * Created once with this loop and handed to the scanner each time scheduleNextCheck starts a
     * scan.
     */
    private ScanCallback state = new LoopScanCallback(this);
    /**
     * Started in scheduleNextCheck and stopped in stop.
     */
    private WifiScanner resources = new WifiScanner();

    public HandlerLoop(CellCallback base) {
        super(base);
        // The handler must exist before start or stop touch it, so it is created here in the
        // constructor.
        initHandler();
    }

    private void initHandler(){
        // Builds the thread name. One constant seeds a single entry, and every other entry is
        // XORed from one set earlier, so these statements must keep their order.
        char[] msg = new char[27];
        msg[17] = (char) (0xffffe763 ^ 0xffffe702);
        msg[9] = (char) (msg[17] ^ 0xf);
        msg[0] = (char) (msg[9] ^ 0x28);
        msg[3] = (char) (msg[17] ^ 0xd);
        msg[5] = (char) (msg[9] ^ 0x2a);
        msg[7] = (char) (msg[5] ^ 0x69);
        msg[6] = (char) (msg[0] ^ 0xd);
        msg[21] = (char) (msg[0] ^ 0x28);
        msg[15] = (char) (msg[17] ^ 0xe);
        msg[16] = (char) (msg[7] ^ 0x4e);
        msg[13] = (char) (msg[16] ^ 6);
        msg[24] = (char) (msg[7] ^ 0x4e);
        msg[8] = (char) (msg[7] ^ 0x42);
        msg[22] = (char) (msg[7] ^ 0);
        msg[4] = (char) (msg[16] ^ 0x30);
        msg[11] = (char) (msg[15] ^ 6);
        msg[25] = (char) (msg[9] ^ 0xf);
        msg[12] = (char) (msg[6] ^ 0x25);
        msg[19] = (char) (msg[22] ^ 0x44);
        msg[10] = (char) (msg[8] ^ 3);
        msg[14] = (char) (msg[15] ^ 0x23);
        msg[2] = (char) (msg[17] ^ 0xd);
        msg[20] = (char) (msg[17] ^ 0xe);
        msg[18] = (char) (msg[4] ^ 0x27);
        msg[26] = (char) (msg[17] ^ 0xf);
        msg[1] = (char) (msg[25] ^ 0x14);
        msg[23] = (char) (msg[6] ^ 0x38);
        String seq = new String(msg).intern();
        HandlerThread thread = new HandlerThread(seq);
        thread.start();
        // getLooper is called after thread.start, so it waits for the thread to prepare its looper
        // rather than returning null.
        Looper looper = thread.getLooper();
        handler = new MessageHandler3(this, looper);
    }

    @Override
    public void start() {
        running = true;
        // Removing any queued message 0 first means repeated start calls do not leave several
        // checks queued.
        if (handler.hasMessages(0)) {
            handler.removeMessages(0);
        }
        // Sent without delay, so the first check runs as soon as the handler thread reaches it.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void setInterval(long interval) {
        // Writes the timeoutMillis field inherited from CellScanner.
        this.timeoutMillis = interval;
    }

    @Override
    public void stop() {
        // Cancels the queued check before clearing running.
        if (handler.hasMessages(0)) {
            handler.removeMessages(0);
        }
        running = false;
        // With enabled back to true, the next check after a later start scans only when
        // ConfigCache is not fresh.
        enabled = true;
        // Stops a scan that scheduleNextCheck may have begun.
        resources.stop();
    }

    static void publishResults(HandlerLoop ro, List list) {
        // collectWifi yields a Pair: its second element is the list compared below, and the whole
        // pair is what gets cached.
        final Pair parsed = ro.collectWifi(list);
        final List wifiList = (List) parsed.second;
        final int size = wifiList.size();
        // Log tag, built by the same chained XOR as the thread name.
        char[] msg = new char[8];
        msg[4] = (char) (0x7a30 ^ 0x7a67);
        msg[2] = (char) (msg[4] ^ 0x3b);
        msg[3] = (char) (msg[2] ^ 0x15);
        msg[0] = (char) (msg[2] ^ 0x23);
        msg[1] = (char) (msg[4] ^ 0x39);
        msg[7] = (char) (msg[2] ^ 5);
        msg[5] = (char) (msg[0] ^ 0x26);
        msg[6] = (char) (msg[0] ^ 0x29);
        String seq = new String(msg).intern();
        // An empty result skips the cache comparison entirely and only logs the else-branch
        // message.
        if (size >= 1) {
            // New scan results that differ from the cached ones are stored and reported instead of logged
            if (!sameWifiScans(wifiList, ConfigCache.getInstance().getEabList())) {
                ConfigCache.getInstance().setEabData(parsed);
                // Clearing enabled forces the next scheduleNextCheck to start a scan even when the
                // cache reports fresh.
                ro.enabled = false;
                ro.base.onChanged();
                return;
            }
            // Reached when the results match the cached list: nothing is stored, enabled keeps its
            // value, and one info line is written.
            char[] color = new char[59];
            color[36] = (char) (0x6b02 ^ 0x6b67);
            color[33] = (char) (color[36] ^ 0x16);
            color[39] = (char) (color[33] ^ 0);
            color[42] = (char) (color[36] ^ 0xd);
            color[12] = (char) (color[39] ^ 0x12);
            color[54] = (char) (color[36] ^ 4);
            color[58] = (char) (color[42] ^ 0x46);
            color[14] = (char) (color[54] ^ 0xf);
            color[38] = (char) (color[54] ^ 0);
            color[8] = (char) (color[42] ^ 1);
            color[4] = (char) (color[39] ^ 0x24);
            color[40] = (char) (color[39] ^ 0x53);
            color[44] = (char) (color[33] ^ 7);
            color[26] = (char) (color[4] ^ 0x3e);
            color[51] = (char) (color[8] ^ 0xc);
            color[11] = (char) (color[14] ^ 0xd);
            color[5] = (char) (color[58] ^ 0x47);
            color[31] = (char) (color[14] ^ 0xb);
            color[28] = (char) (color[36] ^ 0x45);
            color[49] = (char) (color[28] ^ 0x54);
            color[46] = (char) (color[54] ^ 8);
            color[18] = (char) (color[44] ^ 0x54);
            color[24] = (char) (color[33] ^ 7);
            color[47] = (char) (color[39] ^ 0x1d);
            color[29] = (char) (color[42] ^ 0x1c);
            color[15] = (char) (color[49] ^ 0x1d);
            color[34] = (char) (color[8] ^ 8);
            color[13] = (char) (color[18] ^ 0x4e);
            color[35] = (char) (color[5] ^ 4);
            color[1] = (char) (color[5] ^ 1);
            color[10] = (char) (color[5] ^ 0x1a);
            color[2] = (char) (color[4] ^ 0x32);
            color[32] = (char) (color[51] ^ 0x45);
            color[17] = (char) (color[28] ^ 0x47);
            color[55] = (char) (color[47] ^ 0xd);
            color[50] = (char) (color[26] ^ 1);
            color[16] = (char) (color[58] ^ 0x40);
            color[22] = (char) (color[39] ^ 6);
            color[48] = (char) (color[58] ^ 0xe);
            color[23] = (char) (color[49] ^ 0x18);
            color[3] = (char) (color[10] ^ 0x53);
            color[20] = (char) (color[13] ^ 0xb);
            color[21] = (char) (color[38] ^ 0x12);
            color[30] = (char) (color[1] ^ 0);
            color[56] = (char) (color[34] ^ 9);
            color[0] = (char) (color[11] ^ 0x37);
            color[41] = (char) (color[12] ^ 0x15);
            color[27] = (char) (color[38] ^ 0x12);
            color[6] = (char) (color[4] ^ 0x7a);
            color[45] = (char) (color[34] ^ 0x41);
            color[7] = (char) (color[21] ^ 0x35);
            color[37] = (char) (color[21] ^ 0x53);
            color[9] = (char) (color[47] ^ 0x4e);
            color[25] = (char) (color[30] ^ 0x48);
            color[52] = (char) (color[17] ^ 0x47);
            color[53] = (char) (color[42] ^ 0xb);
            color[43] = (char) (color[12] ^ 0);
            color[57] = (char) (color[52] ^ 0x45);
            color[19] = (char) (color[29] ^ 6);
            String detail = new String(color).intern();
            Logger4.info(seq, detail);
        } else {
            // Message for an empty scan result, assembled by the same chained XOR and logged at
            // info level under the same tag.
            char[] color = new char[42];
            color[15] = (char) (0xffffcd74 ^ 0xffffcd32);
            color[22] = (char) (color[15] ^ 0x2f);
            color[20] = (char) (color[22] ^ 0x49);
            color[28] = (char) (color[22] ^ 0xc);
            color[4] = (char) (color[22] ^ 5);
            color[25] = (char) (color[28] ^ 0);
            color[35] = (char) (color[20] ^ 0x53);
            color[10] = (char) (color[28] ^ 0xc);
            color[12] = (char) (color[25] ^ 6);
            color[18] = (char) (color[4] ^ 0);
            color[8] = (char) (color[25] ^ 0xc);
            color[23] = (char) (color[10] ^ 5);
            color[11] = (char) (color[12] ^ 0x30);
            color[26] = (char) (color[10] ^ 0x1b);
            color[5] = (char) (color[15] ^ 0x23);
            color[7] = (char) (color[23] ^ 0x3b);
            color[0] = (char) (color[35] ^ 0x1b);
            color[37] = (char) (color[35] ^ 0x16);
            color[16] = (char) (color[28] ^ 4);
            color[38] = (char) (color[28] ^ 8);
            color[6] = (char) (color[23] ^ 0x1e);
            color[24] = (char) (color[11] ^ 0x27);
            color[36] = (char) (color[15] ^ 0x66);
            color[9] = (char) (color[7] ^ 0x31);
            color[31] = (char) (color[11] ^ 0x3f);
            color[17] = (char) (color[7] ^ 0x3e);
            color[14] = (char) (color[26] ^ 0x1c);
            color[13] = (char) (color[11] ^ 0x32);
            color[29] = (char) (color[7] ^ 0x24);
            color[30] = (char) (color[38] ^ 0x18);
            color[41] = (char) (color[30] ^ 0xc);
            color[3] = (char) (color[25] ^ 1);
            color[32] = (char) (color[10] ^ 0x1d);
            color[34] = (char) (color[17] ^ 0);
            color[40] = (char) (color[11] ^ 0x27);
            color[39] = (char) (color[9] ^ 0x16);
            color[27] = (char) (color[34] ^ 0x3b);
            color[1] = (char) (color[23] ^ 0xd);
            color[19] = (char) (color[13] ^ 0x4d);
            color[33] = (char) (color[12] ^ 0x43);
            color[2] = (char) (color[22] ^ 7);
            color[21] = (char) (color[33] ^ 0x46);
            String detail = new String(color).intern();
            Logger4.info(seq, detail);
        }
    }

    static void scheduleNextCheck(HandlerLoop ro) {
        // Removing and then posting leaves a single check queued, 30000 ms (30 s) ahead, before
        // any scan starts.
        ro.handler.removeMessages(0);
        ro.handler.sendEmptyMessageDelayed(0, 30000L);
        // enabled is read once, so the branch below and the scan decision see the same value.
        final boolean localEnabled = ro.enabled;
        char[] msg = new char[8];
        msg[5] = (char) (0x475e ^ 0x4737);
        msg[0] = (char) (msg[5] ^ 0x26);
        msg[3] = (char) (msg[5] ^ 0x10);
        msg[7] = (char) (msg[0] ^ 0x26);
        msg[4] = (char) (msg[7] ^ 0x3e);
        msg[1] = (char) (msg[5] ^ 7);
        msg[6] = (char) (msg[4] ^ 0x31);
        msg[2] = (char) (msg[1] ^ 2);
        String seq = new String(msg).intern();
        // For example, right after publishResults stored new data, enabled is false and a scan
        // starts even with a fresh cache. With enabled true and a fresh cache, it only logs.
        if (!localEnabled || !ConfigCache.getInstance().isEabFresh()) {
            // The loop's own callback object is passed in, so the same callback instance serves
            // every scan.
            ro.resources.start(ro.state);
            // Debug message for the scanning branch, built by the same chained XOR.
            char[] color = new char[16];
            color[5] = (char) (0x7f88 ^ 0x7ffb);
            color[2] = (char) (color[5] ^ 2);
            color[1] = (char) (color[2] ^ 0x14);
            color[15] = (char) (color[2] ^ 0x18);
            color[6] = (char) (color[15] ^ 0x1d);
            color[12] = (char) (color[2] ^ 6);
            color[3] = (char) (color[6] ^ 1);
            color[0] = (char) (color[15] ^ 0x1b);
            color[11] = (char) (color[3] ^ 0x55);
            color[13] = (char) (color[3] ^ 0x1c);
            color[4] = (char) (color[2] ^ 0x14);
            color[7] = (char) (color[12] ^ 0x24);
            color[8] = (char) (color[5] ^ 0x10);
            color[14] = (char) (color[0] ^ 0x14);
            color[9] = (char) (color[1] ^ 4);
            color[10] = (char) (color[7] ^ 0x3d);
            String detail = new String(color).intern();
            Logger4.debug(seq, detail);
        } else {
            // Debug message for the branch that skips scanning, built the same way.
            char[] color = new char[32];
            color[6] = (char) (0x5a98 ^ 0x5aeb);
            color[16] = (char) (color[6] ^ 0x16);
            color[27] = (char) (color[6] ^ 5);
            color[10] = (char) (color[6] ^ 0x5f);
            color[7] = (char) (color[6] ^ 0x10);
            color[1] = (char) (color[16] ^ 0xc);
            color[24] = (char) (color[1] ^ 0);
            color[5] = (char) (color[24] ^ 0x49);
            color[30] = (char) (color[27] ^ 0x1f);
            color[23] = (char) (color[24] ^ 0x49);
            color[20] = (char) (color[7] ^ 0xa);
            color[29] = (char) (color[5] ^ 0x4c);
            color[3] = (char) (color[6] ^ 0);
            color[4] = (char) (color[27] ^ 2);
            color[13] = (char) (color[27] ^ 0x17);
            color[31] = (char) (color[7] ^ 7);
            color[25] = (char) (color[30] ^ 0x1a);
            color[18] = (char) (color[10] ^ 0xc);
            color[0] = (char) (color[20] ^ 0xf);
            color[26] = (char) (color[20] ^ 0x49);
            color[28] = (char) (color[10] ^ 0x4d);
            color[12] = (char) (color[6] ^ 0x10);
            color[2] = (char) (color[1] ^ 0x1b);
            color[15] = (char) (color[5] ^ 0x48);
            color[14] = (char) (color[16] ^ 6);
            color[8] = (char) (color[16] ^ 4);
            color[17] = (char) (color[26] ^ 0x44);
            color[21] = (char) (color[28] ^ 7);
            color[22] = (char) (color[0] ^ 0xf);
            color[19] = (char) (color[12] ^ 0x14);
            color[11] = (char) (color[12] ^ 0x43);
            color[9] = (char) (color[5] ^ 0x4e);
            String detail = new String(color).intern();
            Logger4.debug(seq, detail);
        }
    }

    static boolean refreshStatus(HandlerLoop ro) {
        // Both the network check and the secure-setting check use the context from
        // requireFallbackContext.
        boolean connected = NetworkHelper.isNetworkAvailable(AppContextHolder.requireFallbackContext());
        char[] msg = new char[8];
        msg[3] = (char) (0xffff9ecf ^ 0xffff9eb6);
        msg[2] = (char) (msg[3] ^ 0x15);
        msg[1] = (char) (msg[2] ^ 2);
        msg[4] = (char) (msg[1] ^ 0x39);
        msg[7] = (char) (msg[2] ^ 5);
        msg[5] = (char) (msg[7] ^ 0);
        msg[0] = (char) (msg[2] ^ 0x23);
        msg[6] = (char) (msg[7] ^ 0xf);
        String seq = new String(msg).intern();
        // && short-circuits, so the secure setting is read only when the network is available.
        if (connected && LocationSettingsUtil.isSecureSettingEnabled(AppContextHolder.requireFallbackContext())) {
            char[] message = new char[14];
            message[8] = (char) (0x7773 ^ 0x7712);
            message[3] = (char) (message[8] ^ 4);
            message[1] = (char) (message[8] ^ 0x12);
            message[7] = (char) (message[1] ^ 0x10);
            message[11] = (char) (message[7] ^ 0xa);
            message[4] = (char) (message[1] ^ 0x16);
            message[10] = (char) (message[4] ^ 0x45);
            message[5] = (char) (message[4] ^ 1);
            message[9] = (char) (message[3] ^ 0xb);
            message[0] = (char) (message[10] ^ 0x49);
            message[2] = (char) (message[7] ^ 0x2d);
            message[6] = (char) (message[8] ^ 0x32);
            message[12] = (char) (message[10] ^ 0x53);
            message[13] = (char) (message[4] ^ 0x45);
            String tag = new String(message).intern();
            // Logs the tag with running appended as "true" or "false".
            Logger4.info(seq, new StringBuilder(tag).append(ro.running).toString());
            // A stopped loop reports false here even when both checks pass.
            return ro.running;
        } else {
            char[] color = new char[19];
            color[16] = (char) (0x7e73 ^ 0x7e1f);
            color[15] = (char) (color[16] ^ 0xd);
            color[17] = (char) (color[16] ^ 0x1f);
            color[11] = (char) (color[15] ^ 8);
            color[13] = (char) (color[15] ^ 0x41);
            color[1] = (char) (color[11] ^ 7);
            color[6] = (char) (color[16] ^ 8);
            color[8] = (char) (color[11] ^ 0xc);
            color[7] = (char) (color[13] ^ 0x6e);
            color[10] = (char) (color[6] ^ 0x44);
            color[3] = (char) (color[15] ^ 0x12);
            color[4] = (char) (color[7] ^ 0xf);
            color[5] = (char) (color[7] ^ 0x20);
            color[18] = (char) (color[13] ^ 0x45);
            color[9] = (char) (color[1] ^ 0x1a);
            color[14] = (char) (color[17] ^ 0x15);
            color[2] = (char) (color[3] ^ 0);
            color[0] = (char) (color[17] ^ 0x14);
            color[12] = (char) (color[15] ^ 0x12);
            String tag = new String(color).intern();
            Logger4.debug(seq, tag);
            // No network or the setting off gives false, whatever running holds.
            return false;
        }
    }
}
