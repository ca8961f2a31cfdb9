/*
 * Drives the screen for a single card: at construction it reads the card record by number from the
 * local database, derives the lock and replacement states from the card's profile, and starts
 * balance loading on the IO dispatcher. The UI observes read-only StateFlows for card, lock,
 * replace and dialog state, plus a SharedFlow of one-shot events. Each user action logs an
 * analytics name, then sets a progress or prompt dialog and either emits an event or launches an
 * IO coroutine. A replacement goes ahead only after selectReplacementReason has stored a reason;
 * otherwise a CardActionWrapper prompt is published instead.
 */
package solretia

import android.app.Application
import android.content.Intent

import androidx.lifecycle.viewModelScope

import bank.telvoro.mobilepay.core.database.DatabaseService
import bank.telvoro.mobilepay.network.model.AccountType as CardCategory
import bank.telvoro.mobilepay.network.model.CardType
import bank.telvoro.mobilepay.network.model.ReplacementReason
import bank.telvoro.mobilepay.network.model.RestCard
import bank.telvoro.mobilepay.network.model.UnavailabilityReason
import bank.telvoro.mobilepay.repository.CardBalanceRepository
import bank.telvoro.mobilepay.service.DeviceIdService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.sarom.SaromService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import solretia.Destination
import solretia.StatusMessage3
import solretia.TextValue2 as ReplaceFee

/**
 * cardId is the card number used for the database lookup and key building, and app defaults to the
 * application singleton so the view model can be built without a factory argument.
 */
class CardViewModel(
	val cardId: String,
	val app: Application = MobilePayApplication.getInstance(),
) : AppViewModel(app) {

	/**
	 * Resolved through ServiceLocator on every read and not cached, so each access returns the
	 * service's current hash.
	 */
	internal val deviceId: String get() = ServiceLocator.get(DeviceIdService::class.java).crptKeyHash

	/**
	 * Looked up synchronously on the constructing thread and null when no row matches; every later
	 * use goes through ?. so a missing card gives null last digits and the fallback support phone.
	 */
	private var card: RestCard? = ServiceLocator.get(DatabaseService::class.java).databaseConfig.cardsDao.findByNumber(cardId)

	/**
	 * Lazy, so the service is looked up on first use, which for analytics is the first user
	 * action.
	 */
	internal val cardBalanceRepository: CardBalanceRepository by lazy { ServiceLocator.get(CardBalanceRepository::class.java) }
	internal val analyticsService: RpcHceAnalyticsService by lazy { ServiceLocator.get(RpcHceAnalyticsService::class.java) }

	/**
	 * Starts as a placeholder with empty strings and SECONDARY category; it is internal and
	 * mutable so other classes in the module can write it.
	 */
	internal val mutableCardState: MutableStateFlow<AuthToken> = MutableStateFlow(AuthToken("", "", "", CardCategory.SECONDARY, ""))
	/**
	 * Stays LockUnavailable when the card or its profile is missing, because init then skips the
	 * lock mapping.
	 */
	private val mutableLockState: MutableStateFlow<LockState> = MutableStateFlow(LockUnavailable)
	private val mutableReplaceState: MutableStateFlow<Destination> = MutableStateFlow(ReplaceFee())
	/**
	 * Null until selectReplacementReason runs; reportReplaceConfirm and handleAction both refuse
	 * to replace while it is null and show the reason prompt instead.
	 */
	private val mutableReplacementReason: MutableStateFlow<ReplacementReason?> = MutableStateFlow(null)
	/**
	 * Lazy, but init always touches it, so in practice it is created during construction.
	 */
	internal val dialogState: MutableStateFlow<DialogState> by lazy { MutableStateFlow<DialogState>(BaseModel.NO_FLAGS) }
	/**
	 * Has no replay and no buffer, so an event emitted while nothing is collecting is lost, and
	 * emit suspends until current collectors take it.
	 */
	private val mutableEvents: MutableSharedFlow<BaseValueHolder> = MutableSharedFlow()

	/**
	 * Read-only views handed to the UI; only this class and module-internal code can change the
	 * backing flows.
	 */
	val cardState = mutableCardState.asStateFlow()
	val lockState = mutableLockState.asStateFlow()
	val replaceState = mutableReplaceState.asStateFlow()
	val dialog = dialogState.asStateFlow()
	val events = mutableEvents.asSharedFlow()

	init {
		// A null card and a card without a profile both end up here, and in that case neither the
		// lock mapping nor the balance load runs.
		if (card?.cardProfile == null) {
			dialogState.update { NoProfileDialog.DEFAULT }
		} else {
			card?.run {
				cardProfile?.let { profile ->
					mutableLockState.update {
						// Branch order decides ties: a profile with both isUnBlockCardEnabled and
						// isBlockCardEnabled true becomes UnlockAvailable, not ErrorMessage.
						when {
							profile.isUnBlockCardEnabled             -> UnlockAvailable
							profile.isUnBlockCardCallCenterEnabled   -> InitialState
							// ErrorMessage marks a lockable card, and toggleLock later reads
							// exactly this type to decide on blocking; the message can be null
							// when buildBlockMessage finds no paid-block entry.
							profile.isBlockCardEnabled               -> ErrorMessage(buildBlockMessage(this))
							else                                     -> LockUnavailable
						}
					}
					// A missing functionsDetails or replaceCard falls back to ReplaceFee() with no
					// fee, the same as the initial value.
					mutableReplaceState.update {
						profile.functionsDetails?.replaceCard?.let { replace ->
							when (replace.unavailabilityReason) {
								UnavailabilityReason.NON_INSTANT    -> NoneObject
								// The cooldown state carries the day count from the profile so the
								// UI can show how long replacement stays blocked.
								UnavailabilityReason.COOLDOWN       -> CooldownPolicy(replace.daysFromLastReplacementToBlockCardReplacement)
								else                                -> ReplaceFee(replace.formattedFee)
							}
						} ?: ReplaceFee()
					}
				}

				// Runs only when a profile exists; the loader gets this card and this view model,
				// and it is invoked with the launched CoroutineScope, so it is cancelled together
				// with viewModelScope.
				viewModelScope.launch(Dispatchers.IO) { CardBalanceLoader(this@run, this@CardViewModel)(this) }
			}
		}
	}

	/**
	 * LOCK and UNLOCK are handled the same way by handleAction; the real direction comes from the
	 * lock state.
	 */
	enum class CardAction 	{ LOCK, UNLOCK, REPLACE }

	/**
	 * Returns null when PaidCardBlockResolver finds nothing for the card type. Otherwise it
	 * returns the lock message with the last digits, and when the resolved fee is non-empty it
	 * appends a separator and a fee line whose resource depends on whether the card is CREDIT or
	 * debit.
	 */
	private fun buildBlockMessage(card: RestCard): String? {
        val commonConfig = ServiceLocator.get(SaromService::class.java).common
		val paidCardBlock = commonConfig.paidCardBlock
		return PaidCardBlockResolver.resolve(paidCardBlock, card.cardType)?.run {
			val sb = StringBuilder(appResources().getString(StringIds.lockCardMessage, card.lastDigits))
			if (fee.isNotEmpty()) {
				val resId = if (card.cardType == CardType.CREDIT) StringIds.lockFeeCredit else StringIds.lockFeeDebit
				val feeText = appResources().getString(resId, fee)
				// The separator is assembled per call from an 8-char array; each entry is XORed
				// from one set above it, so reordering these lines would read unset zero chars.
				val cs = CharArray(8)
				cs[2] = (0x223d xor 0x224f).toChar()
				cs[4] = (cs[2].code xor 0x4e).toChar()
				cs[7] = (cs[4].code xor 2).toChar()
				cs[0] = (cs[2].code xor 0x4e).toChar()
				cs[3] = (cs[4].code xor 2).toChar()
				cs[5] = (cs[2].code xor 0x10).toChar()
				cs[6] = (cs[3].code xor 0x4c).toChar()
				cs[1] = (cs[2].code xor 0x10).toChar()
				sb.append(String(cs).intern() + feeText)
			}
			sb.toString()
		}
	}

	/**
	 * CREDIT maps to PRIMARY and every other card type maps to SECONDARY.
	 */
	internal fun mapCardType(type: CardType) = if (type == CardType.CREDIT) CardCategory.PRIMARY else CardCategory.SECONDARY

	/**
	 * Overwrites any earlier choice, and the value is never cleared here, so it is reused by every
	 * later confirm or replace call for the life of the view model.
	 */
	fun selectReplacementReason(option: UiEvent) = mutableReplacementReason.update {
		when (option) {
			UiEvent.LOST -> ReplacementReason.LOST
			UiEvent.STOLEN -> ReplacementReason.STOLEN
			UiEvent.OTHER -> ReplacementReason.OTHER
		}
	}

	/**
	 * Logs a view event, shows the default progress dialog, then emits a KeyHolder whose key
	 * combines cardId with a second runtime-built token; last digits are null when the card row
	 * was missing.
	 */
	fun reportBlockRequest() {
        val cs = CharArray(27)
        // The 27-char analytics name is filled in a fixed order because each entry derives from an
        // entry assigned earlier; an entry read before it is set would still be zero.
        cs[17] = (0x35aa xor 0x35cf).toChar()
        cs[21] = (cs[17].code xor 0x11).toChar()
        cs[22] = (cs[21].code xor 0x2b).toChar()
        cs[15] = (cs[17].code xor 4).toChar()
        cs[26] = (cs[17].code xor 0xe).toChar()
        cs[3] = (cs[26].code xor 8).toChar()
        cs[9] = (cs[3].code xor 7).toChar()
        cs[13] = (cs[26].code xor 0x1b).toChar()
        cs[16] = (cs[15].code xor 2).toChar()
        cs[4] = (cs[9].code xor 0xf).toChar()
        cs[2] = (cs[9].code xor 0xd).toChar()
        cs[12] = (cs[2].code xor 0xc).toChar()
        cs[0] = (cs[12].code xor 6).toChar()
        cs[11] = (cs[26].code xor 0x19).toChar()
        cs[6] = (cs[0].code xor 0).toChar()
        cs[14] = (cs[17].code xor 9).toChar()
        cs[1] = (cs[0].code xor 0xf).toChar()
        cs[5] = (cs[6].code xor 0x3c).toChar()
        cs[7] = (cs[9].code xor 5).toChar()
        cs[8] = (cs[15].code xor 0x13).toChar()
        cs[25] = (cs[21].code xor 0x17).toChar()
        cs[10] = (cs[8].code xor 0x2d).toChar()
        cs[24] = (cs[21].code xor 0x1b).toChar()
        cs[23] = (cs[4].code xor 7).toChar()
        cs[19] = (cs[0].code xor 6).toChar()
        cs[18] = (cs[13].code xor 0x1d).toChar()
        cs[20] = (cs[3].code xor 0xd).toChar()
        analyticsService.trackViewItem(String(cs).intern())
        dialogState.update { StatusMessage3() }
        // This 5-char token is passed to buildKey as a second part, which is what makes the block
        // key different from the one-argument key used for a replace request.
        val cs1 = CharArray(5)
        cs1[3] = (0xffffd626.toInt() xor 0xffffd655.toInt()).toChar()
        cs1[1] = (cs1[3].code xor 0x12).toChar()
        cs1[2] = (cs1[1].code xor 0xd).toChar()
        cs1[0] = (cs1[1].code xor 7).toChar()
        cs1[4] = (cs1[1].code xor 4).toChar()
        val key = buildKey(cardId, String(cs1).intern())
        emitEvent(KeyHolder(VerifierParams(key, card?.lastDigits)))
    }

	/**
	 * Same sequence as reportBlockRequest, but the key is built from cardId alone and the event
	 * type is BoxedValueAlt.
	 */
	fun reportReplaceRequest() {
        val cs = CharArray(29)
        cs[23] = (0x3ab6 xor 0x3ac3).toChar()
        cs[12] = (cs[23].code xor 0x10).toChar()
        cs[6] = (cs[23].code xor 0x16).toChar()
        cs[0] = (cs[6].code xor 0).toChar()
        cs[10] = (cs[6].code xor 0x3c).toChar()
        cs[19] = (cs[23].code xor 0x10).toChar()
        cs[4] = (cs[6].code xor 8).toChar()
        cs[26] = (cs[23].code xor 0x1a).toChar()
        cs[25] = (cs[19].code xor 9).toChar()
        cs[24] = (cs[6].code xor 0xd).toChar()
        cs[22] = (cs[25].code xor 0x33).toChar()
        cs[8] = (cs[22].code xor 0x2d).toChar()
        cs[16] = (cs[10].code xor 0x3c).toChar()
        cs[11] = (cs[12].code xor 0x17).toChar()
        cs[28] = (cs[10].code xor 0x34).toChar()
        cs[14] = (cs[23].code xor 0x19).toChar()
        cs[27] = (cs[25].code xor 0xf).toChar()
        cs[5] = (cs[14].code xor 0x33).toChar()
        cs[18] = (cs[24].code xor 3).toChar()
        cs[1] = (cs[5].code xor 0x33).toChar()
        cs[15] = (cs[23].code xor 0x14).toChar()
        cs[21] = (cs[1].code xor 0x18).toChar()
        cs[9] = (cs[18].code xor 9).toChar()
        cs[7] = (cs[24].code xor 0xf).toChar()
        cs[20] = (cs[25].code xor 2).toChar()
        cs[17] = (cs[21].code xor 0x11).toChar()
        cs[2] = (cs[9].code xor 0xd).toChar()
        cs[13] = (cs[2].code xor 0x19).toChar()
        cs[3] = (cs[21].code xor 0x17).toChar()
        analyticsService.trackViewItem(String(cs).intern())
        dialogState.update { StatusMessage3() }
        emitEvent(BoxedValueAlt(VerifierParams(buildKey(cardId), card?.lastDigits)))
    }

	/**
	 * Logs first, then branches on the stored reason. With a reason it shows progress and emits
	 * BoxedValue keyed by cardId plus the reason's enum name, with no last digits; without one it
	 * publishes the REPLACE prompt instead.
	 */
	fun reportReplaceConfirm() {
        val cs = CharArray(30)
        cs[27] = (0xffffab50.toInt() xor 0xffffab31.toInt()).toChar()
        cs[1] = (cs[27].code xor 0xd).toChar()
        cs[15] = (cs[1].code xor 0xd).toChar()
        cs[2] = (cs[27].code xor 8).toChar()
        cs[24] = (cs[1].code xor 9).toChar()
        cs[6] = (cs[27].code xor 2).toChar()
        cs[29] = (cs[1].code xor 9).toChar()
        cs[17] = (cs[1].code xor 9).toChar()
        cs[10] = (cs[1].code xor 0x33).toChar()
        cs[13] = (cs[2].code xor 0x19).toChar()
        cs[23] = (cs[10].code xor 0x2d).toChar()
        cs[19] = (cs[6].code xor 6).toChar()
        cs[11] = (cs[24].code xor 0x17).toChar()
        cs[16] = (cs[1].code xor 0xf).toChar()
        cs[21] = (cs[13].code xor 4).toChar()
        cs[0] = (cs[6].code xor 0).toChar()
        cs[8] = (cs[24].code xor 0x17).toChar()
        cs[18] = (cs[13].code xor 0x1d).toChar()
        cs[4] = (cs[13].code xor 0x1b).toChar()
        cs[25] = (cs[1].code xor 0x1c).toChar()
        cs[26] = (cs[8].code xor 0x1e).toChar()
        cs[28] = (cs[15].code xor 2).toChar()
        cs[20] = (cs[10].code xor 0x31).toChar()
        cs[12] = (cs[21].code xor 0x11).toChar()
        cs[3] = (cs[15].code xor 2).toChar()
        cs[14] = (cs[15].code xor 0xd).toChar()
        cs[9] = (cs[15].code xor 5).toChar()
        cs[7] = (cs[26].code xor 0xd).toChar()
        cs[5] = (cs[8].code xor 0x2d).toChar()
        cs[22] = (cs[21].code xor 0x2b).toChar()
        analyticsService.trackViewItem(String(cs).intern())
        // Read once, so a reason selected after this line does not affect the current call.
        val reason = mutableReplacementReason.value
        if (reason != null) {
			dialogState.update { StatusMessage3() }
            emitEvent(BoxedValue(VerifierParams(buildKey(cardId, reason.name), null)))
		} else {
			// the wrapper is published as the dialog state
			dialogState.update { CardActionWrapper(CardAction.REPLACE) }
		}
    }

	/**
	 * Emits a PhoneNumber event holding the card's hotline number. It falls back to the bundled
	 * support number when the card is null, toCardInfo returns null, or hotlineNumber is null.
	 */
	fun openHelp() {
        val cs = CharArray(34)
        cs[30] = (0x4a8c xor 0x4ae2).toChar()
        cs[15] = (cs[30].code xor 0xf).toChar()
        cs[18] = (cs[15].code xor 0xc).toChar()
        cs[4] = (cs[18].code xor 6).toChar()
        cs[31] = (cs[18].code xor 0x19).toChar()
        cs[17] = (cs[15].code xor 4).toChar()
        cs[19] = (cs[4].code xor 0xe).toChar()
        cs[24] = (cs[30].code xor 0xf).toChar()
        cs[6] = (cs[31].code xor 0x17).toChar()
        cs[13] = (cs[4].code xor 0x1b).toChar()
        cs[11] = (cs[24].code xor 0x13).toChar()
        cs[22] = (cs[13].code xor 0x2f).toChar()
        cs[10] = (cs[22].code xor 0).toChar()
        cs[0] = (cs[31].code xor 0x17).toChar()
        cs[23] = (cs[24].code xor 2).toChar()
        cs[12] = (cs[22].code xor 0x3a).toChar()
        cs[21] = (cs[0].code xor 0x17).toChar()
        cs[26] = (cs[17].code xor 9).toChar()
        cs[1] = (cs[6].code xor 0xf).toChar()
        cs[32] = (cs[26].code xor 9).toChar()
        cs[14] = (cs[31].code xor 0x18).toChar()
        cs[2] = (cs[4].code xor 2).toChar()
        cs[28] = (cs[31].code xor 0x17).toChar()
        cs[3] = (cs[30].code xor 0xd).toChar()
        cs[25] = (cs[13].code xor 0x1c).toChar()
        cs[27] = (cs[13].code xor 0x2f).toChar()
        cs[9] = (cs[18].code xor 9).toChar()
        cs[7] = (cs[18].code xor 0xc).toChar()
        cs[16] = (cs[13].code xor 0x13).toChar()
        cs[20] = (cs[10].code xor 0x31).toChar()
        cs[29] = (cs[22].code xor 0x3a).toChar()
        cs[33] = (cs[32].code xor 0x17).toChar()
        cs[5] = (cs[33].code xor 0x2d).toChar()
        cs[8] = (cs[3].code xor 0x11).toChar()
        analyticsService.trackViewItem(String(cs).intern())
        val phone = card
            ?.let { CardTransactionMapper.run { it.toCardInfo() }?.hotlineNumber }
			?: appResources().getString(StringIds.supportPhone)
        emitEvent(PhoneNumber(phone))
	}

	/**
	 * The local cardId shadows the property, so the id passed on comes from the intent extra, not
	 * the constructor. If the extra is present the action runs; if an intent exists without it,
	 * the prompt for that action is shown; if the intent is null, the cancelled dialog is shown.
	 */
	fun handleAction(action: CardAction, intent: Intent?) {
		// The extra name is built by extraKeyChars from a seed computed inline; changing the seed
		// arithmetic changes every char of the key.
		val cardId = intent?.getStringExtra(String(extraKeyChars(1748948505 - 40167019 - 123)).intern())
		if (cardId != null) {
			when (action) {
				// Both actions call toggleLock, which ignores the requested action and decides
				// from the current lock state.
				CardAction.LOCK, CardAction.UNLOCK -> toggleLock(cardId)
				CardAction.REPLACE -> {
					val reason = mutableReplacementReason.value
					// Uses the reason stored by selectReplacementReason; without one the user is
					// asked to choose before anything is sent.
					if (reason != null) replaceCard(cardId, reason)
					else {
						// the wrapper is published as the dialog state
						dialogState.update { CardActionWrapper(action) }
					}
				}
			}
		} else if (intent != null) {
			dialogState.update { CardActionWrapper(action) }
		} else {
			dialogState.update { CancelledDialog.DEFAULT }
		}
	}

	/**
	 * Returns the dialog to the NO_FLAGS idle value; it does not touch the stored replacement
	 * reason.
	 */
	fun resetDialog() = dialogState.update { BaseModel.NO_FLAGS }

	/**
	 * Blocks only when the lock state is ErrorMessage; UnlockAvailable, InitialState and
	 * LockUnavailable all lead to an unblock. For example, a profile with only isBlockCardEnabled
	 * true gives ErrorMessage at init, so this call blocks.
	 */
	private fun toggleLock(cardId: String) {
        val toBlock = mutableLockState.value is ErrorMessage

        val titleRes = if (toBlock) StringIds.lockingCard else StringIds.unlockingCard

		val action = if (toBlock) CardAction.LOCK else CardAction.UNLOCK

		// Three tokens are picked per direction: one for the analytics log, one for the request
		// and one for the API. Each is rebuilt from its own seed on every call.
		val logToken = if (toBlock) {
			String(lockLogChars((-96 - 520465665) xor 0x9fe6530b.toInt())).intern()
		} else {
			String(unlockLogChars((87 - 1761130656) xor 0xb666cf5f.toInt())).intern()
		}
		val requestToken = if (toBlock) {
			String(lockRequestChars(852122138 - 527849656 - 117)).intern()
		} else {
			String(unlockRequestChars((32 - 363407725) xor 0xa933c5c0.toInt())).intern()
		}
		val apiToken = if (toBlock) {
			String(lockApiChars(566712092 + 552295617 + 14)).intern()
		} else {
			String(unlockApiChars((11 - 1645538869) xor 0xca4211f6.toInt())).intern()
		}

		// The analytics event is logged before the dialog change and before the background call is
		// launched.
		analyticsService.logEvent(logToken)
		dialogState.update {
			val resources = appResources()
			// The progress text is the locking or unlocking title, a runtime-built separator, then
			// the shared please-wait string.
			val message = resources.getString(titleRes) +
				String(separatorChars(1754640282 - 1517084256 - 15)).intern() + resources.getString(StringIds.pleaseWait)
			StatusMessage3(message)
		}
		viewModelScope.launch(Dispatchers.IO) {
			// Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view
			// model is cleared.
			performCardAction(toBlock, this@CardViewModel, cardId, apiToken, action, requestToken)
        }
	}

	/**
	 * Shows a replacing progress message, then runs replaceCardCoroutine on IO with the chosen
	 * reason; callers have already checked that the reason is non-null.
	 */
	private fun replaceCard(cardId: String, reason: ReplacementReason) {
		dialogState.update {
			val resources = appResources()
			val message = resources.getString(StringIds.replacingCard) +
				String(charArrayOf((0x4944 xor 0x494e).toChar())).intern() + resources.getString(StringIds.pleaseWait)
			StatusMessage3(message)
		}
		viewModelScope.launch(Dispatchers.IO) {
			replaceCardCoroutine(cardId, reason)
        }
	}

	/**
	 * Launches on viewModelScope so callers need not suspend; each event gets its own coroutine,
	 * and any emit still pending when the view model is cleared is cancelled.
	 */
	private fun emitEvent(event: BaseValueHolder) {
		viewModelScope.launch { mutableEvents.emit(event) }
	}

	/**
	 * Returns a new 43-char array on each call. The first entry is the seed XORed with a constant
	 * and every other entry chains from one already set, so one seed fixes the whole key.
	 */
	private fun extraKeyChars(seed: Int): CharArray {
		val cs = CharArray(43)
		cs[10] = (0xffffef47.toInt() xor seed).toChar()
		cs[13] = (cs[10].code xor 0x1d).toChar()
		cs[28] = (cs[10].code xor 0x33).toChar()
		cs[2] = (cs[13].code xor 0x27).toChar()
		cs[41] = (cs[13].code xor 0x3b).toChar()
		cs[17] = (cs[10].code xor 0x31).toChar()
		cs[40] = (cs[13].code xor 0x3c).toChar()
		cs[23] = (cs[10].code xor 0x27).toChar()
		cs[7] = (cs[40].code xor 0x3b).toChar()
		cs[8] = (cs[40].code xor 0x14).toChar()
		cs[4] = (cs[10].code xor 0x1b).toChar()
		cs[9] = (cs[8].code xor 0x22).toChar()
		cs[20] = (cs[13].code xor 0x3b).toChar()
		cs[25] = (cs[28].code xor 0x15).toChar()
		cs[19] = (cs[8].code xor 0x15).toChar()
		cs[21] = (cs[20].code xor 0x13).toChar()
		cs[35] = (cs[25].code xor 0x1b).toChar()
		cs[22] = (cs[7].code xor 0x31).toChar()
		cs[27] = (cs[9].code xor 0x2d).toChar()
		cs[1] = (cs[4].code xor 0x26).toChar()
		cs[18] = (cs[2].code xor 0x16).toChar()
		cs[0] = (cs[27].code xor 0x1e).toChar()
		cs[15] = (cs[9].code xor 0x1a).toChar()
		cs[33] = (cs[28].code xor 0x18).toChar()
		cs[26] = (cs[41].code xor 0x1b).toChar()
		cs[30] = (cs[21].code xor 0x12).toChar()
		cs[39] = (cs[21].code xor 0x15).toChar()
		cs[5] = (cs[1].code xor 0x2e).toChar()
		cs[16] = (cs[21].code xor 0x6f).toChar()
		cs[32] = (cs[10].code xor 0x35).toChar()
		cs[24] = (cs[21].code xor 0x15).toChar()
		cs[34] = (cs[13].code xor 0x3a).toChar()
		cs[31] = (cs[28].code xor 4).toChar()
		cs[37] = (cs[35].code xor 7).toChar()
		cs[6] = (cs[22].code xor 0x36).toChar()
		cs[14] = (cs[18].code xor 0x2c).toChar()
		cs[29] = (cs[33].code xor 0).toChar()
		cs[12] = (cs[19].code xor 0x22).toChar()
		cs[11] = (cs[15].code xor 0x10).toChar()
		cs[42] = (cs[27].code xor 0xb).toChar()
		cs[36] = (cs[25].code xor 0x15).toChar()
		cs[38] = (cs[29].code xor 0x1e).toChar()
		cs[3] = (cs[25].code xor 0x1e).toChar()
		return cs
	}

    /**
     * Private char builders, one per token, that share one pattern: a seed sets one entry and the
     * rest follow by XOR from entries set above them.
     */
    companion object {

        /**
         * Builds the one-char separator used in the lock and unlock progress message.
         */
        private fun separatorChars(seed: Int): CharArray {
            return charArrayOf((0xffffd121.toInt() xor seed).toChar())
        }

        /**
         * Builds the 25-char API token used when unblocking.
         */
        private fun unlockApiChars(seed: Int): CharArray {
            val cs = CharArray(25)
            cs[19] = (0x55 xor seed).toChar()
            cs[20] = (cs[19].code xor 0x16).toChar()
            cs[16] = (cs[20].code xor 8).toChar()
            cs[18] = (cs[20].code xor 0x10).toChar()
            cs[15] = (cs[20].code xor 0).toChar()
            cs[4] = (cs[18].code xor 7).toChar()
            cs[5] = (cs[16].code xor 0x34).toChar()
            cs[0] = (cs[19].code xor 0x10).toChar()
            cs[11] = (cs[0].code xor 0x10).toChar()
            cs[17] = (cs[18].code xor 0x2c).toChar()
            cs[8] = (cs[16].code xor 0x19).toChar()
            cs[24] = (cs[20].code xor 0x10).toChar()
            cs[21] = (cs[16].code xor 8).toChar()
            cs[6] = (cs[24].code xor 0x10).toChar()
            cs[9] = (cs[24].code xor 0x17).toChar()
            cs[14] = (cs[6].code xor 0xc).toChar()
            cs[3] = (cs[14].code xor 1).toChar()
            cs[23] = (cs[20].code xor 0x10).toChar()
            cs[12] = (cs[8].code xor 0x1c).toChar()
            cs[13] = (cs[12].code xor 2).toChar()
            cs[22] = (cs[5].code xor 0x3a).toChar()
            cs[7] = (cs[14].code xor 0xe).toChar()
            cs[1] = (cs[11].code xor 3).toChar()
            cs[10] = (cs[9].code xor 0x3b).toChar()
            cs[2] = (cs[0].code xor 0).toChar()
            return cs
        }

        /**
         * Builds the 23-char API token used when blocking.
         */
        private fun lockApiChars(seed: Int): CharArray {
            val cs = CharArray(23)
            cs[4] = (0xffffb39f.toInt() xor seed).toChar()
            cs[21] = (cs[4].code xor 7).toChar()
            cs[22] = (cs[4].code xor 7).toChar()
            cs[13] = (cs[21].code xor 0x10).toChar()
            cs[20] = (cs[4].code xor 0x11).toChar()
            cs[12] = (cs[21].code xor 0x1c).toChar()
            cs[6] = (cs[12].code xor 0xc).toChar()
            cs[0] = (cs[12].code xor 0xa).toChar()
            cs[11] = (cs[21].code xor 0x1f).toChar()
            cs[7] = (cs[21].code xor 0x12).toChar()
            cs[1] = (cs[6].code xor 0x15).toChar()
            cs[14] = (cs[12].code xor 4).toChar()
            cs[18] = (cs[1].code xor 0x15).toChar()
            cs[9] = (cs[7].code xor 5).toChar()
            cs[16] = (cs[18].code xor 0x10).toChar()
            cs[17] = (cs[16].code xor 6).toChar()
            cs[10] = (cs[22].code xor 0x2c).toChar()
            cs[8] = (cs[7].code xor 0x13).toChar()
            cs[5] = (cs[9].code xor 0x3b).toChar()
            cs[19] = (cs[20].code xor 6).toChar()
            cs[15] = (cs[5].code xor 0).toChar()
            cs[3] = (cs[22].code xor 0x1d).toChar()
            cs[2] = (cs[19].code xor 6).toChar()
            return cs
        }

        /**
         * Builds the 15-char analytics name logged when blocking.
         */
        private fun lockLogChars(seed: Int): CharArray {
            val cs = CharArray(15)
            cs[4] = (0x1e0 xor seed).toChar()
            cs[1] = (cs[4].code xor 2).toChar()
            cs[7] = (cs[1].code xor 0x17).toChar()
            cs[2] = (cs[4].code xor 0x11).toChar()
            cs[13] = (cs[4].code xor 0x17).toChar()
            cs[14] = (cs[1].code xor 0x1d).toChar()
            cs[9] = (cs[7].code xor 5).toChar()
            cs[10] = (cs[7].code xor 0x3e).toChar()
            cs[6] = (cs[7].code xor 2).toChar()
            cs[8] = (cs[4].code xor 6).toChar()
            cs[11] = (cs[4].code xor 0x18).toChar()
            cs[12] = (cs[4].code xor 0x1b).toChar()
            cs[5] = (cs[14].code xor 0x34).toChar()
            cs[0] = (cs[14].code xor 0xe).toChar()
            cs[3] = (cs[10].code xor 0x31).toChar()
            return cs
        }

        /**
         * Builds the 17-char analytics name logged when unblocking.
         */
        private fun unlockLogChars(seed: Int): CharArray {
            val cs = CharArray(17)
            cs[11] = (0xffff889d.toInt() xor seed).toChar()
            cs[12] = (cs[11].code xor 0x1b).toChar()
            cs[15] = (cs[12].code xor 0xd).toChar()
            cs[4] = (cs[11].code xor 1).toChar()
            cs[7] = (cs[12].code xor 0xf).toChar()
            cs[10] = (cs[12].code xor 0x31).toChar()
            cs[1] = (cs[11].code xor 3).toChar()
            cs[2] = (cs[11].code xor 0x10).toChar()
            cs[0] = (cs[1].code xor 0x13).toChar()
            cs[8] = (cs[10].code xor 0x2d).toChar()
            cs[6] = (cs[0].code xor 6).toChar()
            cs[16] = (cs[10].code xor 0x34).toChar()
            cs[13] = (cs[4].code xor 0x18).toChar()
            cs[5] = (cs[13].code xor 0x33).toChar()
            cs[9] = (cs[7].code xor 5).toChar()
            cs[3] = (cs[9].code xor 0xa).toChar()
            cs[14] = (cs[10].code xor 0x30).toChar()
            return cs
        }

        /**
         * Builds the 24-char request token used when unblocking.
         */
        private fun unlockRequestChars(seed: Int): CharArray {
            val cs = CharArray(24)
            cs[14] = (0x131c xor seed).toChar()
            cs[13] = (cs[14].code xor 3).toChar()
            cs[15] = (cs[14].code xor 0xc).toChar()
            cs[2] = (cs[15].code xor 6).toChar()
            cs[18] = (cs[15].code xor 5).toChar()
            cs[16] = (cs[18].code xor 0xd).toChar()
            cs[4] = (cs[13].code xor 0x18).toChar()
            cs[23] = (cs[15].code xor 7).toChar()
            cs[22] = (cs[23].code xor 1).toChar()
            cs[9] = (cs[16].code xor 0xf).toChar()
            cs[20] = (cs[9].code xor 0xd).toChar()
            cs[10] = (cs[9].code xor 0x3b).toChar()
            cs[17] = (cs[18].code xor 0x39).toChar()
            cs[7] = (cs[13].code xor 0xd).toChar()
            cs[6] = (cs[7].code xor 2).toChar()
            cs[5] = (cs[14].code xor 0x30).toChar()
            cs[8] = (cs[9].code xor 0x16).toChar()
            cs[0] = (cs[8].code xor 0x17).toChar()
            cs[12] = (cs[4].code xor 0x1a).toChar()
            cs[11] = (cs[13].code xor 0x19).toChar()
            cs[19] = (cs[13].code xor 0xd).toChar()
            cs[1] = (cs[11].code xor 3).toChar()
            cs[3] = (cs[5].code xor 0x31).toChar()
            cs[21] = (cs[13].code xor 0).toChar()
            return cs
        }

        /**
         * Builds the 22-char request token used when blocking; as in the others, each line must
         * stay after the line that sets its source entry.
         */
        private fun lockRequestChars(seed: Int): CharArray {
            val cs = CharArray(22)
            cs[18] = (0x84 xor seed).toChar()
            cs[5] = (cs[18].code xor 0x36).toChar()
            cs[19] = (cs[5].code xor 0x33).toChar()
            cs[14] = (cs[19].code xor 7).toChar()
            cs[4] = (cs[5].code xor 0x2b).toChar()
            cs[13] = (cs[4].code xor 0x17).toChar()
            cs[6] = (cs[5].code xor 0x3c).toChar()
            cs[2] = (cs[6].code xor 6).toChar()
            cs[0] = (cs[5].code xor 0x3a).toChar()
            cs[15] = (cs[19].code xor 0x33).toChar()
            cs[1] = (cs[19].code xor 0x1a).toChar()
            cs[16] = (cs[0].code xor 3).toChar()
            cs[20] = (cs[4].code xor 0x11).toChar()
            cs[7] = (cs[20].code xor 4).toChar()
            cs[3] = (cs[1].code xor 0x18).toChar()
            cs[8] = (cs[1].code xor 4).toChar()
            cs[10] = (cs[0].code xor 0x3a).toChar()
            cs[17] = (cs[15].code xor 0x3e).toChar()
            cs[12] = (cs[6].code xor 0xc).toChar()
            cs[11] = (cs[3].code xor 2).toChar()
            cs[21] = (cs[2].code xor 1).toChar()
            cs[9] = (cs[2].code xor 1).toChar()
            return cs
        }
    }
}
