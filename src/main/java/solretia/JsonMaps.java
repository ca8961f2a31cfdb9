package solretia;

import com.nimbusds.jose.util.JSONObjectUtils;

import java.text.ParseException;
import java.util.Map;

/**
 * JSON object helpers of the JOSE code (nimbus's JSONObjectUtils) for the tree's own value types:
 * a member read as Base64UrlValue, the rest as nimbus reads it.
 */
public final class JsonMaps {

    private JsonMaps() {
    }

    /** A new, empty, ordered JSON object. */
    public static Map<String, Object> newMap() {
        return JSONObjectUtils.newJSONObject();
    }

    /** The member as a JSON object; null when absent, ParseException when it is not an object. */
    public static Map<String, Object> getObject(Map<String, Object> o, String key) throws ParseException {
        return JSONObjectUtils.getJSONObject(o, key);
    }

    /** The member's string as a Base64UrlValue; null when absent, ParseException when not a string. */
    public static Base64UrlValue getBase64Url(Map<String, Object> o, String key) throws ParseException {
        return Base64UrlValue.fromString(JSONObjectUtils.getString(o, key));
    }
}
