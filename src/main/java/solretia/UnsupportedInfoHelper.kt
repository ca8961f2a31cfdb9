/*
 * Decides which functional setups are blocked right now and maps that to UI resources: icons,
 * titles, subtitles, button texts and an inflated info view. Every check goes through
 * getActiveUnsupportedInfo, which looks at the setup's reason and, for fraud protection, at the
 * current date. When several setups are blocked, findFirstReason picks one reason, preferring
 * backoffice suppression. The message, title, subtitle and button lookups all map that single
 * reason. inflateUnsupportedView sets bindViews as the inflate listener before it inflates the
 * stub, so the view is bound at the moment it is inflated.
 */
package solretia

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import bank.telvoro.mobilepay.network.model.FunctionalSetup
import bank.telvoro.mobilepay.network.model.FunctionalType
import bank.telvoro.mobilepay.network.model.UnsupportedInfo
import bank.telvoro.mobilepay.network.model.UnsupportedReason
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider
import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.pairing.PairingActivationService
import bank.telvoro.mobilepay.service.session.SessionService
import androidx.databinding.ViewStubProxy
import java.util.Calendar

/**
 * Helper for working with unsupported functional setups.
 * Resolves per-function titles, texts and icons.
 */
object UnsupportedInfoHelper {

    @JvmStatic
    fun hasUnsupportedSetup(functionalSetups: List<FunctionalSetup>?): Boolean {
        // A null or empty list gives false, because "== true" turns the null from the safe call
        // into false.
        return functionalSetups?.any { getActiveUnsupportedInfo(it) != null } == true
    }

    @JvmStatic
    fun getInfoForType(
        functionalSetups: List<FunctionalSetup>?,
        type: FunctionalType
    ): UnsupportedInfo? {
        // Only the first setup of the matching type is checked. If that one is not active, the
        // result is null even when a later entry of the same type would be active.
        return functionalSetups
            ?.firstOrNull { it.functionType == type }
            ?.let { getActiveUnsupportedInfo(it) }
    }

    @DrawableRes
    fun getIconRes(type: FunctionalType): Int {
        // Types with no icon of their own fall back to DrawableIds.icDefault.
        return when (type) {
            FunctionalType.ENABLE_NFC -> DrawableIds.icNfc
            FunctionalType.GET_CARD_PAYMENT_SECRETS -> DrawableIds.icCardPaymentSecrets
            FunctionalType.GET_PIN -> DrawableIds.icPin
            FunctionalType.P2P_C2C_CREATE -> DrawableIds.icP2pC2cCreate
            FunctionalType.THREE_D_SECURE -> DrawableIds.icThreeDSecure
            else -> DrawableIds.icDefault
        }
    }

    @JvmStatic
    fun inflateUnsupportedView(
        context: Context,
        viewStub: ViewStubProxy,
        type: FunctionalType,
        reason: UnsupportedReason
    ) {
        // A stub that is already inflated is left as it is, so a second call with another type or
        // reason does not rebind it.
        if (viewStub.isInflated) return
        // The listener has to be registered before inflate() is called, or bindViews would not run
        // on the newly inflated view.
        viewStub.setOnInflateListener { _, view ->
            bindViews(context, view, type, reason)
        }
        // If the proxy holds no ViewStub, nothing is inflated and the listener never fires.
        viewStub.viewStub?.inflate()
    }

    @DrawableRes
    @JvmStatic
    fun getMessageResFor(functionalSetups: List<FunctionalSetup>?): Int? {
        // Gives null when the list is null or no setup is active; otherwise gives the drawable for
        // the reason findFirstReason picked.
        val reason = findFirstReason(functionalSetups) ?: return null
        return getMessageRes(reason)
    }

    @StringRes
    @JvmStatic
    fun getTitleResFor(functionalSetups: List<FunctionalSetup>?): Int? {
        // Uses the same reason choice as the message and subtitle lookups, so all three describe
        // one reason.
        val reason = findFirstReason(functionalSetups) ?: return null
        return getTitleRes(reason)
    }

    @StringRes
    @JvmStatic
    fun getSubtitleResFor(functionalSetups: List<FunctionalSetup>?): Int? {
        val reason = findFirstReason(functionalSetups) ?: return null
        return getSubtitleRes(reason)
    }

    @JvmStatic
    fun buildUnsupportedText(context: Context, functionalSetups: List<FunctionalSetup>?): String {
        // The summary is null only for a null list. The button resource is null whenever no setup
        // is active.
        val typeLabels = buildReasonSummary(context, functionalSetups)
        val reason = findFirstReason(functionalSetups)
        val btnRes = reason?.let { getButtonRes(it) }

        // Both parts are needed. The summary is passed as the format argument of the reason's
        // button string. With a null list or no active setup, the fallback text is returned.
        return if (typeLabels != null && btnRes != null) {
            context.getString(btnRes, typeLabels)
        } else {
            context.getString(ResourceIds8.fallbackText)
        }
    }

    @JvmStatic
    fun isServicesReady(): Boolean {
        // All four checks must pass. Because && short-circuits, later services are not queried
        // once a check fails, for example when the device is not paired.
        return ServiceLocator.get(PairingActivationService::class.java).isPaired() &&
                ServiceLocator.get(PrefsService::class.java).isAutoSyncEnabled() &&
                ServiceLocator.get(SessionService::class.java).isMediumSession() &&
                ServiceLocator.get(BankProfileConfigurationProvider::class.java)
                    .isAnyFunctionUnsupported()
    }

    fun getTypeLabel(type: FunctionalType?, context: Context): String {
        // A null or unknown type gives an empty string, which buildReasonSummary then drops.
        return when (type) {
            FunctionalType.ENABLE_NFC -> context.getString(ResourceIds8.enableNfcRes)
            FunctionalType.GET_CARD_PAYMENT_SECRETS -> context.getString(ResourceIds8.typeLabel12)
            FunctionalType.GET_PIN -> context.getString(ResourceIds8.typeLabel16)
            FunctionalType.P2P_C2C_CREATE -> context.getString(ResourceIds8.typeLabel15)
            FunctionalType.THREE_D_SECURE -> context.getString(ResourceIds8.typeLabel9)
            else -> ""
        }
    }

    @JvmStatic
    fun bindViews(
        context: Context,
        view: View,
        type: FunctionalType,
        reason: UnsupportedReason
    ) {
        // ToolbarState.bind supplies the title, subtitle and icon views that are filled in below.
        val holder = ToolbarState.bind(view)

        holder.titleView.setText(getDescriptionRes(reason, type))
        // For fraud protection this gives null, so the subtitle keeps the text it already has in
        // the layout.
        getOptionalIconRes(reason, type)?.let { holder.subtitleView.setText(it) }
        holder.iconView.setImageResource(getIconRes(type))
    }

    private fun buildReasonSummary(
        context: Context,
        functionalSetups: List<FunctionalSetup>?
    ): String? {
        // Only a null list gives null here. An empty list still goes through the join and the
        // replacement below.
        if (functionalSetups == null) return null
        // Each active setup adds its type label, wrapped by LocalizedStrings.wrapWithMarker.
        // Labels that are empty after wrapping are skipped, and the rest are joined with
        // joinToString's default ", ". For example, active NFC and PIN setups give two wrapped
        // labels in one string.
        val typeLabels = functionalSetups
            .filterNotNull()
            .filter { getActiveUnsupportedInfo(it) != null }
            .mapNotNull { LocalizedStrings.wrapWithMarker(getTypeLabel(it.functionType, context)).takeIf { l -> l.isNotEmpty() } }
            .joinToString()
        val resPattern = context.getString(ResourceIds8.summaryPrefix)
        // The delimiter and separator are each a one-character string, computed at runtime by XOR
        // of two constants.
        val delimiter = String(charArrayOf((0xffffbfdc.toInt() xor 0xffffbff0.toInt()).toChar())).intern()
        val separator = String(charArrayOf((0x249c xor 0x24bc).toChar())).intern()
        // Every delimiter in the joined labels is replaced with the separator followed by the
        // summaryPrefix string.
        return LocalizedStrings.replaceText(typeLabels, delimiter, separator + resPattern)
    }

    @DrawableRes
    private fun getMessageRes(reason: UnsupportedReason): Int {
        // These when expressions have no else branch, so they must cover every UnsupportedReason.
        // A new enum value stops compilation until each mapping handles it.
        return when (reason) {
            UnsupportedReason.AUTO_FRAUD_PROTECTION -> DrawableIds.icFraud
            UnsupportedReason.SUPPRESSED_BY_BACKOFFICE -> DrawableIds.icSuppressed
        }
    }

    @StringRes
    private fun getTitleRes(reason: UnsupportedReason): Int {
        return when (reason) {
            UnsupportedReason.AUTO_FRAUD_PROTECTION -> ResourceIds8.fraudTitle
            UnsupportedReason.SUPPRESSED_BY_BACKOFFICE -> ResourceIds8.suppressedTitle
        }
    }

    @StringRes
    private fun getSubtitleRes(reason: UnsupportedReason): Int {
        return when (reason) {
            UnsupportedReason.AUTO_FRAUD_PROTECTION -> ResourceIds8.fraudSubtitle
            UnsupportedReason.SUPPRESSED_BY_BACKOFFICE -> ResourceIds8.suppressedSubtitle
        }
    }

    @StringRes
    private fun getButtonRes(reason: UnsupportedReason): Int {
        return when (reason) {
            UnsupportedReason.AUTO_FRAUD_PROTECTION -> ResourceIds8.fraudButton
            UnsupportedReason.SUPPRESSED_BY_BACKOFFICE -> ResourceIds8.suppressedButton
        }
    }

    private fun findFirstReason(functionalSetups: List<FunctionalSetup>?): UnsupportedReason? {
        // Null setups are dropped and only active setups are kept. The reason is read from the
        // setup's own stored info, not from the info getActiveUnsupportedInfo returns. The reasons
        // are then sorted by getSuppressedFlag and the first is taken. For example, setups with
        // fraud protection and backoffice suppression give SUPPRESSED_BY_BACKOFFICE. A null list
        // or no active setup gives null.
        return functionalSetups?.asSequence()
            ?.filterNotNull()
            ?.filter { getActiveUnsupportedInfo(it) != null }
            ?.distinct()
            ?.map { it.unsupportedInfo!!.unsupportedReason!! }
            ?.sortedBy { getSuppressedFlag(it) }
            ?.firstOrNull()
    }

    // Sort key: backoffice suppression takes precedence over other reasons.
    private fun getSuppressedFlag(reason: UnsupportedReason): Int {
        // sortedBy is stable, so reasons with key 0 come first and reasons with equal keys keep
        // their list order.
        return when (reason) {
            UnsupportedReason.SUPPRESSED_BY_BACKOFFICE -> 0
            else -> 1
        }
    }

    // Fraud protection only counts inside its date range; without a range the function is treated as suppressed.
    private fun getActiveUnsupportedInfo(it: FunctionalSetup): UnsupportedInfo? {
        // A setup with no info, or with info but no reason, is treated as supported and gives
        // null.
        if (it.unsupportedInfo?.unsupportedReason != null) {

            when (it.unsupportedInfo!!.unsupportedReason) {

                UnsupportedReason.AUTO_FRAUD_PROTECTION -> {
                    // Both ends of the range must be present for the date check. If either is
                    // missing, the else branch below runs.
                    val resBase = it.unsupportedInfo.unsupportedFrom
                    val resFinish = it.unsupportedInfo.unsupportedTo

                    if (resBase != null && resFinish != null) {
                        // Calendar.getInstance gives the current time in the default time zone,
                        // and that is what gets compared with the range.
                        val currentCalendar = Calendar.getInstance()

                        // Outside the range the setup counts as supported and null is returned.
                        // Inside it, the stored info is returned unchanged.
                        return if (CardTypes.isWithinRange(currentCalendar, resBase, resFinish)) {
                            it.unsupportedInfo
                        } else {
                            null
                        }
                    } else {
                        // Builds a 76-character message in which each character is derived by XOR
                        // from one set earlier. The assignment order must stay as it is, because
                        // every line reads an index that was already filled.
                        val chars = CharArray(76)
                        chars[34] = (0x77cb xor 0x7794).toChar()
                        chars[69] = (chars[34].code xor 0x30).toChar()
                        chars[5] = (chars[69].code xor 0x1d).toChar()
                        chars[13] = (chars[34].code xor 0x3e).toChar()
                        chars[42] = (chars[34].code xor 0x16).toChar()
                        chars[57] = (chars[42].code xor 0x20).toChar()
                        chars[25] = (chars[5].code xor 0x27).toChar()
                        chars[31] = (chars[13].code xor 0x20).toChar()
                        chars[26] = (chars[57].code xor 0x3d).toChar()
                        chars[0] = (chars[34].code xor 4).toChar()
                        chars[53] = (chars[26].code xor 0x3a).toChar()
                        chars[60] = (chars[53].code xor 0x3d).toChar()
                        chars[68] = (chars[25].code xor 0x3c).toChar()
                        chars[52] = (chars[13].code xor 8).toChar()
                        chars[51] = (chars[68].code xor 0x49).toChar()
                        chars[55] = (chars[52].code xor 0).toChar()
                        chars[20] = (chars[25].code xor 1).toChar()
                        chars[62] = (chars[60].code xor 0x23).toChar()
                        chars[47] = (chars[25].code xor 0x26).toChar()
                        chars[24] = (chars[68].code xor 0x28).toChar()
                        chars[6] = (chars[62].code xor 0x15).toChar()
                        chars[43] = (chars[62].code xor 0x3f).toChar()
                        chars[8] = (chars[60].code xor 0x20).toChar()
                        chars[27] = (chars[13].code xor 0x2e).toChar()
                        chars[37] = (chars[24].code xor 0xe).toChar()
                        chars[50] = (chars[0].code xor 0x35).toChar()
                        chars[61] = (chars[5].code xor 7).toChar()
                        chars[19] = (chars[5].code xor 0x52).toChar()
                        chars[75] = (chars[55].code xor 0xc).toChar()
                        chars[10] = (chars[47].code xor 0x17).toChar()
                        chars[23] = (chars[55].code xor 0x49).toChar()
                        chars[72] = (chars[60].code xor 0x3e).toChar()
                        chars[39] = (chars[42].code xor 0xc).toChar()
                        chars[21] = (chars[23].code xor 0x48).toChar()
                        chars[1] = (chars[0].code xor 8).toChar()
                        chars[38] = (chars[50].code xor 0x3a).toChar()
                        chars[14] = (chars[27].code xor 0x3b).toChar()
                        chars[30] = (chars[68].code xor 0x3b).toChar()
                        chars[44] = (chars[53].code xor 0x20).toChar()
                        chars[49] = (chars[24].code xor 0x28).toChar()
                        chars[4] = (chars[6].code xor 0x15).toChar()
                        chars[16] = (chars[25].code xor 0x27).toChar()
                        chars[70] = (chars[60].code xor 0x3d).toChar()
                        chars[17] = (chars[69].code xor 0xa).toChar()
                        chars[41] = (chars[19].code xor 0x74).toChar()
                        chars[40] = (chars[26].code xor 0x17).toChar()
                        chars[56] = (chars[24].code xor 0x2f).toChar()
                        chars[29] = (chars[17].code xor 0x23).toChar()
                        chars[11] = (chars[53].code xor 0x28).toChar()
                        chars[18] = (chars[6].code xor 0x38).toChar()
                        chars[35] = (chars[44].code xor 0x1e).toChar()
                        chars[66] = (chars[47].code xor 0).toChar()
                        chars[32] = (chars[55].code xor 0x3c).toChar()
                        chars[3] = (chars[20].code xor 0x24).toChar()
                        chars[59] = (chars[32].code xor 0x30).toChar()
                        chars[73] = (chars[59].code xor 0xa).toChar()
                        chars[28] = (chars[31].code xor 0x1e).toChar()
                        chars[48] = (chars[59].code xor 0x45).toChar()
                        chars[64] = (chars[19].code xor 0x52).toChar()
                        chars[58] = (chars[30].code xor 0x26).toChar()
                        chars[63] = (chars[55].code xor 0x19).toChar()
                        chars[33] = (chars[21].code xor 0x2c).toChar()
                        chars[12] = (chars[35].code xor 0x35).toChar()
                        chars[7] = (chars[37].code xor 0x3c).toChar()
                        chars[45] = (chars[4].code xor 0x50).toChar()
                        chars[71] = (chars[55].code xor 0x49).toChar()
                        chars[9] = (chars[14].code xor 0x11).toChar()
                        chars[36] = (chars[25].code xor 7).toChar()
                        chars[46] = (chars[55].code xor 0).toChar()
                        chars[67] = (chars[59].code xor 0x16).toChar()
                        chars[54] = (chars[34].code xor 0x39).toChar()
                        chars[2] = (chars[8].code xor 6).toChar()
                        chars[65] = (chars[1].code xor 0x36).toChar()
                        chars[74] = (chars[67].code xor 0x17).toChar()
                        chars[15] = (chars[65].code xor 0x10).toChar()
                        chars[22] = (chars[44].code xor 0x2b).toChar()
                        // The assembled message is logged once for each call that takes this
                        // branch.
                        Logger8.log(String(chars).intern())
                        // Returns a new UnsupportedInfo that carries only the backoffice reason.
                        // No range values are copied over from the stored info.
                        return UnsupportedInfo(unsupportedReason = UnsupportedReason.SUPPRESSED_BY_BACKOFFICE)
                    }
                }

                else -> return it.unsupportedInfo
            }
        }
        // Reached only when the setup has no reason at all.
        return null
    }

    @StringRes
    fun getSuppressedTypeTextRes(
        reason: UnsupportedReason,
        type: FunctionalType
    ): Int? {
        // Fraud protection has no type-specific text and gives null. Under backoffice suppression,
        // types that are not listed also give null.
        return when (reason) {
            UnsupportedReason.AUTO_FRAUD_PROTECTION -> null
            UnsupportedReason.SUPPRESSED_BY_BACKOFFICE -> when (type) {
                FunctionalType.ENABLE_NFC -> ResourceIds8.enableNfcRes
                FunctionalType.GET_CARD_PAYMENT_SECRETS -> ResourceIds8.cardPaymentSecretsRes
                FunctionalType.GET_PIN -> ResourceIds8.pinRes
                FunctionalType.P2P_C2C_CREATE -> ResourceIds8.p2pC2cCreateRes
                FunctionalType.THREE_D_SECURE -> ResourceIds8.threeDSecureRes
                else -> null
            }
        }
    }

    fun getDescriptionRes(
        reason: UnsupportedReason,
        type: FunctionalType
    ): Int {
        // Under fraud protection only THREE_D_SECURE gets its own description; every other type
        // shares fraudDesc. Backoffice suppression uses one description for all types.
        return when (reason) {
            UnsupportedReason.AUTO_FRAUD_PROTECTION -> when (type) {
                FunctionalType.THREE_D_SECURE -> ResourceIds8.threeDSecureFraudDesc
                else -> ResourceIds8.fraudDesc
            }

            UnsupportedReason.SUPPRESSED_BY_BACKOFFICE -> ResourceIds8.suppressedDesc
        }
    }

    @StringRes
    fun getOptionalIconRes(
        reason: UnsupportedReason,
        type: FunctionalType
    ): Int? {
        // Fraud protection gives null. Under backoffice suppression, types that are not listed
        // fall back to defaultIcon rather than null. bindViews sets the returned value as the
        // subtitle text.
        return when (reason) {
            UnsupportedReason.AUTO_FRAUD_PROTECTION -> null
            UnsupportedReason.SUPPRESSED_BY_BACKOFFICE -> when (type) {

                FunctionalType.ENABLE_NFC -> ResourceIds8.enableNfcIcon
                FunctionalType.GET_CARD_PAYMENT_SECRETS -> ResourceIds8.cardPaymentSecretsIcon
                FunctionalType.GET_PIN -> ResourceIds8.pinRes

                FunctionalType.P2P_C2C_CREATE -> ResourceIds8.p2pC2cCreateIcon

                else -> ResourceIds8.defaultIcon

            }
        }
    }
}
