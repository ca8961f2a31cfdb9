package solretia;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * The one JSON codec of the location SDK code, on Gson: objects to JSON text or trees and back.
 */
public final class JsonCodec {
    private static final JsonCodec INSTANCE = new JsonCodec();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private JsonCodec() {
    }

    public static JsonCodec getInstance() {
        return INSTANCE;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public String encode(Object value) {
        return toJson(value);
    }

    public JsonElement toJsonTree(Object value, Type type) {
        return gson.toJsonTree(value, type);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
