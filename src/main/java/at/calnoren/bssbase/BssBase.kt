/*
 * Serves as the library's static entry point. setUp stores the application context and
 * configuration, checks encryption and wipes all local data if the check fails, records the
 * install versions, migrates a deprecated stored server URL and registers the Glide tag id. Most
 * other members are thin wrappers. They either read or write values in BssBaseSharedPreferences
 * (tokens, username, push token, base URL, flags) or return singleton helpers through getInstance.
 * The terms-and-conditions methods share two stored values, a serialized BssTermsAndConditionsInfo
 * and a BssTacStatus. acceptTac, migrateTac, revokeTac and areTacOutdated write them, and
 * areTacAccepted reads the status. setUp should run first, because resetBssBase dereferences
 * appContext with !! and throws while it is still null.
 */
package at.calnoren.bssbase

import android.content.Context
import android.text.TextUtils

import at.calnoren.bssbase.authentication.BssAuthenticationManager
import at.calnoren.bssbase.data.BssBaseSharedPreferences
import at.calnoren.bssbase.data.BssDatabase
import at.calnoren.bssbase.data.BssDatabaseHelper
import at.calnoren.bssbase.data.BssEncryption
import at.calnoren.bssbase.data.BssSecurityExtensionPlugin
import at.calnoren.bssbase.data.entities.BssLoginType
import at.calnoren.bssbase.data.entities.BssServerTypeEnum
import at.calnoren.bssbase.data.entities.BssTacStatus
import at.calnoren.bssbase.data.entities.BssTermsAndConditionsInfo
import at.calnoren.bssbase.data.json.JsonConverter
import at.calnoren.bssbase.image.BssImageLoadingHelper
import at.calnoren.bssbase.utils.BssBitmapUtil
import at.calnoren.bssbase.utils.BssConfigurationUtil
import at.calnoren.bssbase.utils.BssCountryUtils
import at.calnoren.bssbase.utils.BssDateUtils
import at.calnoren.bssbase.utils.BssDisplayUtil
import at.calnoren.bssbase.utils.BssExceptionHandler
import at.calnoren.bssbase.utils.BssImageUtil
import at.calnoren.bssbase.utils.BssLogUtils
import at.calnoren.bssbase.utils.BssMessageUtils
import at.calnoren.bssbase.utils.BssSecurityUtils
import at.calnoren.bssbase.webservice.BssConnectivityUtils
import at.calnoren.bssbase.webservice.BssWebservice
import at.calnoren.bssbase.webservice.retrofit.RetrofitClient
import com.bumptech.glide.request.target.ViewTarget

import com.google.gson.Gson

import java.util.Date

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor

class BssBase {

    companion object {
        /**
         * Holds the application context, not the caller's context, so an Activity passed to setUp
         * is not kept alive; it stays null until setUp runs.
         */
        @JvmStatic
        @get:JvmName("appContext")
        var appContext: Context? = null

        @JvmStatic
        fun getAppContext(): Context? = appContext

        // Property forms of the getters below, for Kotlin callers.
        val bssLogger: BssLogUtils @JvmName("bssLogger") get() = getBssLogger()
        val bssWebservice: BssWebservice @JvmName("bssWebservice") get() = getBssWebservice()
        val bssDatabase: BssDatabase @JvmName("bssDatabase") get() = getBssDatabase()
        val bssImageLoadingHelper: BssImageLoadingHelper @JvmName("bssImageLoadingHelper") get() = getBssImageLoadingHelper()
        val bssDisplayUtil: BssDisplayUtil @JvmName("bssDisplayUtil") get() = getBssDisplayUtil()
        val bssDateUtils: BssDateUtils @JvmName("bssDateUtils") get() = getBssDateUtils()
        val bssConfigurationUtil: BssConfigurationUtil @JvmName("bssConfigurationUtil") get() = getBssConfigurationUtil()
        val bssCountryUtils: BssCountryUtils @JvmName("bssCountryUtils") get() = getBssCountryUtils()
        /**
         * Comes from BssDateUtils.getCurrentDate rather than new Date(), and each read calls the
         * getter again, so the property stores nothing itself.
         */
        val currentDate: Date @JvmName("currentDate") get() = getCurrentDate()
        /**
         * Reads the stored base URL on every access; it is null when none has been saved.
         */
        val baseurl: String? @JvmName("baseurl") get() = getBaseurl()
        /**
         * appType, salt, encryptDb and version are plain static fields that keep these defaults
         * (empty strings, false) until setUp overwrites them.
         */
        @JvmField
        var appType: String = ""
        @JvmField
        var salt: String = ""
        @JvmField
        var encryptDb: Boolean = false;
        @JvmField
        var version: String = ""

        /**
         * Null until setAdvertisingId is called; it is kept only in memory, not in preferences.
         */
        @JvmField
        var advertisingId: String? = null

        @JvmStatic
        fun setAdvertisingId(adId: String) {
            advertisingId = adId
        }

        /**
         * Sets the Context of the Application, the AppType and the salt for the Encryption.
         * @param context: Context of the running Application
         * @param appType: Type of the App
         * @param salt: Salt for Encryption
         */
        @JvmOverloads
        @JvmStatic
        fun setUp(context: Context, appType: String, salt: String, encryptDb: Boolean = false, version: String, lt: (()-> Unit)? = null) {
            // The application context is stored before anything else because validateEncryption
            // may call resetBssBase, which needs appContext to be non-null.
            appContext = context.applicationContext
            Companion.appType = appType
            Companion.salt = salt
            Companion.encryptDb = encryptDb
            Companion.version = version;

            // Runs before the install versions are written, so any reset caused by a failed
            // encryption check happens before those versions are recorded.
            validateEncryption(lt)

            BssBaseSharedPreferences.setBaseInitInstallVersion()
            BssBaseSharedPreferences.setHostInitInstallVersion(version)

            updateServerUrlIfDeprecated()

            setGlideTag()

        }

        /**
         * Writes the given version as the init install version name that getInitInstallVersionName
         * reads back; unlike setUp, it does not touch the host install version.
         */
        fun migrateHostInitInstallVersion(version: String) {
            BssBaseSharedPreferences.setInitInstallVersionName(version)
        }

        /**
         * Only when the encryption check fails does it wipe all local data and then invoke the
         * optional callback, so the host learns that its stored state is gone.
         */
        private fun validateEncryption(lt: (()-> Unit)? = null) {
            if (!BssEncryption.isEncryptionWorking()) {
                resetBssBase()
                lt?.invoke()
            }
        }

        /**
         * Clears preferences, encryption state, the database, the image cache and persisted
         * images, in that order; appContext!! throws NullPointerException if setUp has not stored
         * a context yet.
         */
        fun resetBssBase() {
            BssBaseSharedPreferences.reset()
            BssEncryption.reset()
            with(BssDatabaseHelper.getInstance(appContext!!)) {
                this.deleteDatabase()
            }
            BssImageLoadingHelper.getInstance().clearImageCache()
            BssImageUtil.getInstance().deleteAllPersistedImages();
        }

        /**
         * If a base URL is stored and BssServerTypeEnum maps it to a newer server type, the stored
         * URL is replaced with that type's url; a null URL or a null mapping leaves it unchanged.
         */
        private fun updateServerUrlIfDeprecated() {
            getBaseurl()?.let {
                BssServerTypeEnum.getNewServerType(it)?.let { value -> setBaseurl(value.url) }
            }
        }

        /**
         * Check if the Encryption is working properly.
         * @return true if working else false
         */
        @JvmStatic
        fun isEncryptionWorking(): Boolean {
            return BssEncryption.isEncryptionWorking()
        }

        /**
         * True only for a non-empty stored access token, since TextUtils.isEmpty treats both null
         * and "" as empty; the token's validity is not checked here.
         */
        @JvmStatic
        fun isLoggedIn() = !TextUtils.isEmpty(BssBaseSharedPreferences.getAccessToken())

        @JvmStatic
        fun getUsername(): String? = BssBaseSharedPreferences.getUsername()

        @JvmStatic
        fun setUsername(username: String?) {
            BssBaseSharedPreferences.setUsername(username);
        }

        /**
         * Stores the given versions as accepted Terms and Conditions (offline).
         */
        @JvmStatic
        fun acceptTac(privacyVersion: Int, termsVersion: Int) {
            // The info is stored in its toString form, and revokeTac and areTacOutdated parse it
            // back with getBssTermsAndConditionsInfos, so both sides must agree on that format.
            // The constructor takes terms first, then privacy, the reverse of this method's
            // parameters.
            BssBaseSharedPreferences.setTacContent(BssTermsAndConditionsInfo(termsVersion, privacyVersion).toString());
            BssBaseSharedPreferences.setTacStatus(BssTacStatus.ACCEPTED_OFFLINE);
        }

        /**
         * Migrates an accepted Terms and Conditions to the new format.
         * @param tacInfo: the Terms and Conditions info to store.
         * @param termsState: the state of the Tac(accepted/not accepted)
         */
        @JvmStatic
        fun migrateTac(tacInfo: BssTermsAndConditionsInfo, termsState: BssTacStatus) {
            // Stores the given info and status exactly as passed, with no version comparison.
            BssBaseSharedPreferences.setTacContent(tacInfo.toString());
            BssBaseSharedPreferences.setTacStatus(termsState);
        }

        /**
         * tries to revoke a users TermsAndConditions.
         * In order to succeed the revoking a valid accesstoken is needed.
         * Also, the pushtoken is set to null.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun revokeTac() {
            // The push token is cleared, and the client update requested, before the request is
            // made and whether or not revocation succeeds.
            setPushtoken(null)
            val tacInfo = BssTermsAndConditionsInfo.getBssTermsAndConditionsInfos(
                BssBaseSharedPreferences.getTacContent());
            // When the stored content yields null, nothing is sent and the stored status stays as
            // it is.
            if (tacInfo != null) {
                val response = BssWebservice.getInstance()
                    .revokeTermsAndConditionsSync(tacInfo)
                // Local TAC state is cleared only on a successful response; a failed response
                // leaves it unchanged, and an exception from the call propagates to the caller.
                if (response.isSuccessful) {
                    BssBaseSharedPreferences.setTacStatus(BssTacStatus.NOT_ACCEPTED)
                    BssBaseSharedPreferences.setTacContent(null)
                }
            }
        }

        /**
         * Checks whether the stored TermsAndConditions differ from the given versions.
         * If they do, the TAC status is reset to not accepted.
         * @return true if the stored TAC are outdated, false if they match or none are stored
         */
        @JvmStatic
        fun areTacOutdated(privacyVersion: Int, termsVersion: Int): Boolean {
            // With nothing stored there is nothing to compare, so it reports not outdated and
            // leaves the status alone.
            if(BssBaseSharedPreferences.getTacContent() == null){
                return false
            }
            val tacInfo = BssTermsAndConditionsInfo(termsVersion, privacyVersion)
            // Uses the class's equality. Example: stored terms 3 and privacy 2, called with
            // privacyVersion 2 and termsVersion 4, the infos differ, so the status becomes
            // NOT_ACCEPTED and true is returned. If the stored content parses to null, the
            // non-null new info also compares unequal and true is returned.
            val latestTacNeePush =  (tacInfo != BssTermsAndConditionsInfo.getBssTermsAndConditionsInfos(BssBaseSharedPreferences.getTacContent()));
            if(latestTacNeePush){
                BssBaseSharedPreferences.setTacStatus(BssTacStatus.NOT_ACCEPTED)
            }
            return latestTacNeePush;
        }

        @JvmStatic
        fun areTacAccepted(): Boolean {
            // Any status other than NOT_ACCEPTED counts as accepted, so the ACCEPTED_OFFLINE
            // status written by acceptTac returns true.
            return BssBaseSharedPreferences.getTacStatus() != BssTacStatus.NOT_ACCEPTED;
        }


        @JvmStatic
        fun getMobileClientId(): String? {
            return BssBaseSharedPreferences.getMobileClientId()
        }

        @JvmStatic
        fun setMobileClientId(mobileClientId: String?) {
            BssBaseSharedPreferences.setMobileClientId(mobileClientId)
        }

        @JvmStatic
        fun getAccessToken(): String? {
            return BssBaseSharedPreferences.getAccessToken()
        }

        @JvmStatic
        fun setAccessToken(accessToken: String?) {
            BssBaseSharedPreferences.setAccessToken(accessToken)
        }

        @JvmStatic
        fun getRefreshToken(): String? {
            return BssBaseSharedPreferences.getRefreshToken()
        }

        @JvmStatic
        fun setRefreshToken(refreshToken: String?) {
            BssBaseSharedPreferences.setRefreshToken(refreshToken)
        }

        @JvmStatic
        fun getLoginType(): BssLoginType? {
            return BssBaseSharedPreferences.getLoginType()
        }

        @JvmStatic
        fun setLoginType(loginType: BssLoginType?) {
            BssBaseSharedPreferences.setLoginType(loginType)
        }

        /**
         * Takes its own context argument instead of the stored appContext.
         */
        @JvmStatic
        fun getEncryptionKey(context: Context): String {
            return BssEncryption.getKeyString(context);
        }

        @JvmStatic
        fun setPushtoken(pushtoken: String?) {
            // The token is written to preferences before updateClientIfNeeded runs, so the
            // authentication manager is called only after the new value is stored.
            BssBaseSharedPreferences.setPushtoken(pushtoken)
            BssAuthenticationManager.getInstance().updateClientIfNeeded();
        }

        @JvmStatic
        fun getPushtoken(): String? {
            return BssBaseSharedPreferences.getPushtoken();
        }

        @JvmStatic
        fun setBaseurl(baseurl: String?) {
            // Overwrites the URL that updateServerUrlIfDeprecated checks during the next setUp.
            BssBaseSharedPreferences.setBaseurl(baseurl)
        }

        @JvmStatic
        fun getBaseurl(): String? {
            return BssBaseSharedPreferences.getBaseurl();
        }

        @JvmStatic
        fun getGsonInstance(): Gson {
            return JsonConverter.getGSON();
        }

        @JvmStatic
        fun setUpdateImageEntitys(value: Boolean) {
            // Returns only the Unit of the delegated setter; there is no result to use.
            return BssBaseSharedPreferences.setUpdateImageEntitys(value);
        }

        @JvmStatic
        fun isUpdateImageEntitysNeccessary(): Boolean {
            return BssBaseSharedPreferences.isUpdateImageEntitysNeccessary();
        }

        @JvmStatic
        fun getUserDeleted(): Boolean {
            return BssBaseSharedPreferences.getUserDeleted();
        }

        @JvmStatic
        fun setUserDeleted(isUserDeleted: Boolean) {
            BssBaseSharedPreferences.setUserDeleted(isUserDeleted);
        }

        @JvmStatic
        fun getUserInvalidated(): Boolean{
            return BssBaseSharedPreferences.getUserInvalidated();
        }

        @JvmStatic
        fun setUserInvalidated(isUserInvalided: Boolean){
            BssBaseSharedPreferences.setUserInvalidated(isUserInvalided);
        }

        @JvmStatic
        fun getInitInstallVersionName(): String? {
            return BssBaseSharedPreferences.getInitInstallVersionName();
        }

        @JvmStatic
        fun resetUserspecificData() {
            BssBaseSharedPreferences.resetUserspecificData();
        }

        @JvmStatic
        fun addNetworkInterceptor(interceptor: Interceptor) {
            // Adds to RetrofitClient.networkInterceptors, which is static state shared by every
            // caller of this method.
            RetrofitClient.networkInterceptors.add(interceptor);
        }

        @JvmStatic
        fun addInterceptor(interceptor: Interceptor) {
            RetrofitClient.interceptors.add(interceptor);
        }

        @JvmStatic
        fun getRetrofitBaseUrl(): String? {
            return RetrofitClient.baseUrl;
        }

        /**
         * Assigns the single listener field of BssMessageUtils, so each call replaces the previous
         * listener.
         */
        @JvmStatic
        fun setMessageListner(listener: BssMessageUtils.MessageListener) {
            BssMessageUtils.listener = listener;
        }

        /**
         * Returns the BssWebservice-Instance
         */
        @JvmStatic
        fun getBssWebservice(): BssWebservice {
            return BssWebservice.getInstance();
        }

        /**
         * Returns the BssLoggerInstance
         */
        @JvmStatic
        fun getBssLogger(): BssLogUtils {
            return BssLogUtils.getInstance();
        }

        @JvmStatic
        fun getBssDatabase(): BssDatabase {
            return BssDatabase.getInstance();
        }

        @JvmStatic
        fun getBssDatabaseHelper(context: Context): BssDatabaseHelper {
            return BssDatabaseHelper.getInstance(context);
        }

        @JvmStatic
        fun getBssAuthenticationManager(): BssAuthenticationManager {
            return BssAuthenticationManager.getInstance();
        }

        @JvmStatic
        fun getBssSecurityExtensionPlugin(): BssSecurityExtensionPlugin {
            return BssSecurityExtensionPlugin.getInstance();
        }

        @JvmStatic
        fun getBssBitmapUtil(): BssBitmapUtil {
            return BssBitmapUtil.getInstance();
        }

        @JvmStatic
        fun getBssConfigurationUtil(): BssConfigurationUtil {
            return BssConfigurationUtil.getInstance();
        }

        @JvmStatic
        fun getBssDateUtils(): BssDateUtils {
            return BssDateUtils.getInstance();
        }

        @JvmStatic
        fun getBssDisplayUtil(): BssDisplayUtil {
            return BssDisplayUtil.getInstance();
        }

        @JvmStatic
        fun getBssExceptionHandler(): BssExceptionHandler {
            return BssExceptionHandler.getInstance();
        }

        @JvmStatic
        fun getBssSecurityUtils(): BssSecurityUtils {
            return BssSecurityUtils.getInstance();
        }

        @JvmStatic
        fun getBssConnectivityUtils(): BssConnectivityUtils {
            return BssConnectivityUtils.getInstance();
        }

        @JvmStatic
        fun getBssCountryUtils(): BssCountryUtils {
            return BssCountryUtils.getInstance();
        }

        @JvmStatic
        fun getBssImageUtil(): BssImageUtil {
            return BssImageUtil.getInstance();
        }

        @JvmStatic
        fun getBssImageLoadingHelper(): BssImageLoadingHelper {
            return BssImageLoadingHelper.getInstance();
        }


        @JvmStatic
        fun getCurrentDate(): Date {
            return BssDateUtils.getInstance().getCurrentDate();
        }

        @JvmStatic
        fun cancelAllRequests() {
            RetrofitClient.cancelAllRequests();
        }

        /**
         * Registers the Glide tag id from the host app's R class. Any exception is caught and
         * ignored so setUp still completes, for example when Glide refuses because the tag id was
         * already set by an earlier setUp.
         */
        private fun setGlideTag() {
            try {
                ViewTarget.setTagId(com.telvoro.raipay.loyalty.R.id.bss_glide_tag);
            } catch (e: Exception) {
            }
        }
    }

}
