/*
 * Reads cell information and the operator's country code from the platform telephony service, and
 * logs through Logger4 whenever a step cannot go on. Both public methods first get a
 * TelephonyManager through getTelephonyManager, which returns null instead of throwing when the
 * service is unavailable, and each public method turns that null into an empty result. A static
 * initializer runs once when the class loads, probes for a class by name, and fixes the shared
 * supportsCellInfo flag that getCellInfoList reads before fetching cells. Every log tag, message
 * and service name is assembled at runtime from char arrays by XOR chains rather than written as
 * literals.
 */
package solretia;

import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.LinkedList;
import java.util.List;

/**
 * All members are static, so callers use the class without creating an instance.
 */
public class CellInfoHelper {

    /**
     * Assigned once, in the static block: true when the class named by buildKeyChars is found
     * through ReflectionUtils.classExists, false otherwise. The static block runs when the class
     * is initialized, so this is set before any static method here can read it.
     */
    private static final boolean supportsCellInfo;
    /**
     * Looks up the system service whose name is assembled below and returns it cast to
     * TelephonyManager, or logs an error and returns null when the object obtained is anything
     * else. Callers must handle null; getCellInfoList and getSimOperatorCode both do.
     */
    private static TelephonyManager getTelephonyManager(Context context) {
        // The service name is five characters long; slot 0 is computed from two constants, and
        // every other slot is derived from a slot already filled, so these assignments must stay
        // in this order.
        char[] serviceNameChars = new char[0x05];
        // Both operands share the same upper bits, so the XOR cancels them and the (char) cast
        // keeps the result in the 16-bit char range; the other seed lines in this file follow the
        // same pattern.
        serviceNameChars[0x00] = (char) (0x00003254 ^ 0x00003224);
        serviceNameChars[0x02] = (char) (serviceNameChars[0x00] ^ 0x001F);
        serviceNameChars[0x04] = (char) (serviceNameChars[0x00] ^ 0x0015);
        serviceNameChars[0x03] = (char) (serviceNameChars[0x02] ^ 0x0001);
        serviceNameChars[0x01] = (char) (serviceNameChars[0x04] ^ 0x000D);
        // The built string is interned to its canonical pooled instance before being passed as the
        // service name.
        Object object = context.getSystemService(new String(serviceNameChars).intern());

        TelephonyManager telephonyManager;
        // instanceof is also false for null, so a missing service and an object of an unexpected
        // type both take the error branch below.
        if (object instanceof TelephonyManager) {
            telephonyManager = (TelephonyManager) object;
        } else {
            // The 16-character log tag is rebuilt from a fresh array on every failure; each slot
            // XORs a slot set earlier with a constant, and a new char array starts as zeros, so
            // reordering these lines would read zero slots and change the text.
            char[] tagChars = new char[0x10];
            tagChars[0x01] = (char) (0xFFFFF027 ^ 0xFFFFF042);
            tagChars[0x0B] = (char) (tagChars[0x01] ^ 0x0017);
            tagChars[0x08] = (char) (tagChars[0x01] ^ 0x001C);
            tagChars[0x0E] = (char) (tagChars[0x08] ^ 0x001A);
            tagChars[0x02] = (char) (tagChars[0x08] ^ 0x0015);
            tagChars[0x04] = (char) (tagChars[0x0B] ^ 0x0002);
            tagChars[0x00] = (char) (tagChars[0x02] ^ 0x0038);
            tagChars[0x07] = (char) (tagChars[0x01] ^ 0x000B);
            tagChars[0x0A] = (char) (tagChars[0x00] ^ 0x0031);
            tagChars[0x05] = (char) (tagChars[0x02] ^ 0x0004);
            tagChars[0x0C] = (char) (tagChars[0x04] ^ 0x0006);
            tagChars[0x03] = (char) (tagChars[0x05] ^ 0x000D);
            tagChars[0x06] = (char) (tagChars[0x08] ^ 0x0016);
            tagChars[0x09] = (char) (tagChars[0x0B] ^ 0x0021);
            tagChars[0x0D] = (char) (tagChars[0x09] ^ 0x003A);
            tagChars[0x0F] = (char) (tagChars[0x08] ^ 0x001C);
            String tag = new String(tagChars).intern();
            // The 25-character error message uses the same chained construction, seeded at slot
            // 0x15, with every other slot derived from it directly or through other slots.
            char[] messageChars = new char[0x19];
            messageChars[0x15] = (char) (0xFFFFBDFF ^ 0xFFFFBDA9);
            messageChars[0x02] = (char) (messageChars[0x15] ^ 0x0022);
            messageChars[0x0E] = (char) (messageChars[0x02] ^ 0x003B);
            messageChars[0x18] = (char) (messageChars[0x0E] ^ 0x000A);
            messageChars[0x0F] = (char) (messageChars[0x02] ^ 0x003A);
            messageChars[0x12] = (char) (messageChars[0x02] ^ 0x0027);
            messageChars[0x03] = (char) (messageChars[0x0F] ^ 0x006E);
            messageChars[0x16] = (char) (messageChars[0x02] ^ 0x003D);
            messageChars[0x0A] = (char) (messageChars[0x0F] ^ 0x0002);
            messageChars[0x0B] = (char) (messageChars[0x16] ^ 0x000C);
            messageChars[0x06] = (char) (messageChars[0x02] ^ 0x0000);
            messageChars[0x00] = (char) (messageChars[0x0F] ^ 0x0020);
            messageChars[0x14] = (char) (messageChars[0x0B] ^ 0x0017);
            messageChars[0x04] = (char) (messageChars[0x02] ^ 0x0013);
            messageChars[0x0C] = (char) (messageChars[0x03] ^ 0x0070);
            messageChars[0x13] = (char) (messageChars[0x18] ^ 0x0000);
            messageChars[0x05] = (char) (messageChars[0x13] ^ 0x0020);
            messageChars[0x0D] = (char) (messageChars[0x0A] ^ 0x0004);
            messageChars[0x11] = (char) (messageChars[0x04] ^ 0x0038);
            messageChars[0x01] = (char) (messageChars[0x0C] ^ 0x003F);
            messageChars[0x09] = (char) (messageChars[0x05] ^ 0x0020);
            messageChars[0x10] = (char) (messageChars[0x15] ^ 0x000F);
            messageChars[0x07] = (char) (messageChars[0x04] ^ 0x0047);
            messageChars[0x08] = (char) (messageChars[0x0A] ^ 0x0018);
            messageChars[0x17] = (char) (messageChars[0x0D] ^ 0x000B);
            // Only the failure branch logs; a successful lookup returns without any log call.
            Logger4.error(tag, new String(messageChars).intern());
            // Null is the failure signal that both public methods check for.
            telephonyManager = null;
        }

        return telephonyManager;
    }

    /**
     * Returns the device's cell list as reported by TelephonyManager.getAllCellInfo, and puts a
     * new empty LinkedList in its place in each failure case, so the result is never null. Callers
     * can iterate it without a null check, but an empty list means either that no cells were
     * reported or that a step failed, and only the log tells the two apart.
     */
    public static List<CellInfo> getCellInfoList(Context context) {
        List<CellInfo> cellInfoList;
        // The manager is fetched before the tag is built, so a failed lookup logs its own error
        // inside getTelephonyManager and then a second error here under this method's tag.
        TelephonyManager telephonyManager = getTelephonyManager(context);
        // This 16-character tag is shared by both error messages in the method and is built on
        // every call, whether or not it gets used.
        char[] tagChars = new char[0x10];
        tagChars[0x09] = (char) (0x000040CA ^ 0x00004099);
        tagChars[0x06] = (char) (tagChars[0x09] ^ 0x003C);
        tagChars[0x05] = (char) (tagChars[0x09] ^ 0x003B);
        tagChars[0x00] = (char) (tagChars[0x09] ^ 0x0007);
        tagChars[0x02] = (char) (tagChars[0x09] ^ 0x003F);
        tagChars[0x0A] = (char) (tagChars[0x00] ^ 0x0031);
        tagChars[0x0B] = (char) (tagChars[0x06] ^ 0x001D);
        tagChars[0x03] = (char) (tagChars[0x09] ^ 0x0036);
        tagChars[0x08] = (char) (tagChars[0x09] ^ 0x002A);
        tagChars[0x07] = (char) (tagChars[0x09] ^ 0x003D);
        tagChars[0x0E] = (char) (tagChars[0x0A] ^ 0x0006);
        tagChars[0x0C] = (char) (tagChars[0x08] ^ 0x000F);
        tagChars[0x04] = (char) (tagChars[0x09] ^ 0x0023);
        tagChars[0x01] = (char) (tagChars[0x00] ^ 0x0031);
        tagChars[0x0D] = (char) (tagChars[0x0E] ^ 0x000A);
        tagChars[0x0F] = (char) (tagChars[0x04] ^ 0x0015);
        String tag = new String(tagChars).intern();
        // With no service there is no cell data, so the method falls back to an empty list instead
        // of returning null.
        if (telephonyManager == null) {
            char[] messageChars = new char[0x13];
            messageChars[0x12] = (char) (0xFFFFA5F0 ^ 0xFFFFA582);
            messageChars[0x0D] = (char) (messageChars[0x12] ^ 0x0013);
            messageChars[0x0E] = (char) (messageChars[0x0D] ^ 0x000F);
            messageChars[0x0F] = (char) (messageChars[0x0D] ^ 0x0000);
            messageChars[0x10] = (char) (messageChars[0x0D] ^ 0x0006);
            messageChars[0x04] = (char) (messageChars[0x0F] ^ 0x0004);
            messageChars[0x07] = (char) (messageChars[0x0D] ^ 0x0011);
            messageChars[0x0A] = (char) (messageChars[0x10] ^ 0x0009);
            messageChars[0x0C] = (char) (messageChars[0x0E] ^ 0x0023);
            messageChars[0x0B] = (char) (messageChars[0x07] ^ 0x0009);
            messageChars[0x00] = (char) (messageChars[0x0D] ^ 0x000F);
            messageChars[0x06] = (char) (messageChars[0x10] ^ 0x0002);
            messageChars[0x05] = (char) (messageChars[0x0B] ^ 0x0015);
            messageChars[0x01] = (char) (messageChars[0x06] ^ 0x000A);
            messageChars[0x11] = (char) (messageChars[0x00] ^ 0x000B);
            messageChars[0x08] = (char) (messageChars[0x04] ^ 0x000D);
            messageChars[0x02] = (char) (messageChars[0x0A] ^ 0x004E);
            messageChars[0x03] = (char) (messageChars[0x0C] ^ 0x0019);
            messageChars[0x09] = (char) (messageChars[0x01] ^ 0x0000);
            Logger4.error(tag, new String(messageChars).intern());
            // Each failing call creates a fresh mutable list, so callers may modify it without
            // affecting other calls.
            cellInfoList = new LinkedList<>();
        } else {
            // Both conditions must hold: API level 29 (Q) or newer, and the class probed in the
            // static block present. Otherwise getAllCellInfo is called without first calling
            // requestUpdate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && supportsCellInfo) {
                // Called on the same manager just before getAllCellInfo; any return value is
                // ignored.
                CellInfoRequester.requestUpdate(telephonyManager);
            }
            // getAllCellInfo can return null, and that case is handled just below.
            cellInfoList = telephonyManager.getAllCellInfo();
            // A null list is logged and replaced, which keeps this method's never-null result.
            if (cellInfoList == null) {
                char[] messageChars = new char[0x0E];
                messageChars[0x08] = (char) (0xFFFFBAC1 ^ 0xFFFFBAAE);
                messageChars[0x09] = (char) (messageChars[0x08] ^ 0x004F);
                messageChars[0x00] = (char) (messageChars[0x09] ^ 0x0043);
                messageChars[0x02] = (char) (messageChars[0x00] ^ 0x000F);
                messageChars[0x0B] = (char) (messageChars[0x02] ^ 0x0019);
                messageChars[0x01] = (char) (messageChars[0x08] ^ 0x000A);
                messageChars[0x04] = (char) (messageChars[0x00] ^ 0x0043);
                messageChars[0x06] = (char) (messageChars[0x08] ^ 0x0001);
                messageChars[0x0C] = (char) (messageChars[0x02] ^ 0x0000);
                messageChars[0x0A] = (char) (messageChars[0x02] ^ 0x0002);
                messageChars[0x05] = (char) (messageChars[0x00] ^ 0x000A);
                messageChars[0x07] = (char) (messageChars[0x0B] ^ 0x0013);
                messageChars[0x0D] = (char) (messageChars[0x05] ^ 0x0005);
                messageChars[0x03] = (char) (messageChars[0x07] ^ 0x000A);
                Logger4.error(tag, new String(messageChars).intern());
                cellInfoList = new LinkedList<>();
            }
        }
        // Either the platform's list as returned or a new empty LinkedList from one of the two
        // failure paths.
        return cellInfoList;
    }

    /**
     * Returns the first three characters of the operator code, which in the MCC+MNC format is the
     * mobile country code, or "" when telephony is skipped, the service is missing, or no usable
     * code is found. For example, an operator string "310260" yields "310", while "31" or null
     * yields "" plus a warning.
     */
    public static String getSimOperatorCode(Context context) {
        // Checked before the service lookup, so when TelephonyUtil reports that telephony should
        // be skipped, getTelephonyManager is never called.
        boolean skipTelephony = TelephonyUtil.shouldSkipTelephony();
        // The empty string is the result for every failure branch; only the successful branch
        // overwrites it.
        String resultMccMnc = "";
        // The tag for all three log messages in this method is built before the branching so that
        // each branch can use it.
        char[] tagChars = new char[0x10];
        tagChars[0x09] = (char) (0x00004C35 ^ 0x00004C66);
        tagChars[0x0E] = (char) (tagChars[0x09] ^ 0x0030);
        tagChars[0x06] = (char) (tagChars[0x09] ^ 0x003C);
        tagChars[0x07] = (char) (tagChars[0x06] ^ 0x0001);
        tagChars[0x05] = (char) (tagChars[0x09] ^ 0x003B);
        tagChars[0x03] = (char) (tagChars[0x0E] ^ 0x0006);
        tagChars[0x0D] = (char) (tagChars[0x03] ^ 0x000C);
        tagChars[0x02] = (char) (tagChars[0x03] ^ 0x0009);
        tagChars[0x01] = (char) (tagChars[0x06] ^ 0x000A);
        tagChars[0x0A] = (char) (tagChars[0x03] ^ 0x0000);
        tagChars[0x00] = (char) (tagChars[0x0A] ^ 0x0031);
        tagChars[0x0C] = (char) (tagChars[0x06] ^ 0x0019);
        tagChars[0x0B] = (char) (tagChars[0x0A] ^ 0x0017);
        tagChars[0x08] = (char) (tagChars[0x05] ^ 0x0011);
        tagChars[0x04] = (char) (tagChars[0x05] ^ 0x0018);
        tagChars[0x0F] = (char) (tagChars[0x07] ^ 0x000B);
        String tag = new String(tagChars).intern();

        // Skip path: logs an error and keeps the empty result.
        if (skipTelephony) {
            char[] messageChars = new char[0x17];
            messageChars[0x15] = (char) (0xFFFFD632 ^ 0xFFFFD651);
            messageChars[0x0C] = (char) (messageChars[0x15] ^ 0x0043);
            messageChars[0x10] = (char) (messageChars[0x0C] ^ 0x0000);
            messageChars[0x0B] = (char) (messageChars[0x10] ^ 0x0045);
            messageChars[0x0E] = (char) (messageChars[0x10] ^ 0x004E);
            messageChars[0x16] = (char) (messageChars[0x0C] ^ 0x0043);
            messageChars[0x09] = (char) (messageChars[0x15] ^ 0x000C);
            messageChars[0x05] = (char) (messageChars[0x16] ^ 0x0002);
            messageChars[0x0D] = (char) (messageChars[0x10] ^ 0x004F);
            messageChars[0x0F] = (char) (messageChars[0x0B] ^ 0x0049);
            messageChars[0x0A] = (char) (messageChars[0x10] ^ 0x0044);
            messageChars[0x00] = (char) (messageChars[0x0F] ^ 0x004D);
            messageChars[0x11] = (char) (messageChars[0x0B] ^ 0x000B);
            messageChars[0x01] = (char) (messageChars[0x09] ^ 0x0006);
            messageChars[0x02] = (char) (messageChars[0x0D] ^ 0x001D);
            messageChars[0x03] = (char) (messageChars[0x09] ^ 0x001F);
            messageChars[0x08] = (char) (messageChars[0x01] ^ 0x0024);
            messageChars[0x06] = (char) (messageChars[0x05] ^ 0x000F);
            messageChars[0x12] = (char) (messageChars[0x0F] ^ 0x0043);
            messageChars[0x14] = (char) (messageChars[0x01] ^ 0x0004);
            messageChars[0x07] = (char) (messageChars[0x16] ^ 0x0006);
            messageChars[0x04] = (char) (messageChars[0x06] ^ 0x0002);
            messageChars[0x13] = (char) (messageChars[0x0E] ^ 0x004E);
            Logger4.error(tag, new String(messageChars).intern());
        } else {
            TelephonyManager telephonyManager = getTelephonyManager(context);
            // The service lookup failed; getTelephonyManager has already logged, and this adds an
            // error under this method's tag.
            if (telephonyManager == null) {
                char[] messageChars = new char[0x13];
                messageChars[0x08] = (char) (0xFFFF94A1 ^ 0xFFFF94C9);
                messageChars[0x0A] = (char) (messageChars[0x08] ^ 0x0006);
                messageChars[0x0E] = (char) (messageChars[0x08] ^ 0x0006);
                messageChars[0x11] = (char) (messageChars[0x0E] ^ 0x000B);
                messageChars[0x0B] = (char) (messageChars[0x0A] ^ 0x0017);
                messageChars[0x03] = (char) (messageChars[0x0B] ^ 0x002D);
                messageChars[0x09] = (char) (messageChars[0x0E] ^ 0x0001);
                messageChars[0x06] = (char) (messageChars[0x08] ^ 0x000D);
                messageChars[0x01] = (char) (messageChars[0x0E] ^ 0x0001);
                messageChars[0x10] = (char) (messageChars[0x0E] ^ 0x0009);
                messageChars[0x05] = (char) (messageChars[0x11] ^ 0x0009);
                messageChars[0x0C] = (char) (messageChars[0x06] ^ 0x0028);
                messageChars[0x0D] = (char) (messageChars[0x01] ^ 0x000E);
                messageChars[0x02] = (char) (messageChars[0x0B] ^ 0x0059);
                messageChars[0x04] = (char) (messageChars[0x06] ^ 0x0000);
                messageChars[0x0F] = (char) (messageChars[0x05] ^ 0x000D);
                messageChars[0x00] = (char) (messageChars[0x10] ^ 0x0009);
                messageChars[0x07] = (char) (messageChars[0x08] ^ 0x0018);
                messageChars[0x12] = (char) (messageChars[0x06] ^ 0x0017);
                Logger4.error(tag, new String(messageChars).intern());
            } else {
                String simOperatorById;
                // CDMA phones take the code from the SIM; every other phone type takes it from the
                // network operator.
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    int simState = telephonyManager.getSimState();
                    // The SIM operator is used only when the SIM state is SIM_STATE_READY and the
                    // device is not roaming; any other SIM state, or roaming, yields null, which
                    // the length check below turns into a warning and an empty result.
                    simOperatorById = (simState == TelephonyManager.SIM_STATE_READY && !telephonyManager.isNetworkRoaming()) ? telephonyManager.getSimOperator() : null;
                } else {
                    // An empty or short value here fails the length check below in the same way
                    // that null does.
                    simOperatorById = telephonyManager.getNetworkOperator();
                }

                // substring(0, 3) needs at least three characters, so null or anything shorter is
                // logged as a warning rather than an error, and the method returns "".
                if (simOperatorById == null || simOperatorById.length() < 3) {
                    char[] messageChars = new char[0x0C];
                    messageChars[0x05] = (char) (0xFFFFF0E6 ^ 0xFFFFF095);
                    messageChars[0x0B] = (char) (messageChars[0x05] ^ 0x000A);
                    messageChars[0x00] = (char) (messageChars[0x0B] ^ 0x0014);
                    messageChars[0x04] = (char) (messageChars[0x00] ^ 0x0004);
                    messageChars[0x09] = (char) (messageChars[0x0B] ^ 0x0009);
                    messageChars[0x0A] = (char) (messageChars[0x00] ^ 0x0019);
                    messageChars[0x08] = (char) (messageChars[0x0B] ^ 0x0014);
                    messageChars[0x03] = (char) (messageChars[0x05] ^ 0x0053);
                    messageChars[0x07] = (char) (messageChars[0x08] ^ 0x0028);
                    messageChars[0x06] = (char) (messageChars[0x00] ^ 0x004D);
                    messageChars[0x02] = (char) (messageChars[0x0A] ^ 0x0017);
                    messageChars[0x01] = (char) (messageChars[0x03] ^ 0x0043);
                    Logger4.warn(tag, new String(messageChars).intern());
                } else {
                    // Only the first three characters are kept; the rest of the code, such as
                    // "260" in "310260", is dropped.
                    resultMccMnc = simOperatorById.substring(0, 3);
                }
            }
        }
        // Never null: either "" or exactly three characters.
        return resultMccMnc;
    }

    static {
        // In buildKeyChars this seed is XORed with a constant to give the first character, and the
        // whole 51-character name follows from that value.
        char[] key = buildKeyChars(0x1CFE7B95);
        String keyStr = new String(key).intern();
        // Whether this class exists is the only thing that decides supportsCellInfo.
        boolean classFound = ReflectionUtils.classExists(keyStr);
        // The 16-character log tag is used for whichever of the two messages below gets written.
        char[] key2 = new char[0x10];
        key2[0x00] = (char) (0xFFFFC74F ^ 0xFFFFC71B);
        key2[0x05] = (char) (key2[0x00] ^ 0x003C);
        key2[0x0A] = (char) (key2[0x05] ^ 0x000D);
        key2[0x01] = (char) (key2[0x05] ^ 0x000D);
        key2[0x08] = (char) (key2[0x01] ^ 0x001C);
        key2[0x04] = (char) (key2[0x01] ^ 0x0015);
        key2[0x0E] = (char) (key2[0x0A] ^ 0x0006);
        key2[0x07] = (char) (key2[0x0E] ^ 0x000D);
        key2[0x02] = (char) (key2[0x00] ^ 0x0038);
        key2[0x0D] = (char) (key2[0x07] ^ 0x0007);
        key2[0x0B] = (char) (key2[0x0D] ^ 0x001B);
        key2[0x09] = (char) (key2[0x05] ^ 0x003B);
        key2[0x0C] = (char) (key2[0x0A] ^ 0x0013);
        key2[0x0F] = (char) (key2[0x09] ^ 0x0036);
        key2[0x03] = (char) (key2[0x0E] ^ 0x0006);
        key2[0x06] = (char) (key2[0x0D] ^ 0x0006);
        String key2Str = new String(key2).intern();
        // When the class is found, the block logs at debug level and turns on the update request
        // in getCellInfoList.
        if (classFound) {
            char[] key3 = new char[0x10];
            key3[0x06] = (char) (0xFFFFE72A ^ 0xFFFFE75E);
            key3[0x0D] = (char) (key3[0x06] ^ 0x0015);
            key3[0x09] = (char) (key3[0x0D] ^ 0x0000);
            key3[0x07] = (char) (key3[0x09] ^ 0x0041);
            key3[0x08] = (char) (key3[0x07] ^ 0x0063);
            key3[0x0B] = (char) (key3[0x08] ^ 0x002F);
            key3[0x04] = (char) (key3[0x0B] ^ 0x0003);
            key3[0x05] = (char) (key3[0x0B] ^ 0x001E);
            key3[0x0C] = (char) (key3[0x04] ^ 0x002D);
            key3[0x0E] = (char) (key3[0x05] ^ 0x0011);
            key3[0x0A] = (char) (key3[0x06] ^ 0x0018);
            key3[0x00] = (char) (key3[0x04] ^ 0x001C);
            key3[0x03] = (char) (key3[0x08] ^ 0x0033);
            key3[0x0F] = (char) (key3[0x09] ^ 0x000A);
            key3[0x01] = (char) (key3[0x03] ^ 0x0005);
            key3[0x02] = (char) (key3[0x0B] ^ 0x001C);
            String key3Str = new String(key3).intern();
            Logger4.debug(key2Str, key3Str);
            // The final field gets its single assignment in one of these two branches, as Java
            // requires for a static final.
            supportsCellInfo = true;
        } else {
            // When the class is not found, the block logs a 20-character message at info level and
            // leaves the update request off.
            char[] key4 = new char[0x14];
            key4[0x0B] = (char) (0x00006E75 ^ 0x00006E55);
            key4[0x00] = (char) (key4[0x0B] ^ 0x004E);
            key4[0x11] = (char) (key4[0x00] ^ 0x000F);
            key4[0x09] = (char) (key4[0x0B] ^ 0x0052);
            key4[0x0A] = (char) (key4[0x09] ^ 0x0006);
            key4[0x04] = (char) (key4[0x00] ^ 0x001D);
            key4[0x05] = (char) (key4[0x0B] ^ 0x0055);
            key4[0x0D] = (char) (key4[0x11] ^ 0x0000);
            key4[0x01] = (char) (key4[0x0D] ^ 0x000E);
            key4[0x07] = (char) (key4[0x11] ^ 0x0011);
            key4[0x02] = (char) (key4[0x04] ^ 0x0007);
            key4[0x0C] = (char) (key4[0x04] ^ 0x0030);
            key4[0x06] = (char) (key4[0x04] ^ 0x0003);
            key4[0x12] = (char) (key4[0x11] ^ 0x0002);
            key4[0x0E] = (char) (key4[0x09] ^ 0x001E);
            key4[0x08] = (char) (key4[0x07] ^ 0x001F);
            key4[0x0F] = (char) (key4[0x0C] ^ 0x002F);
            key4[0x10] = (char) (key4[0x09] ^ 0x0030);
            key4[0x03] = (char) (key4[0x0D] ^ 0x0041);
            key4[0x13] = (char) (key4[0x10] ^ 0x0029);
            String key4Str = new String(key4).intern();
            Logger4.info(key2Str, key4Str);
            supportsCellInfo = false;
        }
    }

    // Builds the characters of an encoded string from the given seed.
    private static char[] buildKeyChars(int seed) {
        // The array has 51 slots, filled by XOR chains that all start from the seeded slot 0x23;
        // any slot that is read must already be assigned, so the order of these lines matters.
        char[] chars = new char[0x33];

        // Only the low 16 bits of this XOR survive the char cast, so seed bits above bit 15 have
        // no effect on the result.
        chars[0x23] = (char) (0x00007BD6 ^ seed);
        // Each later slot is an earlier slot XORed with a constant, so every slot equals slot 0x23
        // XOR a fixed value; flipping one of the seed's low 16 bits flips that same bit in every
        // character.
        chars[0x31] = (char) (chars[0x23] ^ 0x0020);
        chars[0x14] = (char) (chars[0x31] ^ 0x000F);
        chars[0x19] = (char) (chars[0x14] ^ 0x0002);
        chars[0x28] = (char) (chars[0x23] ^ 0x002D);
        chars[0x1C] = (char) (chars[0x14] ^ 0x000D);
        chars[0x03] = (char) (chars[0x19] ^ 0x001C);
        chars[0x26] = (char) (chars[0x03] ^ 0x001E);
        chars[0x1D] = (char) (chars[0x23] ^ 0x002D);
        chars[0x01] = (char) (chars[0x26] ^ 0x0002);
        chars[0x0D] = (char) (chars[0x1D] ^ 0x0006);
        chars[0x1F] = (char) (chars[0x14] ^ 0x000B);
        chars[0x08] = (char) (chars[0x1D] ^ 0x001A);
        chars[0x1B] = (char) (chars[0x26] ^ 0x0021);
        chars[0x07] = (char) (chars[0x23] ^ 0x006D);
        chars[0x10] = (char) (chars[0x01] ^ 0x0017);
        chars[0x2C] = (char) (chars[0x1B] ^ 0x002C);
        chars[0x18] = (char) (chars[0x14] ^ 0x0003);
        chars[0x05] = (char) (chars[0x23] ^ 0x002A);
        chars[0x2D] = (char) (chars[0x08] ^ 0x0018);
        chars[0x06] = (char) (chars[0x28] ^ 0x000A);
        chars[0x13] = (char) (chars[0x19] ^ 0x000B);
        chars[0x2B] = (char) (chars[0x19] ^ 0x002D);
        chars[0x25] = (char) (chars[0x1B] ^ 0x0021);
        chars[0x30] = (char) (chars[0x2C] ^ 0x0000);
        chars[0x32] = (char) (chars[0x01] ^ 0x0005);
        chars[0x20] = (char) (chars[0x07] ^ 0x004B);
        chars[0x09] = (char) (chars[0x06] ^ 0x0001);
        chars[0x11] = (char) (chars[0x0D] ^ 0x0046);
        chars[0x0E] = (char) (chars[0x18] ^ 0x0000);
        chars[0x22] = (char) (chars[0x10] ^ 0x005D);
        chars[0x27] = (char) (chars[0x10] ^ 0x0030);
        chars[0x1A] = (char) (chars[0x14] ^ 0x0015);
        chars[0x02] = (char) (chars[0x20] ^ 0x0001);
        chars[0x0A] = (char) (chars[0x22] ^ 0x0048);
        chars[0x1E] = (char) (chars[0x19] ^ 0x000F);
        chars[0x00] = (char) (chars[0x09] ^ 0x0004);
        chars[0x2F] = (char) (chars[0x05] ^ 0x000B);
        chars[0x24] = (char) (chars[0x09] ^ 0x0000);
        chars[0x15] = (char) (chars[0x1F] ^ 0x0002);
        chars[0x04] = (char) (chars[0x19] ^ 0x0001);
        chars[0x0C] = (char) (chars[0x02] ^ 0x0014);
        chars[0x21] = (char) (chars[0x2B] ^ 0x0031);
        chars[0x2A] = (char) (chars[0x1C] ^ 0x000E);
        chars[0x2E] = (char) (chars[0x00] ^ 0x000D);
        chars[0x16] = (char) (chars[0x24] ^ 0x0015);
        chars[0x17] = (char) (chars[0x2D] ^ 0x0004);
        chars[0x0F] = (char) (chars[0x04] ^ 0x0001);
        chars[0x0B] = (char) (chars[0x30] ^ 0x0004);
        chars[0x29] = (char) (chars[0x22] ^ 0x0042);
        chars[0x12] = (char) (chars[0x16] ^ 0x0024);

        // The raw array is returned; the static block turns it into an interned string for
        // classExists.
        return chars;
    }
}
