/*
 * Holds the fields of one event and writes them, together with the inherited name, into a
 * JSONObject under seven fixed keys. Callers fill the fields through the setters and then call
 * toJsonObject. appVersion starts as null, while the other five fields start as empty strings.
 */
package com.huawei.hms.hatool;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRecord4 extends AbstractConfigItem {
    /**
     * Not set in the constructor, so it stays null until setAppVersion is called.
     */
    private String appVersion;
    private String eventName;
    private String timestamp;
    private String sessionId;
    private String eventId;
    /**
     * Protected, unlike the other fields, so subclasses can read or assign it directly.
     */
    protected String eventType;

    /**
     * Every field except appVersion gets an interned empty string. That way, toJsonObject writes
     * an empty value for an unset field instead of leaving its key out.
     */
    public EventRecord4() {
        this.eventName = new String(new char[0]).intern();
        this.timestamp = new String(new char[0]).intern();
        this.sessionId = new String(new char[0]).intern();
        this.eventId = new String(new char[0]).intern();
        this.eventType = new String(new char[0]).intern();
    }

    @Override // com.huawei.hms.hatool.AbstractConfigItem
    public JSONObject toJsonObject() throws JSONException {
        // name is inherited from AbstractConfigItem and is read directly, not through a getter.
        // Each key below is built from XOR steps just before its put.
        JSONObject jSONObject = new JSONObject();
        char[] nameKey = new char[9];
        nameKey[4] = (char) (0x3cac ^ 0x3cc3);
        nameKey[8] = (char) (nameKey[4] ^ 0xb);
        nameKey[7] = (char) (nameKey[8] ^ 0xd);
        nameKey[3] = (char) (nameKey[7] ^ 0x1b);
        nameKey[0] = (char) (nameKey[8] ^ 5);
        nameKey[1] = (char) (nameKey[7] ^ 7);
        nameKey[6] = (char) (nameKey[1] ^ 0xa);
        nameKey[5] = (char) (nameKey[7] ^ 0);
        nameKey[2] = (char) (nameKey[7] ^ 0xd);
        jSONObject.put(new String(nameKey).intern(), this.name);
        char[] appVersionKey = new char[4];
        appVersionKey[3] = (char) (0xffff90af ^ 0xffff90cb);
        appVersionKey[1] = (char) (appVersionKey[3] ^ 5);
        appVersionKey[0] = (char) (appVersionKey[1] ^ 0xe);
        appVersionKey[2] = (char) (appVersionKey[3] ^ 0xd);
        // With org.json, put with a null value removes the key rather than storing null. So while
        // appVersion is still null, the result has no entry for this key.
        jSONObject.put(new String(appVersionKey).intern(), this.appVersion);
        char[] eventTypeKey = new char[4];
        eventTypeKey[1] = (char) (0x3935 ^ 0x3940);
        eventTypeKey[3] = (char) (eventTypeKey[1] ^ 0x11);
        eventTypeKey[0] = (char) (eventTypeKey[1] ^ 0);
        eventTypeKey[2] = (char) (eventTypeKey[0] ^ 0x1c);
        jSONObject.put(new String(eventTypeKey).intern(), this.eventType);
        char[] eventIdKey = new char[4];
        eventIdKey[1] = (char) (0x4338 ^ 0x4348);
        eventIdKey[3] = (char) (eventIdKey[1] ^ 0x14);
        eventIdKey[2] = (char) (eventIdKey[3] ^ 0xd);
        eventIdKey[0] = (char) (eventIdKey[1] ^ 5);
        jSONObject.put(new String(eventIdKey).intern(), this.eventId);
        char[] eventNameKey = new char[4];
        eventNameKey[3] = (char) (0x60b ^ 0x662);
        eventNameKey[1] = (char) (eventNameKey[3] ^ 4);
        eventNameKey[2] = (char) (eventNameKey[3] ^ 0xc);
        eventNameKey[0] = (char) (eventNameKey[1] ^ 4);
        jSONObject.put(new String(eventNameKey).intern(), this.eventName);
        char[] timestampKey = new char[2];
        timestampKey[1] = (char) (0xffffb645 ^ 0xffffb62b);
        timestampKey[0] = (char) (timestampKey[1] ^ 0x1d);
        jSONObject.put(new String(timestampKey).intern(), this.timestamp);
        char[] sessionIdKey = new char[4];
        sessionIdKey[1] = (char) (0xffffeb5b ^ 0xffffeb3f);
        sessionIdKey[0] = (char) (sessionIdKey[1] ^ 0x11);
        sessionIdKey[3] = (char) (sessionIdKey[0] ^ 0x11);
        sessionIdKey[2] = (char) (sessionIdKey[0] ^ 0x1c);
        jSONObject.put(new String(sessionIdKey).intern(), this.sessionId);
        // A field set to null through its setter is likewise missing from this object, while a
        // field left at its default appears with an empty string.
        return jSONObject;
    }

    /**
     * The setters store the reference as given, with no null or length check. Passing null makes
     * toJsonObject omit that key.
     */
    public void setEventName(String str) {
        this.eventName = str;
    }

    public void setAppVersion(String str) {
        this.appVersion = str;
    }

    public void setTimestamp(String str) {
        this.timestamp = str;
    }

    public void setSessionId(String str) {
        this.sessionId = str;
    }

    public void setEventId(String str) {
        this.eventId = str;
    }

    /**
     * This overwrites the protected field, which a subclass may also assign directly.
     */
    public void setEventType(String str) {
        this.eventType = str;
    }
}
