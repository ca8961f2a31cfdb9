/*
 * Builds the parts of an analytics report by taking the RequestFactory versions and adding values
 * from the HaConfigManager singleton and ConfigAccessor. buildReportEvent is the main path. It
 * gets a ReportBuilder from RequestFactory.refreshToken. It then fills that builder with an
 * app-info body from createReportRequest, a session part from createConfigRequest, a device part
 * from createEventRequest, the ConfigAccessor detail as extras, and the caller's records. Every
 * identifier and SIM value depends on the Context that was first passed to
 * HaConfigManager.setContext. getExtraParams is separate: it layers per-type entries over the base
 * headers.
 */
package com.huawei.hms.hatool;

import android.util.Pair;

import solretia.DigestUtil;

import java.util.List;
import java.util.Map;

public class EventFactory extends RequestFactory {
    /**
     * The session id is SHA-256 over the cached salt, the uuid and the timestamp. When reporting
     * is not allowed, getUuid returns an empty string, so only the salt and the timestamp feed the
     * hash. The body stores the same timestamp value that was hashed.
     */
    public static EventBody createReportRequest(String appId, String tag, String taskId, String routeId) {
        EventBody eventBody = RequestFactory.createReportRequest(appId, tag, taskId, routeId);
        String uuid = HaConfigManager.getInstance().getUuid(ConfigAccessor.isReportAllowed(tag, taskId));
        long timestamp = System.currentTimeMillis();
        String sessionId = DigestUtil.hashSha256(StringCache.getCachedSalt() + uuid + timestamp);
        eventBody.setTimestamp(String.valueOf(timestamp));
        eventBody.setSessionId(sessionId);
        return eventBody;
    }

    /**
     * Returns null, with no part built, when refreshToken gives no builder.
     */
    public static ReportBuilder buildReportEvent(List<EventRecord> records, String appId, String tag, String taskId, String routeId) {
        char[] chars = new char[6];
        chars[2] = (char) (0x1a73 ^ 0x1a00);
        chars[3] = (char) (chars[2] ^ 0x20);
        chars[0] = (char) (chars[3] ^ 0x3b);
        chars[1] = (char) (chars[2] ^ 0x1e);
        chars[4] = (char) (chars[2] ^ 0x17);
        chars[5] = (char) (chars[2] ^ 0x18);
        char[] chars2 = new char[19];
        chars2[15] = (char) (0xfffffbc7 ^ 0xfffffb83);
        chars2[0] = (char) (chars2[15] ^ 0x23);
        chars2[12] = (char) (chars2[15] ^ 0x2b);
        chars2[16] = (char) (chars2[15] ^ 0x25);
        chars2[9] = (char) (chars2[0] ^ 0x32);
        chars2[10] = (char) (chars2[0] ^ 0x17);
        chars2[7] = (char) (chars2[15] ^ 0x21);
        chars2[6] = (char) (chars2[12] ^ 0x1b);
        chars2[17] = (char) (chars2[6] ^ 0);
        chars2[3] = (char) (chars2[10] ^ 0x15);
        chars2[14] = (char) (chars2[6] ^ 0x10);
        chars2[1] = (char) (chars2[10] ^ 0x15);
        chars2[5] = (char) (chars2[16] ^ 0);
        chars2[4] = (char) (chars2[9] ^ 0x27);
        chars2[2] = (char) (chars2[12] ^ 1);
        chars2[8] = (char) (chars2[5] ^ 0x41);
        chars2[11] = (char) (chars2[0] ^ 0xb);
        chars2[13] = (char) (chars2[9] ^ 0x34);
        chars2[18] = (char) (chars2[13] ^ 0);
        // Logs a fixed tag and message assembled from the two character arrays above.
        LogWriter.info(new String(chars).intern(), new String(chars2).intern());
        ReportBuilder builder = RequestFactory.refreshToken(appId, tag);
        if (builder == null) {
            return null;
        }
        // The arguments shift by one position in the next call. This cached value becomes
        // createReportRequest's appId, appId becomes its tag, tag becomes its taskId, and taskId
        // becomes its routeId.
        String salt = AuthCache.getInstance().getValue();

        builder.setAppInfo(createReportRequest(salt, appId, tag, taskId));
        builder.setSessionInfo(createConfigRequest(appId, tag));
        // createEventRequest takes (taskId, appId, routeId), so tag is passed in the taskId
        // position here.
        builder.setDeviceInfo(createEventRequest(tag, appId, routeId));
        builder.setExtras(ConfigAccessor.getDetail(appId, tag));
        builder.setEvents(records);
        return builder;
    }

    /**
     * Takes the base session part and adds the persistent uuid, the label and the encoded value.
     * It then fills at most one identifier field, chosen by the provider's type.
     */
    public static EventRecord4 createConfigRequest(String appId, String tag) {
        EventRecord4 configRequest = RequestFactory.createConfigRequest(appId, tag);

        i paramsProvider = HaConfigManager.getInstance().createParamsProvider(appId, tag);
        boolean isReportAllowed = ConfigAccessor.isReportAllowed(appId, tag);
        configRequest.setEventType(HaConfigManager.getInstance().getUuid(isReportAllowed));

        configRequest.setEventId(ConfigAccessor.getLabel(appId, tag));
        configRequest.setAppVersion(HaConfigManager.getInstance().getEncodedValue(appId, tag));
        // Only the matching case is written. For example, an IMEI-type provider sets only the
        // event name from b(). Any other type leaves all three fields as the base request set
        // them.
        switch (paramsProvider.a()) {
            case SN:
                configRequest.setTimestamp(paramsProvider.b());
                break;
            case IMEI:
                configRequest.setEventName(paramsProvider.b());
                break;
            case UDID:
                configRequest.setSessionId(paramsProvider.b());
                break;
            default:
                break;
        }
        return configRequest;
    }

    /**
     * The package-name and version fields get the pair from getVersionPair. That pair is two empty
     * strings when ParamChecker.isAvailable refuses the appId and taskId.
     */
    public static AppEvent createEventRequest(String taskId, String appId, String routeId) {
        AppEvent eventRequest = RequestFactory.createEventRequest(taskId, appId, routeId);
        Pair<String, String> versionPair = HaConfigManager.getInstance().getVersionPair(appId, taskId);
        eventRequest.setPackageName(versionPair.first);
        eventRequest.setVersion(versionPair.second);
        eventRequest.setRomVersion(SystemInfoUtil.getRomVersion());
        eventRequest.setDeviceId(HaConfigManager.getInstance().getSecondaryValue(appId, taskId));
        return eventRequest;
    }

    /**
     * If both maps hold the same key, the value from ConfigAccessor.getMap replaces the base
     * header. A null addition returns the base headers unchanged.
     */
    public static Map<String, String> getExtraParams(String appId, String type, String tag) {
        Map<String, String> result = RequestFactory.buildHeaders(appId, tag);
        Map<String, String> addition = ConfigAccessor.getMap(appId, type);
        if (addition == null) {
            return result;
        }
        result.putAll(addition);
        return result;
    }
}
