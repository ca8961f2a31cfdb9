/*
 * Drives a LifecycleListener view through the loyalty screens using three checks: the isPaired
 * flag, whether the loyalty SDK reports itself initialized, and whether SDK init succeeds. setView
 * and updateState branch on isPaired first. The activation path either shows the loyalty section
 * at once, or shows an error message and enqueues a loyalty info request whose callback is built
 * with this presenter. initSdk picks the SDK environment from the build flavor, initializes the
 * SDK and shows the loyalty section, or logs and shows the error state if anything throws. Log
 * texts and the storage key are assembled at runtime by XOR chains over char arrays.
 */
package solretia

import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.service.DeviceIdService
import bank.telvoro.mobilepay.service.ForegroundStorage
import bank.telvoro.mobilepay.service.pairing.PairingActivationService
import com.telvoro.raipay.loyalty.BssRaiPayLoyalty
import com.telvoro.raipay.loyalty.config.BssRaiPayEnvironment
import com.telvoro.raipay.loyalty.config.BssRaiPayLoyaltyConfig

class LoyaltyPresenter : BasePresenter<LifecycleListener>() {
	companion object {
		const val DEFAULT_STATE = 0

		/**
		 * forwardInit lets code outside this class reach the private initSdk; JvmStatic also
		 * exposes it to Java callers as a static method.
		 */
		@JvmStatic
		fun forwardInit(
			presenter: LoyaltyPresenter,
			`package`: String,
		) {
			presenter.initSdk(`package`)
		}
	}

	/**
	 * Queries the SDK with the application instance on every read, so two reads within one call
	 * can differ if initialization finishes in between.
	 */
	private val isLoyaltyInitialized: Boolean
		get() = BssRaiPayLoyalty.isInitialized(MobilePayApplication.getInstance())

	/**
	 * The getter negates PairingActivationService.isPaired(), so this is true when the service
	 * reports false; every branch on isPaired below follows this negated value.
	 */
	private val isPaired: Boolean
		get() = !ServiceLocator.get(PairingActivationService::class.java).isPaired()

	/**
	 * Chooses the first screen when a view is attached: showInfoState when isPaired holds,
	 * otherwise routeToActivation, which either shows the loyalty section or starts a pairing code
	 * request.
	 */
	override fun setView(view: LifecycleListener) {
		// super.setView runs before the branch; the branches then address the view only through
		// requireView.
		super.setView(view)
		if (isPaired) {
			requireView().showInfoState()
		} else {
			routeToActivation()
		}
	}

	/**
	 * The checks are ordered so that isPaired wins over SDK state; only when isPaired is false and
	 * the SDK reports initialized does the call just log, leaving the view as it is.
	 */
	fun updateState() {
		if (isPaired) {
			// The foreground flag is cleared before navigateHome is called, not after.
			clearForegroundFlag()
			requireView().navigateHome()
		} else if (!isLoyaltyInitialized) {
			// routeToActivation reads isLoyaltyInitialized again; because this branch follows a
			// false read, it takes the pairing code path unless init completed in between.
			routeToActivation()
		} else {
			// Builds a 62-character message: chars[56] comes from XORing two constants that share
			// their upper bits, and every later slot is an earlier slot XOR a small mask, so a
			// line can only be moved if the slot it reads is still set before it.
			val chars = CharArray(62)
			chars[56] = (0xffffe1ab.toInt() xor 0xffffe1cf.toInt()).toChar()
			chars[41] = (chars[56].code xor 0x44).toChar()
			chars[51] = (chars[56].code xor 0xb).toChar()
			chars[44] = (chars[51].code xor 0x1b).toChar()
			chars[50] = (chars[41].code xor 0x52).toChar()
			chars[10] = (chars[44].code xor 0x31).toChar()
			chars[17] = (chars[56].code xor 0xd).toChar()
			chars[42] = (chars[10].code xor 0x24).toChar()
			chars[52] = (chars[50].code xor 4).toChar()
			chars[11] = (chars[41].code xor 0x56).toChar()
			chars[38] = (chars[51].code xor 0x4f).toChar()
			chars[15] = (chars[41].code xor 0x54).toChar()
			chars[1] = (chars[42].code xor 0x2d).toChar()
			chars[28] = (chars[44].code xor 0x1b).toChar()
			chars[0] = (chars[10].code xor 0x1e).toChar()
			chars[2] = (chars[50].code xor 0x1d).toChar()
			chars[18] = (chars[0].code xor 0x35).toChar()
			chars[31] = (chars[44].code xor 0x11).toChar()
			// XOR with 0 copies chars[51] unchanged into chars[46]; chars[40] and chars[57] below
			// are copies made the same way.
			chars[46] = (chars[51].code xor 0).toChar()
			chars[60] = (chars[41].code xor 0x6f).toChar()
			chars[36] = (chars[10].code xor 0x20).toChar()
			chars[30] = (chars[28].code xor 0xd).toChar()
			chars[23] = (chars[44].code xor 0x11).toChar()
			chars[19] = (chars[30].code xor 5).toChar()
			chars[58] = (chars[41].code xor 0x1a).toChar()
			chars[16] = (chars[30].code xor 0xa).toChar()
			chars[49] = (chars[58].code xor 0x4a).toChar()
			chars[24] = (chars[18].code xor 3).toChar()
			chars[40] = (chars[51].code xor 0).toChar()
			chars[35] = (chars[52].code xor 0x18).toChar()
			chars[33] = (chars[23].code xor 3).toChar()
			chars[47] = (chars[38].code xor 0x4e).toChar()
			chars[32] = (chars[0].code xor 0x7b).toChar()
			chars[39] = (chars[17].code xor 7).toChar()
			chars[61] = (chars[56].code xor 0x44).toChar()
			chars[53] = (chars[49].code xor 0x19).toChar()
			chars[21] = (chars[47].code xor 0x1d).toChar()
			chars[4] = (chars[2].code xor 0xe).toChar()
			chars[59] = (chars[0].code xor 0x76).toChar()
			chars[37] = (chars[56].code xor 0x48).toChar()
			chars[55] = (chars[61].code xor 0x45).toChar()
			chars[9] = (chars[23].code xor 0x45).toChar()
			chars[8] = (chars[46].code xor 0x32).toChar()
			chars[3] = (chars[4].code xor 0x18).toChar()
			chars[20] = (chars[53].code xor 0x49).toChar()
			chars[6] = (chars[30].code xor 0x16).toChar()
			chars[43] = (chars[36].code xor 6).toChar()
			chars[57] = (chars[9].code xor 0).toChar()
			chars[22] = (chars[51].code xor 0xa).toChar()
			chars[27] = (chars[9].code xor 0x54).toChar()
			chars[12] = (chars[52].code xor 0x13).toChar()
			chars[14] = (chars[6].code xor 0xd).toChar()
			chars[7] = (chars[31].code xor 0x1c).toChar()
			chars[45] = (chars[61].code xor 0x49).toChar()
			chars[13] = (chars[44].code xor 6).toChar()
			chars[29] = (chars[47].code xor 0x4e).toChar()
			chars[25] = (chars[12].code xor 0x16).toChar()
			chars[34] = (chars[32].code xor 0x49).toChar()
			chars[48] = (chars[46].code xor 0x4f).toChar()
			chars[54] = (chars[52].code xor 0x12).toChar()
			chars[26] = (chars[2].code xor 0x4f).toChar()
			chars[5] = (chars[52].code xor 0x1a).toChar()
			// The string is interned and passed to Logger.logFormatted; this branch leaves the
			// view untouched.
			Logger.logFormatted(String(chars).intern())
		}
	}

	/**
	 * Writes false under the computed key in ForegroundStorage; in the shown code only
	 * updateState's isPaired branch calls it.
	 */
	private fun clearForegroundFlag() {
		// The seed works out to 113801040 + 1728783676 + 10 = 1842584726, which fits in an Int, so
		// subtracting the negative number does not overflow.
		val keyChars = foregroundKeyChars(113801040 - -1728783676 + 10)
		ServiceLocator.get(ForegroundStorage::class.java).put(String(keyChars).intern(), false)
	}

	/**
	 * Branches on a fresh isLoyaltyInitialized read: when true it logs and shows the loyalty
	 * section directly, otherwise it logs and starts requestPairingCode.
	 */
	private fun routeToActivation() {
		if (isLoyaltyInitialized) {
			// All 36 slots, 0 to 35, are assigned before String(chars) reads them; a slot left
			// unassigned would stay the NUL character. The message is rebuilt on every call.
			val chars = CharArray(36)
			chars[8] = (0xffff9dd4.toInt() xor 0xffff9d89.toInt()).toChar()
			chars[33] = (chars[8].code xor 0x3c).toChar()
			chars[18] = (chars[33].code xor 0xf).toChar()
			chars[10] = (chars[18].code xor 0x3d).toChar()
			chars[32] = (chars[33].code xor 4).toChar()
			chars[31] = (chars[33].code xor 0x13).toChar()
			chars[29] = (chars[31].code xor 0x13).toChar()
			chars[7] = (chars[33].code xor 0x18).toChar()
			chars[17] = (chars[7].code xor 0x10).toChar()
			chars[13] = (chars[17].code xor 0x49).toChar()
			chars[4] = (chars[31].code xor 0x13).toChar()
			chars[11] = (chars[8].code xor 0x19).toChar()
			chars[15] = (chars[4].code xor 0x12).toChar()
			chars[24] = (chars[4].code xor 8).toChar()
			chars[27] = (chars[29].code xor 5).toChar()
			chars[0] = (chars[10].code xor 8).toChar()
			chars[20] = (chars[31].code xor 6).toChar()
			chars[16] = (chars[0].code xor 0x7b).toChar()
			chars[6] = (chars[20].code xor 0).toChar()
			chars[35] = (chars[20].code xor 0xd).toChar()
			chars[34] = (chars[32].code xor 1).toChar()
			chars[3] = (chars[31].code xor 0xb).toChar()
			chars[14] = (chars[16].code xor 0x49).toChar()
			chars[1] = (chars[11].code xor 8).toChar()
			chars[22] = (chars[20].code xor 0x15).toChar()
			chars[28] = (chars[18].code xor 0x4e).toChar()
			chars[23] = (chars[8].code xor 0x31).toChar()
			chars[12] = (chars[1].code xor 7).toChar()
			chars[2] = (chars[31].code xor 0x1d).toChar()
			chars[9] = (chars[13].code xor 0).toChar()
			chars[30] = (chars[28].code xor 0x4c).toChar()
			chars[21] = (chars[9].code xor 0x49).toChar()
			chars[26] = (chars[27].code xor 1).toChar()
			chars[5] = (chars[34].code xor 8).toChar()
			chars[25] = (chars[26].code xor 0x1f).toChar()
			chars[19] = (chars[17].code xor 0).toChar()
			Logger.log(String(chars).intern())
			requireView().showLoyaltySection()
		} else {
			// Same scheme for a 29-character message seeded in chars[9]; every slot from 0 to 28
			// is set, and chars[13] is a copy of chars[9] through XOR 0.
			val chars = CharArray(29)
			chars[9] = (0xffff9762.toInt() xor 0xffff9742.toInt()).toChar()
			chars[19] = (chars[9].code xor 0x49).toChar()
			chars[4] = (chars[19].code xor 8).toChar()
			chars[12] = (chars[4].code xor 0x2a).toChar()
			chars[11] = (chars[9].code xor 0x64).toChar()
			chars[20] = (chars[19].code xor 0x1d).toChar()
			chars[13] = (chars[9].code xor 0).toChar()
			chars[22] = (chars[19].code xor 8).toChar()
			chars[28] = (chars[20].code xor 0x13).toChar()
			chars[26] = (chars[28].code xor 0xe).toChar()
			chars[5] = (chars[11].code xor 0x28).toChar()
			chars[6] = (chars[13].code xor 0x54).toChar()
			chars[27] = (chars[22].code xor 0xf).toChar()
			chars[23] = (chars[19].code xor 5).toChar()
			chars[17] = (chars[5].code xor 5).toChar()
			chars[15] = (chars[23].code xor 0x1f).toChar()
			chars[21] = (chars[9].code xor 0x49).toChar()
			chars[10] = (chars[19].code xor 0x3a).toChar()
			chars[18] = (chars[13].code xor 0x4e).toChar()
			chars[7] = (chars[12].code xor 0x32).toChar()
			chars[0] = (chars[20].code xor 0x2f).toChar()
			chars[3] = (chars[15].code xor 0xa).toChar()
			chars[24] = (chars[23].code xor 5).toChar()
			chars[1] = (chars[13].code xor 0x6c).toChar()
			chars[8] = (chars[21].code xor 0x34).toChar()
			chars[25] = (chars[24].code xor 0x13).toChar()
			chars[14] = (chars[12].code xor 0x22).toChar()
			chars[16] = (chars[11].code xor 0x64).toChar()
			chars[2] = (chars[23].code xor 3).toChar()
			Logger.log(String(chars).intern())
			// The network reply is handled later by LoyaltyInfoCallback, not inside this branch.
			requestPairingCode()
		}
	}

	/**
	 * The view receives showErrorMessage before the request is sent, so this happens even if the request
	 * later fails.
	 */
	private fun requestPairingCode() {
		requireView().showErrorMessage()
		val retrofitClient =
			ServiceLocator.get(SecureRestClientProvider::class.java).apiService
		// The device id from DeviceIdService is the only argument of loadLoyaltyInfo, so the
		// request is keyed by device.
		val deviceId = ServiceLocator.get(DeviceIdService::class.java).deviceId
		val call = retrofitClient.loadLoyaltyInfo(deviceId)
		// The callback is constructed with this presenter, so the reply can be acted on through
		// it.
		call.enqueue(LoyaltyInfoCallback(this))
	}

	/**
	 * Any exception, including an unmapped flavor, is caught below, and the view receives
	 * showErrorState instead of showLoyaltySection.
	 */
	private fun initSdk(`package`: String) {
		// Only Exception and its subclasses are caught; an Error thrown inside leaves this method
		// without logging or showErrorState.
		try {
			// Holds the SDK environment chosen from the flavor: DEV and UAT map to PREPROD,
			// PREPROD and PROD map to PROD, and any other flavor throws into the catch.
			val retrofitClient =
				when (CardBalances.currentFlavor()) {
					CardBalances.FlavorEnv.DEV, CardBalances.FlavorEnv.UAT -> BssRaiPayEnvironment.PREPROD
					CardBalances.FlavorEnv.PREPROD, CardBalances.FlavorEnv.PROD -> BssRaiPayEnvironment.PROD
					else -> throw IllegalStateException()
				}
			// The config pairs that environment with the debug build flag from
			// MobilePayApplication.
			val requestInfo =
				BssRaiPayLoyaltyConfig(retrofitClient, MobilePayApplication.isDebugBuild())
			// showLoyaltySection is reached only if init returns without throwing.
			BssRaiPayLoyalty.init(MobilePayApplication.getInstance(), `package`, requestInfo)
			// Success message of 28 slots seeded in chars[1]; it is built only after init has
			// returned.
			val chars = CharArray(28)
			chars[1] = (0xffffc2c0.toInt() xor 0xffffc28c.toInt()).toChar()
			chars[15] = (chars[1].code xor 0x3f).toChar()
			chars[14] = (chars[1].code xor 0x25).toChar()
			chars[22] = (chars[15].code xor 0x12).toChar()
			chars[0] = (chars[15].code xor 0x28).toChar()
			chars[11] = (chars[15].code xor 0x37).toChar()
			chars[21] = (chars[11].code xor 0x2d).toChar()
			chars[5] = (chars[21].code xor 5).toChar()
			chars[20] = (chars[1].code xor 0x38).toChar()
			chars[4] = (chars[20].code xor 0x15).toChar()
			chars[23] = (chars[14].code xor 5).toChar()
			chars[18] = (chars[20].code xor 0x1a).toChar()
			chars[12] = (chars[1].code xor 7).toChar()
			chars[16] = (chars[11].code xor 0x64).toChar()
			chars[3] = (chars[1].code xor 0x35).toChar()
			chars[9] = (chars[15].code xor 0x53).toChar()
			chars[25] = (chars[3].code xor 3).toChar()
			chars[26] = (chars[23].code xor 9).toChar()
			chars[27] = (chars[21].code xor 0xd).toChar()
			chars[24] = (chars[26].code xor 0xc).toChar()
			chars[17] = (chars[5].code xor 5).toChar()
			chars[10] = (chars[4].code xor 0x32).toChar()
			chars[13] = (chars[27].code xor 0x44).toChar()
			chars[19] = (chars[23].code xor 5).toChar()
			chars[2] = (chars[24].code xor 6).toChar()
			chars[8] = (chars[22].code xor 0x3c).toChar()
			chars[7] = (chars[17].code xor 0x10).toChar()
			chars[6] = (chars[16].code xor 0x54).toChar()
			Logger.log(String(chars).intern())
			requireView().showLoyaltySection()
		} catch (e: Exception) {
			// Failure message of 35 slots seeded in chars[4]; it is logged together with the
			// caught exception before the view is switched to the error state.
			val chars = CharArray(35)
			chars[4] = (0xffff962e.toInt() xor 0xffff964f.toInt()).toChar()
			chars[3] = (chars[4].code xor 0x18).toChar()
			chars[14] = (chars[4].code xor 2).toChar()
			chars[24] = (chars[3].code xor 0x10).toChar()
			chars[2] = (chars[14].code xor 0xc).toChar()
			chars[18] = (chars[24].code xor 6).toChar()
			chars[34] = (chars[14].code xor 7).toChar()
			chars[26] = (chars[18].code xor 6).toChar()
			chars[25] = (chars[4].code xor 0xf).toChar()
			chars[10] = (chars[14].code xor 0x30).toChar()
			chars[5] = (chars[4].code xor 0xd).toChar()
			chars[33] = (chars[34].code xor 1).toChar()
			chars[8] = (chars[25].code xor 0x33).toChar()
			chars[13] = (chars[34].code xor 0x44).toChar()
			chars[19] = (chars[34].code xor 0x10).toChar()
			chars[1] = (chars[2].code xor 0x23).toChar()
			chars[27] = (chars[25].code xor 0x1a).toChar()
			chars[0] = (chars[33].code xor 0x3e).toChar()
			chars[15] = (chars[34].code xor 5).toChar()
			chars[30] = (chars[13].code xor 0x4c).toChar()
			chars[7] = (chars[13].code xor 0x59).toChar()
			chars[9] = (chars[0].code xor 0x7b).toChar()
			chars[29] = (chars[5].code xor 0xd).toChar()
			chars[11] = (chars[29].code xor 0x25).toChar()
			chars[22] = (chars[9].code xor 0x45).toChar()
			chars[6] = (chars[24].code xor 0x1d).toChar()
			chars[32] = (chars[9].code xor 0x5a).toChar()
			chars[20] = (chars[1].code xor 0x6c).toChar()
			chars[23] = (chars[4].code xor 0x41).toChar()
			chars[17] = (chars[26].code xor 7).toChar()
			chars[12] = (chars[10].code xor 0x18).toChar()
			chars[16] = (chars[30].code xor 2).toChar()
			chars[28] = (chars[0].code xor 0x32).toChar()
			chars[21] = (chars[13].code xor 0x42).toChar()
			chars[31] = (chars[7].code xor 0x10).toChar()
			Logger.logError(e, String(chars).intern())
			requireView().showErrorState()
		}
	}

	// Assembles the foreground storage key from the given seed.
	private fun foregroundKeyChars(seed: Int): CharArray {
		// chars[7] is the only slot that depends on seed, and every other slot is derived from it;
		// toChar keeps the low 16 bits of the XOR, so the seed's high bits never reach the key.
		val chars = CharArray(29)
		chars[7] = (0xffff9ce4.toInt() xor seed).toChar()
		chars[3] = (chars[7].code xor 0x1a).toChar()
		chars[23] = (chars[3].code xor 0x1a).toChar()
		chars[5] = (chars[7].code xor 0x1d).toChar()
		chars[24] = (chars[7].code xor 0x21).toChar()
		chars[21] = (chars[3].code xor 0x1e).toChar()
		chars[4] = (chars[23].code xor 0x10).toChar()
		chars[8] = (chars[23].code xor 0x16).toChar()
		chars[1] = (chars[8].code xor 5).toChar()
		chars[22] = (chars[8].code xor 1).toChar()
		chars[13] = (chars[8].code xor 0x16).toChar()
		chars[19] = (chars[21].code xor 6).toChar()
		chars[2] = (chars[13].code xor 1).toChar()
		chars[10] = (chars[21].code xor 0x26).toChar()
		// XOR 0 makes chars[20] and chars[18] copies of chars[5], and chars[17] a copy of
		// chars[10].
		chars[20] = (chars[5].code xor 0).toChar()
		chars[28] = (chars[10].code xor 0x3e).toChar()
		chars[17] = (chars[10].code xor 0).toChar()
		chars[14] = (chars[13].code xor 0x1b).toChar()
		chars[26] = (chars[7].code xor 0x1d).toChar()
		chars[25] = (chars[1].code xor 9).toChar()
		chars[18] = (chars[5].code xor 0).toChar()
		chars[16] = (chars[25].code xor 0xf).toChar()
		chars[6] = (chars[7].code xor 0x13).toChar()
		chars[9] = (chars[5].code xor 0x41).toChar()
		chars[15] = (chars[1].code xor 0xf).toChar()
		chars[27] = (chars[25].code xor 0x1f).toChar()
		chars[11] = (chars[8].code xor 5).toChar()
		chars[12] = (chars[1].code xor 8).toChar()
		chars[0] = (chars[9].code xor 0x6a).toChar()
		// A new array is returned on each call, and clearForegroundFlag turns it into an interned
		// String.
		return chars
	}
}
