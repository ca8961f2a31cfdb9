/*
 * Builds the string parameters for an outgoing request and wraps a request body as JSON.
 * buildParams fills one HashMap with fixed entries, a device identifier, an install identifier,
 * the device model and a body string. The body string is built from a second map holding the
 * model, the app version and a millisecond timestamp, joined with single-character separators.
 * toJsonPayload puts a raw body under one key of a new JSONObject and turns a JSON error into a
 * CredentialException. Each key, fixed value and separator is assembled at run time from a char
 * array instead of being written as a literal.
 */
package solretia;

import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields and only static methods, so every call works on its own fresh maps.
 */
public class RequestParams2 {

    /**
     * Builds an instance of a set of request params.
     *
     * @return Partially filled-out request parameters.
     */
    public static Map<String, String> buildParams(final String deviceId,
                                                  final String appVersion,
                                                  final String installId) {
        // A new HashMap is made on each call, so callers get an independent map whose iteration
        // order is unspecified.
        Map<String, String> parameters = new HashMap<String, String>();
        // Each char is written exactly once. The first comes from two XORed constants and each
        // later one from an element already written, XORed with a constant. The statements must
        // keep this order, because an element read before it is written is still the zero char.
        char[] defaultKeyChars = new char[12];
        // The matching 0xffff upper halves cancel in the XOR, and the char cast keeps only the low
        // 16 bits.
        defaultKeyChars[0] = (char) (0xffffad1d ^ 0xffffad5e);
        defaultKeyChars[5] = (char) (defaultKeyChars[0] ^ 0x2d);
        defaultKeyChars[7] = (char) (defaultKeyChars[5] ^ 0x43);
        defaultKeyChars[3] = (char) (defaultKeyChars[0] ^ 0x37);
        defaultKeyChars[11] = (char) (defaultKeyChars[0] ^ 0x26);
        defaultKeyChars[6] = (char) (defaultKeyChars[11] ^ 0x11);
        defaultKeyChars[2] = (char) (defaultKeyChars[7] ^ 0x43);
        defaultKeyChars[4] = (char) (defaultKeyChars[5] ^ 0xb);
        defaultKeyChars[10] = (char) (defaultKeyChars[2] ^ 0x1e);
        defaultKeyChars[9] = (char) (defaultKeyChars[5] ^ 0x17);
        defaultKeyChars[1] = (char) (defaultKeyChars[5] ^ 1);
        defaultKeyChars[8] = (char) (defaultKeyChars[0] ^ 0x17);
        // intern returns the pooled instance, so equal strings built on later calls resolve to the
        // same String object.
        String defaultKey = new String(defaultKeyChars).intern();
        char[] defaultValueChars = new char[16];
        defaultValueChars[7] = (char) (0x7bc8 ^ 0x7bbc);
        defaultValueChars[11] = (char) (defaultValueChars[7] ^ 0x5b);
        defaultValueChars[10] = (char) (defaultValueChars[7] ^ 0x1a);
        defaultValueChars[3] = (char) (defaultValueChars[11] ^ 0x43);
        defaultValueChars[0] = (char) (defaultValueChars[3] ^ 0xd);
        defaultValueChars[12] = (char) (defaultValueChars[10] ^ 4);
        defaultValueChars[13] = (char) (defaultValueChars[0] ^ 0x12);
        defaultValueChars[5] = (char) (defaultValueChars[11] ^ 0x4c);
        defaultValueChars[8] = (char) (defaultValueChars[5] ^ 0xa);
        defaultValueChars[15] = (char) (defaultValueChars[11] ^ 0x41);
        defaultValueChars[2] = (char) (defaultValueChars[11] ^ 0x5f);
        defaultValueChars[14] = (char) (defaultValueChars[7] ^ 0x1b);
        defaultValueChars[1] = (char) (defaultValueChars[10] ^ 0x1e);
        defaultValueChars[9] = (char) (defaultValueChars[0] ^ 0xe);
        defaultValueChars[6] = (char) (defaultValueChars[11] ^ 0x4e);
        defaultValueChars[4] = (char) (defaultValueChars[3] ^ 5);
        // This fixed entry is added on every call, whatever the arguments.
        parameters.put(defaultKey, new String(defaultValueChars).intern());

        // TextUtils.isEmpty is true for both null and the empty string, so either one leaves the
        // device entry out of the map.
        if (!TextUtils.isEmpty(deviceId)) {
            char[] deviceKeyChars = new char[8];
            deviceKeyChars[2] = (char) (0x75a6 ^ 0x75e7);
            deviceKeyChars[3] = (char) (deviceKeyChars[2] ^ 0x31);
            deviceKeyChars[5] = (char) (deviceKeyChars[2] ^ 0x6c);
            deviceKeyChars[0] = (char) (deviceKeyChars[5] ^ 0x75);
            deviceKeyChars[1] = (char) (deviceKeyChars[3] ^ 0x5d);
            deviceKeyChars[7] = (char) (deviceKeyChars[3] ^ 0x34);
            deviceKeyChars[4] = (char) (deviceKeyChars[3] ^ 0);
            deviceKeyChars[6] = (char) (deviceKeyChars[0] ^ 0x11);
            parameters.put(new String(deviceKeyChars).intern(), deviceId);
        }
        // Built with the same one-write-per-char XOR scheme; its value comes from charsFromSeed
        // rather than an inline array.
        char[] presetKeyChars = new char[16];
        presetKeyChars[4] = (char) (0xffffbd1f ^ 0xffffbd76);
        presetKeyChars[14] = (char) (presetKeyChars[4] ^ 6);
        presetKeyChars[12] = (char) (presetKeyChars[4] ^ 0x1a);
        presetKeyChars[0] = (char) (presetKeyChars[12] ^ 0x2b);
        presetKeyChars[3] = (char) (presetKeyChars[4] ^ 5);
        presetKeyChars[2] = (char) (presetKeyChars[3] ^ 0x2f);
        presetKeyChars[6] = (char) (presetKeyChars[3] ^ 2);
        presetKeyChars[5] = (char) (presetKeyChars[3] ^ 9);
        presetKeyChars[1] = (char) (presetKeyChars[4] ^ 0x44);
        presetKeyChars[15] = (char) (presetKeyChars[12] ^ 0x1d);
        presetKeyChars[10] = (char) (presetKeyChars[14] ^ 0xa);
        presetKeyChars[8] = (char) (presetKeyChars[14] ^ 0x42);
        presetKeyChars[13] = (char) (presetKeyChars[8] ^ 0x44);
        presetKeyChars[7] = (char) (presetKeyChars[13] ^ 0x1d);
        presetKeyChars[11] = (char) (presetKeyChars[2] ^ 0x31);
        presetKeyChars[9] = (char) (presetKeyChars[10] ^ 0x33);
        String presetKey = new String(presetKeyChars).intern();
        // The seed adds up to 1609513901, which is below Integer.MAX_VALUE, so the sum does not
        // overflow. charsFromSeed uses only the seed's low 16 bits.
        char[] presetValueChars = charsFromSeed(838607774 + 770906090 + 37);
        parameters.put(presetKey, new String(presetValueChars).intern());

        // Build.MODEL is read once and stored both here and in the body map below, under the same
        // modelKey.
        String modelName = Build.MODEL;
        char[] modelKeyChars = new char[12];
        modelKeyChars[8] = (char) (0x4e82 ^ 0x4ed6);
        modelKeyChars[0] = (char) (modelKeyChars[8] ^ 0x20);
        modelKeyChars[9] = (char) (modelKeyChars[8] ^ 0x2d);
        modelKeyChars[6] = (char) (modelKeyChars[9] ^ 0x18);
        modelKeyChars[3] = (char) (modelKeyChars[6] ^ 0xc);
        modelKeyChars[2] = (char) (modelKeyChars[6] ^ 0x13);
        modelKeyChars[1] = (char) (modelKeyChars[2] ^ 0x17);
        modelKeyChars[5] = (char) (modelKeyChars[1] ^ 0xb);
        modelKeyChars[4] = (char) (modelKeyChars[0] ^ 0x1d);
        modelKeyChars[10] = (char) (modelKeyChars[5] ^ 0x1e);
        modelKeyChars[7] = (char) (modelKeyChars[1] ^ 9);
        modelKeyChars[11] = (char) (modelKeyChars[2] ^ 0x17);
        String modelKey = new String(modelKeyChars).intern();
        parameters.put(modelKey, modelName);

        char[] installKeyChars = new char[12];
        installKeyChars[7] = (char) (0xffffe0c3 ^ 0xffffe0b0);
        installKeyChars[6] = (char) (installKeyChars[7] ^ 0x16);
        installKeyChars[1] = (char) (installKeyChars[6] ^ 0x48);
        installKeyChars[2] = (char) (installKeyChars[1] ^ 0x7f);
        installKeyChars[9] = (char) (installKeyChars[7] ^ 0x5e);
        installKeyChars[10] = (char) (installKeyChars[9] ^ 0x64);
        installKeyChars[5] = (char) (installKeyChars[2] ^ 0x27);
        installKeyChars[8] = (char) (installKeyChars[7] ^ 7);
        installKeyChars[11] = (char) (installKeyChars[6] ^ 0x21);
        installKeyChars[4] = (char) (installKeyChars[2] ^ 0x23);
        installKeyChars[3] = (char) (installKeyChars[2] ^ 0x37);
        installKeyChars[0] = (char) (installKeyChars[8] ^ 0x2c);
        // Unlike deviceId, installId is stored with no emptiness check, and a HashMap accepts a
        // null value.
        parameters.put(new String(installKeyChars).intern(), installId);

        // A 21-char key, filled in the same dependency order. Each index is written once before
        // any later line reads it.
        char[] extraKeyChars = new char[21];
        extraKeyChars[3] = (char) (0xffffe551 ^ 0xffffe523);
        extraKeyChars[20] = (char) (extraKeyChars[3] ^ 0x1e);
        extraKeyChars[0] = (char) (extraKeyChars[3] ^ 0x2a);
        extraKeyChars[18] = (char) (extraKeyChars[20] ^ 2);
        extraKeyChars[8] = (char) (extraKeyChars[3] ^ 6);
        extraKeyChars[9] = (char) (extraKeyChars[18] ^ 7);
        extraKeyChars[6] = (char) (extraKeyChars[3] ^ 0x17);
        extraKeyChars[2] = (char) (extraKeyChars[8] ^ 0x37);
        extraKeyChars[16] = (char) (extraKeyChars[3] ^ 0x1f);
        extraKeyChars[13] = (char) (extraKeyChars[6] ^ 0x31);
        extraKeyChars[15] = (char) (extraKeyChars[8] ^ 6);
        extraKeyChars[11] = (char) (extraKeyChars[0] ^ 0x34);
        extraKeyChars[17] = (char) (extraKeyChars[13] ^ 0x3d);
        extraKeyChars[1] = (char) (extraKeyChars[3] ^ 0x5f);
        extraKeyChars[19] = (char) (extraKeyChars[17] ^ 8);
        extraKeyChars[14] = (char) (extraKeyChars[20] ^ 9);
        extraKeyChars[5] = (char) (extraKeyChars[8] ^ 0x10);
        extraKeyChars[10] = (char) (extraKeyChars[17] ^ 8);
        extraKeyChars[7] = (char) (extraKeyChars[5] ^ 0xa);
        extraKeyChars[12] = (char) (extraKeyChars[9] ^ 0x44);
        extraKeyChars[4] = (char) (extraKeyChars[19] ^ 4);
        String extraKey = new String(extraKeyChars).intern();
        char[] extraValueChars = new char[4];
        extraValueChars[3] = (char) (0x514f ^ 0x513c);
        extraValueChars[0] = (char) (extraValueChars[3] ^ 0x12);
        extraValueChars[1] = (char) (extraValueChars[0] ^ 0x14);
        extraValueChars[2] = (char) (extraValueChars[0] ^ 2);
        parameters.put(extraKey, new String(extraValueChars).intern());

        // This map exists only to build the body string. Its entries reach the request only as the
        // joined text stored under the body key.
        Map<String, String> bodyParams = new HashMap<String, String>();
        bodyParams.put(modelKey, modelName);
        char[] versionKeyChars = new char[10];
        versionKeyChars[4] = (char) (0xffffe8f2 ^ 0xffffe899);
        versionKeyChars[2] = (char) (versionKeyChars[4] ^ 0x1b);
        versionKeyChars[0] = (char) (versionKeyChars[4] ^ 0xa);
        versionKeyChars[6] = (char) (versionKeyChars[0] ^ 0x2f);
        versionKeyChars[1] = (char) (versionKeyChars[4] ^ 0x1b);
        versionKeyChars[7] = (char) (versionKeyChars[6] ^ 0x2f);
        versionKeyChars[3] = (char) (versionKeyChars[2] ^ 0x20);
        versionKeyChars[8] = (char) (versionKeyChars[7] ^ 0xc);
        versionKeyChars[5] = (char) (versionKeyChars[0] ^ 6);
        versionKeyChars[9] = (char) (versionKeyChars[6] ^ 0x2b);
        // appVersion is stored unchecked. If it is null, the joined body shows it as the text
        // null.
        bodyParams.put(new String(versionKeyChars).intern(), appVersion);
        // Milliseconds since the epoch as decimal text, so postBody differs between calls made at
        // different times.
        String sendTimeStamp = String.valueOf(System.currentTimeMillis());
        char[] timestampKeyChars = new char[8];
        timestampKeyChars[5] = (char) (0xffffa228 ^ 0xffffa241);
        timestampKeyChars[7] = (char) (timestampKeyChars[5] ^ 0xc);
        timestampKeyChars[2] = (char) (timestampKeyChars[7] ^ 9);
        timestampKeyChars[6] = (char) (timestampKeyChars[7] ^ 8);
        timestampKeyChars[3] = (char) (timestampKeyChars[5] ^ 5);
        timestampKeyChars[4] = (char) (timestampKeyChars[2] ^ 0x38);
        timestampKeyChars[0] = (char) (timestampKeyChars[7] ^ 6);
        timestampKeyChars[1] = (char) (timestampKeyChars[6] ^ 0xc);
        bodyParams.put(new String(timestampKeyChars).intern(), sendTimeStamp);

        // Joins the body entries as key/value pairs into a single string
        String postBody = "";
        // The puts above run unconditionally, so this map is never empty here and the branch runs
        // on each call.
        if (bodyParams.size() != 0) {
            StringBuilder postBuilder = new StringBuilder();
            // Pairs come out in HashMap order, so their order inside postBody is not fixed between
            // maps or runs.
            Iterator<Map.Entry<String, String>> iterator = bodyParams.entrySet().iterator();

            // Each separator is a single char, which the trailing-separator removal below relies
            // on.
            String entrySeparator = new String(new char[]{(char) (0xffff8ab2 ^ 0xffff8a9e)}).intern();
            String keyValueSeparator = new String(new char[]{(char) (0xffffb75f ^ 0xffffb762)}).intern();
            while (iterator.hasNext()) {
                Map.Entry<String, String> mapEntry = iterator.next();
                String valueKey = mapEntry.getKey();
                String argValue = mapEntry.getValue();

                // Every pair, including the last, ends with the entry separator. A null value is
                // appended by StringBuilder as the four letters null.
                postBuilder.append(valueKey)
                        .append(keyValueSeparator)
                        .append(argValue)
                        .append(entrySeparator);
            }

            // The last separator written is the trailing one, so lastIndexOf finds exactly it and
            // deleteCharAt removes that one char. Example: pairs A and B give A, sep, B, sep,
            // which is trimmed to A, sep, B.
            postBuilder.deleteCharAt(postBuilder.lastIndexOf(entrySeparator));

            postBody = postBuilder.toString();
        }

        char[] bodyKeyChars = new char[16];
        bodyKeyChars[15] = (char) (0x4756 ^ 0x4722);
        bodyKeyChars[13] = (char) (bodyKeyChars[15] ^ 0x11);
        bodyKeyChars[6] = (char) (bodyKeyChars[15] ^ 0x11);
        bodyKeyChars[14] = (char) (bodyKeyChars[6] ^ 0x1d);
        bodyKeyChars[5] = (char) (bodyKeyChars[15] ^ 1);
        bodyKeyChars[4] = (char) (bodyKeyChars[15] ^ 5);
        bodyKeyChars[10] = (char) (bodyKeyChars[13] ^ 0xa);
        bodyKeyChars[1] = (char) (bodyKeyChars[5] ^ 0x58);
        bodyKeyChars[8] = (char) (bodyKeyChars[1] ^ 0x59);
        bodyKeyChars[2] = (char) (bodyKeyChars[15] ^ 0x26);
        bodyKeyChars[0] = (char) (bodyKeyChars[6] ^ 0x3d);
        bodyKeyChars[7] = (char) (bodyKeyChars[14] ^ 0xb);
        bodyKeyChars[11] = (char) (bodyKeyChars[10] ^ 1);
        bodyKeyChars[9] = (char) (bodyKeyChars[4] ^ 0x32);
        bodyKeyChars[3] = (char) (bodyKeyChars[13] ^ 0);
        bodyKeyChars[12] = (char) (bodyKeyChars[13] ^ 0x11);
        // The joined body travels as one more string entry in the same parameters map, alongside
        // the identifiers.
        parameters.put(new String(bodyKeyChars).intern(), postBody);

        return parameters;
    }

    /**
     * Returns the serialized text of a new JSONObject with one member, whose name is built below
     * and whose value is rawPostBody.
     */
    public static String toJsonPayload(final String rawPostBody) throws CredentialException {
        try {
            final JSONObject payloadJson = new JSONObject();
            char[] payloadKeyChars = new char[7];
            payloadKeyChars[6] = (char) (0x64eb ^ 0x649f);
            payloadKeyChars[4] = (char) (payloadKeyChars[6] ^ 0x11);
            payloadKeyChars[0] = (char) (payloadKeyChars[6] ^ 6);
            payloadKeyChars[3] = (char) (payloadKeyChars[0] ^ 7);
            payloadKeyChars[1] = (char) (payloadKeyChars[3] ^ 0x10);
            payloadKeyChars[5] = (char) (payloadKeyChars[1] ^ 0x16);
            payloadKeyChars[2] = (char) (payloadKeyChars[6] ^ 5);
            payloadJson.put(new String(payloadKeyChars).intern(), rawPostBody);
            return payloadJson.toString();
        } catch (JSONException e) {
            // The message prefix uses the same XOR build, and the JSON error's own message is
            // appended after it.
            char[] messageChars = new char[19];
            messageChars[4] = (char) (0x2bd3 ^ 0x2bb6);
            messageChars[3] = (char) (messageChars[4] ^ 0x37);
            messageChars[6] = (char) (messageChars[4] ^ 0x27);
            messageChars[18] = (char) (messageChars[6] ^ 0x62);
            messageChars[2] = (char) (messageChars[18] ^ 0x54);
            messageChars[9] = (char) (messageChars[18] ^ 0x59);
            messageChars[12] = (char) (messageChars[9] ^ 0xb);
            messageChars[14] = (char) (messageChars[4] ^ 0xa);
            messageChars[11] = (char) (messageChars[14] ^ 0xa);
            messageChars[15] = (char) (messageChars[12] ^ 0);
            messageChars[17] = (char) (messageChars[15] ^ 0x48);
            messageChars[13] = (char) (messageChars[11] ^ 0x17);
            messageChars[0] = (char) (messageChars[6] ^ 0x25);
            messageChars[16] = (char) (messageChars[0] ^ 0x47);
            messageChars[1] = (char) (messageChars[6] ^ 0x27);
            messageChars[7] = (char) (messageChars[9] ^ 0x16);
            messageChars[8] = (char) (messageChars[18] ^ 0x44);
            messageChars[10] = (char) (messageChars[3] ^ 0x72);
            messageChars[5] = (char) (messageChars[2] ^ 5);
            String message = StringBuilderHelper.newBuilder(new String(messageChars).intern())
                    .append(e.getMessage()).toString();
            throw new CredentialException(1002L, message);
        }
    }

    // Builds a nine-character array derived from the given seed
    private static char[] charsFromSeed(int seed) {
        char[] chars = new char[9];
        chars[8] = (char) (0x3b9f ^ seed);
        chars[5] = (char) (chars[8] ^ 0x1c);
        chars[7] = (char) (chars[5] ^ 0x1f);
        chars[1] = (char) (chars[7] ^ 0x1f);
        chars[6] = (char) (chars[7] ^ 2);
        chars[4] = (char) (chars[5] ^ 0x1a);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[2] = (char) (chars[8] ^ 2);
        chars[0] = (char) (chars[8] ^ 3);
        return chars;
    }
}
