/*
 * Parses JSON configuration strings into the fields inherited from GrsLocalConfig. loadFromLocal
 * reads the first element of one array into a fresh serviceInfo: its country group, a check that
 * its country list is not empty, and optionally its services. loadFromCache rebuilds
 * countryServices as one record per group element, each record holding a set of country strings.
 * loadFromRemote passes its string unchanged to the inherited parseServiceJson. JSON keys, log
 * tags and messages are assembled at runtime from char arrays, either inline or by private static
 * helpers that derive every char from an int seed through chains of XOR steps.
 */
package com.huawei.hms.framework.network.grs.config;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the inherited fields cacheEnabled, loaded, serviceInfo and countryServices, and calls the
 * inherited validateBrand and parseServiceJson; none of them is declared here.
 */
public class GrsResponseParser extends GrsLocalConfig {

    /**
     * An empty serviceTag is replaced by the string from defaultServiceTag. loaded is set to true
     * only when validateBrand returns 0; any other code leaves loaded as it was.
     */
    public GrsResponseParser(Context context, String serviceTag, boolean local) {
        // cacheEnabled is set before validation runs, so it takes the caller's value even when
        // validation fails.
        this.cacheEnabled = local;

        if (TextUtils.isEmpty(serviceTag)) {
            // intern() returns the pooled instance of the built string, so every call that builds
            // the same text yields one shared String object.
            serviceTag = defaultServiceTag(1845686302 - -179966658 + 47).intern();
        }
        // After the substitution above, validateBrand never gets a null or empty tag from this
        // constructor, because the helper always returns a 32-char string.
        int validateCode = validateBrand(serviceTag, context);
        if (validateCode == 0) {
            loaded = true;
        }
    }

    /**
     * Sets the flags directly and skips brand validation, so loaded is whatever the caller passes.
     */
    public GrsResponseParser(boolean valid, boolean local) {
        this.cacheEnabled = local;
        this.loaded = valid;
    }

    /**
     * Returns 0 only when the JSON parses, holds the array key, and that array's first object has
     * a country-group string and a non-empty country array. A missing or mistyped key makes
     * getJSONArray or getString throw JSONException, which the catch turns into -1.
     */
    @Override
    public int loadFromLocal(String localServicesStr) {
        // The key is built before the try block, so it exists even on the failure path. Slot 7
        // comes from a constant, and each later assignment reads only slots already set, so
        // reordering these lines would change the key.
        char[] keyChars = new char[14];
        keyChars[7] = (char) (0x4d68 ^ 0x4d0d);
        keyChars[12] = (char) (keyChars[7] ^ 0);
        keyChars[2] = (char) (keyChars[12] ^ 0x16);
        keyChars[6] = (char) (keyChars[12] ^ 0x16);
        keyChars[4] = (char) (keyChars[12] ^ 0xa);
        keyChars[1] = (char) (keyChars[2] ^ 6);
        keyChars[13] = (char) (keyChars[7] ^ 0x16);
        keyChars[3] = (char) (keyChars[12] ^ 0x11);
        keyChars[11] = (char) (keyChars[2] ^ 0x10);
        keyChars[10] = (char) (keyChars[3] ^ 0x1d);
        keyChars[0] = (char) (keyChars[6] ^ 0x10);
        keyChars[9] = (char) (keyChars[12] ^ 0x13);
        keyChars[5] = (char) (keyChars[7] ^ 8);
        keyChars[8] = (char) (keyChars[7] ^ 0x17);
        String servicesKey = new String(keyChars).intern();
        // serviceInfo is replaced before parsing starts. After a failure it holds a fresh config,
        // possibly with the country group already set, never the previous config.
        serviceInfo = new com.huawei.hms.framework.network.grs.local.model.a();
        try {
            // Any text that is not a JSON object makes the constructor throw JSONException, which
            // is handled by the catch below.
            JSONObject grsObject = new JSONObject(localServicesStr);
            // The array key is built inside the try, from the same kind of XOR chain, starting at
            // slot 11.
            char[] arrayKeyChars = new char[12];
            arrayKeyChars[11] = (char) (0xffffd1a6 ^ 0xffffd1d5);
            arrayKeyChars[4] = (char) (arrayKeyChars[11] ^ 0x1a);
            arrayKeyChars[2] = (char) (arrayKeyChars[4] ^ 0x19);
            arrayKeyChars[6] = (char) (arrayKeyChars[4] ^ 8);
            arrayKeyChars[8] = (char) (arrayKeyChars[4] ^ 0);
            arrayKeyChars[0] = (char) (arrayKeyChars[6] ^ 0);
            arrayKeyChars[5] = (char) (arrayKeyChars[8] ^ 0xa);
            arrayKeyChars[3] = (char) (arrayKeyChars[0] ^ 0xd);
            arrayKeyChars[7] = (char) (arrayKeyChars[11] ^ 7);
            arrayKeyChars[10] = (char) (arrayKeyChars[2] ^ 0x1e);
            arrayKeyChars[9] = (char) (arrayKeyChars[3] ^ 3);
            arrayKeyChars[1] = (char) (arrayKeyChars[11] ^ 3);
            JSONArray array = grsObject.getJSONArray(new String(arrayKeyChars).intern());
            // Only element 0 is read, and any further elements are ignored. An empty array makes
            // getJSONObject(0) throw JSONException, so that case also ends in -1.
            JSONObject obj = array.getJSONObject(0);
            char[] nameKeyChars = new char[4];
            nameKeyChars[0] = (char) (0x2eee ^ 0x2e80);
            nameKeyChars[3] = (char) (nameKeyChars[0] ^ 0xb);
            nameKeyChars[2] = (char) (nameKeyChars[0] ^ 3);
            nameKeyChars[1] = (char) (nameKeyChars[3] ^ 4);
            // getString throws when the key is absent, so a first element without a group name
            // fails the whole load before serviceInfo receives any value.
            String countryGroup = obj.getString(new String(nameKeyChars).intern());
            // The country group is stored before the countries are checked. A -1 return below
            // still leaves this value in serviceInfo.
            serviceInfo.b(countryGroup);
            char[] countriesKeyChars = new char[8];
            countriesKeyChars[1] = (char) (0x1e89 ^ 0x1eec);
            countriesKeyChars[5] = (char) (countriesKeyChars[1] ^ 6);
            countriesKeyChars[3] = (char) (countriesKeyChars[1] ^ 0x13);
            countriesKeyChars[6] = (char) (countriesKeyChars[1] ^ 0);
            countriesKeyChars[2] = (char) (countriesKeyChars[1] ^ 0x17);
            countriesKeyChars[4] = (char) (countriesKeyChars[2] ^ 0x1b);
            countriesKeyChars[7] = (char) (countriesKeyChars[4] ^ 0x1a);
            countriesKeyChars[0] = (char) (countriesKeyChars[2] ^ 1);
            JSONArray countryArray = obj.getJSONArray(new String(countriesKeyChars).intern());
            // The countries are checked for presence and count only and are never stored by this
            // method. For example, a first element with an empty country array returns -1 even if
            // its services key is valid.
            if (countryArray == null || countryArray.length() == 0) {
                return -1;
            }
            // The services key is optional. When it is absent the method still returns 0 and no
            // services are parsed into serviceInfo.
            if (obj.has(servicesKey)) {
                parseServices(obj.getJSONArray(servicesKey));
            }
            return 0;
        } catch (JSONException e) {
            // The tag and message are built only on this failure path, so a successful parse never
            // computes them.
            char[] tagChars = new char[14];
            tagChars[4] = (char) (0x637c ^ 0x6310);
            tagChars[5] = (char) (tagChars[4] ^ 0x21);
            tagChars[11] = (char) (tagChars[5] ^ 0x3f);
            tagChars[6] = (char) (tagChars[5] ^ 0x2c);
            tagChars[1] = (char) (tagChars[11] ^ 0x1d);
            tagChars[7] = (char) (tagChars[4] ^ 2);
            tagChars[12] = (char) (tagChars[7] ^ 0x38);
            tagChars[8] = (char) (tagChars[7] ^ 0xf);
            tagChars[9] = (char) (tagChars[7] ^ 9);
            tagChars[2] = (char) (tagChars[8] ^ 2);
            tagChars[3] = (char) (tagChars[5] ^ 0x2c);
            tagChars[10] = (char) (tagChars[4] ^ 9);
            tagChars[0] = (char) (tagChars[6] ^ 0x2d);
            tagChars[13] = (char) (tagChars[11] ^ 0x40);
            // The 50-char message is filled by the same kind of chain, starting from slot 42. Each
            // slot depends only on slots assigned before it.
            char[] messageChars = new char[50];
            messageChars[42] = (char) (0xffffeff9 ^ 0xffffef8b);
            messageChars[33] = (char) (messageChars[42] ^ 6);
            messageChars[12] = (char) (messageChars[42] ^ 0x1c);
            messageChars[4] = (char) (messageChars[42] ^ 0x17);
            messageChars[20] = (char) (messageChars[12] ^ 0x4e);
            messageChars[6] = (char) (messageChars[33] ^ 0x15);
            messageChars[30] = (char) (messageChars[12] ^ 0);
            messageChars[38] = (char) (messageChars[33] ^ 0x1d);
            messageChars[14] = (char) (messageChars[6] ^ 7);
            messageChars[16] = (char) (messageChars[33] ^ 0x1d);
            messageChars[40] = (char) (messageChars[33] ^ 0x54);
            messageChars[11] = (char) (messageChars[30] ^ 0xf);
            messageChars[34] = (char) (messageChars[16] ^ 0x10);
            messageChars[23] = (char) (messageChars[14] ^ 0x1f);
            messageChars[26] = (char) (messageChars[14] ^ 0x46);
            messageChars[48] = (char) (messageChars[42] ^ 0x57);
            messageChars[0] = (char) (messageChars[23] ^ 9);
            messageChars[8] = (char) (messageChars[0] ^ 0);
            messageChars[31] = (char) (messageChars[6] ^ 0x41);
            messageChars[35] = (char) (messageChars[33] ^ 0x18);
            messageChars[37] = (char) (messageChars[23] ^ 0x59);
            messageChars[32] = (char) (messageChars[11] ^ 0x12);
            messageChars[3] = (char) (messageChars[4] ^ 0x16);
            messageChars[1] = (char) (messageChars[23] ^ 0x18);
            messageChars[47] = (char) (messageChars[30] ^ 0x4e);
            messageChars[29] = (char) (messageChars[47] ^ 0x4f);
            messageChars[22] = (char) (messageChars[48] ^ 0x44);
            messageChars[18] = (char) (messageChars[4] ^ 0);
            messageChars[5] = (char) (messageChars[32] ^ 0x53);
            messageChars[36] = (char) (messageChars[4] ^ 0);
            messageChars[2] = (char) (messageChars[35] ^ 0x1e);
            messageChars[15] = (char) (messageChars[3] ^ 0x12);
            messageChars[17] = (char) (messageChars[40] ^ 0x4c);
            messageChars[9] = (char) (messageChars[31] ^ 0x42);
            messageChars[41] = (char) (messageChars[8] ^ 7);
            messageChars[21] = (char) (messageChars[5] ^ 0x4d);
            messageChars[43] = (char) (messageChars[48] ^ 0x4a);
            messageChars[39] = (char) (messageChars[15] ^ 0x12);
            messageChars[25] = (char) (messageChars[17] ^ 9);
            messageChars[27] = (char) (messageChars[14] ^ 0xc);
            messageChars[46] = (char) (messageChars[41] ^ 0x59);
            messageChars[13] = (char) (messageChars[15] ^ 0x41);
            messageChars[7] = (char) (messageChars[34] ^ 9);
            messageChars[45] = (char) (messageChars[9] ^ 5);
            messageChars[28] = (char) (messageChars[9] ^ 0x11);
            messageChars[19] = (char) (messageChars[34] ^ 0x1d);
            messageChars[49] = (char) (messageChars[25] ^ 0x16);
            messageChars[24] = (char) (messageChars[21] ^ 0xf);
            messageChars[44] = (char) (messageChars[19] ^ 0xa);
            messageChars[10] = (char) (messageChars[47] ^ 0x45);
            // The exception text goes through StringUtils.anonymizeMessage and is passed as the
            // single format argument of the warning, not joined into the message string.
            Logger.w(new String(tagChars).intern(), new String(messageChars).intern(), new Object[] {StringUtils.anonymizeMessage(e.getMessage())});
            return -1;
        }
    }

    /**
     * Returns 0 when a group array is found and every group in it has an id, a name, a description
     * and a non-empty country array. Returns -1 when no group array is found, a group has no
     * countries, or any JSONException occurs. Records built before a failure stay in
     * countryServices.
     */
    @Override
    public int loadFromCache(String localServicesStr) {
        // All five strings are built up front with seeds computed from constant int expressions.
        // The same five are reused for every group in the loop.
        String servicesKey = fallbackCountriesKey(-2 - 1184719129 ^ 0x97810572).intern();
        String globalKey = countriesKey(1498066112 - 604908285 - 97).intern();
        String specificKey = fallbackGroupsKey(79 - 640396345 ^ 0xe23c606e).intern();
        String rkey = groupsKey((0x539bdf58 ^ 0x7929626e) - 54).intern();
        String tag = logTag((0x3ebded55 ^ 0x3452f9be) - 84).intern();

        // countryServices is replaced before parsing, with an initial capacity of 16. Groups added before
        // a later failure stay in the list, so a -1 result can leave a partly filled list.
        countryServices = new ArrayList<>(16);
        try {
            JSONObject grsObject = new JSONObject(localServicesStr);
            JSONArray array = null;
            // When both group keys are present, rkey wins, and specificKey is looked at only when
            // rkey is missing.
            if (grsObject.has(rkey)) {
                array = grsObject.getJSONArray(rkey);
            } else if (grsObject.has(specificKey)) {
                array = grsObject.getJSONArray(specificKey);
            } else {
                // This branch logs an error and leaves array null, which the next check turns into
                // -1.
                Logger.e(tag, noGroupsMessage((0x793b42ab ^ 0x533f8291) + 70).intern());
            }
            if (array == null) {
                return -1;
            }
            // An empty group array is a success. countryServices stays empty and the method returns 0.
            if (array.length() == 0) {
                return 0;
            }
            // Groups are handled in array order, and each one becomes exactly one record, added
            // after its country set is attached.
            for (int j = 0; j < array.length(); j++) {
                // A group element that is not a JSON object throws JSONException here. That fails
                // the load, while the records already added stay in the list.
                JSONObject obj = array.getJSONObject(j);
                com.huawei.hms.framework.network.grs.local.model.b ss = new com.huawei.hms.framework.network.grs.local.model.b();
                // Each of these three getString calls throws when its key is absent, so a group
                // missing any one of them fails the load.
                ss.b(obj.getString(idKey(1820439177 - 156054054 + 20).intern()));
                ss.c(obj.getString(nameKey(-100 - 1322259877 ^ 0xcf9c6f7e).intern()));
                ss.a(obj.getString(descriptionKey(1831147205 - 1165839019 - 119).intern()));
                JSONArray countryArray = null;
                // Country keys follow the same order as the group keys: globalKey first, then
                // servicesKey. When neither is present, a warning is logged and countryArray stays
                // null, which the check below turns into -1.
                if (obj.has(globalKey)) {
                    countryArray = obj.getJSONArray(globalKey);
                } else if (obj.has(servicesKey)) {
                    countryArray = obj.getJSONArray(servicesKey);
                } else {
                    Logger.w(tag, noCountriesMessage(298287573 - -695735580 - 112).intern());
                }
                // A new set is made for each group, so records never share a country set.
                Set<String> countrySet = new HashSet<>(16);
                // An empty country list fails the whole load, not just this group. Groups already
                // added to countryServices remain there.
                if (countryArray == null || countryArray.length() == 0) {
                    return -1;
                }
                for (int i = 0; i < countryArray.length(); i++) {
                    // A non-string entry makes the cast throw ClassCastException. That is not a
                    // JSONException, so the catch below does not handle it and it leaves the
                    // method.
                    String countryString = (String) countryArray.get(i);
                    // The set drops repeated entries. For example, a country array of ["X", "X",
                    // "Y"] yields a set of size 2.
                    countrySet.add(countryString);
                }
                ss.a(countrySet);
                // Because a record is added only after its set is attached, every record in
                // countryServices holds a non-empty country set.
                countryServices.add(ss);
            }
            return 0;
        } catch (JSONException e) {
            // Same logging pattern as loadFromLocal: the anonymized exception text is passed as
            // the single argument.
            Logger.w(tag, parseFailedMessage(460520909 + 1443281022 + 6).intern(), new Object[] {StringUtils.anonymizeMessage(e.getMessage())});
            return -1;
        }
    }

    @Override
    public int loadFromRemote(String remoteServicesStr) {
        // Unlike the other two loaders, this one resets neither serviceInfo nor countryServices
        // itself. Its result is whatever parseServiceJson returns.
        return parseServiceJson(remoteServicesStr);
    }

    /**
     * Returns a 4-char string. Slot 2 is the seed XORed with a constant, and slots 3, 1 and 0
     * follow from it in that order. Called once, for the second of the three group string lookups.
     */
    private static String nameKey(int seed) {
        char[] chars = new char[4];
        // The cast to char keeps only the low 16 bits of the XOR, so the sign-extended upper bits
        // of the constant and any seed bits above bit 15 have no effect on the result.
        chars[2] = (char) (0xffff86e4 ^ seed);
        chars[3] = (char) (chars[2] ^ 8);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[0] = (char) (chars[1] ^ 0xf);
        return new String(chars);
    }

    /**
     * Builds the 64-char warning that loadFromCache logs when a group has neither country key.
     * Slot 0 comes from the seed, and each other slot is XORed from a slot set earlier.
     */
    private static String noCountriesMessage(int seed) {
        char[] chars = new char[64];
        chars[0] = (char) (0xffff96e2 ^ seed);
        chars[14] = (char) (chars[0] ^ 0x1a);
        chars[49] = (char) (chars[14] ^ 0xd);
        chars[35] = (char) (chars[0] ^ 0xc);
        chars[9] = (char) (chars[0] ^ 0xc);
        chars[59] = (char) (chars[49] ^ 6);
        chars[29] = (char) (chars[49] ^ 0x54);
        chars[13] = (char) (chars[29] ^ 0x52);
        chars[61] = (char) (chars[35] ^ 0xe);
        chars[7] = (char) (chars[59] ^ 0x52);
        chars[1] = (char) (chars[13] ^ 7);
        chars[50] = (char) (chars[7] ^ 0x52);
        chars[40] = (char) (chars[13] ^ 0x1c);
        chars[19] = (char) (chars[29] ^ 0x41);
        chars[39] = (char) (chars[14] ^ 0x16);
        chars[6] = (char) (chars[13] ^ 6);
        chars[54] = (char) (chars[29] ^ 0);
        chars[53] = (char) (chars[19] ^ 0x12);
        chars[2] = (char) (chars[35] ^ 0x1d);
        chars[47] = (char) (chars[35] ^ 0x1a);
        chars[55] = (char) (chars[1] ^ 0x1a);
        chars[23] = (char) (chars[35] ^ 0x4f);
        chars[3] = (char) (chars[53] ^ 1);
        chars[18] = (char) (chars[1] ^ 0x55);
        chars[48] = (char) (chars[40] ^ 0);
        chars[15] = (char) (chars[54] ^ 0);
        chars[58] = (char) (chars[7] ^ 0x41);
        chars[5] = (char) (chars[6] ^ 0x1a);
        chars[22] = (char) (chars[2] ^ 0x13);
        chars[52] = (char) (chars[55] ^ 0xa);
        chars[27] = (char) (chars[29] ^ 0x55);
        chars[57] = (char) (chars[13] ^ 0x52);
        chars[30] = (char) (chars[19] ^ 9);
        chars[60] = (char) (chars[23] ^ 0x45);
        chars[37] = (char) (chars[29] ^ 0);
        chars[11] = (char) (chars[22] ^ 0xf);
        chars[16] = (char) (chars[57] ^ 0x4f);
        chars[32] = (char) (chars[37] ^ 0x53);
        chars[31] = (char) (chars[37] ^ 0x41);
        chars[36] = (char) (chars[31] ^ 0x15);
        chars[34] = (char) (chars[16] ^ 1);
        chars[33] = (char) (chars[53] ^ 0x53);
        chars[45] = (char) (chars[47] ^ 0x16);
        chars[46] = (char) (chars[27] ^ 0x1a);
        chars[43] = (char) (chars[52] ^ 2);
        chars[38] = (char) (chars[29] ^ 0x43);
        chars[62] = (char) (chars[38] ^ 0x10);
        chars[28] = (char) (chars[7] ^ 0x50);
        chars[51] = (char) (chars[27] ^ 0x1c);
        chars[12] = (char) (chars[19] ^ 0x15);
        chars[10] = (char) (chars[50] ^ 7);
        chars[44] = (char) (chars[57] ^ 0);
        chars[21] = (char) (chars[23] ^ 0x45);
        chars[42] = (char) (chars[49] ^ 0x1d);
        chars[20] = (char) (chars[27] ^ 7);
        chars[56] = (char) (chars[10] ^ 7);
        chars[63] = (char) (chars[50] ^ 0x5c);
        chars[24] = (char) (chars[40] ^ 9);
        chars[26] = (char) (chars[33] ^ 0x4f);
        chars[41] = (char) (chars[27] ^ 0x13);
        chars[8] = (char) (chars[47] ^ 0x16);
        chars[17] = (char) (chars[8] ^ 0x11);
        chars[4] = (char) (chars[43] ^ 2);
        chars[25] = (char) (chars[8] ^ 0x11);
        return new String(chars);
    }

    /**
     * Builds the 19-char rkey, the group-array key that loadFromCache checks first. Slot 17 comes
     * from the seed, and the rest chain from slots 16, 8, 5, 7, 4 and 1.
     */
    private static String groupsKey(int seed) {
        char[] chars = new char[19];
        chars[17] = (char) (0xffffbd70 ^ seed);
        chars[16] = (char) (chars[17] ^ 5);
        chars[8] = (char) (chars[16] ^ 7);
        chars[9] = (char) (chars[8] ^ 0x33);
        chars[5] = (char) (chars[8] ^ 0);
        chars[3] = (char) (chars[8] ^ 0x1c);
        chars[6] = (char) (chars[8] ^ 0xb);
        chars[18] = (char) (chars[5] ^ 1);
        chars[10] = (char) (chars[17] ^ 2);
        chars[7] = (char) (chars[8] ^ 0x3d);
        chars[2] = (char) (chars[8] ^ 7);
        chars[4] = (char) (chars[7] ^ 0x3b);
        chars[11] = (char) (chars[16] ^ 0x10);
        chars[14] = (char) (chars[16] ^ 7);
        chars[1] = (char) (chars[8] ^ 0x1d);
        chars[0] = (char) (chars[4] ^ 0x17);
        chars[15] = (char) (chars[1] ^ 0);
        chars[13] = (char) (chars[4] ^ 0x33);
        chars[12] = (char) (chars[4] ^ 0x15);
        return new String(chars);
    }

    /**
     * Builds the 55-char message that loadFromCache logs when parsing throws JSONException. The
     * chain starts at slot 30 and ends with slot 16.
     */
    private static String parseFailedMessage(int seed) {
        char[] chars = new char[55];
        chars[30] = (char) (0xffffb634 ^ seed);
        chars[15] = (char) (chars[30] ^ 0xa);
        chars[51] = (char) (chars[30] ^ 0x4b);
        chars[6] = (char) (chars[51] ^ 0x4d);
        chars[22] = (char) (chars[6] ^ 0xf);
        chars[54] = (char) (chars[51] ^ 0x5d);
        chars[37] = (char) (chars[15] ^ 0x1c);
        chars[9] = (char) (chars[15] ^ 1);
        chars[21] = (char) (chars[9] ^ 7);
        chars[8] = (char) (chars[22] ^ 0x19);
        chars[11] = (char) (chars[9] ^ 0x1c);
        chars[49] = (char) (chars[54] ^ 0x1d);
        chars[29] = (char) (chars[8] ^ 0x17);
        chars[28] = (char) (chars[9] ^ 0x17);
        chars[53] = (char) (chars[22] ^ 0x49);
        chars[42] = (char) (chars[8] ^ 0x55);
        chars[46] = (char) (chars[15] ^ 0x18);
        chars[43] = (char) (chars[11] ^ 0x1b);
        chars[41] = (char) (chars[21] ^ 0xc);
        chars[14] = (char) (chars[21] ^ 0x1b);
        chars[32] = (char) (chars[46] ^ 0x1d);
        chars[45] = (char) (chars[21] ^ 0x49);
        chars[47] = (char) (chars[6] ^ 0x11);
        chars[19] = (char) (chars[53] ^ 0x43);
        chars[18] = (char) (chars[32] ^ 0x4a);
        chars[31] = (char) (chars[6] ^ 0x43);
        chars[40] = (char) (chars[29] ^ 0xe);
        chars[20] = (char) (chars[42] ^ 0x41);
        chars[52] = (char) (chars[9] ^ 0x4e);
        chars[27] = (char) (chars[18] ^ 0x41);
        chars[23] = (char) (chars[30] ^ 0);
        chars[4] = (char) (chars[28] ^ 0x1c);
        chars[2] = (char) (chars[49] ^ 0x1c);
        chars[38] = (char) (chars[6] ^ 0x17);
        chars[36] = (char) (chars[54] ^ 0x53);
        chars[17] = (char) (chars[37] ^ 3);
        chars[35] = (char) (chars[38] ^ 0x1a);
        chars[24] = (char) (chars[19] ^ 2);
        chars[12] = (char) (chars[51] ^ 0x57);
        chars[33] = (char) (chars[36] ^ 0x53);
        chars[10] = (char) (chars[28] ^ 0xd);
        chars[39] = (char) (chars[31] ^ 0x59);
        chars[13] = (char) (chars[49] ^ 9);
        chars[34] = (char) (chars[10] ^ 0x1b);
        chars[48] = (char) (chars[46] ^ 0x18);
        chars[44] = (char) (chars[39] ^ 0xa);
        chars[25] = (char) (chars[23] ^ 0x45);
        chars[0] = (char) (chars[48] ^ 0x1f);
        chars[5] = (char) (chars[43] ^ 0x49);
        chars[1] = (char) (chars[9] ^ 0xf);
        chars[26] = (char) (chars[46] ^ 0x1a);
        chars[3] = (char) (chars[8] ^ 6);
        chars[7] = (char) (chars[24] ^ 0xb);
        chars[50] = (char) (chars[34] ^ 8);
        chars[16] = (char) (chars[7] ^ 0x1a);
        return new String(chars);
    }

    /**
     * Builds the 11-char key of the third group string lookup. The chain starts at slot 8, and
     * slots 3, 6, 7 and 9 feed the rest.
     */
    private static String descriptionKey(int seed) {
        char[] chars = new char[11];
        chars[8] = (char) (0xffffcbca ^ seed);
        chars[3] = (char) (chars[8] ^ 0xa);
        chars[7] = (char) (chars[3] ^ 0x17);
        chars[2] = (char) (chars[8] ^ 0x1a);
        chars[1] = (char) (chars[3] ^ 6);
        chars[9] = (char) (chars[7] ^ 0x1b);
        chars[6] = (char) (chars[8] ^ 0x19);
        chars[5] = (char) (chars[3] ^ 0xa);
        chars[4] = (char) (chars[6] ^ 2);
        chars[0] = (char) (chars[9] ^ 0xb);
        chars[10] = (char) (chars[5] ^ 7);
        return new String(chars);
    }

    /**
     * Builds the 16-char globalKey, the first choice of country key for each group. Slot 12 comes
     * from the seed, and slots 15, 11 and 8 anchor most of the other assignments.
     */
    private static String countriesKey(int seed) {
        char[] chars = new char[16];
        chars[12] = (char) (0xffff8110 ^ seed);
        chars[15] = (char) (chars[12] ^ 1);
        chars[5] = (char) (chars[15] ^ 1);
        chars[14] = (char) (chars[15] ^ 0x12);
        chars[6] = (char) (chars[5] ^ 0x1b);
        chars[11] = (char) (chars[15] ^ 0x32);
        chars[4] = (char) (chars[14] ^ 0x15);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[0] = (char) (chars[5] ^ 0x11);
        chars[1] = (char) (chars[11] ^ 0x2e);
        chars[2] = (char) (chars[3] ^ 0x1b);
        chars[13] = (char) (chars[11] ^ 0x24);
        chars[8] = (char) (chars[11] ^ 0x32);
        chars[9] = (char) (chars[8] ^ 0x3c);
        chars[10] = (char) (chars[1] ^ 0x1d);
        chars[7] = (char) (chars[2] ^ 0x10);
        return new String(chars);
    }

    /**
     * Builds the 13-char specificKey, used for the group array only when rkey is absent. The
     * constant here has no upper ffff bits, but the char cast gives the same kind of 16-bit
     * result.
     */
    private static String fallbackGroupsKey(int seed) {
        char[] chars = new char[13];
        chars[12] = (char) (0x340b ^ seed);
        chars[9] = (char) (chars[12] ^ 0x1c);
        chars[2] = (char) (chars[9] ^ 0x1a);
        chars[8] = (char) (chars[9] ^ 0x1d);
        chars[4] = (char) (chars[8] ^ 6);
        chars[11] = (char) (chars[8] ^ 2);
        chars[3] = (char) (chars[12] ^ 0x1d);
        chars[6] = (char) (chars[4] ^ 0xd);
        chars[10] = (char) (chars[4] ^ 1);
        chars[0] = (char) (chars[12] ^ 0x10);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[5] = (char) (chars[11] ^ 2);
        chars[7] = (char) (chars[5] ^ 0x35);
        return new String(chars);
    }

    /**
     * Builds the 32-char tag that the first constructor uses in place of an empty serviceTag. Slot
     * 17 comes from the seed, and slots 27, 19, 20 and 25 lead most of the chain.
     */
    private static String defaultServiceTag(int seed) {
        char[] chars = new char[32];
        chars[17] = (char) (0x37a ^ seed);
        chars[27] = (char) (chars[17] ^ 0x5b);
        chars[20] = (char) (chars[27] ^ 0x71);
        chars[19] = (char) (chars[27] ^ 0x4b);
        chars[22] = (char) (chars[20] ^ 0x30);
        chars[30] = (char) (chars[19] ^ 0xa);
        chars[9] = (char) (chars[27] ^ 0x42);
        chars[18] = (char) (chars[19] ^ 0x11);
        chars[15] = (char) (chars[22] ^ 0x1d);
        chars[5] = (char) (chars[9] ^ 0x1c);
        chars[28] = (char) (chars[20] ^ 0x35);
        chars[25] = (char) (chars[17] ^ 0x1c);
        chars[7] = (char) (chars[25] ^ 0x36);
        chars[16] = (char) (chars[18] ^ 0x1b);
        chars[12] = (char) (chars[19] ^ 4);
        chars[31] = (char) (chars[27] ^ 0x40);
        chars[10] = (char) (chars[19] ^ 0xa);
        chars[13] = (char) (chars[19] ^ 9);
        chars[2] = (char) (chars[31] ^ 0x1d);
        chars[26] = (char) (chars[25] ^ 0xe);
        chars[3] = (char) (chars[30] ^ 0x30);
        chars[21] = (char) (chars[18] ^ 0x17);
        chars[23] = (char) (chars[26] ^ 9);
        chars[4] = (char) (chars[10] ^ 0xe);
        chars[24] = (char) (chars[20] ^ 0x39);
        chars[14] = (char) (chars[17] ^ 0x2a);
        chars[11] = (char) (chars[12] ^ 3);
        chars[1] = (char) (chars[5] ^ 2);
        chars[8] = (char) (chars[25] ^ 0xe);
        chars[0] = (char) (chars[7] ^ 0x38);
        chars[6] = (char) (chars[31] ^ 0x1e);
        chars[29] = (char) (chars[7] ^ 0x2c);
        return new String(chars);
    }

    /**
     * Builds the 9-char servicesKey, the fallback country key for each group in loadFromCache. The
     * chain starts at slot 6.
     */
    private static String fallbackCountriesKey(int seed) {
        char[] chars = new char[9];
        chars[6] = (char) (0xffff9bfe ^ seed);
        chars[1] = (char) (chars[6] ^ 6);
        chars[5] = (char) (chars[6] ^ 0x1b);
        chars[3] = (char) (chars[6] ^ 7);
        chars[7] = (char) (chars[5] ^ 0x17);
        chars[8] = (char) (chars[1] ^ 0x1c);
        chars[2] = (char) (chars[8] ^ 6);
        chars[4] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[3] ^ 0xd);
        return new String(chars);
    }

    /**
     * Builds the 14-char tag that loadFromCache uses for each of its log calls. It is computed
     * once per call, before the try block.
     */
    private static String logTag(int seed) {
        char[] chars = new char[14];
        chars[4] = (char) (0x14fb ^ seed);
        chars[6] = (char) (chars[4] ^ 0xd);
        chars[3] = (char) (chars[6] ^ 0);
        chars[8] = (char) (chars[4] ^ 0xd);
        chars[9] = (char) (chars[6] ^ 6);
        chars[13] = (char) (chars[4] ^ 0x5e);
        chars[7] = (char) (chars[3] ^ 0xf);
        chars[12] = (char) (chars[3] ^ 0x37);
        chars[1] = (char) (chars[6] ^ 0xe);
        chars[5] = (char) (chars[8] ^ 0x2c);
        chars[2] = (char) (chars[8] ^ 2);
        chars[11] = (char) (chars[1] ^ 0x1d);
        chars[0] = (char) (chars[5] ^ 1);
        chars[10] = (char) (chars[13] ^ 0x57);
        return new String(chars);
    }

    /**
     * Builds the 86-char error message logged when neither group key is present. The chain starts
     * at slot 63, and slot 22 is the last one assigned.
     */
    private static String noGroupsMessage(int seed) {
        char[] chars = new char[86];
        chars[63] = (char) (0xffffc0f2 ^ seed);
        chars[39] = (char) (chars[63] ^ 0x17);
        chars[27] = (char) (chars[39] ^ 0x12);
        chars[80] = (char) (chars[63] ^ 0x1d);
        chars[6] = (char) (chars[39] ^ 9);
        chars[33] = (char) (chars[39] ^ 7);
        chars[50] = (char) (chars[80] ^ 3);
        chars[53] = (char) (chars[6] ^ 0xf);
        chars[75] = (char) (chars[63] ^ 0x1c);
        chars[70] = (char) (chars[39] ^ 0x15);
        chars[30] = (char) (chars[53] ^ 0xd);
        chars[73] = (char) (chars[6] ^ 5);
        chars[61] = (char) (chars[73] ^ 0x1b);
        chars[21] = (char) (chars[53] ^ 0xc);
        chars[20] = (char) (chars[75] ^ 0x1d);
        chars[35] = (char) (chars[39] ^ 6);
        chars[15] = (char) (chars[75] ^ 8);
        chars[71] = (char) (chars[61] ^ 1);
        chars[74] = (char) (chars[71] ^ 0);
        chars[26] = (char) (chars[53] ^ 0x43);
        chars[0] = (char) (chars[35] ^ 0xe);
        chars[10] = (char) (chars[75] ^ 2);
        chars[69] = (char) (chars[61] ^ 7);
        chars[52] = (char) (chars[26] ^ 0);
        chars[55] = (char) (chars[69] ^ 0);
        chars[66] = (char) (chars[6] ^ 0x2b);
        chars[56] = (char) (chars[27] ^ 0x19);
        chars[14] = (char) (chars[66] ^ 0x29);
        chars[31] = (char) (chars[80] ^ 8);
        chars[84] = (char) (chars[61] ^ 0x15);
        chars[37] = (char) (chars[27] ^ 2);
        chars[1] = (char) (chars[26] ^ 0x41);
        chars[81] = (char) (chars[63] ^ 0x1c);
        chars[28] = (char) (chars[15] ^ 0x14);
        chars[45] = (char) (chars[0] ^ 9);
        chars[85] = (char) (chars[55] ^ 0x5b);
        chars[7] = (char) (chars[0] ^ 2);
        chars[60] = (char) (chars[50] ^ 0x23);
        chars[13] = (char) (chars[37] ^ 0x1a);
        chars[36] = (char) (chars[61] ^ 0x13);
        chars[72] = (char) (chars[61] ^ 0x52);
        chars[67] = (char) (chars[13] ^ 0x1d);
        chars[82] = (char) (chars[14] ^ 8);
        chars[18] = (char) (chars[33] ^ 0x42);
        chars[43] = (char) (chars[67] ^ 0x17);
        chars[2] = (char) (chars[66] ^ 0x3e);
        chars[42] = (char) (chars[6] ^ 4);
        chars[54] = (char) (chars[13] ^ 0);
        chars[48] = (char) (chars[74] ^ 0x12);
        chars[76] = (char) (chars[85] ^ 9);
        chars[62] = (char) (chars[66] ^ 6);
        chars[77] = (char) (chars[85] ^ 0x5a);
        chars[29] = (char) (chars[60] ^ 0x20);
        chars[49] = (char) (chars[84] ^ 0x12);
        chars[5] = (char) (chars[60] ^ 0x6f);
        chars[25] = (char) (chars[7] ^ 0x1c);
        chars[23] = (char) (chars[10] ^ 0x4c);
        chars[34] = (char) (chars[15] ^ 3);
        chars[17] = (char) (chars[43] ^ 2);
        chars[41] = (char) (chars[70] ^ 4);
        chars[24] = (char) (chars[55] ^ 0x1c);
        chars[4] = (char) (chars[15] ^ 3);
        chars[65] = (char) (chars[5] ^ 0x41);
        chars[8] = (char) (chars[33] ^ 1);
        chars[16] = (char) (chars[24] ^ 0);
        chars[79] = (char) (chars[84] ^ 4);
        chars[58] = (char) (chars[65] ^ 0x13);
        chars[19] = (char) (chars[80] ^ 5);
        chars[78] = (char) (chars[34] ^ 0x45);
        chars[51] = (char) (chars[29] ^ 0x1b);
        chars[59] = (char) (chars[69] ^ 0xc);
        chars[68] = (char) (chars[30] ^ 1);
        chars[11] = (char) (chars[34] ^ 0x45);
        chars[3] = (char) (chars[82] ^ 4);
        chars[47] = (char) (chars[2] ^ 0x1f);
        chars[12] = (char) (chars[45] ^ 7);
        chars[57] = (char) (chars[74] ^ 7);
        chars[44] = (char) (chars[35] ^ 0x43);
        chars[9] = (char) (chars[78] ^ 0x41);
        chars[40] = (char) (chars[0] ^ 0x4d);
        chars[32] = (char) (chars[30] ^ 0x4e);
        chars[38] = (char) (chars[21] ^ 0x1c);
        chars[64] = (char) (chars[77] ^ 0x11);
        chars[46] = (char) (chars[8] ^ 6);
        chars[83] = (char) (chars[47] ^ 0xf);
        chars[22] = (char) (chars[51] ^ 0x1a);
        return new String(chars);
    }

    /**
     * Returns a 2-char string: slot 1 is the seed XORed with a constant, and slot 0 is slot 1
     * XORed with 0xd. Called once, as the key of the first group string lookup.
     */
    private static String idKey(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (0xffff8013 ^ seed);
        chars[0] = (char) (chars[1] ^ 0xd);
        return new String(chars);
    }

}
