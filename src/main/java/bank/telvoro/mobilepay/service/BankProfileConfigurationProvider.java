/*
 * Gathers the bank's configuration in one service. A fixed snapshot of Sarom feature, transaction,
 * pairing and common settings, plus one resource integer, is read once in the constructor. The
 * bank ApplicationProfile and its function setups arrive later through setProfile. Many answers
 * need both sources: a Sarom switch must be on and the matching FunctionalSetup must report
 * supported. The card enrollment mode comes from Sarom unless a debug build has an override saved
 * in PrefsService, and only debug builds can change it. Before setProfile, the setup-based checks
 * log an error and return false, while isVouchrEnabled falls back to Sarom.
 */
package bank.telvoro.mobilepay.service;

import android.content.Context;

import bank.telvoro.mobilepay.core.model.CardEnrollmentMode;
import bank.telvoro.mobilepay.core.model.TransactionFilterSetting;
import bank.telvoro.mobilepay.network.model.ApplicationProfile;
import bank.telvoro.mobilepay.network.model.FunctionalSetup;
import bank.telvoro.mobilepay.network.model.FunctionalType;
import bank.telvoro.mobilepay.network.model.UnsupportedInfo;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.sarom.config.FeaturesConfigKt;
import bank.telvoro.mobilepay.service.sarom.config.LoyaltyConfig;
import bank.telvoro.mobilepay.service.sl.IService;
import bank.telvoro.mobilepay.util.mapper.PayExperience;

import solretia.BuildFlags3;
import solretia.ConfigResourceIds;
import solretia.Logger8;
import solretia.ServiceLocator;
import solretia.StringTable;
import solretia.UnsupportedInfoHelper;

import java.util.List;
import java.util.TimeZone;

public class BankProfileConfigurationProvider implements IService {


   // Feature flags read from the Sarom configuration
   private final boolean generateVirtualCard;
   private final boolean transactionWithLocation;
   private final boolean sendMoney;
   private final boolean sendMoneyWithComment;
   private final boolean geoRestriction;
   private final boolean activateNfcViaServer;
   private final LoyaltyConfig loyalty;
   private final boolean nfcOnboarding;
   private final boolean atmReauthOverride;
   private final boolean presetDefaultTimeout;
   private final boolean featuresOnboardingDisabled;
   private final boolean listLimitEnabled;
   private final int listLimit;
   private final String timeZone;
   private final boolean filterEnabled;
   private final TransactionFilterSetting filterDefault;
   /**
    * The only value not taken from Sarom: an integer resource read through the Context at
    * construction.
    */
   private final int configuredInteger;
   private final boolean forcePushAuth3ds;
   private final boolean showTermsAndConditions;
   private final int periodShortMinutes;
   private final int periodLongMinutes;
   private final int periodWarningMinutes;
   private final boolean welcomeVideo;
   private final boolean tmc;
   private final boolean tmcDetail;
   private final boolean showPlasticCard;
   private final boolean showPin;
   private final boolean nfcRequired;
   /**
    * Only the id is kept; getPayExperience maps it to a PayExperience on each call.
    */
   private final int payExperienceId;
   private final boolean srpScaEnabled;

   // Can be overridden at runtime in debug builds
   private CardEnrollmentMode cardEnrollmentMode;

   // Raw profile data
   private ApplicationProfile profile;

   /**
    * Null until setProfile. isFunctionalSupported treats null as unsupported, while
    * isVouchrEnabled falls back to Sarom instead.
    */
   private List<FunctionalSetup> functionSetups;

   /**
    * Logs a message when SRP SCA is disabled. All other values are read first, and the enrollment
    * mode is loaded after this check.
    */
   public BankProfileConfigurationProvider(Context context) {
      Logger8.debug(StringTable.get(33));

      // Every value is fetched from SaromService via ServiceLocator here, so SaromService must be
      // obtainable at construction. These final fields never see later Sarom changes. Getters such
      // as click-to-pay, replace card, additional card and Ethoca read Sarom live instead.
      generateVirtualCard = ServiceLocator.get3(SaromService.class).getFeatures().getGenerateVirtualCard();
      transactionWithLocation = ServiceLocator.get3(SaromService.class).getFeatures().getTransactionWithLocation();
      sendMoney = ServiceLocator.get3(SaromService.class).getFeatures().getSendMoney();
      sendMoneyWithComment = ServiceLocator.get3(SaromService.class).getFeatures().getSendMoneyWithComment();
      geoRestriction = ServiceLocator.get3(SaromService.class).getFeatures().getGeoRestriction();
      activateNfcViaServer = ServiceLocator.get3(SaromService.class).getFeatures().getActivateNfcViaServer();
      loyalty = ServiceLocator.get3(SaromService.class).getFeatures().getLoyalty();
      nfcOnboarding = ServiceLocator.get3(SaromService.class).getFeatures().getNfcOnboarding();
      atmReauthOverride = ServiceLocator.get3(SaromService.class).getFeatures().getAtmReauthOverride();
      presetDefaultTimeout = ServiceLocator.get3(SaromService.class).getFeatures().getPresetDefaultTimeout();
      featuresOnboardingDisabled = ServiceLocator.get3(SaromService.class)
                                                 .getFeaturesOnboarding().getFeaturesOnboardingDisabled();
      listLimitEnabled = ServiceLocator.get3(SaromService.class).getTransactions().getListLimitEnabled();
      listLimit = ServiceLocator.get3(SaromService.class).getTransactions().getListLimit();
      timeZone = ServiceLocator.get3(SaromService.class).getTransactions().getTimeZone();
      filterEnabled = ServiceLocator.get3(SaromService.class).getTransactions().getFilterEnabled();
      filterDefault = ServiceLocator.get3(SaromService.class)
                                    .getTransactions().getFilterDefault();
      configuredInteger = context.getResources().getInteger(ConfigResourceIds.CONFIGURED_INTEGER);
      forcePushAuth3ds = ServiceLocator.get3(SaromService.class).getFeatures().getForcePushAuth3ds();
      showTermsAndConditions = ServiceLocator.get3(SaromService.class).getFeatures().getShowTermsAndConditions();
      periodShortMinutes = ServiceLocator.get3(SaromService.class).getPairing().getPeriodShortMinutes();
      periodLongMinutes = ServiceLocator.get3(SaromService.class).getPairing().getPeriodLongMinutes();
      periodWarningMinutes = ServiceLocator.get3(SaromService.class).getPairing().getPeriodWarningMinutes();
      welcomeVideo = ServiceLocator.get3(SaromService.class).getCommon().getWelcomeVideo();
      tmc = ServiceLocator.get3(SaromService.class).getFeatures().getTmc();
      tmcDetail = ServiceLocator.get3(SaromService.class).getFeatures().getTmcDetail();
      showPlasticCard = ServiceLocator.get3(SaromService.class).getFeatures().getShowPlasticCard();
      showPin = ServiceLocator.get3(SaromService.class).getFeatures().getShowPin();
      nfcRequired = ServiceLocator.get3(SaromService.class).getCommon().getNfcRequired();
      payExperienceId = ServiceLocator.get3(SaromService.class)
                                      .getCommon().getDefaultPayExperience().getId();
      srpScaEnabled = ServiceLocator.get3(SaromService.class).getCommon().getSrpScaEnabled();

      if (!srpScaEnabled) {
         Logger8.debug(StringTable.get(34));
      }

      // Runs last, so the mode reflects any debug override already stored in PrefsService at
      // construction time.
      cardEnrollmentMode = loadCardEnrollmentMode();
   }

   private CardEnrollmentMode loadCardEnrollmentMode() {
      // Only debug builds consult the saved override. A null saved mode falls through to the Sarom
      // default, as every release build does.
      if (BuildFlags3.isDebugEnabled()) {
         CardEnrollmentMode debugEnrollmentMode = ServiceLocator.get3(PrefsService.class).getCardEnrollmentMode();
         if (debugEnrollmentMode != null) {
            return debugEnrollmentMode;
         }
      }
      return ServiceLocator.get3(SaromService.class).getCommon().getCardEnrollMode();
   }


   public CardEnrollmentMode getCardEnrollmentMode() {
      return cardEnrollmentMode;
   }

   public void setCardEnrollmentMode(CardEnrollmentMode enrollmentMode) {
      // Outside debug builds the call is ignored and neither PrefsService nor the field changes.
      // In a debug build the mode is also saved, so the next construction loads it again.
      if (BuildFlags3.isDebugEnabled()) {
         ServiceLocator.get3(PrefsService.class).setCardEnrollmentMode(enrollmentMode);
         cardEnrollmentMode = enrollmentMode;
      }
   }

   /**
    * @param profile Bank profile.
    */
   public void setProfile(ApplicationProfile profile) {
      Logger8.debug(StringTable.get(38));
      // Replaces the profile and its setups together; the setups from an earlier call are
      // discarded.
      this.profile = profile;
      functionSetups = profile.getFunctionSetups();
   }

   /**
    * Returns the supported flag of the first setup whose type matches; a later duplicate of the
    * same type is never reached. A null list or no match logs an error and returns false.
    */
   private boolean isFunctionalSupported(FunctionalType functionalType) {
      if (functionSetups == null) {
         Logger8.error(StringTable.get(35));
         return false;
      }
      for (FunctionalSetup functionSetup : functionSetups) {
         if (functionalType == functionSetup.getFunctionType()) {
            return functionSetup.getSupported();
         }
      }
      Logger8.error(StringTable.get(36) + functionalType.name() + StringTable.get(37));
      return false;
   }

   public UnsupportedInfo getNfcUnsupportedInfo() {
      // The setups are passed as they are, including null before setProfile.
      return UnsupportedInfoHelper.getInfoForType(functionSetups, FunctionalType.ENABLE_NFC);
   }

   public UnsupportedInfo getThreeDsUnsupportedInfo() {
      return UnsupportedInfoHelper.getInfoForType(functionSetups, FunctionalType.THREE_D_SECURE);
   }

   public UnsupportedInfo getCardPaymentSecretsUnsupportedInfo() {
      return UnsupportedInfoHelper.getInfoForType(functionSetups, FunctionalType.GET_CARD_PAYMENT_SECRETS);
   }

   public UnsupportedInfo getP2pC2cCreateUnsupportedInfo() {
      return UnsupportedInfoHelper.getInfoForType(functionSetups, FunctionalType.P2P_C2C_CREATE);
   }

   public UnsupportedInfo getPinUnsupportedInfo() {
      return UnsupportedInfoHelper.getInfoForType(functionSetups, FunctionalType.GET_PIN);
   }

   public boolean isCardBalanceSupported() {
      // Decided by the bank's setup alone, with no Sarom switch in front of it.
      return isFunctionalSupported(FunctionalType.GET_CARD_BALANCE);
   }

   public boolean isTransactionWithLocation() {
      return transactionWithLocation;
   }

   public boolean isGeoRestricted() {
      return geoRestriction;
   }

   public boolean isCardLimitsSupported() {
      return isFunctionalSupported(FunctionalType.GET_CARD_LIMITS);
   }

   public boolean isPinSupported() {
      // Both gates must pass: showPin true with an unsupported GET_PIN setup gives false. If
      // showPin is false, short-circuiting skips the setup lookup and its error log.
      return showPin && isFunctionalSupported(FunctionalType.GET_PIN);
   }

   public boolean isVirtualCardSupported() {
      return generateVirtualCard && isFunctionalSupported(FunctionalType.GENERATE_VIRTUAL_CARD);
   }

   public boolean isNfcActivatedViaServer() {
      return activateNfcViaServer;
   }

   public boolean isTransactionListSupported() {
      // listLimitEnabled acts as the Sarom switch for transaction lists, ahead of the
      // GET_CARD_TRANSACTIONS setup.
      return listLimitEnabled && isFunctionalSupported(FunctionalType.GET_CARD_TRANSACTIONS);
   }

   public boolean isClickToPaySupported() {
      // Reads the Sarom click-to-pay flag on every call rather than from a field, then requires
      // the enrollment setup to be supported.
      return ServiceLocator.get3(SaromService.class).getFeatures().getClickToPay()
             && isFunctionalSupported(FunctionalType.ALLOW_CLICK_TO_PAY_ENROLLMENT);
   }

   public int getListLimit() {
      return listLimit;
   }

   public boolean isFilterEnabled() {
      return filterEnabled;
   }

   public TransactionFilterSetting getFilterDefault() {
      return filterDefault;
   }

   public boolean isSendMoney() {
      return sendMoney;
   }

   public boolean isSendMoneyWithComment() {
      return sendMoneyWithComment;
   }

   public TimeZone getTimeZone() {
      // Converts the stored id on each call; TimeZone.getTimeZone returns GMT for an id it does
      // not recognise.
      return TimeZone.getTimeZone(timeZone);
   }

   public int getConfiguredInteger() {
      return configuredInteger;
   }

   public boolean isForcePushAuth3ds() {
      return forcePushAuth3ds;
   }

   public boolean isShowTermsAndConditions() {
      return showTermsAndConditions;
   }

   public boolean isRbiCardEnrollment() {
      // RBI_NMC_CC satisfies both this check and isRbiNmcCardEnrollment.
      return cardEnrollmentMode == CardEnrollmentMode.RBI_CC
             || cardEnrollmentMode == CardEnrollmentMode.RBI_NMC_CC;
   }

   public boolean isSsoEnrollment() {
      // SSO_EXT counts as SSO too, through isSsoExtEnrollment.
      return cardEnrollmentMode == CardEnrollmentMode.SSO
             || isSsoExtEnrollment();
   }

   public boolean isSsoExtEnrollment() {
      return cardEnrollmentMode == CardEnrollmentMode.SSO_EXT;
   }

   public boolean isRbiNmcCardEnrollment() {
      return cardEnrollmentMode == CardEnrollmentMode.RBI_NMC_CC;
   }

   public boolean isManualCardEnrollment() {
      return cardEnrollmentMode == CardEnrollmentMode.MANUAL;
   }

   public boolean isManualEnrollmentMode() {
      return cardEnrollmentMode == CardEnrollmentMode.MANUAL;
   }

   public boolean isNotManualEnrollment() {
      // True for every other mode, including a null mode.
      return cardEnrollmentMode != CardEnrollmentMode.MANUAL;
   }

   public boolean isWelcomeVideo() {
      return welcomeVideo;
   }

   public int getPeriodShortMinutes() {
      return periodShortMinutes;
   }

   public int getPeriodLongMinutes() {
      return periodLongMinutes;
   }

   public int getPeriodWarningMinutes() {
      return periodWarningMinutes;
   }

   public boolean isTmc() {
      return tmc;
   }

   public boolean isTmcDetail() {
      return tmcDetail;
   }

   public boolean isShowPlasticCard() {
      return showPlasticCard;
   }

   public int getPayExperienceId() {
      return payExperienceId;
   }

   public PayExperience getPayExperience() {
      return PayExperience.getPayExperienceById(payExperienceId);
   }

   public boolean isLoyaltyEnabled() {
      // The decision is delegated to FeaturesConfigKt.isEnabled on the loyalty config captured at
      // construction.
      return FeaturesConfigKt.isEnabled(loyalty);
   }

   public boolean isNfcOnboarding() {
      return nfcOnboarding;
   }

   public boolean isAtmReauthOverride() {
      return atmReauthOverride;
   }

   public boolean isSrpScaEnabled() {
      return srpScaEnabled;
   }

   public boolean isPresetDefaultTimeout() {
      return presetDefaultTimeout;
   }

   public boolean isFeaturesOnboardingDisabled() {
      return featuresOnboardingDisabled;
   }

   public boolean isAnyFunctionUnsupported() {
      return UnsupportedInfoHelper.hasUnsupportedSetup(functionSetups);
   }

   public Integer getFunctionalLimitDefault() {
      // Going by the calls, these three return the message, title and subtitle resources that
      // UnsupportedInfoHelper derives from the setups.
      return UnsupportedInfoHelper.getMessageResFor(functionSetups);
   }

   public Integer getFunctionalLimitMax() {
      return UnsupportedInfoHelper.getTitleResFor(functionSetups);
   }

   public Integer getFunctionalLimitMin() {
      return UnsupportedInfoHelper.getSubtitleResFor(functionSetups);
   }

   public String getFunctionalMessage(Context context) {
      return UnsupportedInfoHelper.buildUnsupportedText(context, functionSetups);
   }

   public boolean isNfcRequired() {
      return nfcRequired;
   }

   public boolean isP2pPaymentAmountValidation() {
      // Taken from the profile; returns false before setProfile instead of failing.
      return profile != null && profile.isP2pPaymentAmountValidation();
   }

   public boolean isEthocaTransactions() {
      return ServiceLocator.get3(SaromService.class).getFeatures().getEthocaTransactions();
   }

   public boolean isVouchrEnabled() {
      // A missing list or a missing VOUCHR_ENABLED setup is not an error here. A setup that is
      // present decides the result; otherwise Sarom's vouchr flag does. For example, a setup with
      // supported false overrides a Sarom value of true.
      FunctionalSetup vouchrFunctionalSetup = null;
      if (functionSetups != null) {
         for (FunctionalSetup setup : functionSetups) {
            if (FunctionalType.VOUCHR_ENABLED == setup.getFunctionType()) {
               vouchrFunctionalSetup = setup;
               break;
            }
         }
      }
      if (vouchrFunctionalSetup != null) {
         return vouchrFunctionalSetup.getSupported();
      }
      return ServiceLocator.get3(SaromService.class).getFeatures().getVouchr();
   }

   public boolean isReplaceCardSupported() {
      // Needs the live Sarom switch and a supported setup. The switch is checked first, so when it
      // is false the setup lookup and its logging are skipped.
      return ServiceLocator.get3(SaromService.class).getFeatures().getReplaceCard()
             && isFunctionalSupported(FunctionalType.REPLACE_CARD);
   }

   public boolean isAdditionalCardSupported() {
      return ServiceLocator.get3(SaromService.class).getFeatures().getAdditionalCard() &&
             isFunctionalSupported(FunctionalType.CREATE_ADDITIONAL_CARD);
   }

   /**
    * Whether a cancelled pairing offers to try again. Neither the Sarom configuration nor the
    * bank's functional setup has a setting for it, so it is off.
    */
   public boolean isRetryPairingEnabled() {
      return false;
   }
}
