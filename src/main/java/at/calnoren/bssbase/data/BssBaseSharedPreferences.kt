package at.calnoren.bssbase.data

import at.calnoren.bssbase.data.entities.BssLoginType
import at.calnoren.bssbase.data.entities.BssMobileClient
import at.calnoren.bssbase.data.entities.BssTacStatus
import at.calnoren.bssbase.data.json.JsonConverter
import at.calnoren.bssbase.utils.BssDateTimeUtils

/**
 * Preference store of the base SDK: session tokens, mobile client state, terms state and the
 * server url. String values are encrypted by BssSharedPreferences.
 */
object BssBaseSharedPreferences : BssSharedPreferences() {

    /** Version of the base SDK recorded as the first installed one. */
    private const val BASE_SDK_VERSION = "1"

    private const val ACCESS_TOKEN = "accessToken"
    private const val REFRESH_TOKEN = "refreshToken"
    private const val USERNAME = "username"
    private const val LOGIN_TYPE = "loginType"
    private const val MOBILE_CLIENT_ID = "mobileClientId"
    private const val LAST_MOBILE_CLIENT = "lastMobileClient"
    private const val LAST_MOBILE_CLIENT_UPDATE = "lastMobileClientUpdateTimestamp"
    private const val LAST_CONFIGURATION_UPDATE = "lastUpdateConfigurationTime"
    private const val PUSH_TOKEN = "pushtoken"
    private const val BASE_URL = "baseurl"
    private const val TAC_CONTENT = "tacContent"
    private const val TAC_STATUS = "tacStatus"
    private const val UPDATE_IMAGE_ENTITIES = "updateImageEntitys"
    private const val USER_DELETED = "userDeleted"
    private const val USER_INVALIDATED = "userInvalidated"
    private const val BASE_INIT_INSTALL_VERSION = "baseInitInstallVersion"
    private const val HOST_INIT_INSTALL_VERSION = "hostInitInstallVersion"
    private const val FORCED_COUNTRY = "forcedCountry"

    override fun getSharedPreferencesName(): String = "bss_base_preferences"

    val accessToken: String?
        @JvmName("accessToken")
        get() = getAccessToken()

    var forcedCountry: String?
        get() = getValueString(FORCED_COUNTRY, null)
        set(value) = setValueString(FORCED_COUNTRY, value)

    fun getAccessToken(): String? = getValueString(ACCESS_TOKEN, null)
    fun setAccessToken(value: String?) = setValueString(ACCESS_TOKEN, value)

    fun getRefreshToken(): String? = getValueString(REFRESH_TOKEN, null)
    fun setRefreshToken(value: String?) = setValueString(REFRESH_TOKEN, value)

    fun getUsername(): String? = getValueString(USERNAME, null)
    fun setUsername(value: String?) = setValueString(USERNAME, value)

    fun getLoginType(): BssLoginType? =
        getValueString(LOGIN_TYPE, null)?.takeIf { it.isNotEmpty() }?.let { BssLoginType.valueOf(it) }

    fun setLoginType(value: BssLoginType?) = setValueString(LOGIN_TYPE, value?.name)

    fun getMobileClientId(): String? = getValueString(MOBILE_CLIENT_ID, null)
    fun setMobileClientId(value: String?) = setValueString(MOBILE_CLIENT_ID, value)

    fun getLastMobileClient(): BssMobileClient? =
        getValueString(LAST_MOBILE_CLIENT, null)?.takeIf { it.isNotEmpty() }
            ?.let { JsonConverter.GSON.fromJson(it, BssMobileClient::class.java) }

    fun setLastMobileClient(value: BssMobileClient?) =
        setValueString(LAST_MOBILE_CLIENT, value?.let { JsonConverter.GSON.toJson(it) })

    fun getLastMobileClientUpdateTimestamp(): Long = getValueLong(LAST_MOBILE_CLIENT_UPDATE, 0)
    fun setLastMobileClientUpdateTimestamp(value: Long) = setValueLong(LAST_MOBILE_CLIENT_UPDATE, value)

    fun getLastUpdateConfigurationTime(): Long = getValueLong(LAST_CONFIGURATION_UPDATE, 0)
    fun updateLastClientConfigurationTime() =
        setValueLong(LAST_CONFIGURATION_UPDATE, BssDateTimeUtils.currentTimeMillis())

    fun getPushtoken(): String? = getValueString(PUSH_TOKEN, null)
    fun setPushtoken(value: String?) = setValueString(PUSH_TOKEN, value)

    fun getBaseurl(): String? = getValueString(BASE_URL, null)?.takeIf { it.isNotEmpty() }
    fun setBaseurl(value: String?) = setValueString(BASE_URL, value)

    fun getTacContent(): String? = getValueString(TAC_CONTENT, null)?.takeIf { it.isNotEmpty() }
    fun setTacContent(value: String?) = setValueString(TAC_CONTENT, value)

    fun getTacStatus(): BssTacStatus =
        getValueString(TAC_STATUS, null)?.takeIf { it.isNotEmpty() }?.let { BssTacStatus.valueOf(it) }
            ?: BssTacStatus.NOT_ACCEPTED

    fun setTacStatus(value: BssTacStatus) = setValueString(TAC_STATUS, value.name)

    fun isUpdateImageEntitysNeccessary(): Boolean = getValueBool(UPDATE_IMAGE_ENTITIES, true)
    fun setUpdateImageEntitys(value: Boolean) = setValueBool(UPDATE_IMAGE_ENTITIES, value)

    fun getUserDeleted(): Boolean = getValueBool(USER_DELETED, false)
    fun setUserDeleted(value: Boolean) = setValueBool(USER_DELETED, value)

    fun getUserInvalidated(): Boolean = getValueBool(USER_INVALIDATED, false)
    fun setUserInvalidated(value: Boolean) = setValueBool(USER_INVALIDATED, value)

    /** Records the base SDK version of the first install; later calls keep the first value. */
    fun setBaseInitInstallVersion() {
        if (!hasValueString(BASE_INIT_INSTALL_VERSION)) {
            setValueString(BASE_INIT_INSTALL_VERSION, BASE_SDK_VERSION)
        }
    }

    /** Records the host app version of the first install; later calls keep the first value. */
    fun setHostInitInstallVersion(version: String) {
        if (!hasValueString(HOST_INIT_INSTALL_VERSION)) {
            setValueString(HOST_INIT_INSTALL_VERSION, version)
        }
    }

    fun getInitInstallVersionName(): String? = getValueString(HOST_INIT_INSTALL_VERSION, null)
    fun setInitInstallVersionName(version: String?) = setValueString(HOST_INIT_INSTALL_VERSION, version)

    /** Removes what belongs to the logged-in user; device and install values stay. */
    fun resetUserspecificData() {
        for (key in listOf(ACCESS_TOKEN, REFRESH_TOKEN, USERNAME, LOGIN_TYPE, TAC_CONTENT, TAC_STATUS,
                USER_DELETED, USER_INVALIDATED, LAST_CONFIGURATION_UPDATE)) {
            removeItem(key)
        }
    }
}
