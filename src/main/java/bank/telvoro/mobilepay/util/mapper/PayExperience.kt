/*
 * Lists the pay experiences, each with a numeric id plus message, disclaimer and icon resource
 * ids. A caller can look up an entry from its id through the companion.
 */
package bank.telvoro.mobilepay.util.mapper

import solretia.DrawableResources
import solretia.PayExperienceFinder
import solretia.StringResources

enum class PayExperience(
    val id: Int,
    val messageRes: Int,
    val disclaimerMessageRes: Int,
    val iconRes: Int,
) {
    TAP_AND_PAY(
        id = 1,
        messageRes = StringResources.tapAndPayMessage,
        disclaimerMessageRes = StringResources.tapAndPayDisclaimer,
        iconRes = DrawableResources.resId2131231356
    ),
    TAP_AND_PAY_WITH_PRE_AUTH(
        id = 2,
        messageRes = StringResources.preAuthMessage,
        disclaimerMessageRes = StringResources.preAuthDisclaimer,
        iconRes = DrawableResources.resId2131231365
    ),

    APPLE_PAY_EXPERIENCE(
        id = 3,
        messageRes = StringResources.applePayMessage,
        disclaimerMessageRes = StringResources.applePayDisclaimer,
        iconRes = DrawableResources.resId2131231364
    );

    companion object {
        /**
         * Creates a new PayExperienceFinder on every call. The finder, not this enum, decides what
         * is returned for an id that matches no entry, such as 0.
         */
        @JvmStatic
        fun getPayExperienceById(id: Int): PayExperience = PayExperienceFinder().findById(id)
    }
}
