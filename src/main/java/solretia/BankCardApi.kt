/*
 * Declares a Retrofit service for card operations scoped to one app instance. These cover 3DS
 * authentications, token naming and state, tokenization enrollment, and card block, unblock,
 * activation, replacement, deletion and listing, plus notifications, a P2P key and click-to-pay.
 * Every method is a suspend function, so callers must invoke it from a coroutine. Retrofit fills
 * each {placeholder} from the @Path argument of the same name and serializes @Body. Every reply is
 * typed as TypedBase of the expected payload.
 */
package solretia

import bank.telvoro.mobilepay.network.model.ActivatePlasticCardRequest
import bank.telvoro.mobilepay.network.model.ActivatePlasticCardResponse
import bank.telvoro.mobilepay.network.model.AdditionalCardRequest
import bank.telvoro.mobilepay.network.model.AdditionalCardResponse
import bank.telvoro.mobilepay.network.model.CardActivateDigitalOnlyRequestV2
import bank.telvoro.mobilepay.network.model.CardActivateDigitalOnlyResponseV2
import bank.telvoro.mobilepay.network.model.CardBlockParametersV2
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataRequestV2
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataResponseV2
import bank.telvoro.mobilepay.network.model.CardOnFileChangeNameRequest
import bank.telvoro.mobilepay.network.model.CardReplacementRequest
import bank.telvoro.mobilepay.network.model.CardReplacementResponse
import bank.telvoro.mobilepay.network.model.CardUnblockRequestV2
import bank.telvoro.mobilepay.network.model.ClickToPayRequest
import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse
import bank.telvoro.mobilepay.network.model.NotificationVerificationRequest
import bank.telvoro.mobilepay.network.model.P2PPanEncryptionKey
import bank.telvoro.mobilepay.network.model.RestCard
import bank.telvoro.mobilepay.network.model.ScaSignatureResponse
import bank.telvoro.mobilepay.network.model.Test3dsAuthenticationRequest
import bank.telvoro.mobilepay.network.model.ThreeDSAuthentication
import bank.telvoro.mobilepay.network.model.ThreeDSAuthenticationRequest
import bank.telvoro.mobilepay.network.model.ThreeDSAuthenticationResponse
import bank.telvoro.mobilepay.network.model.TokenChangeNameRequest
import bank.telvoro.mobilepay.network.model.TokenChangeStateRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BankCardApi {
    /**
     * Confirm is under api/v2, while decline is under api/v1, so the two do not share a prefix.
     * The body carries the confirmation data and the reply is typed as
     * ThreeDSAuthenticationResponse.
     */
    @POST("api/v2/app-instances/{aiid}/3ds-authentications/{authentication-id}/confirm")
    suspend fun confirmThreeDSAuthentication(
        @Path("aiid") aiid: String,
        @Path("authentication-id") authenticationId: String,
        @Body request: ThreeDSAuthenticationRequest
    ): TypedBase<ThreeDSAuthenticationResponse>

    /**
     * This is the only endpoint without an app-instance path segment; it sits under api/tst and
     * takes just a body.
     */
    @POST("api/tst/3ds-authentications")
    suspend fun submitTest3dsAuthentication(@Body request: Test3dsAuthenticationRequest): TypedBase<Unit>

    /**
     * Decline sends no body and its reply carries no payload (Unit).
     */
    @POST("api/v1/app-instances/{aiid}/3ds-authentications/{authentication-id}/decline")
    suspend fun declineThreeDSAuthentication(
        @Path("aiid") aiid: String,
        @Path("authentication-id") authenticationId: String
    ): TypedBase<Unit>

    /**
     * This renames a token with POST, whereas changeCardOnFileName uses PUT, so the HTTP method is
     * not uniform across the rename calls.
     */
    @POST("api/v1/app-instances/{device-id}/tokens/{token-reference-id}/token-local-data")
    suspend fun changeTokenName(
        @Path("device-id") deviceId: String,
        @Path("token-reference-id")
        tokenReferenceId: String,
        @Body request: TokenChangeNameRequest
    ): TypedBase<Void>

    /**
     * Enrollment data is fetched with POST because the request body is required.
     */
    @POST("api/v2/app-instances/{device-id}/cards/{card-id}/tokenization/enrollment-data")
    suspend fun requestCardEnrollmentData(
        @Path("device-id") deviceId: String,
        @Path("card-id") cardId: String,
        @Body request: CardEnrollmentDataRequestV2
    ): TypedBase<CardEnrollmentDataResponseV2>

    /**
     * This is a GET keyed only by the app instance; the reply type is the P2PPanEncryptionKey
     * model.
     */
    @GET("api/v1/app-instances/{aiid}/p2p/pan-encryption-key")
    suspend fun getP2PPanEncryptionKey(@Path("aiid") aiid: String): TypedBase<P2PPanEncryptionKey>

    @POST("api/v2/app-instances/{aiid}/cards/{cardId}/create-additional-card")
    suspend fun createAdditionalCard(
        @Path("aiid") aiid: String,
        @Path("cardId") cardId: String,
        @Body request: AdditionalCardRequest
    ): TypedBase<AdditionalCardResponse>

    /**
     * Three path parameters identify the token under a specific card of a specific instance.
     */
    @POST("api/v2/app-instances/{device-id}/cards/{card-id}/tokens/{token-id}/token-change-status")
    suspend fun changeTokenState(
        @Path("device-id") deviceId: String,
        @Path("card-id") cardId: String,
        @Path("token-id") tokenId: String,
        @Body request: TokenChangeStateRequest
    ): TypedBase<Void>

    /**
     * There is no body, and the Void reply means only the status matters to the caller.
     */
    @POST("api/v1/app-instances/{device-id}/cards/{card-id}/tokenization/disable")
    suspend fun disableTokenization(
        @Path("device-id") deviceId: String,
        @Path("card-id") cardId: String
    ): TypedBase<Void>

    /**
     * Block, unblock and click-to-pay enrollment all reply with ScaSignatureResponse.
     */
    @POST("api/v2/app-instances/{device-id}/cards/{card-id}/block")
    suspend fun blockCard(
        @Path("device-id") deviceId: String,
        @Path("card-id") cardId: String,
        @Body request: CardBlockParametersV2
    ): TypedBase<ScaSignatureResponse>

    /**
     * Unblock mirrors block on the same path shape but takes its own request type.
     */
    @POST("api/v2/app-instances/{device-id}/cards/{card-id}/unblock")
    suspend fun unblockCard(
        @Path("device-id") deviceId: String,
        @Path("card-id") cardId: String,
        @Body request: CardUnblockRequestV2
    ): TypedBase<ScaSignatureResponse>

    /**
     * Digital-only activation and plastic activation use the camelCase {cardId} placeholder under
     * v2.
     */
    @POST("api/v2/app-instances/{aiid}/cards/{cardId}/activate-digital-only")
    suspend fun activateDigitalOnlyCard(
        @Path("aiid") aiid: String,
        @Path("cardId") cardId: String,
        @Body request: CardActivateDigitalOnlyRequestV2
    ): TypedBase<CardActivateDigitalOnlyResponseV2>

    /**
     * The path segment name is sent as written, so it must match the server route exactly.
     */
    @POST("api/v2/app-instances/{aiid}/cards/{cardId}/plastic-card-activation-lmtr1")
    suspend fun activatePlasticCard(
        @Path("aiid") aiid: String,
        @Path("cardId") cardId: String,
        @Body request: ActivatePlasticCardRequest
    ): TypedBase<ActivatePlasticCardResponse>

    /**
     * DELETE with no body; success is signalled only through the Void-typed wrapper.
     */
    @DELETE("api/v1/app-instances/{device-id}/cards/{card-id}")
    suspend fun deleteCard(
        @Path("device-id") deviceId: String,
        @Path("card-id") cardId: String
    ): TypedBase<Void>

    /**
     * The `out List<RestCard>` projection lets callers read cards but not add to the list through
     * this type.
     */
    @GET("api/v1/app-instances/{device-id}/cards")
    suspend fun getCards(@Path("device-id") deviceId: String): TypedBase<out List<RestCard>>

    /**
     * Unlike the card and 3DS lists, this list type is not projected with `out`.
     */
    @GET("api/v1/app-instances/{aiid}/in-app-notifications")
    suspend fun getInAppNotifications(@Path("aiid") aiid: String): TypedBase<List<InAppNotificationsResponse>>

    /**
     * The verification request goes in the body and the reply carries no payload.
     */
    @POST("api/v1/app-instances/{aiid}/verification/notification")
    suspend fun sendVerificationNotification(
        @Path("aiid") aiid: String,
        @Body request: NotificationVerificationRequest
    ): TypedBase<Unit>

    /**
     * PUT replaces the card-on-file local data wholesale rather than using POST.
     */
    @PUT("api/v1/app-instances/{device-id}/card-on-files/{card-on-file-id}/card-on-file-local-data")
    suspend fun changeCardOnFileName(
        @Path("device-id") deviceId: String,
        @Path("card-on-file-id")
        cardOnFileId: String,
        @Body request: CardOnFileChangeNameRequest
    ): TypedBase<Void>

    /**
     * The list is read-only through the `out` projection, as with getCards.
     */
    @GET("api/v1/app-instances/{aiid}/3ds-authentications")
    suspend fun getThreeDSAuthentications(@Path("aiid") aiid: String): TypedBase<out List<ThreeDSAuthentication>>

    /**
     * Replacement returns a CardReplacementResponse rather than an SCA signature.
     */
    @POST("api/v2/app-instances/{aiid}/cards/{cardId}/replace")
    suspend fun replaceCard(
        @Path("aiid") aiid: String,
        @Path("cardId") cardId: String,
        @Body request: CardReplacementRequest
    ): TypedBase<CardReplacementResponse>

    /**
     * Enrollment replies with an SCA signature payload, like block and unblock.
     */
    @POST("api/v2/app-instances/{aiid}/cards/{cardId}/click-to-pay/enrollment")
    suspend fun enrollClickToPay(
        @Path("aiid") aiid: String,
        @Path("cardId") cardId: String,
        @Body request: ClickToPayRequest
    ): TypedBase<ScaSignatureResponse>
}
