package app.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

// Reads JSON text into DataMap / JsonArray values (the SDK's tokenizer), on the platform's org.json reader.
final class JsonTokenizer {
    private final JSONTokener source;

    JsonTokenizer(String in) {
        this.source = new JSONTokener(in);
    }

    final Object nextValue() throws AppException {
        try {
            return convert(this.source.nextValue());
        } catch (JSONException e) {
            throw new AppException(e.getMessage(), e);
        }
    }

    private static Object convert(Object value) throws JSONException, AppException {
        if (value == JSONObject.NULL) {
            return DataMap.NULL_MARKER;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            DataMap map = new DataMap();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, convert(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JsonArray result = new JsonArray();
            for (int i = 0; i < array.length(); i++) {
                result.add(convert(array.get(i)));
            }
            return result;
        }
        return value;
    }
}
