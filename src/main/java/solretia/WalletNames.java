/*
 * Public string constants for wallet, card, token and authentication items. Each value is the
 * constant's name in PascalCase, except the two transaction control entries, which begin
 * lowercase. As compile-time constants they are copied into the classes that use them, so changing
 * a value requires recompiling those classes.
 */
package solretia;

/**
 * Declares no constructor, so the public default one allows instances even though every member is
 * static.
 */
public final class WalletNames {
  public static final String CUSTOMER_AUTHENTICATION_PATTERN = "CustomerAuthenticationPattern";
  public static final String PUSH_AUTHENTICATION_REQUEST = "PushAuthenticationRequest";
  public static final String EMV_APPLICATION_ACTIVATION_METHOD = "EmvApplicationActivationMethod";
  /**
   * Wallet is a prefix of WalletProvisioning, WalletManager, WalletLockReason and WalletId, so any
   * lookup by prefix rather than equality would match all of them.
   */
  public static final String WALLET = "Wallet";
  public static final String CARD_SECURE_DISPLAY = "CardSecureDisplay";

  /**
   * One of five SecureCardPushTo values; the others name TokenRequestor, SamsungPay,
   * IssuerNfcWallet and ClickToPay as targets.
   */
  public static final String SECURE_CARD_PUSH_TO_GOOGLE_PAY = "SecureCardPushToGooglePay";
  public static final String DIGITAL_CARD = "DigitalCard";

  public static final String VIRTUAL_CARD_NUMBER_SERVICE = "VirtualCardNumberService";
  public static final String MSISDN = "Msisdn";


  public static final String SECURE_CARD_PUSH_TO_TOKEN_REQUESTOR = "SecureCardPushToTokenRequestor";
  /**
   * Starts with a lowercase t, so a case-sensitive comparison with "TransactionControl" fails;
   * TRANSACTION_CONTROL_SERVICE uses the same casing.
   */
  public static final String TRANSACTION_CONTROL = "transactionControl";
  public static final String CUSTOMER_AUTHENTICATION_PROMPT = "CustomerAuthenticationPrompt";
  public static final String CUSTOMER_AUTHENTICATED_PROCESS_CALLBACK = "CustomerAuthenticatedProcessCallback";

  public static final String TOKEN_MANAGEMENT_SERVICE = "TokenManagementService";
  public static final String CREATE_CARD_REQUEST_BUILDER = "CreateCardRequestBuilder";
  public static final String SAMSUNG_PAY_SERVICE = "SamsungPayService";

  public static final String CMS_ACTIVATION_SERVICE = "CmsActivationService";

  /**
   * This value is also a prefix of CUSTOMER_AUTHENTICATED_PROCESS_CALLBACK's value; only exact
   * equality tells the two apart.
   */
  public static final String CUSTOMER_AUTHENTICATED_PROCESS = "CustomerAuthenticatedProcess";
  /**
   * SecureTokenSuspend, SecureTokenResume and SecureTokenDelete are the three secure-token values
   * here.
   */
  public static final String SECURE_TOKEN_SUSPEND = "SecureTokenSuspend";

  public static final String WALLET_PROVISIONING = "WalletProvisioning";
  public static final String CLICK_TO_PAY_INFO = "ClickToPayInfo";
  public static final String SETTINGS_PROFILE_ID = "SettingsProfileId";

  public static final String ADDRESS = "Address";
  public static final String DIGITAL_CARD_ENROLLMENT_DATA = "DigitalCardEnrollmentData";
  public static final String WALLET_MANAGER = "WalletManager";
  public static final String ISSUER_ACTIVATION_ID = "IssuerActivationId";
  /**
   * SecureDisplay also ends the values of CARD_SECURE_DISPLAY and PIN_SECURE_DISPLAY, so suffix
   * matching would not separate them.
   */
  public static final String SECURE_DISPLAY = "SecureDisplay";
  public static final String TRANSACTION_CONTROL_SERVICE = "transactionControlService";
  public static final String PIN_DISPLAY_SERVICE = "PinDisplayService";
  public static final String CONTEXT = "Context";
  public static final String SECURE_TOKEN_RESUME = "SecureTokenResume";

  public static final String GOOGLE_PAY_SERVICE = "GooglePayService";
  public static final String PIN_SECURE_DISPLAY = "PinSecureDisplay";

  public static final String VIRTUAL_CARD_NUMBER_OPTION = "VirtualCardNumberOption";
  public static final String CLICK_TO_PAY_SERVICE = "ClickToPayService";
  public static final String SECURE_CARD_PUSH_TO_SAMSUNG_PAY = "SecureCardPushToSamsungPay";

  /**
   * Token and Card are short prefixes of several longer values, such as TokenManagementService and
   * CardDisplayService.
   */
  public static final String TOKEN = "Token";
  /**
   * VirtualCardNumber prefixes both VirtualCardNumberOption and VirtualCardNumberService.
   */
  public static final String VIRTUAL_CARD_NUMBER = "VirtualCardNumber";
  public static final String RETURN_URL = "ReturnUrl";
  public static final String CUSTOMER_AUTHENTICATION_METHOD = "CustomerAuthenticationMethod";
  public static final String WALLET_ID = "WalletId";

  public static final String PIN_UPDATE_SERVICE = "PinUpdateService";
  public static final String CARD_DISPLAY_SERVICE = "CardDisplayService";
  public static final String WALLET_LOCK_REASON = "WalletLockReason";
  public static final String CARD = "Card";
  public static final String ACTIVATION_CODE = "ActivationCode";

  public static final String SECURE_CARD_PUSH_TO_ISSUER_NFC_WALLET = "SecureCardPushToIssuerNfcWallet";

  public static final String CUSTOMER_AUTHENTICATED_SIGNATURE = "CustomerAuthenticatedSignature";
  public static final String EMV_APPLICATION = "EmvApplication";
  public static final String GROUP = "Group";
  public static final String SECURE_CARD_PUSH_TO_CLICK_TO_PAY = "SecureCardPushToClickToPay";

  public static final String PRODUCT = "Product";
  public static final String ISSUER_ACTIVATION_CODE = "IssuerActivationCode";
  public static final String CLIENT_ID = "ClientId";
  public static final String CARD_SECURE_INPUT = "CardSecureInput";

  public static final String SECURE_TOKEN_DELETE = "SecureTokenDelete";
  public static final String APPLE_PAY_SERVICE = "ApplePayService";

  public static final String CUSTOMER_AUTHENTICATION_CREDENTIALS = "CustomerAuthenticationCredentials";
  public static final String SECURE_PIN_INPUT = "SecurePinInput";
}
