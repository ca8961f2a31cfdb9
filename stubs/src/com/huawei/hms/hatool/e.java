package com.huawei.hms.hatool;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the HiAnalytics tool kit's event core (obfuscated as hatool.e, reached through e.a()),
 * behind the kit's facade g0: it takes the app context, events (an id, a priority, the event's tag
 * and its JSON data, with or without a time) and report requests for an id. HiAnalytics is a host
 * service that is absent here, with no collector to send to: the stand-in drops the context and
 * the events.
 */
public final class e {
    private static final e INSTANCE = new e();

    private e() {
    }

    public static e a() {
        return INSTANCE;
    }

    public void a(Context context) {
    }

    /** Asks for the events kept for the id to be reported; there is no collector on this host. */
    public void a(String id, int priority) {
    }

    public void a(String id, int priority, String tag, JSONObject data) {
    }

    public void a(String id, int priority, String tag, JSONObject data, long time) {
    }
}
