/*
 * Sends analytics reports about the outcome of one batch of GRS requests without blocking the
 * caller. report() checks its inputs and the reporting switch, then hands the work to the helper's
 * report executor. That task picks one response as the main record and merges its parameters into
 * a GrsReportData together with the report time. Every other response is appended as a JSON object
 * to the caller's preResArray, which is then attached as a string. collectParams turns one
 * response into an ordered map of error details, URL host and timings. The caller's queue and
 * array are changed later on the executor thread.
 */
package com.huawei.hms.framework.network.grs.request;

import android.content.Context;

import com.huawei.hms.framework.common.ExceptionCode;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData;
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;
import com.huawei.hms.framework.common.hianalytics.LinkedHashMapPack;
import com.huawei.hms.framework.network.grs.report.GrsReportData;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Grs report util
 */
public class GrsReporter {

    /**
     * Report GRS request info
     *
     * @param resultQueue responses to report
     * @param reportTime Report time
     * @param preResArray Report info that has not been reported
     * @param context context
     */
    public static void report(final ArrayList<GrsResponse> resultQueue, long reportTime, final JSONArray preResArray,
        Context context) {
        // Nothing is submitted when the context or queue is null, the queue is empty, or
        // HianalyticsHelper says reporting is disabled for this context. preResArray is not
        // checked here, so entries it already holds stay unsent in that case.
        if (context == null || resultQueue == null || resultQueue.size() <= 0 || !HianalyticsHelper.getInstance()
            .isEnableReport(context)) {
            return;
        }
        // report returns as soon as the task is queued. resultQueue and preResArray are read and
        // modified afterwards on the executor's thread, so the caller should not keep changing
        // them.
        HianalyticsHelper.getInstance().getReportExecutor().submit(new Runnable() {
            @Override
            public void run() {
                HianalyticsBaseData reportData = new GrsReportData();
                // The key for the report time is built at runtime from XOR constants. Several
                // entries are derived from entries assigned earlier, so reordering or editing any
                // assignment changes the resulting key.
                char[] timeKeyChars = new char[10];
                timeKeyChars[1] = (char) (0xf41 ^ 0xf2e);
                timeKeyChars[4] = (char) (timeKeyChars[1] ^ 3);
                timeKeyChars[7] = (char) (timeKeyChars[4] ^ 5);
                timeKeyChars[2] = (char) (timeKeyChars[1] ^ 0x1b);
                timeKeyChars[9] = (char) (timeKeyChars[4] ^ 9);
                timeKeyChars[0] = (char) (timeKeyChars[2] ^ 0);
                timeKeyChars[8] = (char) (timeKeyChars[4] ^ 1);
                timeKeyChars[6] = (char) (timeKeyChars[9] ^ 0x11);
                timeKeyChars[3] = (char) (timeKeyChars[1] ^ 0xe);
                timeKeyChars[5] = (char) (timeKeyChars[4] ^ 0x33);
                // The stored value is the reportTime the caller passed in, not the moment this
                // task runs.
                reportData.put(new String(timeKeyChars).intern(), reportTime);

                // succ records whether a succeeded or cached response was found to serve as the
                // main record.
                boolean succ = false;
                Iterator<GrsResponse> iter = resultQueue.iterator();
                while (iter.hasNext()) {
                    GrsResponse response = iter.next();
                    // The first response that either succeeded or came from cache becomes the main
                    // record, and its parameters are merged into the top level of reportData. It
                    // is removed through the iterator, which is the only way to remove during this
                    // loop without a ConcurrentModificationException. The break keeps it to one
                    // response.
                    if (response.isSuccess() || response.isFromCache()) {
                        reportData.put(GrsReporter.collectParams(response));
                        iter.remove();
                        succ = true;
                        break;
                    }
                }
                // With no succeeded or cached response, the last queued response is used instead.
                // For a queue of [failed A, failed B, failed C], C becomes the main record and A
                // and B go to the array. For [failed A, ok B, failed C], B becomes the main record
                // and A and C go to the array.
                if (!succ && resultQueue.size() > 0) {
                    GrsResponse lastResponse = resultQueue.get(resultQueue.size() - 1);
                    reportData.put(GrsReporter.collectParams(lastResponse));
                    // Removing the main record here keeps it from also being written into
                    // preResArray below.
                    resultQueue.remove(lastResponse);
                }

                // Each remaining response, in queue order, becomes its own JSONObject appended to
                // the caller's preResArray, so the additions are visible to the caller after the
                // task runs.
                if (resultQueue.size() > 0) {
                    JSONObject reportJObj;

                    for (GrsResponse response : resultQueue) {
                        reportJObj = new JSONObject(collectParams(response));
                        preResArray.put(reportJObj);
                    }
                }
                // The array is attached only when it has entries. It carries both the entries the
                // caller passed in and the leftovers just added, serialized as a single string
                // value.
                if (preResArray.length() > 0) {
                    String preRes = preResArray.toString();
                    char[] arrayKeyChars = new char[11];
                    arrayKeyChars[8] = (char) (0xffff8bc6 ^ 0xffff8ba8);
                    arrayKeyChars[5] = (char) (arrayKeyChars[8] ^ 0xa);
                    arrayKeyChars[6] = (char) (arrayKeyChars[8] ^ 0x31);
                    arrayKeyChars[0] = (char) (arrayKeyChars[5] ^ 2);
                    arrayKeyChars[9] = (char) (arrayKeyChars[0] ^ 0);
                    arrayKeyChars[7] = (char) (arrayKeyChars[5] ^ 0xd);
                    arrayKeyChars[10] = (char) (arrayKeyChars[5] ^ 0xb);
                    arrayKeyChars[4] = (char) (arrayKeyChars[8] ^ 0xb);
                    arrayKeyChars[3] = (char) (arrayKeyChars[4] ^ 9);
                    arrayKeyChars[2] = (char) (arrayKeyChars[5] ^ 0xd);
                    arrayKeyChars[1] = (char) (arrayKeyChars[9] ^ 7);
                    reportData.put(new String(arrayKeyChars).intern(), preRes);
                }

                // The JSONObject snapshot of reportData is used only for the debug log line below.
                JSONObject reportJson = new JSONObject(reportData.get());
                // The log tag and message are assembled at runtime the same way as the keys above.
                char[] tagChars = new char[14];
                tagChars[8] = (char) (0xffffab2c ^ 0xffffab64);
                tagChars[6] = (char) (tagChars[8] ^ 0x3a);
                tagChars[13] = (char) (tagChars[6] ^ 0);
                tagChars[12] = (char) (tagChars[8] ^ 0x2d);
                tagChars[9] = (char) (tagChars[12] ^ 0);
                tagChars[0] = (char) (tagChars[13] ^ 0x3a);
                tagChars[1] = (char) (tagChars[12] ^ 4);
                tagChars[3] = (char) (tagChars[1] ^ 4);
                tagChars[4] = (char) (tagChars[3] ^ 0x15);
                tagChars[2] = (char) (tagChars[3] ^ 0x37);
                tagChars[11] = (char) (tagChars[9] ^ 0x15);
                tagChars[7] = (char) (tagChars[0] ^ 0x3c);
                tagChars[10] = (char) (tagChars[11] ^ 0x1c);
                tagChars[5] = (char) (tagChars[7] ^ 0x1b);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[34];
                messageChars[24] = (char) (0x295c ^ 0x2933);
                messageChars[10] = (char) (messageChars[24] ^ 0);
                messageChars[30] = (char) (messageChars[10] ^ 0x55);
                messageChars[23] = (char) (messageChars[30] ^ 0x53);
                messageChars[9] = (char) (messageChars[10] ^ 0x1f);
                messageChars[33] = (char) (messageChars[9] ^ 3);
                messageChars[15] = (char) (messageChars[33] ^ 0x12);
                messageChars[3] = (char) (messageChars[30] ^ 0x49);
                messageChars[11] = (char) (messageChars[10] ^ 0x1d);
                messageChars[17] = (char) (messageChars[15] ^ 0);
                messageChars[27] = (char) (messageChars[3] ^ 0x53);
                messageChars[20] = (char) (messageChars[3] ^ 0x1c);
                messageChars[6] = (char) (messageChars[27] ^ 0);
                messageChars[18] = (char) (messageChars[33] ^ 0x53);
                messageChars[28] = (char) (messageChars[27] ^ 0x49);
                messageChars[19] = (char) (messageChars[9] ^ 4);
                messageChars[2] = (char) (messageChars[11] ^ 1);
                messageChars[31] = (char) (messageChars[33] ^ 0x53);
                messageChars[7] = (char) (messageChars[18] ^ 0x52);
                messageChars[8] = (char) (messageChars[11] ^ 0x17);
                messageChars[22] = (char) (messageChars[19] ^ 0x15);
                messageChars[1] = (char) (messageChars[15] ^ 0x13);
                messageChars[16] = (char) (messageChars[28] ^ 0x1d);
                messageChars[21] = (char) (messageChars[16] ^ 0x54);
                messageChars[26] = (char) (messageChars[30] ^ 0x49);
                messageChars[5] = (char) (messageChars[21] ^ 0x4b);
                messageChars[29] = (char) (messageChars[3] ^ 0);
                messageChars[25] = (char) (messageChars[9] ^ 0);
                messageChars[12] = (char) (messageChars[18] ^ 0x54);
                messageChars[13] = (char) (messageChars[24] ^ 0x4f);
                messageChars[0] = (char) (messageChars[26] ^ 0x14);
                messageChars[14] = (char) (messageChars[24] ^ 0xb);
                messageChars[32] = (char) (messageChars[6] ^ 5);
                messageChars[4] = (char) (messageChars[8] ^ 1);
                Logger.d(tag, new String(messageChars).intern(), reportJson);
                // The event id is assembled at runtime. The report map is passed to onEvent
                // together with that id.
                char[] eventIdChars = new char[11];
                eventIdChars[8] = (char) (0xffffecb3 ^ 0xffffecd6);
                eventIdChars[6] = (char) (eventIdChars[8] ^ 0x14);
                eventIdChars[0] = (char) (eventIdChars[6] ^ 0x16);
                eventIdChars[7] = (char) (eventIdChars[0] ^ 0x12);
                eventIdChars[2] = (char) (eventIdChars[6] ^ 2);
                eventIdChars[10] = (char) (eventIdChars[8] ^ 0x11);
                eventIdChars[3] = (char) (eventIdChars[2] ^ 0x2c);
                eventIdChars[5] = (char) (eventIdChars[3] ^ 0x3a);
                eventIdChars[1] = (char) (eventIdChars[0] ^ 0x15);
                eventIdChars[9] = (char) (eventIdChars[7] ^ 6);
                eventIdChars[4] = (char) (eventIdChars[0] ^ 0x15);
                HianalyticsHelper.getInstance().onEvent(reportData.get(), new String(eventIdChars).intern());
            }
        });
    }

    /**
     * The map is built in a fixed order: error code, error name, an optional message, host, total
     * time, start time and end time. The LinkedHashMap return type keeps that order for the JSON
     * built from it.
     */
    private static LinkedHashMap<String, String> collectParams(GrsResponse gResponse) {
        LinkedHashMapPack pack = new LinkedHashMapPack();
        Exception ex = gResponse.getException();

        // Both error keys are built before the branch because both branches write them.
        char[] errorNameKeyChars = new char[14];
        errorNameKeyChars[0] = (char) (0x6cc5 ^ 0x6ca0);
        errorNameKeyChars[10] = (char) (errorNameKeyChars[0] ^ 0xb);
        errorNameKeyChars[7] = (char) (errorNameKeyChars[10] ^ 1);
        errorNameKeyChars[4] = (char) (errorNameKeyChars[7] ^ 0x1f);
        errorNameKeyChars[8] = (char) (errorNameKeyChars[7] ^ 1);
        errorNameKeyChars[12] = (char) (errorNameKeyChars[10] ^ 3);
        errorNameKeyChars[3] = (char) (errorNameKeyChars[8] ^ 0xb);
        errorNameKeyChars[2] = (char) (errorNameKeyChars[7] ^ 0xc);
        errorNameKeyChars[1] = (char) (errorNameKeyChars[12] ^ 0x15);
        errorNameKeyChars[9] = (char) (errorNameKeyChars[0] ^ 0x3a);
        errorNameKeyChars[13] = (char) (errorNameKeyChars[2] ^ 6);
        errorNameKeyChars[5] = (char) (errorNameKeyChars[10] ^ 0x1a);
        errorNameKeyChars[11] = (char) (errorNameKeyChars[8] ^ 0xf);
        errorNameKeyChars[6] = (char) (errorNameKeyChars[7] ^ 6);
        String errorNameKey = new String(errorNameKeyChars).intern();
        char[] errorCodeKeyChars = new char[10];
        errorCodeKeyChars[1] = (char) (0xffffa59b ^ 0xffffa5e9);
        errorCodeKeyChars[4] = (char) (errorCodeKeyChars[1] ^ 0);
        errorCodeKeyChars[3] = (char) (errorCodeKeyChars[1] ^ 0x1d);
        errorCodeKeyChars[0] = (char) (errorCodeKeyChars[4] ^ 0x17);
        errorCodeKeyChars[8] = (char) (errorCodeKeyChars[0] ^ 1);
        errorCodeKeyChars[5] = (char) (errorCodeKeyChars[1] ^ 0x2d);
        errorCodeKeyChars[9] = (char) (errorCodeKeyChars[0] ^ 0);
        errorCodeKeyChars[6] = (char) (errorCodeKeyChars[3] ^ 0xc);
        errorCodeKeyChars[7] = (char) (errorCodeKeyChars[6] ^ 0xc);
        errorCodeKeyChars[2] = (char) (errorCodeKeyChars[8] ^ 0x16);
        String errorCodeKey = new String(errorCodeKeyChars).intern();

        // When an exception is present, it takes precedence over the response's own error fields.
        // The code comes from ExceptionCode, the name is the exception's simple class name, and
        // the message is passed through StringUtils.anonymizeMessage before being stored.
        if (ex != null) {
            pack.put(errorCodeKey, ExceptionCode.getErrorCodeFromException(ex));
            pack.put(errorNameKey, ex.getClass().getSimpleName());
            String errorMessage = StringUtils.anonymizeMessage(ex.getMessage());
            char[] errorMessageKeyChars = new char[7];
            errorMessageKeyChars[2] = (char) (0x5daa ^ 0x5dd9);
            errorMessageKeyChars[3] = (char) (errorMessageKeyChars[2] ^ 0);
            errorMessageKeyChars[1] = (char) (errorMessageKeyChars[2] ^ 0x16);
            errorMessageKeyChars[4] = (char) (errorMessageKeyChars[3] ^ 0x12);
            errorMessageKeyChars[6] = (char) (errorMessageKeyChars[3] ^ 0x16);
            errorMessageKeyChars[5] = (char) (errorMessageKeyChars[3] ^ 0x14);
            errorMessageKeyChars[0] = (char) (errorMessageKeyChars[6] ^ 8);
            pack.put(new String(errorMessageKeyChars).intern(), errorMessage);
        } else {
            // Without an exception, the response's own code and name are stored and no message
            // entry is added.
            pack.put(errorCodeKey, gResponse.getErrorCode());
            pack.put(errorNameKey, gResponse.getErrorName());
        }

        // The key for the host entry is assembled at runtime from XOR constants.
        char[] hostKeyChars = new char[6];
        hostKeyChars[5] = (char) (0xffff844a ^ 0xffff8424);
        hostKeyChars[0] = (char) (hostKeyChars[5] ^ 0xa);
        hostKeyChars[2] = (char) (hostKeyChars[0] ^ 9);
        hostKeyChars[1] = (char) (hostKeyChars[2] ^ 2);
        hostKeyChars[4] = (char) (hostKeyChars[0] ^ 0xd);
        hostKeyChars[3] = (char) (hostKeyChars[4] ^ 8);
        String host = new String(hostKeyChars).intern();
        // Only the host part of the response URL is reported. If the URL cannot be parsed, the
        // host entry is left out, a warning is logged with the exception, and the timing fields
        // are still added.
        try {
            pack.put(host, new URL(gResponse.getUrl()).getHost());
        } catch (MalformedURLException e) {
            char[] tagChars = new char[14];
            tagChars[4] = (char) (0x3f64 ^ 0x3f14);
            tagChars[5] = (char) (tagChars[4] ^ 0x1f);
            tagChars[1] = (char) (tagChars[5] ^ 0xe);
            tagChars[6] = (char) (tagChars[4] ^ 2);
            tagChars[13] = (char) (tagChars[6] ^ 0);
            tagChars[0] = (char) (tagChars[13] ^ 0x3a);
            tagChars[3] = (char) (tagChars[0] ^ 0x2d);
            tagChars[7] = (char) (tagChars[6] ^ 6);
            tagChars[10] = (char) (tagChars[6] ^ 0x1e);
            tagChars[9] = (char) (tagChars[3] ^ 0);
            tagChars[12] = (char) (tagChars[1] ^ 4);
            tagChars[2] = (char) (tagChars[3] ^ 0x37);
            tagChars[8] = (char) (tagChars[9] ^ 0x2d);
            tagChars[11] = (char) (tagChars[0] ^ 0x38);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[33];
            messageChars[22] = (char) (0xffffdb01 ^ 0xffffdb53);
            messageChars[19] = (char) (messageChars[22] ^ 0x37);
            messageChars[29] = (char) (messageChars[19] ^ 0x11);
            messageChars[1] = (char) (messageChars[22] ^ 0x37);
            messageChars[8] = (char) (messageChars[29] ^ 0x1b);
            messageChars[25] = (char) (messageChars[22] ^ 0x2a);
            messageChars[15] = (char) (messageChars[19] ^ 3);
            messageChars[2] = (char) (messageChars[29] ^ 4);
            messageChars[24] = (char) (messageChars[15] ^ 0x23);
            messageChars[18] = (char) (messageChars[29] ^ 0x19);
            messageChars[4] = (char) (messageChars[18] ^ 0x1f);
            messageChars[20] = (char) (messageChars[22] ^ 0x36);
            messageChars[10] = (char) (messageChars[4] ^ 6);
            messageChars[21] = (char) (messageChars[4] ^ 0x27);
            messageChars[3] = (char) (messageChars[19] ^ 0xa);
            messageChars[9] = (char) (messageChars[25] ^ 0xb);
            messageChars[28] = (char) (messageChars[29] ^ 4);
            messageChars[17] = (char) (messageChars[28] ^ 2);
            messageChars[26] = (char) (messageChars[28] ^ 0x13);
            messageChars[16] = (char) (messageChars[26] ^ 0xc);
            messageChars[27] = (char) (messageChars[1] ^ 0);
            messageChars[0] = (char) (messageChars[26] ^ 0x11);
            messageChars[5] = (char) (messageChars[22] ^ 0x26);
            messageChars[13] = (char) (messageChars[22] ^ 0x33);
            messageChars[6] = (char) (messageChars[15] ^ 0x46);
            messageChars[12] = (char) (messageChars[10] ^ 0x39);
            messageChars[14] = (char) (messageChars[29] ^ 0x18);
            messageChars[30] = (char) (messageChars[10] ^ 0x1d);
            messageChars[23] = (char) (messageChars[8] ^ 0x23);
            messageChars[7] = (char) (messageChars[0] ^ 0x1a);
            messageChars[11] = (char) (messageChars[28] ^ 0x50);
            messageChars[31] = (char) (messageChars[22] ^ 0x3d);
            messageChars[32] = (char) (messageChars[4] ^ 0x1c);
            Logger.w(tag, new String(messageChars).intern(), e);
        }
        // totalTime is taken as reported by the response and is not recomputed from the end and
        // start times.
        long totalTime = gResponse.getTotalTime();
        char[] totalTimeKeyChars = new char[14];
        totalTimeKeyChars[1] = (char) (0x144d ^ 0x1428);
        totalTimeKeyChars[6] = (char) (totalTimeKeyChars[1] ^ 4);
        totalTimeKeyChars[5] = (char) (totalTimeKeyChars[1] ^ 0x11);
        totalTimeKeyChars[13] = (char) (totalTimeKeyChars[5] ^ 0x11);
        totalTimeKeyChars[7] = (char) (totalTimeKeyChars[13] ^ 0x17);
        totalTimeKeyChars[10] = (char) (totalTimeKeyChars[7] ^ 6);
        totalTimeKeyChars[4] = (char) (totalTimeKeyChars[5] ^ 7);
        totalTimeKeyChars[11] = (char) (totalTimeKeyChars[10] ^ 0x1d);
        totalTimeKeyChars[8] = (char) (totalTimeKeyChars[1] ^ 0x11);
        totalTimeKeyChars[9] = (char) (totalTimeKeyChars[5] ^ 0x2b);
        totalTimeKeyChars[2] = (char) (totalTimeKeyChars[9] ^ 0x2e);
        totalTimeKeyChars[12] = (char) (totalTimeKeyChars[8] ^ 0x19);
        totalTimeKeyChars[0] = (char) (totalTimeKeyChars[13] ^ 0x17);
        totalTimeKeyChars[3] = (char) (totalTimeKeyChars[12] ^ 0x32);
        pack.put(new String(totalTimeKeyChars).intern(), totalTime);
        long startTime = gResponse.getStartTime();
        char[] startTimeKeyChars = new char[12];
        startTimeKeyChars[9] = (char) (0xffff89d1 ^ 0xffff89b8);
        startTimeKeyChars[10] = (char) (startTimeKeyChars[9] ^ 4);
        startTimeKeyChars[2] = (char) (startTimeKeyChars[9] ^ 0x18);
        startTimeKeyChars[3] = (char) (startTimeKeyChars[2] ^ 0x2e);
        startTimeKeyChars[5] = (char) (startTimeKeyChars[3] ^ 0x31);
        startTimeKeyChars[0] = (char) (startTimeKeyChars[9] ^ 0x1b);
        startTimeKeyChars[8] = (char) (startTimeKeyChars[0] ^ 6);
        startTimeKeyChars[1] = (char) (startTimeKeyChars[9] ^ 0xc);
        startTimeKeyChars[7] = (char) (startTimeKeyChars[3] ^ 0);
        startTimeKeyChars[6] = (char) (startTimeKeyChars[0] ^ 0x16);
        startTimeKeyChars[11] = (char) (startTimeKeyChars[9] ^ 0xc);
        startTimeKeyChars[4] = (char) (startTimeKeyChars[1] ^ 0);
        pack.put(new String(startTimeKeyChars).intern(), startTime);
        long endTime = gResponse.getEndTime();
        char[] endTimeKeyChars = new char[14];
        endTimeKeyChars[7] = (char) (0x22bf ^ 0x22de);
        endTimeKeyChars[10] = (char) (endTimeKeyChars[7] ^ 0x15);
        endTimeKeyChars[8] = (char) (endTimeKeyChars[7] ^ 0xd);
        endTimeKeyChars[3] = (char) (endTimeKeyChars[8] ^ 0x33);
        endTimeKeyChars[0] = (char) (endTimeKeyChars[3] ^ 0x2d);
        endTimeKeyChars[2] = (char) (endTimeKeyChars[0] ^ 3);
        endTimeKeyChars[13] = (char) (endTimeKeyChars[3] ^ 0x3a);
        endTimeKeyChars[12] = (char) (endTimeKeyChars[3] ^ 0x32);
        endTimeKeyChars[5] = (char) (endTimeKeyChars[2] ^ 0x1e);
        endTimeKeyChars[4] = (char) (endTimeKeyChars[0] ^ 6);
        endTimeKeyChars[6] = (char) (endTimeKeyChars[10] ^ 0);
        endTimeKeyChars[1] = (char) (endTimeKeyChars[4] ^ 0x11);
        endTimeKeyChars[9] = (char) (endTimeKeyChars[1] ^ 0x3a);
        endTimeKeyChars[11] = (char) (endTimeKeyChars[1] ^ 0xc);
        pack.put(new String(endTimeKeyChars).intern(), endTime);
        // The packed map is returned to report. It is merged into reportData there for the main
        // record, or wrapped in a JSONObject for the leftovers.
        return pack.getAll();
    }
}
