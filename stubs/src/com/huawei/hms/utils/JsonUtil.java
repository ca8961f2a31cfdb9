package com.huawei.hms.utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Stand-in for Huawei HMS's JsonUtil: request/response entities to and from JSON (through Gson) and typed reads from a JSONObject. */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String createJsonString(Object entity) {
        return entity == null ? null : GSON.toJson(entity);
    }

    /** Fills the entity's fields from the JSON text; fields the text doesn't name keep their values. */
    public static Object jsonToEntity(String json, Object entity) {
        if (json == null || entity == null) {
            return entity;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Class<?> type = entity.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !object.has(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = GSON.fromJson(object.get(field.getName()).toString(), field.getGenericType());
                    field.set(entity, value);
                }
            }
        } catch (JSONException | IllegalAccessException | RuntimeException e) {
            // malformed text or an incompatible value: the remaining fields keep their values
        }
        return entity;
    }

    public static int getIntValue(JSONObject object, String key) throws JSONException {
        return object != null && object.has(key) ? object.getInt(key) : -1;
    }

    public static String getStringValue(JSONObject object, String key) throws JSONException {
        return object != null && object.has(key) ? object.getString(key) : null;
    }
}
