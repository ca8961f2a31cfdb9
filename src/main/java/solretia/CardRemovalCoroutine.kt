/*
 * Pulls the card API, session token and card id from the view model and asks the API to turn off
 * tokenization for that card. The result type picks one of two paths. On success, the local card
 * row is updated, an event is logged, and a follow-up request is started on the main thread. On an
 * API error, a message is chosen, an event is logged with it, and the view is told the request
 * failed.
 */
package solretia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Disables tokenization for the owner's card, then logs an analytics event and hands off on the
 * main dispatcher. A result that is neither SuccessResult nor ApiErrorState does nothing.
 */
internal suspend fun cardRemovalCoroutine(owner: CardDetailViewModel) {
	val bankCardApi = owner.getBankCardApi()
	val sessionToken = owner.getSessionToken()
	val cardId = owner.cardId
	// Branching is by runtime type only, so a result of any other type leaves the database, the
	// analytics service and the view untouched.
	val result = bankCardApi.disableTokenization(sessionToken, cardId)
	if (result is SuccessResult) {
		// The default flag is cleared in the local store before logging and before the follow-up
		// request starts, so that work runs after the stored card is updated.
		owner.getDatabase().cardsDao.setDefault(owner.cardId, false)
		val service = owner.getAnalyticsService()
		// event name is assembled character by character at runtime
		val cs = CharArray(35)
		// Only this slot comes from two constants. Every other slot is XORed from a slot filled
		// earlier, so the order of these assignments matters: a line moved above its source would
		// read the array's zero character. All 35 slots get a value.
		cs[22] = (0xfffff198.toInt() xor 0xfffff1f9.toInt()).toChar()
		cs[10] = (cs[22].code xor 0x3e).toChar()
		cs[18] = (cs[22].code xor 2).toChar()
		cs[9] = (cs[22].code xor 5).toChar()
		cs[24] = (cs[22].code xor 8).toChar()
		cs[6] = (cs[22].code xor 2).toChar()
		cs[29] = (cs[18].code xor 0x16).toChar()
		cs[3] = (cs[9].code xor 0xa).toChar()
		cs[7] = (cs[29].code xor 0x14).toChar()
		cs[19] = (cs[29].code xor 1).toChar()
		cs[5] = (cs[6].code xor 0x3c).toChar()
		cs[20] = (cs[6].code xor 0xa).toChar()
		cs[21] = (cs[6].code xor 0x15).toChar()
		cs[13] = (cs[19].code xor 0x17).toChar()
		cs[30] = (cs[7].code xor 2).toChar()
		cs[12] = (cs[10].code xor 0x39).toChar()
		cs[1] = (cs[5].code xor 0x29).toChar()
		cs[17] = (cs[24].code xor 8).toChar()
		cs[4] = (cs[7].code xor 0x15).toChar()
		cs[31] = (cs[13].code xor 0).toChar()
		cs[14] = (cs[5].code xor 0).toChar()
		cs[34] = (cs[30].code xor 0x10).toChar()
		cs[28] = (cs[21].code xor 5).toChar()
		cs[27] = (cs[28].code xor 0x2c).toChar()
		cs[15] = (cs[28].code xor 0x17).toChar()
		cs[11] = (cs[24].code xor 7).toChar()
		cs[23] = (cs[9].code xor 0x10).toChar()
		cs[26] = (cs[27].code xor 0x31).toChar()
		cs[8] = (cs[17].code xor 0x13).toChar()
		cs[33] = (cs[13].code xor 0x10).toChar()
		cs[16] = (cs[19].code xor 0x11).toChar()
		cs[2] = (cs[3].code xor 0xb).toChar()
		cs[25] = (cs[20].code xor 6).toChar()
		cs[32] = (cs[26].code xor 0xb).toChar()
		cs[0] = (cs[25].code xor 0xa).toChar()
		// intern() returns the canonical pooled instance of the built name, so repeated calls hand
		// the service equal, shared strings.
		service.logEvent(String(cs).intern())
		// This suspends until the view model has finished the request on Main.
		withContext(Dispatchers.Main) {
			// The launch runs on Dispatchers.Main, and this coroutine goes back to its own
			// dispatcher once the block returns.
			owner.launchRequest(CardDetailViewModel.CardDetailRequest.NFC_DEACTIVATION)
		}
	} else if (result is ApiErrorState) {
		val service = owner.getAnalyticsService()
		// The error's own message is used when both the error and its message are non-null.
		// Otherwise the run block builds the fallback, and only in that case.
		val message = result.error?.message ?: run {
			// fallback text is assembled character by character at runtime
			val chars = CharArray(15)
			chars[0] = (0x5d5b xor 0x5d1e).toChar()
			chars[5] = (chars[0].code xor 0x65).toChar()
			chars[14] = (chars[5].code xor 0xe).toChar()
			chars[13] = (chars[14].code xor 0x57).toChar()
			chars[3] = (chars[5].code xor 0x4f).toChar()
			chars[12] = (chars[13].code xor 0xd).toChar()
			chars[7] = (chars[14].code xor 0x5d).toChar()
			chars[11] = (chars[14].code xor 0x5e).toChar()
			chars[6] = (chars[14].code xor 0x47).toChar()
			chars[4] = (chars[7].code xor 1).toChar()
			chars[2] = (chars[14].code xor 0x5c).toChar()
			chars[10] = (chars[0].code xor 0x28).toChar()
			chars[8] = (chars[0].code xor 0x65).toChar()
			chars[9] = (chars[12].code xor 0x11).toChar()
			chars[1] = (chars[11].code xor 2).toChar()
			String(chars).intern()
		}
		// event name is assembled character by character at runtime
		val cs = CharArray(34)
		// Same seeding scheme as the success event: one constant pair fills slot 19, and all 34
		// slots are then derived in order from slots already set.
		cs[19] = (0xffffecc6.toInt() xor 0xffffecb2.toInt()).toChar()
		cs[2] = (cs[19].code xor 0x11).toChar()
		cs[23] = (cs[2].code xor 0x11).toChar()
		cs[12] = (cs[23].code xor 0x12).toChar()
		cs[15] = (cs[2].code xor 1).toChar()
		cs[33] = (cs[23].code xor 0x10).toChar()
		cs[0] = (cs[19].code xor 0x11).toChar()
		cs[18] = (cs[2].code xor 6).toChar()
		cs[9] = (cs[33].code xor 0).toChar()
		cs[32] = (cs[12].code xor 3).toChar()
		cs[6] = (cs[2].code xor 6).toChar()
		cs[16] = (cs[19].code xor 0x11).toChar()
		cs[11] = (cs[23].code xor 0x1a).toChar()
		cs[29] = (cs[15].code xor 5).toChar()
		cs[26] = (cs[18].code xor 0xd).toChar()
		cs[22] = (cs[0].code xor 4).toChar()
		cs[21] = (cs[0].code xor 0x13).toChar()
		cs[3] = (cs[0].code xor 0xb).toChar()
		cs[20] = (cs[29].code xor 8).toChar()
		cs[24] = (cs[0].code xor 0xc).toChar()
		cs[17] = (cs[20].code xor 8).toChar()
		cs[8] = (cs[15].code xor 0x16).toChar()
		cs[7] = (cs[8].code xor 0x13).toChar()
		cs[25] = (cs[0].code xor 0xa).toChar()
		cs[30] = (cs[3].code xor 7).toChar()
		cs[31] = (cs[21].code xor 0x1a).toChar()
		cs[13] = (cs[21].code xor 0x15).toChar()
		cs[28] = (cs[9].code xor 2).toChar()
		cs[14] = (cs[23].code xor 0x2b).toChar()
		cs[27] = (cs[12].code xor 0x39).toChar()
		cs[4] = (cs[15].code xor 0x10).toChar()
		cs[10] = (cs[7].code xor 0x3e).toChar()
		cs[5] = (cs[22].code xor 0x3e).toChar()
		cs[1] = (cs[20].code xor 0x1f).toChar()
		// The spread of an empty array passes zero extra format arguments, so only the event name
		// and message reach the service.
		service.logFormattedEvent(
			String(cs).intern(),
			message,
			*arrayOfNulls<Any>(0)
		)
		withContext(Dispatchers.Main) {
			// view is nullable, so when it is null no failure is reported and the coroutine just
			// ends.
			owner.view?.onDetailRequestFailed(CardDetailViewModel.CardDetailRequest.NFC_DEACTIVATION)
		}
	}
}
