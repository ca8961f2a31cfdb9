/*
 * Runs a single background authentication of a loyalty id against the BssBase SDK.
 * performAuthWithLoyaltyId first checks that a loyalty id has been stored, then starts an async
 * task. Under a lock, the task sets up the SDK client, logs in with the id if there is no session,
 * and reloads configurations synchronously. The server URL for the client is resolved in this
 * order: a forced URL in shared preferences, then a URL given to setServerUrl, then the configured
 * environment name. Once isAuthDone is set, later tasks skip their work until resetAuthDone clears
 * it.
 */
package com.telvoro.raipay.loyalty.utils

import android.text.TextUtils

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssLoginType
import at.calnoren.bssbase.utils.BssAsyncWrapper
import at.calnoren.bssbase.webservice.BssResultHandler

import com.telvoro.raipay.loyalty.InitMissingException
import com.telvoro.raipay.loyalty.config.BssRaiPayEnvironment
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.data.entities.BssAppInfo

/**
 * A singleton, so serverUrl, authLock and isAuthDone are shared by every caller in the process.
 */
object BssAuthenticationUtils {
    /**
     * Written only by setServerUrl; getServerUrl reads it after the forced preference and before
     * the environment lookup.
     */
    private var serverUrl: String? = null

    /**
     * Makes the bodies of concurrently started auth tasks run one after another, so client setup
     * and login never overlap.
     */
    private val authLock = Any()
    /**
     * Set in the task's success callback and cleared by resetAuthDone; the background block reads
     * it inside the lock to decide whether to do nothing.
     */
    var isAuthDone = false
        private set

    /**
     * The precondition checks the loyalty id stored in BssUtils, not the loyaltyId argument, so
     * passing an id does not satisfy verifyInit on its own. A missing id is reported through
     * onServiceError and no task starts.
     */
    fun performAuthWithLoyaltyId(loyaltyId: String, result: BssResultHandler<Void>) {
        try {
            verifyInit()
        } catch (e: InitMissingException) {
            result.onServiceError(e)
            return
        }
        // Returns before authentication finishes; the outcome arrives only through the handler.
        startPerformAuthTask(loyaltyId, result)
    }

    private fun startPerformAuthTask(loyaltyId: String, handler: BssResultHandler<Void>) {
        // A mutable copy lets the background block report early and then null it, so the success
        // and error callbacks, which use ?., skip the handler afterwards. For example, with an
        // existing session the handler gets onServiceResult at once, and the later success
        // callback does not call it a second time.
        var handlerTemp: BssResultHandler<Void>? = handler
        val authTask =
            BssAsyncWrapper(
                null,
                {
                    synchronized(authLock) {
                        if (isAuthDone) {
                            return@BssAsyncWrapper
                        }
                        // With a session already present, the result is delivered before client
                        // setup and the configuration reload, which still run afterwards.
                        if (BssBase.isLoggedIn()) {
                            // Non-null here, because the only place that clears it is the next
                            // line.
                            handlerTemp!!.onServiceResult(null)
                            handlerTemp = null
                        }

                        // Runs on every pass, even with a live session, so the manager is
                        // re-initialised with the URL resolved at this moment.
                        createClient()

                        // log in if there is no session yet
                        if (!BssBase.isLoggedIn()) {
                            // Checked again after createClient, so login runs only if there is
                            // still no session.
                            login(loyaltyId)
                        }

                        // load configurations
                        BssBase.getBssConfigurationUtil().updateConfigurationsSync(true)
                    }
                },
                {
                    // The flag is set before the handler is notified; if the handler was already
                    // told of success, handlerTemp is null and nothing more is sent.
                    isAuthDone = true
                    handlerTemp?.onServiceResult(null)
                },
                { throwable: Throwable ->
                    throwable.printStackTrace()
                    // Receives any throwable from the block: the RuntimeException from
                    // getServerUrl, a null login body, an unknown login type, or a failed
                    // configuration reload. If success was already reported early, the error goes
                    // unreported to the handler.
                    handlerTemp?.onServiceError(throwable)
                }
            )
        authTask.execute()
    }

    /**
     * Logs a fixed message, forces a two-character country code, initialises the authentication
     * manager with the resolved server URL, then logs app info. Exceptions propagate to the task's
     * error callback.
     */
    @Throws(Exception::class)
    private fun createClient() {
        // decodeChars receives a fixed sum; the 24 characters it returns form the message.
        BssBase.getBssLogger().log(String(decodeChars(1350522407 + 100754729 - 106)).intern())
        // country code assembled at runtime
        val countryChars = CharArray(2)
        countryChars[1] = (0xffffac28.toInt() xor 0xffffac5c.toInt()).toChar()
        countryChars[0] = (countryChars[1].code xor 0x15).toChar()
        BssBase.getBssCountryUtils().forceCountry(String(countryChars).intern())
        // getServerUrl either returns a non-empty forced URL, the stored URL or an environment
        // URL, or it throws, so initialisation stops before this call when nothing resolves.
        BssBase.getBssAuthenticationManager().initManagerSync(getServerUrl())
        BssBase.getBssLogger().log(BssAppInfo.getAppInfoString(null))
    }

    /**
     * Logs the id between a prefix and a one-character suffix, logs in with PSA credentials whose
     * user is the loyalty id, persists the response, and records the username and login type. A
     * closing message is logged only after all of these steps succeed.
     */
    @Throws(Exception::class)
    private fun login(loyaltyId: String) {
        // log messages assembled at runtime
        val cs = CharArray(31)
        // Every later character is XOR-derived from one assigned earlier, so the order of
        // assignments matters: changing one value changes every character derived from it.
        cs[28] = (0x4921 xor 0x4901).toChar()
        cs[27] = (cs[28].code xor 0x44).toChar()
        cs[0] = (cs[28].code xor 0x70).toChar()
        cs[14] = (cs[27].code xor 3).toChar()
        cs[4] = (cs[0].code xor 0x3f).toChar()
        cs[10] = (cs[28].code xor 0x48).toChar()
        cs[29] = (cs[0].code xor 0x6d).toChar()
        cs[8] = (cs[14].code xor 0x12).toChar()
        cs[12] = (cs[4].code xor 3).toChar()
        cs[21] = (cs[12].code xor 0x15).toChar()
        cs[6] = (cs[4].code xor 2).toChar()
        cs[30] = (cs[4].code xor 0x4f).toChar()
        cs[26] = (cs[27].code xor 0x2d).toChar()
        cs[25] = (cs[8].code xor 0xc).toChar()
        cs[2] = (cs[26].code xor 0x3b).toChar()
        cs[15] = (cs[28].code xor 0x49).toChar()
        cs[19] = (cs[0].code xor 0x3c).toChar()
        cs[7] = (cs[12].code xor 0x2d).toChar()
        cs[9] = (cs[7].code xor 0x35).toChar()
        cs[13] = (cs[12].code xor 3).toChar()
        cs[11] = (cs[6].code xor 0x43).toChar()
        cs[17] = (cs[7].code xor 0x61).toChar()
        cs[3] = (cs[25].code xor 0x1f).toChar()
        cs[20] = (cs[21].code xor 0x16).toChar()
        cs[1] = (cs[14].code xor 2).toChar()
        cs[16] = (cs[13].code xor 1).toChar()
        cs[24] = (cs[4].code xor 0x1b).toChar()
        cs[23] = (cs[1].code xor 9).toChar()
        cs[5] = (cs[0].code xor 0x22).toChar()
        cs[22] = (cs[14].code xor 6).toChar()
        cs[18] = (cs[9].code xor 0x5c).toChar()
        val s = String(cs).intern()
        // This one-character suffix follows the loyalty id in both login log messages.
        val cs1 = charArrayOf((0x4e4b xor 0x4e62).toChar())
        val s1 = String(cs1).intern()
        BssBase.getBssLogger().log(s + loyaltyId + s1)

        // Now let's log in
        val initLoginCredentials = BssBase.getBssAuthenticationManager()
            .initLoginCredentials(BssLoginType.PSA)
        initLoginCredentials.user = loyaltyId
        // The token is set to null, so the loyalty id in user is the only identity value set here.
        initLoginCredentials.token = null
        val response = BssBase.getBssWebservice().loginSync(
            initLoginCredentials
        ).body()
        // A null response body throws NullPointerException here, before the username and login
        // type are recorded.
        BssBase.getBssAuthenticationManager().persistAuthResponse(response!!)
        BssBase.setUsername(loyaltyId)
        // valueOf throws if the credentials' type string is not the name of a BssLoginType
        // constant.
        BssBase.setLoginType(BssLoginType.valueOf(initLoginCredentials.type!!))

        // The closing message is built the same way, each character from an earlier one, and is
        // reached only when the login calls above did not throw.
        val cs2 = CharArray(39)
        cs2[24] = (0xfffffc8f.toInt() xor 0xfffffcfc.toInt()).toChar()
        cs2[7] = (cs2[24].code xor 0x32).toChar()
        cs2[18] = (cs2[24].code xor 0).toChar()
        cs2[13] = (cs2[18].code xor 0x1c).toChar()
        cs2[36] = (cs2[13].code xor 0x4f).toChar()
        cs2[6] = (cs2[36].code xor 0x4d).toChar()
        cs2[11] = (cs2[18].code xor 0x5d).toChar()
        cs2[21] = (cs2[13].code xor 0xc).toChar()
        cs2[19] = (cs2[18].code xor 6).toChar()
        cs2[9] = (cs2[11].code xor 0x5a).toChar()
        cs2[26] = (cs2[19].code xor 0x5d).toChar()
        cs2[32] = (cs2[9].code xor 0).toChar()
        cs2[16] = (cs2[9].code xor 0x1a).toChar()
        cs2[31] = (cs2[16].code xor 2).toChar()
        cs2[4] = (cs2[36].code xor 0x4f).toChar()
        cs2[30] = (cs2[4].code xor 0xe).toChar()
        cs2[0] = (cs2[32].code xor 0x24).toChar()
        cs2[38] = (cs2[7].code xor 0x61).toChar()
        cs2[27] = (cs2[32].code xor 0x18).toChar()
        cs2[29] = (cs2[19].code xor 0xc).toChar()
        cs2[12] = (cs2[16].code xor 2).toChar()
        cs2[33] = (cs2[29].code xor 0).toChar()
        cs2[28] = (cs2[11].code xor 0x41).toChar()
        cs2[3] = (cs2[16].code xor 8).toChar()
        cs2[15] = (cs2[6].code xor 4).toChar()
        cs2[5] = (cs2[11].code xor 0x5c).toChar()
        cs2[2] = (cs2[11].code xor 0x5c).toChar()
        cs2[23] = (cs2[36].code xor 0x53).toChar()
        cs2[22] = (cs2[9].code xor 0x11).toChar()
        cs2[14] = (cs2[23].code xor 0x14).toChar()
        cs2[37] = (cs2[32].code xor 0x49).toChar()
        cs2[8] = (cs2[22].code xor 0x10).toChar()
        cs2[10] = (cs2[3].code xor 0xe).toChar()
        cs2[17] = (cs2[9].code xor 0x54).toChar()
        cs2[35] = (cs2[13].code xor 0xb).toChar()
        cs2[34] = (cs2[19].code xor 0x3c).toChar()
        cs2[20] = (cs2[23].code xor 0x10).toChar()
        cs2[25] = (cs2[19].code xor 0x55).toChar()
        cs2[1] = (cs2[9].code xor 0x11).toChar()
        val s2 = String(cs2).intern()
        BssBase.getBssLogger().log(s2 + loyaltyId + s1)
    }

    /**
     * The logged URL is the resolved one, which is the forced preference URL whenever that is set,
     * not necessarily the argument. The !! cannot fail, because the field was just set to a
     * non-null value.
     */
    internal fun setServerUrl(serverUrl: String) {
        this.serverUrl = serverUrl
        val serverUrl1 = getServerUrl()!!
        // log prefix assembled at runtime
        val cs1 = CharArray(11)
        cs1[7] = (0x4896 xor 0x48f3).toChar()
        cs1[5] = (cs1[7].code xor 0x17).toChar()
        cs1[0] = (cs1[7].code xor 0x27).toChar()
        cs1[1] = (cs1[0].code xor 0x31).toChar()
        cs1[2] = (cs1[7].code xor 0x16).toChar()
        cs1[10] = (cs1[0].code xor 0x62).toChar()
        cs1[4] = (cs1[10].code xor 0x45).toChar()
        cs1[6] = (cs1[5].code xor 4).toChar()
        cs1[9] = (cs1[10].code xor 0x1a).toChar()
        cs1[8] = (cs1[4].code xor 0x17).toChar()
        cs1[3] = (cs1[2].code xor 0x20).toChar()
        val s = String(cs1).intern()
        BssBase.getBssLogger().log(s + serverUrl1)
    }

    // choose server according to the env
    private fun getServerUrl(): String? {
        // a forced server url takes precedence over everything else
        val forcedServerUrl =
            BssRaiPaySharedPreferences.getInstance().forcedServerUrl
        // TextUtils.isEmpty treats both null and "" as absent, so an empty forced URL falls
        // through to the next source.
        if (!TextUtils.isEmpty(forcedServerUrl)) {
            return forcedServerUrl
        }
        serverUrl?.let {
            return it
        }
        // Used only when neither a forced URL nor a stored serverUrl exists.
        val configEnvironment = BssRaiPaySharedPreferences.getInstance().configEnvironment
        try {
            // The stored string must exactly match an enum constant name; any failure, such as an
            // unknown name, goes to the catch block.
            return BssRaiPayEnvironment.valueOf(configEnvironment).url
        } catch (e: Exception) {
            // Builds a message prefix, appends the rejected environment value and throws; through
            // createClient this reaches the task's error callback.
            val cs = CharArray(34)
            cs[9] = (0x52b2 xor 0x52dc).toChar()
            cs[27] = (cs[9].code xor 0x19).toChar()
            cs[17] = (cs[9].code xor 0xd).toChar()
            cs[2] = (cs[9].code xor 0x18).toChar()
            cs[26] = (cs[9].code xor 0x4e).toChar()
            cs[7] = (cs[9].code xor 3).toChar()
            cs[14] = (cs[27].code xor 0x18).toChar()
            cs[4] = (cs[9].code xor 0x1c).toChar()
            cs[22] = (cs[2].code xor 0x11).toChar()
            cs[11] = (cs[4].code xor 0x52).toChar()
            cs[32] = (cs[26].code xor 0x1a).toChar()
            cs[19] = (cs[26].code xor 0x4e).toChar()
            cs[30] = (cs[2].code xor 0x18).toChar()
            cs[13] = (cs[32].code xor 0x48).toChar()
            cs[28] = (cs[2].code xor 4).toChar()
            cs[0] = (cs[30].code xor 0x2b).toChar()
            cs[6] = (cs[7].code xor 3).toChar()
            cs[20] = (cs[22].code xor 1).toChar()
            cs[29] = (cs[19].code xor 1).toChar()
            cs[1] = (cs[7].code xor 3).toChar()
            cs[15] = (cs[19].code xor 3).toChar()
            cs[18] = (cs[7].code xor 2).toChar()
            cs[33] = (cs[22].code xor 0x47).toChar()
            cs[5] = (cs[4].code xor 0x1d).toChar()
            cs[21] = (cs[5].code xor 6).toChar()
            cs[25] = (cs[28].code xor 1).toChar()
            cs[24] = (cs[6].code xor 7).toChar()
            cs[10] = (cs[6].code xor 0x1a).toChar()
            cs[16] = (cs[18].code xor 0x4f).toChar()
            cs[3] = (cs[13].code xor 0x1b).toChar()
            cs[8] = (cs[21].code xor 0xc).toChar()
            cs[12] = (cs[1].code xor 8).toChar()
            cs[31] = (cs[30].code xor 9).toChar()
            cs[23] = (cs[17].code xor 0x43).toChar()
            val s = String(cs).intern() + configEnvironment
            throw RuntimeException(s)
        }
    }

    /**
     * Public, so callers can check the precondition themselves; a null or empty BssUtils.loyaltyId
     * throws InitMissingException.
     */
    fun verifyInit() {
        if (TextUtils.isEmpty(BssUtils.loyaltyId)) {
            throw InitMissingException()
        }
    }

    /**
     * Only clears the flag, so the next auth task runs the full setup again; it does not end an
     * existing session or touch serverUrl.
     */
    fun resetAuthDone() {
        isAuthDone = false
    }

    // builds the characters of the client creation log message from the given seed
    private fun decodeChars(i: Int): CharArray {
        // The first character is the seed XORed with a constant and every other character chains
        // from earlier ones, so a different seed changes the whole array; createClient is the only
        // caller.
        val cs = CharArray(24)
        cs[11] = (0xffffbac8.toInt() xor i).toChar()
        cs[4] = (cs[11].code xor 0x41).toChar()
        cs[18] = (cs[11].code xor 0x6d).toChar()
        cs[0] = (cs[11].code xor 0x7e).toChar()
        cs[12] = (cs[0].code xor 0x33).toChar()
        cs[17] = (cs[12].code xor 6).toChar()
        cs[15] = (cs[12].code xor 2).toChar()
        cs[22] = (cs[17].code xor 0xb).toChar()
        cs[13] = (cs[15].code xor 0x13).toChar()
        cs[16] = (cs[22].code xor 0x1a).toChar()
        cs[7] = (cs[0].code xor 0x11).toChar()
        cs[21] = (cs[13].code xor 0x17).toChar()
        cs[5] = (cs[17].code xor 0x17).toChar()
        cs[6] = (cs[22].code xor 3).toChar()
        cs[9] = (cs[22].code xor 0x1a).toChar()
        cs[3] = (cs[5].code xor 0x14).toChar()
        cs[8] = (cs[22].code xor 0x1b).toChar()
        cs[2] = (cs[8].code xor 7).toChar()
        cs[20] = (cs[16].code xor 0x1d).toChar()
        cs[10] = (cs[11].code xor 0x46).toChar()
        cs[14] = (cs[10].code xor 0xd).toChar()
        cs[19] = (cs[13].code xor 0x1e).toChar()
        cs[1] = (cs[12].code xor 6).toChar()
        cs[23] = (cs[22].code xor 0x1a).toChar()
        return cs
    }
}
