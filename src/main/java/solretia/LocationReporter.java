/*
 * Turns a location request, the calling app's details and the locations it got back into fields of
 * one ReportBuilder, and build() then creates a RecordUpdater from that builder. Each setter
 * writes into the same builder and returns this, so calls can be chained in any order before
 * build(). addLocations and setLocationRequest each turn their input into a list or map of values,
 * serialize it with JsonCodec and pass the text to putSession, the same call setKey uses. If
 * serialization fails, they log a fixed tag and message instead and return normally.
 */
package solretia;

import android.location.Location;
import android.os.Bundle;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;
import com.huawei.hms.ui.SafeBundle;
import com.huawei.location.resp.Vw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A fluent wrapper around one ReportBuilder. The constructor already writes the model field, so a
 * reporter is never empty even if no setter is called before build().
 */
public class LocationReporter {

    /**
     * Created with the reporter and never replaced; every setter and build() use this one
     * instance.
     */
    private ReportBuilder builder = new ReportBuilder();

    /**
     * Needs result.a() to return a non-null ArrayList of Location: a null makes size() throw
     * NullPointerException, and another list type fails the cast with ClassCastException. A
     * non-empty list becomes a JSON array with one object per location, in list order.
     */
    public LocationReporter addLocations(Vw result) {
        ArrayList<Location> locationList = (ArrayList<Location>) result.a();
        // With no locations, a zero-length string goes to putSession and the method returns at
        // once, so JsonCodec and the logging path are never reached.
        if (locationList.size() == 0) {
            final char[] cs = new char[0];
            String empty = new String(cs);
            this.builder.putSession(empty.intern());
            return this;
        } else {
            // Collects one HashMap per Location. Maps are added in iteration order, so the JSON
            // array keeps the order of the source list.
            List<HashMap<String, Object>> listMap = new ArrayList();
            Iterator iterator = locationList.iterator();

            while(iterator.hasNext()) {
                Location location = (Location)iterator.next();
                HashMap<String, Object> map = new HashMap();
                // Each key is assembled one char at a time: one char comes from XOR-ing two
                // literals, and the rest are XOR-ed from chars already set. The result is the same
                // on every loop pass. intern() hands back the canonical instance, so every map
                // shares one key object.
                char[] cs0 = new char[8];
                cs0[4] = (char)(60577 ^ 60616);
                cs0[1] = (char)(cs0[4] ^ 27);
                cs0[2] = (char)(cs0[4] ^ 6);
                cs0[7] = (char)(cs0[1] ^ 0);
                cs0[6] = (char)(cs0[1] ^ 23);
                cs0[3] = (char)(cs0[2] ^ 25);
                cs0[5] = (char)(cs0[6] ^ 1);
                cs0[0] = (char)(cs0[5] ^ 20);
                String providerKey = new String(cs0);
                // getProvider() may return null; HashMap stores a null value without complaint, so
                // the entry is still written.
                map.put(providerKey.intern(), location.getProvider());
                char[] cs1 = new char[8];
                cs1[1] = (char)(24571 ^ 24472);
                cs1[5] = (char)(cs1[1] ^ 2);
                cs1[0] = (char)(cs1[5] ^ 0);
                cs1[7] = (char)(cs1[1] ^ 26);
                cs1[3] = (char)(cs1[0] ^ 20);
                cs1[6] = (char)(cs1[1] ^ 0);
                cs1[2] = (char)(cs1[5] ^ 2);
                cs1[4] = (char)(cs1[5] ^ 19);
                String accuracyKey = new String(cs1);
                // The float accuracy is autoboxed to Float before it goes into the Object-valued
                // map.
                map.put(accuracyKey.intern(), location.getAccuracy());
                char[] cs2 = new char[12];
                cs2[6] = (char)(62138 ^ 62165);
                cs2[1] = (char)(cs2[6] ^ 0);
                cs2[11] = (char)(cs2[1] ^ 10);
                cs2[3] = (char)(cs2[1] ^ 14);
                cs2[2] = (char)(cs2[11] ^ 6);
                cs2[0] = (char)(cs2[3] ^ 13);
                cs2[10] = (char)(cs2[0] ^ 1);
                cs2[8] = (char)(cs2[11] ^ 49);
                cs2[7] = (char)(cs2[10] ^ 3);
                cs2[9] = (char)(cs2[3] ^ 8);
                cs2[5] = (char)(cs2[8] ^ 61);
                cs2[4] = (char)(cs2[5] ^ 29);
                String timeKey = new String(cs2);
                // The long time value is autoboxed to Long, so the serializer sees a number and
                // not text.
                map.put(timeKey.intern(), location.getTime());
                // flagBit ends up 1 only when extras exist and the stored int has the value-8 bit
                // set; otherwise it is 0. For example, 13 (binary 1101) & 8 = 8 gives 1, while 5
                // (binary 0101) & 8 = 0 gives 0.
                int flagBit;
                if (location.getExtras() != null) {
                    // Wrapped only after the null check above, so bundleHelper never wraps a null
                    // Bundle.
                    SafeBundle bundleHelper = new SafeBundle(location.getExtras());
                    char[] cs3 = new char[10];
                    cs3[2] = (char)(45790 ^ 45739);
                    cs3[0] = (char)(cs3[2] ^ 38);
                    cs3[9] = (char)(cs3[2] ^ 16);
                    cs3[5] = (char)(cs3[9] ^ 0);
                    cs3[8] = (char)(cs3[9] ^ 21);
                    cs3[6] = (char)(cs3[5] ^ 49);
                    cs3[3] = (char)(cs3[2] ^ 7);
                    cs3[7] = (char)(cs3[2] ^ 12);
                    cs3[4] = (char)(cs3[8] ^ 19);
                    cs3[1] = (char)(cs3[4] ^ 12);
                    String flagsKey = new String(cs3);
                    // bit 3 of the bundle's int value selects the flag
                    if ((bundleHelper.getInt(flagsKey.intern()) & 8) == 8) {
                        // The masked value equals 8 exactly, so the bit is set.
                        flagBit = 1;
                    } else {
                        flagBit = 0;
                    }
                } else {
                    // A location with no extras always reports 0 here, never leaves the flag out.
                    flagBit = 0;
                }

                // Stored as a boxed Integer so the JSON gets a numeric 0 or 1. Unlike the optional
                // extras below, this entry is written for every location.
                Integer flag = flagBit;
                char[] cs4 = new char[12];
                cs4[7] = (char)(9830 ^ 9736);
                cs4[0] = (char)(cs4[7] ^ 2);
                cs4[9] = (char)(cs4[0] ^ 21);
                cs4[10] = (char)(cs4[9] ^ 9);
                cs4[4] = (char)(cs4[7] ^ 26);
                cs4[5] = (char)(cs4[4] ^ 29);
                cs4[8] = (char)(cs4[9] ^ 45);
                cs4[3] = (char)(cs4[4] ^ 21);
                cs4[1] = (char)(cs4[4] ^ 27);
                cs4[6] = (char)(cs4[10] ^ 31);
                cs4[11] = (char)(cs4[8] ^ 49);
                cs4[2] = (char)(cs4[7] ^ 13);
                String flagKey = new String(cs4);
                map.put(flagKey.intern(), flag);
                // Extras are read again here and wrapped before the null test. The helper is only
                // used inside the block below, so a null bundle simply skips all four optional
                // copies.
                Bundle bundle = location.getExtras();
                SafeBundle helper = new SafeBundle(bundle);
                // Each optional key is copied only when the bundle contains it, so a missing key
                // leaves no entry at all rather than a null value.
                if (bundle != null) {
                    char[] cs5 = new char[10];
                    cs5[5] = (char)(16528 ^ 16639);
                    cs5[1] = (char)(cs5[5] ^ 10);
                    cs5[8] = (char)(cs5[1] ^ 12);
                    cs5[4] = (char)(cs5[1] ^ 12);
                    cs5[9] = (char)(cs5[5] ^ 11);
                    cs5[2] = (char)(cs5[1] ^ 22);
                    cs5[0] = (char)(cs5[8] ^ 26);
                    cs5[6] = (char)(cs5[9] ^ 10);
                    cs5[7] = (char)(cs5[9] ^ 59);
                    cs5[3] = (char)(cs5[5] ^ 28);
                    String firstExtraText = new String(cs5);
                    String firstExtraKey = firstExtraText.intern();
                    // Copied through the generic get(), so the value keeps whatever type the
                    // bundle held.
                    if (helper.containsKey(firstExtraKey)) {
                        map.put(firstExtraKey, helper.get(firstExtraKey));
                    }

                    char[] cs6 = new char[10];
                    cs6[7] = (char)(46590 ^ 46471);
                    cs6[5] = (char)(cs6[7] ^ 11);
                    cs6[9] = (char)(cs6[5] ^ 23);
                    cs6[2] = (char)(cs6[9] ^ 11);
                    cs6[0] = (char)(cs6[2] ^ 24);
                    cs6[6] = (char)(cs6[7] ^ 45);
                    cs6[8] = (char)(cs6[0] ^ 6);
                    cs6[4] = (char)(cs6[7] ^ 22);
                    cs6[3] = (char)(cs6[7] ^ 29);
                    cs6[1] = (char)(cs6[7] ^ 28);
                    String intExtraText = new String(cs6);
                    String intExtraKey = intExtraText.intern();
                    // This key alone is read through getInt(), so its value is always stored as an
                    // int, whatever type the bundle held.
                    if (helper.containsKey(intExtraKey)) {
                        map.put(intExtraKey, helper.getInt(intExtraKey));
                    }

                    char[] cs7 = new char[10];
                    cs7[6] = (char)(23130 ^ 23054);
                    cs7[8] = (char)(cs7[6] ^ 36);
                    cs7[4] = (char)(cs7[8] ^ 4);
                    cs7[0] = (char)(cs7[4] ^ 24);
                    cs7[2] = (char)(cs7[8] ^ 19);
                    cs7[7] = (char)(cs7[8] ^ 9);
                    cs7[5] = (char)(cs7[6] ^ 49);
                    cs7[1] = (char)(cs7[5] ^ 10);
                    cs7[3] = (char)(cs7[7] ^ 24);
                    cs7[9] = (char)(cs7[5] ^ 0);
                    String secondExtraText = new String(cs7);
                    String secondExtraKey = secondExtraText.intern();
                    // Same pattern: check first, then copy the raw value under the interned key.
                    if (helper.containsKey(secondExtraKey)) {
                        map.put(secondExtraKey, helper.get(secondExtraKey));
                    }

                    char[] cs8 = new char[7];
                    cs8[4] = (char)(26081 ^ 25986);
                    cs8[0] = (char)(cs8[4] ^ 10);
                    cs8[1] = (char)(cs8[0] ^ 26);
                    cs8[3] = (char)(cs8[0] ^ 8);
                    cs8[2] = (char)(cs8[1] ^ 48);
                    cs8[5] = (char)(cs8[3] ^ 9);
                    cs8[6] = (char)(cs8[1] ^ 22);
                    String valueExtraKey = new String(cs8);
                    // The assignment inside the condition interns and stores the key before
                    // containsKey runs, so containsKey, get and put all use the same String
                    // instance.
                    if (helper.containsKey(valueExtraKey = valueExtraKey.intern())) {
                        map.put(valueExtraKey, helper.get(valueExtraKey));
                    }
                }

                // Added even when no optional extra matched, so each map holds at least the
                // provider, accuracy, time and flag entries.
                listMap.add(map);
            }

            // The whole list is serialized in one call. If toJson or putSession throws, the catch
            // below logs a fixed text and putSession gets no new value from this call.
            try {
                this.builder.putSession(JsonCodec.getInstance().toJson(listMap));
            } catch (Exception e) {
                // The tag and the message are built with the same XOR pattern as the keys, and
                // their contents are fixed. The caught exception itself is not passed to the log.
                char[] cs = new char[20];
                cs[4] = (char)(47161 ^ 47181);
                cs[8] = (char)(cs[4] ^ 55);
                cs[19] = (char)(cs[8] ^ 55);
                cs[5] = (char)(cs[8] ^ 42);
                cs[13] = (char)(cs[8] ^ 55);
                cs[7] = (char)(cs[5] ^ 7);
                cs[12] = (char)(cs[13] ^ 26);
                cs[10] = (char)(cs[4] ^ 29);
                cs[16] = (char)(cs[5] ^ 25);
                cs[6] = (char)(cs[4] ^ 27);
                cs[9] = (char)(cs[8] ^ 47);
                cs[15] = (char)(cs[7] ^ 11);
                cs[0] = (char)(cs[16] ^ 60);
                cs[14] = (char)(cs[15] ^ 55);
                cs[17] = (char)(cs[6] ^ 0);
                cs[1] = (char)(cs[16] ^ 31);
                cs[18] = (char)(cs[15] ^ 23);
                cs[2] = (char)(cs[19] ^ 23);
                cs[3] = (char)(cs[9] ^ 13);
                cs[11] = (char)(cs[8] ^ 38);
                String tagText = new String(cs);
                String tag = tagText.intern();
                char[] cs9 = new char[45];
                cs9[21] = (char)(31230 ^ 31191);
                cs9[12] = (char)(cs9[21] ^ 96);
                cs9[9] = (char)(cs9[12] ^ 46);
                cs9[33] = (char)(cs9[9] ^ 19);
                cs9[16] = (char)(cs9[9] ^ 6);
                cs9[18] = (char)(cs9[9] ^ 4);
                cs9[4] = (char)(cs9[21] ^ 124);
                cs9[29] = (char)(cs9[18] ^ 75);
                cs9[25] = (char)(cs9[4] ^ 31);
                cs9[27] = (char)(cs9[12] ^ 38);
                cs9[5] = (char)(cs9[18] ^ 23);
                cs9[24] = (char)(cs9[33] ^ 27);
                cs9[0] = (char)(cs9[5] ^ 51);
                cs9[41] = (char)(cs9[18] ^ 23);
                cs9[2] = (char)(cs9[0] ^ 40);
                cs9[11] = (char)(cs9[0] ^ 51);
                cs9[30] = (char)(cs9[41] ^ 24);
                cs9[19] = (char)(cs9[41] ^ 17);
                cs9[28] = (char)(cs9[9] ^ 9);
                cs9[8] = (char)(cs9[19] ^ 75);
                cs9[7] = (char)(cs9[12] ^ 37);
                cs9[37] = (char)(cs9[5] ^ 12);
                cs9[43] = (char)(cs9[18] ^ 12);
                cs9[31] = (char)(cs9[41] ^ 29);
                cs9[39] = (char)(cs9[19] ^ 0);
                cs9[22] = (char)(cs9[0] ^ 105);
                cs9[10] = (char)(cs9[39] ^ 0);
                cs9[15] = (char)(cs9[10] ^ 17);
                cs9[44] = (char)(cs9[24] ^ 1);
                cs9[42] = (char)(cs9[27] ^ 6);
                cs9[17] = (char)(cs9[10] ^ 11);
                cs9[6] = (char)(cs9[27] ^ 6);
                cs9[34] = (char)(cs9[22] ^ 7);
                cs9[13] = (char)(cs9[18] ^ 13);
                cs9[1] = (char)(cs9[19] ^ 22);
                cs9[32] = (char)(cs9[9] ^ 20);
                cs9[35] = (char)(cs9[33] ^ 84);
                cs9[26] = (char)(cs9[10] ^ 22);
                cs9[36] = (char)(cs9[32] ^ 22);
                cs9[23] = (char)(cs9[41] ^ 0);
                cs9[38] = (char)(cs9[1] ^ 16);
                cs9[14] = (char)(cs9[34] ^ 90);
                cs9[20] = (char)(cs9[21] ^ 1);
                cs9[3] = (char)(cs9[18] ^ 13);
                cs9[40] = (char)(cs9[36] ^ 21);
                String message = new String(cs9);
                Logger4.log(tag, message.intern());
            }

            // Both the normal path and the failure path end here, so the caller can keep chaining
            // even when serialization failed.
            return this;
        }
    }

    /**
     * Puts the model value from AppConfig4 before any setter can run, so every builder that
     * reaches build() already has it.
     */
    public LocationReporter() {
        this.builder.putModel(AppConfig4.getInstance().getModel());
    }

    /**
     * Call this after the setters. RecordUpdater is constructed from this reporter's own builder,
     * holding every value put so far.
     */
    public RecordUpdater build() {
        return new RecordUpdater(this.builder);
    }

    /**
     * A null request is ignored and the builder is left as it was. Otherwise it writes four fields
     * that all come from the request and the platform.
     */
    public LocationReporter setBaseRequest(LocationBaseRequest baseRequest) {
        if (baseRequest != null) {
            // The request's tid goes through putChannel, the same call setOwner makes, so a later
            // setOwner call passes another channel value to the builder.
            this.builder.putChannel(baseRequest.getTid());
            // The boolean from isSecureSettingEnabled is read with the fallback context and passed
            // to putFlagIfDisabled as it is.
            this.builder.putFlagIfDisabled(LocationSettingsUtil.isSecureSettingEnabled(AppContextHolder.requireFallbackContext()));
            this.builder.putPackageName(baseRequest.getPackageName());
            // String.valueOf turns whatever getVersion returns into text: if it returns the number
            // 60100, the mode becomes "60100".
            this.builder.putMode(String.valueOf(BuildInfo4.getVersion(baseRequest.getPackageName())));
        }

        return this;
    }

    /**
     * Builds one map of request settings and serializes it. A null request still serializes an
     * empty map and passes the result to putSession. flagged only adds an entry with the constant
     * 1 when it is true; when it is false the key is left out, not written as 0.
     */
    public LocationReporter setLocationRequest(LocationRequest locationRequest, boolean flagged) {
        HashMap<String, Object> map = new HashMap();
        // Reused for each key string and for the log tag, so it holds only the most recently built
        // text.
        String key;
        if (locationRequest != null) {
            char[] cs0 = new char[8];
            cs0[6] = (char)(34604 ^ 34648);
            cs0[2] = (char)(cs0[6] ^ 29);
            cs0[0] = (char)(cs0[2] ^ 25);
            cs0[1] = (char)(cs0[6] ^ 6);
            cs0[3] = (char)(cs0[6] ^ 27);
            cs0[7] = (char)(cs0[1] ^ 11);
            cs0[4] = (char)(cs0[3] ^ 29);
            cs0[5] = (char)(cs0[6] ^ 29);
            key = new String(cs0);
            // Every getter result below is autoboxed (int, long, float or boolean) and stored
            // under its own interned key.
            map.put(key.intern(), locationRequest.getPriority());
            char[] cs1 = new char[8];
            cs1[6] = (char)(38545 ^ 38640);
            cs1[7] = (char)(cs1[6] ^ 13);
            cs1[0] = (char)(cs1[7] ^ 5);
            cs1[3] = (char)(cs1[0] ^ 12);
            cs1[4] = (char)(cs1[3] ^ 23);
            cs1[2] = (char)(cs1[3] ^ 17);
            cs1[5] = (char)(cs1[2] ^ 2);
            cs1[1] = (char)(cs1[2] ^ 26);
            key = new String(cs1);
            map.put(key.intern(), locationRequest.getInterval());
            char[] cs2 = new char[15];
            cs2[6] = (char)(14139 ^ 14159);
            cs2[8] = (char)(cs2[6] ^ 26);
            cs2[1] = (char)(cs2[6] ^ 21);
            cs2[7] = (char)(cs2[6] ^ 61);
            cs2[12] = (char)(cs2[8] ^ 24);
            cs2[0] = (char)(cs2[6] ^ 18);
            cs2[4] = (char)(cs2[7] ^ 44);
            cs2[13] = (char)(cs2[0] ^ 7);
            cs2[11] = (char)(cs2[12] ^ 4);
            cs2[5] = (char)(cs2[0] ^ 21);
            cs2[14] = (char)(cs2[6] ^ 24);
            cs2[10] = (char)(cs2[4] ^ 0);
            cs2[2] = (char)(cs2[0] ^ 21);
            cs2[3] = (char)(cs2[14] ^ 24);
            cs2[9] = (char)(cs2[3] ^ 0);
            key = new String(cs2);
            map.put(key.intern(), locationRequest.getFastestInterval());
            char[] cs3 = new char[14];
            cs3[13] = (char)(49455 ^ 49482);
            cs3[5] = (char)(cs3[13] ^ 4);
            cs3[7] = (char)(cs3[13] ^ 12);
            cs3[11] = (char)(cs3[13] ^ 12);
            cs3[6] = (char)(cs3[13] ^ 17);
            cs3[9] = (char)(cs3[7] ^ 7);
            cs3[4] = (char)(cs3[5] ^ 19);
            cs3[8] = (char)(cs3[9] ^ 1);
            cs3[1] = (char)(cs3[13] ^ 29);
            cs3[2] = (char)(cs3[8] ^ 31);
            cs3[12] = (char)(cs3[7] ^ 4);
            cs3[10] = (char)(cs3[13] ^ 49);
            cs3[0] = (char)(cs3[6] ^ 17);
            cs3[3] = (char)(cs3[7] ^ 0);
            key = new String(cs3);
            map.put(key.intern(), locationRequest.getExpirationTime());
            char[] cs4 = new char[10];
            cs4[1] = (char)(62925 ^ 62904);
            cs4[4] = (char)(cs4[1] ^ 5);
            cs4[9] = (char)(cs4[4] ^ 3);
            cs4[3] = (char)(cs4[9] ^ 38);
            cs4[2] = (char)(cs4[9] ^ 30);
            cs4[8] = (char)(cs4[9] ^ 22);
            cs4[6] = (char)(cs4[9] ^ 18);
            cs4[7] = (char)(cs4[1] ^ 1);
            cs4[0] = (char)(cs4[6] ^ 15);
            cs4[5] = (char)(cs4[9] ^ 23);
            key = new String(cs4);
            map.put(key.intern(), locationRequest.getNumUpdates());
            char[] cs5 = new char[20];
            cs5[4] = (char)(252 ^ 144);
            cs5[15] = (char)(cs5[4] ^ 9);
            cs5[9] = (char)(cs5[4] ^ 5);
            cs5[7] = (char)(cs5[15] ^ 17);
            cs5[17] = (char)(cs5[4] ^ 9);
            cs5[8] = (char)(cs5[7] ^ 48);
            cs5[11] = (char)(cs5[15] ^ 21);
            cs5[12] = (char)(cs5[8] ^ 40);
            cs5[5] = (char)(cs5[8] ^ 33);
            cs5[3] = (char)(cs5[17] ^ 9);
            cs5[10] = (char)(cs5[11] ^ 3);
            cs5[1] = (char)(cs5[4] ^ 1);
            cs5[14] = (char)(cs5[3] ^ 15);
            cs5[18] = (char)(cs5[9] ^ 7);
            cs5[0] = (char)(cs5[10] ^ 0);
            cs5[2] = (char)(cs5[18] ^ 15);
            cs5[6] = (char)(cs5[12] ^ 31);
            cs5[16] = (char)(cs5[4] ^ 1);
            cs5[19] = (char)(cs5[6] ^ 7);
            cs5[13] = (char)(cs5[10] ^ 18);
            key = new String(cs5);
            // The smallest displacement is a float, so the map receives a Float here.
            map.put(key.intern(), locationRequest.getSmallestDisplacement());
            char[] cs6 = new char[11];
            cs6[1] = (char)(65267 ^ 65174);
            cs6[10] = (char)(cs6[1] ^ 22);
            cs6[8] = (char)(cs6[1] ^ 0);
            cs6[4] = (char)(cs6[1] ^ 36);
            cs6[6] = (char)(cs6[8] ^ 1);
            cs6[5] = (char)(cs6[6] ^ 0);
            cs6[7] = (char)(cs6[4] ^ 51);
            cs6[2] = (char)(cs6[8] ^ 0);
            cs6[0] = (char)(cs6[1] ^ 11);
            cs6[9] = (char)(cs6[6] ^ 23);
            cs6[3] = (char)(cs6[10] ^ 23);
            key = new String(cs6);
            // The address setting is stored as a Boolean, so the JSON carries true or false.
            map.put(key.intern(), locationRequest.getNeedAddress());
            char[] cs7 = new char[11];
            cs7[3] = (char)(41820 ^ 41739);
            cs7[2] = (char)(cs7[3] ^ 47);
            cs7[10] = (char)(cs7[2] ^ 29);
            cs7[5] = (char)(cs7[2] ^ 17);
            cs7[6] = (char)(cs7[2] ^ 12);
            cs7[7] = (char)(cs7[5] ^ 61);
            cs7[0] = (char)(cs7[10] ^ 8);
            cs7[4] = (char)(cs7[6] ^ 21);
            cs7[8] = (char)(cs7[6] ^ 29);
            cs7[1] = (char)(cs7[4] ^ 0);
            cs7[9] = (char)(cs7[5] ^ 4);
            key = new String(cs7);
            map.put(key.intern(), locationRequest.getMaxWaitTime());
            // Only a true flagged adds this entry, with the constant Integer 1; false adds
            // nothing.
            if (flagged) {
                char[] cs8 = new char[11];
                cs8[10] = (char)(34739 ^ 34774);
                cs8[9] = (char)(cs8[10] ^ 17);
                cs8[0] = (char)(cs8[9] ^ 29);
                cs8[5] = (char)(cs8[10] ^ 9);
                cs8[2] = (char)(cs8[9] ^ 48);
                cs8[7] = (char)(cs8[0] ^ 10);
                cs8[1] = (char)(cs8[2] ^ 55);
                cs8[3] = (char)(cs8[2] ^ 49);
                cs8[6] = (char)(cs8[10] ^ 12);
                cs8[8] = (char)(cs8[2] ^ 37);
                cs8[4] = (char)(cs8[7] ^ 19);
                key = new String(cs8);
                map.put(key.intern(), 1);
            }

            // Only one key is looked up in the request's extras map. Any other extras are not
            // copied into the report.
            Map<String, ?> extras = locationRequest.getExtras();
            if (extras != null) {
                char[] cs9 = new char[9];
                cs9[8] = (char)(38403 ^ 38503);
                cs9[2] = (char)(cs9[8] ^ 48);
                cs9[6] = (char)(cs9[2] ^ 39);
                cs9[1] = (char)(cs9[6] ^ 3);
                cs9[5] = (char)(cs9[8] ^ 10);
                cs9[7] = (char)(cs9[6] ^ 58);
                cs9[4] = (char)(cs9[8] ^ 5);
                cs9[0] = (char)(cs9[2] ^ 55);
                cs9[3] = (char)(cs9[0] ^ 17);
                key = new String(cs9);
                // The assignment interns the key before containsKey, so containsKey, get and put
                // all use the same instance. An absent key adds nothing.
                if (extras.containsKey(key = key.intern())) {
                    map.put(key, extras.get(key));
                }
            }
        }

        // This JSON goes to the same putSession as addLocations and setKey. When more than one of
        // them is called, ReportBuilder decides which value it keeps.
        try {
            this.builder.putSession(JsonCodec.getInstance().toJson(map));
        } catch (Exception e) {
            // Fallback when serialization or putSession throws: a fixed tag and message are built
            // and logged, the exception is dropped, and the method still returns this.
            char[] cs10 = new char[20];
            cs10[17] = (char)(19463 ^ 19560);
            cs10[18] = (char)(cs10[17] ^ 29);
            cs10[19] = (char)(cs10[18] ^ 6);
            cs10[12] = (char)(cs10[19] ^ 26);
            cs10[10] = (char)(cs10[17] ^ 6);
            cs10[3] = (char)(cs10[12] ^ 15);
            cs10[13] = (char)(cs10[19] ^ 0);
            cs10[9] = (char)(cs10[17] ^ 3);
            cs10[2] = (char)(cs10[10] ^ 10);
            cs10[8] = (char)(cs10[3] ^ 34);
            cs10[0] = (char)(cs10[2] ^ 47);
            cs10[4] = (char)(cs10[9] ^ 24);
            cs10[7] = (char)(cs10[19] ^ 26);
            cs10[14] = (char)(cs10[18] ^ 32);
            cs10[11] = (char)(cs10[7] ^ 11);
            cs10[16] = (char)(cs10[19] ^ 4);
            cs10[1] = (char)(cs10[3] ^ 14);
            cs10[6] = (char)(cs10[16] ^ 31);
            cs10[15] = (char)(cs10[6] ^ 10);
            cs10[5] = (char)(cs10[0] ^ 37);
            key = new String(cs10);
            String tag = key.intern();
            char[] cs11 = new char[44];
            cs11[34] = (char)(3456 ^ 3491);
            cs11[27] = (char)(cs11[34] ^ 79);
            cs11[39] = (char)(cs11[34] ^ 80);
            cs11[11] = (char)(cs11[27] ^ 27);
            cs11[0] = (char)(cs11[27] ^ 40);
            cs11[5] = (char)(cs11[39] ^ 4);
            cs11[29] = (char)(cs11[5] ^ 92);
            cs11[21] = (char)(cs11[29] ^ 1);
            cs11[35] = (char)(cs11[11] ^ 17);
            cs11[19] = (char)(cs11[27] ^ 10);
            cs11[37] = (char)(cs11[21] ^ 74);
            cs11[38] = (char)(cs11[35] ^ 0);
            cs11[24] = (char)(cs11[35] ^ 10);
            cs11[31] = (char)(cs11[37] ^ 2);
            cs11[4] = (char)(cs11[27] ^ 58);
            cs11[26] = (char)(cs11[35] ^ 22);
            cs11[42] = (char)(cs11[24] ^ 0);
            cs11[10] = (char)(cs11[42] ^ 10);
            cs11[3] = (char)(cs11[31] ^ 15);
            cs11[2] = (char)(cs11[37] ^ 12);
            cs11[32] = (char)(cs11[11] ^ 4);
            cs11[40] = (char)(cs11[39] ^ 4);
            cs11[1] = (char)(cs11[34] ^ 83);
            cs11[6] = (char)(cs11[38] ^ 12);
            cs11[18] = (char)(cs11[35] ^ 6);
            cs11[33] = (char)(cs11[40] ^ 93);
            cs11[8] = (char)(cs11[39] ^ 94);
            cs11[13] = (char)(cs11[38] ^ 11);
            cs11[7] = (char)(cs11[32] ^ 28);
            cs11[36] = (char)(cs11[40] ^ 12);
            cs11[12] = (char)(cs11[3] ^ 39);
            cs11[30] = (char)(cs11[37] ^ 14);
            cs11[15] = (char)(cs11[1] ^ 7);
            cs11[25] = (char)(cs11[30] ^ 39);
            cs11[20] = (char)(cs11[19] ^ 77);
            cs11[41] = (char)(cs11[40] ^ 29);
            cs11[28] = (char)(cs11[30] ^ 3);
            cs11[16] = (char)(cs11[6] ^ 8);
            cs11[23] = (char)(cs11[26] ^ 7);
            cs11[22] = (char)(cs11[30] ^ 67);
            cs11[14] = (char)(cs11[7] ^ 31);
            cs11[43] = (char)(cs11[35] ^ 11);
            cs11[9] = (char)(cs11[10] ^ 2);
            cs11[17] = (char)(cs11[6] ^ 7);
            String message = new String(cs11);
            Logger4.log(tag, message.intern());
        }

        return this;
    }

    /**
     * Passes the tag to the builder unchanged, with no null or empty check here.
     */
    public LocationReporter setTag(String tag) {
        this.builder.putTag(tag);
        return this;
    }

    /**
     * Regardless of the method name, this only calls putNetworkType with no argument. Nothing else
     * on the builder is reset by this code.
     */
    public LocationReporter clear() {
        this.builder.putNetworkType();
        return this;
    }

    /**
     * Uses the same putChannel as setBaseRequest, so whichever of the two runs later passes its
     * value last.
     */
    public LocationReporter setOwner(String tid) {
        this.builder.putChannel(tid);
        return this;
    }

    /**
     * Passes the string straight to putSession, the same call that receives the JSON built by
     * addLocations and setLocationRequest.
     */
    public LocationReporter setKey(String key) {
        this.builder.putSession(key);
        return this;
    }
}
