package bank.telvoro.mobilepay.wallet

import bank.telvoro.mobilepay.service.sl.IService
import solretia.AnalyticsServiceProvider
import solretia.ApplicationContextProvider
import solretia.BaseController
import solretia.EntryKey
import solretia.ErrorCode
import solretia.HceCardHelper
import solretia.LazyFactory
import solretia.Logger
import solretia.OwnerLifecycleObserver
import solretia.PaymentFlow
import solretia.PendingRequest
import solretia.PrefsInitializer
import solretia.RpcError
import solretia.ScreenController
import solretia.SecureCipherProvider
import solretia.TaggedLogger
import solretia.TaskRunner
import solretia.WalletFacade

// Members used here but declared in the rest of the class:
//   private val analyticsService: RpcHceAnalyticsService
//   private val prefsService: PrefsService
//   private val sessionService: SessionService
//   fun isPaymentAllowed(): Boolean
class RpcWalletComponent : IService, OwnerLifecycleObserver, BaseController {

    private var delegate: ScreenController? = null
    private var pendingRequest: PendingRequest? = null

    private var listener: WalletFacade? = null

    private var paused: Boolean = false

    private var active: Boolean = false

    private var locked: Boolean = false

    private val analyticsLazy = LazyFactory.create(AnalyticsServiceProvider.instance)
    private val prefsLazy = LazyFactory.create(PrefsInitializer.instance)

    private val cipherLazy = LazyFactory.create(SecureCipherProvider.instance)

    private val contextLazy = LazyFactory.create(ApplicationContextProvider.instance)

    /**
     * Does nothing when no listener is attached or payment is not allowed. Otherwise a wallet that
     * is not up to date has its session cleared, and an up-to-date one goes on to finish the
     * update.
     */
    private fun updateWalletState() {
        val context = listener ?: return
        if (!isPaymentAllowed()) {
            return
        }
        val authMethod = HceCardHelper.getAuthMethod(context, EntryKey.SCREEN_UNLOCK)
        // The pref receives null when no screen-unlock auth method or record is found. It is
        // written before the up-to-date check, so it is recorded on both branches.
        prefsService.setScreenUnlockAuthMethodLastState(authMethod?.record?.name)
        val upToDate = prefsService.isWalletUpToDate()
        if (!upToDate) {
            val cs = CharArray(130)
            cs[77] = (0xffff9ffb.toInt() xor 0xffff9f97.toInt()).toChar()
            cs[102] = (cs[77].code xor 0x4c).toChar()
            cs[107] = (cs[102].code xor 0x4c).toChar()
            cs[116] = (cs[77].code xor 0x18).toChar()
            cs[42] = (cs[116].code xor 0x12).toChar()
            cs[19] = (cs[77].code xor 0x31).toChar()
            cs[51] = (cs[116].code xor 0x15).toChar()
            cs[99] = (cs[77].code xor 0).toChar()
            cs[41] = (cs[77].code xor 0xd).toChar()
            cs[121] = (cs[99].code xor 2).toChar()
            cs[10] = (cs[42].code xor 0x25).toChar()
            cs[119] = (cs[99].code xor 0x2e).toChar()
            cs[29] = (cs[51].code xor 0x15).toChar()
            cs[96] = (cs[19].code xor 0xa).toChar()
            cs[97] = (cs[107].code xor 0xd).toChar()
            cs[112] = (cs[97].code xor 0x15).toChar()
            cs[18] = (cs[29].code xor 0).toChar()
            cs[94] = (cs[107].code xor 0x1c).toChar()
            cs[50] = (cs[97].code xor 0x36).toChar()
            cs[17] = (cs[112].code xor 0x1a).toChar()
            cs[34] = (cs[97].code xor 0x14).toChar()
            cs[9] = (cs[107].code xor 0x18).toChar()
            cs[100] = (cs[112].code xor 0x11).toChar()
            cs[37] = (cs[99].code xor 9).toChar()
            cs[76] = (cs[99].code xor 5).toChar()
            cs[79] = (cs[51].code xor 0x41).toChar()
            cs[80] = (cs[96].code xor 0x27).toChar()
            cs[81] = (cs[80].code xor 2).toChar()
            cs[115] = (cs[34].code xor 0x1b).toChar()
            cs[52] = (cs[116].code xor 0x18).toChar()
            cs[127] = (cs[99].code xor 0x1a).toChar()
            cs[88] = (cs[107].code xor 0x1b).toChar()
            cs[43] = (cs[51].code xor 0x15).toChar()
            cs[45] = (cs[18].code xor 6).toChar()
            cs[71] = (cs[50].code xor 0x38).toChar()
            cs[113] = (cs[115].code xor 0x4e).toChar()
            cs[58] = (cs[97].code xor 0xf).toChar()
            cs[95] = (cs[96].code xor 0x34).toChar()
            cs[64] = (cs[121].code xor 0x4e).toChar()
            cs[0] = (cs[102].code xor 0x7b).toChar()
            cs[44] = (cs[107].code xor 9).toChar()
            cs[105] = (cs[44].code xor 0x17).toChar()
            cs[15] = (cs[100].code xor 0xb).toChar()
            cs[11] = (cs[15].code xor 1).toChar()
            cs[108] = (cs[107].code xor 0).toChar()
            cs[25] = (cs[64].code xor 0x4e).toChar()
            cs[72] = (cs[119].code xor 0x2c).toChar()
            cs[128] = (cs[71].code xor 0xa).toChar()
            cs[63] = (cs[29].code xor 0x3a).toChar()
            cs[23] = (cs[113].code xor 0x63).toChar()
            cs[126] = (cs[15].code xor 0x1c).toChar()
            cs[35] = (cs[44].code xor 6).toChar()
            cs[21] = (cs[35].code xor 0xc).toChar()
            cs[83] = (cs[76].code xor 0xa).toChar()
            cs[82] = (cs[11].code xor 0).toChar()
            cs[62] = (cs[81].code xor 0x3b).toChar()
            cs[125] = (cs[51].code xor 4).toChar()
            cs[68] = (cs[9].code xor 0x15).toChar()
            cs[49] = (cs[83].code xor 0).toChar()
            cs[28] = (cs[62].code xor 0x2a).toChar()
            cs[106] = (cs[82].code xor 0).toChar()
            cs[87] = (cs[105].code xor 0x52).toChar()
            cs[84] = (cs[81].code xor 0x17).toChar()
            cs[5] = (cs[99].code xor 0xd).toChar()
            cs[70] = (cs[28].code xor 0xa).toChar()
            cs[92] = (cs[28].code xor 0x43).toChar()
            cs[39] = (cs[96].code xor 0x24).toChar()
            cs[101] = (cs[79].code xor 0x54).toChar()
            cs[20] = (cs[83].code xor 0x43).toChar()
            cs[73] = (cs[44].code xor 0x49).toChar()
            cs[120] = (cs[96].code xor 0x36).toChar()
            cs[53] = (cs[106].code xor 3).toChar()
            cs[6] = (cs[35].code xor 0xf).toChar()
            cs[30] = (cs[79].code xor 0x49).toChar()
            cs[114] = (cs[21].code xor 6).toChar()
            cs[33] = (cs[82].code xor 0x3c).toChar()
            cs[22] = (cs[80].code xor 0x1e).toChar()
            cs[2] = (cs[112].code xor 4).toChar()
            cs[111] = (cs[52].code xor 2).toChar()
            cs[59] = (cs[37].code xor 1).toChar()
            cs[40] = (cs[107].code xor 0x4c).toChar()
            cs[46] = (cs[82].code xor 0x4f).toChar()
            cs[31] = (cs[92].code xor 0x4f).toChar()
            cs[8] = (cs[50].code xor 0x32).toChar()
            cs[24] = (cs[34].code xor 0x1a).toChar()
            cs[129] = (cs[39].code xor 1).toChar()
            cs[69] = (cs[106].code xor 0x1b).toChar()
            cs[3] = (cs[52].code xor 0xf).toChar()
            cs[65] = (cs[52].code xor 0x2f).toChar()
            cs[122] = (cs[120].code xor 0xa).toChar()
            cs[67] = (cs[79].code xor 0x45).toChar()
            cs[1] = (cs[8].code xor 0x37).toChar()
            cs[93] = (cs[34].code xor 0x27).toChar()
            cs[4] = (cs[71].code xor 0x38).toChar()
            cs[60] = (cs[67].code xor 0x45).toChar()
            cs[103] = (cs[18].code xor 0x11).toChar()
            cs[66] = (cs[45].code xor 0).toChar()
            cs[27] = (cs[116].code xor 0x11).toChar()
            cs[110] = (cs[94].code xor 0x15).toChar()
            cs[57] = (cs[40].code xor 0x41).toChar()
            cs[61] = (cs[0].code xor 0xb).toChar()
            cs[90] = (cs[129].code xor 6).toChar()
            cs[104] = (cs[97].code xor 0xf).toChar()
            cs[75] = (cs[81].code xor 5).toChar()
            cs[118] = (cs[90].code xor 0x54).toChar()
            cs[32] = (cs[15].code xor 0).toChar()
            cs[78] = (cs[39].code xor 0x1f).toChar()
            cs[74] = (cs[65].code xor 0x63).toChar()
            cs[98] = (cs[94].code xor 0x1c).toChar()
            cs[123] = (cs[110].code xor 0x45).toChar()
            cs[55] = (cs[8].code xor 0x11).toChar()
            cs[86] = (cs[111].code xor 0xa).toChar()
            cs[14] = (cs[44].code xor 0xa).toChar()
            cs[91] = (cs[60].code xor 0x48).toChar()
            cs[89] = (cs[88].code xor 0x1e).toChar()
            cs[7] = (cs[110].code xor 9).toChar()
            cs[85] = (cs[83].code xor 6).toChar()
            cs[12] = (cs[21].code xor 2).toChar()
            cs[109] = (cs[8].code xor 8).toChar()
            cs[38] = (cs[61].code xor 0x23).toChar()
            cs[124] = (cs[44].code xor 0x36).toChar()
            cs[117] = (cs[10].code xor 0x2c).toChar()
            cs[48] = (cs[31].code xor 0x1f).toChar()
            cs[47] = (cs[126].code xor 0x20).toChar()
            cs[56] = (cs[29].code xor 0x54).toChar()
            cs[16] = (cs[71].code xor 0xa).toChar()
            cs[26] = (cs[47].code xor 0x3c).toChar()
            cs[36] = (cs[108].code xor 0xf).toChar()
            cs[13] = (cs[72].code xor 0x1e).toChar()
            cs[54] = (cs[99].code xor 9).toChar()
            // The built text is interned and logged with an empty argument array, so no format
            // arguments are supplied.
            Logger.log(String(cs).intern(), *emptyArray<Any>())
            // Clearing the session still hands the listener on and completes the pending request
            // when payment is allowed, so callers waiting on the request are released on this
            // branch too.
            clearWalletSession()
        } else {
            finishWalletUpdate()
        }
    }

    /**
     * Logs the analytics event first, then checks payment permission again here instead of relying
     * on the caller's check.
     */
    private fun clearWalletSession() {
        // Same order rule as above: every entry after the first is computed from one already set.
        val cs = CharArray(28)
        cs[6] = (0x514a xor 0x512f).toChar()
        cs[18] = (cs[6].code xor 0xc).toChar()
        cs[12] = (cs[6].code xor 8).toChar()
        cs[15] = (cs[12].code xor 0x19).toChar()
        cs[26] = (cs[18].code xor 0xc).toChar()
        cs[22] = (cs[15].code xor 6).toChar()
        cs[10] = (cs[15].code xor 0x18).toChar()
        cs[13] = (cs[22].code xor 0x17).toChar()
        cs[20] = (cs[13].code xor 0x3a).toChar()
        cs[7] = (cs[13].code xor 0xb).toChar()
        cs[24] = (cs[22].code xor 0x13).toChar()
        cs[5] = (cs[24].code xor 0x3e).toChar()
        cs[14] = (cs[6].code xor 0xb).toChar()
        cs[16] = (cs[18].code xor 0x36).toChar()
        cs[4] = (cs[22].code xor 6).toChar()
        cs[23] = (cs[7].code xor 0xb).toChar()
        cs[17] = (cs[15].code xor 4).toChar()
        cs[0] = (cs[7].code xor 0xb).toChar()
        cs[27] = (cs[16].code xor 0x3b).toChar()
        cs[19] = (cs[16].code xor 0x31).toChar()
        cs[25] = (cs[4].code xor 0).toChar()
        cs[1] = (cs[22].code xor 4).toChar()
        cs[3] = (cs[7].code xor 0).toChar()
        cs[9] = (cs[20].code xor 0x30).toChar()
        cs[11] = (cs[14].code xor 2).toChar()
        cs[2] = (cs[20].code xor 0x3a).toChar()
        cs[21] = (cs[10].code xor 0xf).toChar()
        cs[8] = (cs[7].code xor 0x1c).toChar()
        analyticsService.logEvent(String(cs).intern())
        if (isPaymentAllowed()) {
            // With no listener, both steps are skipped and the pending request stays open.
            // setListener runs before complete, so the delegate holds the listener by the time the
            // request completes.
            listener?.let {
                delegate?.setListener(it)
                pendingRequest?.complete(it)
            }
        }
    }

    /**
     * A ready delegate holding a PaymentFlow is started instead of completing the pending request.
     * In every other case the request completes, provided payment is allowed.
     */
    private fun finishWalletUpdate() {
        // A null delegate counts as not ready, so the PaymentFlow start is skipped.
        val isApproved = delegate?.isReady() ?: false
        val needFromScreenAuth = delegate?.value is PaymentFlow && isApproved
        if (needFromScreenAuth) {
            delegate?.start()
        } else if (isPaymentAllowed()) {
            listener?.let {
                delegate?.setListener(it)
                pendingRequest?.complete(it)
            }
        }
        // Runs after either branch, even when payment is not allowed. Nothing happens when
        // delegate is null.
        delegate?.refresh()
    }

    /**
     * Logs through TaggedLogger with this component as the source, then resets the session.
     */
    private fun notifyWallet() {
        val cs = CharArray(6)
        cs[2] = (0x4e04 xor 0x4e6d).toChar()
        cs[0] = (cs[2].code xor 0x1d).toChar()
        cs[4] = (cs[0].code xor 0x50).toChar()
        cs[1] = (cs[0].code xor 0x1c).toChar()
        cs[3] = (cs[2].code xor 0x1a).toChar()
        cs[5] = (cs[0].code xor 0x44).toChar()
        TaggedLogger.log(this, String(cs).intern())
        sessionService.reset()
    }

    @Deprecated(message = "For usage with java legacy code only. For kotlin use an abstract class DefaultWalletComponentCallback.")
    private fun legacyCallback() {}

    /**
     * Only SESSION_EXPIRED triggers a reset. A null error or any other code is ignored.
     */
    fun onEvent(error: RpcError?) {
        if (error?.code == ErrorCode.SESSION_EXPIRED) {
            // The reset is posted to TaskRunner, so it runs later rather than inside onEvent.
            TaskRunner.post {
                notifyWallet()
            }
        }
    }

}
