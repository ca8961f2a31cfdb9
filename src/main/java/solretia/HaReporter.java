/*
 * Wraps an analytics instance so that events are sent to a configured collection endpoint, with a
 * device check that can suppress each report. The constructor rejects an empty endpoint, logs the
 * endpoint, and creates a DeviceChecker that shares the caller's EventLogger. It then builds the
 * analytics instance, whose field every report method reads. start and stop turn the checker on
 * and off. Each report first checks the instance, then the device, and only then calls the
 * analytics library, logging each outcome under a tag built at run time. Every log text in the
 * class is assembled character by character, each derived by XOR from a literal or an earlier
 * character.
 */
package solretia;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;

public class HaReporter {
    private static final String SECURITY_COMMON_PACKAGE = "com.huawei.wisesecurity.common";
    private static final String TAG = "HaReporter";

    /**
     * Assigned only inside initAnalytics, which the constructor calls last, so it is set once
     * construction returns. The report methods still test it for null before use.
     */
    private HiAnalyticsInstance analytics;
    /**
     * The same logger is handed to the DeviceChecker, so both write to one sink.
     */
    private final EventLogger logger;
    /**
     * Decides per call whether a report is suppressed, and is switched by start and stop.
     */
    private final DeviceChecker client;

    /**
     * Validation comes first, so an empty endpoint throws before any field, logger call or
     * analytics object is created.
     */
    public HaReporter(Context context, String appId,
                      String endpoint, EventLogger logger) throws ReporterException {
        // TextUtils.isEmpty treats both null and "" as empty, so either one throws a
        // ReporterException.
        if (TextUtils.isEmpty(endpoint)) {
            // The exception text is assembled in place. Index 0 is seeded from a literal XOR, and
            // each later index is XOR-ed from an index already set. Reordering these statements
            // would read a still-zero char.
            char[] messageChars = new char[23];
            messageChars[0] = (char) (0x4f7d ^ 0x4f15);
            messageChars[13] = (char) (messageChars[0] ^ 4);
            messageChars[10] = (char) (messageChars[13] ^ 0x1f);
            messageChars[3] = (char) (messageChars[10] ^ 0x1d);
            messageChars[7] = (char) (messageChars[10] ^ 7);
            messageChars[9] = (char) (messageChars[0] ^ 0xb);
            messageChars[22] = (char) (messageChars[9] ^ 0x1a);
            messageChars[1] = (char) (messageChars[10] ^ 0x1a);
            messageChars[14] = (char) (messageChars[7] ^ 0x54);
            messageChars[6] = (char) (messageChars[22] ^ 0);
            messageChars[5] = (char) (messageChars[7] ^ 0x18);
            messageChars[21] = (char) (messageChars[10] ^ 7);
            messageChars[20] = (char) (messageChars[22] ^ 9);
            messageChars[18] = (char) (messageChars[13] ^ 9);
            messageChars[15] = (char) (messageChars[0] ^ 1);
            messageChars[11] = (char) (messageChars[9] ^ 0x36);
            messageChars[12] = (char) (messageChars[18] ^ 0x17);
            messageChars[8] = (char) (messageChars[13] ^ 5);
            messageChars[19] = (char) (messageChars[13] ^ 1);
            messageChars[17] = (char) (messageChars[19] ^ 0x4d);
            messageChars[4] = (char) (messageChars[13] ^ 0xd);
            messageChars[2] = (char) (messageChars[21] ^ 0x35);
            messageChars[16] = (char) (messageChars[15] ^ 0x1a);
            // intern returns the canonical pooled String for this text, so repeated failures share
            // one instance.
            throw new ReporterException(new String(messageChars).intern());
        }
        // The logger must be assigned before the DeviceChecker is created below, because that
        // constructor receives it.
        this.logger = logger;
        // When two negative int literals are XOR-ed, their high bits cancel, and the char cast
        // keeps only the low 16 bits of each result.
        char[] prefixChars = new char[18];
        prefixChars[11] = (char) (0xfffff1d5 ^ 0xfffff180);
        prefixChars[5] = (char) (prefixChars[11] ^ 0x39);
        prefixChars[7] = (char) (prefixChars[11] ^ 0x21);
        prefixChars[2] = (char) (prefixChars[11] ^ 0x14);
        prefixChars[6] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[15] = (char) (prefixChars[5] ^ 5);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x1f);
        prefixChars[8] = (char) (prefixChars[7] ^ 0x1d);
        prefixChars[3] = (char) (prefixChars[15] ^ 7);
        prefixChars[13] = (char) (prefixChars[8] ^ 5);
        prefixChars[9] = (char) (prefixChars[5] ^ 0xf);
        prefixChars[1] = (char) (prefixChars[10] ^ 0x1a);
        prefixChars[12] = (char) (prefixChars[10] ^ 1);
        prefixChars[17] = (char) (prefixChars[7] ^ 0x54);
        prefixChars[14] = (char) (prefixChars[5] ^ 0x4c);
        prefixChars[16] = (char) (prefixChars[11] ^ 0x26);
        prefixChars[4] = (char) (prefixChars[5] ^ 0xd);
        prefixChars[0] = (char) (prefixChars[4] ^ 9);
        String prefix = new String(prefixChars).intern();
        // The built prefix is joined with the caller's endpoint, so the full collection URL
        // reaches the debug log.
        String message = new StringBuilder(prefix).append(endpoint).toString();
        // The log tag is built the same way, seeded at index 6 and chained from there.
        char[] tagChars = new char[10];
        tagChars[6] = (char) (0xffffd825 ^ 0xffffd857);
        tagChars[1] = (char) (tagChars[6] ^ 0x13);
        tagChars[9] = (char) (tagChars[6] ^ 0);
        tagChars[8] = (char) (tagChars[6] ^ 0x17);
        tagChars[7] = (char) (tagChars[8] ^ 0x11);
        tagChars[3] = (char) (tagChars[9] ^ 0x17);
        tagChars[2] = (char) (tagChars[3] ^ 0x37);
        tagChars[4] = (char) (tagChars[7] ^ 4);
        tagChars[5] = (char) (tagChars[3] ^ 0xa);
        tagChars[0] = (char) (tagChars[7] ^ 0x3c);
        logger.debug(new String(tagChars).intern(), message);
        // The DeviceChecker is created before initAnalytics runs, so client is non-null even if
        // building the analytics instance throws.
        this.client = new DeviceChecker(logger);

        // It runs last, after both final fields are set, and it is the only place analytics is
        // assigned.
        initAnalytics(endpoint, context, appId);
    }

    /**
     * One configuration object serves both the maintenance and operation channels. The app id the
     * caller passed is then replaced by one assembled in this class.
     */
    private void initAnalytics(String endpoint, Context context, String appId) {
        // The endpoint becomes the collect URL, and UUID generation is switched off in the config.
        HiAnalyticsConfig analyticsConfig = new HiAnalyticsConfig.Builder()
                .setCollectURL(endpoint)
                .setEnableUUID(false)
                .build();
        // refresh(appId) completes the builder with the caller's app id and returns the instance
        // stored in the field.
        this.analytics = new HiAnalyticsInstance.Builder(context)
                .setMaintConf(analyticsConfig)
                .setOperConf(analyticsConfig)
                .refresh(appId);
        // Java evaluates subtraction before XOR, so the seed is (43 - 528948427) ^ 0xf83e8ffe.
        // buildAppIdChars then XORs it with its own literal.
        char[] appIdChars = buildAppIdChars(43 - 528948427 ^ 0xf83e8ffe);
        // This overrides the app id given to refresh. A later setAppId call overrides it again.
        analytics.setAppid(new String(appIdChars).intern());
    }

    // Assembles the analytics app id from XOR-ed characters derived from the seed.
    private char[] buildAppIdChars(int seed) {
        // Index 1 is filled first from the seed, and every other index is XOR-ed from one already
        // filled. All 30 slots are set, but only in this statement order.
        char[] chars = new char[30];
        chars[1] = (char) (0x6cf1 ^ seed);
        chars[10] = (char) (chars[1] ^ 0x41);
        chars[26] = (char) (chars[10] ^ 0x43);
        chars[3] = (char) (chars[1] ^ 0x41);
        chars[28] = (char) (chars[1] ^ 0);
        chars[12] = (char) (chars[1] ^ 6);
        chars[13] = (char) (chars[3] ^ 0x5d);
        chars[2] = (char) (chars[26] ^ 0);
        chars[18] = (char) (chars[12] ^ 0x1c);
        chars[9] = (char) (chars[3] ^ 0x47);
        chars[22] = (char) (chars[10] ^ 0x57);
        chars[21] = (char) (chars[18] ^ 1);
        chars[19] = (char) (chars[13] ^ 1);
        chars[15] = (char) (chars[1] ^ 0x1c);
        chars[0] = (char) (chars[19] ^ 0x11);
        chars[7] = (char) (chars[28] ^ 0x18);
        chars[4] = (char) (chars[28] ^ 7);
        chars[11] = (char) (chars[22] ^ 0xe);
        chars[24] = (char) (chars[19] ^ 0x11);
        chars[16] = (char) (chars[28] ^ 0xa);
        chars[14] = (char) (chars[26] ^ 8);
        chars[20] = (char) (chars[16] ^ 0xc);
        chars[27] = (char) (chars[12] ^ 4);
        chars[29] = (char) (chars[18] ^ 0x1b);
        chars[25] = (char) (chars[19] ^ 0x1d);
        chars[5] = (char) (chars[16] ^ 0x10);
        chars[6] = (char) (chars[19] ^ 0x13);
        chars[8] = (char) (chars[20] ^ 0xc);
        chars[17] = (char) (chars[22] ^ 0x1a);
        chars[23] = (char) (chars[4] ^ 0x46);
        // The raw array is returned, and the caller wraps it in a String and interns it.
        return chars;
    }

    /**
     * This only enables the checker. Reports can be attempted before or after start, and each one
     * still runs checkDevice.
     */
    public void start() {
        client.enable();
    }

    /**
     * Same as reportEvent with ReportEvent.DEFAULT, so the outcome and logging rules are
     * identical.
     */
    public void reportDefault(Context context) {
        reportEvent(context, ReportEvent.DEFAULT);
    }

    /**
     * There are three exits. A null analytics instance logs and returns. A true checkDevice result
     * logs and returns. Otherwise onReport is called, and its success or exception is logged.
     */
    public void reportEvent(Context context, ReportEvent event) {
        // The tag is rebuilt on every call and is shared by all four log lines below.
        char[] tagChars = new char[10];
        tagChars[9] = (char) (0xffffeb84 ^ 0xffffebf6);
        tagChars[3] = (char) (tagChars[9] ^ 0x17);
        tagChars[4] = (char) (tagChars[9] ^ 2);
        tagChars[6] = (char) (tagChars[3] ^ 0x17);
        tagChars[1] = (char) (tagChars[3] ^ 4);
        tagChars[2] = (char) (tagChars[1] ^ 0x33);
        tagChars[7] = (char) (tagChars[4] ^ 4);
        tagChars[5] = (char) (tagChars[6] ^ 0x1d);
        tagChars[0] = (char) (tagChars[6] ^ 0x3a);
        tagChars[8] = (char) (tagChars[3] ^ 0);
        String tag = new String(tagChars).intern();
        // This guards the case where analytics was never assigned, such as a failed construction
        // path. The method logs at debug level and reports nothing.
        if (analytics == null) {
            char[] messageChars = new char[34];
            messageChars[22] = (char) (0xffffa9ef ^ 0xffffa99b);
            messageChars[30] = (char) (messageChars[22] ^ 0x15);
            messageChars[14] = (char) (messageChars[30] ^ 0x5c);
            messageChars[10] = (char) (messageChars[14] ^ 0x48);
            messageChars[23] = (char) (messageChars[30] ^ 8);
            messageChars[27] = (char) (messageChars[22] ^ 0x1a);
            messageChars[33] = (char) (messageChars[10] ^ 0x10);
            messageChars[25] = (char) (messageChars[22] ^ 7);
            messageChars[4] = (char) (messageChars[22] ^ 4);
            messageChars[26] = (char) (messageChars[23] ^ 0x20);
            messageChars[29] = (char) (messageChars[26] ^ 0x3d);
            messageChars[32] = (char) (messageChars[22] ^ 0x17);
            messageChars[12] = (char) (messageChars[27] ^ 2);
            messageChars[2] = (char) (messageChars[12] ^ 0x3e);
            messageChars[20] = (char) (messageChars[33] ^ 9);
            messageChars[3] = (char) (messageChars[32] ^ 6);
            messageChars[28] = (char) (messageChars[20] ^ 0x1f);
            messageChars[24] = (char) (messageChars[26] ^ 0x2a);
            messageChars[17] = (char) (messageChars[29] ^ 0x15);
            messageChars[13] = (char) (messageChars[23] ^ 0x49);
            messageChars[0] = (char) (messageChars[13] ^ 0x4f);
            messageChars[7] = (char) (messageChars[4] ^ 4);
            messageChars[19] = (char) (messageChars[17] ^ 0);
            messageChars[5] = (char) (messageChars[7] ^ 0x1b);
            messageChars[9] = (char) (messageChars[5] ^ 1);
            messageChars[31] = (char) (messageChars[5] ^ 1);
            messageChars[21] = (char) (messageChars[17] ^ 0x18);
            messageChars[16] = (char) (messageChars[25] ^ 0x53);
            messageChars[8] = (char) (messageChars[13] ^ 0);
            messageChars[18] = (char) (messageChars[31] ^ 0);
            messageChars[11] = (char) (messageChars[27] ^ 2);
            messageChars[1] = (char) (messageChars[13] ^ 0x4e);
            messageChars[6] = (char) (messageChars[16] ^ 0x52);
            messageChars[15] = (char) (messageChars[2] ^ 0x6f);
            logger.debug(tag, new String(messageChars).intern());
            return;
        }
        // A true result suppresses the report. The method logs at debug and returns, so onReport
        // is never reached.
        if (client.checkDevice(context)) {
            char[] messageChars = new char[41];
            messageChars[11] = (char) (0xfffff743 ^ 0xfffff706);
            messageChars[6] = (char) (messageChars[11] ^ 0x37);
            messageChars[38] = (char) (messageChars[11] ^ 0x29);
            messageChars[24] = (char) (messageChars[6] ^ 2);
            messageChars[37] = (char) (messageChars[6] ^ 0x13);
            messageChars[25] = (char) (messageChars[24] ^ 0x15);
            messageChars[1] = (char) (messageChars[37] ^ 0xf);
            messageChars[40] = (char) (messageChars[6] ^ 0x17);
            messageChars[13] = (char) (messageChars[40] ^ 4);
            messageChars[0] = (char) (messageChars[37] ^ 0xe);
            messageChars[19] = (char) (messageChars[38] ^ 0x1f);
            messageChars[5] = (char) (messageChars[38] ^ 3);
            messageChars[27] = (char) (messageChars[11] ^ 0x2c);
            messageChars[33] = (char) (messageChars[27] ^ 0);
            messageChars[22] = (char) (messageChars[19] ^ 0x36);
            messageChars[39] = (char) (messageChars[22] ^ 0x36);
            messageChars[34] = (char) (messageChars[38] ^ 0x1f);
            messageChars[21] = (char) (messageChars[22] ^ 0x37);
            messageChars[30] = (char) (messageChars[38] ^ 0xf);
            messageChars[31] = (char) (messageChars[6] ^ 0x17);
            messageChars[17] = (char) (messageChars[31] ^ 1);
            messageChars[8] = (char) (messageChars[31] ^ 0x45);
            messageChars[12] = (char) (messageChars[19] ^ 0x1d);
            messageChars[28] = (char) (messageChars[21] ^ 0x17);
            messageChars[4] = (char) (messageChars[38] ^ 0x1c);
            messageChars[16] = (char) (messageChars[11] ^ 0x20);
            messageChars[29] = (char) (messageChars[33] ^ 7);
            messageChars[7] = (char) (messageChars[22] ^ 0x31);
            messageChars[20] = (char) (messageChars[16] ^ 0);
            messageChars[2] = (char) (messageChars[11] ^ 0x17);
            messageChars[3] = (char) (messageChars[1] ^ 0xb);
            messageChars[15] = (char) (messageChars[0] ^ 3);
            messageChars[32] = (char) (messageChars[7] ^ 0x54);
            messageChars[10] = (char) (messageChars[6] ^ 1);
            messageChars[9] = (char) (messageChars[30] ^ 0xa);
            messageChars[26] = (char) (messageChars[17] ^ 0x16);
            messageChars[23] = (char) (messageChars[4] ^ 8);
            messageChars[36] = (char) (messageChars[9] ^ 0xf);
            messageChars[35] = (char) (messageChars[11] ^ 0x65);
            messageChars[14] = (char) (messageChars[21] ^ 0x10);
            messageChars[18] = (char) (messageChars[27] ^ 0x3c);
            logger.debug(tag, new String(messageChars).intern());
            return;
        }
        // The event argument is read inside the try. A null event therefore throws a
        // NullPointerException at getType, which is caught and logged instead of escaping.
        try {
            // The success message is logged only if onReport returns normally.
            analytics.onReport(event.getType());
            char[] messageChars = new char[16];
            messageChars[7] = (char) (0xffffd495 ^ 0xffffd4e1);
            messageChars[10] = (char) (messageChars[7] ^ 1);
            messageChars[3] = (char) (messageChars[7] ^ 0x11);
            messageChars[15] = (char) (messageChars[10] ^ 6);
            messageChars[2] = (char) (messageChars[15] ^ 0x21);
            messageChars[11] = (char) (messageChars[7] ^ 0x17);
            messageChars[5] = (char) (messageChars[3] ^ 0xa);
            messageChars[6] = (char) (messageChars[2] ^ 0x20);
            messageChars[8] = (char) (messageChars[7] ^ 0x54);
            messageChars[12] = (char) (messageChars[5] ^ 0xc);
            messageChars[4] = (char) (messageChars[2] ^ 0x22);
            messageChars[14] = (char) (messageChars[10] ^ 6);
            messageChars[0] = (char) (messageChars[15] ^ 0x1c);
            messageChars[1] = (char) (messageChars[8] ^ 0x4e);
            messageChars[9] = (char) (messageChars[6] ^ 1);
            messageChars[13] = (char) (messageChars[5] ^ 0xa);
            logger.debug(tag, new String(messageChars).intern());
        } catch (Exception e) {
            char[] messageChars = new char[16];
            messageChars[8] = (char) (0xffffc715 ^ 0xffffc735);
            messageChars[1] = (char) (messageChars[8] ^ 0x4e);
            messageChars[3] = (char) (messageChars[1] ^ 0xb);
            messageChars[5] = (char) (messageChars[8] ^ 0x4f);
            messageChars[4] = (char) (messageChars[8] ^ 0x50);
            messageChars[10] = (char) (messageChars[1] ^ 0xf);
            messageChars[6] = (char) (messageChars[3] ^ 0x17);
            messageChars[9] = (char) (messageChars[6] ^ 0x14);
            messageChars[0] = (char) (messageChars[10] ^ 0xe);
            messageChars[13] = (char) (messageChars[8] ^ 0);
            messageChars[7] = (char) (messageChars[13] ^ 0x54);
            messageChars[2] = (char) (messageChars[4] ^ 0x22);
            messageChars[15] = (char) (messageChars[5] ^ 0x4f);
            messageChars[11] = (char) (messageChars[13] ^ 0x49);
            messageChars[14] = (char) (messageChars[3] ^ 0x5f);
            messageChars[12] = (char) (messageChars[10] ^ 0xd);
            // The error text is the built prefix followed by the exception's own message.
            logger.error(tag, StringUtil.builder(new String(messageChars).intern())
                    .append(e.getMessage()).toString());
        }
    }

    /**
     * Delegates with ReportEvent.DEFAULT as the report type, so only the event payload differs
     * from reportDataEvent.
     */
    public void reportData(Context context, EventData2 event) {
        reportDataEvent(context, event, ReportEvent.DEFAULT);
    }

    /**
     * This follows the same order as reportEvent: null instance, then device check, then the
     * library call. Here the call is onEvent, which carries the event id and values.
     */
    public void reportDataEvent(Context context, EventData2 event, ReportEvent reportEvent) {
        // The tag is built from a different seed than reportEvent's tag, so the two methods log
        // under separately assembled tags.
        char[] tagChars = new char[10];
        tagChars[1] = (char) (0xffffad13 ^ 0xffffad72);
        tagChars[8] = (char) (tagChars[1] ^ 4);
        tagChars[4] = (char) (tagChars[1] ^ 0x11);
        tagChars[6] = (char) (tagChars[4] ^ 2);
        tagChars[5] = (char) (tagChars[1] ^ 0xe);
        tagChars[3] = (char) (tagChars[6] ^ 0x17);
        tagChars[0] = (char) (tagChars[3] ^ 0x2d);
        tagChars[7] = (char) (tagChars[6] ^ 6);
        tagChars[2] = (char) (tagChars[8] ^ 0x37);
        tagChars[9] = (char) (tagChars[3] ^ 0x17);
        String tag = new String(tagChars).intern();
        // The null guard returns before the device check, so checkDevice is not called when
        // analytics is missing.
        if (analytics == null) {
            char[] messageChars = new char[33];
            messageChars[20] = (char) (0xfffff78c ^ 0xfffff7f5);
            messageChars[1] = (char) (messageChars[20] ^ 0x17);
            messageChars[30] = (char) (messageChars[1] ^ 0);
            messageChars[26] = (char) (messageChars[1] ^ 0);
            messageChars[13] = (char) (messageChars[26] ^ 0x53);
            messageChars[6] = (char) (messageChars[26] ^ 0x1a);
            messageChars[12] = (char) (messageChars[20] ^ 0x59);
            messageChars[27] = (char) (messageChars[13] ^ 0x4e);
            messageChars[4] = (char) (messageChars[1] ^ 0xb);
            messageChars[5] = (char) (messageChars[6] ^ 0x1a);
            messageChars[17] = (char) (messageChars[5] ^ 0);
            messageChars[24] = (char) (messageChars[17] ^ 0x1d);
            messageChars[7] = (char) (messageChars[13] ^ 0x1d);
            messageChars[11] = (char) (messageChars[13] ^ 0x51);
            messageChars[18] = (char) (messageChars[27] ^ 0x12);
            messageChars[25] = (char) (messageChars[18] ^ 0x28);
            messageChars[23] = (char) (messageChars[27] ^ 0x10);
            messageChars[9] = (char) (messageChars[12] ^ 0x55);
            messageChars[19] = (char) (messageChars[24] ^ 0x1f);
            messageChars[3] = (char) (messageChars[4] ^ 0x13);
            messageChars[0] = (char) (messageChars[4] ^ 0xa);
            messageChars[16] = (char) (messageChars[23] ^ 2);
            messageChars[22] = (char) (messageChars[27] ^ 0x1a);
            messageChars[14] = (char) (messageChars[4] ^ 0x58);
            messageChars[8] = (char) (messageChars[17] ^ 0);
            messageChars[21] = (char) (messageChars[16] ^ 0x15);
            messageChars[28] = (char) (messageChars[1] ^ 0x1a);
            messageChars[32] = (char) (messageChars[26] ^ 0xb);
            messageChars[31] = (char) (messageChars[1] ^ 0xd);
            messageChars[29] = (char) (messageChars[22] ^ 8);
            messageChars[15] = (char) (messageChars[24] ^ 0x53);
            messageChars[10] = (char) (messageChars[17] ^ 2);
            messageChars[2] = (char) (messageChars[10] ^ 0x29);
            logger.debug(tag, new String(messageChars).intern());
            return;
        }
        // When checkDevice is true, the data event is dropped after a debug line. Neither the
        // event nor reportEvent is read on this path.
        if (client.checkDevice(context)) {
            char[] messageChars = new char[40];
            messageChars[12] = (char) (0xfa9 ^ 0xfc8);
            messageChars[37] = (char) (messageChars[12] ^ 0xd);
            messageChars[33] = (char) (messageChars[37] ^ 0x1f);
            messageChars[39] = (char) (messageChars[12] ^ 4);
            messageChars[13] = (char) (messageChars[33] ^ 0x11);
            messageChars[23] = (char) (messageChars[39] ^ 0x15);
            messageChars[36] = (char) (messageChars[23] ^ 0x11);
            messageChars[9] = (char) (messageChars[33] ^ 0);
            messageChars[6] = (char) (messageChars[9] ^ 7);
            messageChars[14] = (char) (messageChars[36] ^ 0xd);
            messageChars[21] = (char) (messageChars[37] ^ 0x29);
            messageChars[29] = (char) (messageChars[36] ^ 2);
            messageChars[25] = (char) (messageChars[12] ^ 0x13);
            messageChars[0] = (char) (messageChars[23] ^ 0x1f);
            messageChars[5] = (char) (messageChars[36] ^ 0xf);
            messageChars[20] = (char) (messageChars[9] ^ 1);
            messageChars[8] = (char) (messageChars[0] ^ 6);
            messageChars[35] = (char) (messageChars[12] ^ 7);
            messageChars[32] = (char) (messageChars[23] ^ 0x19);
            messageChars[30] = (char) (messageChars[20] ^ 0x17);
            messageChars[16] = (char) (messageChars[6] ^ 0x10);
            messageChars[19] = (char) (messageChars[16] ^ 1);
            messageChars[24] = (char) (messageChars[8] ^ 0xc);
            messageChars[28] = (char) (messageChars[32] ^ 7);
            messageChars[27] = (char) (messageChars[6] ^ 0x11);
            messageChars[18] = (char) (messageChars[20] ^ 1);
            messageChars[15] = (char) (messageChars[18] ^ 0x16);
            messageChars[31] = (char) (messageChars[8] ^ 0x49);
            messageChars[2] = (char) (messageChars[20] ^ 0x37);
            messageChars[10] = (char) (messageChars[0] ^ 0x2a);
            messageChars[17] = (char) (messageChars[6] ^ 0x21);
            messageChars[34] = (char) (messageChars[15] ^ 0x45);
            messageChars[38] = (char) (messageChars[33] ^ 0);
            messageChars[11] = (char) (messageChars[32] ^ 7);
            messageChars[3] = (char) (messageChars[23] ^ 6);
            messageChars[22] = (char) (messageChars[25] ^ 0xa);
            messageChars[26] = (char) (messageChars[27] ^ 0xc);
            messageChars[1] = (char) (messageChars[0] ^ 1);
            messageChars[7] = (char) (messageChars[3] ^ 0x56);
            messageChars[4] = (char) (messageChars[1] ^ 0xb);
            logger.debug(tag, new String(messageChars).intern());
            return;
        }
        // All three arguments are evaluated inside the try. A null reportEvent or event fails with
        // a NullPointerException that is logged as an error rather than thrown.
        try {
            // The type comes from reportEvent, while the id and values come from the EventData2
            // payload.
            analytics.onEvent(reportEvent.getType(), event.getEventId(), event.getValues());
            char[] messageChars = new char[15];
            messageChars[4] = (char) (0xffffe58b ^ 0xffffe5ee);
            messageChars[12] = (char) (messageChars[4] ^ 0);
            messageChars[1] = (char) (messageChars[12] ^ 0xb);
            messageChars[8] = (char) (messageChars[4] ^ 0x16);
            messageChars[0] = (char) (messageChars[8] ^ 0x1c);
            messageChars[5] = (char) (messageChars[12] ^ 0xb);
            messageChars[11] = (char) (messageChars[4] ^ 6);
            messageChars[13] = (char) (messageChars[4] ^ 0x16);
            messageChars[2] = (char) (messageChars[5] ^ 0x2b);
            messageChars[3] = (char) (messageChars[1] ^ 0x18);
            messageChars[14] = (char) (messageChars[8] ^ 0);
            messageChars[7] = (char) (messageChars[0] ^ 0x4f);
            messageChars[10] = (char) (messageChars[4] ^ 6);
            messageChars[6] = (char) (messageChars[8] ^ 7);
            messageChars[9] = (char) (messageChars[4] ^ 0x10);
            logger.debug(tag, new String(messageChars).intern());
        } catch (Exception e) {
            char[] messageChars = new char[15];
            messageChars[2] = (char) (0x7b10 ^ 0x7b55);
            messageChars[3] = (char) (messageChars[2] ^ 0x33);
            messageChars[0] = (char) (messageChars[3] ^ 0x19);
            messageChars[8] = (char) (messageChars[3] ^ 0x10);
            messageChars[1] = (char) (messageChars[0] ^ 1);
            messageChars[7] = (char) (messageChars[0] ^ 0x4f);
            messageChars[14] = (char) (messageChars[0] ^ 0x4f);
            messageChars[13] = (char) (messageChars[14] ^ 0x1a);
            messageChars[11] = (char) (messageChars[3] ^ 0x1a);
            messageChars[6] = (char) (messageChars[3] ^ 2);
            messageChars[4] = (char) (messageChars[8] ^ 3);
            messageChars[9] = (char) (messageChars[1] ^ 0xf);
            messageChars[12] = (char) (messageChars[4] ^ 0x45);
            messageChars[5] = (char) (messageChars[1] ^ 0);
            messageChars[10] = (char) (messageChars[5] ^ 7);
            // The failure text is the assembled prefix followed by e.getMessage().
            logger.error(tag, StringUtil.builder(new String(messageChars).intern())
                    .append(e.getMessage()).toString());
        }
    }

    /**
     * This replaces the app id set during initAnalytics. It calls analytics directly, without the
     * null guard the report methods use.
     */
    public void setAppId(String appId) {
        analytics.setAppid(appId);
    }

    /**
     * This only disables the checker. The analytics instance stays in place, and report methods
     * can still be called afterwards.
     */
    public void stop() {
        client.disable();
    }
}
