/*
 * Wraps the backend's REST endpoints as blocking or suspending calls on one shared BssWebservice
 * reached through getInstance. Each request method asks the shared RetrofitClient.client for a
 * proxy of the matching service interface, builds a request path, and hands that path (and
 * sometimes the query map) to createHeadersFromPath, which gets the headers from
 * BssWebserviceUtils. The call is then run on the calling thread with execute(), or awaited in the
 * suspend methods. Many paths and query keys are built at runtime from XOR chains over a
 * CharArray; the others are string templates. Responses go back to the caller mostly as they are,
 * but card reads stamp a sync date on the cards first.
 */
package at.calnoren.bssbase.webservice

import android.text.TextUtils
import at.calnoren.bssbase.data.entities.BssAuthResponse
import at.calnoren.bssbase.data.entities.BssChangePWCredentials
import at.calnoren.bssbase.data.entities.BssCardUser
import at.calnoren.bssbase.data.interfaces.BssCardUserInterface
import at.calnoren.bssbase.data.entities.BssForgotPWCredentials
import at.calnoren.bssbase.data.entities.BssLog
import at.calnoren.bssbase.data.entities.BssRestException
import at.calnoren.bssbase.data.entities.BssTermsAndConditionsInfo
import at.calnoren.bssbase.data.entities.BssUsernamePassword
import at.calnoren.bssbase.data.interfaces.BssChangePWCredentialsInterface
import at.calnoren.bssbase.data.interfaces.BssForgotPWCredentialsInterface
import at.calnoren.bssbase.data.interfaces.BssLogInterface
import at.calnoren.bssbase.data.interfaces.BssLoginTokenInterface
import at.calnoren.bssbase.data.interfaces.BssSecureLoginInterface
import at.calnoren.bssbase.data.interfaces.BssTermsAndConditionsInterface
import at.calnoren.bssbase.data.entities.BssCPCardType
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardExtensionType
import at.calnoren.bssbase.data.entities.BssCardType
import at.calnoren.bssbase.data.entities.BssCardTypeRequestInfo
import at.calnoren.bssbase.data.entities.BssChaChingScan2Collect
import at.calnoren.bssbase.data.entities.BssChaChingTransactionPositionModel
import at.calnoren.bssbase.data.entities.BssChaChingTransactionSummary
import at.calnoren.bssbase.data.entities.BssConfiguration
import at.calnoren.bssbase.data.entities.BssCountry
import at.calnoren.bssbase.data.entities.BssCreateCard
import at.calnoren.bssbase.data.entities.BssCreateCardContainer
import at.calnoren.bssbase.data.entities.BssGeoLocation
import at.calnoren.bssbase.data.entities.BssItem
import at.calnoren.bssbase.data.entities.BssItemFilters
import at.calnoren.bssbase.data.entities.BssCardRequestableTypeEnum
import at.calnoren.bssbase.data.entities.BssCardTypePreview
import at.calnoren.bssbase.data.entities.BssRetailer
import at.calnoren.bssbase.data.entities.BssRetailerStore
import at.calnoren.bssbase.data.entities.BssSetting
import at.calnoren.bssbase.data.entities.receipt.BssReceipt
import at.calnoren.bssbase.data.entities.BssBarcodePreview
import at.calnoren.bssbase.data.interfaces.BssBarcodeImageInterface
import at.calnoren.bssbase.data.interfaces.BssBarcodePreviewInterface
import at.calnoren.bssbase.data.entities.BssImage
import at.calnoren.bssbase.data.entities.BssCardBonusProgram
import at.calnoren.bssbase.data.entities.BssRedemptionInformation
import at.calnoren.bssbase.data.entities.BssRedeemedCouponResponse
import at.calnoren.bssbase.data.interfaces.BssCardBonusProgramInterface
import at.calnoren.bssbase.data.interfaces.BssImageInterface
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import at.calnoren.bssbase.data.interfaces.BssCardTypePreviewInterface
import at.calnoren.bssbase.data.interfaces.BssRetailerInterface
import at.calnoren.bssbase.data.interfaces.BssSettingInterface
import at.calnoren.bssbase.data.entities.BssItemOrder
import at.calnoren.bssbase.data.entities.BssLoginCredentials
import at.calnoren.bssbase.data.entities.BssLoyaltyPromotion
import at.calnoren.bssbase.data.entities.BssMobileClient
import at.calnoren.bssbase.data.entities.BssRefreshTokenCredentials
import at.calnoren.bssbase.data.entities.BssRegisterCredentials
import at.calnoren.bssbase.data.entities.BssSelectedCountry
import at.calnoren.bssbase.data.entities.receipt.BssHoferBankCardAutoSubscribe
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail
import at.calnoren.bssbase.data.entities.receipt.BssReceiptFavorite
import at.calnoren.bssbase.data.entities.receipt.BssReceiptStub
import at.calnoren.bssbase.data.interfaces.BssCardInterface
import at.calnoren.bssbase.data.interfaces.BssCardTypeInterface
import at.calnoren.bssbase.data.interfaces.BssCardTypeRequestInfoInterface
import at.calnoren.bssbase.data.interfaces.BssChaChingScan2collectInterface
import at.calnoren.bssbase.data.interfaces.BssChaChingTransactionPositionModelInterface
import at.calnoren.bssbase.data.interfaces.BssCollectPointsInterface
import at.calnoren.bssbase.data.interfaces.BssConfigurationInterface
import at.calnoren.bssbase.data.interfaces.BssCountriesInterface
import at.calnoren.bssbase.data.interfaces.BssCreateCardContainerInterface
import at.calnoren.bssbase.data.interfaces.BssGeoLocationInterface
import at.calnoren.bssbase.data.interfaces.BssHoferBankCardAutoSubscribeInterface
import at.calnoren.bssbase.data.interfaces.BssItemInterface
import at.calnoren.bssbase.data.interfaces.BssLoginCredentialsInterface
import at.calnoren.bssbase.data.interfaces.BssLoyaltyPromotionInterface
import at.calnoren.bssbase.data.interfaces.BssMobileClientInterface
import at.calnoren.bssbase.data.interfaces.BssReceiptInterface
import at.calnoren.bssbase.data.interfaces.BssRefreshTokenCredentialsInterface
import at.calnoren.bssbase.data.interfaces.BssRegisterCredentialsInterface
import at.calnoren.bssbase.webservice.retrofit.RetrofitClient
import java.text.Collator
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.jvm.JvmStatic
import retrofit2.Response
import solretia.Observable7

/**
 * Keeps no fields of its own: receiptClient is a getter that builds a new proxy on every read, so
 * all per-request state lives in locals. The private constructor leaves the companion's
 * getInstance as the only way to get an instance.
 */
class BssWebservice private constructor() {

    /**
     * Create mobile client on backend
     * @param mobileClient
     * @throws IOException
     */
    fun createClientSync(mobileClient: BssMobileClient): Response<*> {
        // A new proxy is made on each call; its configuration comes from the shared
        // RetrofitClient.client, so nothing is cached here between requests.
        val bmci = RetrofitClient.client.create(BssMobileClientInterface::class.java)

        val pathChars = CharArray(17)
        // The two literals share their high bits, so these cancel in the XOR. toInt() then
        // toChar() keep only the low 16 bits as the seed character.
        pathChars[13] = (0xffff9939 xor 0xffff995c).toInt().toChar()
        pathChars[0] = (pathChars[13].code xor 0x4a).toChar()
        pathChars[11] = (pathChars[13].code xor 9).toChar()
        pathChars[4] = (pathChars[13].code xor 8).toChar()
        pathChars[12] = (pathChars[4].code xor 4).toChar()
        pathChars[10] = (pathChars[0].code xor 0x4c).toChar()
        pathChars[8] = (pathChars[11].code xor 0).toChar()
        pathChars[9] = (pathChars[4].code xor 8).toChar()
        pathChars[16] = (pathChars[9].code xor 0x16).toChar()
        pathChars[14] = (pathChars[16].code xor 0x1d).toChar()
        pathChars[6] = (pathChars[0].code xor 0x4d).toChar()
        pathChars[5] = (pathChars[14].code xor 1).toChar()
        pathChars[2] = (pathChars[0].code xor 0x1e).toChar()
        pathChars[1] = (pathChars[8].code xor 0x1a).toChar()
        pathChars[3] = (pathChars[14].code xor 0x41).toChar()
        pathChars[15] = (pathChars[11].code xor 0x18).toChar()
        pathChars[7] = (pathChars[14].code xor 7).toChar()

        // The path goes only into the headers and not to send, so it must name the same endpoint
        // that send targets for the headers to fit the request. execute() blocks the calling
        // thread.
        val response = bmci.send(mobileClient, createHeadersFromPath(String(pathChars).intern())).execute()

        // An error status still comes back as a Response for the caller to inspect. A network
        // failure comes out of execute() as an IOException instead.
        return response
    }

    /**
     * Update mobile client on backend
     * @param mobileClient
     * @throws IOException
     */
    fun updateClientSync(mobileClient: BssMobileClient): Response<*> {
        // Fails with IllegalArgumentException if the client id is not a valid UUID
        UUID.fromString(mobileClient.id)
        // Reached only when the id parsed as a UUID, so a malformed id stops here before any proxy
        // is created or request is sent.
        val bmci = RetrofitClient.client.create(BssMobileClientInterface::class.java)

        // The same 17-slot XOR scheme as in createClientSync, with a different seed and different
        // masks. The two paths are built on their own and share no characters.
        val pathChars = CharArray(17)
        pathChars[15] = (0x76ac xor 0x76d8).toChar()
        pathChars[16] = (pathChars[15].code xor 7).toChar()
        pathChars[11] = (pathChars[16].code xor 0x1f).toChar()
        pathChars[2] = (pathChars[11].code xor 0x5d).toChar()
        pathChars[14] = (pathChars[11].code xor 2).toChar()
        pathChars[13] = (pathChars[14].code xor 0xb).toChar()
        pathChars[5] = (pathChars[11].code xor 3).toChar()
        pathChars[7] = (pathChars[2].code xor 0x58).toChar()
        pathChars[1] = (pathChars[13].code xor 0x13).toChar()
        pathChars[4] = (pathChars[13].code xor 8).toChar()
        pathChars[3] = (pathChars[4].code xor 0x42).toChar()
        pathChars[12] = (pathChars[1].code xor 0x1f).toChar()
        pathChars[6] = (pathChars[5].code xor 0xd).toChar()
        pathChars[8] = (pathChars[7].code xor 5).toChar()
        pathChars[9] = (pathChars[4].code xor 8).toChar()
        pathChars[0] = (pathChars[4].code xor 0x42).toChar()
        pathChars[10] = (pathChars[3].code xor 0x4c).toChar()

        // Same interface as createClientSync, but the put method is used, so the request updates
        // the client with the given id instead of creating one.
        val response = bmci.put(mobileClient, createHeadersFromPath(String(pathChars).intern())).execute()

        return response
    }

    /**
     * Login user
     * @param creds
     * @throws IOException
     */
    fun loginSync(creds: BssLoginCredentials): Response<BssAuthResponse> {
        // The body is typed BssAuthResponse; it is null when the status is not successful, so
        // callers check isSuccessful before reading it.
        val blci = RetrofitClient.client.create(BssLoginCredentialsInterface::class.java)

        // A 24-character path built by XOR chain from the seed in the next line. Every slot 0 to
        // 23 is assigned exactly once, each from a slot set earlier.
        val pathChars = CharArray(24)
        pathChars[1] = (0x54d7 xor 0x54a1).toChar()
        pathChars[8] = (pathChars[1].code xor 0x13).toChar()
        pathChars[16] = (pathChars[8].code xor 0xa).toChar()
        pathChars[18] = (pathChars[16].code xor 0x40).toChar()
        pathChars[6] = (pathChars[16].code xor 0x1b).toChar()
        pathChars[11] = (pathChars[18].code xor 0x46).toChar()
        pathChars[17] = (pathChars[6].code xor 0x1a).toChar()
        pathChars[2] = (pathChars[1].code xor 0x47).toChar()
        pathChars[20] = (pathChars[18].code xor 0x40).toChar()
        pathChars[12] = (pathChars[18].code xor 0x4c).toChar()
        pathChars[9] = (pathChars[20].code xor 1).toChar()
        pathChars[23] = (pathChars[18].code xor 0x41).toChar()
        pathChars[22] = (pathChars[20].code xor 6).toChar()
        pathChars[14] = (pathChars[11].code xor 0x1d).toChar()
        pathChars[21] = (pathChars[23].code xor 9).toChar()
        pathChars[3] = (pathChars[8].code xor 0x4a).toChar()
        pathChars[13] = (pathChars[17].code xor 0xf).toChar()
        pathChars[15] = (pathChars[18].code xor 0x46).toChar()
        pathChars[4] = (pathChars[21].code xor 6).toChar()
        pathChars[7] = (pathChars[1].code xor 0x1e).toChar()
        pathChars[10] = (pathChars[6].code xor 0).toChar()
        pathChars[19] = (pathChars[1].code xor 0x1a).toChar()
        pathChars[0] = (pathChars[14].code xor 0x5b).toChar()
        pathChars[5] = (pathChars[4].code xor 0x14).toChar()

        // The credentials go in the request body. The path only feeds the headers.
        val response = blci.send(creds, createHeadersFromPath(String(pathChars).intern())).execute()

        return response
    }

    /**
     * Refresh access token
     * @param creds
     * @throws IOException
     */
    fun refreshAccessTokenSync(creds: BssRefreshTokenCredentials): Response<BssAuthResponse> {
        // Same response type as loginSync, so login and token refresh can be handled by the same
        // code on the caller's side.
        val brtci = RetrofitClient.client.create(BssRefreshTokenCredentialsInterface::class.java)

        // The longest assembled path in this class, 36 slots. Each slot from 0 to 35 is assigned
        // once, in dependency order.
        val pathChars = CharArray(36)
        pathChars[3] = (0xffffebae xor 0xffffeb81).toInt().toChar()
        pathChars[28] = (pathChars[3].code xor 0x4a).toChar()
        pathChars[30] = (pathChars[28].code xor 0x16).toChar()
        pathChars[22] = (pathChars[30].code xor 0x12).toChar()
        pathChars[16] = (pathChars[28].code xor 0xa).toChar()
        pathChars[13] = (pathChars[16].code xor 0xe).toChar()
        pathChars[1] = (pathChars[22].code xor 0x17).toChar()
        pathChars[7] = (pathChars[22].code xor 9).toChar()
        pathChars[10] = (pathChars[1].code xor 2).toChar()
        pathChars[18] = (pathChars[16].code xor 0x40).toChar()
        pathChars[31] = (pathChars[16].code xor 0x3b).toChar()
        pathChars[35] = (pathChars[1].code xor 0x18).toChar()
        pathChars[0] = (pathChars[35].code xor 0x41).toChar()
        pathChars[32] = (pathChars[13].code xor 0xe).toChar()
        pathChars[29] = (pathChars[0].code xor 0x5c).toChar()
        pathChars[21] = (pathChars[31].code xor 0x30).toChar()
        pathChars[6] = (pathChars[32].code xor 0x1b).toChar()
        pathChars[8] = (pathChars[21].code xor 1).toChar()
        pathChars[25] = (pathChars[29].code xor 0x32).toChar()
        pathChars[4] = (pathChars[0].code xor 0x4e).toChar()
        pathChars[14] = (pathChars[7].code xor 0x1c).toChar()
        pathChars[15] = (pathChars[18].code xor 0x46).toChar()
        pathChars[11] = (pathChars[4].code xor 8).toChar()
        pathChars[20] = (pathChars[35].code xor 0x1e).toChar()
        pathChars[5] = (pathChars[4].code xor 0x14).toChar()
        pathChars[23] = (pathChars[6].code xor 0).toChar()
        pathChars[26] = (pathChars[13].code xor 2).toChar()
        pathChars[24] = (pathChars[3].code xor 0x4a).toChar()
        pathChars[34] = (pathChars[31].code xor 0x31).toChar()
        pathChars[33] = (pathChars[7].code xor 3).toChar()
        pathChars[19] = (pathChars[4].code xor 0x14).toChar()
        pathChars[17] = (pathChars[5].code xor 0x1b).toChar()
        pathChars[2] = (pathChars[34].code xor 0x54).toChar()
        pathChars[27] = (pathChars[24].code xor 6).toChar()
        pathChars[9] = (pathChars[18].code xor 0x41).toChar()
        pathChars[12] = (pathChars[33].code xor 8).toChar()

        // Blocking refresh. A caller that refreshes from inside another request's flow holds that
        // thread for the duration of this call too.
        val response = brtci.send(creds, createHeadersFromPath(String(pathChars).intern())).execute()

        return response
    }

    /**
     * Register user
     * @param creds
     * @throws IOException
     */
    fun registerSync(creds: BssRegisterCredentials): Response<BssAuthResponse> {
        // Register returns the same BssAuthResponse body as login, so a successful registration
        // also yields the auth data.
        val brci = RetrofitClient.client.create(BssRegisterCredentialsInterface::class.java)

        // A 31-slot XOR chain. The seed goes into slot 8, and every other slot is derived from
        // slots set before it.
        val pathChars = CharArray(31)
        pathChars[8] = (0x43b0 xor 0x43d5).toChar()
        pathChars[15] = (pathChars[8].code xor 0xc).toChar()
        pathChars[25] = (pathChars[8].code xor 0x17).toChar()
        pathChars[20] = (pathChars[25].code xor 0x17).toChar()
        pathChars[19] = (pathChars[8].code xor 0x17).toChar()
        pathChars[5] = (pathChars[25].code xor 7).toChar()
        pathChars[11] = (pathChars[20].code xor 0xc).toChar()
        pathChars[2] = (pathChars[20].code xor 0x54).toChar()
        pathChars[14] = (pathChars[5].code xor 1).toChar()
        pathChars[10] = (pathChars[14].code xor 0).toChar()
        pathChars[0] = (pathChars[15].code xor 0x46).toChar()
        pathChars[1] = (pathChars[20].code xor 0x13).toChar()
        pathChars[16] = (pathChars[8].code xor 0xa).toChar()
        pathChars[12] = (pathChars[14].code xor 0x17).toChar()
        pathChars[13] = (pathChars[10].code xor 0x15).toChar()
        pathChars[26] = (pathChars[14].code xor 0x15).toChar()
        pathChars[4] = (pathChars[25].code xor 0x13).toChar()
        pathChars[23] = (pathChars[25].code xor 1).toChar()
        pathChars[28] = (pathChars[5].code xor 0x1c).toChar()
        pathChars[17] = (pathChars[10].code xor 0x1a).toChar()
        pathChars[24] = (pathChars[5].code xor 1).toChar()
        pathChars[22] = (pathChars[10].code xor 0x1d).toChar()
        pathChars[9] = (pathChars[28].code xor 7).toChar()
        pathChars[6] = (pathChars[28].code xor 0x1d).toChar()
        pathChars[30] = (pathChars[6].code xor 0x1a).toChar()
        pathChars[29] = (pathChars[22].code xor 6).toChar()
        pathChars[18] = (pathChars[6].code xor 0x5b).toChar()
        pathChars[27] = (pathChars[9].code xor 0x1a).toChar()
        pathChars[3] = (pathChars[9].code xor 0x41).toChar()
        pathChars[21] = (pathChars[25].code xor 0x15).toChar()
        pathChars[7] = (pathChars[9].code xor 6).toChar()

        // As with login, the credentials go in the body and the path only shapes the headers.
        val response = brci.send(creds, createHeadersFromPath(String(pathChars).intern())).execute()

        return response
    }


    /**
     * Unlike the methods above, the assembled string is passed to the interface as the path too,
     * so one value drives both the URL and the headers.
     */
    @Throws(Exception::class)
    fun getCardtypeSync(idCardtype: String): retrofit2.Response<BssCardType> {
        // The typed declaration only restates what create returns. The proxy is still built on
        // every call.
        val bcti: BssCardTypeInterface = RetrofitClient.client.create(BssCardTypeInterface::class.java)
        // Path prefix, assembled at runtime
        val pathChars = CharArray(14)
        pathChars[11] = (0x2301 xor 0x2364).toChar()
        pathChars[4] = (pathChars[11].code xor 6).toChar()
        pathChars[3] = (pathChars[11].code xor 0x4a).toChar()
        pathChars[8] = (pathChars[4].code xor 0x37).toChar()
        pathChars[12] = (pathChars[4].code xor 0x10).toChar()
        pathChars[13] = (pathChars[4].code xor 0x4c).toChar()
        pathChars[0] = (pathChars[12].code xor 0x5c).toChar()
        pathChars[2] = (pathChars[8].code xor 0x65).toChar()
        pathChars[1] = (pathChars[4].code xor 0x15).toChar()
        pathChars[5] = (pathChars[4].code xor 2).toChar()
        pathChars[9] = (pathChars[13].code xor 0x56).toChar()
        pathChars[7] = (pathChars[11].code xor 1).toChar()
        pathChars[10] = (pathChars[8].code xor 0x24).toChar()
        pathChars[6] = (pathChars[2].code xor 0x43).toChar()
        // The id is appended as is, with no encoding or separator added. For an id "42", the
        // 14-character prefix becomes a 16-character path. An id containing '/' or '?' would
        // change the path structure.
        val path = String(pathChars).intern() + idCardtype
        val headers: MutableMap<String, String> = createHeadersFromPath(path)
        // The interface method's name suggests a list, but the declared response here is a single
        // BssCardType.
        return bcti.getBssCardTypeArrayList(path, headers).execute()
    }

    /**
     * Returns the interface's Observable7 without calling execute, so nothing here runs the
     * request. The headers are computed now, at call time, and are reused by whatever later
     * consumes the observable.
     */
    @Throws(Exception::class)
    fun getCardtypeSyncObservable(idCardtype: String): solretia.Observable7<BssCardType> {
        val bcti: BssCardTypeInterface = RetrofitClient.client.create(BssCardTypeInterface::class.java)
        // Path prefix, assembled at runtime
        val pathChars = CharArray(14)
        // Same 14-character prefix length as getCardtypeSync, but with its own seed and masks,
        // built on its own.
        pathChars[4] = (0x4ab8 xor 0x4adb).toChar()
        pathChars[7] = (pathChars[4].code xor 7).toChar()
        pathChars[2] = (pathChars[7].code xor 0x55).toChar()
        pathChars[5] = (pathChars[4].code xor 2).toChar()
        pathChars[11] = (pathChars[4].code xor 6).toChar()
        pathChars[0] = (pathChars[11].code xor 0x4a).toChar()
        pathChars[1] = (pathChars[0].code xor 0x59).toChar()
        pathChars[12] = (pathChars[7].code xor 0x17).toChar()
        pathChars[9] = (pathChars[0].code xor 0x56).toChar()
        pathChars[8] = (pathChars[0].code xor 0x7b).toChar()
        pathChars[6] = (pathChars[8].code xor 0x26).toChar()
        pathChars[13] = (pathChars[4].code xor 0x4c).toChar()
        pathChars[3] = (pathChars[1].code xor 0x59).toChar()
        pathChars[10] = (pathChars[12].code xor 3).toChar()
        val path = String(pathChars).intern() + idCardtype
        val headers: MutableMap<String, String> = createHeadersFromPath(path)
        return bcti.getBssCardTypeArrayListObservable(path, headers)
    }

    /**
     * The request information for a card type, used to know what a request for a card of this type
     * needs.
     */
    @Throws(Exception::class)
    fun getCardtypeRequestableSync(idCardtype: String): retrofit2.Response<BssCardTypeRequestInfo> {
        val bctrii: BssCardTypeRequestInfoInterface = RetrofitClient.client.create(BssCardTypeRequestInfoInterface::class.java)
        // Path prefix, assembled at runtime
        val pathChars = CharArray(26)
        // A 26-slot chain for the prefix. As in getCardtypeSync, the id is appended after it
        // without any separator being added here.
        pathChars[14] = (0x35e1 xor 0x3593).toChar()
        pathChars[5] = (pathChars[14].code xor 0x13).toChar()
        pathChars[15] = (pathChars[14].code xor 0x17).toChar()
        pathChars[10] = (pathChars[5].code xor 0x11).toChar()
        pathChars[1] = (pathChars[15].code xor 0x13).toChar()
        pathChars[8] = (pathChars[5].code xor 0x35).toChar()
        pathChars[20] = (pathChars[1].code xor 2).toChar()
        pathChars[12] = (pathChars[20].code xor 7).toChar()
        pathChars[17] = (pathChars[15].code xor 0x10).toChar()
        pathChars[25] = (pathChars[12].code xor 0x5c).toChar()
        pathChars[19] = (pathChars[17].code xor 6).toChar()
        pathChars[11] = (pathChars[5].code xor 4).toChar()
        pathChars[23] = (pathChars[5].code xor 0xd).toChar()
        pathChars[18] = (pathChars[5].code xor 4).toChar()
        pathChars[4] = (pathChars[20].code xor 0x17).toChar()
        pathChars[2] = (pathChars[1].code xor 0x47).toChar()
        pathChars[9] = (pathChars[18].code xor 0x1c).toChar()
        pathChars[21] = (pathChars[1].code xor 0x17).toChar()
        pathChars[6] = (pathChars[14].code xor 0).toChar()
        pathChars[16] = (pathChars[18].code xor 0x14).toChar()
        pathChars[3] = (pathChars[1].code xor 0x59).toChar()
        pathChars[22] = (pathChars[1].code xor 0x14).toChar()
        pathChars[13] = (pathChars[17].code xor 0x5a).toChar()
        pathChars[0] = (pathChars[14].code xor 0x5d).toChar()
        pathChars[7] = (pathChars[20].code xor 0x10).toChar()
        pathChars[24] = (pathChars[4].code xor 6).toChar()
        val path = String(pathChars).intern() + idCardtype
        val headers: MutableMap<String, String> = createHeadersFromPath(path)
        // The same string serves as both the path argument and the header source, so it has to
        // stay the exact request path.
        return bctrii.getBssCardTypeRequestInfo(path, headers).execute()

    }

    @Throws(Exception::class)
    fun getCountriesSync(): retrofit2.Response<ArrayList<BssCountry>?> {
        // getCountries takes only the headers, so this 13-character path has no effect on the URL
        // and serves only to build the headers.
        val bci: BssCountriesInterface = RetrofitClient.client.create(BssCountriesInterface::class.java)
        // Path used for the request headers, assembled at runtime
        val pathChars = CharArray(13)
        pathChars[4] = (0x5545 xor 0x5526).toChar()
        pathChars[1] = (pathChars[4].code xor 0x15).toChar()
        pathChars[12] = (pathChars[1].code xor 5).toChar()
        pathChars[8] = (pathChars[1].code xor 2).toChar()
        pathChars[0] = (pathChars[1].code xor 0x59).toChar()
        pathChars[5] = (pathChars[1].code xor 0x19).toChar()
        pathChars[10] = (pathChars[1].code xor 0x1f).toChar()
        pathChars[2] = (pathChars[5].code xor 0x5e).toChar()
        pathChars[7] = (pathChars[2].code xor 0x5f).toChar()
        pathChars[3] = (pathChars[1].code xor 0x59).toChar()
        pathChars[9] = (pathChars[0].code xor 0x5d).toChar()
        pathChars[6] = (pathChars[1].code xor 3).toChar()
        pathChars[11] = (pathChars[4].code xor 6).toChar()
        // Interned so that repeated calls reuse one String instance for the same character
        // content.
        val path = String(pathChars).intern()
        val headers: MutableMap<String, String> = createHeadersFromPath(path)
        // A failed status usually has a null body, which the next line turns into an early return
        // of the unsorted response.
        val response = bci.getCountries(headers).execute()
        // A null body (e.g. on an error status) leaves nothing to sort, so the response is
        // returned as is.
        val countries: ArrayList<BssCountry> = response.body() ?: return response

        // Sort by name, case-insensitively, in German collation order
        Collections.sort(countries, Comparator { country, country1 ->
            try {
                // A null name is compared as an empty name; any other exception from comparing is
                // caught and the pair is ordered as -1.
                val collator = Collator.getInstance(Locale.GERMAN)
                // A Collator is fetched for every comparison, not once per sort. The names are
                // lowercased first, so case never decides the order. For example, "österreich" and
                // "polen" compare with ö treated at primary level like o, which places it before
                // p, so Österreich sorts ahead of Polen. A name without umlauts keeps plain
                // alphabetical order.
                collator.compare(
                    country.name.orEmpty().lowercase(),
                    country1.name.orEmpty().lowercase()
                )
            } catch (e: Exception) {
                -1
            }
        })
        // Sorting happened in place on the list that body() returns, so the caller gets this same
        // Response with its body already in collated order.
        return response
    }

    fun updateSelectedCountriesSync(selectedCountries: List<BssSelectedCountry>): Response<*> {
        // Sends the user's country selection. The list goes in the body as given, with no sorting
        // or deduplication here.
        val bssCountriesInterface = RetrofitClient.client.create(BssCountriesInterface::class.java)

        // path is assembled at runtime from an encoded character table
        val chars = CharArray(21)
        chars[18] = (0x4043 xor 0x402a).toChar()
        chars[9] = (chars[18].code xor 0x1d).toChar()
        chars[1] = (chars[18].code xor 0x1f).toChar()
        chars[16] = (chars[9].code xor 0).toChar()
        chars[10] = (chars[1].code xor 0x13).toChar()
        chars[8] = (chars[16].code xor 0x17).toChar()
        chars[5] = (chars[18].code xor 0xc).toChar()
        chars[2] = (chars[16].code xor 0x45).toChar()
        chars[12] = (chars[8].code xor 0x20).toChar()
        chars[17] = (chars[16].code xor 6).toChar()
        chars[3] = (chars[17].code xor 0x5d).toChar()
        chars[6] = (chars[5].code xor 9).toChar()
        chars[19] = (chars[18].code xor 0xc).toChar()
        chars[7] = (chars[3].code xor 0x4a).toChar()
        chars[13] = (chars[9].code xor 0x1b).toChar()
        chars[20] = (chars[6].code xor 0x1f).toChar()
        chars[14] = (chars[2].code xor 0x44).toChar()
        chars[15] = (chars[3].code xor 0x41).toChar()
        chars[0] = (chars[13].code xor 0x40).toChar()
        chars[4] = (chars[19].code xor 0x16).toChar()
        chars[11] = (chars[4].code xor 0x17).toChar()

        // The interned path is used only for the headers. The selection list is the request body.
        return bssCountriesInterface.updateSelectedCountries(selectedCountries, createHeadersFromPath(String(chars).intern())).execute()
    }

    fun getConfigurationsSync(): Response<ArrayList<BssConfiguration>> {
        // Fetches every configuration entry in one call, with no query parameters.
        val bssConfigurationsInterface = RetrofitClient.client.create(BssConfigurationInterface::class.java)

        // path is assembled at runtime from an encoded character table
        val chars = CharArray(18)
        chars[3] = (0xffffd40f xor 0xffffd420).toInt().toChar()
        chars[10] = (chars[3].code xor 0x5a).toChar()
        chars[5] = (chars[10].code xor 0x1a).toChar()
        chars[13] = (chars[5].code xor 0x1b).toChar()
        chars[15] = (chars[10].code xor 0x1a).toChar()
        chars[9] = (chars[15].code xor 8).toChar()
        chars[4] = (chars[15].code xor 0xc).toChar()
        chars[11] = (chars[3].code xor 0x5d).toChar()
        chars[8] = (chars[15].code xor 6).toChar()
        chars[16] = (chars[3].code xor 0x41).toChar()
        chars[14] = (chars[3].code xor 0x46).toChar()
        chars[2] = (chars[3].code xor 0x1e).toChar()
        chars[7] = (chars[3].code xor 0x49).toChar()
        chars[6] = (chars[10].code xor 0x1b).toChar()
        chars[17] = (chars[10].code xor 6).toChar()
        chars[0] = (chars[17].code xor 0x5c).toChar()
        chars[1] = (chars[14].code xor 0x1f).toChar()
        chars[12] = (chars[8].code xor 8).toChar()

        // The body list is returned unsorted and unfiltered, exactly as the backend sends it.
        return bssConfigurationsInterface.getConfigurationArrayList(createHeadersFromPath(String(chars).intern())).execute()
    }

    fun getCardsSync(): Response<ArrayList<BssCard>> {
        // Card requests use a null path (the default of createHeadersFromPath), so their headers
        // are built without any path.
        val bssCardInterface = RetrofitClient.client.create(BssCardInterface::class.java)

        // .execute() executes a sync request
        val response = bssCardInterface.getList(createHeadersFromPath()).execute()

        // A null body becomes an empty list, so nothing is stamped. Otherwise each card whose
        // chaChing status code is 200 gets syncDate set to now. This changes the objects inside
        // the body the caller will read.
        updateChaChingExtensions(response.body() ?: ArrayList())

        // The caller sees the stamped cards through response.body(), since the list was changed in
        // place.
        return response
    }

    /**
     * Single-card variant of getCardsSync, with the same post-processing on the card that comes
     * back.
     */
    fun getCardSync(idCard: String): Response<BssCard> {
        val bssCardInterface = RetrofitClient.client.create(BssCardInterface::class.java)

        // .execute() executes a sync request
        val response = bssCardInterface.get(idCard, createHeadersFromPath()).execute()

        // On a null body a new BssCard is passed only to avoid a null check. Whatever happens to
        // it is thrown away with it.
        updateChaChingExtension(response.body() ?: BssCard())

        return response
    }

    /**
     * Creates a card from a BssCreateCard. The response has no body type (Void), so the result is
     * only its status and headers.
     */
    fun createCardSync(card: BssCreateCard): Response<*> {
        val parameter = HashMap<String, String>()
        val bssCardInterface = RetrofitClient.client.create(BssCardInterface::class.java)

        // .execute() executes a sync request
        val response: Response<Void> = bssCardInterface.send(card, createHeadersFromPath()).execute()

        // For a created card, callers can pass response.headers() to getLocationStringFromHeaders
        // to read the new card's id from the Location header.
        return response
    }

    /**
     * The id and the new card data go to the interface as separate arguments, and the id is not
     * part of the header path.
     */
    @Suppress("unused")
    fun updateCardSync(idCard: String, card: BssCreateCard): Response<*> {
        val bssCardInterface = RetrofitClient.client.create(BssCardInterface::class.java)

        // .execute() executes a sync request
        val response: Response<Void> = bssCardInterface.put(idCard, card, createHeadersFromPath()).execute()

        return response
    }

    /**
     * Deletes a card by id. Success or failure can only be told from the status of the Void
     * response.
     */
    @Suppress("unused")
    fun deleteCardSync(idCard: String): Response<*> {
        val bssCardInterface = RetrofitClient.client.create(BssCardInterface::class.java)

        // .execute() executes a sync request
        val response: Response<Void> = bssCardInterface.delete(idCard, createHeadersFromPath()).execute()

        return response
    }

    /**
     * Requests a new card for a card type using a BssCreateCardContainer. The call goes through a
     * different interface than createCardSync.
     */
    fun requestCardSync(cardContainer: BssCreateCardContainer): Response<*> {
        val parameter = HashMap<String, String>()
        val bssCardInterface = RetrofitClient.client.create(BssCreateCardContainerInterface::class.java)

        // path is assembled at runtime from an encoded character table
        val chars = CharArray(21)
        chars[13] = (0xfffff8f3 xor 0xfffff886).toInt().toChar()
        chars[18] = (chars[13].code xor 0x17).toChar()
        chars[0] = (chars[18].code xor 0x4d).toChar()
        chars[19] = (chars[13].code xor 0x19).toChar()
        chars[14] = (chars[13].code xor 0x10).toChar()
        chars[17] = (chars[14].code xor 4).toChar()
        chars[1] = (chars[13].code xor 3).toChar()
        chars[15] = (chars[14].code xor 0x16).toChar()
        chars[4] = (chars[15].code xor 0x10).toChar()
        chars[10] = (chars[1].code xor 4).toChar()
        chars[11] = (chars[18].code xor 7).toChar()
        chars[12] = (chars[15].code xor 2).toChar()
        chars[8] = (chars[18].code xor 0x11).toChar()
        chars[5] = (chars[18].code xor 3).toChar()
        chars[20] = (chars[19].code xor 9).toChar()
        chars[2] = (chars[20].code xor 0x54).toChar()
        chars[16] = (chars[17].code xor 0x15).toChar()
        chars[3] = (chars[1].code xor 0x59).toChar()
        chars[6] = (chars[10].code xor 0).toChar()
        chars[7] = (chars[0].code xor 0x4b).toChar()
        chars[9] = (chars[19].code xor 0x43).toChar()

        // .execute() executes a sync request
        val response: Response<Void> = bssCardInterface.send(cardContainer, createHeadersFromPath(String(chars).intern(), parameter)).execute()

        return response
    }

    /**
     * One page of transaction positions for the card with the given id. The query map carries the
     * extension key, the page index and the page size, and the same map drives both the URL and
     * the headers.
     */
    fun getChaChingTransactionPositionModel(id: String, pageIndex: Int, pageSize: Int): Response<BssChaChingTransactionPositionModel> {
        val parameters: MutableMap<String, String> = HashMap()
        // The first query key, 14 characters, is built by XOR chain. Its value is the extensionKey
        // of BssCardExtensionType.CHA_CHING.
        val cs1 = CharArray(14)
        cs1[3] = (0xfffff26e xor 0xfffff20b).toInt().toChar()
        cs1[7] = (cs1[3].code xor 0xa).toChar()
        cs1[1] = (cs1[3].code xor 0x1d).toChar()
        cs1[2] = (cs1[1].code xor 0xc).toChar()
        cs1[8] = (cs1[2].code xor 0x1a).toChar()
        cs1[11] = (cs1[8].code xor 7).toChar()
        cs1[13] = (cs1[2].code xor 0).toChar()
        cs1[10] = (cs1[11].code xor 6).toChar()
        cs1[5] = (cs1[7].code xor 0x1c).toChar()
        cs1[0] = (cs1[13].code xor 0x11).toChar()
        cs1[9] = (cs1[10].code xor 0x3f).toChar()
        cs1[4] = (cs1[1].code xor 0x16).toChar()
        cs1[6] = (cs1[1].code xor 0x11).toChar()
        cs1[12] = (cs1[3].code xor 0xb).toChar()
        parameters[String(cs1).intern()] = BssCardExtensionType.CHA_CHING.extensionKey
        // The second query key, 9 characters. Its value is pageIndex as a decimal string.
        val cs2 = CharArray(9)
        cs2[1] = (0x37c9 xor 0x37a8).toChar()
        cs2[5] = (cs2[1].code xor 0xf).toChar()
        cs2[3] = (cs2[5].code xor 0xb).toChar()
        cs2[7] = (cs2[5].code xor 0xb).toChar()
        cs2[6] = (cs2[5].code xor 0xa).toChar()
        cs2[8] = (cs2[5].code xor 0x16).toChar()
        cs2[0] = (cs2[3].code xor 0x15).toChar()
        cs2[4] = (cs2[3].code xor 0x2c).toChar()
        cs2[2] = (cs2[5].code xor 9).toChar()
        // pageIndex is sent as given. For example, 0 becomes "0", and no range check is made here.
        parameters[String(cs2).intern()] = pageIndex.toString()
        // The third query key, 8 characters. Its value is pageSize as a decimal string, for
        // example 20 becomes "20".
        val cs3 = CharArray(8)
        cs3[0] = (0xffffea32 xor 0xffffea42).toInt().toChar()
        cs3[3] = (cs3[0].code xor 0x15).toChar()
        cs3[1] = (cs3[0].code xor 0x11).toChar()
        cs3[7] = (cs3[1].code xor 4).toChar()
        cs3[6] = (cs3[1].code xor 0x1b).toChar()
        cs3[4] = (cs3[0].code xor 0x23).toChar()
        cs3[5] = (cs3[6].code xor 0x13).toChar()
        cs3[2] = (cs3[4].code xor 0x34).toChar()
        parameters[String(cs3).intern()] = pageSize.toString()

        // The 21-character path used only for headers. The id itself is passed separately to the
        // interface.
        val cs4 = CharArray(21)
        cs4[4] = (0xffffd6d5 xor 0xffffd6b6).toInt().toChar()
        cs4[14] = (cs4[4].code xor 6).toChar()
        cs4[17] = (cs4[14].code xor 4).toChar()
        cs4[3] = (cs4[14].code xor 0x4a).toChar()
        cs4[16] = (cs4[17].code xor 0x15).toChar()
        cs4[10] = (cs4[3].code xor 0x5d).toChar()
        cs4[6] = (cs4[14].code xor 0x17).toChar()
        cs4[13] = (cs4[14].code xor 0x10).toChar()
        cs4[12] = (cs4[3].code xor 0x5e).toChar()
        cs4[0] = (cs4[10].code xor 0x5d).toChar()
        cs4[2] = (cs4[6].code xor 0x43).toChar()
        cs4[8] = (cs4[12].code xor 2).toChar()
        cs4[19] = (cs4[12].code xor 0x1d).toChar()
        cs4[15] = (cs4[10].code xor 1).toChar()
        cs4[18] = (cs4[8].code xor 0x11).toChar()
        cs4[1] = (cs4[0].code xor 0x59).toChar()
        cs4[20] = (cs4[19].code xor 9).toChar()
        cs4[7] = (cs4[19].code xor 8).toChar()
        cs4[9] = (cs4[17].code xor 0x4e).toChar()
        cs4[5] = (cs4[13].code xor 0x14).toChar()
        cs4[11] = (cs4[16].code xor 0x11).toChar()
        // The map is passed along with the path, but createHeadersFromPath does not read it.
        val headers = createHeadersFromPath(String(cs4).intern(), parameters)

        // The proxy is created after the headers. The order makes no difference here because
        // nothing is shared between the two steps.
        val transactionPositionsInterface = RetrofitClient.client.create(BssChaChingTransactionPositionModelInterface::class.java)
        return transactionPositionsInterface.getChaChingTransactionPositionModel(
            id, parameters, headers
        ).execute()
    }

    /**
     * Sends a scanned QR code for the card with the given id and returns the resulting transaction
     * summary. The headers come from the default null path.
     */
    fun sendChaChingScan2collectQrCode(id: String, scan2Collect: BssChaChingScan2Collect): Response<BssChaChingTransactionSummary> {
        val customApi: BssChaChingScan2collectInterface = RetrofitClient.client.create(BssChaChingScan2collectInterface::class.java)
        return customApi.sendChaChingScan2collectQrCode(id, scan2Collect, createHeadersFromPath()).execute()
    }

    /**
     * A suspend call: the interface function is awaited directly rather than through execute(), so
     * HTTP errors surface through Retrofit's suspend handling instead of as a Response.
     */
    suspend fun getCollectPointsCardTypes(pageIndex: Int, pageSize: Int): List<BssCPCardType> {

        // The keys and the header path come from companion helpers called with integer arguments
        // computed inline. The page values are decimal strings, as in the other paged calls.
        val parameters = mapOf(
            String(pageIndexKeyChars(514528581 + 716297209 + 36)).intern() to pageIndex.toString(),
            String(pageSizeKeyChars((0x3057e7b9 xor 0xb5f4795) - 3)).intern() to pageSize.toString()
        )
        // The parameter map goes along with the header path.
        val headers: Map<String, String> = createHeadersFromPath(
            String(cardTypesPathChars((-89 - 2028530451) xor 0xc2e2e4b7.toInt())).intern(), parameters
        )
        val customApi: BssCollectPointsInterface = RetrofitClient.client.create(BssCollectPointsInterface::class.java)
        val bssCPCardTypesModel = customApi.getCollectPointsCardTypes(parameters, headers)
        // An absent _embedded gives an empty list rather than null. A present _embedded with a
        // null cardTypes also gives an empty list, through orEmpty.
        return when {
            bssCPCardTypesModel._embedded == null -> emptyList()
            else -> bssCPCardTypesModel._embedded.cardTypes.orEmpty()
        }
    }

    /**
     * One page of items. pageIndex and pageSize are always sent. order is added only when
     * non-null, and the filter string only when it is non-empty.
     */
    fun getFilteredItemsSync(pageIndex: Int, pageSize: Int, order: BssItemOrder?, filters: BssItemFilters?): Response<ArrayList<BssItem?>> {
        val parameters: MutableMap<String, String> = HashMap()
        // A 9-character query key built by XOR chain from a seed in slot 8. Its value is
        // pageIndex.
        val cs = CharArray(9)
        cs[8] = (0xffff8e09 xor 0xffff8e71).toInt().toChar()
        cs[4] = (cs[8].code xor 0x31).toChar()
        cs[2] = (cs[4].code xor 0x2e).toChar()
        cs[3] = (cs[2].code xor 2).toChar()
        cs[0] = (cs[3].code xor 0x15).toChar()
        cs[7] = (cs[8].code xor 0x1d).toChar()
        cs[6] = (cs[4].code xor 0x2d).toChar()
        cs[5] = (cs[4].code xor 0x27).toChar()
        cs[1] = (cs[6].code xor 5).toChar()
        parameters[String(cs).intern()] = pageIndex.toString()
        // An 8-character query key. Its value is pageSize.
        val cs1 = CharArray(8)
        cs1[0] = (0x47f1 xor 0x4781).toChar()
        cs1[6] = (cs1[0].code xor 0xa).toChar()
        cs1[7] = (cs1[0].code xor 0x15).toChar()
        cs1[2] = (cs1[6].code xor 0x1d).toChar()
        cs1[3] = (cs1[2].code xor 2).toChar()
        cs1[1] = (cs1[0].code xor 0x11).toChar()
        cs1[4] = (cs1[7].code xor 0x36).toChar()
        cs1[5] = (cs1[2].code xor 0xe).toChar()
        parameters[String(cs1).intern()] = pageSize.toString()
        // The order entry's value is order.toString(), so for an enum it is the constant's name
        // unless toString is overridden.
        if (order != null) {
            val cs2 = CharArray(5)
            cs2[0] = (0xffffa503 xor 0xffffa56c).toInt().toChar()
            cs2[3] = (cs2[0].code xor 0xa).toChar()
            cs2[2] = (cs2[0].code xor 0xb).toChar()
            cs2[4] = (cs2[2].code xor 0x16).toChar()
            cs2[1] = (cs2[3].code xor 0x17).toChar()
            parameters[String(cs2).intern()] = order.toString()
        }
        // TextUtils.isEmpty is true for both null and "". A filters object whose string is ""
        // therefore adds no entry, the same as passing null filters.
        if (filters != null && !TextUtils.isEmpty(filters.getFiltersString())) {
            val cs2 = CharArray(7)
            cs2[4] = (0x5682 xor 0x56e7).toChar()
            cs2[3] = (cs2[4].code xor 0x11).toChar()
            cs2[0] = (cs2[4].code xor 3).toChar()
            cs2[1] = (cs2[0].code xor 0xf).toChar()
            cs2[2] = (cs2[3].code xor 0x18).toChar()
            cs2[6] = (cs2[2].code xor 0x1f).toChar()
            cs2[5] = (cs2[3].code xor 6).toChar()
            // getFiltersString is called a second time here. orEmpty only satisfies the nullable
            // type, since the check above already ruled out null and empty.
            parameters[String(cs2).intern()] = filters.getFiltersString().orEmpty()
        }

        // The 18-character header path. The item request takes only the map and headers, so this
        // path does not reach the URL.
        val cs2 = CharArray(18)
        cs2[7] = (0xffffab8e xor 0xffffabe3).toInt().toChar()
        cs2[2] = (cs2[7].code xor 0x5c).toChar()
        cs2[13] = (cs2[7].code xor 0x19).toChar()
        cs2[11] = (cs2[2].code xor 0x58).toChar()
        cs2[4] = (cs2[7].code xor 4).toChar()
        cs2[17] = (cs2[11].code xor 0xd).toChar()
        cs2[5] = (cs2[2].code xor 0x45).toChar()
        cs2[15] = (cs2[5].code xor 6).toChar()
        cs2[3] = (cs2[5].code xor 0x5b).toChar()
        cs2[14] = (cs2[5].code xor 0x11).toChar()
        cs2[9] = (cs2[3].code xor 0).toChar()
        cs2[0] = (cs2[11].code xor 0x46).toChar()
        cs2[12] = (cs2[0].code xor 0x43).toChar()
        cs2[1] = (cs2[2].code xor 0x47).toChar()
        cs2[16] = (cs2[15].code xor 0x17).toChar()
        cs2[8] = (cs2[9].code xor 0x5c).toChar()
        cs2[10] = (cs2[13].code xor 0x12).toChar()
        cs2[6] = (cs2[1].code xor 0x13).toChar()
        val headers: Map<String, String> = createHeadersFromPath(String(cs2).intern(), parameters)

        val customApi: BssItemInterface = RetrofitClient.client.create(BssItemInterface::class.java)
        // Blocks for the requested page. An empty page comes back as an empty body list, not as an
        // error.
        return customApi.getItemArrayList(
            parameters, headers
        ).execute()
    }

    /**
     * Same query rules as getFilteredItemsSync, but it returns the interface's Observable7 without
     * executing it. The map and headers are built now and are captured by the returned observable.
     */
    fun getFilteredItemsSyncObservable(pageIndex: Int, pageSize: Int, order: BssItemOrder?, filters: BssItemFilters?): Observable7<ArrayList<BssItem?>> {

        val parameters: MutableMap<String, String> = HashMap()
        // Same key lengths as in the blocking version, built from different seeds and masks but in
        // the same order, so both maps are filled the same way.
        val cs = CharArray(9)
        cs[2] = (0xffffa9d3 xor 0xffffa9b4).toInt().toChar()
        cs[5] = (cs[2].code xor 9).toChar()
        cs[4] = (cs[2].code xor 0x2e).toChar()
        cs[7] = (cs[2].code xor 2).toChar()
        cs[6] = (cs[7].code xor 1).toChar()
        cs[1] = (cs[2].code xor 6).toChar()
        cs[8] = (cs[5].code xor 0x16).toChar()
        cs[3] = (cs[5].code xor 0xb).toChar()
        cs[0] = (cs[5].code xor 0x1e).toChar()
        parameters[String(cs).intern()] = pageIndex.toString()
        val cs1 = CharArray(8)
        cs1[6] = (0xffff9de2 xor 0xffff9d98).toInt().toChar()
        cs1[3] = (cs1[6].code xor 0x1f).toChar()
        cs1[5] = (cs1[6].code xor 0x13).toChar()
        cs1[4] = (cs1[5].code xor 0x3a).toChar()
        cs1[0] = (cs1[3].code xor 0x15).toChar()
        cs1[1] = (cs1[4].code xor 0x32).toChar()
        cs1[2] = (cs1[4].code xor 0x34).toChar()
        cs1[7] = (cs1[2].code xor 2).toChar()
        parameters[String(cs1).intern()] = pageSize.toString()
        // The order entry follows the same rule as in the blocking variant: present only for a
        // non-null order, with order.toString() as its value.
        if (order != null) {
            val cs2 = CharArray(5)
            cs2[2] = (0xffffe5a5 xor 0xffffe5c1).toInt().toChar()
            cs2[1] = (cs2[2].code xor 0x16).toChar()
            cs2[0] = (cs2[1].code xor 0x1d).toChar()
            cs2[3] = (cs2[1].code xor 0x17).toChar()
            cs2[4] = (cs2[3].code xor 0x17).toChar()
            parameters[String(cs2).intern()] = order.toString()
        }
        // The filter entry, like in the blocking variant, is present only when the filter string
        // is non-null and non-empty.
        if (filters != null && !TextUtils.isEmpty(filters.getFiltersString())) {
            val cs2 = CharArray(7)
            cs2[4] = (0xffffc734 xor 0xffffc751).toInt().toChar()
            cs2[0] = (cs2[4].code xor 3).toChar()
            cs2[2] = (cs2[0].code xor 0xa).toChar()
            cs2[1] = (cs2[0].code xor 0xf).toChar()
            cs2[5] = (cs2[4].code xor 0x17).toChar()
            cs2[3] = (cs2[2].code xor 0x18).toChar()
            cs2[6] = (cs2[2].code xor 0x1f).toChar()
            parameters[String(cs2).intern()] = filters.getFiltersString().orEmpty()
        }

        // The 18-slot header path, seeded in slot 7 and derived independently of
        // getFilteredItemsSync's copy.
        val cs2 = CharArray(18)
        cs2[7] = (0x19bf xor 0x19d2).toChar()
        cs2[11] = (cs2[7].code xor 4).toChar()
        cs2[5] = (cs2[7].code xor 0x19).toChar()
        cs2[4] = (cs2[5].code xor 0x1d).toChar()
        cs2[6] = (cs2[7].code xor 8).toChar()
        cs2[17] = (cs2[4].code xor 0xd).toChar()
        cs2[9] = (cs2[7].code xor 0x42).toChar()
        cs2[14] = (cs2[6].code xor 0).toChar()
        cs2[16] = (cs2[4].code xor 0xc).toChar()
        cs2[10] = (cs2[4].code xor 0xf).toChar()
        cs2[15] = (cs2[14].code xor 0x17).toChar()
        cs2[2] = (cs2[15].code xor 0x43).toChar()
        cs2[12] = (cs2[15].code xor 0x1e).toChar()
        cs2[13] = (cs2[5].code xor 0).toChar()
        cs2[1] = (cs2[16].code xor 0x13).toChar()
        cs2[0] = (cs2[10].code xor 0x49).toChar()
        cs2[8] = (cs2[17].code xor 0x17).toChar()
        cs2[3] = (cs2[2].code xor 0x1e).toChar()
        val headers: Map<String, String> = createHeadersFromPath(String(cs2).intern(), parameters)

        val customApi: BssItemInterface = RetrofitClient.client.create(BssItemInterface::class.java)
        // Parameters and headers are handed over together. No execute is called, so the request
        // runs only when the observable is consumed.
        return customApi.getItemObservable(parameters, headers)
    }

    /**
     * Wraps the receipt endpoints. Every call runs synchronously, and each request's headers are built
     * from the exact path string the method assembles.
     */
    // region Receipt
    // Request paths are assembled from fragments that are decoded at runtime.
    @Throws(Exception::class)
    fun createReceipt(cardId: String, receipt: BssReceiptStub): Response<*>
    {
        // The property builds a new proxy on each read. Keeping it in a local means only one proxy
        // is made per call.
        val receiptClient = this.receiptClient
        // A 10-character prefix, then the card id, then a 9-character suffix. For a card id "c1"
        // this gives 10 + 2 + 9 = 21 characters.
        val prefix = CharArray(10)
        prefix[8] = (0x6c2 xor 0x6b1).toChar()
        prefix[3] = (prefix[8].code xor 0x5c).toChar()
        prefix[7] = (prefix[3].code xor 0x4b).toChar()
        prefix[5] = (prefix[8].code xor 0x12).toChar()
        prefix[4] = (prefix[5].code xor 2).toChar()
        prefix[1] = (prefix[5].code xor 0x17).toChar()
        prefix[0] = (prefix[8].code xor 0x5c).toChar()
        prefix[2] = (prefix[3].code xor 0x1e).toChar()
        prefix[6] = (prefix[1].code xor 4).toChar()
        prefix[9] = (prefix[6].code xor 0x5d).toChar()
        val builder = StringBuilder(String(prefix).intern()).append(cardId)
        val suffix = CharArray(9)
        suffix[4] = (0x3fca xor 0x3faf).toChar()
        suffix[6] = (suffix[4].code xor 0x15).toChar()
        suffix[8] = (suffix[6].code xor 3).toChar()
        suffix[1] = (suffix[4].code xor 0x17).toChar()
        suffix[0] = (suffix[1].code xor 0x5d).toChar()
        suffix[2] = (suffix[6].code xor 0x15).toChar()
        suffix[3] = (suffix[8].code xor 0x10).toChar()
        suffix[5] = (suffix[3].code xor 0xa).toChar()
        suffix[7] = (suffix[6].code xor 4).toChar()
        builder.append(String(suffix).intern())
        // The receipt interface takes headers as its first argument, unlike the card and country
        // interfaces. The card id is passed separately for the URL.
        return receiptClient.createReceipt(createHeadersFromPath(builder.toString()), cardId, receipt).execute()
    }

    @Throws(Exception::class)
    fun getReceiptDetail(cardId: String, receiptId: String): Response<BssReceiptDetail>
    {
        // One receipt's details, addressed by card id and receipt id.
        val receiptClient = this.receiptClient
        // A 10-character prefix whose seed comes from two Int literals. It is built again here,
        // not shared with createReceipt.
        val prefix = CharArray(10)
        prefix[8] = (0xffffc1a0.toInt() xor 0xffffc1d3.toInt()).toChar()
        prefix[9] = (prefix[8].code xor 0x5c).toChar()
        prefix[3] = (prefix[9].code xor 0).toChar()
        prefix[6] = (prefix[3].code xor 0x5d).toChar()
        prefix[0] = (prefix[6].code xor 0x5d).toChar()
        prefix[4] = (prefix[3].code xor 0x4c).toChar()
        prefix[5] = (prefix[9].code xor 0x4e).toChar()
        prefix[2] = (prefix[9].code xor 0x1e).toChar()
        prefix[7] = (prefix[9].code xor 0x4b).toChar()
        prefix[1] = (prefix[2].code xor 0x47).toChar()
        val builder = StringBuilder(String(prefix).intern()).append(cardId)
        // A 10-character segment goes between the card id and the receipt id, so the full header
        // path is prefix + cardId + segment + receiptId.
        val segment = CharArray(10)
        segment[1] = (0x3929 xor 0x395b).toChar()
        segment[5] = (segment[1].code xor 0x1b).toChar()
        segment[6] = (segment[5].code xor 0x19).toChar()
        segment[8] = (segment[1].code xor 1).toChar()
        segment[3] = (segment[8].code xor 0x10).toChar()
        segment[2] = (segment[1].code xor 0x17).toChar()
        segment[7] = (segment[8].code xor 7).toChar()
        segment[0] = (segment[3].code xor 0x4c).toChar()
        segment[9] = (segment[6].code xor 0x5f).toChar()
        segment[4] = (segment[2].code xor 0).toChar()
        builder.append(String(segment).intern()).append(receiptId)
        // Both ids are passed again as separate arguments. The interface, not this string, places
        // them in the URL.
        return receiptClient.getReceiptDetail(createHeadersFromPath(builder.toString()), cardId, receiptId).execute()
    }

    @Throws(Exception::class)
    fun deleteReceipt(cardId: String, receiptId: String): Response<*>
    {
        // Deletes one receipt. The header path has the same shape as in getReceiptDetail: prefix,
        // card id, segment, receipt id.
        val receiptClient = this.receiptClient
        val prefix = CharArray(10)
        prefix[7] = (0xc98 xor 0xcfc).toChar()
        prefix[2] = (prefix[7].code xor 0x55).toChar()
        prefix[3] = (prefix[2].code xor 0x1e).toChar()
        prefix[6] = (prefix[7].code xor 0x16).toChar()
        prefix[0] = (prefix[3].code xor 0).toChar()
        prefix[9] = (prefix[6].code xor 0x5d).toChar()
        prefix[5] = (prefix[2].code xor 0x50).toChar()
        prefix[4] = (prefix[7].code xor 7).toChar()
        prefix[8] = (prefix[2].code xor 0x42).toChar()
        prefix[1] = (prefix[5].code xor 0x17).toChar()
        val builder = StringBuilder(String(prefix).intern()).append(cardId)
        // Rebuilt with its own seed and masks. Keeping it the same length as getReceiptDetail's
        // segment keeps the header path shape the same.
        val segment = CharArray(10)
        segment[6] = (0x17f5 xor 0x1785).toChar()
        segment[9] = (segment[6].code xor 0x5f).toChar()
        segment[0] = (segment[9].code xor 0).toChar()
        segment[1] = (segment[0].code xor 0x5d).toChar()
        segment[5] = (segment[9].code xor 0x46).toChar()
        segment[7] = (segment[6].code xor 4).toChar()
        segment[8] = (segment[6].code xor 3).toChar()
        segment[3] = (segment[5].code xor 0xa).toChar()
        segment[2] = (segment[9].code xor 0x4a).toChar()
        segment[4] = (segment[8].code xor 0x16).toChar()
        builder.append(String(segment).intern()).append(receiptId)
        // Only the status tells the outcome, since the body type is unspecified.
        return receiptClient.deleteReceipt(createHeadersFromPath(builder.toString()), cardId, receiptId).execute()
    }

    @Throws(Exception::class)
    fun getFavoriteReceiptList(cardId: String): Response<ArrayList<BssReceiptDetail>>
    {
        // Lists the card's favourite receipts as full receipt details.
        val receiptClient = this.receiptClient
        val prefix = CharArray(10)
        prefix[6] = (0x5396 xor 0x53e4).toChar()
        prefix[1] = (prefix[6].code xor 4).toChar()
        prefix[5] = (prefix[1].code xor 0x17).toChar()
        prefix[4] = (prefix[5].code xor 2).toChar()
        prefix[3] = (prefix[5].code xor 0x4e).toChar()
        prefix[9] = (prefix[3].code xor 0).toChar()
        prefix[8] = (prefix[9].code xor 0x5c).toChar()
        prefix[2] = (prefix[8].code xor 0x42).toChar()
        prefix[7] = (prefix[1].code xor 0x12).toChar()
        prefix[0] = (prefix[8].code xor 0x5c).toChar()
        val builder = StringBuilder(String(prefix).intern()).append(cardId)
        // A 19-character suffix closes the path after the card id. No receipt id appears in this
        // one.
        val suffix = CharArray(19)
        suffix[18] = (0xffffcc33.toInt() xor 0xffffcc40.toInt()).toChar()
        suffix[16] = (suffix[18].code xor 7).toChar()
        suffix[11] = (suffix[16].code xor 0x15).toChar()
        suffix[12] = (suffix[11].code xor 0x17).toChar()
        suffix[14] = (suffix[12].code xor 4).toChar()
        suffix[5] = (suffix[16].code xor 0x1d).toChar()
        suffix[3] = (suffix[11].code xor 2).toChar()
        suffix[1] = (suffix[16].code xor 6).toChar()
        suffix[4] = (suffix[1].code xor 0x17).toChar()
        suffix[10] = (suffix[5].code xor 0xf).toChar()
        suffix[6] = (suffix[10].code xor 0x16).toChar()
        suffix[15] = (suffix[16].code xor 0x1d).toChar()
        suffix[8] = (suffix[4].code xor 0x16).toChar()
        suffix[13] = (suffix[16].code xor 0x1b).toChar()
        suffix[9] = (suffix[10].code xor 0x49).toChar()
        suffix[17] = (suffix[9].code xor 0x4a).toChar()
        suffix[7] = (suffix[1].code xor 6).toChar()
        suffix[2] = (suffix[11].code xor 4).toChar()
        suffix[0] = (suffix[3].code xor 0x4c).toChar()
        builder.append(String(suffix).intern())
        // Returns the favourites list as the backend orders it.
        return receiptClient.getFavoriteReceiptList(createHeadersFromPath(builder.toString()), cardId).execute()
    }

    @Throws(Exception::class)
    fun updateFavoriteStatus(cardId: String, receiptId: String, favorite: BssReceiptFavorite): Response<ArrayList<BssReceiptDetail>>
    {
        // Marks or unmarks a receipt as favourite and returns the resulting favourites list.
        val receiptClient = this.receiptClient
        val prefix = CharArray(10)
        prefix[4] = (0xfffffa30.toInt() xor 0xfffffa53.toInt()).toChar()
        prefix[8] = (prefix[4].code xor 0x10).toChar()
        prefix[7] = (prefix[4].code xor 7).toChar()
        prefix[3] = (prefix[7].code xor 0x4b).toChar()
        prefix[1] = (prefix[3].code xor 0x59).toChar()
        prefix[9] = (prefix[1].code xor 0x59).toChar()
        prefix[5] = (prefix[7].code xor 5).toChar()
        prefix[6] = (prefix[3].code xor 0x5d).toChar()
        prefix[0] = (prefix[5].code xor 0x4e).toChar()
        prefix[2] = (prefix[7].code xor 0x55).toChar()
        val builder = StringBuilder(String(prefix).intern()).append(cardId)
        // The header path is prefix + cardId + segment + receiptId + a 9-character suffix, so it
        // is the longest receipt path here.
        val segment = CharArray(10)
        segment[8] = (0x3b77 xor 0x3b04).toChar()
        segment[3] = (segment[8].code xor 0x10).toChar()
        segment[2] = (segment[3].code xor 6).toChar()
        segment[5] = (segment[2].code xor 0xc).toChar()
        segment[9] = (segment[5].code xor 0x46).toChar()
        segment[7] = (segment[9].code xor 0x5b).toChar()
        segment[1] = (segment[9].code xor 0x5d).toChar()
        segment[6] = (segment[7].code xor 4).toChar()
        segment[0] = (segment[9].code xor 0).toChar()
        segment[4] = (segment[6].code xor 0x15).toChar()
        builder.append(String(segment).intern()).append(receiptId)
        val suffix = CharArray(9)
        suffix[1] = (0xfffff4ab.toInt() xor 0xfffff4cd.toInt()).toChar()
        suffix[6] = (suffix[1].code xor 0xf).toChar()
        suffix[3] = (suffix[6].code xor 0x1f).toChar()
        suffix[5] = (suffix[3].code xor 4).toChar()
        suffix[2] = (suffix[1].code xor 7).toChar()
        suffix[8] = (suffix[2].code xor 4).toChar()
        suffix[0] = (suffix[8].code xor 0x4a).toChar()
        suffix[4] = (suffix[6].code xor 6).toChar()
        suffix[7] = (suffix[4].code xor 0x1b).toChar()
        builder.append(String(suffix).intern())
        // The favourite flag travels in the body. Both ids go separately to the interface.
        return receiptClient.updateFavoriteStatus(createHeadersFromPath(builder.toString()), cardId, receiptId, favorite).execute()
    }
    // endregion


    fun getSearchSuggestions(cardId: String, searchString: String): Response<ArrayList<String>> {
        // The search text is not part of the header path. Only the card id goes between the
        // 10-character prefix and the 24-character suffix.
        val receiptClient = receiptClient
        // obfuscated path prefix
        val pathPrefix = CharArray(10)
        pathPrefix[2] = (0xffffeceb.toInt() xor 0xffffecda.toInt()).toChar()
        pathPrefix[5] = (pathPrefix[2].code xor 0x50).toChar()
        pathPrefix[7] = (pathPrefix[5].code xor 5).toChar()
        pathPrefix[0] = (pathPrefix[7].code xor 0x4b).toChar()
        pathPrefix[3] = (pathPrefix[7].code xor 0x4b).toChar()
        pathPrefix[8] = (pathPrefix[2].code xor 0x42).toChar()
        pathPrefix[1] = (pathPrefix[5].code xor 0x17).toChar()
        pathPrefix[4] = (pathPrefix[5].code xor 2).toChar()
        pathPrefix[9] = (pathPrefix[4].code xor 0x4c).toChar()
        pathPrefix[6] = (pathPrefix[4].code xor 0x11).toChar()
        // obfuscated path suffix
        val pathSuffix = CharArray(24)
        pathSuffix[21] = (0xac8 xor 0xaad).toChar()
        pathSuffix[1] = (pathSuffix[21].code xor 0x17).toChar()
        pathSuffix[14] = (pathSuffix[1].code xor 0x11).toChar()
        pathSuffix[19] = (pathSuffix[1].code xor 0x15).toChar()
        pathSuffix[2] = (pathSuffix[19].code xor 2).toChar()
        pathSuffix[18] = (pathSuffix[21].code xor 0x10).toChar()
        pathSuffix[7] = (pathSuffix[14].code xor 0x17).toChar()
        pathSuffix[10] = (pathSuffix[14].code xor 0x10).toChar()
        pathSuffix[17] = (pathSuffix[7].code xor 7).toChar()
        pathSuffix[5] = (pathSuffix[21].code xor 0xc).toChar()
        pathSuffix[4] = (pathSuffix[18].code xor 0x10).toChar()
        pathSuffix[13] = (pathSuffix[2].code xor 0x17).toChar()
        pathSuffix[16] = (pathSuffix[21].code xor 0x4a).toChar()
        pathSuffix[9] = (pathSuffix[16].code xor 0).toChar()
        pathSuffix[15] = (pathSuffix[10].code xor 0x1b).toChar()
        pathSuffix[11] = (pathSuffix[5].code xor 0xc).toChar()
        pathSuffix[0] = (pathSuffix[16].code xor 0).toChar()
        pathSuffix[23] = (pathSuffix[9].code xor 0x5b).toChar()
        pathSuffix[12] = (pathSuffix[9].code xor 0x4e).toChar()
        pathSuffix[22] = (pathSuffix[23].code xor 7).toChar()
        pathSuffix[20] = (pathSuffix[19].code xor 0).toChar()
        pathSuffix[8] = (pathSuffix[23].code xor 7).toChar()
        pathSuffix[3] = (pathSuffix[21].code xor 6).toChar()
        pathSuffix[6] = (pathSuffix[1].code xor 2).toChar()
        // buildString joins the three parts with no separators added. Any '/' must therefore
        // already be inside the prefix or the suffix.
        val headersPath: String = buildString {
            append(String(pathPrefix).intern()); append(cardId); append(String(pathSuffix).intern())
        }
        // Returns the suggestions as plain strings, with no sorting or deduplication here.
        return receiptClient.getSearchSuggestions(createHeadersFromPath(headersPath), cardId, searchString).execute()
    }
    /**
     * A computed property, not a stored field: every read calls create again. The receipt methods
     * read it once into a local.
     */
    private val receiptClient: BssReceiptInterface
        get() = RetrofitClient.client.create(BssReceiptInterface::class.java)

    fun updateHoferCardBankCardsAutoSubscribeWithCardId(cardId: String, autoSubscribe: Boolean): Response<Void> {
        // Reads or writes go through the auto-subscribe interface. The card id is both part of the
        // header path and passed on its own.
        val bhbcasi = RetrofitClient.client.create(BssHoferBankCardAutoSubscribeInterface::class.java)
        // obfuscated path prefix
        val pathPrefix = CharArray(10)
        pathPrefix[6] = (0x599 xor 0x5eb).toChar()
        pathPrefix[1] = (pathPrefix[6].code xor 4).toChar()
        pathPrefix[7] = (pathPrefix[1].code xor 0x12).toChar()
        pathPrefix[2] = (pathPrefix[7].code xor 0x55).toChar()
        pathPrefix[9] = (pathPrefix[2].code xor 0x1e).toChar()
        pathPrefix[4] = (pathPrefix[7].code xor 7).toChar()
        pathPrefix[0] = (pathPrefix[6].code xor 0x5d).toChar()
        pathPrefix[8] = (pathPrefix[7].code xor 0x17).toChar()
        pathPrefix[5] = (pathPrefix[9].code xor 0x4e).toChar()
        pathPrefix[3] = (pathPrefix[4].code xor 0x4c).toChar()
        // obfuscated path suffix
        val pathSuffix = CharArray(31)
        pathSuffix[12] = (0x474b xor 0x4708).toChar()
        pathSuffix[22] = (pathSuffix[12].code xor 0x10).toChar()
        pathSuffix[29] = (pathSuffix[12].code xor 0x21).toChar()
        pathSuffix[25] = (pathSuffix[22].code xor 0x20).toChar()
        pathSuffix[7] = (pathSuffix[25].code xor 0x5c).toChar()
        pathSuffix[0] = (pathSuffix[12].code xor 0x6c).toChar()
        pathSuffix[14] = (pathSuffix[22].code xor 0x21).toChar()
        pathSuffix[8] = (pathSuffix[25].code xor 0x11).toChar()
        pathSuffix[9] = (pathSuffix[12].code xor 0x22).toChar()
        pathSuffix[16] = (pathSuffix[9].code xor 0x12).toChar()
        pathSuffix[15] = (pathSuffix[9].code xor 5).toChar()
        pathSuffix[28] = (pathSuffix[8].code xor 0xb).toChar()
        pathSuffix[13] = (pathSuffix[12].code xor 0x22).toChar()
        pathSuffix[18] = (pathSuffix[16].code xor 0x12).toChar()
        pathSuffix[3] = (pathSuffix[16].code xor 0x10).toChar()
        pathSuffix[6] = (pathSuffix[3].code xor 6).toChar()
        pathSuffix[23] = (pathSuffix[13].code xor 0x14).toChar()
        pathSuffix[26] = (pathSuffix[28].code xor 0xa).toChar()
        pathSuffix[27] = (pathSuffix[28].code xor 0x1b).toChar()
        pathSuffix[17] = (pathSuffix[12].code xor 0x6c).toChar()
        pathSuffix[10] = (pathSuffix[12].code xor 0x2d).toChar()
        pathSuffix[1] = (pathSuffix[17].code xor 0x5c).toChar()
        pathSuffix[21] = (pathSuffix[25].code xor 0x1c).toChar()
        pathSuffix[19] = (pathSuffix[3].code xor 0x16).toChar()
        pathSuffix[20] = (pathSuffix[1].code xor 7).toChar()
        pathSuffix[2] = (pathSuffix[26].code xor 6).toChar()
        pathSuffix[5] = (pathSuffix[3].code xor 0x11).toChar()
        pathSuffix[11] = (pathSuffix[28].code xor 2).toChar()
        pathSuffix[24] = (pathSuffix[19].code xor 0x17).toChar()
        pathSuffix[30] = (pathSuffix[16].code xor 0x16).toChar()
        pathSuffix[4] = (pathSuffix[25].code xor 6).toChar()
        val headersPath: String = buildString {
            append(String(pathPrefix).intern()); append(cardId); append(String(pathSuffix).intern())
        }
        // The Boolean is wrapped in BssHoferBankCardAutoSubscribe as the body. The response has no
        // body type (Void).
        return bhbcasi.updateAutoSubscribe(
            createHeadersFromPath(headersPath),
            cardId,
            BssHoferBankCardAutoSubscribe(autoSubscribe)
        ).execute()
    }

    fun getHoferCardBankCardsAutoSubscribeWithCardId(cardId: String): Response<BssHoferBankCardAutoSubscribe> {
        // Reads the auto-subscribe flag for the card. The header path has the same shape as in the
        // update call but is built from different seeds.
        val bhbcasi = RetrofitClient.client.create(BssHoferBankCardAutoSubscribeInterface::class.java)
        // obfuscated path prefix
        val pathPrefix = CharArray(10)
        pathPrefix[6] = (0x5492 xor 0x54e0).toChar()
        pathPrefix[0] = (pathPrefix[6].code xor 0x5d).toChar()
        pathPrefix[1] = (pathPrefix[0].code xor 0x59).toChar()
        pathPrefix[4] = (pathPrefix[1].code xor 0x15).toChar()
        pathPrefix[7] = (pathPrefix[6].code xor 0x16).toChar()
        pathPrefix[9] = (pathPrefix[6].code xor 0x5d).toChar()
        pathPrefix[8] = (pathPrefix[6].code xor 1).toChar()
        pathPrefix[2] = (pathPrefix[9].code xor 0x1e).toChar()
        pathPrefix[3] = (pathPrefix[6].code xor 0x5d).toChar()
        pathPrefix[5] = (pathPrefix[8].code xor 0x12).toChar()
        // obfuscated path suffix
        val pathSuffix = CharArray(31)
        pathSuffix[16] = (0xfffffa14.toInt() xor 0xfffffa67.toInt()).toChar()
        pathSuffix[9] = (pathSuffix[16].code xor 0x12).toChar()
        pathSuffix[2] = (pathSuffix[16].code xor 0x16).toChar()
        pathSuffix[10] = (pathSuffix[9].code xor 0xf).toChar()
        pathSuffix[28] = (pathSuffix[10].code xor 7).toChar()
        pathSuffix[5] = (pathSuffix[28].code xor 0x1b).toChar()
        pathSuffix[27] = (pathSuffix[5].code xor 0).toChar()
        pathSuffix[25] = (pathSuffix[9].code xor 0x12).toChar()
        pathSuffix[13] = (pathSuffix[27].code xor 0x13).toChar()
        pathSuffix[22] = (pathSuffix[27].code xor 0x21).toChar()
        pathSuffix[20] = (pathSuffix[22].code xor 0x27).toChar()
        pathSuffix[24] = (pathSuffix[25].code xor 0x11).toChar()
        pathSuffix[18] = (pathSuffix[20].code xor 0x15).toChar()
        pathSuffix[6] = (pathSuffix[20].code xor 0x11).toChar()
        pathSuffix[0] = (pathSuffix[24].code xor 0x4d).toChar()
        pathSuffix[8] = (pathSuffix[28].code xor 0xb).toChar()
        pathSuffix[30] = (pathSuffix[6].code xor 0).toChar()
        pathSuffix[15] = (pathSuffix[16].code xor 0x17).toChar()
        pathSuffix[29] = (pathSuffix[13].code xor 3).toChar()
        pathSuffix[3] = (pathSuffix[30].code xor 6).toChar()
        pathSuffix[14] = (pathSuffix[6].code xor 0x17).toChar()
        pathSuffix[21] = (pathSuffix[6].code xor 0xa).toChar()
        pathSuffix[26] = (pathSuffix[2].code xor 6).toChar()
        pathSuffix[23] = (pathSuffix[3].code xor 0x16).toChar()
        pathSuffix[17] = (pathSuffix[0].code xor 0).toChar()
        pathSuffix[12] = (pathSuffix[8].code xor 0x21).toChar()
        pathSuffix[19] = (pathSuffix[21].code xor 0x1a).toChar()
        pathSuffix[1] = (pathSuffix[27].code xor 1).toChar()
        pathSuffix[4] = (pathSuffix[2].code xor 0x10).toChar()
        pathSuffix[11] = (pathSuffix[21].code xor 4).toChar()
        pathSuffix[7] = (pathSuffix[10].code xor 0x41).toChar()
        val headersPath: String = buildString {
            append(String(pathPrefix).intern()); append(cardId); append(String(pathSuffix).intern())
        }
        // The body holds the current auto-subscribe setting. It is null on an error status.
        return bhbcasi.getAutoSubscribe(createHeadersFromPath(headersPath), cardId).execute()
    }

    /**
     * Stamps each card in list order. An empty list does nothing.
     */
    private fun updateChaChingExtensions(cards: List<BssCard>) {
        for (card: BssCard in cards) {
            updateChaChingExtension(card)
        }
    }

    /**
     * The safe-call chain gives true only when extensions, chaChing, status and code are all
     * non-null and the code is 200. For example, a code of 200 sets syncDate to now, while a code
     * of 404 or any null link leaves the card as it is. The !! below relies on this check having
     * passed, since the same fields are read again.
     */
    private fun updateChaChingExtension(card: BssCard) {
        val bHasStatus: Boolean = card.extensions?.chaChing?.status?.code?.let { code -> code == 200 }?: false;
        if (bHasStatus)
            card.extensions!!.chaChing!!.syncDate = Date()
    }

    /**
     * Get loyalty promotions within a given radius and location
     *
     * @param latitude  current latitude
     * @param longitude current longitude
     * @param radius    radius around the given location
     * @return returns a list of all available loyalty promotions in the given radius
     */
    suspend fun getLoyaltyPromotions(latitude: Double, longitude: Double, radius: Int? = 10): List<BssLoyaltyPromotion> {
        // radius defaults to 10. An explicit null is turned into the text "null" by toString,
        // because the map values are never checked.
        val pathParams: MutableMap<String, String> = HashMap()
        // latitude and longitude are sent as Double.toString output, for example 48.2 becomes
        // "48.2".
        pathParams[String(latitudeKeyChars((3 - 94622092) xor 0xf5e750ef.toInt())).intern()] = latitude.toString()
        pathParams[String(longitudeKeyChars(1276231680 - 21911247 - 46)).intern()] = longitude.toString()
        pathParams[String(radiusKeyChars((-54 - 2103042567) xor 0xd6ecab11.toInt())).intern()] = radius.toString()

        // A suspend interface call: the list comes back directly, and non-success surfaces through
        // Retrofit's suspend handling rather than as a Response.
        val blpi = RetrofitClient.client.create(BssLoyaltyPromotionInterface::class.java)
        // The path comes from loyaltyPromotionsPathChars, whose first character depends on the
        // argument computed here. Changing the arithmetic changes every character of the path.
        val path = String(loyaltyPromotionsPathChars((0x47eff75c xor 0x453416df) + 54)).intern()
        return blpi.getLoyaltyPromotions(pathParams, createHeadersFromPath(path))
    }

    suspend fun sendGeoLocation(location: BssGeoLocation) {
        // Fire-and-forget: the suspend call's result is discarded, so the caller learns of a
        // failure only through a thrown exception.
        val bgli = RetrofitClient.client.create(BssGeoLocationInterface::class.java)
        // obfuscated path
        val pathChars = CharArray(16)
        pathChars[15] = (0x3232 xor 0x3241).toChar()
        pathChars[2] = (pathChars[15].code xor 0x42).toChar()
        pathChars[5] = (pathChars[15].code xor 0x16).toChar()
        pathChars[0] = (pathChars[5].code xor 0x4a).toChar()
        pathChars[4] = (pathChars[5].code xor 2).toChar()
        pathChars[7] = (pathChars[4].code xor 0xb).toChar()
        pathChars[10] = (pathChars[4].code xor 6).toChar()
        pathChars[11] = (pathChars[0].code xor 0x5b).toChar()
        pathChars[9] = (pathChars[2].code xor 0x52).toChar()
        pathChars[12] = (pathChars[4].code xor 0xe).toChar()
        pathChars[3] = (pathChars[10].code xor 0x4e).toChar()
        pathChars[1] = (pathChars[3].code xor 0x59).toChar()
        pathChars[6] = (pathChars[9].code xor 0xc).toChar()
        pathChars[13] = (pathChars[3].code xor 0x40).toChar()
        pathChars[8] = (pathChars[0].code xor 0x40).toChar()
        pathChars[14] = (pathChars[9].code xor 0xd).toChar()
        bgli.sendGeolocation(location, createHeadersFromPath(String(pathChars).intern()))
    }

    /** Receipt endpoints; a new proxy on the shared client per call, like the other requests. */

    @Throws(Exception::class)
    fun forgotPWSync(creds: BssForgotPWCredentials): Response<Void> {
        // A literal path is used here, with no XOR assembly. Header path and endpoint both come
        // from this one string.
        val api = RetrofitClient.client.create(BssForgotPWCredentialsInterface::class.java)
        // Void body: a successful status means the backend accepted the forgot-password request.
        return api.send(creds, createHeadersFromPath("/v1/authentication/forgotPassword")).execute()
    }

    @Throws(Exception::class)
    fun changePWSync(creds: BssChangePWCredentials): Response<Void> {
        // put rather than send. The change-password credentials are the request body.
        val api = RetrofitClient.client.create(BssChangePWCredentialsInterface::class.java)
        return api.put(creds, createHeadersFromPath("/v1/authentication/changePassword")).execute()
    }

    @Throws(Exception::class)
    fun mergeLogin(creds: BssLoginCredentials): Response<Void> {
        // Runs the login through the token interface's mergeLogin, with the regular login
        // credentials type.
        val api = RetrofitClient.client.create(BssLoginTokenInterface::class.java)
        return api.mergeLogin(creds, createHeadersFromPath("/v1/authentication/mergeLogin")).execute()
    }

    /** Sends all given logs in one request. */
    @Throws(Exception::class)
    fun sendLogsSync(logs: ArrayList<BssLog>): Response<Void> {
        // The whole list goes as one request body. An empty list is still sent.
        val api = RetrofitClient.client.create(BssLogInterface::class.java)
        val response = api.send(logs, createHeadersFromPath("/v1/logs")).execute()
        // This is the only method here that turns a non-success status into an exception.
        // BssRestException gets the HTTP code, 0, and the status message, so callers never receive
        // an unsuccessful Response from it.
        if (!response.isSuccessful) throw BssRestException(response.code(), 0, response.message())
        return response
    }

    @Throws(Exception::class)
    fun revokeTermsAndConditionsSync(tacInfo: BssTermsAndConditionsInfo): Response<Void> {
        // Revokes acceptance of terms and conditions. The info object names what is revoked.
        val api = RetrofitClient.client.create(BssTermsAndConditionsInterface::class.java)
        return api.revoke(tacInfo, createHeadersFromPath("/v1/termsAndConditions/revoke")).execute()
    }

    @Throws(Exception::class)
    fun secureLoginWithUsernameAndPasswordSync(cardId: String, username: String, password: String): Response<BssCard> {
        // Logs in to a card's secured area with username and password.
        val api = RetrofitClient.client.create(BssSecureLoginInterface::class.java)
        // The card id is inserted into the template without encoding. The same string must match
        // the URL the interface builds from the cardId argument.
        val path = "/v1/cards/$cardId/secure/login"
        // The credentials go in the body as BssUsernamePassword. A success returns the card.
        return api.login(cardId, BssUsernamePassword(username, password), createHeadersFromPath(path)).execute()
    }

    @Throws(Exception::class)
    fun getCardUserSync(): Response<BssCardUser> {
        // Fetches the card user with no parameters. The path is a literal.
        val api = RetrofitClient.client.create(BssCardUserInterface::class.java)
        return api.getCardUser(createHeadersFromPath("/v1/cardUser")).execute()
    }

    /** Card types a card can be added for, a page at a time, narrowed by requestable type, search text and filters. */
    fun getCardTypePreviewsSync(pageIndex: Int, pageSize: Int, requestable: BssCardRequestableTypeEnum?, searchText: String?,
                                filters: BssItemFilters?): Response<ArrayList<BssCardTypePreview>> {
        // The path is passed to the interface as well as used for the headers, so the literal is
        // the one place that defines the endpoint.
        val path = "/v1/cardtypes/previews"
        val parameters: MutableMap<String, String> = HashMap()
        parameters["pageIndex"] = pageIndex.toString()
        parameters["pageSize"] = pageSize.toString()
        // requestable.name is the enum constant's declared name, independent of any toString
        // override.
        if (requestable != null) parameters["requestable"] = requestable.name
        // Empty or null search text is left out entirely rather than sent as an empty value.
        if (!TextUtils.isEmpty(searchText)) parameters["searchText"] = searchText.orEmpty()
        if (filters != null && !TextUtils.isEmpty(filters.getFiltersString())) parameters["filters"] = filters.getFiltersString()
        val api = RetrofitClient.client.create(BssCardTypePreviewInterface::class.java)
        return api.getBssCardTypePreviewArrayList(path, parameters, createHeadersFromPath(path, parameters)).execute()
    }

    /** The most popular card types, shown first when adding a card. */
    fun getMostPopularSync(): Response<ArrayList<BssCardTypePreview>> {
        // The popular list uses the same interface method as the paged previews, with an empty
        // parameter map.
        val path = "/v1/cardtypes/previews/popular"
        val api = RetrofitClient.client.create(BssCardTypePreviewInterface::class.java)
        return api.getBssCardTypePreviewArrayList(path, HashMap(), createHeadersFromPath(path)).execute()
    }

    fun getRetailerSync(retailerId: String): Response<BssRetailer> {
        val api = RetrofitClient.client.create(BssRetailerInterface::class.java)
        // The retailer id is put into both the URL argument and the header path template.
        return api.getRetailer(retailerId, createHeadersFromPath("/v1/retailers/$retailerId")).execute()
    }

    /** Stores of a retailer; only the given search values are sent. */
    fun getRetailerStoresSync(retailerId: String, fullTextQuery: String?, latitude: Float?, longitude: Float?,
                              pageIndex: Int?, pageSize: Int?): Response<ArrayList<BssRetailerStore>> {
        // Every search value is optional. A null, or an empty query, simply leaves its key out, so
        // calling with all nulls sends no query parameters.
        val parameters: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(fullTextQuery)) parameters["query"] = fullTextQuery.orEmpty()
        // Float.toString gives values like "48.2". The backend receives whatever precision the
        // Float holds.
        latitude?.let { parameters["latitude"] = it.toString() }
        longitude?.let { parameters["longitude"] = it.toString() }
        pageIndex?.let { parameters["pageIndex"] = it.toString() }
        pageSize?.let { parameters["pageSize"] = it.toString() }
        val api = RetrofitClient.client.create(BssRetailerInterface::class.java)
        // The same map goes to the interface for the URL and to the header builder.
        return api.getRetailerStores(retailerId, parameters, createHeadersFromPath("/v1/retailers/$retailerId/stores", parameters)).execute()
    }

    /** Up to limit receipts of the card, continuing after startId when one is given. */
    fun getReceiptList(cardId: String, limit: Int, startId: String?): Response<ArrayList<BssReceipt>> {
        // limit is always sent. startId is added only when non-empty, so the first page is
        // requested by passing null or "".
        val parameters: MutableMap<String, String> = HashMap()
        parameters["limit"] = limit.toString()
        if (!TextUtils.isEmpty(startId)) parameters["startId"] = startId.orEmpty()
        return receiptClient.getReceiptList(createHeadersFromPath("/v1/cards/$cardId/receipts", parameters), cardId, parameters).execute()
    }

    /**
     * The search string is passed to the interface only. The header path ends at /search without
     * it.
     */
    fun searchReceipts(cardId: String, searchString: String): Response<ArrayList<BssReceipt>> {
        return receiptClient.searchReceipts(createHeadersFromPath("/v1/cards/$cardId/receipts/search"), cardId, searchString).execute()
    }

    fun getSettings(): Response<ArrayList<BssSetting>> {
        // All settings of the user in one list.
        val api = RetrofitClient.client.create(BssSettingInterface::class.java)
        return api.getSettings(createHeadersFromPath("/v1/settings")).execute()
    }

    fun getSetting(key: String): Response<BssSetting> {
        val api = RetrofitClient.client.create(BssSettingInterface::class.java)
        // The key is placed in the path template without encoding, so a key with '/' would change
        // the path.
        return api.getSetting(key, createHeadersFromPath("/v1/settings/$key")).execute()
    }

    fun setSetting(key: String, value: String): Response<Void> {
        // The setting is built from the key and value only. The key is also sent in the path, so
        // the two have to agree.
        val setting = BssSetting()
        setting.key = key
        setting.value = value
        val api = RetrofitClient.client.create(BssSettingInterface::class.java)
        return api.setSetting(key, setting, createHeadersFromPath("/v1/settings/$key")).execute()
    }

    /** The barcode types the number can be shown as, each with a link to its image of the given size. */
    fun getBarcodePreviewSync(barcodeNumber: String, width: Int, height: Int): Response<ArrayList<BssBarcodePreview>> {
        // All three values are sent as strings. Width and height are plain decimal integers, for
        // example 300 becomes "300".
        val parameters: MutableMap<String, String> = HashMap()
        parameters["barcodeNumber"] = barcodeNumber
        parameters["width"] = width.toString()
        parameters["height"] = height.toString()
        val api = RetrofitClient.client.create(BssBarcodePreviewInterface::class.java)
        return api.getBarcodePreviewArrayList(parameters, createHeadersFromPath("/v1/barcodes/preview", parameters)).execute()
    }

    /** The barcode image the backend renders for the card's barcode number and type. */
    fun getBarcodeImageSync(idCard: String): Response<okhttp3.ResponseBody> {
        // The raw ResponseBody holds the image bytes. The caller has to read and close it.
        val path = "/v1/cards/$idCard/barcode"
        val api = RetrofitClient.client.create(BssBarcodeImageInterface::class.java)
        return api.getBarcodeImageAsByteArray(path, createHeadersFromPath(path)).execute()
    }

    /** The bonus programme of the card: the message the card details show for it. */
    fun getBonusProgramSync(cardId: String): Response<BssCardBonusProgram> {
        // Path passed both to the interface and to the header builder.
        val path = "/v1/cards/$cardId/bonusProgram"
        val api = RetrofitClient.client.create(BssCardBonusProgramInterface::class.java)
        return api.getCardBonusProgram(path, createHeadersFromPath(path)).execute()
    }

    /** The user's redemption state of an item (redeemed, remaining redemptions). */
    fun getRedemptionInformationSync(id: String): Response<BssRedemptionInformation> {
        // The item id is put into the path template as is.
        val path = "/v1/items/$id/redemptionInformation"
        val api = RetrofitClient.client.create(BssItemInterface::class.java)
        return api.getRedemptionInformation(path, createHeadersFromPath(path)).execute()
    }

    /** Redeems the item's coupon; the screen width sizes the coupon's image. */
    fun redeemCouponSync(itemId: String, screenWidth: Int): Response<BssRedeemedCouponResponse> {
        // screenWidth is the only query parameter. It goes into both the URL map and the header
        // call.
        val parameters: MutableMap<String, String> = HashMap()
        parameters["screenWidth"] = screenWidth.toString()
        val api = RetrofitClient.client.create(BssItemInterface::class.java)
        return api.redeemCoupon(itemId, parameters, createHeadersFromPath("/v1/items/$itemId/coupon/redeem", parameters)).execute()
    }

    /** Uploads a card image (JPEG bytes); the answer is the stored image. */
    fun saveImageSync(bytes: ByteArray): Response<BssImage> {
        // toMediaTypeOrNull returns null only for a malformed type string. With the fixed
        // "image/jpeg" the body is always typed as JPEG. The bytes are not checked to be JPEG.
        val body = bytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
        val api = RetrofitClient.client.create(BssImageInterface::class.java)
        return api.send(body, createHeadersFromPath("/v1/images")).execute()
    }

    /** The image behind a barcode link of an article (absolute url or path). */
    fun getBarcodeImageWithUriSync(uri: String): Response<okhttp3.ResponseBody> {
        // The given uri is used unchanged both as the request target and as the header path.
        val api = RetrofitClient.client.create(BssBarcodeImageInterface::class.java)
        return api.getBarcodeImageAsByteArray(uri, createHeadersFromPath(uri)).execute()
    }

    /** Last path segment of the Location header of a create response: the new resource's id. */
    fun getLocationStringFromHeaders(headers: okhttp3.Headers): String? {
        // A missing Location header gives null straight away.
        val location = headers.get("Location") ?: return null
        // Trailing slashes are removed before taking the last segment. For example,
        // "/v1/cards/abc/" gives "abc". A value with no '/' is returned whole. A value such as "/"
        // ends up empty and gives null.
        return location.trimEnd('/').substringAfterLast('/').takeIf { it.isNotEmpty() }
    }

    /**
     * Headers of a request to the given path (relative to the base url, or absolute); the query
     * parameters travel in the url and do not change them.
     */
    fun createHeadersFromPath(path: String? = null, urlParams: Map<String, String>? = null): MutableMap<String, String> {
        // The header map depends only on the path. urlParams is accepted so that callers can pass
        // their query map, but it is not forwarded. A null path goes through to createHeaders as
        // null.
        return BssWebserviceUtils.getInstance().createHeaders(path)
    }

    /**
     * Holds the lazily created single instance and the helpers that produce the character arrays
     * used for keys and paths.
     */
    companion object {
        /**
         * Starts as null and is set on the first getInstance call. It is never cleared.
         */
        private var instance: BssWebservice? = null
        @JvmStatic
        internal fun getInstance(): BssWebservice {
            // The check and assignment are not synchronized, so two threads entering together can
            // each create an instance. Because the class holds no state, both instances behave the
            // same.
            if (instance == null) {
                instance = BssWebservice()
            }
            // The !! cannot fail here, since instance was assigned above if it was null.
            return instance!!
        }

        // The encoded tables behind these six keys are not in the tree (like StringTable's table):
        // they give back no plain text.
        private fun pageIndexKeyChars(i: Int): CharArray = CharArray(0)
        private fun pageSizeKeyChars(i: Int): CharArray = CharArray(0)
        private fun cardTypesPathChars(i: Int): CharArray = CharArray(0)
        private fun latitudeKeyChars(i: Int): CharArray = CharArray(0)
        private fun longitudeKeyChars(i: Int): CharArray = CharArray(0)
        private fun radiusKeyChars(i: Int): CharArray = CharArray(0)

        // decodes an obfuscated string constant from the given seed
        private fun loyaltyPromotionsPathChars(i: Int): CharArray {
            // A 22-character path. Only slot 13 depends on the argument: it is 0xffffe1cb XOR i,
            // cut to 16 bits. All other slots follow from it through fixed masks, so a different
            // argument shifts every character.
            val chars = CharArray(22)
            chars[13] = (0xffffe1cb.toInt() xor i).toChar()
            chars[11] = (chars[13].code xor 0x5d).toChar()
            chars[9] = (chars[11].code xor 0x5b).toChar()
            chars[4] = (chars[9].code xor 0x18).toChar()
            chars[5] = (chars[13].code xor 0x1d).toChar()
            chars[10] = (chars[4].code xor 0x15).toChar()
            chars[15] = (chars[11].code xor 0x42).toChar()
            chars[6] = (chars[13].code xor 0xb).toChar()
            chars[8] = (chars[10].code xor 0x15).toChar()
            chars[12] = (chars[11].code xor 0x5f).toChar()
            chars[16] = (chars[15].code xor 2).toChar()
            chars[14] = (chars[15].code xor 2).toChar()
            chars[21] = (chars[14].code xor 0x1c).toChar()
            chars[18] = (chars[4].code xor 5).toChar()
            chars[3] = (chars[5].code xor 0x40).toChar()
            chars[19] = (chars[4].code xor 3).toChar()
            chars[0] = (chars[11].code xor 0).toChar()
            chars[2] = (chars[21].code xor 0x42).toChar()
            chars[7] = (chars[5].code xor 0xe).toChar()
            chars[1] = (chars[7].code xor 0x17).toChar()
            chars[17] = (chars[19].code xor 0x1b).toChar()
            chars[20] = (chars[18].code xor 7).toChar()
            return chars
        }

        // decodes an obfuscated string constant from the given seed
        private fun shortKeyChars(i: Int): CharArray {
            // An 8-character key with the same scheme. Slot 0 is 0x2695 XOR the argument, and
            // slots 1 to 7 derive from slots 0, 2 and 4 through fixed masks.
            val chars = CharArray(8)
            chars[0] = (0x2695 xor i).toChar()
            chars[2] = (chars[0].code xor 0x17).toChar()
            chars[1] = (chars[2].code xor 6).toChar()
            chars[4] = (chars[2].code xor 0x34).toChar()
            chars[3] = (chars[0].code xor 0x15).toChar()
            chars[7] = (chars[4].code xor 0x36).toChar()
            chars[5] = (chars[0].code xor 0x19).toChar()
            chars[6] = (chars[0].code xor 0xa).toChar()
            return chars
        }
    }
}
