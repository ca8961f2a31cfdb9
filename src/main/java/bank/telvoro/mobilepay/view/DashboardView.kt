/*
 * Shows one wallet card on the dashboard as a ConstraintLayout. setCardInfo fills the label, the
 * type line and the digits line from a CardItem2, and decides which name field and balance area
 * are shown. setBalance, showBalanceLoading and onBalanceLoadFailed then switch only the balance
 * group and its spinner as a balance request proceeds. Card state comes from the card's own flags
 * and from services looked up in ServiceLocator: preferences, session, sync helper, database,
 * analytics and HCE state. Archived or invalid-state cards get fixed state texts and never a
 * balance.
 */
package bank.telvoro.mobilepay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bank.telvoro.mobilepay.core.database.DatabaseService
import bank.telvoro.mobilepay.network.model.CardBalance
import bank.telvoro.mobilepay.network.model.CardType
import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.session.SessionService
import bank.telvoro.mobilepay.service.transaction.WalletCardHceStateService
import solretia.CardFormatter
import solretia.CardItem2
import solretia.CardSyncHelper
import solretia.DashboardCardBinding2
import solretia.HceCardState
import solretia.HceHelper
import solretia.HceSupport
import solretia.R
import solretia.ServiceLocator
import solretia.gone
import solretia.hceState
import solretia.hideIf
import solretia.invisible
import solretia.setGoneIf
import solretia.showIf
import solretia.visible

class DashboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The lookup runs on first use, which is the first read of balanceEnabled, not at
     * construction.
     */
    private val walletLoader: CardSyncHelper by lazy { ServiceLocator.get(CardSyncHelper::class.java) }
    /**
     * Inflated during construction with this view as parent, so every binding view exists before
     * any setter below runs.
     */
    private val binding = DashboardCardBinding2.inflate(LayoutInflater.from(context), this)

    /**
     * Recomputed on each read. It is true only when the opRice preference, a medium session and
     * the sync helper's balance check all hold. The && chain stops at the first false value, so
     * the later services are not asked.
     */
    private val balanceEnabled: Boolean
        get() = ServiceLocator.get(PrefsService::class.java).opRice &&
                ServiceLocator.get(SessionService::class.java).isMediumSession() &&
                walletLoader.isBalanceRequestPossible()

    /**
     * The device can pay by host card emulation: it has the HCE feature and an NFC adapter.
     */
    private val isHceSupported: Boolean
        get() = HceHelper.getHceSupport(context).let {
            // Every HceSupport value other than these two counts as supported.
            it != HceSupport.NO_HCE_FEATURE && it != HceSupport.NO_NFC_ADAPTER
        }

    /**
     * Must run before the balance methods for the card, because it picks the visible name field
     * and the starting balance visibility. Example: an active debit card with balance enabled puts
     * its name in cardNameWithBalance, keeps balanceGroup, shows the debit text as type and the
     * formatted last digits.
     */
    fun setCardInfo(card: CardItem2) {
        // Archived and invalid-state cards are treated alike. getCardLabel, getPan and getCardType
        // each repeat this same test.
        val isError = card.isArchived || card.isInvalidState
        // The same flag is passed to setCardName, so the choice of name field always matches
        // whether the balance group is kept.
        val showBalance = balanceEnabled && !isError

        // cards labels
        setCardName(getCardLabel(card), showBalance)

        // balance visibility
        binding.balanceGroup.setGoneIf(!showBalance, binding.balanceGroup.visibility)

        // A secure virtual card shows a fixed header instead of a debit/credit type, and its
        // resolved name instead of the last digits.
        if (card.secureVirtualCardName != null) {
            binding.cardType.text = resources.getString(R.string.commercial_virtual_card_header)
            // getCardName(card) looks the name up in the database by cardId and falls back to the
            // title only when cardId is null, so this line can be empty.
            binding.fourDigits.text = getCardName(card)
        } else {
            binding.cardType.text = getCardType(card)
            binding.fourDigits.text = getPan(card)
        }
        // The separator is hidden when either side is empty. For example, an archived card gets ""
        // from getPan, so the separator hides while the unknown-state text still shows.
        binding.cardInfoDelimiter.hideIf(
            binding.cardType.text.isNullOrEmpty() || binding.fourDigits.text.isNullOrEmpty()
        )
    }

    fun setBalance(balance: CardBalance) {
        val formattedBalance = CardFormatter.formatNumber(balance.disponibleAmount.toDouble())
        binding.balanceAmount.text = formattedBalance
        binding.currency.text = balance.currency
        binding.balanceGroup.visible()
        binding.balanceLoading.gone()
    }

    /**
     * Only visibility changes here. Any amount and currency text from an earlier setBalance stays
     * set behind the invisible group until it is replaced or cleared.
     */
    fun showBalanceLoading() {
        binding.balanceGroup.invisible()
        binding.balanceLoading.visible()
    }

    /**
     * Keeps the group visible but clears amount and currency, so the failed state shows the
     * group's other content with no stale figures. The spinner is made invisible here, whereas
     * setBalance uses gone().
     */
    fun onBalanceLoadFailed() {
        binding.balanceGroup.visible()
        binding.balanceLoading.invisible()
        binding.balanceAmount.text = null
        binding.currency.text = null
    }

    /**
     * Exactly one of the two name views is visible: cardNameWithBalance when the balance is shown,
     * cardName otherwise. Only the view that will be visible gets the new text, so the hidden one
     * keeps its old text.
     */
    private fun setCardName(name: String, balanceEnabled: Boolean) {
        if (balanceEnabled) {
            binding.cardNameWithBalance.text = name
        } else {
            binding.cardName.text = name
        }
        binding.cardNameWithBalance.showIf(balanceEnabled)
        binding.cardName.hideIf(balanceEnabled)
    }

    /**
     * Order of precedence: an error state first, then a virtual card name, then the activation
     * label, then the stored name. For example, an archived card that also needs activation shows
     * the archive label.
     */
    private fun getCardLabel(card: CardItem2): String =
        if (card.isArchived || card.isInvalidState) {
            resources.getString(R.string.commercial_archive_wrong_state_label)
        } else {
            if (card.secureVirtualCardName != null) {
                // null is already excluded by the check above. orEmpty() only turns the nullable
                // property type into a String.
                card.secureVirtualCardName.orEmpty()
            } else {
                // A card that needs activation or migration shows the same activation label
                // instead of its name.
                if (card.activationRequired || card.isNeedMigrate) {
                    resources.getString(R.string.commercial_card_has_activation_label)
                } else {
                    getCardName(card)
                }
            }
        }

    /**
     * Reads the stored name for this card number through cardsDao. A missing row and a null name
     * both give "". On that empty result the method also logs an analytics event, then still
     * returns "".
     */
    private fun getCardName(cardId: String): String {
        var cardName = ServiceLocator.get(DatabaseService::class.java).databaseConfig.cardsDao.findByNumber(cardId)?.name.orEmpty()
        if (cardName.isEmpty()) {
            val analyticsService = ServiceLocator.get(RpcHceAnalyticsService::class.java)
            val format = CharArray(146)
            format[87] = (0x240a xor 0x247e).toChar()
            format[3] = (format[87].code xor 0x1c).toChar()
            format[107] = (format[3].code xor 9).toChar()
            format[40] = (format[107].code xor 0).toChar()
            format[72] = (format[87].code xor 0x11).toChar()
            format[120] = (format[107].code xor 0x41).toChar()
            format[44] = (format[40].code xor 0x41).toChar()
            format[141] = (format[40].code xor 0x41).toChar()
            format[98] = (format[87].code xor 3).toChar()
            format[96] = (format[3].code xor 0x44).toChar()
            format[115] = (format[87].code xor 0x1d).toChar()
            format[1] = (format[96].code xor 0x59).toChar()
            format[140] = (format[87].code xor 0x11).toChar()
            format[21] = (format[44].code xor 0x42).toChar()
            format[71] = (format[21].code xor 0x12).toChar()
            format[35] = (format[3].code xor 0x1a).toChar()
            format[6] = (format[107].code xor 0).toChar()
            format[42] = (format[3].code xor 0xc).toChar()
            format[56] = (format[21].code xor 0xb).toChar()
            format[111] = (format[115].code xor 0xf).toChar()
            format[27] = (format[56].code xor 0x1e).toChar()
            format[52] = (format[27].code xor 7).toChar()
            format[66] = (format[3].code xor 9).toChar()
            format[41] = (format[52].code xor 0x1e).toChar()
            format[45] = (format[140].code xor 0xa).toChar()
            format[57] = (format[111].code xor 4).toChar()
            format[16] = (format[21].code xor 0x42).toChar()
            format[73] = (format[140].code xor 0xb).toChar()
            format[133] = (format[141].code xor 0x41).toChar()
            format[118] = (format[115].code xor 0xc).toChar()
            format[131] = (format[71].code xor 0x50).toChar()
            format[69] = (format[72].code xor 0xa).toChar()
            format[74] = (format[16].code xor 0x44).toChar()
            format[13] = (format[56].code xor 0x1c).toChar()
            format[46] = (format[111].code xor 0x14).toChar()
            format[9] = (format[46].code xor 0x52).toChar()
            format[139] = (format[35].code xor 0x19).toChar()
            format[82] = (format[74].code xor 0xd).toChar()
            format[2] = (format[41].code xor 0xd).toChar()
            format[80] = (format[120].code xor 0x45).toChar()
            format[100] = (format[16].code xor 0x45).toChar()
            format[34] = (format[56].code xor 0).toChar()
            format[144] = (format[40].code xor 0).toChar()
            format[18] = (format[57].code xor 0xd).toChar()
            format[32] = (format[133].code xor 0x41).toChar()
            format[4] = (format[3].code xor 0x48).toChar()
            format[25] = (format[45].code xor 7).toChar()
            format[50] = (format[96].code xor 0x5f).toChar()
            format[106] = (format[1].code xor 0x55).toChar()
            format[109] = (format[44].code xor 0x45).toChar()
            format[121] = (format[73].code xor 0x1a).toChar()
            format[11] = (format[66].code xor 9).toChar()
            format[39] = (format[44].code xor 0x48).toChar()
            format[86] = (format[71].code xor 0x11).toChar()
            format[43] = (format[131].code xor 0xc).toChar()
            format[53] = (format[32].code xor 0x4f).toChar()
            format[130] = (format[111].code xor 0x14).toChar()
            format[38] = (format[66].code xor 0x41).toChar()
            format[15] = (format[27].code xor 0x13).toChar()
            format[124] = (format[66].code xor 0).toChar()
            format[132] = (format[6].code xor 0xf).toChar()
            format[119] = (format[41].code xor 0).toChar()
            format[12] = (format[35].code xor 0x1d).toChar()
            format[55] = (format[1].code xor 6).toChar()
            format[95] = (format[124].code xor 5).toChar()
            format[97] = (format[43].code xor 0xc).toChar()
            format[17] = (format[6].code xor 0xf).toChar()
            format[30] = (format[106].code xor 0x49).toChar()
            format[126] = (format[132].code xor 5).toChar()
            format[102] = (format[95].code xor 1).toChar()
            format[125] = (format[4].code xor 0x53).toChar()
            format[93] = (format[35].code xor 0x13).toChar()
            format[83] = (format[97].code xor 0x46).toChar()
            format[143] = (format[107].code xor 9).toChar()
            format[77] = (format[21].code xor 5).toChar()
            format[117] = (format[3].code xor 0xc).toChar()
            format[128] = (format[11].code xor 0xe).toChar()
            format[134] = (format[83].code xor 0xb).toChar()
            format[142] = (format[96].code xor 0x58).toChar()
            format[24] = (format[16].code xor 0x53).toChar()
            format[108] = (format[73].code xor 0x1c).toChar()
            format[114] = (format[71].code xor 0x12).toChar()
            format[54] = (format[117].code xor 0x17).toChar()
            format[92] = (format[141].code xor 0x43).toChar()
            format[90] = (format[80].code xor 0xb).toChar()
            format[58] = (format[139].code xor 7).toChar()
            format[79] = (format[38].code xor 0x56).toChar()
            format[104] = (format[102].code xor 0x12).toChar()
            format[29] = (format[18].code xor 0x4f).toChar()
            format[94] = (format[25].code xor 0x1a).toChar()
            format[136] = (format[140].code xor 0x45).toChar()
            format[49] = (format[86].code xor 0x15).toChar()
            format[105] = (format[111].code xor 3).toChar()
            format[47] = (format[120].code xor 0).toChar()
            format[75] = (format[18].code xor 6).toChar()
            format[28] = (format[40].code xor 0xf).toChar()
            format[62] = (format[18].code xor 0xa).toChar()
            format[135] = (format[6].code xor 4).toChar()
            format[37] = (format[73].code xor 0x1a).toChar()
            format[31] = (format[9].code xor 0x4e).toChar()
            format[78] = (format[24].code xor 0x53).toChar()
            format[0] = (format[21].code xor 0x31).toChar()
            format[19] = (format[71].code xor 4).toChar()
            format[137] = (format[28].code xor 2).toChar()
            format[20] = (format[25].code xor 0x48).toChar()
            format[10] = (format[119].code xor 0x1d).toChar()
            format[8] = (format[140].code xor 1).toChar()
            format[22] = (format[17].code xor 0xb).toChar()
            format[48] = (format[82].code xor 0).toChar()
            format[63] = (format[2].code xor 0xd).toChar()
            format[64] = (format[58].code xor 9).toChar()
            format[33] = (format[46].code xor 0x14).toChar()
            format[123] = (format[12].code xor 0x4f).toChar()
            format[129] = (format[25].code xor 7).toChar()
            format[67] = (format[24].code xor 0x1f).toChar()
            format[99] = (format[144].code xor 9).toChar()
            format[88] = (format[126].code xor 2).toChar()
            format[85] = (format[108].code xor 0x11).toChar()
            format[14] = (format[12].code xor 3).toChar()
            format[36] = (format[56].code xor 0x1a).toChar()
            format[60] = (format[143].code xor 0x48).toChar()
            format[116] = (format[132].code xor 0xa).toChar()
            format[65] = (format[131].code xor 0x57).toChar()
            format[5] = (format[60].code xor 0x43).toChar()
            format[84] = (format[9].code xor 0x49).toChar()
            format[76] = (format[117].code xor 0xa).toChar()
            format[127] = (format[13].code xor 0x55).toChar()
            format[89] = (format[116].code xor 0xb).toChar()
            format[112] = (format[63].code xor 1).toChar()
            format[122] = (format[90].code xor 1).toChar()
            format[59] = (format[8].code xor 1).toChar()
            format[68] = (format[71].code xor 0x50).toChar()
            format[51] = (format[19].code xor 0x54).toChar()
            format[81] = (format[34].code xor 0x1b).toChar()
            format[101] = (format[15].code xor 0x16).toChar()
            format[61] = (format[133].code xor 0x13).toChar()
            format[91] = (format[139].code xor 0x4b).toChar()
            format[145] = (format[93].code xor 0x15).toChar()
            format[23] = (format[145].code xor 0x54).toChar()
            format[110] = (format[55].code xor 0x53).toChar()
            format[70] = (format[136].code xor 0x52).toChar()
            format[26] = (format[27].code xor 0x18).toChar()
            format[7] = (format[110].code xor 0x52).toChar()
            format[138] = (format[39].code xor 1).toChar()
            format[113] = (format[51].code xor 0x52).toChar()
            format[103] = (format[65].code xor 0x57).toChar()
            // The second string is built the same way: one constant seed, then a chain where each
            // slot depends on an earlier one, so the same ordering rule applies.
            val event = CharArray(48)
            event[29] = (0x6dd xor 0x6ae).toChar()
            event[32] = (event[29].code xor 5).toChar()
            event[23] = (event[32].code xor 2).toChar()
            event[15] = (event[29].code xor 0x2c).toChar()
            event[41] = (event[23].code xor 0x11).toChar()
            event[16] = (event[23].code xor 0x17).toChar()
            event[34] = (event[32].code xor 4).toChar()
            event[47] = (event[29].code xor 7).toChar()
            event[14] = (event[16].code xor 7).toChar()
            event[17] = (event[29].code xor 0x12).toChar()
            event[19] = (event[47].code xor 0x10).toChar()
            event[24] = (event[15].code xor 0x37).toChar()
            event[38] = (event[15].code xor 0x2a).toChar()
            event[27] = (event[29].code xor 0x1c).toChar()
            event[6] = (event[17].code xor 5).toChar()
            event[11] = (event[6].code xor 0xb).toChar()
            event[10] = (event[19].code xor 6).toChar()
            event[26] = (event[14].code xor 0xa).toChar()
            event[40] = (event[32].code xor 2).toChar()
            event[42] = (event[11].code xor 0x1d).toChar()
            event[0] = (event[47].code xor 0x11).toChar()
            event[28] = (event[27].code xor 0x30).toChar()
            event[12] = (event[38].code xor 0x14).toChar()
            event[13] = (event[27].code xor 0x1d).toChar()
            event[18] = (event[17].code xor 0x13).toChar()
            event[3] = (event[13].code xor 0x1c).toChar()
            event[25] = (event[32].code xor 0x29).toChar()
            event[35] = (event[15].code xor 0).toChar()
            event[21] = (event[40].code xor 3).toChar()
            event[37] = (event[40].code xor 0x1b).toChar()
            event[30] = (event[34].code xor 0x17).toChar()
            event[45] = (event[47].code xor 0x15).toChar()
            event[8] = (event[11].code xor 0x1c).toChar()
            event[5] = (event[24].code xor 0x37).toChar()
            event[43] = (event[35].code xor 0).toChar()
            event[2] = (event[37].code xor 0xa).toChar()
            event[9] = (event[45].code xor 9).toChar()
            event[1] = (event[37].code xor 0x19).toChar()
            event[7] = (event[45].code xor 0).toChar()
            event[22] = (event[34].code xor 0x1b).toChar()
            event[39] = (event[42].code xor 0x1c).toChar()
            event[33] = (event[6].code xor 1).toChar()
            event[44] = (event[32].code xor 6).toChar()
            event[46] = (event[11].code xor 0x1d).toChar()
            event[4] = (event[23].code xor 0).toChar()
            event[36] = (event[4].code xor 0x17).toChar()
            event[20] = (event[25].code xor 0).toChar()
            event[31] = (event[39].code xor 0x1c).toChar()
            // The 48-character array becomes the first argument and the 146-character array the
            // second. intern() hands the service the pooled instance of each string.
            analyticsService.logFormattedEvent(String(event).intern(), String(format).intern())
            cardName = ""
        }
        return cardName
    }

    /**
     * The title is used only when cardId is null. A cardId with no stored name yields "" from the
     * lookup, which is not null, so the title is not consulted.
     */
    private fun getCardName(card: CardItem2): String =
        card.cardId?.let { getCardName(it) } ?: card.title ?: ""

    /**
     * Error-state cards get no digits, which also hides cardInfoDelimiter in setCardInfo.
     */
    private fun getPan(card: CardItem2): String =
        if (card.isArchived || card.isInvalidState) {
            ""
        } else {
            CardFormatter.formatLast4Digits(context, R.string.commercial_global_wallet_pan_label, card.lastDigits)
        }

    /**
     * Error-state cards show the unknown-state text rather than "", so they still fill the type
     * line.
     */
    private fun getCardType(card: CardItem2): String =
        if (card.isArchived || card.isInvalidState) {
            resources.getString(R.string.commercial_global_card_state_unknown)
        } else {
            // A null restCard or any other card type gives "", leaving the type line blank and
            // hiding the separator.
            when (card.restCard?.cardType) {
                CardType.DEBIT -> resources.getString(R.string.commercial_card_type_debit)
                CardType.CREDIT -> resources.getString(R.string.commercial_card_type_credit)
                else -> ""
            }
        }

    /**
     * True in two cases. First, the device supports HCE, tokenization is enabled for the card and
     * no credential exists yet. Second, a credential exists and is neither locked nor verified.
     * Example: a credential in LOCKED state gives false, as does one that is VERIFIED and fully
     * active. A VERIFIED credential whose session is not fully active gives true.
     */
    private val CardItem2.activationRequired: Boolean
        get() {
            if (isHceSupported && restCard?.isTokenizationEnabled == true && credential == null) {
                return true
            }
            return credential != null && !cardLocked && !cardVerified
        }

    /**
     * Needs both the credential's HCE state VERIFIED and the state service reporting its sessionId
     * fully active. No credential means false, and the state service is not asked.
     */
    private val CardItem2.cardVerified: Boolean
        get() {
            val card = credential ?: return false
            return HceCardState.VERIFIED == card.hceState() &&
                    ServiceLocator.get(WalletCardHceStateService::class.java).isCardFullyActive(card.sessionId)
        }

    /**
     * No credential means false. Otherwise only the LOCKED HCE state counts.
     */
    private val CardItem2.cardLocked: Boolean
        get() {
            val card = credential ?: return false
            return HceCardState.LOCKED == card.hceState()
        }
}
