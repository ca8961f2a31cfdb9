/*
 * Collects service names for one GRS request context and turns them into a small JSON report.
 * Callers register names with addServiceName, then getReport picks a builder: with no names it
 * lists every key GrsManager holds for the app's package, otherwise only the registered names.
 * Each builder puts a JSON array under an eight-character key assembled at run time, logs the
 * result and returns the JSON text, or an empty string when there is nothing to report or the put
 * fails.
 */
package com.huawei.hms.framework.network.grs.report;

import android.content.Context;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.config.GrsManager;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GrsReportCollector {

    /**
     * A HashSet drops duplicates, so adding the same name twice yields a one-element array, and
     * its iteration order, and thus the array order, is not defined.
     */
    private final Set<String> serviceNames = new HashSet<String>();

    private final GrsBaseInfo baseInfo;

    private final Context context;

    /**
     * Both references are stored as given; context must be non-null whenever no names were added,
     * since buildServiceReport then calls getPackageName on it.
     */
    public GrsReportCollector(GrsBaseInfo baseInfo, Context context) {
        this.baseInfo = baseInfo;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addServiceName(final String serviceName) {
        serviceNames.add(serviceName);
    }

    public GrsBaseInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * Example: a fresh collector reports the package-wide key list; after addServiceName("a") and
     * addServiceName("b") it reports an array holding just "a" and "b" in set order.
     */
    public String getReport() {
        if (serviceNames.size() == 0) {
            return buildServiceReport();
        } else {
            return buildFullReport();
        }
    }

    private String buildServiceReport() {
        // The keys come from the GrsManager entry registered for this app's package name.
        String packageName = context.getPackageName();
        Set<String> allKeys = GrsManager.getByPackageName(packageName).getAllKeys();
        // No keys means no report: the result is an empty string built from a zero-length char
        // array, not an empty JSON object.
        if (allKeys.isEmpty()) {
            return new String(new char[]{}).intern();
        }

        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (String key : allKeys) {
            jsonArray.put(key);
        }
        try {
            // Builds the eight-character key for the array; each slot is an XOR of a slot already
            // filled, so the order of these lines matters.
            char[] chars = new char[8];
            chars[5] = (char) (0x5171 ^ 0x5112);
            chars[2] = (char) (chars[5] ^ 17);
            chars[3] = (char) (chars[5] ^ 21);
            chars[7] = (char) (chars[3] ^ 5);
            chars[0] = (char) (chars[7] ^ 0);
            chars[6] = (char) (chars[3] ^ 19);
            chars[4] = (char) (chars[0] ^ 26);
            chars[1] = (char) (chars[6] ^ 0);
            json.put(new String(chars).intern(), jsonArray);
        } catch (JSONException e) {
            // A failed put returns an empty string instead of a partial report.
            return new String(new char[]{}).intern();
        }
        // The log tag and the message format are both assembled at run time; the JSON text is
        // passed as the single format argument.
        char[] chars1 = new char[14];
        chars1[4] = (char) (0x62A1 ^ 0x62C4);
        chars1[12] = (char) (chars1[4] ^ 3);
        chars1[0] = (char) (chars1[4] ^ 34);
        chars1[8] = (char) (chars1[12] ^ 21);
        chars1[5] = (char) (chars1[0] ^ 54);
        chars1[3] = (char) (chars1[0] ^ 21);
        chars1[13] = (char) (chars1[3] ^ 61);
        chars1[9] = (char) (chars1[13] ^ 27);
        chars1[10] = (char) (chars1[12] ^ 47);
        chars1[11] = (char) (chars1[13] ^ 1);
        chars1[1] = (char) (chars1[4] ^ 23);
        chars1[7] = (char) (chars1[12] ^ 3);
        chars1[2] = (char) (chars1[7] ^ 22);
        chars1[6] = (char) (chars1[1] ^ 7);
        String TAG = new String(chars1).intern();
        char[] chars2 = new char[23];
        chars2[8] = (char) (0x61E6 ^ 0x6190);
        chars2[7] = (char) (chars2[8] ^ 4);
        chars2[9] = (char) (chars2[7] ^ 27);
        chars2[1] = (char) (chars2[8] ^ 25);
        chars2[3] = (char) (chars2[8] ^ 2);
        chars2[22] = (char) (chars2[1] ^ 28);
        chars2[14] = (char) (chars2[7] ^ 27);
        chars2[0] = (char) (chars2[22] ^ 3);
        chars2[18] = (char) (chars2[8] ^ 31);
        chars2[21] = (char) (chars2[1] ^ 74);
        chars2[17] = (char) (chars2[8] ^ 86);
        chars2[13] = (char) (chars2[8] ^ 26);
        chars2[11] = (char) (chars2[9] ^ 12);
        chars2[10] = (char) (chars2[0] ^ 19);
        chars2[15] = (char) (chars2[9] ^ 26);
        chars2[20] = (char) (chars2[7] ^ 72);
        chars2[2] = (char) (chars2[18] ^ 26);
        chars2[6] = (char) (chars2[2] ^ 22);
        chars2[12] = (char) (chars2[10] ^ 67);
        chars2[16] = (char) (chars2[7] ^ 6);
        chars2[4] = (char) (chars2[0] ^ 80);
        chars2[5] = (char) (chars2[10] ^ 16);
        chars2[19] = (char) (chars2[15] ^ 0);
        Logger.i(TAG, new String(chars2).intern(), new Object[]{json.toString()});
        // The object is unchanged after logging, so the returned text matches what was logged.
        return json.toString();
    }

    /**
     * Lists only the registered names, after first logging a fixed verbose message under a tag
     * built below.
     */
    private String buildFullReport() {
        char[] chars = new char[21];
        chars[9] = (char) (0xFFFFD9BD ^ 0xFFFFD9D8);
        chars[16] = (char) (chars[9] ^ 0);
        chars[20] = (char) (chars[9] ^ 23);
        chars[17] = (char) (chars[9] ^ 11);
        chars[14] = (char) (chars[17] ^ 11);
        chars[3] = (char) (chars[20] ^ 53);
        chars[8] = (char) (chars[14] ^ 54);
        chars[5] = (char) (chars[17] ^ 1);
        chars[12] = (char) (chars[5] ^ 6);
        chars[2] = (char) (chars[17] ^ 26);
        chars[11] = (char) (chars[9] ^ 19);
        chars[4] = (char) (chars[16] ^ 0);
        chars[19] = (char) (chars[16] ^ 0);
        chars[1] = (char) (chars[8] ^ 54);
        chars[6] = (char) (chars[1] ^ 12);
        chars[0] = (char) (chars[2] ^ 19);
        chars[18] = (char) (chars[3] ^ 51);
        chars[10] = (char) (chars[20] ^ 0);
        chars[7] = (char) (chars[1] ^ 21);
        chars[13] = (char) (chars[6] ^ 10);
        chars[15] = (char) (chars[8] ^ 115);
        String message = new String(chars).intern();
        char[] chars1 = new char[14];
        chars1[2] = (char) (0xFFFFA1D6 ^ 0xFFFFA1A5);
        chars1[5] = (char) (chars1[2] ^ 2);
        chars1[6] = (char) (chars1[2] ^ 6);
        chars1[12] = (char) (chars1[5] ^ 23);
        chars1[4] = (char) (chars1[2] ^ 22);
        chars1[9] = (char) (chars1[5] ^ 5);
        chars1[0] = (char) (chars1[6] ^ 50);
        chars1[13] = (char) (chars1[2] ^ 28);
        chars1[3] = (char) (chars1[2] ^ 33);
        chars1[1] = (char) (chars1[12] ^ 20);
        chars1[10] = (char) (chars1[5] ^ 56);
        chars1[8] = (char) (chars1[1] ^ 1);
        chars1[7] = (char) (chars1[6] ^ 16);
        chars1[11] = (char) (chars1[3] ^ 60);
        String tag = new String(chars1).intern();
        Logger.v(tag, message);


        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // Each registered name becomes one array element, in whatever order the set iterates.
        for (String key : serviceNames) {
            jsonArray.put(key);
        }
        try {
            char[] chars2 = new char[8];
            chars2[0] = (char) (0xFFFFD21D ^ 0xFFFFD26E);
            chars2[1] = (char) (chars2[0] ^ 22);
            chars2[4] = (char) (chars2[0] ^ 26);
            chars2[2] = (char) (chars2[1] ^ 23);
            chars2[6] = (char) (chars2[2] ^ 23);
            chars2[7] = (char) (chars2[4] ^ 26);
            chars2[3] = (char) (chars2[7] ^ 5);
            chars2[5] = (char) (chars2[6] ^ 6);
            json.put(new String(chars2).intern(), jsonArray);
        } catch (JSONException e) {
            // As in the package-wide builder, a failed put yields an empty string.
            return new String(new char[]{}).intern();
        }

        char[] chars3 = new char[29];
        chars3[4] = (char) (0x2719 ^ 0x2739);
        chars3[21] = (char) (chars3[4] ^ 83);
        chars3[8] = (char) (chars3[21] ^ 1);
        chars3[24] = (char) (chars3[8] ^ 27);
        chars3[28] = (char) (chars3[21] ^ 0);
        chars3[5] = (char) (chars3[21] ^ 2);
        chars3[6] = (char) (chars3[21] ^ 6);
        chars3[10] = (char) (chars3[8] ^ 82);
        chars3[11] = (char) (chars3[21] ^ 0);
        chars3[25] = (char) (chars3[8] ^ 1);
        chars3[26] = (char) (chars3[25] ^ 73);
        chars3[3] = (char) (chars3[10] ^ 84);
        chars3[15] = (char) (chars3[24] ^ 0);
        chars3[9] = (char) (chars3[5] ^ 8);
        chars3[16] = (char) (chars3[24] ^ 10);
        chars3[20] = (char) (chars3[5] ^ 24);
        chars3[27] = (char) (chars3[16] ^ 70);
        chars3[1] = (char) (chars3[26] ^ 85);
        chars3[18] = (char) (chars3[15] ^ 73);
        chars3[2] = (char) (chars3[9] ^ 10);
        chars3[13] = (char) (chars3[15] ^ 27);
        chars3[23] = (char) (chars3[11] ^ 83);
        chars3[12] = (char) (chars3[28] ^ 22);
        chars3[19] = (char) (chars3[16] ^ 15);
        chars3[14] = (char) (chars3[15] ^ 31);
        chars3[0] = (char) (chars3[10] ^ 80);
        chars3[22] = (char) (chars3[4] ^ 84);
        chars3[7] = (char) (chars3[6] ^ 16);
        chars3[17] = (char) (chars3[16] ^ 6);
        // Logs the report at verbose level with the JSON as argument, then returns the same text.
        Logger.v(tag, new String(chars3).intern(), new Object[]{json.toString()});
        return json.toString();
    }

    /**
     * Returns the live set rather than a copy, so names added or removed through it change what
     * getReport produces.
     */
    public Set<String> getServiceNames() {
        return serviceNames;
    }



}
