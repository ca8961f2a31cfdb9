/*
 * Decides which onboarding feature screens to show. A feature is visible when the bank profile
 * switch for it is on, the configured onboarding list contains it, and the prefs flag under its
 * name is not set. getVisibleFeatures first writes missing per-feature keys into prefs, then
 * checks every feature in a fixed order. hasFeatures, requiresTermsAcceptance and
 * clearFeatureFlags all build on that list. isSessionExpired combines prefs and session state.
 */
package bank.telvoro.mobilepay.service.features;

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.AppLogger;
import solretia.StringTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static solretia.ServiceLocator.getService;

public class AppFeaturesPresenter implements IService {
    /**
     * Both fields are resolved from the service locator when the presenter is built, so those
     * services must already be registered.
     */
    private final PrefsService prefs = getService(PrefsService.class);
    private final BankProfileConfigurationProvider bankProfile = getService(BankProfileConfigurationProvider.class);

    public boolean hasFeatures() {
        // When the profile flag is set, the visible features are marked seen and this returns
        // false. When the flag is clear, the result reports whether any feature is visible.
        final boolean hasFeatures = !getService(BankProfileConfigurationProvider.class).isFeaturesOnboardingDisabled();
        if (!hasFeatures)
            clearFeatureFlags();
        return hasFeatures && !getVisibleFeatures().isEmpty();
    }

    public boolean isSessionExpired() {
        // Returns false without consulting the session when neither a token refresh is needed nor
        // an enrollment index is stored; otherwise the session counts as expired when none is
        // stored.
        if (!getService(PrefsService.class).isTokenRefreshNeeded() &&
                !getService(PrefsService.class).hasEnrollmentIndex()) {
            AppLogger.log(StringTable.get(1335));
            return false;
        }
        return !getService(SessionService.class).hasStoredSession();
    }

    public List<AppFeature> getVisibleFeatures() {
        // Syncing runs first so that enabled features lacking a key get one before the visibility
        // checks read the prefs; the result keeps the order of the calls below.
        syncFeatureState(true);
        List<AppFeature> mVisibleFeatures = new ArrayList<>();
        addIfVisible(AppFeature.WELCOME_TO_NEW_VERSION, mVisibleFeatures);
        addIfVisible(AppFeature.SECURE_VIRTUAL_CARD, mVisibleFeatures);
        addIfVisible(AppFeature.TRANSACTION_DETAIL_WITH_LOCATION, mVisibleFeatures);
        addIfVisible(AppFeature.SEND_MONEY, mVisibleFeatures);
        addIfVisible(AppFeature.TMC, mVisibleFeatures);
        addIfVisible(AppFeature.SHOW_PIN, mVisibleFeatures);
        addIfVisible(AppFeature.SHOW_CARD_DETAILS, mVisibleFeatures);
        addIfVisible(AppFeature.CLICK_TO_PAY, mVisibleFeatures);
        addIfVisible(AppFeature.LOYALTY, mVisibleFeatures);
        addIfVisible(AppFeature.VOUCHR, mVisibleFeatures);
        addIfVisible(AppFeature.CARD_REPLACEMENT, mVisibleFeatures);
        addIfVisible(AppFeature.ADDITIONAL_CARD, mVisibleFeatures);
        return mVisibleFeatures;
    }

    private boolean isFeatureEnabled(final AppFeature appFeature) {
        switch (appFeature) {
            case WELCOME_TO_NEW_VERSION:
                return true;
            case SECURE_VIRTUAL_CARD:
                return bankProfile.isVirtualCardSupported();
            case TRANSACTION_DETAIL_WITH_LOCATION:
                return bankProfile.isTransactionWithLocation();
            case SEND_MONEY:
                return bankProfile.isSendMoney();
            case TMC:
                return bankProfile.isTmc();
            case SHOW_PIN:
                return bankProfile.isPinSupported();
            case SHOW_CARD_DETAILS:
                return bankProfile.isShowPlasticCard();
            case CLICK_TO_PAY:
                return bankProfile.isClickToPaySupported();
            case LOYALTY:
                return bankProfile.isLoyaltyEnabled();
            case VOUCHR:
                return bankProfile.isVouchrEnabled();
            case CARD_REPLACEMENT:
                return bankProfile.isReplaceCardSupported();
            case ADDITIONAL_CARD:
                return bankProfile.isAdditionalCardSupported();
            default:
                return false;
        }
    }

    private void addIfVisible(final AppFeature appFeature, final List<AppFeature> shownFeatures) {
        // The configured onboarding list is fetched again on each call, which means once per
        // feature. A feature is added only when its profile switch is on, the list contains it,
        // and the prefs flag for its name is not set.
        final List<AppFeature> avaliableFeatures = getService(SaromService.class).getFeaturesOnboarding().getFeatures();
        if (isFeatureEnabled(appFeature) && avaliableFeatures.contains(appFeature) && !prefs.isFeatureEnabled(appFeature.name()))
            shownFeatures.add(appFeature);
    }

    private void syncFeatureState(final boolean shown) {
        boolean anyMarked = Arrays.stream(AppFeature.values()).anyMatch(feature -> isFeatureMarked(feature));

        // With shown true, any enabled feature that already has a key stops the sync, so keys are
        // written only while no enabled feature has one. With shown false, as from resetFeatures,
        // the loop always runs and writes false for each enabled feature lacking a key.
        if (shown && anyMarked)
            return;

        for (AppFeature feature : AppFeature.values()) {
            if (isFeatureEnabled(feature) && !prefs.hasFeatureKey(feature.name()))
                prefs.setFeatureShown(feature.name(), shown);
        }
    }

    private boolean isFeatureMarked(AppFeature feature) {
        return isFeatureEnabled(feature) && prefs.hasFeatureKey(feature.name());
    }

    public boolean requiresTermsAcceptance() {
        // Only SEND_MONEY needs acceptance, so this is true exactly when SEND_MONEY is in the
        // visible list.
        return getVisibleFeatures().stream().anyMatch(AppFeature::needsTermConditionAcceptance);
    }

    public void clearFeatureFlags() {
        // Marks each currently visible feature as seen; getVisibleFeatures runs its sync before
        // the list is built.
        for (AppFeature feature : getVisibleFeatures()) {
            prefs.markFeatureSeen(feature.name());
        }
    }

    public void resetFeatures() {
        syncFeatureState(false);
    }

    private void storeDisabledFeatures() {
        // Writes false for every feature whose profile switch is off, and leaves enabled features
        // untouched.
        for (AppFeature feature : AppFeature.values()) {
            if (!isFeatureEnabled(feature))
                prefs.setFeatureShown(feature.name(), false);
        }
    }

    public void reloadFeatures() {
        storeDisabledFeatures();
    }
}
