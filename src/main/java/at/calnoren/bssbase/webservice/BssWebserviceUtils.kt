/*
 * Builds request URLs and header maps for the web service layer. buildUri either parses the path
 * directly or appends it to BssBase.baseurl, then adds query parameters. createHeaders starts from
 * getProdHeader's map, which holds one value assembled from the app type, version and a system
 * property plus one holding the default locale's language tag. It then adds a token-based entry
 * unless the url contains a marker, and always adds one more entry whose value depends on whether
 * the body is a ByteArray. Header names and fixed text are built at runtime from char arrays by
 * chained XOR, where each element is derived from one set earlier, so the order of assignments
 * inside each block matters.
 */
package at.calnoren.bssbase.webservice

import android.net.Uri
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.BssBaseSharedPreferences
import java.util.Locale

/**
 * Instances hold no fields, so the single shared instance carries no state between calls, and each
 * header call returns a newly built HashMap the caller may change.
 */
class BssWebserviceUtils {
    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"

        const val HEADER_AGENT = "User-Agent"

        private const val HEADER_LANG = "Accept-Language"
        /**
         * Lazily filled by getInstance and then kept for the life of the process.
         */
        private var mInstance: BssWebserviceUtils? = null

        /**
         * Creates the instance on the first call and returns that same object afterwards;
         * JvmStatic lets Java callers reach it as a static method, and internal limits it to this
         * module.
         */
        @JvmStatic
        internal fun getInstance(): BssWebserviceUtils {
            if (mInstance == null) {
                mInstance = BssWebserviceUtils()
            }
            return mInstance!!
        }
    }

    /**
     * Returns the finished URI as a string. For a relative path, BssBase.baseurl must be non-null,
     * or the !! throws. Plain concatenation adds no slash, so baseurl and path must supply one
     * between them.
     */
    fun buildUri(path : String,  urlParams: Map<String, String>?):String{
        val uriBuilder: Uri.Builder

        // Index 3 comes from a constant and the other three are derived from it, so it must be
        // assigned first.
        val prefix = CharArray(4)
        prefix[3] = (0x4605 xor 0x4675).toChar()
        prefix[0] = (prefix[3].code xor 0x18).toChar()
        prefix[2] = (prefix[3].code xor 4).toChar()
        prefix[1] = (prefix[3].code xor 4).toChar()

        // absolute paths are used as they are, relative ones are resolved against the base url
        if(path.startsWith(String(prefix).intern())){
            uriBuilder =Uri.parse( path).buildUpon()
        }else{
            uriBuilder = Uri.parse(BssBase.baseurl!! + path).buildUpon()
        }
        // A null or empty map adds no query. appendQueryParameter encodes each key and value and
        // appends them after any query already in the path, so a key present there can appear
        // twice. For example, path "?a=1" with {a=2} yields both a=1 and a=2.
        urlParams?.let { map ->
        map.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }
        }

        return uriBuilder.build().toString()
    }

    /**
     * Builds the base header map shared by every createHeaders call, with two entries. Both values
     * are read fresh on each call, so a change of locale or version shows in the next request.
     */
    private fun getProdHeader(): MutableMap<String, String> {
        val version = BssBase.version
        val headerlist = HashMap<String, String>()
        val approlle=BssBase.appType

        // The seed sum is 1104162509, below Int.MAX_VALUE, so it does not overflow. If the
        // property is unset, getProperty returns null, and the concatenation below inserts the
        // text null.
        val ssysproperties=System.getProperty(String(propertyNameChars(387209909 + 716952509 + 91)).intern())

        // The hex literals exceed the Int range, so Kotlin types them as Long, and toInt() is
        // needed before toChar().
        val separator = String(charArrayOf((0xffffde69 xor 0xffffde46).toInt().toChar())).intern()

        val middle = CharArray(10)
        middle[8] = (0x1bb8 xor 0x1b98).toChar()
        middle[1] = (middle[8].code xor 0x61).toChar()
        middle[3] = (middle[8].code xor 0x44).toChar()
        middle[0] = (middle[1].code xor 0x6e).toChar()
        middle[9] = (middle[1].code xor 0x69).toChar()
        middle[2] = (middle[3].code xor 0xa).toChar()
        middle[4] = (middle[2].code xor 0x1c).toChar()
        middle[7] = (middle[3].code xor 0).toChar()
        middle[6] = (middle[3].code xor 0xd).toChar()
        middle[5] = (middle[9].code xor 0x47).toChar()
        val middlePart = String(middle).intern()

        val suffix = charArrayOf((0x5307 xor 0x532e).toChar())

        // The parts are joined in a fixed order: app type, separator, version, middle text,
        // property value, then the one-character suffix.
        val complexStringBuilder = approlle + separator + version + middlePart + ssysproperties + String(suffix).intern()

        val agentKey = CharArray(10)
        agentKey[5] = (0xfffff16c xor 0xfffff12d).toInt().toChar()
        agentKey[8] = (agentKey[5].code xor 0x2f).toChar()
        agentKey[9] = (agentKey[5].code xor 0x35).toChar()
        agentKey[7] = (agentKey[8].code xor 0xb).toChar()
        agentKey[3] = (agentKey[9].code xor 6).toChar()
        agentKey[4] = (agentKey[3].code xor 0x5f).toChar()
        agentKey[2] = (agentKey[4].code xor 0x48).toChar()
        agentKey[0] = (agentKey[7].code xor 0x30).toChar()
        agentKey[1] = (agentKey[5].code xor 0x32).toChar()
        agentKey[6] = (agentKey[7].code xor 2).toChar()
        headerlist.put(String(agentKey).intern(), complexStringBuilder)

        // toLanguageTag yields a BCP 47 tag such as "de-AT" and is read per call, not cached.
        val language = Locale.getDefault().toLanguageTag()

        val languageKey = CharArray(15)
        languageKey[0] = (0x2a57 xor 0x2a16).toChar()
        languageKey[2] = (languageKey[0].code xor 0x22).toChar()
        languageKey[13] = (languageKey[2].code xor 4).toChar()
        languageKey[4] = (languageKey[2].code xor 0x13).toChar()
        languageKey[9] = (languageKey[4].code xor 0x1e).toChar()
        languageKey[6] = (languageKey[4].code xor 0x5d).toChar()
        languageKey[3] = (languageKey[9].code xor 0xb).toChar()
        languageKey[14] = (languageKey[0].code xor 0x24).toChar()
        languageKey[7] = (languageKey[9].code xor 0x22).toChar()
        languageKey[12] = (languageKey[2].code xor 2).toChar()
        languageKey[10] = (languageKey[4].code xor 0x17).toChar()
        languageKey[8] = (languageKey[0].code xor 0x20).toChar()
        languageKey[5] = (languageKey[6].code xor 0x59).toChar()
        languageKey[1] = (languageKey[3].code xor 6).toChar()
        languageKey[11] = (languageKey[1].code xor 0x16).toChar()
        headerlist.put(String(languageKey).intern(), language)

        return headerlist
    }

    /**
     * Only chars[5] uses the seed directly, and the other nine elements are derived from it
     * through XOR chains, so the seed decides the whole array. toChar keeps just the low 16 bits
     * of each result.
     */
    private fun propertyNameChars(seed: Int): CharArray {
        val chars = CharArray(10)
        chars[5] = (0x2eac xor seed).toChar()
        chars[1] = (chars[5].code xor 0x15).toChar()
        chars[0] = (chars[5].code xor 9).toChar()
        chars[9] = (chars[5].code xor 0x15).toChar()
        chars[8] = (chars[1].code xor 0x1a).toChar()
        chars[3] = (chars[8].code xor 0x1e).toChar()
        chars[4] = (chars[3].code xor 0x5e).toChar()
        chars[7] = (chars[8].code xor 0xb).toChar()
        chars[6] = (chars[5].code xor 6).toChar()
        chars[2] = (chars[7].code xor 0x11).toChar()
        return chars
    }

    /**
     * Both parameters default to null. A null or empty url skips the marker check, so the token
     * entry is added. The body is only tested for its type and never read.
     */
    fun createHeaders(url: String? = null, body: Any? = null): MutableMap<String, String> {
        val headerlist = getProdHeader()

        var skipAuth = false

        // no authorization header for urls containing this marker
        if(!url.isNullOrEmpty()) {
            // The check is a case-sensitive substring test over the whole url, query included, so
            // the marker counts wherever it appears.
            val marker = CharArray(20)
            marker[1] = (0x1092 xor 0x10e7).toChar()
            marker[4] = (marker[1].code xor 0x3d).toChar()
            marker[9] = (marker[1].code xor 7).toChar()
            marker[5] = (marker[4].code xor 0x2d).toChar()
            marker[2] = (marker[9].code xor 6).toChar()
            marker[8] = (marker[5].code xor 0).toChar()
            marker[12] = (marker[9].code xor 6).toChar()
            marker[14] = (marker[12].code xor 0x18).toChar()
            marker[6] = (marker[4].code xor 0x29).toChar()
            marker[15] = (marker[1].code xor 0x19).toChar()
            marker[16] = (marker[9].code xor 0x1d).toChar()
            marker[11] = (marker[6].code xor 0xe).toChar()
            marker[17] = (marker[4].code xor 0x3f).toChar()
            marker[0] = (marker[8].code xor 4).toChar()
            marker[10] = (marker[6].code xor 0x2f).toChar()
            marker[3] = (marker[15].code xor 4).toChar()
            marker[7] = (marker[12].code xor 0x10).toChar()
            marker[19] = (marker[9].code xor 0x16).toChar()
            marker[18] = (marker[4].code xor 0x2d).toChar()
            marker[13] = (marker[3].code xor 0x29).toChar()
            if (url.contains(String(marker).intern())) {
                skipAuth = true
            }
        }

        if (! skipAuth) {
            // A null token would be appended by StringBuilder as the text null, so the entry is
            // still added.
            val token = BssBaseSharedPreferences.accessToken
            val tokenPrefix = CharArray(7)
            tokenPrefix[3] = (0x7680 xor 0x76f2).toChar()
            tokenPrefix[1] = (tokenPrefix[3].code xor 0x17).toChar()
            tokenPrefix[5] = (tokenPrefix[3].code xor 0).toChar()
            tokenPrefix[6] = (tokenPrefix[5].code xor 0x52).toChar()
            tokenPrefix[4] = (tokenPrefix[6].code xor 0x45).toChar()
            tokenPrefix[0] = (tokenPrefix[6].code xor 0x62).toChar()
            tokenPrefix[2] = (tokenPrefix[5].code xor 0x13).toChar()
            // The value is the fixed seven-character prefix followed directly by the token.
            val authValue = StringBuilder(String(tokenPrefix).intern())
                    .append(token).toString()

            val authKey = CharArray(13)
            authKey[8] = (0x5e6b xor 0x5e0a).toChar()
            authKey[0] = (authKey[8].code xor 0x20).toChar()
            authKey[2] = (authKey[0].code xor 0x35).toChar()
            authKey[3] = (authKey[2].code xor 0x1c).toChar()
            authKey[6] = (authKey[3].code xor 1).toChar()
            authKey[4] = (authKey[6].code xor 6).toChar()
            authKey[9] = (authKey[3].code xor 0x1c).toChar()
            authKey[12] = (authKey[0].code xor 0x2f).toChar()
            authKey[5] = (authKey[2].code xor 6).toChar()
            authKey[11] = (authKey[6].code xor 6).toChar()
            authKey[7] = (authKey[11].code xor 0x15).toChar()
            authKey[10] = (authKey[6].code xor 0).toChar()
            authKey[1] = (authKey[4].code xor 0x1a).toChar()
            // Indexed assignment replaces any entry with the same key already in the map from
            // getProdHeader.
            headerlist[String(authKey).intern()] = authValue
        }

        // This key is built on every call because both branches below store their value under it.
        val contentTypeKey = CharArray(12)
        contentTypeKey[1] = (0xffffa8b3 xor 0xffffa8dc).toInt().toChar()
        contentTypeKey[0] = (contentTypeKey[1].code xor 0xc).toChar()
        contentTypeKey[7] = (contentTypeKey[0].code xor 0x4e).toChar()
        contentTypeKey[2] = (contentTypeKey[7].code xor 0x43).toChar()
        contentTypeKey[3] = (contentTypeKey[0].code xor 0x17).toChar()
        contentTypeKey[4] = (contentTypeKey[3].code xor 0x11).toChar()
        contentTypeKey[5] = (contentTypeKey[2].code xor 0).toChar()
        contentTypeKey[10] = (contentTypeKey[7].code xor 0x5d).toChar()
        contentTypeKey[6] = (contentTypeKey[2].code xor 0x1a).toChar()
        contentTypeKey[8] = (contentTypeKey[5].code xor 0x1a).toChar()
        contentTypeKey[9] = (contentTypeKey[10].code xor 9).toChar()
        contentTypeKey[11] = (contentTypeKey[4].code xor 0).toChar()
        val contentTypeHeader = String(contentTypeKey).intern()

        // Only a ByteArray body selects the nine-character value. Any other body, including null
        // or a String, falls through to the sixteen-character value.
        if (body != null && (body is ByteArray)) {
            val chars = CharArray(9)
            chars[7] = (0xfffffbbe xor 0xfffffbd0).toInt().toChar()
            chars[5] = (chars[7].code xor 0x41).toChar()
            chars[2] = (chars[5].code xor 0x4e).toChar()
            chars[4] = (chars[2].code xor 4).toChar()
            chars[3] = (chars[5].code xor 0x48).toChar()
            chars[1] = (chars[7].code xor 3).toChar()
            chars[8] = (chars[1].code xor 0xa).toChar()
            chars[6] = (chars[2].code xor 0x11).toChar()
            chars[0] = (chars[5].code xor 0x46).toChar()
            val header = String(chars).intern()
            headerlist.put(contentTypeHeader,header)
        } else {
            val chars = CharArray(16)
            chars[3] = (0x731 xor 0x75d).toChar()
            chars[1] = (chars[3].code xor 0x1c).toChar()
            chars[10] = (chars[1].code xor 0x1e).toChar()
            chars[12] = (chars[10].code xor 4).toChar()
            chars[13] = (chars[3].code xor 0x1f).toChar()
            chars[11] = (chars[1].code xor 0x5f).toChar()
            chars[14] = (chars[1].code xor 0x1f).toChar()
            chars[9] = (chars[14].code xor 0).toChar()
            chars[2] = (chars[1].code xor 0).toChar()
            chars[5] = (chars[13].code xor 0x10).toChar()
            chars[8] = (chars[13].code xor 0x1a).toChar()
            chars[0] = (chars[11].code xor 0x4e).toChar()
            chars[6] = (chars[1].code xor 0x11).toChar()
            chars[7] = (chars[1].code xor 4).toChar()
            chars[15] = (chars[9].code xor 1).toChar()
            chars[4] = (chars[5].code xor 0xa).toChar()
            val header = String(chars).intern()
            headerlist.put(contentTypeHeader,header)
        }


         // This map now holds the two base entries, the optional token entry and the
         // body-dependent entry.
         return headerlist
     }

}
