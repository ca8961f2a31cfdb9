/*
 * Merges two JSON object strings, each holding a string array under the same fixed key, into one
 * object holding the union of both arrays. Identical inputs come back unchanged without parsing.
 * Otherwise duplicates collapse through a HashSet, so element order is not kept, and an empty
 * union yields an empty string.
 */
package com.huawei.hms.framework.network.grs.request;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayMerger {
    public static String merge(String resultStr, String reqResultStr) throws JSONException {
        // resultStr must be non-null because equals is called on it; reqResultStr may be null or
        // empty.
        if (resultStr.equals(reqResultStr)) {
            return resultStr;
        } else {
            return mergeArrays(resultStr, reqResultStr);
        }
    }

    private static String mergeArrays(String resultStr, String reqResultStr) throws JSONException {
        Set<String> mergeSet = new HashSet<>();
        char[] keyChars = new char[8];
        keyChars[0] = (char) (0xffffda1e ^ 0xffffda6d);
        keyChars[4] = (char) (keyChars[0] ^ 0x1a);
        keyChars[3] = (char) (keyChars[4] ^ 0x1f);
        keyChars[7] = (char) (keyChars[0] ^ 0);
        keyChars[2] = (char) (keyChars[0] ^ 1);
        keyChars[1] = (char) (keyChars[3] ^ 0x13);
        keyChars[5] = (char) (keyChars[0] ^ 0x10);
        keyChars[6] = (char) (keyChars[0] ^ 0x16);
        String arrayKey = new String(keyChars).intern();

        // Null or empty inputs are skipped. A non-empty input that is not valid JSON, or lacks the
        // array key, throws JSONException to the caller. For example, arrays ["a","b"] and
        // ["b","c"] merge into a, b and c in any order.
        if (!TextUtils.isEmpty(resultStr)) {
            JSONArray array = new JSONObject(resultStr).getJSONArray(arrayKey);
            for (int i = 0; i < array.length(); i++) {
                mergeSet.add(array.getString(i));
            }
        }

        if (!TextUtils.isEmpty(reqResultStr)) {
            JSONArray array = new JSONObject(reqResultStr).getJSONArray(arrayKey);
            for (int i = 0; i < array.length(); i++) {
                mergeSet.add(array.getString(i));
            }
        }

        if (mergeSet.isEmpty()) {
            return "".intern();
        } else {
            JSONObject mergeJson = new JSONObject();
            JSONArray mergeArray = new JSONArray();

            for (String str : mergeSet) {
                mergeArray.put(str);
            }
            mergeJson.put(arrayKey, mergeArray);
            return mergeJson.toString();
        }
    }
}
