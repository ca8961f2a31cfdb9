/*
 * Handles authentication for the library: it configures the Retrofit base URL, registers a mobile
 * client with the backend, logs users in through several login types, registers users, refreshes
 * tokens and keeps the stored client description current. initManagerSync is meant to run first.
 * It checks the app context, base URL, salt, appType and version, and creates the mobile client
 * when none is stored and nobody is logged in. Every login path builds credentials through
 * initLoginCredentials and ends in loginInternalSync, which creates the client on demand, calls
 * the login endpoint and writes tokens, username and login type to BssBaseSharedPreferences. Apart
 * from the listener field, the manager keeps no state of its own: everything is read from and
 * written to shared preferences, BssBase and RetrofitClient.
 */
package at.calnoren.bssbase.authentication

import android.text.TextUtils
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.BssBaseSharedPreferences
import at.calnoren.bssbase.data.entities.BssAuthResponse
import at.calnoren.bssbase.data.entities.BssChangePWCredentials
import at.calnoren.bssbase.data.entities.BssForgotPWCredentials
import at.calnoren.bssbase.data.entities.BssForgotPasswordNotAllowedException
import at.calnoren.bssbase.data.entities.BssLoginCredentials
import at.calnoren.bssbase.data.entities.BssLoginNotAllowedException
import at.calnoren.bssbase.data.entities.BssLoginType
import at.calnoren.bssbase.data.entities.BssMobileClient
import at.calnoren.bssbase.data.entities.BssRefreshTokenCredentials
import at.calnoren.bssbase.data.entities.BssRegisterCredentials
import at.calnoren.bssbase.utils.BssCallback
import at.calnoren.bssbase.utils.BssDateTimeUtils
import at.calnoren.bssbase.webservice.BssResultHandler
import at.calnoren.bssbase.webservice.BssWebservice
import at.calnoren.bssbase.webservice.retrofit.RetrofitClient
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlin.jvm.JvmStatic

/**
 * manage login, registration, token handling and client create/update
 */
class BssAuthenticationManager private constructor() {

    @JvmField
    var clientCreateUpdateListener : BssCallback<Void?> = BssCallback()

    /**
     * basic initializer for the BssAuthenticationManager component.
     *
     * this initializes the manager with necessary information needed to do authentication requests. note that at least
     * the application context, as well as salt, appType and version need to be available, otherwise an exception is thrown
     *
     * @param baseUrl url to be used for all following requests. this must not be null.
     * if it is null, {@link NullPointerException} is thrown.
     */
    fun initManagerSync(baseUrl: String?) = initManagerSync(baseUrl, false)

    /**
     * basic initializer for the BssAuthenticationManager component.
     *
     * this initializes the manager with necessary information needed to do authentication requests. note that at least
     * the application context, as well as salt, appType and version need to be available, otherwise an exception is thrown
     *
     * @param baseUrl url to be used for all following requests. this must not be null.
     * if it is null, {@link NullPointerException} is thrown.
     * @param useSSLPinning whether SSL pinning is used for the communication to the backend service
     */
    fun initManagerSync(baseUrl: String?, useSSLPinning: Boolean) {

        // The application context is checked first, so without a context the method throws before
        // it touches the base URL, RetrofitClient or any preference.
        if (BssBase.getAppContext() == null) {
            // Assembles a 25-character message one slot at a time, each character an XOR of a
            // constant or of a slot filled earlier. The slots are filled out of order, and every
            // source slot must already hold its value when read. The finished string is interned
            // and used as the exception text.
            val cs = CharArray(25)
            cs[23] = (0xffffd521 xor 0xffffd54d).toInt().toChar()
            cs[11] = (cs[23].code xor 0x18).toChar()
            cs[6] = (cs[23].code xor 0x18).toChar()
            cs[5] = (cs[23].code xor 0x14).toChar()
            cs[10] = (cs[23].code xor 0x1f).toChar()
            cs[22] = (cs[23].code xor 0).toChar()
            cs[21] = (cs[6].code xor 1).toChar()
            cs[8] = (cs[5].code xor 0x15).toChar()
            cs[19] = (cs[22].code xor 0x4c).toChar()
            cs[17] = (cs[22].code xor 0xe).toChar()
            cs[14] = (cs[17].code xor 0xd).toChar()
            cs[24] = (cs[10].code xor 0x52).toChar()
            cs[3] = (cs[11].code xor 0).toChar()
            cs[16] = (cs[19].code xor 0).toChar()
            cs[13] = (cs[11].code xor 0x1a).toChar()
            cs[15] = (cs[3].code xor 0).toChar()
            cs[9] = (cs[17].code xor 0x17).toChar()
            cs[4] = (cs[22].code xor 9).toChar()
            cs[1] = (cs[19].code xor 0x4f).toChar()
            cs[0] = (cs[8].code xor 0x2e).toChar()
            cs[18] = (cs[16].code xor 0x45).toChar()
            cs[7] = (cs[9].code xor 0x55).toChar()
            cs[20] = (cs[16].code xor 0x4e).toChar()
            cs[12] = (cs[20].code xor 0x4e).toChar()
            cs[2] = (cs[23].code xor 2).toChar()
            throw NullPointerException(String(cs).intern())
        }

        // A null URL is rejected with a NullPointerException in the else branch, as the KDoc
        // states. A non-null URL is not checked for being empty or well formed.
        if (baseUrl != null) {
            // RetrofitClient receives the URL on every call, even when BssBase already stores the
            // same value.
            setBaseUrlToRetrofitClient(baseUrl)

            // update base url
            val prevBaseUrl = BssBase.getBaseurl()
            // BssBase is written only when no URL was stored yet or the new one differs. For
            // example, two calls with the same URL write it once.
            if (prevBaseUrl == null || baseUrl != prevBaseUrl) {
                BssBase.setBaseurl(baseUrl)
            }

            // set SSL pinning property
            RetrofitClient.useSSLPinning = useSSLPinning
        } else {
            // Builds the 27-character message for the null-URL case in the same slot-by-slot XOR
            // way as the context message above.
            val cs = CharArray(27)
            cs[22] = (0x39f9 xor 0x3997).toChar()
            cs[26] = (cs[22].code xor 0x4f).toChar()
            cs[0] = (cs[22].code xor 0x3d).toChar()
            cs[4] = (cs[26].code xor 0x44).toChar()
            cs[19] = (cs[22].code xor 0xc).toChar()
            cs[24] = (cs[0].code xor 0x3f).toChar()
            cs[17] = (cs[26].code xor 0x55).toChar()
            cs[9] = (cs[4].code xor 0x45).toChar()
            cs[14] = (cs[0].code xor 0x73).toChar()
            cs[11] = (cs[9].code xor 0x55).toChar()
            cs[25] = (cs[0].code xor 0x3f).toChar()
            cs[10] = (cs[24].code xor 1).toChar()
            cs[6] = (cs[0].code xor 0x26).toChar()
            cs[3] = (cs[17].code xor 2).toChar()
            cs[13] = (cs[11].code xor 1).toChar()
            cs[1] = (cs[17].code xor 0x11).toChar()
            cs[2] = (cs[1].code xor 0x17).toChar()
            cs[15] = (cs[10].code xor 3).toChar()
            cs[12] = (cs[10].code xor 0x1e).toChar()
            cs[8] = (cs[13].code xor 0x18).toChar()
            cs[20] = (cs[15].code xor 0xb).toChar()
            cs[18] = (cs[24].code xor 0x4c).toChar()
            cs[7] = (cs[24].code xor 0x1e).toChar()
            cs[21] = (cs[11].code xor 0x55).toChar()
            cs[23] = (cs[9].code xor 0x55).toChar()
            cs[5] = (cs[3].code xor 4).toChar()
            cs[16] = (cs[22].code xor 1).toChar()
            throw NullPointerException(String(cs).intern())
        }

        // These checks run after RetrofitClient has been configured, so a failure here still
        // leaves the new base URL and pinning flag in place.
        val salt: String? = BssBase.salt
        val appType: String? = BssBase.appType
        val version: String? = BssBase.version

        // TextUtils.isEmpty treats null and a zero-length string alike, so any one of the three
        // being null or empty fails the whole check.
        if (TextUtils.isEmpty(salt) || TextUtils.isEmpty(appType) || TextUtils.isEmpty(version)) {
            // Builds the 169-character message for the missing salt, appType or version case. It
            // is thrown as a plain Exception rather than a NullPointerException, so callers
            // catching only NullPointerException will not see it.
            val cs = CharArray(169)
            cs[100] = (0xffff870c xor 0xffff8775).toInt().toChar()
            cs[83] = (cs[100].code xor 0x11).toChar()
            cs[40] = (cs[100].code xor 0xa).toChar()
            cs[135] = (cs[83].code xor 0x48).toChar()
            cs[16] = (cs[100].code xor 0x5e).toChar()
            cs[58] = (cs[40].code xor 0x53).toChar()
            cs[124] = (cs[100].code xor 0x10).toChar()
            cs[92] = (cs[83].code xor 0xd).toChar()
            cs[165] = (cs[58].code xor 0x49).toChar()
            cs[87] = (cs[83].code xor 0x1c).toChar()
            cs[103] = (cs[124].code xor 6).toChar()
            cs[50] = (cs[103].code xor 0x4f).toChar()
            cs[163] = (cs[16].code xor 7).toChar()
            cs[70] = (cs[87].code xor 0x54).toChar()
            cs[133] = (cs[163].code xor 0x53).toChar()
            cs[19] = (cs[50].code xor 7).toChar()
            cs[144] = (cs[40].code xor 0x1a).toChar()
            cs[117] = (cs[40].code xor 0x1a).toChar()
            cs[113] = (cs[50].code xor 0x41).toChar()
            cs[51] = (cs[58].code xor 0x4d).toChar()
            cs[98] = (cs[100].code xor 0x17).toChar()
            cs[136] = (cs[117].code xor 6).toChar()
            cs[25] = (cs[19].code xor 0x57).toChar()
            cs[1] = (cs[83].code xor 9).toChar()
            cs[155] = (cs[136].code xor 0xb).toChar()
            cs[7] = (cs[83].code xor 0x4f).toChar()
            cs[81] = (cs[163].code xor 0).toChar()
            cs[57] = (cs[92].code xor 0).toChar()
            cs[128] = (cs[165].code xor 1).toChar()
            cs[46] = (cs[163].code xor 0x49).toChar()
            cs[76] = (cs[83].code xor 0x1b).toChar()
            cs[75] = (cs[124].code xor 0x49).toChar()
            cs[138] = (cs[76].code xor 0x16).toChar()
            cs[143] = (cs[135].code xor 0x48).toChar()
            cs[27] = (cs[50].code xor 0x54).toChar()
            cs[142] = (cs[76].code xor 7).toChar()
            cs[97] = (cs[98].code xor 0xb).toChar()
            cs[28] = (cs[75].code xor 0x59).toChar()
            cs[61] = (cs[136].code xor 0x1b).toChar()
            cs[47] = (cs[144].code xor 6).toChar()
            cs[62] = (cs[61].code xor 0x55).toChar()
            cs[66] = (cs[155].code xor 1).toChar()
            cs[63] = (cs[128].code xor 0x48).toChar()
            cs[35] = (cs[46].code xor 0xd).toChar()
            cs[106] = (cs[75].code xor 0x48).toChar()
            cs[102] = (cs[40].code xor 7).toChar()
            cs[31] = (cs[155].code xor 0x43).toChar()
            cs[49] = (cs[63].code xor 7).toChar()
            cs[162] = (cs[102].code xor 0x11).toChar()
            cs[148] = (cs[106].code xor 0).toChar()
            cs[59] = (cs[92].code xor 0x16).toChar()
            cs[110] = (cs[144].code xor 0x1a).toChar()
            cs[9] = (cs[143].code xor 0x1b).toChar()
            cs[8] = (cs[142].code xor 0x16).toChar()
            cs[94] = (cs[70].code xor 0x45).toChar()
            cs[11] = (cs[87].code xor 0x2b).toChar()
            cs[115] = (cs[70].code xor 0x45).toChar()
            cs[160] = (cs[98].code xor 0xa).toChar()
            cs[90] = (cs[76].code xor 0x53).toChar()
            cs[73] = (cs[1].code xor 0xa).toChar()
            cs[71] = (cs[87].code xor 0x19).toChar()
            cs[130] = (cs[98].code xor 0x4e).toChar()
            cs[104] = (cs[70].code xor 0).toChar()
            cs[2] = (cs[1].code xor 0xd).toChar()
            cs[131] = (cs[138].code xor 9).toChar()
            cs[149] = (cs[81].code xor 0x45).toChar()
            cs[152] = (cs[83].code xor 0x1d).toChar()
            cs[36] = (cs[113].code xor 0x41).toChar()
            cs[24] = (cs[9].code xor 0x12).toChar()
            cs[151] = (cs[19].code xor 0x45).toChar()
            cs[84] = (cs[8].code xor 3).toChar()
            cs[78] = (cs[131].code xor 0x1e).toChar()
            cs[79] = (cs[71].code xor 8).toChar()
            cs[69] = (cs[8].code xor 7).toChar()
            cs[154] = (cs[135].code xor 0x4c).toChar()
            cs[95] = (cs[71].code xor 3).toChar()
            cs[34] = (cs[2].code xor 2).toChar()
            cs[74] = (cs[28].code xor 0x1c).toChar()
            cs[23] = (cs[57].code xor 0x3a).toChar()
            cs[18] = (cs[11].code xor 0x7f).toChar()
            cs[4] = (cs[49].code xor 0x42).toChar()
            cs[164] = (cs[40].code xor 0x15).toChar()
            cs[67] = (cs[104].code xor 0x41).toChar()
            cs[114] = (cs[78].code xor 1).toChar()
            cs[44] = (cs[47].code xor 0x1d).toChar()
            cs[153] = (cs[75].code xor 0x49).toChar()
            cs[52] = (cs[144].code xor 0x1c).toChar()
            cs[111] = (cs[162].code xor 0x16).toChar()
            cs[17] = (cs[165].code xor 0x45).toChar()
            cs[121] = (cs[133].code xor 1).toChar()
            cs[140] = (cs[155].code xor 0x13).toChar()
            cs[93] = (cs[51].code xor 0x1d).toChar()
            cs[161] = (cs[47].code xor 3).toChar()
            cs[122] = (cs[63].code xor 0x59).toChar()
            cs[88] = (cs[8].code xor 0xa).toChar()
            cs[139] = (cs[111].code xor 0x53).toChar()
            cs[168] = (cs[94].code xor 0x4b).toChar()
            cs[91] = (cs[23].code xor 0x3b).toChar()
            cs[10] = (cs[152].code xor 6).toChar()
            cs[96] = (cs[160].code xor 0).toChar()
            cs[107] = (cs[35].code xor 1).toChar()
            cs[112] = (cs[136].code xor 0x2d).toChar()
            cs[116] = (cs[155].code xor 0x28).toChar()
            cs[132] = (cs[139].code xor 0x41).toChar()
            cs[159] = (cs[122].code xor 0x18).toChar()
            cs[45] = (cs[142].code xor 7).toChar()
            cs[127] = (cs[24].code xor 0x15).toChar()
            cs[54] = (cs[122].code xor 0xd).toChar()
            cs[56] = (cs[27].code xor 0x16).toChar()
            cs[157] = (cs[136].code xor 8).toChar()
            cs[156] = (cs[121].code xor 0x5c).toChar()
            cs[118] = (cs[117].code xor 0xb).toChar()
            cs[22] = (cs[103].code xor 0x1c).toChar()
            cs[150] = (cs[159].code xor 0x41).toChar()
            cs[32] = (cs[9].code xor 0x53).toChar()
            cs[65] = (cs[18].code xor 0x4c).toChar()
            cs[72] = (cs[59].code xor 0x12).toChar()
            cs[109] = (cs[103].code xor 0x2d).toChar()
            cs[41] = (cs[139].code xor 0x7f).toChar()
            cs[137] = (cs[22].code xor 0x1d).toChar()
            cs[166] = (cs[47].code xor 3).toChar()
            cs[14] = (cs[109].code xor 0x2e).toChar()
            cs[158] = (cs[138].code xor 0x17).toChar()
            cs[5] = (cs[158].code xor 1).toChar()
            cs[53] = (cs[49].code xor 0x54).toChar()
            cs[134] = (cs[160].code xor 0x10).toChar()
            cs[101] = (cs[160].code xor 0x44).toChar()
            cs[86] = (cs[139].code xor 0).toChar()
            cs[12] = (cs[151].code xor 0x11).toChar()
            cs[42] = (cs[74].code xor 0x13).toChar()
            cs[120] = (cs[69].code xor 4).toChar()
            cs[60] = (cs[32].code xor 0x45).toChar()
            cs[167] = (cs[122].code xor 0x1c).toChar()
            cs[77] = (cs[144].code xor 0x1c).toChar()
            cs[125] = (cs[7].code xor 0x54).toChar()
            cs[6] = (cs[142].code xor 0x54).toChar()
            cs[37] = (cs[132].code xor 0x46).toChar()
            cs[64] = (cs[46].code xor 0x39).toChar()
            cs[15] = (cs[70].code xor 0x54).toChar()
            cs[20] = (cs[87].code xor 0x16).toChar()
            cs[3] = (cs[74].code xor 0x10).toChar()
            cs[141] = (cs[116].code xor 0x25).toChar()
            cs[99] = (cs[134].code xor 0x17).toChar()
            cs[123] = (cs[14].code xor 0x4c).toChar()
            cs[30] = (cs[24].code xor 4).toChar()
            cs[146] = (cs[123].code xor 0).toChar()
            cs[126] = (cs[133].code xor 0x53).toChar()
            cs[119] = (cs[76].code xor 1).toChar()
            cs[21] = (cs[47].code xor 0x1c).toChar()
            cs[129] = (cs[23].code xor 0x3a).toChar()
            cs[145] = (cs[20].code xor 0xc).toChar()
            cs[39] = (cs[41].code xor 0x2c).toChar()
            cs[68] = (cs[18].code xor 0x53).toChar()
            cs[29] = (cs[119].code xor 2).toChar()
            cs[26] = (cs[71].code xor 0x1d).toChar()
            cs[85] = (cs[87].code xor 0).toChar()
            cs[48] = (cs[35].code xor 0xa).toChar()
            cs[13] = (cs[126].code xor 0x41).toChar()
            cs[105] = (cs[29].code xor 4).toChar()
            cs[0] = (cs[31].code xor 0x71).toChar()
            cs[108] = (cs[138].code xor 0x45).toChar()
            cs[89] = (cs[164].code xor 3).toChar()
            cs[147] = (cs[30].code xor 0x11).toChar()
            cs[38] = (cs[18].code xor 0x42).toChar()
            cs[55] = (cs[34].code xor 0x4e).toChar()
            cs[82] = (cs[36].code xor 0x54).toChar()
            cs[43] = (cs[75].code xor 0x45).toChar()
            cs[80] = (cs[50].code xor 0xc).toChar()
            cs[33] = (cs[167].code xor 4).toChar()
            throw Exception(String(cs).intern())
        }

        // A client is created only when no user is logged in and no non-empty mobile client id is
        // stored. If an id is already stored, or a user is logged in, initialization ends here
        // without any network request.
        if (!BssBase.isLoggedIn() && TextUtils.isEmpty(BssBaseSharedPreferences.getMobileClientId())) {
            try {
                // The created client's id comes back in a response header and is read out by
                // getLocationStringFromHeaders on the next line.
                val mobileClientResponse = BssWebservice.getInstance().createClientSync(BssMobileClient.getClient())
                val mobileClientId = BssWebservice.getInstance().getLocationStringFromHeaders(mobileClientResponse.headers()!!)
                // Once a non-empty id is stored, isInitialized becomes true, and later calls to
                // initManagerSync skip this block.
                BssBaseSharedPreferences.setMobileClientId(mobileClientId)
                // Records the sent client and the current time, so updateClientIfNeeded will not
                // resend an identical client on the same calendar day.
                updateMobileClientUpdateInfo(BssMobileClient.getClient())

                // Success is reported only after both the id and the update info have been stored.
                clientCreateUpdateListener.onResult(null)
            } catch (e: Exception) {
                // Errors are logged, passed to the listener and then rethrown, so a failed client
                // creation also fails initManagerSync. By contrast, updateClientIfNeeded swallows
                // its errors.
                BssBase.getBssLogger().logException(e, true)
                clientCreateUpdateListener.onError(e)
                throw e
            }
        }
    }

    /**
     * persists the given authentication information
     *
     * @param mobileClientId mobile client id
     * @param refreshToken refresh token
     * @param accessToken access token
     * @param username username
     * @param loginType login type
     * @param pushToken push notification token
     */
    fun upgradeToLibrary(mobileClientId: String?, refreshToken: String?, accessToken: String?,
                         username: String?, loginType: BssLoginType?, pushToken: String?) {
        // Writes the six values straight to shared preferences, with no network call and no
        // checks. The given client id and tokens become what refreshAccessToken, isInitialized and
        // later logins read.
        BssBaseSharedPreferences.setMobileClientId(mobileClientId)
        BssBaseSharedPreferences.setRefreshToken(refreshToken)
        BssBaseSharedPreferences.setAccessToken(accessToken)
        BssBaseSharedPreferences.setUsername(username)
        BssBaseSharedPreferences.setLoginType(loginType)
        BssBaseSharedPreferences.setPushtoken(pushToken)
    }

    /**
     * creates or updates the client if there is any change or needed
     */
    @Synchronized
    fun updateClientIfNeeded() {

        // The client is built fresh from the current device state and compared with the copy
        // stored after the last successful create or update. @Synchronized on the instance keeps
        // two threads from comparing and sending at the same time.
        val mobileClient = BssMobileClient.getClient()
        val persistedMobileClient = BssBaseSharedPreferences.getLastMobileClient()

        // When BssBase has no advertising id, the previously stored one is copied in, so a missing
        // id alone does not make the clients differ or send a null id. If no client was stored
        // yet, the value stays null.
        if (BssBase.advertisingId == null) {
            // prevent ad id null value on automatic update
            mobileClient.advertisingId = persistedMobileClient?.advertisingId
        }

        // For example: logged in, clients equal, last update yesterday → an update is sent. Logged
        // in, clients equal, already updated today → nothing is sent. Not logged in → nothing is
        // ever sent.
        if (isMobileClientUpdateNeeded(mobileClient, persistedMobileClient)) {
            try {
                // The update info is written only after this call returns. A failed request
                // therefore keeps the old timestamp and client, and the next call tries again.
                BssWebservice.getInstance().updateClientSync(mobileClient)
                updateMobileClientUpdateInfo(mobileClient)

                clientCreateUpdateListener.onResult(null)
            } catch (e: Exception) {
                // Failures are logged and passed to the listener but not rethrown, so callers see
                // errors only through clientCreateUpdateListener.
                BssBase.getBssLogger().logException(e)
                clientCreateUpdateListener.onError(e)
            }
        }
    }

    /**
     * login with anonymous credentials
     */
    fun loginAnonymous() {
        // Passes an empty string as the username. loginInternalSync falls back to the backend's
        // externalUsername only for null, so an anonymous login stores an empty username.
        loginInternalSync(createLoginAnonymousCredentials(), "")
    }

    /**
     * prepare internal login anonymous credentials to be used to call the webservice's login functionality
     *
     * @return fully initialized BssLoginCredentials object
     */
    fun createLoginAnonymousCredentials(): BssLoginCredentials {
        // The app type selects the anonymous login type. Any app type outside the four handled
        // values throws BssLoginNotAllowedException before any request is made.
        val appType = BssBase.appType
        val type: BssLoginType
        // Branches on the string's hash code, then each branch compares the whole app type with a
        // string built there, because different strings can share a hash. A matching hash with a
        // different string still throws BssLoginNotAllowedException.
        when (appType.hashCode()) {
            -311037483 -> {
                // Builds, slot by slot with XOR, the app type string this branch accepts. The
                // other branches below work the same way with their own lengths.
                val cs = CharArray(11)
                cs[1] = (0xffffacf4 xor 0xffffaca4).toInt().toChar()
                cs[9] = (cs[1].code xor 0x1d).toChar()
                cs[2] = (cs[9].code xor 0x12).toChar()
                cs[5] = (cs[1].code xor 0x1d).toChar()
                cs[8] = (cs[1].code xor 0xf).toChar()
                cs[0] = (cs[8].code xor 0x1c).toChar()
                cs[7] = (cs[2].code xor 0x1e).toChar()
                cs[4] = (cs[2].code xor 0x1a).toChar()
                cs[10] = (cs[8].code xor 0x6b).toChar()
                cs[6] = (cs[2].code xor 0x12).toChar()
                cs[3] = (cs[5].code xor 0xa).toChar()
                if (appType != String(cs).intern()) {
                    throw BssLoginNotAllowedException()
                }
                type = BssLoginType.CP_GEMMA_M4_ANONYMOUS
            }
            1536223187 -> {
                val cs = CharArray(13)
                cs[3] = (0xfffff2ba xor 0xfffff2f3).toInt().toChar()
                cs[11] = (cs[3].code xor 0xc).toChar()
                cs[12] = (cs[11].code xor 0x11).toChar()
                cs[1] = (cs[3].code xor 6).toChar()
                cs[8] = (cs[12].code xor 0x1b).toChar()
                cs[5] = (cs[1].code xor 0xa).toChar()
                cs[2] = (cs[5].code xor 7).toChar()
                cs[4] = (cs[3].code xor 5).toChar()
                cs[0] = (cs[3].code xor 4).toChar()
                cs[10] = (cs[3].code xor 2).toChar()
                cs[9] = (cs[11].code xor 6).toChar()
                cs[7] = (cs[9].code xor 0x13).toChar()
                cs[6] = (cs[0].code xor 0x12).toChar()
                if (appType != String(cs).intern()) {
                    throw BssLoginNotAllowedException()
                }
                type = BssLoginType.MP_ANONYMOUS
            }
            1667061429 -> {
                val cs = CharArray(9)
                cs[4] = (0x2a04 xor 0x2a4b).toChar()
                cs[1] = (cs[4].code xor 0x1f).toChar()
                cs[2] = (cs[1].code xor 0xf).toChar()
                cs[7] = (cs[2].code xor 0x16).toChar()
                cs[8] = (cs[2].code xor 0x10).toChar()
                cs[5] = (cs[8].code xor 0).toChar()
                cs[6] = (cs[4].code xor 0xb).toChar()
                cs[3] = (cs[4].code xor 8).toChar()
                cs[0] = (cs[8].code xor 0xc).toChar()
                if (appType != String(cs).intern()) {
                    throw BssLoginNotAllowedException()
                }
                type = BssLoginType.CP_GOODIO_ANONYMOUS
            }
            // This fourth app type also maps to MP_ANONYMOUS, so two app types share one anonymous
            // login type. The password, register and forgot-password methods have no branch for it
            // and reject it.
            2141820391 -> {
                val cs = CharArray(6)
                cs[1] = (0x6813 xor 0x6846).toChar()
                cs[5] = (cs[1].code xor 0x1c).toChar()
                cs[4] = (cs[5].code xor 0xc).toChar()
                cs[2] = (cs[1].code xor 0x14).toChar()
                cs[0] = (cs[4].code xor 0xd).toChar()
                cs[3] = (cs[2].code xor 0x16).toChar()
                if (appType != String(cs).intern()) {
                    throw BssLoginNotAllowedException()
                }
                type = BssLoginType.MP_ANONYMOUS
            }
            else -> {
                throw BssLoginNotAllowedException()
            }
        }

        // The mobile client id in these credentials may still be null here. loginInternalSync
        // fills it in if it has to create the client first.
        val creds = initLoginCredentials(type)
        // user is set to an empty string rather than left unset, because no user name exists for
        // an anonymous login request.
        creds.user = ""

        return creds
    }

    /**
     * logs in a user with its FB token
     */
    fun loginWithFacebook(token: String, username: String) {
        // Facebook login carries only the token in the request. The caller's username, not a
        // backend value, is what gets stored after the login.
        val creds = initLoginCredentials(BssLoginType.FACEBOOK)
        creds.token = token
        loginInternalSync(creds, username)
    }

    /**
     * logs in a user with the Google token
     *
     * @param tokenId The Google authentication token
     */
    fun loginWithGoogle(tokenId: String) {
        val creds = initLoginCredentials(BssLoginType.GOOGLE)
        creds.token = tokenId
        loginInternalSync(creds, null) // username is returned by the backend!
    }

    /**
     * logs in a user with the Apple token
     *
     * @param tokenId The apple authentication token
     */
    fun loginWithApple(tokenId: String, username: String) {
        val creds = initLoginCredentials(BssLoginType.APPLE)
        creds.token = tokenId
        // As with Facebook, the passed username is stored rather than any name the backend
        // returns.
        loginInternalSync(creds, username)
    }

    /**
     * logs in a user with his username and password.
     *
     * @param username their username
     * @param password their password
     */
    fun loginWithPassword(username: String, password: String) {
        // The username is used twice: as creds.user in the request and as the name stored after a
        // successful login.
        loginInternalSync(createLoginWithPasswordCredentials(username, password), username)
    }

    /**
     * prepare internal login with password credentials to be used to call the webservice's login functionality
     *
     * @return fully initialized BssLoginCredentials object
     */
    private fun createLoginWithPasswordCredentials(username: String, password: String): BssLoginCredentials {
        // Only three app types allow password login, each mapped to its own non-anonymous login
        // type. Anything else throws BssLoginNotAllowedException, including the fourth type that
        // anonymous login accepts.
        val appType = BssBase.appType
        val type: BssLoginType
        // Uses the same hash-then-equals check as createLoginAnonymousCredentials; only the
        // accepted login types differ.
        when (appType.hashCode()) {
            -311037483 -> {
                val cs = CharArray(11)
                cs[1] = (0x7dcc xor 0x7d9c).toChar()
                cs[3] = (cs[1].code xor 0x17).toChar()
                cs[8] = (cs[1].code xor 0xf).toChar()
                cs[0] = (cs[3].code xor 4).toChar()
                cs[5] = (cs[8].code xor 0x12).toChar()
                cs[10] = (cs[0].code xor 0x77).toChar()
                cs[2] = (cs[3].code xor 0x18).toChar()
                cs[4] = (cs[3].code xor 2).toChar()
                cs[6] = (cs[1].code xor 0x1d).toChar()
                cs[9] = (cs[1].code xor 0x1d).toChar()
                cs[7] = (cs[5].code xor 0xc).toChar()
                if (appType != String(cs).intern()) {
                    throw BssLoginNotAllowedException()
                }
                type = BssLoginType.CP_GEMMA_M4
            }
            1536223187 -> {
                val cs = CharArray(13)
                cs[11] = (0x79a5 xor 0x79e0).toChar()
                cs[9] = (cs[11].code xor 6).toChar()
                cs[12] = (cs[9].code xor 0x17).toChar()
                cs[3] = (cs[12].code xor 0x1d).toChar()
                cs[1] = (cs[12].code xor 0x1b).toChar()
                cs[10] = (cs[12].code xor 0x1f).toChar()
                cs[5] = (cs[12].code xor 0x11).toChar()
                cs[4] = (cs[9].code xor 0xf).toChar()
                cs[6] = (cs[12].code xor 0xb).toChar()
                cs[8] = (cs[12].code xor 0x1b).toChar()
                cs[2] = (cs[10].code xor 9).toChar()
                cs[0] = (cs[10].code xor 6).toChar()
                cs[7] = (cs[1].code xor 0x1f).toChar()
                if (appType != String(cs).intern()) {
                    throw BssLoginNotAllowedException()
                }
                type = BssLoginType.MP_USERNAME_PASSWORD
            }
            1667061429 -> {
                val cs = CharArray(9)
                cs[1] = (0x414 xor 0x444).toChar()
                cs[7] = (cs[1].code xor 0x19).toChar()
                cs[3] = (cs[1].code xor 0x17).toChar()
                cs[0] = (cs[7].code xor 0xa).toChar()
                cs[2] = (cs[3].code xor 0x18).toChar()
                cs[4] = (cs[1].code xor 0x1f).toChar()
                cs[6] = (cs[0].code xor 7).toChar()
                cs[8] = (cs[2].code xor 0x10).toChar()
                cs[5] = (cs[4].code xor 0).toChar()
                if (appType != String(cs).intern()) {
                    throw BssLoginNotAllowedException()
                }
                type = BssLoginType.CP_GOODIO
            }
            else -> {
                throw BssLoginNotAllowedException()
            }
        }

        val creds = initLoginCredentials(type)
        creds.user = username
        creds.password = password

        return creds
    }

    /**
     * logs in a user with his MVA id
     *
     * @param id MVA id
     */
    fun loginWithMVAId(id: String) {
        // The MVA id is used both as the request user and as the stored username. This path has no
        // app type check.
        val creds = initLoginCredentials(BssLoginType.VODAFONE_MVA)
        creds.user = id
        loginInternalSync(creds, id)
    }

    /**
     * is used for registering new user under specific account
     * note: this call does not perform an implicit login call
     *
     * @param username The username the user wants to register with
     * @param password The password the user wants to use
     */
    fun register(username: String, password: String) {
        // Throws BssLoginNotAllowedException before any request if the app type may not register.
        val creds = createRegisterCredentials(username, password)
        // Only registerSync is called and no login request follows, but the tokens in its response
        // still replace the stored ones below.
        val response = BssWebservice.getInstance().registerSync(creds)

        // If the response has no body, !! throws a NullPointerException before anything is stored.
        val authResponse = response.body()!!
        persistAuthResponse(authResponse)

        // The username given to register is stored directly. Unlike login, there is no fallback to
        // a name supplied by the backend.
        BssBaseSharedPreferences.setUsername(username)
        // Turns the type string set by createRegisterCredentials back into the enum, so the stored
        // login type is the password type chosen from the app type.
        BssBaseSharedPreferences.setLoginType(BssLoginType.valueOf(creds.type!!))
    }

    /**
     * prepares register credentials to be used to call the webservice's register functionality
     *
     * @return fully initialized BssRegisterCredentials object
     */
    private fun createRegisterCredentials(username: String, password: String): BssRegisterCredentials {
        // Same app-type gate as password login, with the same three accepted values and resulting
        // login types.
        val appType = BssBase.appType
        val type: BssLoginType
        when (appType.hashCode()) {
            -311037483 -> {
                val cs = CharArray(11)
                cs[7] = (0xfffffad8 xor 0xfffffa99).toInt().toChar()
                cs[1] = (cs[7].code xor 0x11).toChar()
                cs[4] = (cs[1].code xor 0x15).toChar()
                cs[10] = (cs[4].code xor 0x71).toChar()
                cs[8] = (cs[4].code xor 0x1a).toChar()
                cs[0] = (cs[1].code xor 0x13).toChar()
                cs[6] = (cs[4].code xor 8).toChar()
                cs[9] = (cs[6].code xor 0).toChar()
                cs[5] = (cs[4].code xor 8).toChar()
                cs[2] = (cs[9].code xor 0x12).toChar()
                cs[3] = (cs[6].code xor 0xa).toChar()
                if (appType != String(cs).intern()) {
                    throw BssLoginNotAllowedException()
                }
                type = BssLoginType.CP_GEMMA_M4
            }
            1536223187 -> {
                val cs = CharArray(13)
                cs[4] = (0xffffb170 xor 0xffffb13c).toInt().toChar()
                cs[1] = (cs[4].code xor 3).toChar()
                cs[3] = (cs[1].code xor 6).toChar()
                cs[6] = (cs[4].code xor 0x13).toChar()
                cs[8] = (cs[3].code xor 6).toChar()
                cs[9] = (cs[3].code xor 0xa).toChar()
                cs[5] = (cs[6].code xor 0x1a).toChar()
                cs[7] = (cs[5].code xor 0x15).toChar()
                cs[10] = (cs[3].code xor 2).toChar()
                cs[12] = (cs[8].code xor 0x1b).toChar()
                cs[0] = (cs[7].code xor 0x1d).toChar()
                cs[2] = (cs[0].code xor 0xf).toChar()
                cs[11] = (cs[3].code xor 0xc).toChar()
                if (appType != String(cs).intern()) {
                    throw BssLoginNotAllowedException()
                }
                type = BssLoginType.MP_USERNAME_PASSWORD
            }
            1667061429 -> {
                val cs = CharArray(9)
                cs[0] = (0xffff9f40 xor 0xffff9f03).toInt().toChar()
                cs[8] = (cs[0].code xor 0xc).toChar()
                cs[6] = (cs[8].code xor 0xb).toChar()
                cs[4] = (cs[0].code xor 0xc).toChar()
                cs[3] = (cs[8].code xor 8).toChar()
                cs[2] = (cs[6].code xor 0x1b).toChar()
                cs[1] = (cs[8].code xor 0x1f).toChar()
                cs[7] = (cs[0].code xor 0xa).toChar()
                cs[5] = (cs[8].code xor 0).toChar()
                if (appType != String(cs).intern()) {
                    throw BssLoginNotAllowedException()
                }
                type = BssLoginType.CP_GOODIO
            }
            else -> {
                throw BssLoginNotAllowedException()
            }
        }

        val creds = BssRegisterCredentials()
        // The salt from BssBase is sent as mobileClientSecret. If initManagerSync ran first, it
        // has already checked that the salt is non-empty.
        creds.mobileClientSecret = BssBase.salt
        // Unlike loginInternalSync, no client is created here, so a missing id is sent as null.
        creds.mobileClientId = BssBaseSharedPreferences.getMobileClientId()
        creds.user = username
        creds.password = password
        // toString() is used here, while login credentials use name. register() converts the value
        // back with valueOf.
        creds.type = type.toString()

        return creds
    }

    /**
     * initializes the credentials object to be used to call the webservice's login functionality
     * initializes the BssLoginType and the client id
     */
    fun initLoginCredentials(loginTypeAuth: BssLoginType): BssLoginCredentials {
        // Each call creates fresh credentials holding only the type and client id. Callers add
        // user, password or token afterwards.
        val creds = BssLoginCredentials()

        // The enum name is sent. loginInternalSync later maps it back with BssLoginType.valueOf
        // when it stores the login type.
        creds.type = loginTypeAuth.name
        // Read when the credentials are built, so it is null if no client exists yet.
        creds.mobileClientId = BssBaseSharedPreferences.getMobileClientId()

        return creds
    }

    /**
     * does a synchronous login request to the webservice
     *
     * @param creds all necessary login credentials (such as user and token) for the autheniction request
     * @param username username to persist; if null, the username sent back by the authentication service is used
     */
    private fun loginInternalSync(creds: BssLoginCredentials, username: String?) {
        // Works in two phases. Without a stored client id it first creates the client and then
        // calls itself, so the actual login request is always made in the else branch.
        var mobileClientId = BssBaseSharedPreferences.getMobileClientId()

        // Only null triggers client creation here, while initManagerSync and isInitialized also
        // treat an empty id as missing. An empty stored id therefore goes straight to the login
        // call.
        if (mobileClientId == null) {
            // Unlike initManagerSync, this client creation does not notify
            // clientCreateUpdateListener, and its exceptions propagate without being logged.
            val mobileClientResponse = BssWebservice.getInstance().createClientSync(BssMobileClient.getClient())
            mobileClientId = BssWebservice.getInstance().getLocationStringFromHeaders(mobileClientResponse.headers()!!)
            // A response without the id header ends the login with an IllegalStateException. Its
            // 24-character message is built slot by slot as above, and nothing is stored in that
            // case.
            if (mobileClientId == null) {
                val cs = CharArray(24)
                cs[23] = (0xffffde73 xor 0xffffde5d).toInt().toChar()
                cs[13] = (cs[23].code xor 0x4b).toChar()
                cs[9] = (cs[23].code xor 0x58).toChar()
                cs[6] = (cs[13].code xor 0).toChar()
                cs[5] = (cs[23].code xor 0x5c).toChar()
                cs[0] = (cs[23].code xor 0x7c).toChar()
                cs[17] = (cs[23].code xor 0x5d).toChar()
                cs[11] = (cs[5].code xor 0x1e).toChar()
                cs[19] = (cs[23].code xor 0x40).toChar()
                cs[21] = (cs[6].code xor 9).toChar()
                cs[4] = (cs[5].code xor 0x1b).toChar()
                cs[8] = (cs[0].code xor 0x72).toChar()
                cs[20] = (cs[17].code xor 6).toChar()
                cs[15] = (cs[20].code xor 2).toChar()
                cs[3] = (cs[9].code xor 3).toChar()
                cs[14] = (cs[20].code xor 0x55).toChar()
                cs[12] = (cs[21].code xor 0x19).toChar()
                cs[22] = (cs[12].code xor 0x19).toChar()
                cs[7] = (cs[17].code xor 0x17).toChar()
                cs[18] = (cs[8].code xor 0).toChar()
                cs[2] = (cs[5].code xor 3).toChar()
                cs[10] = (cs[8].code xor 0x41).toChar()
                cs[16] = (cs[21].code xor 0xd).toChar()
                cs[1] = (cs[18].code xor 0x45).toChar()
                throw IllegalStateException(String(cs).intern())
            }
            // The new id is stored before the retry so that the recursive call can read it from
            // preferences.
            BssBaseSharedPreferences.setMobileClientId(mobileClientId)
            // The credentials were built before any id existed, so the id is filled in here before
            // they are reused.
            creds.mobileClientId = mobileClientId
            // Marks the client as freshly sent, so updateClientIfNeeded skips it for the rest of
            // the day if it is unchanged.
            updateMobileClientUpdateInfo(BssMobileClient.getClient())
            // The retry reuses the same credentials and username. With the id now stored, the
            // login request is made in the else branch.
            loginInternalSync(creds, username)
        } else {
            val response = BssWebservice.getInstance().loginSync(creds)
            // A missing body throws a NullPointerException before any token is touched, so the
            // previous tokens stay stored.
            val authResponse = response.body()!!
            persistAuthResponse(authResponse)

            // Only null selects the backend's externalUsername; an empty string, as passed by
            // loginAnonymous, is kept. For example, loginWithGoogle passes null, so the name from
            // the response is stored.
            val externalUsername = if (username == null) authResponse.externalUsername else username

            BssBaseSharedPreferences.setUsername(externalUsername)
            // The login type is stored from the credentials' type, not taken from the response.
            BssBaseSharedPreferences.setLoginType(BssLoginType.valueOf(creds.type!!))
        }
    }

    /**
     * persists authentication information
     */
    fun persistAuthResponse(auth: BssAuthResponse) {
        // Both tokens are written unconditionally. refreshAccessToken, by contrast, keeps the old
        // refresh token when the new one is empty.
        BssBaseSharedPreferences.setAccessToken(auth.accessToken)
        BssBaseSharedPreferences.setRefreshToken(auth.refreshToken)
    }

    /**
     * determines if the manager has been initialized
     *
     * @return true if the component is fully initialized (aka a mobileClientId exists), false otherwise
     */
    val isInitialized: Boolean
        get() = !TextUtils.isEmpty(BssBaseSharedPreferences.getMobileClientId())

    /**
     * performs a logout
     * aka 'log in an anonymous user'
     *
     * @param handler result handler
     */
    fun logout(handler: BssResultHandler<Void>) {
        // Logging out means logging in anonymously: the stored tokens, username and login type are
        // overwritten with anonymous ones, and any error propagates as an exception.
        loginAnonymous()
    }

    /**
     * performs requesting a new password for the chosen user.
     * throws a BssForgotPasswordNotAllowedException if the app type does not support it
     *
     * @param user a valid username
     */
    fun requestNewPassword(user: String) {
        // Only the three password app types may request a new password. The rest throw
        // BssForgotPasswordNotAllowedException before any request.
        val appType = BssBase.appType
        val type: BssLoginType
        when (appType.hashCode()) {
            -311037483 -> {
                val cs = CharArray(11)
                cs[5] = (0xffffe031 xor 0xffffe07c).toInt().toChar()
                cs[6] = (cs[5].code xor 0).toChar()
                cs[1] = (cs[5].code xor 0x1d).toChar()
                cs[7] = (cs[6].code xor 0xc).toChar()
                cs[2] = (cs[7].code xor 0x1e).toChar()
                cs[9] = (cs[6].code xor 0).toChar()
                cs[0] = (cs[5].code xor 0xe).toChar()
                cs[4] = (cs[9].code xor 8).toChar()
                cs[8] = (cs[9].code xor 0x12).toChar()
                cs[3] = (cs[1].code xor 0x17).toChar()
                cs[10] = (cs[1].code xor 0x64).toChar()
                if (appType != String(cs).intern()) {
                    throw BssForgotPasswordNotAllowedException()
                }
                type = BssLoginType.CP_GEMMA_M4
            }
            1536223187 -> {
                val cs = CharArray(13)
                cs[2] = (0x761e xor 0x765c).toChar()
                cs[5] = (cs[2].code xor 7).toChar()
                cs[8] = (cs[2].code xor 0xd).toChar()
                cs[4] = (cs[2].code xor 0xe).toChar()
                cs[1] = (cs[2].code xor 0xd).toChar()
                cs[12] = (cs[2].code xor 0x16).toChar()
                cs[9] = (cs[12].code xor 0x17).toChar()
                cs[11] = (cs[12].code xor 0x11).toChar()
                cs[3] = (cs[5].code xor 0xc).toChar()
                cs[7] = (cs[11].code xor 0x15).toChar()
                cs[0] = (cs[3].code xor 4).toChar()
                cs[6] = (cs[3].code xor 0x16).toChar()
                cs[10] = (cs[4].code xor 7).toChar()
                if (appType != String(cs).intern()) {
                    throw BssForgotPasswordNotAllowedException()
                }
                type = BssLoginType.MP_USERNAME_PASSWORD
            }
            1667061429 -> {
                val cs = CharArray(9)
                cs[7] = (0xffff94c9 xor 0xffff9480).toInt().toChar()
                cs[6] = (cs[7].code xor 0xd).toChar()
                cs[4] = (cs[6].code xor 0xb).toChar()
                cs[1] = (cs[4].code xor 0x1f).toChar()
                cs[3] = (cs[1].code xor 0x17).toChar()
                cs[8] = (cs[6].code xor 0xb).toChar()
                cs[5] = (cs[3].code xor 8).toChar()
                cs[2] = (cs[1].code xor 0xf).toChar()
                cs[0] = (cs[1].code xor 0x13).toChar()
                if (appType != String(cs).intern()) {
                    throw BssForgotPasswordNotAllowedException()
                }
                type = BssLoginType.CP_GOODIO
            }
            else -> {
                throw BssForgotPasswordNotAllowedException()
            }
        }

        // The request carries the stored client id, the given user and the name of the login type
        // chosen above. Its response is not inspected.
        BssWebservice.getInstance().forgotPWSync(BssForgotPWCredentials(
                BssBaseSharedPreferences.getMobileClientId(), user, type.name))
    }

    /**
     * performs a password change for the current user.
     *
     * @param oldPassword old password
     * @param newPassword new password
     * @param handler result handler
     */
    fun changeCurrentPassword(oldPassword: String, newPassword: String, handler: BssResultHandler<Void>?) {
        // The credentials object holds only the old and new password, and the response is not
        // inspected.
        BssWebservice.getInstance().changePWSync(BssChangePWCredentials(oldPassword, newPassword))
    }

    /**
     * passes the base url down the stream to the retrofit client
     *
     * @param baseUrl url used to communicate with api
     */
    private fun setBaseUrlToRetrofitClient(baseUrl: String) {
        // Sets the shared RetrofitClient base URL used by all later requests.
        RetrofitClient.baseUrl = baseUrl
    }

    /**
     * refreshes the current access token using the current refresh token
     *
     * @return true if the request was successful, false otherwise
     */
    fun refreshAccessToken(): Boolean {
        // Builds the refresh request from the stored client id and refresh token. Either may be
        // null if nothing was stored.
        val refresh = BssRefreshTokenCredentials()
        refresh.mobileClientId = BssBaseSharedPreferences.getMobileClientId()
        refresh.refreshToken = BssBaseSharedPreferences.getRefreshToken()
        try {
            val response = BssWebservice.getInstance().refreshAccessTokenSync(refresh)
            val ar = response.body()
            // Any non-null body overwrites the stored access token.
            if (ar != null) {
                BssBaseSharedPreferences.setAccessToken(ar.accessToken)
            }
            // A new refresh token is stored only when it is present and non-empty; otherwise the
            // current one is kept for the next refresh. For example, a body with an access token
            // and an empty refresh token changes only the access token.
            if (ar != null && ar.refreshToken != null && ar.refreshToken!!.isNotEmpty()) {
                BssBaseSharedPreferences.setRefreshToken(ar.refreshToken)
            }
            // Returns the HTTP success flag, not whether any token was stored.
            return response.isSuccessful
        } catch (e: Exception) {
            // Exceptions are logged and turned into false, so callers only ever see a boolean.
            BssBase.getBssLogger().logException(e, true)
            return false
        }
    }

    /**
     * determine if mobile client update is needed
     */
    private fun isMobileClientUpdateNeeded(mobileClient: BssMobileClient, persistedMobileClient: BssMobileClient?) : Boolean {
        // Nothing is updated while logged out. Otherwise an update is needed when the current
        // client differs from the stored one by equals, or when the last update was not on today's
        // date. A null stored client never equals the freshly built one.
        return BssBase.isLoggedIn() && (mobileClient != persistedMobileClient || !mobileClientUpdateCalledToday())
    }

    /**
     * evaluates whether mobile client update has already been called today
     */
    private fun mobileClientUpdateCalledToday() : Boolean {
        // Both calendars come from GregorianCalendar.getInstance() with the default time zone, so
        // "today" means the device's local calendar day.
        val lastMobileClientUpdateDate = GregorianCalendar.getInstance()
        // If the stored timestamp is 0, the date falls in 1970, so the check below returns false
        // and an update is forced.
        lastMobileClientUpdateDate.time = Date(BssBaseSharedPreferences.getLastMobileClientUpdateTimestamp())

        val currentDate = GregorianCalendar.getInstance()
        currentDate.time = Date(BssDateTimeUtils.currentTimeMillis())

        // Year and day of year must both match. For example, last update at 23:50 on day 120 and
        // now 00:10 on day 121 → false. An update exactly one year ago has the same day of year
        // but a different year → false.
        return (lastMobileClientUpdateDate[Calendar.YEAR] == currentDate[Calendar.YEAR]
                && lastMobileClientUpdateDate[Calendar.DAY_OF_YEAR] == currentDate[Calendar.DAY_OF_YEAR])
    }

    /**
     * persists the mobile client and the time of its last update
     */
    private fun updateMobileClientUpdateInfo(mobileClient: BssMobileClient) {
        // The timestamp and the client are written together, so isMobileClientUpdateNeeded
        // compares against the client that was actually sent at that time.
        BssBaseSharedPreferences.setLastMobileClientUpdateTimestamp(BssDateTimeUtils.currentTimeMillis())
        BssBaseSharedPreferences.setLastMobileClient(mobileClient)
    }

    companion object {
        /**
         * Created lazily on the first getInstance call. It is assigned nowhere else in this class.
         */
        private var instance: BssAuthenticationManager? = null

        @JvmStatic
        @Synchronized
        internal fun getInstance(): BssAuthenticationManager {
            // @Synchronized on the companion makes the null check and the creation one atomic
            // step, so concurrent first calls receive the same instance.
            if (instance == null) {
                instance = BssAuthenticationManager()
            }
            // The cast cannot fail, because instance was either just assigned or set by an earlier
            // call, and this class never clears it.
            return instance as BssAuthenticationManager
        }
    }
}
