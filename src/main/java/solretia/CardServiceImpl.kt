/*
 * Answers the BankCardApi calls locally, from a card database, fixed data and built-in values.
 * Many calls first wait a random one to three seconds and then fail with an empty ApiErrorState
 * about a third of the time; otherwise they return a SuccessResult. Activation, replacement, block
 * and unblock read the stored card through the lazily built databaseConfig's cardsDao, change it
 * in place and write it back with insertCard, so later reads of that table see the new state. Card
 * lists, enrollment data and the digital-only public key come from StringDecoder16, and the P2P
 * key is rebuilt from character arrays on every call. The token, name, verification and 3DS calls
 * return success at once and change no state.
 */
package solretia

import bank.telvoro.mobilepay.core.database.DatabaseConfig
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
import bank.telvoro.mobilepay.network.model.CardState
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

import kotlinx.coroutines.delay

/**
 * Implementation of the Bank Card service.
 */
class CardServiceImpl : BankCardApi {

    /**
     * Card service database configuration.
     */
    val databaseConfig: DatabaseConfig by lazy {
        // Runs on the first access to databaseConfig and is reused afterwards. Kotlin's default
        // lazy is synchronized, so coroutines on different threads share one instance, and every
        // cardsDao call in this class goes through it.
        DatabaseConfigProvider.invoke()
    }

    /**
     * Activate plastic card.
     *
     * @param userId User id.
     * @param cardId Card id.
     * @param activationRequest Activation details.
     */
    override suspend fun activatePlasticCard(
        userId: String,
        cardId: String,
        activationRequest: ActivatePlasticCardRequest,
    ): TypedBase<ActivatePlasticCardResponse> {
        // Waits 1000 to 3000 ms like the other card operations but skips rollRandomOutcome. This
        // call never fails at random; its only error result comes from the check below.
        delayRandomly()
        // A card identification equal to the mock_generic_error string resource forces the error
        // result on purpose. Reading that resource needs MobilePayApplication's instance to be
        // available when this runs.
        if (activationRequest.cardIdentification == MobilePayApplication.getInstance()
                .getString(R.string.mock_generic_error)
        ) {
            // Both arguments are null, so the caller gets an error with no details; no stored card
            // is touched on this path.
            return ApiErrorState(null, null)
        }
        // The card is looked up by cardId, and userId is not used. If no stored card matches, !!
        // throws NullPointerException, which escapes this suspend function instead of becoming an
        // ApiErrorState.
        val cardList = databaseConfig.cardsDao.findByNumber(cardId)!!
        // apply sets cardState to A on the loaded object and returns that same object, so
        // insertCard receives the card with its new state.
        databaseConfig.cardsDao.insertCard(cardList.apply { this.cardState = CardState.A })

        // The response body holds null, so the activated state can only be seen by reading the
        // stored card again.
        return SuccessResult(ActivatePlasticCardResponse(null))
    }

    /**
     * Returns success at once, with no delay and no random failure. The token id and
     * tokenChangeStateRequest are ignored and nothing is stored; the Void result is null.
     */
    override suspend fun changeTokenState(
        userId: String,
        cardId: String,
        tokenId: String,
        tokenChangeStateRequest: TokenChangeStateRequest,
    ): TypedBase<Void> {
        return SuccessResult(null)
    }

    /**
     * Like changeTokenState, accepts any name change and reports success without delay while
     * leaving every stored value as it was.
     */
    override suspend fun changeTokenName(
        userId: String,
        tokenId: String,
        tokenChangeNameRequest: TokenChangeNameRequest,
    ): TypedBase<Void> {
        return SuccessResult(null)
    }

    /**
     * The card-on-file name in the request is not read or stored; the result is always an
     * immediate success with a null body.
     */
    override suspend fun changeCardOnFileName(
        userId: String,
        cardIdHash: String,
        tokenChangeNameRequest: CardOnFileChangeNameRequest,
    ): TypedBase<Void> {
        return SuccessResult(null)
    }

    /**
     * Reports success with a null Unit body for any request; nothing is sent, delayed or recorded.
     */
    override suspend fun sendVerificationNotification(
        userId: String,
        notificationVerificationRequest: NotificationVerificationRequest,
    ): TypedBase<Unit> {
        return SuccessResult(null)
    }

    /**
     * Any test 3DS request is accepted at once and leaves no trace that getThreeDSAuthentications
     * could return.
     */
    override suspend fun submitTest3dsAuthentication(notification: Test3dsAuthenticationRequest): TypedBase<Unit> {
        return SuccessResult(null)
    }

    /**
     * The success result carries null rather than an empty list, so callers that unwrap it must
     * handle a missing list.
     */
    override suspend fun getThreeDSAuthentications(userId: String): TypedBase<List<ThreeDSAuthentication>> {
        return SuccessResult(null)
    }

    /**
     * Confirmation always succeeds immediately; the token id and the request are not read, and the
     * response's only field is null.
     */
    override suspend fun confirmThreeDSAuthentication(
        userId: String,
        tokenId: String,
        threeDSAuthenticationConfirmDecline: ThreeDSAuthenticationRequest,
    ): TypedBase<ThreeDSAuthenticationResponse> {
        return SuccessResult(ThreeDSAuthenticationResponse(null))
    }

    /**
     * Decline succeeds immediately and records nothing, so a later getThreeDSAuthentications still
     * returns null.
     */
    override suspend fun declineThreeDSAuthentication(
        userId: String,
        tokenId: String,
    ): TypedBase<Unit> {
        return SuccessResult(null)
    }

    /**
     * The userId, cardId and request are not read; only the random roll decides the outcome.
     */
    override suspend fun enrollClickToPay(
        userId: String,
        cardId: String,
        request: ClickToPayRequest,
    ): TypedBase<ScaSignatureResponse> {
        if (rollRandomOutcome()) return ApiErrorState(null, null)
        // On success the signature response holds null and nothing is recorded.
        return SuccessResult(ScaSignatureResponse(null))
    }

    override suspend fun getInAppNotifications(userId: String): TypedBase<List<InAppNotificationsResponse>> {
        // Notifications come from InAppNotificationCache's list with no delay and no simulated failure.
        return SuccessResult(notifications)
    }

    /**
     * Block, unblock and replace share one pattern: roll first, then change the stored card, then
     * return a response with null fields.
     */
    override suspend fun blockCard(
        userId: String,
        cardIdHash: String,
        cardBlockParameters: CardBlockParametersV2
    ): TypedBase<ScaSignatureResponse> {
        // The roll comes before the update, so a simulated failure leaves the stored card exactly
        // as it was.
        if (rollRandomOutcome()) return ApiErrorState(null, null)
        // true means blocked. updateCardBlockState then writes contractState false, requestReplace
        // true and compromisedCard false into the card's profile.
        updateCardBlockState(cardIdHash, true)
        // The result carries no card data; the new block state is visible only in the stored card.
        return SuccessResult(ScaSignatureResponse(null))
    }

    override suspend fun unblockCard(
        userId: String,
        cardIdHash: String,
        cardUnblockRequest: CardUnblockRequestV2
    ): TypedBase<ScaSignatureResponse> {
        // As in blockCard, a failed roll returns before any write.
        if (rollRandomOutcome()) return ApiErrorState(null, null)
        // false reverses the block: contractState becomes true and requestReplace false.
        // compromisedCard is written as false in both directions.
        updateCardBlockState(cardIdHash, false)
        return SuccessResult(ScaSignatureResponse(null))
    }

    /**
     * Marks the existing card as being replaced; no second card is stored.
     */
    override suspend fun replaceCard(
        userId: String,
        cardId: String,
        cardReplacementRequest: CardReplacementRequest
    ): TypedBase<CardReplacementResponse> {
        // The delay and the roll happen before the lookup, so a missing card is noticed only after
        // the random roll has already passed.
        if (rollRandomOutcome()) return ApiErrorState(null, null)
        // Uses the same lookup as activatePlasticCard: the card is found by cardId, and !! throws
        // if no card matches.
        val selectedCard = databaseConfig.cardsDao.findByNumber(cardId)!!

        // Sets the state to ADO and writes the same object back. Unlike blocking, this leaves
        // cardProfile untouched.
        databaseConfig.cardsDao
            .insertCard(selectedCard.apply { this.cardState = CardState.ADO })

        // The response returns the same cardId it was given, next to a null first field.
        return SuccessResult(CardReplacementResponse(null, cardId))
    }

    /**
     * Nothing is written to cardsDao for the additional card; a successful call only echoes the
     * input.
     */
    override suspend fun createAdditionalCard(
        userId: String,
        cardId: String,
        additionalCardRequest: AdditionalCardRequest
    ): TypedBase<AdditionalCardResponse> {
        if (rollRandomOutcome()) return ApiErrorState(null, null)
        // The response's second field is the given cardId; its first field is null.
        return SuccessResult(AdditionalCardResponse(null, cardId))
    }

    /**
     * A failed roll returns before any character work. Each successful call builds both key
     * strings again, and nothing is cached between calls.
     */
    override suspend fun getP2PPanEncryptionKey(userId: String): TypedBase<P2PPanEncryptionKey> {
        if (rollRandomOutcome()) return ApiErrorState(null, null)
        // Key parts are assembled from character arrays at runtime
        val cs = CharArray(392)
        // This is the seed slot of cs. Both constants share the upper 0xffff bits, so the XOR
        // cancels them and leaves a value that fits a Char. Later lines derive each slot by XOR
        // with a slot already set above, so this line must run first and the order of the
        // following lines cannot change.
        cs[28] = (0xffff9f92.toInt() xor 0xffff9fd3.toInt()).toChar()
        cs[229] = (cs[28].code xor 0x39).toChar()
        // XOR with 0 copies another slot's character unchanged, so several slots repeat a value
        // set earlier.
        cs[24] = (cs[28].code xor 0).toChar()
        cs[13] = (cs[28].code xor 0x2a).toChar()
        cs[134] = (cs[24].code xor 0x35).toChar()
        cs[320] = (cs[13].code xor 2).toChar()
        cs[368] = (cs[229].code xor 0x4a).toChar()
        cs[42] = (cs[229].code xor 0x3d).toChar()
        cs[17] = (cs[28].code xor 0x36).toChar()
        cs[8] = (cs[24].code xor 3).toChar()
        cs[258] = (cs[28].code xor 0x70).toChar()
        cs[61] = (cs[320].code xor 0x5a).toChar()
        cs[374] = (cs[13].code xor 0x2a).toChar()
        cs[141] = (cs[229].code xor 0x3c).toChar()
        cs[159] = (cs[28].code xor 0x29).toChar()
        cs[112] = (cs[141].code xor 0x7c).toChar()
        cs[381] = (cs[24].code xor 0x32).toChar()
        cs[231] = (cs[134].code xor 0x2c).toChar()
        cs[137] = (cs[61].code xor 0x50).toChar()
        cs[40] = (cs[381].code xor 0x32).toChar()
        cs[22] = (cs[231].code xor 0x1d).toChar()
        cs[133] = (cs[28].code xor 0x76).toChar()
        cs[340] = (cs[229].code xor 0x2c).toChar()
        cs[59] = (cs[22].code xor 0x24).toChar()
        cs[201] = (cs[258].code xor 0x44).toChar()
        cs[225] = (cs[61].code xor 0x7e).toChar()
        cs[226] = (cs[159].code xor 5).toChar()
        cs[64] = (cs[225].code xor 3).toChar()
        cs[213] = (cs[40].code xor 0xc).toChar()
        cs[158] = (cs[213].code xor 0x27).toChar()
        cs[336] = (cs[22].code xor 0x6a).toChar()
        cs[219] = (cs[226].code xor 0x39).toChar()
        cs[93] = (cs[320].code xor 2).toChar()
        cs[157] = (cs[17].code xor 0).toChar()
        cs[77] = (cs[231].code xor 0x6f).toChar()
        cs[97] = (cs[213].code xor 0x37).toChar()
        cs[107] = (cs[28].code xor 0x34).toChar()
        cs[1] = (cs[107].code xor 0x3c).toChar()
        cs[277] = (cs[320].code xor 0x42).toChar()
        cs[125] = (cs[112].code xor 0x4b).toChar()
        cs[94] = (cs[320].code xor 0x5a).toChar()
        cs[38] = (cs[277].code xor 0x60).toChar()
        cs[88] = (cs[374].code xor 0x33).toChar()
        cs[165] = (cs[381].code xor 0x42).toChar()
        cs[27] = (cs[133].code xor 0x74).toChar()
        cs[212] = (cs[336].code xor 0x46).toChar()
        cs[205] = (cs[159].code xor 0x2d).toChar()
        cs[0] = (cs[219].code xor 0x19).toChar()
        cs[191] = (cs[42].code xor 0x11).toChar()
        cs[98] = (cs[13].code xor 0x44).toChar()
        cs[32] = (cs[225].code xor 0).toChar()
        cs[390] = (cs[61].code xor 0x72).toChar()
        cs[216] = (cs[64].code xor 0x1b).toChar()
        cs[18] = (cs[213].code xor 0x7d).toChar()
        cs[235] = (cs[97].code xor 0x55).toChar()
        cs[45] = (cs[159].code xor 0x24).toChar()
        cs[383] = (cs[28].code xor 0x24).toChar()
        cs[272] = (cs[226].code xor 0x54).toChar()
        cs[359] = (cs[216].code xor 0x32).toChar()
        cs[362] = (cs[231].code xor 0x2c).toChar()
        cs[143] = (cs[272].code xor 0x5e).toChar()
        cs[113] = (cs[159].code xor 0x32).toChar()
        cs[31] = (cs[59].code xor 0x20).toChar()
        cs[301] = (cs[235].code xor 0x64).toChar()
        cs[122] = (cs[27].code xor 0x72).toChar()
        cs[76] = (cs[61].code xor 0x66).toChar()
        cs[378] = (cs[301].code xor 0x78).toChar()
        cs[248] = (cs[229].code xor 0xe).toChar()
        cs[33] = (cs[336].code xor 0x66).toChar()
        cs[367] = (cs[141].code xor 0x73).toChar()
        cs[210] = (cs[219].code xor 0x2c).toChar()
        cs[375] = (cs[18].code xor 0x49).toChar()
        cs[251] = (cs[375].code xor 0xf).toChar()
        cs[220] = (cs[94].code xor 0x63).toChar()
        cs[25] = (cs[88].code xor 0x33).toChar()
        cs[169] = (cs[165].code xor 0x50).toChar()
        cs[255] = (cs[368].code xor 0x6b).toChar()
        cs[186] = (cs[272].code xor 0).toChar()
        cs[350] = (cs[359].code xor 4).toChar()
        cs[228] = (cs[220].code xor 0x31).toChar()
        cs[291] = (cs[231].code xor 0x60).toChar()
        cs[56] = (cs[169].code xor 0x15).toChar()
        cs[217] = (cs[367].code xor 0x4e).toChar()
        cs[252] = (cs[378].code xor 0x43).toChar()
        cs[78] = (cs[226].code xor 0x3f).toChar()
        cs[108] = (cs[78].code xor 0x15).toChar()
        cs[105] = (cs[141].code xor 0x70).toChar()
        cs[223] = (cs[277].code xor 0x5e).toChar()
        cs[366] = (cs[258].code xor 0x53).toChar()
        cs[196] = (cs[108].code xor 0x10).toChar()
        cs[331] = (cs[165].code xor 0x62).toChar()
        cs[194] = (cs[331].code xor 0xb).toChar()
        cs[5] = (cs[18].code xor 0x5a).toChar()
        cs[240] = (cs[32].code xor 0x7f).toChar()
        cs[389] = (cs[27].code xor 0x12).toChar()
        cs[285] = (cs[375].code xor 0x1e).toChar()
        cs[347] = (cs[94].code xor 0x5d).toChar()
        cs[214] = (cs[88].code xor 0x39).toChar()
        cs[203] = (cs[125].code xor 0x36).toChar()
        cs[234] = (cs[98].code xor 0x1b).toChar()
        cs[232] = (cs[97].code xor 0x1c).toChar()
        cs[14] = (cs[24].code xor 0x28).toChar()
        cs[121] = (cs[203].code xor 0).toChar()
        cs[69] = (cs[137].code xor 5).toChar()
        cs[305] = (cs[137].code xor 0x26).toChar()
        cs[329] = (cs[331].code xor 0x3f).toChar()
        cs[344] = (cs[27].code xor 0x2c).toChar()
        cs[138] = (cs[251].code xor 0x3c).toChar()
        cs[96] = (cs[336].code xor 0x66).toChar()
        cs[131] = (cs[336].code xor 0x44).toChar()
        cs[195] = (cs[381].code xor 0x18).toChar()
        cs[193] = (cs[159].code xor 0x20).toChar()
        cs[313] = (cs[205].code xor 0x6a).toChar()
        cs[345] = (cs[108].code xor 0x31).toChar()
        cs[377] = (cs[347].code xor 3).toChar()
        cs[192] = (cs[213].code xor 0x7e).toChar()
        cs[259] = (cs[229].code xor 0xc).toChar()
        cs[81] = (cs[69].code xor 0x1e).toChar()
        cs[9] = (cs[76].code xor 0x32).toChar()
        cs[286] = (cs[226].code xor 0x5f).toChar()
        cs[29] = (cs[25].code xor 0x10).toChar()
        cs[343] = (cs[59].code xor 0x51).toChar()
        cs[207] = (cs[40].code xor 0x23).toChar()
        cs[328] = (cs[196].code xor 7).toChar()
        cs[26] = (cs[374].code xor 0xe).toChar()
        cs[376] = (cs[93].code xor 0x2f).toChar()
        cs[275] = (cs[69].code xor 0x54).toChar()
        cs[323] = (cs[78].code xor 0x28).toChar()
        cs[176] = (cs[8].code xor 0x25).toChar()
        cs[3] = (cs[29].code xor 0x13).toChar()
        cs[70] = (cs[112].code xor 0x53).toChar()
        cs[75] = (cs[367].code xor 0x4d).toChar()
        cs[161] = (cs[45].code xor 6).toChar()
        cs[110] = (cs[28].code xor 0x2f).toChar()
        cs[2] = (cs[225].code xor 4).toChar()
        cs[253] = (cs[133].code xor 4).toChar()
        cs[353] = (cs[161].code xor 0x24).toChar()
        cs[355] = (cs[214].code xor 0x73).toChar()
        cs[379] = (cs[121].code xor 0x26).toChar()
        cs[279] = (cs[228].code xor 6).toChar()
        cs[37] = (cs[286].code xor 0x55).toChar()
        cs[124] = (cs[143].code xor 0x1d).toChar()
        cs[371] = (cs[26].code xor 3).toChar()
        cs[57] = (cs[13].code xor 0x13).toChar()
        cs[257] = (cs[203].code xor 0x73).toChar()
        cs[11] = (cs[18].code xor 0x41).toChar()
        cs[242] = (cs[207].code xor 0x31).toChar()
        cs[372] = (cs[340].code xor 0x31).toChar()
        cs[348] = (cs[207].code xor 0x1a).toChar()
        cs[349] = (cs[340].code xor 0x21).toChar()
        cs[35] = (cs[340].code xor 0x16).toChar()
        cs[184] = (cs[235].code xor 0x43).toChar()
        cs[152] = (cs[353].code xor 7).toChar()
        cs[53] = (cs[131].code xor 0x32).toChar()
        cs[280] = (cs[8].code xor 0xb).toChar()
        cs[117] = (cs[56].code xor 0).toChar()
        cs[182] = (cs[374].code xor 0x36).toChar()
        cs[90] = (cs[377].code xor 1).toChar()
        cs[299] = (cs[359].code xor 0x1d).toChar()
        cs[51] = (cs[77].code xor 0x73).toChar()
        cs[265] = (cs[33].code xor 0x62).toChar()
        cs[281] = (cs[28].code xor 0xe).toChar()
        cs[254] = (cs[355].code xor 0xd).toChar()
        cs[364] = (cs[17].code xor 0x1c).toChar()
        cs[43] = (cs[8].code xor 3).toChar()
        cs[342] = (cs[313].code xor 0x5a).toChar()
        cs[12] = (cs[110].code xor 6).toChar()
        cs[314] = (cs[1].code xor 0x79).toChar()
        cs[190] = (cs[12].code xor 0x30).toChar()
        cs[354] = (cs[107].code xor 5).toChar()
        cs[369] = (cs[214].code xor 0x13).toChar()
        cs[71] = (cs[323].code xor 0x29).toChar()
        cs[80] = (cs[248].code xor 0x4f).toChar()
        cs[391] = (cs[61].code xor 0x71).toChar()
        cs[132] = (cs[226].code xor 0x28).toChar()
        cs[244] = (cs[69].code xor 0x32).toChar()
        cs[63] = (cs[210].code xor 0xf).toChar()
        cs[269] = (cs[69].code xor 0x31).toChar()
        cs[126] = (cs[182].code xor 0x24).toChar()
        cs[58] = (cs[381].code xor 3).toChar()
        cs[197] = (cs[112].code xor 0x49).toChar()
        cs[284] = (cs[14].code xor 0x21).toChar()
        cs[79] = (cs[125].code xor 0x3b).toChar()
        cs[288] = (cs[98].code xor 0x6e).toChar()
        cs[230] = (cs[24].code xor 7).toChar()
        cs[260] = (cs[344].code xor 9).toChar()
        cs[360] = (cs[131].code xor 0x2d).toChar()
        cs[341] = (cs[299].code xor 0x2a).toChar()
        cs[304] = (cs[93].code xor 0x18).toChar()
        cs[50] = (cs[223].code xor 7).toChar()
        cs[129] = (cs[9].code xor 0x3d).toChar()
        cs[167] = (cs[254].code xor 0x5b).toChar()
        cs[111] = (cs[57].code xor 0xb).toChar()
        cs[48] = (cs[117].code xor 0x15).toChar()
        cs[322] = (cs[29].code xor 0x24).toChar()
        cs[357] = (cs[56].code xor 0x11).toChar()
        cs[263] = (cs[364].code xor 2).toChar()
        cs[282] = (cs[214].code xor 0x19).toChar()
        cs[387] = (cs[366].code xor 0x26).toChar()
        cs[266] = (cs[231].code xor 0x2a).toChar()
        cs[270] = (cs[342].code xor 0x17).toChar()
        cs[47] = (cs[279].code xor 0x1e).toChar()
        cs[106] = (cs[69].code xor 3).toChar()
        cs[44] = (cs[354].code xor 0x41).toChar()
        cs[339] = (cs[0].code xor 0x3b).toChar()
        cs[356] = (cs[107].code xor 2).toChar()
        cs[149] = (cs[201].code xor 0x3e).toChar()
        cs[101] = (cs[1].code xor 0x7f).toChar()
        cs[140] = (cs[47].code xor 0x3e).toChar()
        cs[52] = (cs[217].code xor 3).toChar()
        cs[95] = (cs[61].code xor 5).toChar()
        cs[311] = (cs[301].code xor 0xc).toChar()
        cs[241] = (cs[225].code xor 5).toChar()
        cs[162] = (cs[353].code xor 0x3f).toChar()
        cs[60] = (cs[269].code xor 0x6f).toChar()
        cs[21] = (cs[270].code xor 0x33).toChar()
        cs[338] = (cs[158].code xor 9).toChar()
        cs[388] = (cs[197].code xor 0x30).toChar()
        cs[227] = (cs[8].code xor 0x20).toChar()
        cs[271] = (cs[339].code xor 0x1d).toChar()
        cs[135] = (cs[50].code xor 0x1c).toChar()
        cs[16] = (cs[220].code xor 0x69).toChar()
        cs[163] = (cs[228].code xor 0x22).toChar()
        cs[209] = (cs[197].code xor 0x26).toChar()
        cs[55] = (cs[216].code xor 0x7a).toChar()
        cs[82] = (cs[97].code xor 0x1c).toChar()
        cs[247] = (cs[377].code xor 0x3a).toChar()
        cs[174] = (cs[22].code xor 0x33).toChar()
        cs[262] = (cs[78].code xor 0x23).toChar()
        cs[224] = (cs[279].code xor 0x15).toChar()
        cs[332] = (cs[343].code xor 0x7d).toChar()
        cs[221] = (cs[362].code xor 7).toChar()
        cs[66] = (cs[262].code xor 0x46).toChar()
        cs[73] = (cs[152].code xor 0x1e).toChar()
        cs[206] = (cs[262].code xor 0x48).toChar()
        cs[249] = (cs[304].code xor 0x10).toChar()
        cs[119] = (cs[301].code xor 0x3a).toChar()
        cs[120] = (cs[280].code xor 0x7b).toChar()
        cs[317] = (cs[35].code xor 0x75).toChar()
        cs[325] = (cs[106].code xor 3).toChar()
        cs[36] = (cs[269].code xor 0x14).toChar()
        cs[130] = (cs[376].code xor 0x10).toChar()
        cs[256] = (cs[132].code xor 0x14).toChar()
        cs[346] = (cs[42].code xor 0x12).toChar()
        cs[142] = (cs[206].code xor 0x6a).toChar()
        cs[6] = (cs[140].code xor 6).toChar()
        cs[273] = (cs[61].code xor 6).toChar()
        cs[62] = (cs[196].code xor 0x1a).toChar()
        cs[136] = (cs[182].code xor 0x58).toChar()
        cs[300] = (cs[305].code xor 0x76).toChar()
        cs[215] = (cs[76].code xor 0x23).toChar()
        cs[306] = (cs[122].code xor 1).toChar()
        cs[199] = (cs[51].code xor 7).toChar()
        cs[326] = (cs[257].code xor 0x62).toChar()
        cs[147] = (cs[113].code xor 0x1b).toChar()
        cs[127] = (cs[111].code xor 0x29).toChar()
        cs[104] = (cs[203].code xor 0xf).toChar()
        cs[84] = (cs[104].code xor 0x3d).toChar()
        cs[34] = (cs[383].code xor 0x2c).toChar()
        cs[278] = (cs[16].code xor 1).toChar()
        cs[351] = (cs[60].code xor 0x5d).toChar()
        cs[181] = (cs[387].code xor 0x3d).toChar()
        cs[198] = (cs[209].code xor 5).toChar()
        cs[333] = (cs[259].code xor 0x41).toChar()
        cs[303] = (cs[377].code xor 0x17).toChar()
        cs[148] = (cs[227].code xor 7).toChar()
        cs[296] = (cs[350].code xor 0x25).toChar()
        cs[72] = (cs[11].code xor 0x26).toChar()
        cs[308] = (cs[76].code xor 0x3c).toChar()
        cs[118] = (cs[80].code xor 0xe).toChar()
        cs[289] = (cs[348].code xor 0x3a).toChar()
        cs[290] = (cs[364].code xor 0x39).toChar()
        cs[19] = (cs[196].code xor 0x15).toChar()
        cs[243] = (cs[242].code xor 0x6b).toChar()
        cs[302] = (cs[374].code xor 0x2f).toChar()
        cs[261] = (cs[374].code xor 9).toChar()
        cs[109] = (cs[247].code xor 0x1c).toChar()
        cs[144] = (cs[11].code xor 0x17).toChar()
        cs[294] = (cs[306].code xor 0x5f).toChar()
        cs[327] = (cs[98].code xor 0x55).toChar()
        cs[155] = (cs[134].code xor 0x39).toChar()
        cs[250] = (cs[51].code xor 0x2b).toChar()
        cs[218] = (cs[241].code xor 0x3b).toChar()
        cs[7] = (cs[73].code xor 0x39).toChar()
        cs[208] = (cs[43].code xor 0x17).toChar()
        cs[65] = (cs[326].code xor 0x3f).toChar()
        cs[318] = (cs[336].code xor 0x18).toChar()
        cs[86] = (cs[242].code xor 0x20).toChar()
        cs[49] = (cs[341].code xor 0x39).toChar()
        cs[187] = (cs[240].code xor 0x1d).toChar()
        cs[99] = (cs[2].code xor 5).toChar()
        cs[23] = (cs[284].code xor 0xe).toChar()
        cs[83] = (cs[369].code xor 0x1b).toChar()
        cs[41] = (cs[78].code xor 3).toChar()
        cs[330] = (cs[101].code xor 0x72).toChar()
        cs[115] = (cs[340].code xor 0x24).toChar()
        cs[298] = (cs[329].code xor 0x34).toChar()
        cs[370] = (cs[289].code xor 3).toChar()
        cs[361] = (cs[113].code xor 0x20).toChar()
        cs[123] = (cs[169].code xor 0xc).toChar()
        cs[15] = (cs[147].code xor 6).toChar()
        cs[310] = (cs[194].code xor 0x1b).toChar()
        cs[352] = (cs[181].code xor 0).toChar()
        cs[274] = (cs[277].code xor 0x69).toChar()
        cs[160] = (cs[110].code xor 0x5b).toChar()
        cs[358] = (cs[161].code xor 0x2f).toChar()
        cs[239] = (cs[277].code xor 0x42).toChar()
        cs[189] = (cs[34].code xor 0x3f).toChar()
        cs[150] = (cs[266].code xor 0x45).toChar()
        cs[238] = (cs[61].code xor 0x7f).toChar()
        cs[114] = (cs[274].code xor 0x77).toChar()
        cs[283] = (cs[266].code xor 0x34).toChar()
        cs[385] = (cs[272].code xor 0x68).toChar()
        cs[200] = (cs[331].code xor 0x1c).toChar()
        cs[168] = (cs[101].code xor 0x7e).toChar()
        cs[334] = (cs[125].code xor 0x2b).toChar()
        cs[307] = (cs[352].code xor 0).toChar()
        cs[178] = (cs[328].code xor 0x19).toChar()
        cs[185] = (cs[329].code xor 6).toChar()
        cs[380] = (cs[381].code xor 0x1a).toChar()
        cs[128] = (cs[45].code xor 0x1a).toChar()
        cs[164] = (cs[176].code xor 0x31).toChar()
        cs[179] = (cs[352].code xor 0x31).toChar()
        cs[156] = (cs[132].code xor 0xf).toChar()
        cs[237] = (cs[140].code xor 4).toChar()
        cs[309] = (cs[93].code xor 0x13).toChar()
        cs[4] = (cs[281].code xor 6).toChar()
        cs[67] = (cs[265].code xor 0x4d).toChar()
        cs[166] = (cs[134].code xor 0x39).toChar()
        cs[10] = (cs[196].code xor 0x3c).toChar()
        cs[172] = (cs[18].code xor 0x40).toChar()
        cs[102] = (cs[28].code xor 0x3b).toChar()
        cs[382] = (cs[129].code xor 0x6d).toChar()
        cs[103] = (cs[27].code xor 0x71).toChar()
        cs[92] = (cs[216].code xor 0x6c).toChar()
        cs[173] = (cs[376].code xor 0x32).toChar()
        cs[151] = (cs[0].code xor 0x29).toChar()
        cs[171] = (cs[126].code xor 0x37).toChar()
        cs[39] = (cs[15].code xor 4).toChar()
        cs[292] = (cs[58].code xor 0x17).toChar()
        cs[30] = (cs[12].code xor 0x50).toChar()
        cs[68] = (cs[169].code xor 0xa).toChar()
        cs[211] = (cs[23].code xor 0x73).toChar()
        cs[319] = (cs[194].code xor 0x1d).toChar()
        cs[315] = (cs[207].code xor 0xf).toChar()
        cs[335] = (cs[237].code xor 0x19).toChar()
        cs[154] = (cs[190].code xor 0x34).toChar()
        cs[146] = (cs[193].code xor 0x31).toChar()
        cs[100] = (cs[352].code xor 0x10).toChar()
        cs[312] = (cs[289].code xor 0x70).toChar()
        cs[183] = (cs[171].code xor 0x37).toChar()
        cs[373] = (cs[93].code xor 0x3f).toChar()
        cs[74] = (cs[181].code xor 0x29).toChar()
        cs[145] = (cs[173].code xor 0x44).toChar()
        cs[54] = (cs[373].code xor 0x2c).toChar()
        cs[384] = (cs[303].code xor 0x3c).toChar()
        cs[188] = (cs[232].code xor 0x1c).toChar()
        cs[233] = (cs[166].code xor 0x1b).toChar()
        cs[297] = (cs[241].code xor 7).toChar()
        cs[287] = (cs[62].code xor 0xe).toChar()
        cs[116] = (cs[101].code xor 0x5e).toChar()
        cs[236] = (cs[232].code xor 0xd).toChar()
        cs[365] = (cs[214].code xor 0x11).toChar()
        cs[91] = (cs[134].code xor 0x1d).toChar()
        cs[276] = (cs[353].code xor 0x37).toChar()
        cs[246] = (cs[33].code xor 0x3b).toChar()
        cs[87] = (cs[131].code xor 0x1e).toChar()
        cs[264] = (cs[56].code xor 0x3b).toChar()
        cs[222] = (cs[115].code xor 0x21).toChar()
        cs[321] = (cs[294].code xor 0x5e).toChar()
        cs[363] = (cs[252].code xor 0x26).toChar()
        cs[202] = (cs[278].code xor 0x62).toChar()
        cs[85] = (cs[167].code xor 0x28).toChar()
        cs[89] = (cs[37].code xor 0xd).toChar()
        cs[324] = (cs[326].code xor 0x21).toChar()
        cs[293] = (cs[130].code xor 0x16).toChar()
        cs[170] = (cs[3].code xor 6).toChar()
        cs[316] = (cs[329].code xor 0x20).toChar()
        cs[177] = (cs[307].code xor 0x40).toChar()
        cs[175] = (cs[323].code xor 0xf).toChar()
        cs[20] = (cs[34].code xor 8).toChar()
        cs[337] = (cs[25].code xor 0).toChar()
        cs[386] = (cs[364].code xor 0x22).toChar()
        cs[295] = (cs[299].code xor 0x29).toChar()
        cs[267] = (cs[384].code xor 0x31).toChar()
        cs[180] = (cs[165].code xor 8).toChar()
        cs[268] = (cs[61].code xor 0x75).toChar()
        cs[46] = (cs[128].code xor 0x18).toChar()
        cs[204] = (cs[223].code xor 0xd).toChar()
        cs[153] = (cs[371].code xor 0x25).toChar()
        cs[245] = (cs[363].code xor 6).toChar()
        cs[139] = (cs[97].code xor 0x22).toChar()
        // String(cs) copies all 392 characters in index order, so the string depends on every slot
        // above. intern() returns the JVM's pooled instance for equal strings.
        val firstKeyPart = String(cs).intern()
        // The second part is built the same way in its own nine-slot array, seeded at index 6.
        val cs1 = CharArray(9)
        // As with cs[28], the shared upper bits of the two constants cancel, and the remaining
        // slots below are derived from this one.
        cs1[6] = (0xffffc895.toInt() xor 0xffffc8de.toInt()).toChar()
        cs1[2] = (cs1[6].code xor 0x29).toChar()
        cs1[3] = (cs1[6].code xor 0x27).toChar()
        cs1[5] = (cs1[3].code xor 0xf).toChar()
        cs1[8] = (cs1[3].code xor 0x15).toChar()
        cs1[0] = (cs1[3].code xor 0x1c).toChar()
        cs1[4] = (cs1[6].code xor 0x22).toChar()
        cs1[1] = (cs1[6].code xor 0x3e).toChar()
        cs1[7] = (cs1[2].code xor 7).toChar()
        // String(cs1) takes all nine slots in index order and interns the result like the first
        // part.
        val secondKeyPart = String(cs1).intern()
        // The parts go into the key in this order: the 392-character part first, the
        // nine-character part second.
        val p2PPanEncryptedKey = P2PPanEncryptionKey(firstKeyPart, secondKeyPart)

        // The key is returned as built, with no dependence on userId.
        return SuccessResult(p2PPanEncryptedKey)
    }

    /**
     * After a successful roll nothing changes; this class stores no tokenization state.
     */
    override suspend fun disableTokenization(userId: String, cardId: String): TypedBase<Void> {
        // Shares the same delay and one-in-three failure as the other card operations.
        if (rollRandomOutcome()) return ApiErrorState(null, null)
        return SuccessResult(null)
    }

    /**
     * The delay and the failure chance both come from rollRandomOutcome before any enrollment data
     * is produced.
     */
    override suspend fun requestCardEnrollmentData(
        userId: String,
        cardIdHash: String,
        request: CardEnrollmentDataRequestV2
    ): TypedBase<CardEnrollmentDataResponseV2> {
        if (rollRandomOutcome()) return ApiErrorState(null, null)
        // Enrollment data comes from StringDecoder16 and does not depend on userId, cardIdHash or the
        // request.
        return SuccessResult(StringDecoder16.getCardEnrollmentDataResponse())
    }

    override suspend fun activateDigitalOnlyCard(
        userId: String,
        cardIdHash: String,
        cardActivateDigitalOnlyRequest: CardActivateDigitalOnlyRequestV2
    ): TypedBase<CardActivateDigitalOnlyResponseV2> {
        // On success the response wraps StringDecoder16.getPublicKey(), whatever the request holds.
        if (rollRandomOutcome()) return ApiErrorState(null, null)
        // A new response object wraps the key on each successful call; cardIdHash and the request
        // are not read.
        return SuccessResult(
            CardActivateDigitalOnlyResponseV2(
                StringDecoder16.getPublicKey()
            )
        )
    }

    /**
     * This method does not read cardsDao itself. Changes written by activation, block, unblock and
     * replacement reach this list only if fetchCardsWithStates reads them.
     */
    override suspend fun getCards(userId: String): TypedBase<List<RestCard>> {
        if (rollRandomOutcome()) return ApiErrorState(null, null)
        // The card list comes from StringDecoder16 and is subject to the same random failure as the card
        // operations.
        return SuccessResult(StringDecoder16.fetchCardsWithStates())
    }

    /**
     * Deletion reports success without removing anything from cardsDao, so findByNumber can still
     * find the card afterwards.
     */
    override suspend fun deleteCard(
        userId: String,
        cardIdHash: String
    ): TypedBase<Void> {
        // A failed roll returns the same empty ApiErrorState as the other operations; success
        // returns a null Void body.
        if (rollRandomOutcome()) return ApiErrorState(null, null)
        return SuccessResult(null)
    }

    /**
     * Returns true (a simulated failure) for about a third of the calls.
     */
    private suspend fun rollRandomOutcome(): Boolean {
        // The delay always comes first, so failed and successful calls alike take 1000 to 3000 ms.
        delayRandomly()
        // (1..1000).random() picks uniformly among 1000 values. The 334 values with remainder 1
        // (1, 4, …, 1000) mean failure, so about 33.4 percent of calls fail. For example, 7 gives
        // 7 % 3 = 1, a failure; 9 gives 0, a success.
        return (1..1000).random() % 3 == 1
    }

    /**
     * Used directly by activatePlasticCard and through rollRandomOutcome by the other delayed
     * calls; it must be called from a coroutine because delay suspends.
     */
    private suspend fun delayRandomly() {
        // LongRange.random includes both ends, so the wait is a whole number of milliseconds from
        // 1000 to 3000. delay suspends the coroutine without blocking its thread.
        delay((1000L..3000L).random())
    }

    /**
     * state true means block and false means unblock. The card is looked up by cardIdHash through
     * findByNumber, the same finder used with plain card ids elsewhere.
     */
    private fun updateCardBlockState(
        cardIdHash: String,
        state: Boolean
    ) {
        // !! throws NullPointerException when no card matches. Callers have already passed their
        // random roll by then, so this is the only failure of block and unblock that is not
        // simulated.
        val selectedCard = databaseConfig.cardsDao.findByNumber(cardIdHash)!!

        // The same object that was loaded is changed in place and handed back to insertCard; no
        // second card object is created.
        databaseConfig.cardsDao
            .insertCard(
                selectedCard.apply {
                    // When cardProfile is null, the safe call leaves it null and the card is still
                    // written back unchanged. Otherwise copy replaces only these three fields:
                    // blocking writes contractState false and requestReplace true, unblocking
                    // writes true and false, and compromisedCard is false either way.
                    this.cardProfile = selectedCard.cardProfile?.copy(
                        contractState = !state,
                        requestReplace = state,
                        compromisedCard = false,
                    )
                }
            )
    }

}
