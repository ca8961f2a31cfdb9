/*
 * Defines onboarding flows as ordered lists of items, each item bundling a title string, a
 * description string and an image resource id. An OnboardingType's onboardingItems fixes which
 * items appear and in what order. The items store only ids taken from StringResources and
 * DrawableResources, so no text or image lives here.
 */
package bank.telvoro.mobilepay.util.mapper

import solretia.DrawableResources
import solretia.StringResources

/**
 * NFC_DEFAULT_PAYMENT repeats the two NFC items and appends NFC_DEFAULT as a third item. Editing
 * the NFC list does not update it, so the two lists must be kept in step by hand.
 */
enum class OnboardingType(val onboardingItems: List<OnboardingItem>) {
    SEND_MONEY(listOf(OnboardingItem.SEND_MONEY_INSTANTLY, OnboardingItem.TAP_RECIPIENT_CARD)),
    NFC(listOf(OnboardingItem.NFC_ATM_WITHDRAW, OnboardingItem.NFC_POS_PAYMENT)),
    NFC_DEFAULT_PAYMENT(listOf(OnboardingItem.NFC_ATM_WITHDRAW, OnboardingItem.NFC_POS_PAYMENT, OnboardingItem.NFC_DEFAULT)),
    ATM(listOf(OnboardingItem.ATM_WITHDRAW));

    /**
     * Each item is a fixed bundle of resource ids. resourceType tags which kind of id the resource
     * field holds.
     */
    enum class OnboardingItem(
        val titleRes: Int,
        val descriptionRes: Int,
        val resource: Int,
        val resourceType: ResourceType
    ){
        SEND_MONEY_INSTANTLY(
            titleRes = StringResources.sendMoneyInstantlyTitle,
            descriptionRes = StringResources.sendMoneyInstantlyDescription,
            resource = DrawableResources.resId2131231437,
            resourceType = ResourceType.DRAWABLE
        ),
        TAP_RECIPIENT_CARD(
            titleRes = StringResources.tapRecipientCardTitle,
            descriptionRes = StringResources.tapRecipientCardDescription,
            resource = DrawableResources.resId2131231436,
            resourceType = ResourceType.DRAWABLE
        ),
        /**
         * Shares its title and drawable ids with ATM_WITHDRAW, and only descriptionRes tells the
         * two items apart.
         */
        NFC_ATM_WITHDRAW(
            titleRes = StringResources.atmWithdrawTitle,
            descriptionRes = StringResources.nfcAtmWithdrawDescription,
            resource = DrawableResources.resId2131231428,
            resourceType = ResourceType.DRAWABLE
        ),
        NFC_POS_PAYMENT(
            titleRes = StringResources.nfcPosPaymentTitle,
            descriptionRes = StringResources.nfcPosPaymentDescription,
            resource = DrawableResources.resId2131231435,
            resourceType = ResourceType.DRAWABLE
        ),
        ATM_WITHDRAW(
            titleRes = StringResources.atmWithdrawTitle,
            descriptionRes = StringResources.atmWithdrawDescription,
            resource = DrawableResources.resId2131231428,
            resourceType = ResourceType.DRAWABLE
        ),
        NFC_DEFAULT(
            titleRes = StringResources.nfcDefaultTitle,
            descriptionRes = StringResources.nfcDefaultDescription,
            resource = DrawableResources.resId2131231434,
            resourceType = ResourceType.DRAWABLE
        ),
        LOYALTY_SOON(
            titleRes = StringResources.loyaltySoonTitle,
            descriptionRes = StringResources.loyaltySoonDescription,
            resource = DrawableResources.resId2131231342,
            resourceType = ResourceType.DRAWABLE
        );
    }

    /**
     * The kinds of id that OnboardingItem.resource can hold.
     */
    enum class ResourceType {
        ATTR,
        DRAWABLE
    }
}
