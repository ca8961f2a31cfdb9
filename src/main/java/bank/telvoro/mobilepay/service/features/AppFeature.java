/*
 * Onboarding features, each carrying a flag for whether showing it needs terms-and-conditions
 * acceptance; SEND_MONEY is the only constant that sets the flag.
 */
package bank.telvoro.mobilepay.service.features;

public enum AppFeature {
    WELCOME_TO_NEW_VERSION(false),
    SECURE_VIRTUAL_CARD(false),
    TRANSACTION_DETAIL_WITH_LOCATION(false),
    SEND_MONEY(true),
    TMC(false),
    SHOW_PIN(false),
    SHOW_CARD_DETAILS(false),
    CLICK_TO_PAY(false),
    LOYALTY(false),
    VOUCHR(false),
    CARD_REPLACEMENT(false),
    ADDITIONAL_CARD(false);

    private final boolean mTcNeeded;

    AppFeature(final boolean showTermsConditions) {
        mTcNeeded = showTermsConditions;
    }

    public boolean needsTermConditionAcceptance() {
        return mTcNeeded;
    }
}
