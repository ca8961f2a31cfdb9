/*
 * Looks up a service URL for a country, either from GrsClient when ApiLevel.getLevel() returns 100
 * or from a Config entry otherwise, and logs each lookup. The three public fetch methods fix or
 * accept a country, a service name and a key; fetchNlpUrl calls fetchGrsUrl directly, while the
 * other two go through fetchUrlWithTimeout. That method maps the service name to a routing branch
 * inside a FutureTask, and most branches pass through resolveUrl, which tries fetchGrsUrl and then
 * resolveFallbackUrl for countries CountryCodes does not recognize. The class keeps no mutable
 * state: every call rebuilds its fixed strings from character arithmetic, and any exception inside
 * the fetchUrlWithTimeout lookup ends as a null result.
 */
package solretia;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.commonkit.config.Config;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Obtains the NLP service URL from Huawei GRS with timeout and fallback logic.
 */
public class GrsUrlHelper {
    private static final int TIMEOUT_SECONDS = 5;
    private static final String HELPER_TAG = "LocationNlpGrsHelper";
    private static final String GRS_TAG = "GRS";
    private static final String UNKNOWN_VALUE = "UNKNOWN";
    private static final String COUNTRY_SG = "SG";

    /**
     * Builds a fixed service name, a four-character key and a seven-character country, then
     * queries fetchGrsUrl once. Unlike the other two entry points it skips fetchUrlWithTimeout and
     * resolveUrl, so an empty answer is returned as is, no fallback country is tried, and an
     * exception from the lookup reaches the caller instead of becoming null.
     */
    public static String fetchNlpUrl() {
        // The seed is a constant expression, so decodeServiceKey yields the same 23 characters on
        // every call; changing any operand would change every character of the name, because each
        // slot is derived from the seeded one.
        char[] serviceChars = decodeServiceKey((1939003655 ^ 1960420991) + -56);
        // intern() returns the pooled instance, so repeated calls share one String; comparisons
        // elsewhere in this class still use equals or TextUtils.equals rather than ==.
        String serviceName = (new String(serviceChars)).intern();
        // Each key character is another one XOR a small constant, so the statements must keep this
        // order: each line reads a slot an earlier line already set. For example, if slot 1 holds
        // v, slot 0 is v^29 and slot 2 is v^29^29, which is v again.
        char[] keyChars = new char[4];
        keyChars[1] = (char)(14747 ^ 14804);
        keyChars[0] = (char)(keyChars[1] ^ 29);
        keyChars[2] = (char)(keyChars[0] ^ 29);
        keyChars[3] = (char)(keyChars[1] ^ 27);
        String key = (new String(keyChars)).intern();
        // Seven characters all derived from countryChars[2]; slot 6 uses mask 0, so it always
        // equals slot 1.
        char[] countryChars = new char[7];
        countryChars[2] = (char)(47694 ^ 47621);
        countryChars[1] = (char)(countryChars[2] ^ 5);
        countryChars[4] = (char)(countryChars[1] ^ 1);
        countryChars[0] = (char)(countryChars[4] ^ 26);
        countryChars[5] = (char)(countryChars[2] ^ 28);
        countryChars[3] = (char)(countryChars[5] ^ 25);
        countryChars[6] = (char)(countryChars[1] ^ 0);
        String country = (new String(countryChars)).intern();
        // Arguments go in the order country, service name, key; fetchGrsUrl hands the last two to
        // GrsClient or into the Config key format.
        return fetchGrsUrl(country, serviceName, key);
    }

    /**
     * Combines the device default country from CountryCodeUtil with the caller's service name and
     * a fixed four-character key, and goes through fetchUrlWithTimeout so the routing, fallback
     * and null-on-exception rules all apply.
     */
    public static String fetchNlpUrlForCountry(String serviceName) {
        // If this country is null and the chosen branch reaches fetchGrsUrl at API level 100,
        // toUpperCase throws; inside the timeout wrapper that becomes an ExecutionException, a
        // logged warning and a null return.
        String country = CountryCodeUtil.getDefaultCountryCode();
        char[] keyChars = new char[4];
        // Slots 1 and 2 are both keyChars[3] XOR 27, so this key repeats its middle character, and
        // slot 0 is that character XOR 29.
        keyChars[3] = (char)(58938 ^ 58990);
        keyChars[1] = (char)(keyChars[3] ^ 27);
        keyChars[0] = (char)(keyChars[1] ^ 29);
        keyChars[2] = (char)(keyChars[3] ^ 27);
        String key = (new String(keyChars)).intern();
        return fetchUrlWithTimeout(country, serviceName, key);
    }

    /**
     * Same path as fetchNlpUrlForCountry, but the caller picks the country; the key is rebuilt
     * locally from its own base value on each call.
     */
    public static String fetchNlpUrlForService(String country, String serviceName) {
        char[] keyChars = new char[4];
        // Here slot 3 is slot 2 XOR 27 and slot 1 is slot 3 XOR 27, so slot 1 comes back equal to
        // slot 2, giving the same repeated-middle shape as the other keys.
        keyChars[2] = (char)(9452 ^ 9379);
        keyChars[3] = (char)(keyChars[2] ^ 27);
        keyChars[1] = (char)(keyChars[3] ^ 27);
        keyChars[0] = (char)(keyChars[2] ^ 29);
        String key = (new String(keyChars)).intern();
        return fetchUrlWithTimeout(country, serviceName, key);
    }

    /**
  * Fetches the GRS URL with timeout.
  * @param country the country code
  * @param serviceName the service name
  * @return the NLP service URL, or null if failed
  */

    public static String fetchUrlWithTimeout(final String country, final String serviceName, final String key) {
        // Builds the 20-character tag used by all three warnings and the final info line of this
        // method; it is computed before the lookup so every catch block can use it. The key
        // parameter reaches a lookup only on the default routing branch, because the named
        // branches put serviceName in the key position.
        char[] tagChars = new char[20];
        tagChars[3] = (char)(21682 ^ 21715);
        tagChars[12] = (char)(tagChars[3] ^ 19);
        tagChars[15] = (char)(tagChars[3] ^ 4);
        tagChars[14] = (char)(tagChars[3] ^ 41);
        tagChars[18] = (char)(tagChars[12] ^ 23);
        tagChars[19] = (char)(tagChars[3] ^ 19);
        tagChars[8] = (char)(tagChars[15] ^ 43);
        tagChars[17] = (char)(tagChars[15] ^ 21);
        tagChars[0] = (char)(tagChars[12] ^ 62);
        tagChars[9] = (char)(tagChars[0] ^ 32);
        tagChars[13] = (char)(tagChars[14] ^ 59);
        tagChars[6] = (char)(tagChars[13] ^ 28);
        tagChars[4] = (char)(tagChars[15] ^ 17);
        tagChars[7] = (char)(tagChars[6] ^ 1);
        tagChars[2] = (char)(tagChars[8] ^ 45);
        tagChars[10] = (char)(tagChars[6] ^ 31);
        tagChars[5] = (char)(tagChars[12] ^ 27);
        tagChars[1] = (char)(tagChars[15] ^ 10);
        tagChars[16] = (char)(tagChars[8] ^ 34);
        tagChars[11] = (char)(tagChars[13] ^ 52);
        String tag = (new String(tagChars)).intern();
        // The lookup runs inside a Callable so that any exception it throws, such as a
        // NullPointerException from a null serviceName at hashCode(), is captured by the
        // FutureTask and reported as ExecutionException below instead of reaching the caller. It
        // captures country, serviceName and key, hence the final parameters.
        Callable<String> lookup = () -> {
            // fallbackService is needed twice: as the name matched by hash case 514974498, and
            // after an empty result to decide whether the network and MCC retry runs.
            char[] fallbackChars = new char[14];
            fallbackChars[10] = (char)(6580 ^ 6651);
            fallbackChars[12] = (char)(fallbackChars[10] ^ 27);
            fallbackChars[6] = (char)(fallbackChars[12] ^ 2);
            fallbackChars[1] = (char)(fallbackChars[10] ^ 0);
            fallbackChars[0] = (char)(fallbackChars[1] ^ 3);
            fallbackChars[9] = (char)(fallbackChars[0] ^ 30);
            fallbackChars[4] = (char)(fallbackChars[10] ^ 10);
            fallbackChars[7] = (char)(fallbackChars[4] ^ 0);
            fallbackChars[13] = (char)(fallbackChars[1] ^ 10);
            fallbackChars[3] = (char)(fallbackChars[12] ^ 7);
            fallbackChars[2] = (char)(fallbackChars[3] ^ 20);
            fallbackChars[11] = (char)(fallbackChars[4] ^ 16);
            fallbackChars[5] = (char)(fallbackChars[10] ^ 29);
            fallbackChars[8] = (char)(fallbackChars[2] ^ 21);
            String fallbackService = (new String(fallbackChars)).intern();
            // serviceIndex stays -1 unless a hash case matches and equals confirms the text; -1
            // sends the call to the default branch.
            int serviceIndex = -1;
            // Dispatches on hashCode first and confirms with equals, because different strings can
            // share a hash. Each case builds its expected name only when its hash is hit. A name
            // whose hash is, say, 979105389 but whose text differs from the expected eight
            // characters keeps index -1 and takes the default branch.
            switch(serviceName.hashCode()) {
            case -2024253630: {
                char[] nameChars = new char[9];
                nameChars[1] = (char)(20660 ^ 20733);
                nameChars[6] = (char)(nameChars[1] ^ 28);
                nameChars[3] = (char)(nameChars[6] ^ 16);
                nameChars[0] = (char)(nameChars[3] ^ 22);
                nameChars[2] = (char)(nameChars[0] ^ 7);
                nameChars[7] = (char)(nameChars[6] ^ 1);
                nameChars[4] = (char)(nameChars[1] ^ 27);
                nameChars[5] = (char)(nameChars[3] ^ 10);
                nameChars[8] = (char)(nameChars[1] ^ 12);
                // Only an exact, case-sensitive match sets the index; a name differing only in
                // letter case has a different hash and misses every case anyway.
                if(serviceName.equals((new String(nameChars)).intern())) {
                    serviceIndex = 0;
                }
                break;
            }
            case -1725663847: {
                char[] nameChars = new char[10];
                nameChars[1] = (char)(40228 ^ 40301);
                nameChars[2] = (char)(nameChars[1] ^ 14);
                nameChars[4] = (char)(nameChars[2] ^ 8);
                nameChars[8] = (char)(nameChars[4] ^ 27);
                nameChars[3] = (char)(nameChars[2] ^ 2);
                nameChars[6] = (char)(nameChars[8] ^ 27);
                nameChars[9] = (char)(nameChars[4] ^ 10);
                nameChars[7] = (char)(nameChars[3] ^ 16);
                nameChars[5] = (char)(nameChars[8] ^ 6);
                nameChars[0] = (char)(nameChars[6] ^ 7);
                if(serviceName.equals((new String(nameChars)).intern())) {
                    serviceIndex = 1;
                }
                break;
            }
            case 394921051: {
                char[] nameChars = new char[15];
                nameChars[3] = (char)(59236 ^ 59178);
                nameChars[6] = (char)(nameChars[3] ^ 23);
                nameChars[12] = (char)(nameChars[6] ^ 12);
                nameChars[7] = (char)(nameChars[12] ^ 1);
                nameChars[8] = (char)(nameChars[6] ^ 16);
                nameChars[13] = (char)(nameChars[7] ^ 0);
                nameChars[10] = (char)(nameChars[12] ^ 7);
                nameChars[1] = (char)(nameChars[13] ^ 29);
                nameChars[9] = (char)(nameChars[1] ^ 10);
                nameChars[5] = (char)(nameChars[3] ^ 2);
                nameChars[11] = (char)(nameChars[9] ^ 12);
                nameChars[0] = (char)(nameChars[8] ^ 1);
                nameChars[4] = (char)(nameChars[0] ^ 9);
                nameChars[14] = (char)(nameChars[3] ^ 11);
                nameChars[2] = (char)(nameChars[5] ^ 13);
                if(serviceName.equals((new String(nameChars)).intern())) {
                    serviceIndex = 2;
                }
                break;
            }
            case 514974498:
                if(serviceName.equals(fallbackService)) {
                    serviceIndex = 3;
                }
                break;
            case 979105389: {
                char[] nameChars = new char[8];
                nameChars[4] = (char)(62732 ^ 62787);
                nameChars[5] = (char)(nameChars[4] ^ 26);
                nameChars[0] = (char)(nameChars[5] ^ 24);
                nameChars[2] = (char)(nameChars[4] ^ 31);
                nameChars[1] = (char)(nameChars[4] ^ 14);
                nameChars[3] = (char)(nameChars[1] ^ 19);
                nameChars[6] = (char)(nameChars[4] ^ 27);
                nameChars[7] = (char)(nameChars[3] ^ 23);
                if(serviceName.equals((new String(nameChars)).intern())) {
                    serviceIndex = 4;
                }
                break;
            }
            case 980023935: {
                char[] nameChars = new char[14];
                nameChars[8] = (char)(28852 ^ 28896);
                nameChars[0] = (char)(nameChars[8] ^ 21);
                nameChars[6] = (char)(nameChars[0] ^ 4);
                nameChars[13] = (char)(nameChars[8] ^ 17);
                nameChars[7] = (char)(nameChars[13] ^ 11);
                nameChars[5] = (char)(nameChars[8] ^ 25);
                nameChars[1] = (char)(nameChars[7] ^ 9);
                nameChars[3] = (char)(nameChars[0] ^ 4);
                nameChars[9] = (char)(nameChars[3] ^ 23);
                nameChars[2] = (char)(nameChars[1] ^ 21);
                nameChars[4] = (char)(nameChars[2] ^ 23);
                nameChars[11] = (char)(nameChars[7] ^ 27);
                nameChars[12] = (char)(nameChars[1] ^ 19);
                nameChars[10] = (char)(nameChars[12] ^ 27);
                if(serviceName.equals((new String(nameChars)).intern())) {
                    serviceIndex = 5;
                }
                break;
            }
            case 1753801149: {
                // This candidate name comes from decodeSuffixKey with a constant seed instead of
                // an inline array; a match selects the Config branch, index 6.
                char[] nameChars = decodeSuffixKey(1633892418 - 875020197 + 31);
                if(serviceName.equals((new String(nameChars)).intern())) {
                    serviceIndex = 6;
                }
                break;
            }
            }

            // commonService is built before the routing switch because branches 2 to 5 use it as
            // the GRS service name and the MCC retry further down reuses it.
            char[] separatorChars = decodeSeparatorKey((1754484835 ^ 2051186204) - 120);
            String commonService = (new String(separatorChars)).intern();
            String url;
            // Indexes 0 and 1 share one fixed GRS service name, 2 through 5 share commonService, 6
            // reads Config directly, and anything else uses the caller's service name and key. In
            // every branch except the default, serviceName moves into the key position and the
            // caller's key is not used.
            switch(serviceIndex) {
            case 0:
            case 1: {
                // decodeGrsKey with a constant seed gives the 23-character service name shared by
                // indexes 0 and 1.
                char[] grsChars = decodeGrsKey((1187451891 ^ 1235881223) - 16);
                // resolveUrl applies the unknown-country fallback here, so resolveFallbackUrl sees
                // the fixed group name as its service and the caller's name as its key.
                url = resolveUrl(country, (new String(grsChars)).intern(), serviceName);
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5:
                // resolveUrl still applies the unknown-country fallback, with commonService as the
                // service argument and the original name as the key, so resolveFallbackUrl's key
                // comparison can still match this name.
                url = resolveUrl(country, commonService, serviceName);
                break;
            // Index 6 ignores GRS and the country: it formats a Config key from the service name
            // and a fixed four-character suffix and reads it from a three-character group, so no
            // fallback country is tried before the empty check below.
            case 6: {
                Locale locale = Locale.ENGLISH;
                Object[] formatArgs = new Object[2];
                formatArgs[0] = serviceName;
                char[] suffixChars = new char[4];
                suffixChars[0] = (char)(7786 ^ 7736);
                suffixChars[1] = (char)(suffixChars[0] ^ 29);
                suffixChars[2] = (char)(suffixChars[1] ^ 0);
                suffixChars[3] = (char)(suffixChars[2] ^ 27);
                formatArgs[1] = (new String(suffixChars)).intern();
                char[] formatChars = new char[11];
                formatChars[2] = (char)(42302 ^ 42317);
                formatChars[4] = (char)(formatChars[2] ^ 92);
                formatChars[0] = (char)(formatChars[4] ^ 72);
                formatChars[1] = (char)(formatChars[0] ^ 21);
                formatChars[10] = (char)(formatChars[2] ^ 0);
                formatChars[3] = (char)(formatChars[2] ^ 73);
                formatChars[5] = (char)(formatChars[0] ^ 72);
                formatChars[7] = (char)(formatChars[0] ^ 20);
                formatChars[8] = (char)(formatChars[10] ^ 92);
                formatChars[9] = (char)(formatChars[5] ^ 10);
                formatChars[6] = (char)(formatChars[4] ^ 10);
                // Locale.ENGLISH keeps the formatted key independent of the device default locale;
                // formatArgs supplies serviceName first and the suffix second, in that order.
                String configKey = String.format(locale, (new String(formatChars)).intern(), formatArgs);
                char[] groupChars = new char[3];
                groupChars[1] = (char)(63367 ^ 63445);
                groupChars[2] = (char)(groupChars[1] ^ 1);
                groupChars[0] = (char)(groupChars[2] ^ 20);
                // A null or empty value here falls into the empty check below; this name is not
                // fallbackService, so it is returned unchanged.
                url = Config.getString((new String(groupChars)).intern(), configKey);
                break;
            }
            // Unmatched names, including those left at -1 by a hash collision, use the caller's
            // service name and key unchanged.
            default:
                url = resolveUrl(country, serviceName, key);
            }

            // TextUtils.isEmpty treats null and the empty string alike, so both count as a miss
            // and move on to the retry check.
            if(!TextUtils.isEmpty(url)) {
                return url;
            } else {
                // The retry is limited to fallbackService; every other empty result is returned
                // unchanged, which may be null or an empty string.
                if(serviceName.equals(fallbackService)) {
                    // requireFallbackContext supplies the Context for the network check, and the
                    // retry proceeds only when getNetworkType returns 8 for it.
                    Context context = AppContextHolder.requireFallbackContext();
                    if(NetworkStatus.getNetworkType(context) == 8) {
                        char[] logTagChars = new char[20];
                        logTagChars[4] = (char)(14749 ^ 14825);
                        logTagChars[1] = (char)(logTagChars[4] ^ 27);
                        logTagChars[15] = (char)(logTagChars[4] ^ 17);
                        logTagChars[14] = (char)(logTagChars[4] ^ 60);
                        logTagChars[7] = (char)(logTagChars[1] ^ 1);
                        logTagChars[2] = (char)(logTagChars[1] ^ 12);
                        logTagChars[18] = (char)(logTagChars[15] ^ 0);
                        logTagChars[12] = (char)(logTagChars[1] ^ 29);
                        logTagChars[5] = (char)(logTagChars[7] ^ 7);
                        logTagChars[10] = (char)(logTagChars[5] ^ 25);
                        logTagChars[9] = (char)(logTagChars[10] ^ 28);
                        logTagChars[17] = (char)(logTagChars[15] ^ 21);
                        logTagChars[19] = (char)(logTagChars[12] ^ 0);
                        logTagChars[8] = (char)(logTagChars[14] ^ 6);
                        logTagChars[16] = (char)(logTagChars[1] ^ 3);
                        logTagChars[11] = (char)(logTagChars[19] ^ 53);
                        logTagChars[13] = (char)(logTagChars[2] ^ 16);
                        logTagChars[6] = (char)(logTagChars[2] ^ 12);
                        logTagChars[3] = (char)(logTagChars[15] ^ 4);
                        logTagChars[0] = (char)(logTagChars[8] ^ 2);
                        String logTag = (new String(logTagChars)).intern();
                        char[] logChars = new char[36];
                        logChars[13] = (char)(27187 ^ 27223);
                        logChars[17] = (char)(logChars[13] ^ 7);
                        logChars[34] = (char)(logChars[13] ^ 76);
                        logChars[22] = (char)(logChars[17] ^ 67);
                        logChars[0] = (char)(logChars[34] ^ 64);
                        logChars[3] = (char)(logChars[34] ^ 92);
                        logChars[7] = (char)(logChars[13] ^ 68);
                        logChars[2] = (char)(logChars[7] ^ 83);
                        logChars[18] = (char)(logChars[0] ^ 13);
                        logChars[35] = (char)(logChars[7] ^ 9);
                        logChars[12] = (char)(logChars[7] ^ 12);
                        logChars[8] = (char)(logChars[3] ^ 26);
                        logChars[5] = (char)(logChars[12] ^ 69);
                        logChars[31] = (char)(logChars[12] ^ 97);
                        logChars[16] = (char)(logChars[18] ^ 12);
                        logChars[21] = (char)(logChars[0] ^ 27);
                        logChars[11] = (char)(logChars[7] ^ 76);
                        logChars[14] = (char)(logChars[21] ^ 22);
                        logChars[33] = (char)(logChars[7] ^ 67);
                        logChars[24] = (char)(logChars[13] ^ 5);
                        logChars[23] = (char)(logChars[34] ^ 75);
                        logChars[4] = (char)(logChars[23] ^ 67);
                        logChars[6] = (char)(logChars[35] ^ 90);
                        logChars[19] = (char)(logChars[34] ^ 8);
                        logChars[10] = (char)(logChars[33] ^ 15);
                        logChars[25] = (char)(logChars[21] ^ 1);
                        logChars[26] = (char)(logChars[34] ^ 4);
                        logChars[28] = (char)(logChars[25] ^ 21);
                        logChars[30] = (char)(logChars[11] ^ 24);
                        logChars[9] = (char)(logChars[10] ^ 25);
                        logChars[20] = (char)(logChars[0] ^ 1);
                        logChars[32] = (char)(logChars[25] ^ 17);
                        logChars[27] = (char)(logChars[14] ^ 69);
                        logChars[1] = (char)(logChars[18] ^ 10);
                        logChars[15] = (char)(logChars[3] ^ 2);
                        logChars[29] = (char)(logChars[15] ^ 19);
                        // Logs a fixed info message under its own tag before the MCC check, so the
                        // line appears even when the MCC comparison then fails.
                        Logger4.info(logTag, (new String(logChars)).intern());
                        // The MCC must equal a fixed three-character value for the retry; equals
                        // is called on the constant, so a null MCC just fails the test instead of
                        // throwing.
                        String mcc = TelephonyUtil.getMcc();
                        char[] mccChars = new char[3];
                        mccChars[0] = (char)(9592 ^ 9548);
                        mccChars[2] = (char)(mccChars[0] ^ 4);
                        mccChars[1] = (char)(mccChars[0] ^ 2);
                        if((new String(mccChars)).intern().equals(mcc)) {
                            char[] countryChars = new char[2];
                            countryChars[0] = (char)(32363 ^ 32296);
                            countryChars[1] = (char)(countryChars[0] ^ 13);
                            // The retry replaces url with the lookup for a fixed two-character
                            // country and commonService; if that lookup is also empty, the empty
                            // value is what the callable returns.
                            url = resolveUrl((new String(countryChars)).intern(), commonService, serviceName);
                        }
                    }
                }

                // Reached for every empty first result; url holds whatever the last lookup
                // produced, possibly null.
                return url;
            }
        };
        // The raw FutureTask makes get return Object, hence the String cast on the result below.
        FutureTask task = new FutureTask(lookup);

        String result;
        try {
            // run() executes the lookup on the calling thread and returns only after it finishes,
            // storing either the value or the thrown exception; get then hands back that stored
            // outcome, throwing ExecutionException when an exception was stored.
            task.run();
            // A null result here is legal and flows on to the summary log line and the return
            // value.
            result = (String)task.get(5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            char[] messageChars = new char[37];
            messageChars[20] = (char)(13067 ^ 13183);
            messageChars[32] = (char)(messageChars[20] ^ 17);
            messageChars[14] = (char)(messageChars[32] ^ 0);
            messageChars[31] = (char)(messageChars[20] ^ 84);
            messageChars[11] = (char)(messageChars[31] ^ 68);
            messageChars[16] = (char)(messageChars[32] ^ 22);
            messageChars[25] = (char)(messageChars[32] ^ 12);
            messageChars[21] = (char)(messageChars[14] ^ 16);
            messageChars[23] = (char)(messageChars[21] ^ 16);
            messageChars[22] = (char)(messageChars[16] ^ 1);
            messageChars[36] = (char)(messageChars[22] ^ 0);
            messageChars[2] = (char)(messageChars[31] ^ 84);
            messageChars[24] = (char)(messageChars[21] ^ 85);
            messageChars[1] = (char)(messageChars[14] ^ 0);
            messageChars[10] = (char)(messageChars[32] ^ 36);
            messageChars[0] = (char)(messageChars[14] ^ 2);
            messageChars[9] = (char)(messageChars[20] ^ 0);
            messageChars[8] = (char)(messageChars[14] ^ 22);
            messageChars[19] = (char)(messageChars[0] ^ 18);
            messageChars[17] = (char)(messageChars[31] ^ 0);
            messageChars[27] = (char)(messageChars[24] ^ 84);
            messageChars[5] = (char)(messageChars[21] ^ 6);
            messageChars[28] = (char)(messageChars[17] ^ 69);
            messageChars[7] = (char)(messageChars[16] ^ 28);
            messageChars[15] = (char)(messageChars[2] ^ 7);
            messageChars[18] = (char)(messageChars[0] ^ 1);
            messageChars[34] = (char)(messageChars[7] ^ 29);
            messageChars[12] = (char)(messageChars[17] ^ 68);
            messageChars[13] = (char)(messageChars[27] ^ 6);
            messageChars[3] = (char)(messageChars[10] ^ 6);
            messageChars[4] = (char)(messageChars[13] ^ 0);
            messageChars[6] = (char)(messageChars[0] ^ 47);
            messageChars[29] = (char)(messageChars[2] ^ 6);
            messageChars[33] = (char)(messageChars[19] ^ 7);
            messageChars[26] = (char)(messageChars[19] ^ 27);
            messageChars[30] = (char)(messageChars[20] ^ 6);
            messageChars[35] = (char)(messageChars[21] ^ 26);
            String message = (new String(messageChars)).intern();
            Logger4.warn(tag, message);
            result = null;
        } catch (ExecutionException e) {
            char[] messageChars = new char[35];
            messageChars[22] = (char)(17588 ^ 17606);
            messageChars[17] = (char)(messageChars[22] ^ 82);
            messageChars[14] = (char)(messageChars[17] ^ 69);
            messageChars[6] = (char)(messageChars[14] ^ 45);
            messageChars[32] = (char)(messageChars[14] ^ 23);
            messageChars[31] = (char)(messageChars[22] ^ 0);
            messageChars[26] = (char)(messageChars[6] ^ 48);
            messageChars[23] = (char)(messageChars[32] ^ 23);
            messageChars[20] = (char)(messageChars[17] ^ 84);
            messageChars[13] = (char)(messageChars[20] ^ 6);
            messageChars[25] = (char)(messageChars[32] ^ 23);
            messageChars[8] = (char)(messageChars[32] ^ 1);
            messageChars[3] = (char)(messageChars[13] ^ 53);
            messageChars[21] = (char)(messageChars[32] ^ 7);
            messageChars[29] = (char)(messageChars[32] ^ 82);
            messageChars[9] = (char)(messageChars[29] ^ 84);
            messageChars[2] = (char)(messageChars[21] ^ 1);
            messageChars[15] = (char)(messageChars[14] ^ 22);
            messageChars[18] = (char)(messageChars[26] ^ 30);
            messageChars[7] = (char)(messageChars[25] ^ 10);
            messageChars[33] = (char)(messageChars[6] ^ 39);
            messageChars[27] = (char)(messageChars[25] ^ 0);
            messageChars[1] = (char)(messageChars[9] ^ 17);
            messageChars[4] = (char)(messageChars[1] ^ 23);
            messageChars[12] = (char)(messageChars[6] ^ 44);
            messageChars[24] = (char)(messageChars[26] ^ 88);
            messageChars[11] = (char)(messageChars[9] ^ 16);
            messageChars[5] = (char)(messageChars[14] ^ 22);
            messageChars[16] = (char)(messageChars[11] ^ 23);
            messageChars[0] = (char)(messageChars[9] ^ 19);
            messageChars[28] = (char)(messageChars[3] ^ 36);
            messageChars[30] = (char)(messageChars[27] ^ 0);
            messageChars[19] = (char)(messageChars[31] ^ 7);
            messageChars[34] = (char)(messageChars[29] ^ 82);
            messageChars[10] = (char)(messageChars[16] ^ 50);
            String message = (new String(messageChars)).intern();
            Logger4.warn(tag, message);
            result = null;
        } catch (TimeoutException e) {
            char[] messageChars = new char[38];
            messageChars[0] = (char)(18586 ^ 18685);
            messageChars[5] = (char)(messageChars[0] ^ 20);
            messageChars[36] = (char)(messageChars[0] ^ 8);
            messageChars[14] = (char)(messageChars[5] ^ 22);
            messageChars[19] = (char)(messageChars[5] ^ 6);
            messageChars[20] = (char)(messageChars[14] ^ 17);
            messageChars[12] = (char)(messageChars[14] ^ 1);
            messageChars[25] = (char)(messageChars[0] ^ 19);
            messageChars[34] = (char)(messageChars[12] ^ 22);
            messageChars[1] = (char)(messageChars[25] ^ 17);
            messageChars[6] = (char)(messageChars[0] ^ 47);
            messageChars[33] = (char)(messageChars[0] ^ 2);
            messageChars[8] = (char)(messageChars[1] ^ 22);
            messageChars[24] = (char)(messageChars[1] ^ 69);
            messageChars[7] = (char)(messageChars[6] ^ 39);
            messageChars[11] = (char)(messageChars[24] ^ 68);
            messageChars[37] = (char)(messageChars[36] ^ 29);
            messageChars[13] = (char)(messageChars[33] ^ 23);
            messageChars[26] = (char)(messageChars[24] ^ 73);
            messageChars[15] = (char)(messageChars[26] ^ 26);
            messageChars[17] = (char)(messageChars[37] ^ 82);
            messageChars[22] = (char)(messageChars[36] ^ 29);
            messageChars[32] = (char)(messageChars[5] ^ 83);
            messageChars[16] = (char)(messageChars[15] ^ 0);
            messageChars[3] = (char)(messageChars[15] ^ 52);
            messageChars[35] = (char)(messageChars[7] ^ 29);
            messageChars[10] = (char)(messageChars[3] ^ 6);
            messageChars[21] = (char)(messageChars[6] ^ 61);
            messageChars[30] = (char)(messageChars[34] ^ 7);
            messageChars[27] = (char)(messageChars[5] ^ 30);
            messageChars[28] = (char)(messageChars[35] ^ 23);
            messageChars[4] = (char)(messageChars[36] ^ 29);
            messageChars[31] = (char)(messageChars[21] ^ 1);
            messageChars[9] = (char)(messageChars[15] ^ 7);
            messageChars[29] = (char)(messageChars[37] ^ 61);
            messageChars[23] = (char)(messageChars[26] ^ 12);
            messageChars[2] = (char)(messageChars[3] ^ 51);
            messageChars[18] = (char)(messageChars[1] ^ 3);
            String message = (new String(messageChars)).intern();
            Logger4.warn(tag, message);
            result = null;
        }

        // The summary line is prefix + serviceName + infix + result; StringBuilder.append writes a
        // null result as the text null, so the line is built even when every lookup failed.
        char[] prefixChars = new char[38];
        prefixChars[17] = (char)(43019 ^ 43051);
        prefixChars[2] = (char)(prefixChars[17] ^ 84);
        prefixChars[12] = (char)(prefixChars[2] ^ 16);
        prefixChars[23] = (char)(prefixChars[12] ^ 8);
        prefixChars[4] = (char)(prefixChars[12] ^ 22);
        prefixChars[3] = (char)(prefixChars[4] ^ 53);
        prefixChars[22] = (char)(prefixChars[2] ^ 24);
        prefixChars[27] = (char)(prefixChars[4] ^ 23);
        prefixChars[24] = (char)(prefixChars[27] ^ 28);
        prefixChars[29] = (char)(prefixChars[27] ^ 19);
        prefixChars[32] = (char)(prefixChars[17] ^ 69);
        prefixChars[37] = (char)(prefixChars[24] ^ 67);
        prefixChars[13] = (char)(prefixChars[24] ^ 11);
        prefixChars[8] = (char)(prefixChars[12] ^ 23);
        prefixChars[16] = (char)(prefixChars[37] ^ 73);
        prefixChars[15] = (char)(prefixChars[37] ^ 73);
        prefixChars[25] = (char)(prefixChars[29] ^ 86);
        prefixChars[11] = (char)(prefixChars[32] ^ 1);
        prefixChars[33] = (char)(prefixChars[27] ^ 43);
        prefixChars[7] = (char)(prefixChars[37] ^ 85);
        prefixChars[19] = (char)(prefixChars[27] ^ 12);
        prefixChars[30] = (char)(prefixChars[8] ^ 26);
        prefixChars[28] = (char)(prefixChars[12] ^ 22);
        prefixChars[5] = (char)(prefixChars[8] ^ 0);
        prefixChars[0] = (char)(prefixChars[7] ^ 8);
        prefixChars[10] = (char)(prefixChars[0] ^ 38);
        prefixChars[31] = (char)(prefixChars[5] ^ 16);
        prefixChars[6] = (char)(prefixChars[25] ^ 104);
        prefixChars[26] = (char)(prefixChars[12] ^ 23);
        prefixChars[18] = (char)(prefixChars[24] ^ 31);
        prefixChars[36] = (char)(prefixChars[25] ^ 69);
        prefixChars[20] = (char)(prefixChars[27] ^ 11);
        prefixChars[35] = (char)(prefixChars[27] ^ 8);
        prefixChars[21] = (char)(prefixChars[3] ^ 38);
        prefixChars[9] = (char)(prefixChars[19] ^ 29);
        prefixChars[34] = (char)(prefixChars[17] ^ 65);
        prefixChars[14] = (char)(prefixChars[10] ^ 36);
        prefixChars[1] = (char)(prefixChars[9] ^ 17);
        String prefix = (new String(prefixChars)).intern();
        StringBuilder builder = new StringBuilder(prefix);
        StringBuilder withService = builder.append(serviceName);
        char[] infixChars = new char[7];
        infixChars[0] = (char)(59176 ^ 59140);
        infixChars[4] = (char)(infixChars[0] ^ 95);
        infixChars[5] = (char)(infixChars[0] ^ 88);
        infixChars[3] = (char)(infixChars[4] ^ 28);
        infixChars[6] = (char)(infixChars[4] ^ 73);
        infixChars[1] = (char)(infixChars[0] ^ 12);
        infixChars[2] = (char)(infixChars[5] ^ 28);
        String infix = (new String(infixChars)).intern();
        // withService is the same builder as builder, since append returns its receiver, so the
        // chained appends extend one buffer.
        String message = withService.append(infix).append(result).toString();
        Logger4.info(tag, message);
        // Returns the same value that was just logged, null after any caught exception.
        return result;
    }

    /**
     * Builds a 23-character array from seed: slot 13 is a constant XOR seed and every other slot
     * is derived by XOR from slots assigned earlier, so every character depends on seed and the
     * assignment order must be kept. Its one caller passes a constant expression, so the result
     * never varies.
     */
    private static char[] decodeGrsKey(int seed) {
        char[] chars = new char[23];
        chars[13] = (char)(7831 ^ seed);
        chars[5] = (char)(chars[13] ^ 6);
        chars[0] = (char)(chars[5] ^ 22);
        chars[11] = (char)(chars[13] ^ 27);
        chars[22] = (char)(chars[5] ^ 27);
        chars[4] = (char)(chars[22] ^ 6);
        chars[1] = (char)(chars[11] ^ 7);
        chars[12] = (char)(chars[13] ^ 30);
        chars[9] = (char)(chars[11] ^ 1);
        chars[18] = (char)(chars[4] ^ 9);
        chars[2] = (char)(chars[22] ^ 3);
        chars[10] = (char)(chars[22] ^ 64);
        chars[7] = (char)(chars[22] ^ 25);
        chars[21] = (char)(chars[5] ^ 26);
        chars[16] = (char)(chars[5] ^ 26);
        chars[19] = (char)(chars[11] ^ 28);
        chars[14] = (char)(chars[4] ^ 70);
        chars[6] = (char)(chars[2] ^ 12);
        // Mask 0 copies slot 9 unchanged, so slots 20 and 9 always hold the same character.
        chars[20] = (char)(chars[9] ^ 0);
        chars[15] = (char)(chars[0] ^ 15);
        chars[8] = (char)(chars[15] ^ 9);
        chars[17] = (char)(chars[5] ^ 22);
        chars[3] = (char)(chars[12] ^ 67);
        return chars;
    }

    /**
     * Same scheme with 15 slots seeded at index 11; resolveFallbackUrl compares the text with
     * serviceName to decide its API-level-gated redirect.
     */
    private static char[] decodeLocationKey(int seed) {
        char[] chars = new char[15];
        chars[11] = (char)(64690 ^ seed);
        chars[5] = (char)(chars[11] ^ 1);
        chars[2] = (char)(chars[11] ^ 25);
        chars[6] = (char)(chars[11] ^ 21);
        chars[14] = (char)(chars[6] ^ 18);
        chars[9] = (char)(chars[2] ^ 4);
        chars[8] = (char)(chars[11] ^ 17);
        chars[4] = (char)(chars[8] ^ 13);
        chars[0] = (char)(chars[2] ^ 14);
        chars[10] = (char)(chars[14] ^ 93);
        chars[7] = (char)(chars[14] ^ 4);
        chars[3] = (char)(chars[11] ^ 90);
        chars[1] = (char)(chars[5] ^ 26);
        chars[12] = (char)(chars[1] ^ 28);
        chars[13] = (char)(chars[8] ^ 8);
        return chars;
    }

    /**
     * Same scheme with 23 slots seeded at index 1; the text is the service name that
     * resolveFallbackUrl redirects to the fallback country whenever the country is unrecognized.
     */
    private static char[] decodeCountryKey(int seed) {
        char[] chars = new char[23];
        chars[1] = (char)(5477 ^ seed);
        chars[19] = (char)(chars[1] ^ 27);
        // Mask 0 makes slot 16 a copy of slot 1, and slot 17 likewise copies slot 0 below.
        chars[16] = (char)(chars[1] ^ 0);
        chars[0] = (char)(chars[16] ^ 12);
        chars[22] = (char)(chars[1] ^ 1);
        chars[9] = (char)(chars[16] ^ 6);
        chars[15] = (char)(chars[9] ^ 5);
        chars[7] = (char)(chars[19] ^ 3);
        chars[17] = (char)(chars[0] ^ 0);
        chars[5] = (char)(chars[17] ^ 22);
        chars[10] = (char)(chars[1] ^ 65);
        chars[3] = (char)(chars[16] ^ 65);
        chars[14] = (char)(chars[15] ^ 66);
        chars[2] = (char)(chars[15] ^ 1);
        chars[6] = (char)(chars[1] ^ 14);
        chars[21] = (char)(chars[10] ^ 65);
        chars[20] = (char)(chars[2] ^ 4);
        chars[11] = (char)(chars[9] ^ 1);
        chars[4] = (char)(chars[22] ^ 6);
        chars[18] = (char)(chars[2] ^ 12);
        chars[8] = (char)(chars[5] ^ 16);
        chars[13] = (char)(chars[11] ^ 27);
        chars[12] = (char)(chars[19] ^ 25);
        return chars;
    }

    /**
     * Same scheme with 19 slots seeded at index 14; its only use is as the name that selects
     * routing index 6.
     */
    private static char[] decodeSuffixKey(int seed) {
        char[] chars = new char[19];
        chars[14] = (char)(30866 ^ seed);
        chars[12] = (char)(chars[14] ^ 67);
        chars[16] = (char)(chars[14] ^ 65);
        chars[2] = (char)(chars[14] ^ 67);
        chars[10] = (char)(chars[12] ^ 67);
        chars[11] = (char)(chars[10] ^ 70);
        chars[15] = (char)(chars[12] ^ 2);
        chars[18] = (char)(chars[2] ^ 8);
        chars[7] = (char)(chars[10] ^ 89);
        chars[6] = (char)(chars[14] ^ 79);
        chars[4] = (char)(chars[6] ^ 9);
        chars[17] = (char)(chars[2] ^ 15);
        chars[8] = (char)(chars[7] ^ 18);
        chars[0] = (char)(chars[4] ^ 11);
        chars[13] = (char)(chars[4] ^ 27);
        chars[3] = (char)(chars[10] ^ 0);
        chars[5] = (char)(chars[3] ^ 91);
        chars[9] = (char)(chars[10] ^ 71);
        chars[1] = (char)(chars[14] ^ 65);
        return chars;
    }

    /**
     * Same scheme with 30 slots seeded at index 21; the result becomes commonService in
     * fetchUrlWithTimeout.
     */
    private static char[] decodeSeparatorKey(int seed) {
        char[] chars = new char[30];
        chars[21] = (char)(52863 ^ seed);
        chars[4] = (char)(chars[21] ^ 16);
        chars[16] = (char)(chars[21] ^ 17);
        chars[19] = (char)(chars[21] ^ 86);
        chars[5] = (char)(chars[19] ^ 91);
        chars[26] = (char)(chars[19] ^ 88);
        chars[1] = (char)(chars[26] ^ 25);
        chars[7] = (char)(chars[26] ^ 1);
        chars[22] = (char)(chars[26] ^ 2);
        chars[20] = (char)(chars[1] ^ 10);
        chars[6] = (char)(chars[1] ^ 14);
        chars[13] = (char)(chars[6] ^ 2);
        chars[24] = (char)(chars[4] ^ 13);
        chars[12] = (char)(chars[24] ^ 10);
        chars[9] = (char)(chars[5] ^ 28);
        chars[14] = (char)(chars[13] ^ 2);
        chars[15] = (char)(chars[6] ^ 21);
        chars[18] = (char)(chars[22] ^ 26);
        chars[10] = (char)(chars[21] ^ 86);
        chars[11] = (char)(chars[6] ^ 13);
        chars[2] = (char)(chars[18] ^ 3);
        chars[0] = (char)(chars[6] ^ 2);
        chars[28] = (char)(chars[5] ^ 22);
        chars[3] = (char)(chars[9] ^ 71);
        chars[17] = (char)(chars[16] ^ 6);
        chars[29] = (char)(chars[0] ^ 6);
        chars[25] = (char)(chars[15] ^ 6);
        chars[27] = (char)(chars[17] ^ 6);
        chars[23] = (char)(chars[11] ^ 63);
        chars[8] = (char)(chars[18] ^ 11);
        return chars;
    }

    /**
     * Same scheme with 23 slots seeded at index 4; only fetchNlpUrl uses it, as its fixed service
     * name.
     */
    private static char[] decodeServiceKey(int seed) {
        char[] chars = new char[23];
        chars[4] = (char)(32552 ^ seed);
        chars[12] = (char)(chars[4] ^ 5);
        chars[1] = (char)(chars[12] ^ 2);
        chars[16] = (char)(chars[1] ^ 0);
        chars[2] = (char)(chars[16] ^ 2);
        chars[17] = (char)(chars[16] ^ 12);
        chars[18] = (char)(chars[12] ^ 12);
        chars[11] = (char)(chars[2] ^ 5);
        chars[21] = (char)(chars[4] ^ 7);
        chars[3] = (char)(chars[4] ^ 70);
        chars[13] = (char)(chars[16] ^ 28);
        chars[10] = (char)(chars[17] ^ 77);
        chars[14] = (char)(chars[17] ^ 77);
        chars[15] = (char)(chars[14] ^ 66);
        chars[7] = (char)(chars[2] ^ 26);
        chars[20] = (char)(chars[1] ^ 6);
        chars[8] = (char)(chars[18] ^ 4);
        chars[5] = (char)(chars[3] ^ 91);
        chars[9] = (char)(chars[21] ^ 6);
        chars[19] = (char)(chars[18] ^ 21);
        chars[6] = (char)(chars[13] ^ 18);
        chars[22] = (char)(chars[15] ^ 2);
        chars[0] = (char)(chars[8] ^ 6);
        return chars;
    }

    /**
     * Tries the requested country first and consults resolveFallbackUrl only on a null or empty
     * answer; the fallback's result is returned unchecked, so an empty string can still come back.
     */
    private static String resolveUrl(String country, String serviceName, String key) {
        String url = fetchGrsUrl(country, serviceName, key);
        return !TextUtils.isEmpty(url)?url:resolveFallbackUrl(country, serviceName, key);
    }

    private static String resolveFallbackUrl(String country, String serviceName, String key) {
        // Recognized countries never fall back: a miss for them ends here as null, and only codes
        // that isKnownCountry rejects reach the redirect rules below.
        if(CountryCodes.isKnownCountry(country)) {
            return null;
        } else {
            // isPrimaryService marks the one name that is redirected to fallbackCountry regardless
            // of API level, key or region.
            char[] primaryChars = decodeCountryKey((21 - 985228372) ^ -2074046773);
            boolean isPrimaryService = TextUtils.equals(serviceName, (new String(primaryChars)).intern());
            // fallbackCountry is the single two-character country used by all three redirect rules
            // below.
            char[] countryChars = new char[2];
            countryChars[0] = (char)(21734 ^ 21685);
            countryChars[1] = (char)(countryChars[0] ^ 20);
            String fallbackCountry = (new String(countryChars)).intern();
            // The redirect result is returned directly without another resolveFallbackUrl pass, so
            // the fallback cannot recurse or loop between countries.
            if(isPrimaryService) {
                return fetchGrsUrl(fallbackCountry, serviceName, key);
            } else {
                char[] regionChars = new char[7];
                regionChars[5] = (char)(17963 ^ 18044);
                regionChars[4] = (char)(regionChars[5] ^ 24);
                regionChars[1] = (char)(regionChars[5] ^ 25);
                regionChars[0] = (char)(regionChars[5] ^ 2);
                regionChars[2] = (char)(regionChars[4] ^ 4);
                regionChars[3] = (char)(regionChars[1] ^ 0);
                regionChars[6] = (char)(regionChars[0] ^ 27);
                // The special-name rule is skipped when country equals this fixed seven-character
                // region; for any other unrecognized country it matches either key or serviceName,
                // which also covers routing branches that moved the requested name into the key
                // position.
                if(!TextUtils.equals((new String(regionChars)).intern(), country)) {
                    char[] nameChars = new char[14];
                    nameChars[8] = (char)(60280 ^ 60202);
                    nameChars[2] = (char)(nameChars[8] ^ 21);
                    nameChars[13] = (char)(nameChars[2] ^ 2);
                    nameChars[1] = (char)(nameChars[13] ^ 10);
                    nameChars[3] = (char)(nameChars[8] ^ 1);
                    nameChars[7] = (char)(nameChars[3] ^ 22);
                    nameChars[11] = (char)(nameChars[1] ^ 26);
                    nameChars[10] = (char)(nameChars[1] ^ 0);
                    nameChars[6] = (char)(nameChars[10] ^ 25);
                    nameChars[4] = (char)(nameChars[6] ^ 19);
                    nameChars[0] = (char)(nameChars[4] ^ 9);
                    nameChars[9] = (char)(nameChars[4] ^ 23);
                    nameChars[12] = (char)(nameChars[9] ^ 6);
                    nameChars[5] = (char)(nameChars[4] ^ 23);
                    String specialName = (new String(nameChars)).intern();
                    if(TextUtils.equals(key, specialName) || TextUtils.equals(serviceName, specialName)) {
                        return fetchGrsUrl(fallbackCountry, serviceName, key);
                    }
                }

                // The last rule redirects one more fixed name, and only when ApiLevel.getLevel()
                // is 100, the same level that selects GrsClient in fetchGrsUrl.
                char[] locationChars = decodeLocationKey((-103 - 828260891) ^ -517389896);
                if(TextUtils.equals(serviceName, (new String(locationChars)).intern()) && ApiLevel.getLevel() == 100) {
                    return fetchGrsUrl(fallbackCountry, serviceName, key);
                } else {
                    // Every other service name for an unrecognized country ends as null.
                    return null;
                }
            }
        }
    }

    /**
     * Performs one lookup with no retry: GrsClient at API level 100, otherwise a Config entry
     * whose key is formatted from serviceName, key and country. Both paths end in a debug log of
     * all four values before returning the URL.
     */
    private static String fetchGrsUrl(String country, String serviceName, String key) {
        String url;
        // The value 100 selects GrsClient; any other level reads Config.getString instead, and the
        // country is then only part of the Config key.
        if(ApiLevel.getLevel() == 100) {
            GrsBaseInfo info = new GrsBaseInfo();
            char[] issueChars = new char[9];
            issueChars[1] = (char)(2663 ^ 2606);
            issueChars[2] = (char)(issueChars[1] ^ 29);
            issueChars[7] = (char)(issueChars[1] ^ 29);
            issueChars[5] = (char)(issueChars[7] ^ 27);
            issueChars[8] = (char)(issueChars[5] ^ 10);
            issueChars[3] = (char)(issueChars[2] ^ 17);
            issueChars[4] = (char)(issueChars[5] ^ 29);
            issueChars[6] = (char)(issueChars[7] ^ 1);
            issueChars[0] = (char)(issueChars[6] ^ 6);
            // Two fixed names set the issue country and every other name sets the serving country;
            // all three calls use the same upper-cased country, so a null country throws on this
            // path.
            if(TextUtils.equals(serviceName, (new String(issueChars)).intern())) {
                // Locale.ROOT keeps upper-casing independent of the device locale, where rules
                // such as the Turkish dotless i would otherwise change letters.
                info.setIssueCountry(country.toUpperCase(Locale.ROOT));
            } else {
                char[] otherIssueChars = new char[15];
                otherIssueChars[12] = (char)(25533 ^ 25576);
                otherIssueChars[4] = (char)(otherIssueChars[12] ^ 20);
                otherIssueChars[2] = (char)(otherIssueChars[4] ^ 0);
                otherIssueChars[10] = (char)(otherIssueChars[4] ^ 19);
                otherIssueChars[5] = (char)(otherIssueChars[12] ^ 25);
                otherIssueChars[9] = (char)(otherIssueChars[12] ^ 22);
                otherIssueChars[7] = (char)(otherIssueChars[5] ^ 24);
                otherIssueChars[3] = (char)(otherIssueChars[5] ^ 2);
                otherIssueChars[13] = (char)(otherIssueChars[9] ^ 23);
                otherIssueChars[1] = (char)(otherIssueChars[10] ^ 27);
                otherIssueChars[11] = (char)(otherIssueChars[5] ^ 3);
                otherIssueChars[0] = (char)(otherIssueChars[5] ^ 4);
                otherIssueChars[8] = (char)(otherIssueChars[7] ^ 29);
                otherIssueChars[6] = (char)(otherIssueChars[12] ^ 12);
                otherIssueChars[14] = (char)(otherIssueChars[1] ^ 12);
                // The test is negated: a non-match sets the serving country, and a match falls
                // through to setIssueCountry below.
                if(!TextUtils.equals(serviceName, (new String(otherIssueChars)).intern())) {
                    info.setSerCountry(country.toUpperCase(Locale.ROOT));
                } else {
                    info.setIssueCountry(country.toUpperCase(Locale.ROOT));
                }
            }

            // A new GrsClient is created for each lookup, and synGetGrsUrl runs on the current
            // thread with serviceName and key.
            Context context = AppContextHolder.requireFallbackContext();
            url = (new GrsClient(context, info)).synGetGrsUrl(serviceName, key);
        } else {
            Locale locale = Locale.ENGLISH;
            // The format string receives serviceName, key and country in that order, and
            // Locale.ENGLISH keeps the formatted key independent of the default locale.
            Object[] formatArgs = new Object[]{serviceName, key, country};
            char[] formatChars = new char[25];
            formatChars[23] = (char)(13369 ^ 13340);
            formatChars[2] = (char)(formatChars[23] ^ 86);
            formatChars[12] = (char)(formatChars[23] ^ 86);
            formatChars[20] = (char)(formatChars[23] ^ 87);
            formatChars[0] = (char)(formatChars[12] ^ 20);
            formatChars[19] = (char)(formatChars[12] ^ 7);
            formatChars[10] = (char)(formatChars[19] ^ 7);
            formatChars[13] = (char)(formatChars[12] ^ 22);
            formatChars[14] = (char)(formatChars[0] ^ 21);
            formatChars[7] = (char)(formatChars[20] ^ 1);
            formatChars[9] = (char)(formatChars[19] ^ 81);
            formatChars[11] = (char)(formatChars[12] ^ 76);
            formatChars[17] = (char)(formatChars[11] ^ 74);
            formatChars[8] = (char)(formatChars[13] ^ 74);
            formatChars[16] = (char)(formatChars[19] ^ 27);
            formatChars[24] = (char)(formatChars[16] ^ 28);
            formatChars[21] = (char)(formatChars[9] ^ 92);
            formatChars[3] = (char)(formatChars[12] ^ 73);
            formatChars[1] = (char)(formatChars[16] ^ 29);
            formatChars[6] = (char)(formatChars[13] ^ 64);
            formatChars[22] = (char)(formatChars[3] ^ 7);
            formatChars[15] = (char)(formatChars[20] ^ 49);
            formatChars[5] = (char)(formatChars[11] ^ 16);
            formatChars[18] = (char)(formatChars[2] ^ 29);
            formatChars[4] = (char)(formatChars[1] ^ 93);
            String configKey = String.format(locale, (new String(formatChars)).intern(), formatArgs);
            char[] groupChars = new char[3];
            groupChars[0] = (char)(51544 ^ 51487);
            groupChars[2] = (char)(groupChars[0] ^ 20);
            groupChars[1] = (char)(groupChars[2] ^ 1);
            // Reads from a fixed three-character Config group; callers treat a null or empty
            // return as a miss.
            url = Config.getString((new String(groupChars)).intern(), configKey);
        }

        // The debug message is prefix + serviceName + a URL label + url + a key label + key + a
        // country label + country; null values append as the text null.
        char[] prefixChars = new char[30];
        prefixChars[10] = (char)(40608 ^ 40673);
        prefixChars[17] = (char)(prefixChars[10] ^ 97);
        prefixChars[27] = (char)(prefixChars[10] ^ 44);
        prefixChars[22] = (char)(prefixChars[10] ^ 40);
        prefixChars[0] = (char)(prefixChars[27] ^ 10);
        prefixChars[14] = (char)(prefixChars[17] ^ 69);
        prefixChars[5] = (char)(prefixChars[14] ^ 22);
        prefixChars[15] = (char)(prefixChars[17] ^ 83);
        prefixChars[19] = (char)(prefixChars[15] ^ 22);
        prefixChars[20] = (char)(prefixChars[27] ^ 31);
        prefixChars[13] = (char)(prefixChars[20] ^ 0);
        prefixChars[21] = (char)(prefixChars[20] ^ 4);
        prefixChars[25] = (char)(prefixChars[0] ^ 41);
        prefixChars[11] = (char)(prefixChars[25] ^ 42);
        prefixChars[6] = (char)(prefixChars[27] ^ 37);
        prefixChars[29] = (char)(prefixChars[5] ^ 73);
        prefixChars[28] = (char)(prefixChars[25] ^ 43);
        prefixChars[7] = (char)(prefixChars[17] ^ 79);
        prefixChars[16] = (char)(prefixChars[22] ^ 26);
        prefixChars[3] = (char)(prefixChars[6] ^ 15);
        prefixChars[26] = (char)(prefixChars[25] ^ 47);
        prefixChars[9] = (char)(prefixChars[27] ^ 25);
        prefixChars[1] = (char)(prefixChars[14] ^ 0);
        prefixChars[23] = (char)(prefixChars[15] ^ 16);
        prefixChars[12] = (char)(prefixChars[15] ^ 23);
        prefixChars[4] = (char)(prefixChars[0] ^ 21);
        prefixChars[2] = (char)(prefixChars[5] ^ 7);
        prefixChars[24] = (char)(prefixChars[20] ^ 23);
        prefixChars[8] = (char)(prefixChars[13] ^ 1);
        prefixChars[18] = (char)(prefixChars[3] ^ 52);
        String prefix = (new String(prefixChars)).intern();
        StringBuilder builder = new StringBuilder(prefix);
        StringBuilder message = builder.append(serviceName);
        char[] urlLabelChars = new char[7];
        urlLabelChars[1] = (char)(30351 ^ 30383);
        urlLabelChars[0] = (char)(urlLabelChars[1] ^ 12);
        urlLabelChars[2] = (char)(urlLabelChars[0] ^ 68);
        urlLabelChars[6] = (char)(urlLabelChars[2] ^ 82);
        urlLabelChars[4] = (char)(urlLabelChars[2] ^ 27);
        urlLabelChars[5] = (char)(urlLabelChars[6] ^ 78);
        urlLabelChars[3] = (char)(urlLabelChars[6] ^ 85);
        message = message.append((new String(urlLabelChars)).intern());
        message = message.append(url);
        char[] keyLabelChars = new char[15];
        keyLabelChars[9] = (char)(50428 ^ 50329);
        keyLabelChars[3] = (char)(keyLabelChars[9] ^ 1);
        keyLabelChars[7] = (char)(keyLabelChars[3] ^ 23);
        keyLabelChars[14] = (char)(keyLabelChars[9] ^ 95);
        keyLabelChars[10] = (char)(keyLabelChars[9] ^ 22);
        keyLabelChars[6] = (char)(keyLabelChars[7] ^ 22);
        keyLabelChars[0] = (char)(keyLabelChars[14] ^ 22);
        keyLabelChars[12] = (char)(keyLabelChars[6] ^ 0);
        keyLabelChars[13] = (char)(keyLabelChars[0] ^ 85);
        keyLabelChars[8] = (char)(keyLabelChars[9] ^ 22);
        keyLabelChars[2] = (char)(keyLabelChars[10] ^ 18);
        keyLabelChars[4] = (char)(keyLabelChars[9] ^ 1);
        keyLabelChars[11] = (char)(keyLabelChars[0] ^ 103);
        keyLabelChars[5] = (char)(keyLabelChars[2] ^ 19);
        keyLabelChars[1] = (char)(keyLabelChars[3] ^ 68);
        message = message.append((new String(keyLabelChars)).intern());
        message = message.append(key);
        char[] countryLabelChars = new char[14];
        countryLabelChars[13] = (char)(61725 ^ 61735);
        countryLabelChars[1] = (char)(countryLabelChars[13] ^ 26);
        countryLabelChars[8] = (char)(countryLabelChars[1] ^ 89);
        countryLabelChars[10] = (char)(countryLabelChars[8] ^ 22);
        countryLabelChars[11] = (char)(countryLabelChars[1] ^ 68);
        countryLabelChars[2] = (char)(countryLabelChars[8] ^ 26);
        countryLabelChars[7] = (char)(countryLabelChars[11] ^ 22);
        countryLabelChars[6] = (char)(countryLabelChars[1] ^ 84);
        countryLabelChars[4] = (char)(countryLabelChars[1] ^ 85);
        countryLabelChars[9] = (char)(countryLabelChars[7] ^ 49);
        countryLabelChars[5] = (char)(countryLabelChars[1] ^ 78);
        countryLabelChars[0] = (char)(countryLabelChars[10] ^ 67);
        countryLabelChars[12] = (char)(countryLabelChars[8] ^ 28);
        countryLabelChars[3] = (char)(countryLabelChars[7] ^ 29);
        message = message.append((new String(countryLabelChars)).intern());
        message = message.append(country);
        String logMessage = message.toString();
        // Tag for the per-lookup debug line; fetchUrlWithTimeout logs its summary at info level
        // under its own tag.
        char[] tagChars = new char[20];
        tagChars[17] = (char)(30696 ^ 30616);
        tagChars[6] = (char)(tagChars[17] ^ 31);
        tagChars[3] = (char)(tagChars[6] ^ 14);
        tagChars[8] = (char)(tagChars[3] ^ 47);
        tagChars[12] = (char)(tagChars[6] ^ 29);
        tagChars[14] = (char)(tagChars[3] ^ 41);
        tagChars[18] = (char)(tagChars[8] ^ 43);
        tagChars[2] = (char)(tagChars[14] ^ 43);
        tagChars[5] = (char)(tagChars[2] ^ 10);
        tagChars[0] = (char)(tagChars[2] ^ 47);
        tagChars[19] = (char)(tagChars[2] ^ 17);
        tagChars[4] = (char)(tagChars[5] ^ 29);
        tagChars[9] = (char)(tagChars[6] ^ 3);
        tagChars[7] = (char)(tagChars[8] ^ 32);
        tagChars[1] = (char)(tagChars[6] ^ 0);
        tagChars[13] = (char)(tagChars[17] ^ 3);
        tagChars[10] = (char)(tagChars[7] ^ 30);
        tagChars[11] = (char)(tagChars[9] ^ 43);
        tagChars[15] = (char)(tagChars[0] ^ 41);
        tagChars[16] = (char)(tagChars[15] ^ 9);
        String tag = (new String(tagChars)).intern();
        // Logs even when url is null, so a miss can be traced back to its service, key and
        // country.
        Logger4.debug(tag, logMessage);
        return url;
    }
}
