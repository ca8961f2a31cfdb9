/*
 * Parses JSON configuration into per-service entries and a list of country groups, then resolves a
 * service name plus a country to an address map or to one address. Parsing runs parseServiceJson →
 * parseServices → parseCountryServices for each service's own groups, while parseCountryJson fills
 * the shared countryServices list that getCountryService reads. Lookups run getServiceUrl →
 * getServiceUrlMap, which picks a group name either from the service's own groups through
 * getServiceNameMap or from countryServices, and then passes that name to the service entry.
 * checkServiceAvailability and validateBrand read asset files named by a brand prefix plus a name,
 * and push the content through resolveServiceConfig or through the three subclass load hooks. All
 * results live in the protected fields, so lookups return null until serviceInfo has been set.
 */
package com.huawei.hms.framework.network.grs.config;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.cache.GrsCache;
import com.huawei.hms.framework.network.grs.cache2.AssetFileReader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply loadFromCache, loadFromLocal and loadFromRemote, and resolveCountry runs them
 * in that order on one content string, treating 0 as success. Parse results go into the protected
 * fields below, so a subclass hook may read or replace them. Repeated parseServiceJson calls add
 * to serviceNames and serviceInfo rather than starting over; only parseCountryJson resets its
 * list.
 */
public abstract class GrsLocalConfig {
    /**
     * Holds every service entry that parseServices fully parsed, passed in through a(serviceName,
     * serviceConfig). It stays null until the first such entry is stored while cacheEnabled is
     * true, and getServiceUrlMap returns null for as long as it is null.
     */
    protected com.huawei.hms.framework.network.grs.local.model.a serviceInfo;

    /**
     * Country groups that getCountryService scans when a service carries no groups of its own.
     * parseCountryJson replaces it with a fresh list before parsing, so a failed parse leaves it
     * empty instead of keeping the old groups. resolveServiceConfig treats null and empty alike as
     * not yet parsed.
     */
    protected List<com.huawei.hms.framework.network.grs.local.model.b> countryServices;

    /**
     * Starts false and isLoaded reports it; nothing in this class ever changes it.
     */
    protected boolean loaded = false;

    /**
     * Every service name that parseServices has met, with initial capacity 16. A name is added
     * even when cacheEnabled is false, and its presence makes any later object with the same name
     * be skipped, so the first occurrence wins.
     */
    protected Set<String> serviceNames = new HashSet(16);

    /**
     * Gates three behaviors: whether resolveCountry calls loadFromCache first, whether
     * resolveServiceConfig parses country groups, and whether parseServices reads a service's body
     * at all. When it is false, parseServices records names only and serviceInfo is never touched.
     */
    protected boolean cacheEnabled = false;

    /**
     * Called first by resolveCountry, and only when cacheEnabled is true; a non-zero return stops
     * the chain and is passed back unchanged.
     */
    public abstract int loadFromCache(String str);

    /**
     * Called by resolveCountry after a successful or skipped cache step; a non-zero return stops
     * the chain before loadFromRemote runs.
     */
    public abstract int loadFromLocal(String str);

    /**
     * Last step of resolveCountry; its return value becomes resolveCountry's result and so decides
     * what checkAppConfig reports.
     */
    public abstract int loadFromRemote(String str);

    /**
     * Maps a country to a group name. One fixed country string gets a fixed answer without
     * consulting countryServices. Any other country is found by scanning countryServices in list
     * order and returning b() of the first entry whose a() contains it. Example: entries
     * [{a()={A,B}, b()=g1}, {a()={B}, b()=g2}] with country B give g1; country C gives null.
     */
    public String getCountryService(String country) {
        // Null and empty countries return null at once, so the comparison and scan below never see
        // them.
        if (TextUtils.isEmpty(country)) {
            return null;
        }
        // Builds a fixed 16-character string. Slot 6 takes the low 16 bits of the XOR of two
        // constants, and every other slot XORs a slot that is already filled with a small
        // constant. The assignment order must be kept, or a slot would read a zero char and the
        // string would change.
        char[] cArr = new char[16];
        cArr[6] = (char) (65535 & (50606 ^ 50650));
        cArr[15] = (char) (cArr[6] ^ 13);
        cArr[5] = (char) (cArr[6] ^ 1);
        cArr[1] = (char) (cArr[15] ^ 22);
        cArr[8] = (char) (cArr[15] ^ 38);
        cArr[0] = (char) (cArr[6] ^ 26);
        cArr[11] = (char) (cArr[8] ^ 42);
        cArr[9] = (char) (cArr[11] ^ 22);
        cArr[7] = (char) (cArr[15] ^ 28);
        cArr[4] = (char) (cArr[0] ^ 1);
        cArr[13] = (char) (cArr[0] ^ 26);
        cArr[2] = (char) (cArr[7] ^ 58);
        cArr[12] = (char) (cArr[6] ^ 26);
        cArr[3] = (char) (cArr[9] ^ 17);
        cArr[10] = (char) (cArr[0] ^ 1);
        cArr[14] = (char) (cArr[1] ^ 29);
        // Case-sensitive exact match against the fixed string; only this one country takes the
        // shortcut.
        if (new String(cArr).intern().equals(country)) {
            // Builds the fixed answer for that country in the same slot-by-slot way, as a
            // 10-character string that starts from slot 6.
            char[] cArr2 = new char[10];
            cArr2[6] = (char) (65535 & (5097 ^ 4999));
            cArr2[1] = (char) (cArr2[6] ^ 1);
            cArr2[7] = (char) (cArr2[6] ^ 26);
            cArr2[5] = (char) (cArr2[1] ^ 26);
            cArr2[0] = (char) (cArr2[1] ^ 1);
            cArr2[2] = (char) (cArr2[0] ^ 67);
            cArr2[9] = (char) (cArr2[0] ^ 23);
            cArr2[4] = (char) (cArr2[0] ^ 1);
            cArr2[3] = (char) (cArr2[1] ^ 12);
            cArr2[8] = (char) (cArr2[2] ^ 95);
            return new String(cArr2).intern();
        } else if (this.countryServices == null || this.countryServices.isEmpty()) {
            return null;
        } else {
            // Stops at the first match, so when group sets overlap, the entry earlier in the list
            // decides the result.
            for (com.huawei.hms.framework.network.grs.local.model.b service : this.countryServices) {
                if (service.a().contains(country)) {
                    return service.b();
                }
            }
            // No group contains the country.
            return null;
        }
    }

    /**
     * Resolves the address map of one service for the country that GrsCountryResolver.getCountry derives from the service's
     * route value. Returns null when no config is loaded, when the service is unknown, when no
     * country is derived, or when no detail exists for the chosen group.
     */
    public Map<String, String> getServiceUrlMap(Context context, GrsCache grsCache, GrsBaseInfo baseInfo, String serviceName, boolean ignoreExpire) {
        // Reads the field once into a local, so the null check and the lookup below use the same
        // instance even if a parse replaces the field meanwhile.
        com.huawei.hms.framework.network.grs.local.model.a localConfig = this.serviceInfo;
        // Builds the log tag shared by the three warnings below, 20 characters filled slot by slot
        // starting from slot 3.
        char[] cArr = new char[20];
        cArr[3] = (char) (65535 & (3327 ^ 3211));
        cArr[7] = (char) (cArr[3] ^ 0);
        cArr[19] = (char) (cArr[3] ^ 6);
        cArr[6] = (char) (cArr[19] ^ 17);
        cArr[5] = (char) (cArr[7] ^ 21);
        cArr[1] = (char) (cArr[7] ^ 22);
        cArr[16] = (char) (cArr[3] ^ 21);
        cArr[9] = (char) (cArr[16] ^ 14);
        cArr[0] = (char) (cArr[1] ^ 35);
        cArr[15] = (char) (cArr[5] ^ 15);
        cArr[8] = (char) (cArr[16] ^ 45);
        cArr[2] = (char) (cArr[16] ^ 18);
        cArr[4] = (char) (cArr[19] ^ 0);
        cArr[11] = (char) (cArr[3] ^ 21);
        cArr[17] = (char) (cArr[2] ^ 20);
        cArr[12] = (char) (cArr[11] ^ 13);
        cArr[13] = (char) (cArr[6] ^ 46);
        cArr[18] = (char) (cArr[6] ^ 6);
        cArr[10] = (char) (cArr[5] ^ 2);
        cArr[14] = (char) (cArr[3] ^ 21);
        String str = new String(cArr).intern();
        // Nothing parsed yet: logs a warning without arguments and returns null, which
        // getServiceUrl answers with a warning of its own.
        if (localConfig == null) {
            char[] cArr2 = new char[25];
            cArr2[14] = (char) (65535 & (5840 ^ 5796));
            cArr2[16] = (char) (cArr2[14] ^ 84);
            cArr2[3] = (char) (cArr2[14] ^ 24);
            cArr2[0] = (char) (cArr2[3] ^ 13);
            cArr2[2] = (char) (cArr2[3] ^ 28);
            cArr2[23] = (char) (cArr2[2] ^ 28);
            cArr2[11] = (char) (cArr2[14] ^ 84);
            cArr2[17] = (char) (cArr2[23] ^ 5);
            cArr2[12] = (char) (cArr2[0] ^ 5);
            cArr2[7] = (char) (cArr2[23] ^ 24);
            cArr2[13] = (char) (cArr2[12] ^ 5);
            cArr2[24] = (char) (cArr2[2] ^ 94);
            cArr2[18] = (char) (cArr2[12] ^ 23);
            cArr2[1] = (char) (cArr2[7] ^ 4);
            cArr2[15] = (char) (cArr2[23] ^ 13);
            cArr2[6] = (char) (cArr2[0] ^ 0);
            cArr2[22] = (char) (cArr2[23] ^ 0);
            cArr2[5] = (char) (cArr2[6] ^ 2);
            cArr2[19] = (char) (cArr2[13] ^ 65);
            cArr2[8] = (char) (cArr2[17] ^ 0);
            cArr2[9] = (char) (cArr2[5] ^ 12);
            cArr2[4] = (char) (cArr2[19] ^ 73);
            cArr2[20] = (char) (cArr2[9] ^ 1);
            cArr2[10] = (char) (cArr2[0] ^ 15);
            cArr2[21] = (char) (cArr2[0] ^ 20);
            Logger.w(str, new String(cArr2).intern());
            return null;
        }
        // Looks the service up by name. parseServices stores only names it met first and only
        // while cacheEnabled was true, so an unknown name or a name dropped as a duplicate ends up
        // here.
        com.huawei.hms.framework.network.grs.local.model.c serviceConfig = localConfig.a(serviceName);
        // Unknown service: the warning carries the service name as its format argument.
        if (serviceConfig == null) {
            char[] cArr3 = new char[37];
            cArr3[33] = (char) (65535 & (58220 ^ 58135));
            cArr3[27] = (char) (cArr3[33] ^ 24);
            cArr3[18] = (char) (cArr3[33] ^ 18);
            cArr3[34] = (char) (cArr3[33] ^ 94);
            cArr3[2] = (char) (cArr3[34] ^ 87);
            cArr3[22] = (char) (cArr3[27] ^ 12);
            cArr3[14] = (char) (cArr3[34] ^ 80);
            cArr3[31] = (char) (cArr3[33] ^ 18);
            cArr3[19] = (char) (cArr3[33] ^ 21);
            cArr3[30] = (char) (cArr3[31] ^ 15);
            cArr3[25] = (char) (cArr3[18] ^ 5);
            cArr3[35] = (char) (cArr3[34] ^ 86);
            cArr3[17] = (char) (cArr3[33] ^ 91);
            cArr3[4] = (char) (cArr3[2] ^ 27);
            cArr3[29] = (char) (cArr3[25] ^ 2);
            cArr3[16] = (char) (cArr3[27] ^ 7);
            cArr3[32] = (char) (cArr3[27] ^ 4);
            cArr3[15] = (char) (cArr3[32] ^ 9);
            cArr3[23] = (char) (cArr3[27] ^ 0);
            cArr3[5] = (char) (cArr3[29] ^ 13);
            cArr3[36] = (char) (cArr3[18] ^ 20);
            cArr3[28] = (char) (cArr3[34] ^ 74);
            cArr3[9] = (char) (cArr3[32] ^ 8);
            cArr3[12] = (char) (cArr3[23] ^ 5);
            cArr3[20] = (char) (cArr3[18] ^ 73);
            cArr3[26] = (char) (cArr3[9] ^ 79);
            cArr3[7] = (char) (cArr3[25] ^ 76);
            cArr3[21] = (char) (cArr3[14] ^ 25);
            cArr3[8] = (char) (cArr3[26] ^ 78);
            cArr3[24] = (char) (cArr3[25] ^ 13);
            cArr3[11] = (char) (cArr3[20] ^ 0);
            cArr3[10] = (char) (cArr3[9] ^ 27);
            cArr3[1] = (char) (cArr3[28] ^ 10);
            cArr3[13] = (char) (cArr3[15] ^ 1);
            cArr3[6] = (char) (cArr3[36] ^ 24);
            cArr3[3] = (char) (cArr3[28] ^ 25);
            cArr3[0] = (char) (cArr3[9] ^ 28);
            Logger.w(str, new String(cArr3).intern(), serviceName);
            return null;
        }
        // The country comes from GrsCountryResolver.getCountry, given serviceConfig.b() and the
        // caller's ignoreExpire flag.
        String countryWithoutBrand = GrsCountryResolver.getCountry(context, grsCache, serviceConfig.b(), baseInfo, ignoreExpire);
        // A null country stops the lookup; the warning carries serviceConfig.b() as its argument.
        if (countryWithoutBrand == null) {
            char[] cArr4 = new char[48];
            cArr4[26] = (char) (65535 & (41395 ^ 41425));
            cArr4[46] = (char) (cArr4[26] ^ 17);
            cArr4[17] = (char) (cArr4[46] ^ 83);
            cArr4[41] = (char) (cArr4[17] ^ 70);
            cArr4[29] = (char) (cArr4[17] ^ 73);
            cArr4[34] = (char) (cArr4[26] ^ 1);
            cArr4[5] = (char) (cArr4[17] ^ 82);
            cArr4[36] = (char) (cArr4[29] ^ 5);
            cArr4[23] = (char) (cArr4[29] ^ 28);
            cArr4[15] = (char) (cArr4[34] ^ 13);
            cArr4[24] = (char) (cArr4[23] ^ 1);
            cArr4[20] = (char) (cArr4[41] ^ 70);
            cArr4[19] = (char) (cArr4[23] ^ 12);
            cArr4[42] = (char) (cArr4[17] ^ 73);
            cArr4[27] = (char) (cArr4[42] ^ 16);
            cArr4[6] = (char) (cArr4[19] ^ 0);
            cArr4[18] = (char) (cArr4[36] ^ 14);
            cArr4[10] = (char) (cArr4[18] ^ 22);
            cArr4[13] = (char) (cArr4[34] ^ 12);
            cArr4[38] = (char) (cArr4[13] ^ 12);
            cArr4[31] = (char) (cArr4[20] ^ 0);
            cArr4[9] = (char) (cArr4[42] ^ 6);
            cArr4[3] = (char) (cArr4[26] ^ 12);
            cArr4[2] = (char) (cArr4[24] ^ 1);
            cArr4[43] = (char) (cArr4[3] ^ 9);
            cArr4[45] = (char) (cArr4[17] ^ 5);
            cArr4[1] = (char) (cArr4[3] ^ 1);
            cArr4[40] = (char) (cArr4[20] ^ 78);
            cArr4[28] = (char) (cArr4[27] ^ 89);
            cArr4[39] = (char) (cArr4[20] ^ 79);
            cArr4[25] = (char) (cArr4[46] ^ 22);
            cArr4[7] = (char) (cArr4[42] ^ 73);
            cArr4[11] = (char) (cArr4[9] ^ 79);
            cArr4[0] = (char) (cArr4[31] ^ 67);
            cArr4[16] = (char) (cArr4[42] ^ 13);
            cArr4[8] = (char) (cArr4[3] ^ 0);
            cArr4[22] = (char) (cArr4[43] ^ 8);
            cArr4[12] = (char) (cArr4[26] ^ 4);
            cArr4[21] = (char) (cArr4[10] ^ 6);
            cArr4[32] = (char) (cArr4[5] ^ 30);
            cArr4[30] = (char) (cArr4[17] ^ 78);
            cArr4[33] = (char) (cArr4[39] ^ 0);
            cArr4[4] = (char) (cArr4[24] ^ 0);
            cArr4[35] = (char) (cArr4[42] ^ 8);
            cArr4[47] = (char) (cArr4[32] ^ 17);
            cArr4[14] = (char) (cArr4[11] ^ 85);
            cArr4[44] = (char) (cArr4[46] ^ 8);
            cArr4[37] = (char) (cArr4[17] ^ 0);
            Logger.w(str, new String(cArr4).intern(), serviceConfig.b());
            return null;
        }
        // Groups declared inside this service, as stored by parseServices: a list from
        // parseCountryServices, or null when the service object had neither country-group key.
        List<com.huawei.hms.framework.network.grs.local.model.b> configs = serviceConfig.a();
        // Chooses the group name. When the service has its own non-empty groups, getServiceNameMap
        // builds a country-to-group map and the derived country is looked up in it; otherwise
        // getCountryService consults the shared countryServices. The chosen name, which may be
        // null, goes to serviceConfig.a, and the map from the result's a() is returned. Example:
        // own groups [{a()={A}, b()=g1}] with derived country A select g1.
        com.huawei.hms.framework.network.grs.local.model.d detail = serviceConfig.a(configs != null && configs.size() != 0
                ? getServiceNameMap(configs, baseInfo, countryWithoutBrand).get(countryWithoutBrand)
                : getCountryService(countryWithoutBrand));
        // serviceConfig.a found nothing for the chosen name, which includes a null or unmatched
        // name.
        if (detail == null) {
            return null;
        }
        return detail.a();
    }

    /**
     * Walks the service array. For each object it reads the name and records it; when cacheEnabled
     * is true it also reads the route value, one address map per strategy entry, and the optional
     * country groups, then stores the entry in serviceInfo. A JSONException from a missing
     * required key propagates out and ends the walk, but entries already stored stay;
     * parseServiceJson catches it.
     */
    protected void parseServices(JSONArray services) throws JSONException {
        // Null or empty arrays do nothing.
        if (services != null && services.length() != 0) {
            for (int i = 0; i < services.length(); i++) {
                // getJSONObject throws when an element is not an object, which aborts the
                // remaining elements.
                JSONObject jsonObject = services.getJSONObject(i);
                com.huawei.hms.framework.network.grs.local.model.c serviceConfig = new com.huawei.hms.framework.network.grs.local.model.c();
                // The seed expression is evaluated at runtime, and serviceNameKeyChars turns it
                // into the 4-character name key; getString throws if an object lacks it.
                char[] nameKey = serviceNameKeyChars(615618344 - 89016759 + 104);
                String serviceName = jsonObject.getString(new String(nameKey).intern());
                // The name is set before the duplicate check, but a duplicate's entry is then
                // discarded, so this only matters for the first occurrence.
                serviceConfig.b(serviceName);
                // First occurrence wins: a repeated name is ignored, also across separate
                // parseServiceJson calls, because serviceNames is never cleared here.
                if (!this.serviceNames.contains(serviceName)) {
                    this.serviceNames.add(serviceName);
                    // When false, only the name is recorded and the rest of the object is not
                    // read, so a malformed body cannot fail the parse.
                    if (this.cacheEnabled) {
                        // Reads the route value with getString; a missing key throws and aborts
                        // the whole array.
                        char[] routeKey = routeKeyChars(653821099 - 452033646 - 90);
                        serviceConfig.c(jsonObject.getString(new String(routeKey).intern()));
                        // The strategy array is required; getJSONArray throws when it is missing
                        // or is not an array.
                        char[] strategyKey = detailsKeyChars(-61 - 1786108957 ^ 0x8a667764);
                        JSONArray strategy = jsonObject.getJSONArray(new String(strategyKey).intern());
                        int j = 0;
                        String tag;
                        // Loop over strategy entries. The tag is rebuilt on every pass, including
                        // the final pass that exits, so it holds a value when the country-group
                        // message uses it after the loop.
                        while (true) {
                            int length = strategy.length();
                            char[] tagChars = serviceParseTagChars(-58 - 1088840322 ^ 0x9fa35cfd);
                            tag = new String(tagChars).intern();
                            if (j >= length) {
                                break;
                            }
                            // The cast expects each strategy element to be a JSON object; any
                            // other element type throws ClassCastException rather than
                            // JSONException.
                            JSONObject topDomainJO = (JSONObject) strategy.get(j);
                            com.huawei.hms.framework.network.grs.local.model.d detail = new com.huawei.hms.framework.network.grs.local.model.d();
                            // The group name is read from a primary key and then a fallback key.
                            // When neither exists, a verbose log names the service and a fixed
                            // default group is used, so every strategy entry ends up with some
                            // group.
                            char[] groupKeyChars = detailGroupKeyChars(1142998328 - 764497170 - 49);
                            String groupKey = new String(groupKeyChars).intern();
                            String group;
                            if (!topDomainJO.has(groupKey)) {
                                char[] fallbackKeyChars = fallbackDetailGroupKeyChars(-115 - 1177310738 ^ 0xad19cf05);
                                groupKey = new String(fallbackKeyChars).intern();
                                if (!topDomainJO.has(groupKey)) {
                                    char[] missingChars = missingDetailGroupMessageChars((0x4991ad9f ^ 0x53f7a175) + 108);
                                    Logger.v(tag, new String(missingChars).intern(), serviceName);
                                    char[] defaultChars = defaultDetailGroupChars(1429121842 - 282067391 + 30);
                                    group = new String(defaultChars).intern();
                                } else {
                                    group = topDomainJO.getString(groupKey);
                                }
                            } else {
                                group = topDomainJO.getString(groupKey);
                            }
                            // Sets the group on the d object; detail.b() is read back when the
                            // object is handed to serviceConfig below.
                            detail.a(group);
                            // The address object is required; getJSONObject throws on a missing
                            // key or a non-object value.
                            char[] addressesKey = addressesKeyChars(-83 - 1929858029 ^ 0x81d311b3);
                            JSONObject lowDomainJO = topDomainJO.getJSONObject(new String(addressesKey).intern());
                            // Initial capacity 16. ConcurrentHashMap accepts neither null keys nor
                            // null values, and the check below also drops empty strings.
                            Map<String, String> lowDomianMap = new ConcurrentHashMap<>(16);
                            for (Iterator<String> it = lowDomainJO.keys(); it.hasNext(); ) {
                                String key = it.next();
                                String url = lowDomainJO.getString(key);
                                // Pairs with an empty key or an empty value are dropped. Example:
                                // an address object {k1:u1, k2:""} yields a map holding only k1 →
                                // u1.
                                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(url)) {
                                    lowDomianMap.put(key, lowDomainJO.getString(key));
                                }
                            }
                            // The filtered map, possibly empty, is attached to the d object.
                            detail.a(lowDomianMap);
                            // Hands detail.b() and the d object to serviceConfig.a, once per
                            // strategy entry.
                            serviceConfig.a(detail.b(), detail);
                            j++;
                        }
                        // Country groups use the same primary-then-fallback key lookup. When both
                        // keys are missing, an info log is written and null is stored, which later
                        // makes getServiceUrlMap fall back to getCountryService.
                        char[] countriesKeyChars = countryGroupsKeyChars((0x617fed39 ^ 0x5cbb66f5) - 42);
                        String countriesKey = new String(countriesKeyChars).intern();
                        List<com.huawei.hms.framework.network.grs.local.model.b> countryList;
                        if (!jsonObject.has(countriesKey)) {
                            char[] fallbackChars = fallbackCountryGroupsKeyChars(2143362385 - 1259888887 + 67);
                            countriesKey = new String(fallbackChars).intern();
                            if (!jsonObject.has(countriesKey)) {
                                char[] missingChars = missingCountryGroupsMessageChars((0x57490ce3 ^ 0x36cfe5d0) - 11);
                                Logger.i(tag, new String(missingChars).intern());
                                countryList = null;
                            } else {
                                countryList = parseCountryServices(jsonObject.getJSONArray(countriesKey));
                            }
                        } else {
                            // parseCountryServices catches its own JSON errors and returns an
                            // empty list, so a broken group array does not abort this service.
                            countryList = parseCountryServices(jsonObject.getJSONArray(countriesKey));
                        }
                        // Stores the groups, or null, on the entry before it is published below.
                        serviceConfig.a(countryList);
                        // serviceInfo is created lazily when the first fully parsed service
                        // arrives.
                        if (this.serviceInfo == null) {
                            this.serviceInfo = new com.huawei.hms.framework.network.grs.local.model.a();
                        }
                        // Publishes the entry under its name; only names first met while
                        // cacheEnabled is true are ever stored.
                        this.serviceInfo.a(serviceName, serviceConfig);
                    }
                }
            }
        }
    }

    /**
     * Turns an array of country-group objects into b objects, each filled from three required
     * string keys plus a set of countries read from a primary or a fallback array key. Null or
     * empty input gives an empty list. Any JSONException is caught, logged with its anonymized
     * message, and turned into an empty list, so no partial list escapes from an exception.
     */
    public List<com.huawei.hms.framework.network.grs.local.model.b> parseCountryServices(JSONArray countries) {
        // Both keys and the tag are built before the empty check, so they are built even for empty
        // input.
        char[] cArr = fallbackCountriesKeyChars(1692189418 - 725762787 + 77);
        String str = new String(cArr).intern();
        char[] cArr2 = primaryCountriesKeyChars(1647570933 - 1486876563 - 56);
        String str2 = new String(cArr2).intern();
        char[] cArr3 = countryParseTagChars((0x271a7790 ^ 0x201ab52) + 58);
        String tag = new String(cArr3).intern();
        // Returns a new mutable empty list rather than null.
        if (countries == null || countries.length() == 0) {
            return new ArrayList();
        }
        try {
            // Result list with initial capacity 16.
            List<com.huawei.hms.framework.network.grs.local.model.b> services = new ArrayList<>(16);
            for (int i = 0; i < countries.length(); i++) {
                JSONObject jsonObject = countries.getJSONObject(i);
                com.huawei.hms.framework.network.grs.local.model.b countryService = new com.huawei.hms.framework.network.grs.local.model.b();
                // Three required string fields, set through b, c and a; a missing one throws, and
                // the catch below returns an empty list.
                char[] idKey = groupIdKeyChars(870375638 + 298198124 - 126);
                countryService.b(jsonObject.getString(new String(idKey).intern()));
                char[] nameKey = groupNameKeyChars(1779912430 + 346891335 - 110);
                countryService.c(jsonObject.getString(new String(nameKey).intern()));
                char[] descriptionKey = groupDescriptionKeyChars(-75 - 799171643 ^ 0xfc7be42f);
                countryService.a(jsonObject.getString(new String(descriptionKey).intern()));
                JSONArray backUpDomains;
                // The primary array key is tried before the fallback one; with neither, a warning
                // is logged and backUpDomains stays null.
                if (jsonObject.has(str2)) {
                    backUpDomains = jsonObject.getJSONArray(str2);
                } else if (jsonObject.has(str)) {
                    backUpDomains = jsonObject.getJSONArray(str);
                } else {
                    char[] missingChars = missingCountriesMessageChars(-75 - 1182396323 ^ 0xda4b0bf8);
                    Logger.w(tag, new String(missingChars).intern());
                    backUpDomains = null;
                }
                Set<String> backUpDomainsSet = new HashSet(16);
                // One entry with a missing or empty country array makes the whole method return an
                // empty list, dropping entries already collected. Example: two entries where the
                // second lacks both keys yield an empty list, not a list holding the first.
                if (backUpDomains == null || backUpDomains.length() == 0) {
                    return new ArrayList();
                }
                for (int c = 0; c < backUpDomains.length(); c++) {
                    // Each element is cast to String; repeated countries collapse into one set
                    // member.
                    backUpDomainsSet.add((String) backUpDomains.get(c));
                }
                countryService.a(backUpDomainsSet);
                // An entry is added only after its country set is filled.
                services.add(countryService);
            }
            return services;
        } catch (JSONException e) {
            char[] errorChars = countryParseErrorChars(-42 - 100682093 ^ 0xb8295555);
            Logger.w(tag, new String(errorChars).intern(), StringUtils.anonymizeMessage(e.getMessage()));
            return new ArrayList();
        }
    }

    /**
     * Builds a country-to-group map for one service. It starts from one fixed entry, then, for
     * each group in list order, maps the base info's issue, registration and service countries and
     * queryCountry to that group's b() whenever the group's a() contains them. Later groups
     * overwrite earlier ones. Example: groups [{a()={X,Y}, b()=g1}, {a()={Y}, b()=g2}], issue X,
     * reg Y, ser Z, query Y give X→g1 and Y→g2, with Z absent.
     */
    private Map<String, String> getServiceNameMap(List<com.huawei.hms.framework.network.grs.local.model.b> configs, GrsBaseInfo baseInfo, String queryCountry) {
        Map<String, String> serviceMap = new ConcurrentHashMap<>(16);
        // Key of the fixed seed entry, 16 characters built slot by slot starting from slot 1.
        char[] cArr = new char[16];
        cArr[1] = (char) (65535 & (19915 ^ 19876));
        cArr[2] = (char) (cArr[1] ^ 48);
        cArr[5] = (char) (cArr[1] ^ 26);
        cArr[6] = (char) (cArr[5] ^ 1);
        cArr[14] = (char) (cArr[2] ^ 45);
        cArr[9] = (char) (cArr[6] ^ 23);
        cArr[8] = (char) (cArr[5] ^ 42);
        cArr[7] = (char) (cArr[1] ^ 10);
        cArr[0] = (char) (cArr[1] ^ 1);
        cArr[13] = (char) (cArr[2] ^ 43);
        cArr[3] = (char) (cArr[1] ^ 29);
        cArr[15] = (char) (cArr[0] ^ 23);
        cArr[4] = (char) (cArr[1] ^ 0);
        cArr[12] = (char) (cArr[14] ^ 28);
        cArr[11] = (char) (cArr[14] ^ 7);
        cArr[10] = (char) (cArr[2] ^ 48);
        String str = new String(cArr).intern();
        // Value of the fixed seed entry, 10 characters built starting from slot 3; if a matched
        // country equals the seed key, a later put overwrites it.
        char[] cArr2 = new char[10];
        cArr2[3] = (char) (65535 & (53280 ^ 53315));
        cArr2[8] = (char) (cArr2[3] ^ 17);
        cArr2[0] = (char) (cArr2[3] ^ 13);
        cArr2[5] = (char) (cArr2[3] ^ 22);
        cArr2[1] = (char) (cArr2[5] ^ 26);
        cArr2[4] = (char) (cArr2[3] ^ 12);
        cArr2[9] = (char) (cArr2[8] ^ 11);
        cArr2[7] = (char) (cArr2[1] ^ 27);
        cArr2[6] = (char) (cArr2[3] ^ 13);
        cArr2[2] = (char) (cArr2[9] ^ 84);
        serviceMap.put(str, new String(cArr2).intern());
        // Every group is visited; there is no early exit, which is what lets later groups
        // overwrite earlier ones.
        for (com.huawei.hms.framework.network.grs.local.model.b config : configs) {
            // A country contained in several groups ends up mapped to the last such group, since
            // put replaces the earlier value.
            if (config.a().contains(baseInfo.getIssueCountry())) {
                serviceMap.put(baseInfo.getIssueCountry(), config.b());
            }
            if (config.a().contains(baseInfo.getRegCountry())) {
                serviceMap.put(baseInfo.getRegCountry(), config.b());
            }
            if (config.a().contains(baseInfo.getSerCountry())) {
                serviceMap.put(baseInfo.getSerCountry(), config.b());
            }
            // A match on the query country also writes a verbose log whose tag and message are
            // built slot by slot.
            if (config.a().contains(queryCountry)) {
                char[] cArr3 = new char[20];
                cArr3[0] = (char) (65535 & (29404 ^ 29341));
                cArr3[18] = (char) (cArr3[0] ^ 36);
                cArr3[4] = (char) (cArr3[18] ^ 23);
                cArr3[19] = (char) (cArr3[0] ^ 51);
                cArr3[10] = (char) (cArr3[18] ^ 6);
                cArr3[14] = (char) (cArr3[0] ^ 32);
                cArr3[5] = (char) (cArr3[4] ^ 19);
                cArr3[11] = (char) (cArr3[5] ^ 0);
                cArr3[15] = (char) (cArr3[4] ^ 28);
                cArr3[9] = (char) (cArr3[15] ^ 1);
                cArr3[13] = (char) (cArr3[10] ^ 46);
                cArr3[17] = (char) (cArr3[19] ^ 21);
                cArr3[7] = (char) (cArr3[4] ^ 6);
                cArr3[16] = (char) (cArr3[7] ^ 21);
                cArr3[2] = (char) (cArr3[10] ^ 16);
                cArr3[12] = (char) (cArr3[13] ^ 33);
                cArr3[1] = (char) (cArr3[19] ^ 16);
                cArr3[8] = (char) (cArr3[13] ^ 1);
                cArr3[3] = (char) (cArr3[12] ^ 24);
                cArr3[6] = (char) (cArr3[16] ^ 2);
                String str2 = new String(cArr3).intern();
                char[] cArr4 = new char[29];
                cArr4[16] = (char) (65535 & (50484 ^ 50557));
                cArr4[24] = (char) (cArr4[16] ^ 46);
                cArr4[9] = (char) (cArr4[16] ^ 59);
                cArr4[3] = (char) (cArr4[16] ^ 105);
                cArr4[6] = (char) (cArr4[16] ^ 60);
                cArr4[17] = (char) (cArr4[3] ^ 100);
                cArr4[13] = (char) (cArr4[9] ^ 29);
                cArr4[21] = (char) (cArr4[17] ^ 43);
                cArr4[12] = (char) (cArr4[24] ^ 21);
                cArr4[23] = (char) (cArr4[9] ^ 82);
                cArr4[5] = (char) (cArr4[12] ^ 29);
                cArr4[19] = (char) (cArr4[23] ^ 70);
                cArr4[26] = (char) (cArr4[6] ^ 26);
                cArr4[14] = (char) (cArr4[12] ^ 7);
                cArr4[25] = (char) (cArr4[13] ^ 10);
                cArr4[27] = (char) (cArr4[9] ^ 59);
                cArr4[4] = (char) (cArr4[5] ^ 12);
                cArr4[8] = (char) (cArr4[12] ^ 6);
                cArr4[0] = (char) (cArr4[9] ^ 21);
                cArr4[15] = (char) (cArr4[8] ^ 4);
                cArr4[18] = (char) (cArr4[5] ^ 79);
                cArr4[20] = (char) (cArr4[24] ^ 21);
                cArr4[7] = (char) (cArr4[13] ^ 1);
                cArr4[11] = (char) (cArr4[23] ^ 103);
                cArr4[1] = (char) (cArr4[16] ^ 44);
                cArr4[10] = (char) (cArr4[8] ^ 13);
                cArr4[28] = (char) (cArr4[16] ^ 57);
                cArr4[2] = (char) (cArr4[16] ^ 61);
                cArr4[22] = (char) (cArr4[21] ^ 2);
                Logger.v(str2, new String(cArr4).intern());
                // When queryCountry equals one of the base-info countries, this rewrites the same
                // key with the same value.
                serviceMap.put(queryCountry, config.b());
            }
        }
        // A new map on every call, owned by the caller; getServiceUrlMap uses it for one lookup
        // only.
        return serviceMap;
    }

    /**
     * Parses country groups from a JSON document into countryServices, trying a primary array key
     * and then a fallback one. Returns 0 after adding the parsed groups, and -1 when the text is
     * not a JSON object, when neither key exists, or when the value is not an array. Groups that
     * fail inside parseCountryServices produce an empty list yet still return 0.
     */
    public int parseCountryJson(String content) {
        // Fallback key, 13 characters built starting from slot 0.
        char[] cArr = new char[13];
        cArr[0] = (char) (65535 & (65204 ^ 65239));
        cArr[10] = (char) (cArr[0] ^ 22);
        cArr[11] = (char) (cArr[0] ^ 19);
        cArr[1] = (char) (cArr[11] ^ 31);
        cArr[5] = (char) (cArr[0] ^ 17);
        cArr[8] = (char) (cArr[0] ^ 17);
        cArr[7] = (char) (cArr[5] ^ 53);
        cArr[2] = (char) (cArr[10] ^ 0);
        cArr[4] = (char) (cArr[10] ^ 1);
        cArr[12] = (char) (cArr[0] ^ 16);
        cArr[9] = (char) (cArr[5] ^ 29);
        cArr[3] = (char) (cArr[2] ^ 27);
        cArr[6] = (char) (cArr[12] ^ 10);
        String fallbackKey = new String(cArr).intern();
        // Primary key, 19 characters built starting from slot 10; it is checked first below.
        char[] cArr2 = new char[19];
        cArr2[10] = (char) (65535 & (25705 ^ 25627));
        cArr2[11] = (char) (cArr2[10] ^ 23);
        cArr2[15] = (char) (cArr2[11] ^ 10);
        cArr2[17] = (char) (cArr2[15] ^ 31);
        cArr2[1] = (char) (cArr2[10] ^ 29);
        cArr2[18] = (char) (cArr2[15] ^ 28);
        cArr2[4] = (char) (cArr2[10] ^ 6);
        cArr2[0] = (char) (cArr2[17] ^ 19);
        cArr2[8] = (char) (cArr2[0] ^ 17);
        cArr2[7] = (char) (cArr2[8] ^ 61);
        cArr2[6] = (char) (cArr2[10] ^ 11);
        cArr2[5] = (char) (cArr2[1] ^ 29);
        cArr2[13] = (char) (cArr2[6] ^ 62);
        cArr2[3] = (char) (cArr2[6] ^ 23);
        cArr2[2] = (char) (cArr2[11] ^ 16);
        cArr2[9] = (char) (cArr2[17] ^ 49);
        cArr2[14] = (char) (cArr2[13] ^ 53);
        cArr2[16] = (char) (cArr2[10] ^ 7);
        cArr2[12] = (char) (cArr2[10] ^ 19);
        String primaryKey = new String(cArr2).intern();
        // Log tag shared by both failure messages.
        char[] cArr3 = new char[20];
        cArr3[5] = (char) (65535 & (58639 ^ 58734));
        cArr3[4] = (char) (cArr3[5] ^ 19);
        cArr3[7] = (char) (cArr3[4] ^ 6);
        cArr3[17] = (char) (cArr3[7] ^ 19);
        cArr3[12] = (char) (cArr3[17] ^ 11);
        cArr3[18] = (char) (cArr3[12] ^ 9);
        cArr3[0] = (char) (cArr3[17] ^ 38);
        cArr3[14] = (char) (cArr3[0] ^ 32);
        cArr3[15] = (char) (cArr3[4] ^ 28);
        cArr3[6] = (char) (cArr3[0] ^ 34);
        cArr3[13] = (char) (cArr3[5] ^ 44);
        cArr3[1] = (char) (cArr3[13] ^ 47);
        cArr3[16] = (char) (cArr3[17] ^ 6);
        cArr3[11] = (char) (cArr3[16] ^ 0);
        cArr3[10] = (char) (cArr3[13] ^ 46);
        cArr3[2] = (char) (cArr3[13] ^ 62);
        cArr3[3] = (char) (cArr3[17] ^ 19);
        cArr3[9] = (char) (cArr3[1] ^ 13);
        cArr3[8] = (char) (cArr3[2] ^ 63);
        cArr3[19] = (char) (cArr3[15] ^ 28);
        String tag = new String(cArr3).intern();
        // Clears earlier groups before parsing, so every failure path leaves countryServices empty
        // but never null.
        this.countryServices = new ArrayList<>(16);
        try {
            // Malformed text throws JSONException here and reaches the catch, which returns -1.
            JSONObject object = new JSONObject(content);
            JSONArray countries;
            if (object.has(primaryKey)) {
                countries = object.getJSONArray(primaryKey);
            } else if (object.has(fallbackKey)) {
                countries = object.getJSONArray(fallbackKey);
            } else {
                // Neither key present: logs an error with an 86-character message and falls
                // through to return -1.
                char[] cArr4 = new char[86];
                cArr4[74] = (char) (65535 & (55931 ^ 55816));
                cArr4[72] = (char) (cArr4[74] ^ 83);
                cArr4[43] = (char) (cArr4[74] ^ 22);
                cArr4[32] = (char) (cArr4[43] ^ 69);
                cArr4[59] = (char) (cArr4[43] ^ 28);
                cArr4[15] = (char) (cArr4[32] ^ 70);
                cArr4[13] = (char) (cArr4[15] ^ 9);
                cArr4[70] = (char) (cArr4[72] ^ 80);
                cArr4[16] = (char) (cArr4[43] ^ 12);
                cArr4[76] = (char) (cArr4[15] ^ 65);
                cArr4[9] = (char) (cArr4[72] ^ 65);
                cArr4[68] = (char) (cArr4[16] ^ 6);
                cArr4[80] = (char) (cArr4[43] ^ 10);
                cArr4[21] = (char) (cArr4[74] ^ 28);
                cArr4[18] = (char) (cArr4[15] ^ 70);
                cArr4[1] = (char) (cArr4[32] ^ 65);
                cArr4[11] = (char) (cArr4[1] ^ 65);
                cArr4[29] = (char) (cArr4[32] ^ 79);
                cArr4[40] = (char) (cArr4[11] ^ 0);
                cArr4[65] = (char) (cArr4[68] ^ 14);
                cArr4[10] = (char) (cArr4[65] ^ 13);
                cArr4[77] = (char) (cArr4[21] ^ 27);
                cArr4[30] = (char) (cArr4[43] ^ 11);
                cArr4[63] = (char) (cArr4[76] ^ 85);
                cArr4[33] = (char) (cArr4[16] ^ 11);
                cArr4[64] = (char) (cArr4[74] ^ 22);
                cArr4[79] = (char) (cArr4[43] ^ 6);
                cArr4[23] = (char) (cArr4[76] ^ 7);
                cArr4[12] = (char) (cArr4[77] ^ 23);
                cArr4[14] = (char) (cArr4[68] ^ 1);
                cArr4[22] = (char) (cArr4[1] ^ 15);
                cArr4[57] = (char) (cArr4[21] ^ 27);
                cArr4[0] = (char) (cArr4[79] ^ 14);
                cArr4[19] = (char) (cArr4[13] ^ 5);
                cArr4[42] = (char) (cArr4[12] ^ 11);
                cArr4[75] = (char) (cArr4[72] ^ 78);
                cArr4[3] = (char) (cArr4[0] ^ 15);
                cArr4[39] = (char) (cArr4[3] ^ 7);
                cArr4[25] = (char) (cArr4[42] ^ 27);
                cArr4[5] = (char) (cArr4[12] ^ 67);
                cArr4[34] = (char) (cArr4[42] ^ 13);
                cArr4[85] = (char) (cArr4[32] ^ 14);
                cArr4[51] = (char) (cArr4[64] ^ 17);
                cArr4[45] = (char) (cArr4[22] ^ 10);
                cArr4[38] = (char) (cArr4[10] ^ 31);
                cArr4[55] = (char) (cArr4[0] ^ 24);
                cArr4[82] = (char) (cArr4[80] ^ 9);
                cArr4[6] = (char) (cArr4[55] ^ 25);
                cArr4[66] = (char) (cArr4[23] ^ 103);
                cArr4[4] = (char) (cArr4[33] ^ 7);
                cArr4[58] = (char) (cArr4[21] ^ 29);
                cArr4[41] = (char) (cArr4[65] ^ 21);
                cArr4[28] = (char) (cArr4[76] ^ 85);
                cArr4[2] = (char) (cArr4[33] ^ 27);
                cArr4[31] = (char) (cArr4[85] ^ 73);
                cArr4[73] = (char) (cArr4[30] ^ 7);
                cArr4[44] = (char) (cArr4[28] ^ 82);
                cArr4[69] = (char) (cArr4[11] ^ 85);
                cArr4[71] = (char) (cArr4[12] ^ 16);
                cArr4[83] = (char) (cArr4[21] ^ 6);
                cArr4[54] = (char) (cArr4[68] ^ 0);
                cArr4[49] = (char) (cArr4[79] ^ 22);
                cArr4[48] = (char) (cArr4[65] ^ 0);
                cArr4[7] = (char) (cArr4[43] ^ 10);
                cArr4[20] = (char) (cArr4[1] ^ 18);
                cArr4[24] = (char) (cArr4[3] ^ 11);
                cArr4[81] = (char) (cArr4[55] ^ 27);
                cArr4[35] = (char) (cArr4[41] ^ 23);
                cArr4[50] = (char) (cArr4[41] ^ 24);
                cArr4[67] = (char) (cArr4[15] ^ 20);
                cArr4[61] = (char) (cArr4[45] ^ 22);
                cArr4[47] = (char) (cArr4[49] ^ 19);
                cArr4[36] = (char) (cArr4[15] ^ 7);
                cArr4[52] = (char) (cArr4[33] ^ 66);
                cArr4[62] = (char) (cArr4[9] ^ 32);
                cArr4[60] = (char) (cArr4[66] ^ 8);
                cArr4[53] = (char) (cArr4[60] ^ 44);
                cArr4[27] = (char) (cArr4[24] ^ 30);
                cArr4[8] = (char) (cArr4[23] ^ 67);
                cArr4[17] = (char) (cArr4[40] ^ 71);
                cArr4[46] = (char) (cArr4[83] ^ 12);
                cArr4[78] = (char) (cArr4[82] ^ 70);
                cArr4[84] = (char) (cArr4[33] ^ 5);
                cArr4[56] = (char) (cArr4[22] ^ 0);
                cArr4[26] = (char) (cArr4[52] ^ 0);
                cArr4[37] = (char) (cArr4[74] ^ 6);
                Logger.e(tag, new String(cArr4).intern());
                countries = null;
            }
            if (countries == null) {
                return -1;
            }
            // Adds onto the fresh list created above rather than assigning, so the field keeps the
            // same list instance.
            this.countryServices.addAll(parseCountryServices(countries));
            return 0;
        } catch (JSONException e) {
            char[] cArr5 = new char[55];
            cArr5[35] = (char) (65535 & (54623 ^ 54577));
            cArr5[28] = (char) (cArr5[35] ^ 23);
            cArr5[32] = (char) (cArr5[28] ^ 19);
            cArr5[53] = (char) (cArr5[28] ^ 92);
            cArr5[41] = (char) (cArr5[53] ^ 64);
            cArr5[36] = (char) (cArr5[35] ^ 78);
            cArr5[18] = (char) (cArr5[35] ^ 78);
            cArr5[20] = (char) (cArr5[32] ^ 11);
            cArr5[40] = (char) (cArr5[53] ^ 73);
            cArr5[49] = (char) (cArr5[41] ^ 11);
            cArr5[43] = (char) (cArr5[53] ^ 76);
            cArr5[44] = (char) (cArr5[28] ^ 10);
            cArr5[9] = (char) (cArr5[18] ^ 78);
            cArr5[23] = (char) (cArr5[40] ^ 9);
            cArr5[7] = (char) (cArr5[32] ^ 5);
            cArr5[46] = (char) (cArr5[41] ^ 18);
            cArr5[48] = (char) (cArr5[35] ^ 1);
            cArr5[6] = (char) (cArr5[41] ^ 6);
            cArr5[51] = (char) (cArr5[35] ^ 64);
            cArr5[0] = (char) (cArr5[53] ^ 85);
            cArr5[54] = (char) (cArr5[18] ^ 83);
            cArr5[19] = (char) (cArr5[48] ^ 9);
            cArr5[13] = (char) (cArr5[49] ^ 9);
            cArr5[37] = (char) (cArr5[40] ^ 31);
            cArr5[34] = (char) (cArr5[51] ^ 65);
            cArr5[29] = (char) (cArr5[43] ^ 11);
            cArr5[3] = (char) (cArr5[40] ^ 31);
            cArr5[50] = (char) (cArr5[6] ^ 4);
            cArr5[39] = (char) (cArr5[29] ^ 27);
            cArr5[27] = (char) (cArr5[23] ^ 4);
            cArr5[1] = (char) (cArr5[37] ^ 18);
            cArr5[15] = (char) (cArr5[13] ^ 8);
            cArr5[17] = (char) (cArr5[51] ^ 94);
            cArr5[25] = (char) (cArr5[51] ^ 14);
            cArr5[31] = (char) (cArr5[7] ^ 79);
            cArr5[38] = (char) (cArr5[34] ^ 27);
            cArr5[2] = (char) (cArr5[37] ^ 1);
            cArr5[11] = (char) (cArr5[51] ^ 92);
            cArr5[42] = (char) (cArr5[23] ^ 69);
            cArr5[26] = (char) (cArr5[44] ^ 30);
            cArr5[8] = (char) (cArr5[1] ^ 20);
            cArr5[12] = (char) (cArr5[2] ^ 11);
            cArr5[22] = (char) (cArr5[43] ^ 5);
            cArr5[45] = (char) (cArr5[17] ^ 80);
            cArr5[4] = (char) (cArr5[6] ^ 6);
            cArr5[5] = (char) (cArr5[54] ^ 83);
            cArr5[52] = (char) (cArr5[51] ^ 14);
            cArr5[21] = (char) (cArr5[43] ^ 0);
            cArr5[47] = (char) (cArr5[28] ^ 11);
            cArr5[16] = (char) (cArr5[21] ^ 28);
            cArr5[33] = (char) (cArr5[48] ^ 28);
            cArr5[24] = (char) (cArr5[32] ^ 14);
            cArr5[30] = (char) (cArr5[6] ^ 6);
            cArr5[10] = (char) (cArr5[44] ^ 7);
            cArr5[14] = (char) (cArr5[18] ^ 82);
            Logger.w(tag, new String(cArr5).intern(), StringUtils.anonymizeMessage(e.getMessage()));
            return -1;
        }
    }

    /**
     * Parses the service array stored under a fixed 8-character key and hands it to parseServices.
     * Returns 0 on success and -1 for any JSONException, which covers bad text, a missing
     * top-level key, or a missing required field inside a service.
     */
    public int parseServiceJson(String content) {
        try {
            JSONObject object = new JSONObject(content);
            char[] cArr = new char[8];
            cArr[7] = (char) (65535 & (61970 ^ 62049));
            cArr[4] = (char) (cArr[7] ^ 26);
            cArr[6] = (char) (cArr[4] ^ 12);
            cArr[1] = (char) (cArr[4] ^ 12);
            cArr[0] = (char) (cArr[4] ^ 26);
            cArr[5] = (char) (cArr[0] ^ 16);
            cArr[3] = (char) (cArr[4] ^ 31);
            cArr[2] = (char) (cArr[5] ^ 17);
            // Services stored by parseServices before a failing service stay in serviceInfo and
            // serviceNames, even though -1 is returned.
            parseServices(object.getJSONArray(new String(cArr).intern()));
            return 0;
        } catch (JSONException e) {
            // Tag for the warning, 20 characters built starting from slot 10.
            char[] cArr2 = new char[20];
            cArr2[10] = (char) (65535 & (58664 ^ 58699));
            cArr2[19] = (char) (cArr2[10] ^ 17);
            cArr2[0] = (char) (cArr2[19] ^ 51);
            cArr2[18] = (char) (cArr2[19] ^ 23);
            cArr2[11] = (char) (cArr2[10] ^ 2);
            cArr2[13] = (char) (cArr2[19] ^ 63);
            cArr2[3] = (char) (cArr2[11] ^ 21);
            cArr2[12] = (char) (cArr2[10] ^ 15);
            cArr2[5] = (char) (cArr2[3] ^ 21);
            cArr2[9] = (char) (cArr2[13] ^ 34);
            cArr2[6] = (char) (cArr2[3] ^ 23);
            cArr2[2] = (char) (cArr2[11] ^ 18);
            cArr2[4] = (char) (cArr2[13] ^ 63);
            cArr2[1] = (char) (cArr2[10] ^ 1);
            cArr2[17] = (char) (cArr2[3] ^ 19);
            cArr2[14] = (char) (cArr2[17] ^ 6);
            cArr2[7] = (char) (cArr2[6] ^ 23);
            cArr2[16] = (char) (cArr2[1] ^ 3);
            cArr2[15] = (char) (cArr2[14] ^ 15);
            cArr2[8] = (char) (cArr2[7] ^ 56);
            String tag = new String(cArr2).intern();
            // 70-character warning text; the anonymized exception message is its argument.
            char[] cArr3 = new char[70];
            cArr3[0] = (char) (65535 & (9336 ^ 9224));
            cArr3[14] = (char) (cArr3[0] ^ 25);
            cArr3[39] = (char) (cArr3[0] ^ 80);
            cArr3[41] = (char) (cArr3[39] ^ 70);
            cArr3[13] = (char) (cArr3[41] ^ 16);
            cArr3[27] = (char) (cArr3[39] ^ 65);
            cArr3[59] = (char) (cArr3[13] ^ 19);
            cArr3[62] = (char) (cArr3[13] ^ 30);
            cArr3[65] = (char) (cArr3[59] ^ 14);
            cArr3[48] = (char) (cArr3[62] ^ 27);
            cArr3[16] = (char) (cArr3[0] ^ 21);
            cArr3[32] = (char) (cArr3[59] ^ 7);
            cArr3[31] = (char) (cArr3[32] ^ 66);
            cArr3[3] = (char) (cArr3[14] ^ 26);
            cArr3[53] = (char) (cArr3[39] ^ 14);
            cArr3[66] = (char) (cArr3[62] ^ 73);
            cArr3[22] = (char) (cArr3[16] ^ 9);
            cArr3[63] = (char) (cArr3[0] ^ 21);
            cArr3[69] = (char) (cArr3[59] ^ 22);
            cArr3[6] = (char) (cArr3[48] ^ 65);
            cArr3[23] = (char) (cArr3[69] ^ 22);
            cArr3[56] = (char) (cArr3[59] ^ 0);
            cArr3[68] = (char) (cArr3[66] ^ 4);
            cArr3[60] = (char) (cArr3[23] ^ 69);
            cArr3[45] = (char) (cArr3[22] ^ 3);
            cArr3[47] = (char) (cArr3[56] ^ 69);
            cArr3[2] = (char) (cArr3[59] ^ 23);
            cArr3[35] = (char) (cArr3[22] ^ 13);
            cArr3[36] = (char) (cArr3[48] ^ 6);
            cArr3[54] = (char) (cArr3[35] ^ 17);
            cArr3[25] = (char) (cArr3[22] ^ 76);
            cArr3[50] = (char) (cArr3[31] ^ 89);
            cArr3[19] = (char) (cArr3[13] ^ 16);
            cArr3[43] = (char) (cArr3[60] ^ 74);
            cArr3[34] = (char) (cArr3[16] ^ 6);
            cArr3[8] = (char) (cArr3[16] ^ 85);
            cArr3[67] = (char) (cArr3[8] ^ 16);
            cArr3[51] = (char) (cArr3[23] ^ 9);
            cArr3[9] = (char) (cArr3[25] ^ 0);
            cArr3[64] = (char) (cArr3[31] ^ 67);
            cArr3[58] = (char) (cArr3[3] ^ 0);
            cArr3[33] = (char) (cArr3[69] ^ 22);
            cArr3[29] = (char) (cArr3[31] ^ 66);
            cArr3[15] = (char) (cArr3[9] ^ 67);
            cArr3[55] = (char) (cArr3[45] ^ 3);
            cArr3[5] = (char) (cArr3[32] ^ 66);
            cArr3[30] = (char) (cArr3[45] ^ 10);
            cArr3[44] = (char) (cArr3[68] ^ 86);
            cArr3[49] = (char) (cArr3[66] ^ 85);
            cArr3[17] = (char) (cArr3[50] ^ 10);
            cArr3[4] = (char) (cArr3[69] ^ 22);
            cArr3[52] = (char) (cArr3[0] ^ 21);
            cArr3[7] = (char) (cArr3[44] ^ 93);
            cArr3[12] = (char) (cArr3[9] ^ 82);
            cArr3[20] = (char) (cArr3[3] ^ 18);
            cArr3[37] = (char) (cArr3[63] ^ 22);
            cArr3[26] = (char) (cArr3[17] ^ 30);
            cArr3[40] = (char) (cArr3[52] ^ 10);
            cArr3[10] = (char) (cArr3[6] ^ 65);
            cArr3[61] = (char) (cArr3[13] ^ 21);
            cArr3[21] = (char) (cArr3[40] ^ 6);
            cArr3[1] = (char) (cArr3[29] ^ 3);
            cArr3[11] = (char) (cArr3[34] ^ 6);
            cArr3[57] = (char) (cArr3[36] ^ 20);
            cArr3[46] = (char) (cArr3[54] ^ 30);
            cArr3[18] = (char) (cArr3[37] ^ 83);
            cArr3[42] = (char) (cArr3[50] ^ 89);
            cArr3[28] = (char) (cArr3[13] ^ 15);
            cArr3[24] = (char) (cArr3[43] ^ 14);
            cArr3[38] = (char) (cArr3[51] ^ 9);
            Logger.w(tag, new String(cArr3).intern(), StringUtils.anonymizeMessage(e.getMessage()));
            return -1;
        }
    }

    /**
     * Checks the app config file of a brand. The file name is GrsApp's getBrand result for a
     * one-character argument followed by brand. checkAppConfig only returns 0 or -1, so this
     * method mirrors it: 0 when the load chain succeeded, -1 otherwise.
     */
    protected int validateBrand(String brand, Context context) {
        GrsApp grsApp = GrsApp.getInstance();
        char[] cArr = new char[1];
        // The single character is the low 16 bits of the XOR of two constants.
        cArr[0] = (char) (65535 & (45728 ^ 45711));
        // A null brand becomes the text null through Java string concatenation.
        if (checkAppConfig(grsApp.getBrand(new String(cArr).intern()) + brand, context) != 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Reads the named asset and runs it through resolveCountry. Any non-zero code from the load
     * chain collapses to -1, while success logs the file name at info level and returns 0.
     */
    private int checkAppConfig(String fileName, Context context) {
        int result;
        // Content comes from AssetFileReader.readFileContent for this file name. Empty content makes resolveCountry return
        // -1.
        if (resolveCountry(AssetFileReader.readFileContent(fileName, context)) == 0) {
            // Tag and 33-character message for the success log, both built slot by slot.
            char[] cArr = new char[20];
            cArr[3] = (char) (65535 & (4092 ^ 3976));
            cArr[11] = (char) (cArr[3] ^ 21);
            cArr[4] = (char) (cArr[11] ^ 19);
            cArr[10] = (char) (cArr[11] ^ 2);
            cArr[6] = (char) (cArr[11] ^ 2);
            cArr[5] = (char) (cArr[11] ^ 0);
            cArr[16] = (char) (cArr[6] ^ 2);
            cArr[2] = (char) (cArr[4] ^ 1);
            cArr[13] = (char) (cArr[11] ^ 44);
            cArr[17] = (char) (cArr[13] ^ 42);
            cArr[14] = (char) (cArr[2] ^ 18);
            cArr[18] = (char) (cArr[16] ^ 4);
            cArr[7] = (char) (cArr[5] ^ 21);
            cArr[1] = (char) (cArr[16] ^ 3);
            cArr[19] = (char) (cArr[16] ^ 19);
            cArr[8] = (char) (cArr[5] ^ 45);
            cArr[9] = (char) (cArr[4] ^ 29);
            cArr[15] = (char) (cArr[7] ^ 26);
            cArr[12] = (char) (cArr[17] ^ 11);
            cArr[0] = (char) (cArr[17] ^ 38);
            String tag = new String(cArr).intern();
            char[] cArr2 = new char[33];
            cArr2[24] = (char) (65535 & (1409 ^ 1506));
            cArr2[10] = (char) (cArr2[24] ^ 44);
            cArr2[20] = (char) (cArr2[24] ^ 67);
            cArr2[32] = (char) (cArr2[24] ^ 77);
            cArr2[13] = (char) (cArr2[20] ^ 105);
            cArr2[23] = (char) (cArr2[20] ^ 67);
            cArr2[30] = (char) (cArr2[10] ^ 60);
            cArr2[27] = (char) (cArr2[30] ^ 0);
            cArr2[28] = (char) (cArr2[30] ^ 8);
            cArr2[21] = (char) (cArr2[13] ^ 58);
            cArr2[31] = (char) (cArr2[13] ^ 52);
            cArr2[22] = (char) (cArr2[21] ^ 6);
            cArr2[12] = (char) (cArr2[20] ^ 102);
            cArr2[26] = (char) (cArr2[10] ^ 60);
            cArr2[8] = (char) (cArr2[20] ^ 127);
            cArr2[15] = (char) (cArr2[12] ^ 25);
            cArr2[6] = (char) (cArr2[31] ^ 45);
            cArr2[7] = (char) (cArr2[10] ^ 31);
            cArr2[1] = (char) (cArr2[27] ^ 28);
            cArr2[0] = (char) (cArr2[15] ^ 51);
            cArr2[29] = (char) (cArr2[22] ^ 80);
            cArr2[2] = (char) (cArr2[30] ^ 18);
            cArr2[11] = (char) (cArr2[20] ^ 110);
            cArr2[17] = (char) (cArr2[27] ^ 58);
            cArr2[18] = (char) (cArr2[29] ^ 105);
            cArr2[3] = (char) (cArr2[6] ^ 52);
            cArr2[4] = (char) (cArr2[21] ^ 83);
            cArr2[14] = (char) (cArr2[26] ^ 52);
            cArr2[16] = (char) (cArr2[7] ^ 22);
            cArr2[25] = (char) (cArr2[11] ^ 43);
            cArr2[9] = (char) (cArr2[6] ^ 19);
            cArr2[19] = (char) (cArr2[11] ^ 11);
            cArr2[5] = (char) (cArr2[23] ^ 34);
            // The file name is the message's format argument.
            Logger.i(tag, new String(cArr2).intern(), fileName);
            result = 0;
        } else {
            result = -1;
        }
        return result;
    }

    // Tries the cached configuration first (when enabled), then the local one, then the remote one.
    private int resolveCountry(String jsonStr) {
        // Null or empty content stops before any hook runs.
        if (TextUtils.isEmpty(jsonStr)) {
            return -1;
        }
        // Cache step only when enabled; a non-zero code returns at once, so the local and remote
        // steps are skipped.
        if (this.cacheEnabled) {
            int errorCode = loadFromCache(jsonStr);
            if (errorCode != 0) {
                return errorCode;
            }
        }
        // The local step runs whenever the cache step passed or was skipped. Example: cache
        // returns 0 and local returns -1, so -1 is returned and loadFromRemote is never called.
        int localResult = loadFromLocal(jsonStr);
        if (localResult != 0) {
            return localResult;
        }
        // The remote result is returned as is, so a chain whose three steps all return 0 yields 0.
        return loadFromRemote(jsonStr);
    }

    /**
     * Loads one service file's content. When cacheEnabled is true and no country groups are loaded
     * yet, it first parses them from the same content, then parses services. Returns the first
     * non-zero code, else parseServiceJson's result.
     */
    private int resolveServiceConfig(String content) {
        if (TextUtils.isEmpty(content)) {
            return -1;
        }
        // Country groups are parsed only while the list is null or empty: once countryServices
        // holds entries later files skip this step, but a failed parse leaves the list empty, so
        // the next file tries again.
        if (this.cacheEnabled && (this.countryServices == null || this.countryServices.isEmpty())) {
            int error = parseCountryJson(content);
            if (error != 0) {
                return error;
            }
        }
        // Runs even when cacheEnabled is false; parseServices then records names only.
        return parseServiceJson(content);
    }

    /**
     * Returns the live set rather than a copy, so changes made by the caller affect later
     * duplicate checks in parseServices.
     */
    public Set<String> getServiceNames() {
        return this.serviceNames;
    }

    /**
     * Reports the loaded flag as it currently stands.
     */
    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Returns the shared field, which is null until a service has been stored.
     */
    public com.huawei.hms.framework.network.grs.local.model.a getServiceInfo() {
        return this.serviceInfo;
    }

    /**
     * Resolves one address: getServiceUrlMap yields the service's address map, and queryCountry is
     * only used afterwards as the key into it, never in choosing the map. A null map logs a
     * warning and returns null, and a missing key returns null too. Example: map {A→u1} with
     * queryCountry A gives u1; with B it gives null.
     */
    public String getServiceUrl(Context context, GrsCache grsCache, GrsBaseInfo baseInfo, String serviceName, String queryCountry, boolean ignoreExpire) {
        Map<String, String> map = getServiceUrlMap(context, grsCache, baseInfo, serviceName, ignoreExpire);
        if (map == null) {
            // Tag and 50-character warning built slot by slot; the service name is the format
            // argument.
            char[] cArr = new char[20];
            cArr[0] = (char) (65535 & (38957 ^ 39020));
            cArr[6] = (char) (cArr[0] ^ 34);
            cArr[11] = (char) (cArr[0] ^ 32);
            cArr[14] = (char) (cArr[6] ^ 2);
            cArr[16] = (char) (cArr[11] ^ 0);
            cArr[19] = (char) (cArr[0] ^ 51);
            cArr[18] = (char) (cArr[0] ^ 36);
            cArr[17] = (char) (cArr[16] ^ 6);
            cArr[12] = (char) (cArr[16] ^ 13);
            cArr[1] = (char) (cArr[12] ^ 14);
            cArr[3] = (char) (cArr[14] ^ 21);
            cArr[15] = (char) (cArr[11] ^ 15);
            cArr[8] = (char) (cArr[15] ^ 34);
            cArr[9] = (char) (cArr[12] ^ 3);
            cArr[4] = (char) (cArr[3] ^ 6);
            cArr[7] = (char) (cArr[1] ^ 22);
            cArr[5] = (char) (cArr[3] ^ 21);
            cArr[13] = (char) (cArr[9] ^ 34);
            cArr[10] = (char) (cArr[1] ^ 1);
            cArr[2] = (char) (cArr[12] ^ 31);
            String tag = new String(cArr).intern();
            char[] cArr2 = new char[50];
            cArr2[47] = (char) (65535 & (8795 ^ 8830));
            cArr2[2] = (char) (cArr2[47] ^ 65);
            cArr2[9] = (char) (cArr2[47] ^ 5);
            cArr2[31] = (char) (cArr2[47] ^ 76);
            cArr2[41] = (char) (cArr2[2] ^ 11);
            cArr2[33] = (char) (cArr2[31] ^ 73);
            cArr2[39] = (char) (cArr2[31] ^ 73);
            cArr2[26] = (char) (cArr2[33] ^ 84);
            cArr2[10] = (char) (cArr2[33] ^ 78);
            cArr2[49] = (char) (cArr2[47] ^ 88);
            cArr2[11] = (char) (cArr2[39] ^ 79);
            cArr2[1] = (char) (cArr2[41] ^ 11);
            cArr2[48] = (char) (cArr2[47] ^ 86);
            cArr2[5] = (char) (cArr2[47] ^ 86);
            cArr2[16] = (char) (cArr2[33] ^ 85);
            cArr2[15] = (char) (cArr2[2] ^ 11);
            cArr2[8] = (char) (cArr2[48] ^ 0);
            cArr2[29] = (char) (cArr2[15] ^ 22);
            cArr2[34] = (char) (cArr2[26] ^ 24);
            cArr2[36] = (char) (cArr2[41] ^ 12);
            cArr2[4] = (char) (cArr2[5] ^ 22);
            cArr2[21] = (char) (cArr2[9] ^ 89);
            cArr2[20] = (char) (cArr2[36] ^ 1);
            cArr2[13] = (char) (cArr2[34] ^ 76);
            cArr2[46] = (char) (cArr2[33] ^ 91);
            cArr2[38] = (char) (cArr2[10] ^ 2);
            cArr2[23] = (char) (cArr2[10] ^ 28);
            cArr2[7] = (char) (cArr2[21] ^ 28);
            cArr2[43] = (char) (cArr2[39] ^ 70);
            cArr2[30] = (char) (cArr2[7] ^ 69);
            cArr2[3] = (char) (cArr2[48] ^ 1);
            cArr2[32] = (char) (cArr2[34] ^ 2);
            cArr2[45] = (char) (cArr2[47] ^ 66);
            cArr2[12] = (char) (cArr2[16] ^ 1);
            cArr2[28] = (char) (cArr2[9] ^ 66);
            cArr2[35] = (char) (cArr2[36] ^ 12);
            cArr2[27] = (char) (cArr2[49] ^ 24);
            cArr2[42] = (char) (cArr2[35] ^ 1);
            cArr2[40] = (char) (cArr2[33] ^ 67);
            cArr2[22] = (char) (cArr2[39] ^ 0);
            cArr2[18] = (char) (cArr2[43] ^ 2);
            cArr2[25] = (char) (cArr2[3] ^ 7);
            cArr2[17] = (char) (cArr2[4] ^ 11);
            cArr2[37] = (char) (cArr2[41] ^ 14);
            cArr2[19] = (char) (cArr2[45] ^ 71);
            cArr2[0] = (char) (cArr2[5] ^ 18);
            cArr2[6] = (char) (cArr2[48] ^ 0);
            cArr2[44] = (char) (cArr2[2] ^ 13);
            cArr2[24] = (char) (cArr2[2] ^ 11);
            cArr2[14] = (char) (cArr2[5] ^ 21);
            Logger.w(tag, new String(cArr2).intern(), serviceName);
            return null;
        }
        // Keys come from the address objects parsed in parseServices, so this is a plain lookup
        // with no fallback.
        return map.get(queryCountry);
    }

    /**
     * For each name, logs it at debug level. When the name is non-empty and fully matches a
     * pattern built from a char table, it reads the asset named by a brand prefix plus the name,
     * loads it through resolveServiceConfig, and logs success or failure at info level. Empty
     * names and names the pattern rejects get a third info message. Parsed services accumulate in
     * the fields across iterations.
     */
    public void checkServiceAvailability(Context context, List<String> serviceNameList) {
        // A null or empty list does nothing.
        if (serviceNameList != null && serviceNameList.size() > 0) {
            for (String serviceName : serviceNameList) {
                // Log prefix, 32 characters built starting from slot 2, rebuilt on every
                // iteration.
                char[] cArr = new char[32];
                cArr[2] = (char) (65535 & (4211 ^ 4103));
                cArr[17] = (char) (cArr[2] ^ 23);
                cArr[9] = (char) (cArr[17] ^ 12);
                cArr[4] = (char) (cArr[9] ^ 14);
                cArr[23] = (char) (cArr[2] ^ 24);
                cArr[7] = (char) (cArr[4] ^ 9);
                cArr[5] = (char) (cArr[2] ^ 0);
                cArr[0] = (char) (cArr[7] ^ 15);
                cArr[30] = (char) (cArr[2] ^ 17);
                cArr[10] = (char) (cArr[2] ^ 21);
                cArr[11] = (char) (cArr[17] ^ 7);
                cArr[13] = (char) (cArr[5] ^ 16);
                cArr[25] = (char) (cArr[2] ^ 19);
                cArr[3] = (char) (cArr[0] ^ 37);
                cArr[22] = (char) (cArr[25] ^ 33);
                cArr[26] = (char) (cArr[11] ^ 68);
                cArr[21] = (char) (cArr[0] ^ 20);
                cArr[14] = (char) (cArr[5] ^ 31);
                cArr[16] = (char) (cArr[4] ^ 20);
                cArr[19] = (char) (cArr[23] ^ 9);
                cArr[18] = (char) (cArr[4] ^ 2);
                cArr[31] = (char) (cArr[18] ^ 89);
                cArr[28] = (char) (cArr[7] ^ 1);
                cArr[20] = (char) (cArr[16] ^ 6);
                cArr[12] = (char) (cArr[23] ^ 63);
                cArr[15] = (char) (cArr[14] ^ 56);
                cArr[8] = (char) (cArr[3] ^ 14);
                cArr[27] = (char) (cArr[15] ^ 53);
                cArr[6] = (char) (cArr[30] ^ 6);
                cArr[29] = (char) (cArr[6] ^ 15);
                cArr[1] = (char) (cArr[5] ^ 17);
                cArr[24] = (char) (cArr[15] ^ 50);
                String prefix = new String(cArr).intern();
                // A null name is appended as the text null.
                String message = new StringBuilder(prefix).append(serviceName).toString();
                // Tag shared by every log call in this iteration.
                char[] cArr1 = new char[20];
                cArr1[6] = (char) (65535 & (48004 ^ 48103));
                cArr1[0] = (char) (cArr1[6] ^ 34);
                cArr1[1] = (char) (cArr1[0] ^ 35);
                cArr1[10] = (char) (cArr1[1] ^ 1);
                cArr1[13] = (char) (cArr1[1] ^ 47);
                cArr1[14] = (char) (cArr1[6] ^ 2);
                cArr1[15] = (char) (cArr1[14] ^ 15);
                cArr1[5] = (char) (cArr1[15] ^ 15);
                cArr1[4] = (char) (cArr1[15] ^ 28);
                cArr1[2] = (char) (cArr1[0] ^ 50);
                cArr1[16] = (char) (cArr1[4] ^ 19);
                cArr1[17] = (char) (cArr1[6] ^ 4);
                cArr1[18] = (char) (cArr1[4] ^ 23);
                cArr1[19] = (char) (cArr1[10] ^ 17);
                cArr1[12] = (char) (cArr1[4] ^ 30);
                cArr1[9] = (char) (cArr1[16] ^ 14);
                cArr1[11] = (char) (cArr1[12] ^ 13);
                cArr1[8] = (char) (cArr1[12] ^ 32);
                cArr1[7] = (char) (cArr1[10] ^ 23);
                cArr1[3] = (char) (cArr1[4] ^ 6);
                String tag = new String(cArr1).intern();
                Logger.d(tag, message);
                // The empty check also keeps a null name away from Pattern.matches, which would
                // throw on null input.
                if (!TextUtils.isEmpty(serviceName)) {
                    // Regex of 45 characters built starting from slot 24; Pattern.matches compiles
                    // it on every call and requires the whole name to match.
                    char[] cArr2 = new char[45];
                    cArr2[24] = (char) (65535 & (17611 ^ 17573));
                    cArr2[30] = (char) (cArr2[24] ^ 15);
                    cArr2[3] = (char) (cArr2[30] ^ 18);
                    cArr2[19] = (char) (cArr2[3] ^ 7);
                    cArr2[7] = (char) (cArr2[19] ^ 31);
                    cArr2[20] = (char) (cArr2[24] ^ 11);
                    cArr2[9] = (char) (cArr2[24] ^ 9);
                    cArr2[37] = (char) (cArr2[7] ^ 64);
                    cArr2[27] = (char) (cArr2[20] ^ 2);
                    cArr2[1] = (char) (cArr2[30] ^ 6);
                    cArr2[43] = (char) (cArr2[9] ^ 9);
                    cArr2[13] = (char) (cArr2[9] ^ 6);
                    cArr2[44] = (char) (cArr2[37] ^ 15);
                    cArr2[11] = (char) (cArr2[20] ^ 10);
                    cArr2[34] = (char) (cArr2[20] ^ 72);
                    cArr2[33] = (char) (cArr2[19] ^ 53);
                    cArr2[28] = (char) (cArr2[34] ^ 114);
                    cArr2[22] = (char) (cArr2[7] ^ 8);
                    cArr2[38] = (char) (cArr2[11] ^ 51);
                    cArr2[26] = (char) (cArr2[22] ^ 10);
                    cArr2[41] = (char) (cArr2[13] ^ 18);
                    cArr2[6] = (char) (cArr2[34] ^ 73);
                    cArr2[2] = (char) (cArr2[1] ^ 21);
                    cArr2[14] = (char) (cArr2[1] ^ 11);
                    cArr2[8] = (char) (cArr2[34] ^ 114);
                    cArr2[25] = (char) (cArr2[7] ^ 13);
                    cArr2[4] = (char) (cArr2[14] ^ 51);
                    cArr2[31] = (char) (cArr2[41] ^ 94);
                    cArr2[35] = (char) (cArr2[1] ^ 61);
                    cArr2[23] = (char) (cArr2[34] ^ 66);
                    cArr2[12] = (char) (cArr2[11] ^ 13);
                    cArr2[15] = (char) (cArr2[35] ^ 5);
                    cArr2[5] = (char) (cArr2[30] ^ 18);
                    cArr2[39] = (char) (cArr2[25] ^ 72);
                    cArr2[18] = (char) (cArr2[25] ^ 19);
                    cArr2[17] = (char) (cArr2[8] ^ 48);
                    cArr2[0] = (char) (cArr2[24] ^ 48);
                    cArr2[36] = (char) (cArr2[33] ^ 28);
                    cArr2[16] = (char) (cArr2[15] ^ 45);
                    cArr2[29] = (char) (cArr2[43] ^ 53);
                    cArr2[40] = (char) (cArr2[14] ^ 6);
                    cArr2[42] = (char) (cArr2[11] ^ 0);
                    cArr2[32] = (char) (cArr2[44] ^ 94);
                    cArr2[21] = (char) (cArr2[38] ^ 3);
                    cArr2[10] = (char) (cArr2[31] ^ 65);
                    String servicePattern = new String(cArr2).intern();
                    if (Pattern.matches(servicePattern, serviceName)) {
                        // The file name is GrsApp's getBrand result for a one-character argument
                        // followed by the service name, the same scheme validateBrand uses.
                        GrsApp grsApp = GrsApp.getInstance();
                        char[] cArr3 = new char[1];
                        cArr3[0] = (char) (65535 & (56561 ^ 56542));
                        int checkRst = resolveServiceConfig(AssetFileReader.readFileContent(
                                grsApp.getBrand(new String(cArr3).intern()) + serviceName, context));
                        // Shared format argument for the success and failure messages.
                        Object[] objArr = {serviceName};
                        // Zero from resolveServiceConfig means that both country and service
                        // parsing, where run, succeeded.
                        if (checkRst == 0) {
                            char[] cArr5 = new char[33];
                            cArr5[17] = (char) (65535 & (34486 ^ 34559));
                            cArr5[18] = (char) (cArr5[17] ^ 5);
                            cArr5[27] = (char) (cArr5[18] ^ 57);
                            cArr5[0] = (char) (cArr5[17] ^ 37);
                            cArr5[4] = (char) (cArr5[18] ^ 108);
                            cArr5[1] = (char) (cArr5[0] ^ 3);
                            cArr5[20] = (char) (cArr5[18] ^ 118);
                            cArr5[14] = (char) (cArr5[1] ^ 40);
                            cArr5[19] = (char) (cArr5[27] ^ 48);
                            cArr5[10] = (char) (cArr5[1] ^ 32);
                            cArr5[9] = (char) (cArr5[20] ^ 121);
                            cArr5[28] = (char) (cArr5[0] ^ 15);
                            cArr5[29] = (char) (cArr5[10] ^ 42);
                            cArr5[15] = (char) (cArr5[20] ^ 101);
                            cArr5[7] = (char) (cArr5[1] ^ 36);
                            cArr5[30] = (char) (cArr5[9] ^ 48);
                            cArr5[26] = (char) (cArr5[17] ^ 58);
                            cArr5[5] = (char) (cArr5[30] ^ 32);
                            cArr5[31] = (char) (cArr5[20] ^ 73);
                            cArr5[8] = (char) (cArr5[19] ^ 26);
                            cArr5[22] = (char) (cArr5[15] ^ 122);
                            cArr5[25] = (char) (cArr5[22] ^ 5);
                            cArr5[21] = (char) (cArr5[10] ^ 111);
                            cArr5[23] = (char) (cArr5[17] ^ 58);
                            cArr5[2] = (char) (cArr5[10] ^ 46);
                            cArr5[13] = (char) (cArr5[18] ^ 5);
                            cArr5[24] = (char) (cArr5[27] ^ 89);
                            cArr5[6] = (char) (cArr5[15] ^ 27);
                            cArr5[3] = (char) (cArr5[10] ^ 43);
                            cArr5[16] = (char) (cArr5[1] ^ 41);
                            cArr5[12] = (char) (cArr5[13] ^ 15);
                            cArr5[32] = (char) (cArr5[29] ^ 75);
                            cArr5[11] = (char) (cArr5[22] ^ 107);
                            Logger.i(tag, new String(cArr5).intern(), objArr);
                            // continue skips the mismatch message at the end of the loop body.
                            continue;
                        }
                        // Failure message; the continue after it likewise skips the mismatch
                        // message.
                        char[] cArr6 = new char[34];
                        cArr6[4] = (char) (65535 & (54595 ^ 54627));
                        cArr6[29] = (char) (cArr6[4] ^ 76);
                        cArr6[15] = (char) (cArr6[4] ^ 127);
                        cArr6[9] = (char) (cArr6[4] ^ 99);
                        cArr6[28] = (char) (cArr6[29] ^ 5);
                        cArr6[33] = (char) (cArr6[9] ^ 109);
                        cArr6[7] = (char) (cArr6[33] ^ 101);
                        cArr6[6] = (char) (cArr6[29] ^ 40);
                        cArr6[32] = (char) (cArr6[28] ^ 12);
                        cArr6[13] = (char) (cArr6[33] ^ 103);
                        cArr6[26] = (char) (cArr6[32] ^ 3);
                        cArr6[20] = (char) (cArr6[7] ^ 113);
                        cArr6[14] = (char) (cArr6[7] ^ 12);
                        cArr6[11] = (char) (cArr6[33] ^ 96);
                        cArr6[10] = (char) (cArr6[6] ^ 11);
                        cArr6[12] = (char) (cArr6[11] ^ 8);
                        cArr6[18] = (char) (cArr6[20] ^ 118);
                        cArr6[30] = (char) (cArr6[33] ^ 91);
                        cArr6[2] = (char) (cArr6[29] ^ 13);
                        cArr6[0] = (char) (cArr6[2] ^ 13);
                        cArr6[5] = (char) (cArr6[6] ^ 23);
                        cArr6[27] = (char) (cArr6[30] ^ 20);
                        cArr6[1] = (char) (cArr6[27] ^ 14);
                        cArr6[23] = (char) (cArr6[18] ^ 63);
                        cArr6[16] = (char) (cArr6[12] ^ 0);
                        cArr6[8] = (char) (cArr6[10] ^ 16);
                        cArr6[25] = (char) (cArr6[11] ^ 110);
                        cArr6[21] = (char) (cArr6[8] ^ 127);
                        cArr6[19] = (char) (cArr6[12] ^ 3);
                        cArr6[31] = (char) (cArr6[6] ^ 54);
                        cArr6[24] = (char) (cArr6[15] ^ 115);
                        cArr6[22] = (char) (cArr6[2] ^ 68);
                        cArr6[17] = (char) (cArr6[6] ^ 13);
                        cArr6[3] = (char) (cArr6[31] ^ 22);
                        Logger.i(tag, new String(cArr6).intern(), objArr);
                        continue;
                    }
                }
                // Reached only for empty names or names the pattern rejects.
                Object[] objArr2 = {serviceName};
                char[] cArr7 = new char[34];
                cArr7[27] = (char) (65535 & (39958 ^ 40061));
                cArr7[24] = (char) (cArr7[27] ^ 71);
                cArr7[26] = (char) (cArr7[27] ^ 24);
                cArr7[30] = (char) (cArr7[27] ^ 27);
                cArr7[9] = (char) (cArr7[26] ^ 48);
                cArr7[17] = (char) (cArr7[26] ^ 58);
                cArr7[6] = (char) (cArr7[26] ^ 55);
                cArr7[1] = (char) (cArr7[30] ^ 31);
                cArr7[7] = (char) (cArr7[6] ^ 15);
                cArr7[28] = (char) (cArr7[7] ^ 34);
                cArr7[15] = (char) (cArr7[28] ^ 54);
                cArr7[29] = (char) (cArr7[7] ^ 59);
                cArr7[22] = (char) (cArr7[15] ^ 122);
                cArr7[33] = (char) (cArr7[29] ^ 94);
                cArr7[0] = (char) (cArr7[7] ^ 39);
                cArr7[5] = (char) (cArr7[22] ^ 118);
                cArr7[4] = (char) (cArr7[29] ^ 80);
                cArr7[31] = (char) (cArr7[22] ^ 64);
                cArr7[32] = (char) (cArr7[6] ^ 32);
                cArr7[18] = (char) (cArr7[29] ^ 60);
                cArr7[23] = (char) (cArr7[22] ^ 86);
                cArr7[2] = (char) (cArr7[18] ^ 45);
                cArr7[12] = (char) (cArr7[23] ^ 53);
                cArr7[8] = (char) (cArr7[24] ^ 115);
                cArr7[13] = (char) (cArr7[5] ^ 26);
                cArr7[20] = (char) (cArr7[23] ^ 73);
                cArr7[19] = (char) (cArr7[12] ^ 3);
                cArr7[11] = (char) (cArr7[23] ^ 61);
                cArr7[21] = (char) (cArr7[18] ^ 108);
                cArr7[3] = (char) (cArr7[11] ^ 42);
                cArr7[25] = (char) (cArr7[26] ^ 83);
                cArr7[14] = (char) (cArr7[30] ^ 55);
                cArr7[10] = (char) (cArr7[21] ^ 111);
                cArr7[16] = (char) (cArr7[0] ^ 42);
                Logger.i(tag, new String(cArr7).intern(), objArr2);
            }
        }
    }

    /**
     * Builds the 16-character primary country-array key that parseCountryServices tries first.
     * Slot 12 is 88 XOR seed cast to char, which keeps the low 16 bits, and every other slot XORs
     * a slot already set with a fixed constant. The output depends only on the seed, and the
     * statement order must be kept.
     */
    private static char[] primaryCountriesKeyChars(int seed) {
        char[] cArr = new char[16];
        cArr[12] = (char) (88 ^ seed);
        cArr[13] = (char) (cArr[12] ^ 23);
        cArr[11] = (char) (cArr[13] ^ 36);
        cArr[2] = (char) (cArr[11] ^ 52);
        cArr[0] = (char) (cArr[2] ^ 22);
        cArr[15] = (char) (cArr[11] ^ 50);
        cArr[6] = (char) (cArr[2] ^ 28);
        cArr[5] = (char) (cArr[0] ^ 17);
        cArr[14] = (char) (cArr[12] ^ 19);
        cArr[8] = (char) (cArr[13] ^ 22);
        cArr[3] = (char) (cArr[2] ^ 27);
        cArr[4] = (char) (cArr[12] ^ 6);
        cArr[7] = (char) (cArr[6] ^ 12);
        cArr[9] = (char) (cArr[13] ^ 42);
        cArr[1] = (char) (cArr[14] ^ 14);
        cArr[10] = (char) (cArr[2] ^ 7);
        return cArr;
    }

    /**
     * Builds the 64-character warning that parseCountryServices logs when a group has neither
     * country-array key, starting from slot 23 as 7114 XOR seed.
     */
    private static char[] missingCountriesMessageChars(int seed) {
        char[] cArr = new char[64];
        cArr[23] = (char) (7114 ^ seed);
        cArr[35] = (char) (cArr[23] ^ 79);
        cArr[34] = (char) (cArr[23] ^ 78);
        cArr[25] = (char) (cArr[34] ^ 28);
        cArr[37] = (char) (cArr[23] ^ 0);
        cArr[18] = (char) (cArr[34] ^ 78);
        cArr[45] = (char) (cArr[25] ^ 17);
        cArr[47] = (char) (cArr[25] ^ 7);
        cArr[21] = (char) (cArr[34] ^ 11);
        cArr[9] = (char) (cArr[47] ^ 26);
        cArr[22] = (char) (cArr[47] ^ 20);
        cArr[11] = (char) (cArr[47] ^ 27);
        cArr[27] = (char) (cArr[22] ^ 20);
        cArr[17] = (char) (cArr[9] ^ 29);
        cArr[19] = (char) (cArr[47] ^ 20);
        cArr[50] = (char) (cArr[17] ^ 0);
        cArr[42] = (char) (cArr[45] ^ 10);
        cArr[51] = (char) (cArr[11] ^ 7);
        cArr[46] = (char) (cArr[18] ^ 79);
        cArr[6] = (char) (cArr[50] ^ 6);
        cArr[14] = (char) (cArr[22] ^ 24);
        cArr[59] = (char) (cArr[51] ^ 27);
        cArr[36] = (char) (cArr[23] ^ 84);
        cArr[62] = (char) (cArr[45] ^ 16);
        cArr[56] = (char) (cArr[6] ^ 6);
        cArr[58] = (char) (cArr[9] ^ 14);
        cArr[0] = (char) (cArr[37] ^ 67);
        cArr[44] = (char) (cArr[46] ^ 79);
        cArr[60] = (char) (cArr[42] ^ 12);
        cArr[61] = (char) (cArr[46] ^ 14);
        cArr[2] = (char) (cArr[22] ^ 19);
        cArr[28] = (char) (cArr[51] ^ 25);
        cArr[4] = (char) (cArr[46] ^ 10);
        cArr[15] = (char) (cArr[19] ^ 65);
        cArr[29] = (char) (cArr[60] ^ 69);
        cArr[54] = (char) (cArr[60] ^ 69);
        cArr[5] = (char) (cArr[28] ^ 30);
        cArr[57] = (char) (cArr[56] ^ 82);
        cArr[24] = (char) (cArr[44] ^ 71);
        cArr[1] = (char) (cArr[35] ^ 26);
        cArr[13] = (char) (cArr[35] ^ 29);
        cArr[26] = (char) (cArr[37] ^ 79);
        cArr[8] = (char) (cArr[6] ^ 23);
        cArr[30] = (char) (cArr[27] ^ 29);
        cArr[10] = (char) (cArr[62] ^ 6);
        cArr[16] = (char) (cArr[46] ^ 0);
        cArr[3] = (char) (cArr[13] ^ 0);
        cArr[43] = (char) (cArr[29] ^ 71);
        cArr[55] = (char) (cArr[62] ^ 28);
        cArr[12] = (char) (cArr[23] ^ 84);
        cArr[39] = (char) (cArr[13] ^ 29);
        cArr[7] = (char) (cArr[9] ^ 79);
        cArr[63] = (char) (cArr[60] ^ 75);
        cArr[32] = (char) (cArr[12] ^ 7);
        cArr[33] = (char) (cArr[16] ^ 79);
        cArr[38] = (char) (cArr[34] ^ 13);
        cArr[20] = (char) (cArr[59] ^ 0);
        cArr[49] = (char) (cArr[28] ^ 4);
        cArr[41] = (char) (cArr[56] ^ 20);
        cArr[31] = (char) (cArr[9] ^ 14);
        cArr[52] = (char) (cArr[3] ^ 23);
        cArr[53] = (char) (cArr[60] ^ 22);
        cArr[40] = (char) (cArr[50] ^ 28);
        cArr[48] = (char) (cArr[51] ^ 7);
        return cArr;
    }

    /**
     * Builds the 4-character key whose value parseCountryServices passes to countryService.c;
     * slots 0, 2 and 3 all derive from slot 1.
     */
    private static char[] groupNameKeyChars(int seed) {
        char[] cArr = new char[4];
        cArr[1] = (char) (29350 ^ seed);
        cArr[3] = (char) (cArr[1] ^ 4);
        cArr[2] = (char) (cArr[1] ^ 12);
        cArr[0] = (char) (cArr[3] ^ 11);
        return cArr;
    }

    /**
     * Builds the 19-character primary key under which parseServices looks for a service's
     * country-group array. The negative constant is XORed with seed and the cast keeps only its
     * low 16 bits.
     */
    private static char[] countryGroupsKeyChars(int seed) {
        char[] cArr = new char[19];
        cArr[3] = (char) (-29748 ^ seed);
        cArr[13] = (char) (cArr[3] ^ 41);
        cArr[14] = (char) (cArr[3] ^ 28);
        cArr[9] = (char) (cArr[14] ^ 51);
        cArr[7] = (char) (cArr[14] ^ 61);
        cArr[16] = (char) (cArr[3] ^ 27);
        cArr[2] = (char) (cArr[9] ^ 52);
        cArr[15] = (char) (cArr[9] ^ 46);
        cArr[10] = (char) (cArr[7] ^ 61);
        cArr[5] = (char) (cArr[7] ^ 61);
        cArr[0] = (char) (cArr[7] ^ 44);
        cArr[8] = (char) (cArr[14] ^ 0);
        cArr[11] = (char) (cArr[2] ^ 16);
        cArr[6] = (char) (cArr[3] ^ 23);
        cArr[17] = (char) (cArr[8] ^ 2);
        cArr[1] = (char) (cArr[5] ^ 29);
        cArr[18] = (char) (cArr[14] ^ 1);
        cArr[4] = (char) (cArr[1] ^ 27);
        cArr[12] = (char) (cArr[14] ^ 19);
        return cArr;
    }

    /**
     * Builds the 11-character key whose value parseCountryServices passes to countryService.a,
     * starting from slot 8.
     */
    private static char[] groupDescriptionKeyChars(int seed) {
        char[] cArr = new char[11];
        cArr[8] = (char) (32572 ^ seed);
        cArr[10] = (char) (cArr[8] ^ 7);
        cArr[9] = (char) (cArr[10] ^ 1);
        cArr[0] = (char) (cArr[8] ^ 13);
        cArr[5] = (char) (cArr[9] ^ 6);
        cArr[2] = (char) (cArr[5] ^ 26);
        cArr[7] = (char) (cArr[9] ^ 27);
        cArr[3] = (char) (cArr[8] ^ 10);
        cArr[1] = (char) (cArr[8] ^ 12);
        cArr[6] = (char) (cArr[2] ^ 3);
        cArr[4] = (char) (cArr[10] ^ 28);
        return cArr;
    }

    /**
     * Builds the 12-character fallback key for a strategy entry's group name, used only when the
     * primary key from detailGroupKeyChars is absent.
     */
    private static char[] fallbackDetailGroupKeyChars(int seed) {
        char[] cArr = new char[12];
        cArr[3] = (char) (26128 ^ seed);
        cArr[7] = (char) (cArr[3] ^ 41);
        cArr[10] = (char) (cArr[3] ^ 27);
        cArr[5] = (char) (cArr[3] ^ 28);
        cArr[1] = (char) (cArr[7] ^ 40);
        cArr[9] = (char) (cArr[5] ^ 29);
        cArr[8] = (char) (cArr[1] ^ 29);
        cArr[2] = (char) (cArr[8] ^ 7);
        cArr[11] = (char) (cArr[8] ^ 2);
        cArr[6] = (char) (cArr[9] ^ 22);
        cArr[4] = (char) (cArr[9] ^ 27);
        cArr[0] = (char) (cArr[5] ^ 17);
        return cArr;
    }

    /**
     * Builds the 20-character log tag of parseServices, which rebuilds it on each strategy-loop
     * pass.
     */
    private static char[] serviceParseTagChars(int seed) {
        char[] cArr = new char[20];
        cArr[11] = (char) (-15912 ^ seed);
        cArr[7] = (char) (cArr[11] ^ 21);
        cArr[13] = (char) (cArr[7] ^ 57);
        cArr[14] = (char) (cArr[11] ^ 0);
        cArr[1] = (char) (cArr[7] ^ 22);
        cArr[15] = (char) (cArr[14] ^ 15);
        cArr[19] = (char) (cArr[15] ^ 28);
        cArr[8] = (char) (cArr[13] ^ 1);
        cArr[0] = (char) (cArr[19] ^ 51);
        cArr[5] = (char) (cArr[8] ^ 45);
        cArr[4] = (char) (cArr[5] ^ 19);
        cArr[17] = (char) (cArr[14] ^ 6);
        cArr[16] = (char) (cArr[13] ^ 44);
        cArr[3] = (char) (cArr[16] ^ 21);
        cArr[10] = (char) (cArr[14] ^ 2);
        cArr[9] = (char) (cArr[0] ^ 46);
        cArr[12] = (char) (cArr[17] ^ 11);
        cArr[2] = (char) (cArr[11] ^ 18);
        cArr[18] = (char) (cArr[8] ^ 41);
        cArr[6] = (char) (cArr[15] ^ 13);
        return cArr;
    }

    /**
     * Builds the 9-character fallback country-array key, used by parseCountryServices only when
     * the primary key is absent.
     */
    private static char[] fallbackCountriesKeyChars(int seed) {
        char[] cArr = new char[9];
        cArr[5] = (char) (-32730 ^ seed);
        cArr[3] = (char) (cArr[5] ^ 28);
        cArr[2] = (char) (cArr[5] ^ 7);
        cArr[8] = (char) (cArr[5] ^ 1);
        cArr[7] = (char) (cArr[3] ^ 11);
        cArr[0] = (char) (cArr[3] ^ 13);
        cArr[1] = (char) (cArr[8] ^ 28);
        cArr[4] = (char) (cArr[5] ^ 6);
        cArr[6] = (char) (cArr[0] ^ 10);
        return cArr;
    }

    /**
     * Builds the 20-character log tag shared by parseCountryServices' warnings, starting from slot
     * 19.
     */
    private static char[] countryParseTagChars(int seed) {
        char[] cArr = new char[20];
        cArr[19] = (char) (-9074 ^ seed);
        cArr[2] = (char) (cArr[19] ^ 1);
        cArr[10] = (char) (cArr[19] ^ 17);
        cArr[8] = (char) (cArr[19] ^ 62);
        cArr[15] = (char) (cArr[10] ^ 13);
        cArr[5] = (char) (cArr[10] ^ 2);
        cArr[16] = (char) (cArr[15] ^ 15);
        cArr[7] = (char) (cArr[10] ^ 23);
        cArr[9] = (char) (cArr[10] ^ 12);
        cArr[0] = (char) (cArr[15] ^ 47);
        cArr[3] = (char) (cArr[9] ^ 27);
        cArr[6] = (char) (cArr[10] ^ 0);
        cArr[11] = (char) (cArr[19] ^ 19);
        cArr[1] = (char) (cArr[5] ^ 3);
        cArr[4] = (char) (cArr[16] ^ 19);
        cArr[14] = (char) (cArr[10] ^ 2);
        cArr[13] = (char) (cArr[9] ^ 34);
        cArr[12] = (char) (cArr[3] ^ 24);
        cArr[17] = (char) (cArr[7] ^ 19);
        cArr[18] = (char) (cArr[9] ^ 10);
        return cArr;
    }

    /**
     * Builds the key for a service's route value, which getServiceUrlMap passes to GrsCountryResolver.getCountry.
     */
    private static char[] routeKeyChars(int seed) {
        // Seven characters starting from slot 2, with each later slot XORing an earlier one;
        // parseServices reads this key with getString and passes the value to serviceConfig.c.
        char[] cArr = new char[7];
        cArr[2] = (char) (1942 ^ seed);
        cArr[0] = (char) (cArr[2] ^ 7);
        cArr[5] = (char) (cArr[2] ^ 55);
        cArr[4] = (char) (cArr[0] ^ 23);
        cArr[1] = (char) (cArr[0] ^ 29);
        cArr[3] = (char) (cArr[2] ^ 1);
        cArr[6] = (char) (cArr[2] ^ 12);
        return cArr;
    }

    /**
     * Builds the 48-character verbose message logged when a strategy entry has neither group key;
     * the service name is its format argument.
     */
    private static char[] missingDetailGroupMessageChars(int seed) {
        char[] cArr = new char[48];
        cArr[17] = (char) (3379 ^ seed);
        cArr[36] = (char) (cArr[17] ^ 6);
        cArr[41] = (char) (cArr[17] ^ 17);
        cArr[1] = (char) (cArr[17] ^ 4);
        cArr[42] = (char) (cArr[41] ^ 29);
        cArr[10] = (char) (cArr[36] ^ 67);
        cArr[18] = (char) (cArr[41] ^ 15);
        cArr[20] = (char) (cArr[41] ^ 7);
        cArr[27] = (char) (cArr[17] ^ 0);
        cArr[3] = (char) (cArr[36] ^ 1);
        cArr[6] = (char) (cArr[3] ^ 22);
        cArr[12] = (char) (cArr[27] ^ 0);
        cArr[35] = (char) (cArr[12] ^ 11);
        cArr[37] = (char) (cArr[17] ^ 10);
        cArr[44] = (char) (cArr[20] ^ 29);
        cArr[22] = (char) (cArr[27] ^ 69);
        cArr[39] = (char) (cArr[10] ^ 68);
        cArr[9] = (char) (cArr[18] ^ 8);
        cArr[45] = (char) (cArr[41] ^ 21);
        cArr[13] = (char) (cArr[18] ^ 9);
        cArr[38] = (char) (cArr[17] ^ 11);
        cArr[33] = (char) (cArr[10] ^ 0);
        cArr[24] = (char) (cArr[9] ^ 28);
        cArr[23] = (char) (cArr[1] ^ 19);
        cArr[2] = (char) (cArr[20] ^ 10);
        cArr[4] = (char) (cArr[10] ^ 69);
        cArr[21] = (char) (cArr[24] ^ 18);
        cArr[40] = (char) (cArr[39] ^ 13);
        cArr[14] = (char) (cArr[35] ^ 24);
        cArr[11] = (char) (cArr[37] ^ 28);
        cArr[7] = (char) (cArr[37] ^ 7);
        cArr[19] = (char) (cArr[13] ^ 87);
        cArr[0] = (char) (cArr[40] ^ 4);
        cArr[32] = (char) (cArr[3] ^ 17);
        cArr[34] = (char) (cArr[36] ^ 22);
        cArr[16] = (char) (cArr[21] ^ 30);
        cArr[43] = (char) (cArr[36] ^ 12);
        cArr[25] = (char) (cArr[4] ^ 16);
        cArr[26] = (char) (cArr[35] ^ 26);
        cArr[15] = (char) (cArr[19] ^ 76);
        cArr[28] = (char) (cArr[25] ^ 55);
        cArr[46] = (char) (cArr[17] ^ 9);
        cArr[29] = (char) (cArr[24] ^ 22);
        cArr[47] = (char) (cArr[19] ^ 11);
        cArr[31] = (char) (cArr[32] ^ 26);
        cArr[8] = (char) (cArr[12] ^ 12);
        cArr[5] = (char) (cArr[40] ^ 73);
        cArr[30] = (char) (cArr[29] ^ 89);
        return cArr;
    }

    /**
     * Builds the 2-character key whose value parseCountryServices passes to countryService.b; slot
     * 1 is slot 0 XOR 13.
     */
    private static char[] groupIdKeyChars(int seed) {
        char[] cArr = new char[2];
        cArr[0] = (char) (1197 ^ seed);
        cArr[1] = (char) (cArr[0] ^ 13);
        return cArr;
    }

    /**
     * Builds the 18-character primary key for a strategy entry's group name, checked before the
     * fallback key.
     */
    private static char[] detailGroupKeyChars(int seed) {
        char[] cArr = new char[18];
        cArr[1] = (char) (30618 ^ seed);
        cArr[14] = (char) (cArr[1] ^ 29);
        cArr[16] = (char) (cArr[14] ^ 7);
        cArr[0] = (char) (cArr[14] ^ 17);
        cArr[8] = (char) (cArr[16] ^ 7);
        cArr[5] = (char) (cArr[8] ^ 0);
        cArr[12] = (char) (cArr[1] ^ 14);
        cArr[10] = (char) (cArr[12] ^ 19);
        cArr[4] = (char) (cArr[12] ^ 21);
        cArr[6] = (char) (cArr[10] ^ 11);
        cArr[9] = (char) (cArr[10] ^ 51);
        cArr[7] = (char) (cArr[9] ^ 14);
        cArr[11] = (char) (cArr[12] ^ 4);
        cArr[15] = (char) (cArr[1] ^ 0);
        cArr[13] = (char) (cArr[12] ^ 38);
        cArr[17] = (char) (cArr[15] ^ 31);
        cArr[3] = (char) (cArr[1] ^ 1);
        cArr[2] = (char) (cArr[5] ^ 7);
        return cArr;
    }

    /**
     * Builds the 38-character info message logged when a service object has neither country-group
     * key.
     */
    private static char[] missingCountryGroupsMessageChars(int seed) {
        char[] cArr = new char[38];
        cArr[13] = (char) (-5811 ^ seed);
        cArr[5] = (char) (cArr[13] ^ 6);
        cArr[17] = (char) (cArr[13] ^ 9);
        cArr[30] = (char) (cArr[13] ^ 23);
        cArr[35] = (char) (cArr[17] ^ 3);
        cArr[27] = (char) (cArr[5] ^ 44);
        cArr[26] = (char) (cArr[35] ^ 22);
        cArr[23] = (char) (cArr[30] ^ 28);
        cArr[34] = (char) (cArr[17] ^ 30);
        cArr[12] = (char) (cArr[27] ^ 43);
        cArr[32] = (char) (cArr[26] ^ 24);
        cArr[9] = (char) (cArr[12] ^ 23);
        cArr[25] = (char) (cArr[26] ^ 11);
        cArr[14] = (char) (cArr[17] ^ 10);
        cArr[36] = (char) (cArr[34] ^ 7);
        cArr[24] = (char) (cArr[34] ^ 6);
        cArr[16] = (char) (cArr[17] ^ 25);
        cArr[6] = (char) (cArr[23] ^ 11);
        cArr[11] = (char) (cArr[14] ^ 70);
        cArr[19] = (char) (cArr[6] ^ 69);
        cArr[2] = (char) (cArr[13] ^ 23);
        cArr[0] = (char) (cArr[13] ^ 22);
        cArr[15] = (char) (cArr[34] ^ 19);
        cArr[37] = (char) (cArr[34] ^ 2);
        cArr[29] = (char) (cArr[15] ^ 32);
        cArr[10] = (char) (cArr[24] ^ 17);
        cArr[8] = (char) (cArr[30] ^ 7);
        cArr[22] = (char) (cArr[24] ^ 1);
        cArr[31] = (char) (cArr[29] ^ 36);
        cArr[33] = (char) (cArr[9] ^ 52);
        cArr[28] = (char) (cArr[26] ^ 11);
        cArr[4] = (char) (cArr[8] ^ 28);
        cArr[1] = (char) (cArr[8] ^ 16);
        cArr[18] = (char) (cArr[15] ^ 21);
        cArr[7] = (char) (cArr[26] ^ 89);
        cArr[21] = (char) (cArr[12] ^ 11);
        cArr[20] = (char) (cArr[33] ^ 36);
        cArr[3] = (char) (cArr[17] ^ 26);
        return cArr;
    }

    /**
     * Builds the 8-character key of the required strategy array in each service object.
     */
    private static char[] detailsKeyChars(int seed) {
        char[] cArr = new char[8];
        cArr[6] = (char) (21669 ^ seed);
        cArr[4] = (char) (cArr[6] ^ 14);
        cArr[7] = (char) (cArr[4] ^ 26);
        cArr[5] = (char) (cArr[4] ^ 7);
        cArr[2] = (char) (cArr[5] ^ 28);
        cArr[1] = (char) (cArr[4] ^ 12);
        cArr[0] = (char) (cArr[1] ^ 22);
        cArr[3] = (char) (cArr[2] ^ 4);
        return cArr;
    }

    /**
     * Builds the 55-character warning that parseCountryServices logs when it catches a
     * JSONException, starting from slot 38.
     */
    private static char[] countryParseErrorChars(int seed) {
        char[] cArr = new char[55];
        cArr[38] = (char) (-7352 ^ seed);
        cArr[48] = (char) (cArr[38] ^ 27);
        cArr[5] = (char) (cArr[38] ^ 84);
        cArr[4] = (char) (cArr[5] ^ 69);
        cArr[21] = (char) (cArr[48] ^ 6);
        cArr[51] = (char) (cArr[4] ^ 75);
        cArr[25] = (char) (cArr[51] ^ 14);
        cArr[54] = (char) (cArr[48] ^ 28);
        cArr[13] = (char) (cArr[54] ^ 20);
        cArr[41] = (char) (cArr[25] ^ 69);
        cArr[17] = (char) (cArr[38] ^ 4);
        cArr[1] = (char) (cArr[4] ^ 4);
        cArr[10] = (char) (cArr[48] ^ 27);
        cArr[16] = (char) (cArr[5] ^ 85);
        cArr[35] = (char) (cArr[54] ^ 29);
        cArr[22] = (char) (cArr[35] ^ 2);
        cArr[2] = (char) (cArr[41] ^ 23);
        cArr[47] = (char) (cArr[35] ^ 28);
        cArr[18] = (char) (cArr[25] ^ 0);
        cArr[12] = (char) (cArr[17] ^ 9);
        cArr[11] = (char) (cArr[2] ^ 0);
        cArr[44] = (char) (cArr[2] ^ 1);
        cArr[28] = (char) (cArr[17] ^ 9);
        cArr[9] = (char) (cArr[28] ^ 23);
        cArr[42] = (char) (cArr[54] ^ 83);
        cArr[37] = (char) (cArr[4] ^ 22);
        cArr[0] = (char) (cArr[16] ^ 5);
        cArr[36] = (char) (cArr[18] ^ 0);
        cArr[6] = (char) (cArr[21] ^ 10);
        cArr[20] = (char) (cArr[0] ^ 17);
        cArr[39] = (char) (cArr[6] ^ 26);
        cArr[27] = (char) (cArr[54] ^ 18);
        cArr[31] = (char) (cArr[22] ^ 76);
        cArr[7] = (char) (cArr[13] ^ 8);
        cArr[8] = (char) (cArr[2] ^ 7);
        cArr[15] = (char) (cArr[54] ^ 28);
        cArr[26] = (char) (cArr[0] ^ 29);
        cArr[34] = (char) (cArr[21] ^ 6);
        cArr[53] = (char) (cArr[7] ^ 74);
        cArr[50] = (char) (cArr[1] ^ 6);
        cArr[32] = (char) (cArr[41] ^ 15);
        cArr[24] = (char) (cArr[8] ^ 17);
        cArr[30] = (char) (cArr[35] ^ 11);
        cArr[45] = (char) (cArr[2] ^ 82);
        cArr[43] = (char) (cArr[50] ^ 14);
        cArr[40] = (char) (cArr[8] ^ 25);
        cArr[14] = (char) (cArr[37] ^ 1);
        cArr[49] = (char) (cArr[9] ^ 0);
        cArr[52] = (char) (cArr[32] ^ 74);
        cArr[46] = (char) (cArr[51] ^ 89);
        cArr[3] = (char) (cArr[14] ^ 1);
        cArr[29] = (char) (cArr[32] ^ 8);
        cArr[33] = (char) (cArr[10] ^ 7);
        cArr[23] = (char) (cArr[53] ^ 64);
        cArr[19] = (char) (cArr[43] ^ 15);
        return cArr;
    }

    /**
     * Builds the 10-character default group name given to strategy entries that have neither group
     * key; it starts from slot 0.
     */
    private static char[] defaultDetailGroupChars(int seed) {
        char[] cArr = new char[10];
        cArr[0] = (char) (-22017 ^ seed);
        cArr[5] = (char) (cArr[0] ^ 27);
        cArr[1] = (char) (cArr[5] ^ 26);
        cArr[2] = (char) (cArr[0] ^ 67);
        cArr[9] = (char) (cArr[0] ^ 23);
        cArr[8] = (char) (cArr[1] ^ 29);
        cArr[3] = (char) (cArr[2] ^ 78);
        cArr[7] = (char) (cArr[2] ^ 89);
        cArr[4] = (char) (cArr[3] ^ 12);
        cArr[6] = (char) (cArr[5] ^ 27);
        return cArr;
    }

    /**
     * Builds the 4-character key of the required name field in each service object.
     */
    private static char[] serviceNameKeyChars(int seed) {
        char[] cArr = new char[4];
        cArr[3] = (char) (19900 ^ seed);
        cArr[1] = (char) (cArr[3] ^ 4);
        cArr[2] = (char) (cArr[3] ^ 8);
        cArr[0] = (char) (cArr[1] ^ 15);
        return cArr;
    }

    /**
     * Builds the 9-character key of the required address object in each strategy entry.
     */
    private static char[] addressesKeyChars(int seed) {
        char[] cArr = new char[9];
        cArr[5] = (char) (-24064 ^ seed);
        cArr[7] = (char) (cArr[5] ^ 22);
        cArr[0] = (char) (cArr[5] ^ 18);
        cArr[1] = (char) (cArr[7] ^ 1);
        cArr[4] = (char) (cArr[0] ^ 4);
        cArr[2] = (char) (cArr[5] ^ 23);
        cArr[6] = (char) (cArr[7] ^ 22);
        cArr[3] = (char) (cArr[2] ^ 22);
        cArr[8] = (char) (cArr[5] ^ 0);
        return cArr;
    }

    /**
     * Builds the 13-character fallback key for a service's country-group array, tried only when
     * the key from countryGroupsKeyChars is absent.
     */
    private static char[] fallbackCountryGroupsKeyChars(int seed) {
        char[] cArr = new char[13];
        cArr[7] = (char) (-17190 ^ seed);
        cArr[10] = (char) (cArr[7] ^ 50);
        cArr[1] = (char) (cArr[10] ^ 26);
        cArr[9] = (char) (cArr[1] ^ 0);
        cArr[3] = (char) (cArr[10] ^ 27);
        cArr[6] = (char) (cArr[3] ^ 23);
        cArr[8] = (char) (cArr[6] ^ 11);
        cArr[5] = (char) (cArr[1] ^ 29);
        cArr[11] = (char) (cArr[10] ^ 5);
        cArr[0] = (char) (cArr[3] ^ 13);
        cArr[2] = (char) (cArr[6] ^ 12);
        cArr[4] = (char) (cArr[10] ^ 1);
        cArr[12] = (char) (cArr[3] ^ 29);
        return cArr;
    }
}
