/*
 * Holds typed references to the views of one settings layout, plus a bindable AccountsPresenter,
 * on top of ViewDataBinding3. Instances come only from the static inflate and bind factories;
 * every one of them passes ResourceIds46.settingsLayout to ViewDataBinding3, and the overloads
 * without a component argument supply ComponentProvider.getDefaultComponent(). The protected
 * constructor copies each view it receives into a matching public final field. Storing the
 * presenter is left to a subclass through the abstract setViewModel, while getViewModel reads the
 * shared protected field.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.widget.HelplineView;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so a concrete subclass must implement setViewModel; bind casts whatever
 * ViewDataBinding3.bind returns to this type, so that result must be an instance of a subclass or
 * the cast throws ClassCastException.
 */
public abstract class ScreenBinding extends ViewDataBinding3 {
  /**
   * The 92 view fields are public and final: each is written exactly once, by the constructor,
   * from the parameter of the same name, so a field is null only if null was passed for it. The
   * settingsAbout fields come first: a version TextView and its label TextView, then three
   * ConstraintLayout rows (notification, notification permission, terms), each followed by
   * TextView and ImageView fields that share its name prefix.
   */
  public final TextView settingsAboutAppVersion;
  public final TextView settingsAboutAppVersionLabel;
  public final ConstraintLayout settingsAboutBtnNotification;
  public final TextView settingsAboutBtnNotificationInfo;
  public final ConstraintLayout settingsAboutBtnNotificationPermission;
  public final TextView settingsAboutBtnNotificationPermissionInfo;
  public final ImageView settingsAboutBtnNotificationPermissionPicker;
  public final ImageView settingsAboutBtnNotificationPicker;
  public final ConstraintLayout settingsAboutBtnTerms;
  public final TextView settingsAboutBtnTermsInfo;
  public final ImageView settingsAboutBtnTermsPicker;
  /**
   * The settingsAppBtn fields group by name prefix: color theme, default payment and its Set
   * variant, display balance, display transactions, language, PIN settings, remove card and send
   * money. Most groups combine a RelativeLayout with icon and picker ImageViews and an info or
   * text TextView; the display balance and display transactions entries are SwitchCompat toggles
   * instead, with separate RelativeLayout fields settingsAppBtnDisplayTransactionsLayout and,
   * further down, settingsAppDisplayBalanceLayout.
   */
  public final ImageView settingsAppBtnColorThemeIcon;
  public final TextView settingsAppBtnColorThemeInfo;
  public final RelativeLayout settingsAppBtnColorThemeLayout;
  public final ImageView settingsAppBtnColorThemePicker;
  public final TextView settingsAppBtnColorThemeText;
  public final RelativeLayout settingsAppBtnDefaultPayment;
  public final ImageView settingsAppBtnDefaultPaymentIcon;
  public final ImageView settingsAppBtnDefaultPaymentPicker;
  public final RelativeLayout settingsAppBtnDefaultPaymentSet;
  public final ImageView settingsAppBtnDefaultPaymentSetIcon;
  public final TextView settingsAppBtnDefaultPaymentSetText;
  /**
   * SwitchCompat is a compound button, so its on/off state is read and written through isChecked
   * and setChecked rather than through text.
   */
  public final SwitchCompat settingsAppBtnDisplayBalance;
  public final ImageView settingsAppBtnDisplayBalanceIcon;
  public final TextView settingsAppBtnDisplayBalanceInfo;
  public final SwitchCompat settingsAppBtnDisplayTransactions;
  public final ImageView settingsAppBtnDisplayTransactionsIcon;
  public final RelativeLayout settingsAppBtnDisplayTransactionsLayout;
  public final ImageView settingsAppBtnLanguageIcon;
  public final TextView settingsAppBtnLanguageInfo;
  public final RelativeLayout settingsAppBtnLanguageLayout;
  public final ImageView settingsAppBtnLanguagePicker;
  public final TextView settingsAppBtnLanguageText;
  public final RelativeLayout settingsAppBtnPinSettings;
  public final ImageView settingsAppBtnPinSettingsIcon;
  public final TextView settingsAppBtnPinSettingsInfo;
  public final ImageView settingsAppBtnPinSettingsPicker;
  public final RelativeLayout settingsAppBtnRemoveCard;
  public final ImageView settingsAppBtnRemoveCardIcon;
  public final TextView settingsAppBtnRemoveCardInfo;
  public final ImageView settingsAppBtnRemoveCardPicker;
  public final RelativeLayout settingsAppBtnSendMoney;
  public final ImageView settingsAppBtnSendMoneyIcon;
  public final TextView settingsAppBtnSendMoneyInfo;
  public final ImageView settingsAppBtnSendMoneyPicker;
  public final RelativeLayout settingsAppDisplayBalanceLayout;
  public final TextView settingsAppLabelDefaultPayment;
  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are attached to it; this
   * binding only holds the reference.
   */
  public final RecyclerView settingsAppPremiumClubRecycler;
  /**
   * Backend config, device id, version code and wallet id each have a ConstraintLayout row with a
   * label TextView and a text TextView; control code instead pairs its row with an info TextView
   * and a value TextView.
   */
  public final TextView settingsBackendConfigLabel;
  public final ConstraintLayout settingsBackendConfigLayout;
  public final TextView settingsBackendConfigText;
  public final RelativeLayout settingsBankTheme;
  public final ImageView settingsBankThemeIcon;
  /**
   * CardView extends FrameLayout, so this field can be treated as a container; its relationship to
   * settingsBankThemeIcon is set by the layout, not by this class.
   */
  public final CardView settingsBankThemeIconMask;
  public final TextView settingsBankThemeInfo;
  public final TextView settingsBankThemeText;
  public final ConstraintLayout settingsControlCode;
  public final TextView settingsControlCodeInfo;
  public final TextView settingsControlCodeValue;
  public final TextView settingsDeviceIdLabel;
  public final ConstraintLayout settingsDeviceIdLayout;
  public final TextView settingsDeviceIdText;
  public final ConstraintLayout settingsEasterLauncher;
  public final LinearLayout settingsHeadline;
  /**
   * Nearly every field type is a platform or AndroidX widget; HelplineView and LoadingLayout are
   * the two exceptions, and they come from application packages.
   */
  public final HelplineView settingsHelpline;
  public final ImageView settingsHypoThemePicker;
  public final LinearLayout settingsIdentifierFrame;
  /**
   * The settingsNotPaired group spans a CardView container, caption and title TextViews, an icon
   * ImageView and a hairline typed only as View.
   */
  public final TextView settingsNotPairedCaption;
  public final CardView settingsNotPairedContainer;
  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  public final View settingsNotPairedHairline;
  public final ImageView settingsNotPairedIcon;
  public final TextView settingsNotPairedTitle;
  /**
   * Pairing mode, show server error and test 3ds push each get a ConstraintLayout row; show server
   * error carries the third SwitchCompat in this binding.
   */
  public final ConstraintLayout settingsPairingMode;
  public final TextView settingsPairingModeLabel;
  public final ImageView settingsPairingModePicker;
  public final TextView settingsPairingModeText;
  public final ConstraintLayout settingsShowServerError;
  public final SwitchCompat settingsShowServerErrorSwitch;
  public final TextView settingsShowServerErrorTitle;
  public final TextView settingsSubtitle;
  public final ConstraintLayout settingsTest3dsPush;
  public final ImageView settingsTest3dsPushIcon;
  public final TextView settingsTest3dsPushInfo;
  public final TextView settingsTitle;
  public final TextView settingsVersionCodeLabel;
  public final ConstraintLayout settingsVersionCodeLayout;
  public final TextView settingsVersionCodeText;
  public final TextView settingsWalletIdLabel;
  public final ConstraintLayout settingsWalletIdLayout;
  public final TextView settingsWalletIdText;
  /**
   * These last two fields use a view prefix rather than settings, yet are passed and stored
   * exactly like the others.
   */
  public final LoadingLayout viewLoadingLayout;
  public final MaterialButton viewSecureVirtualCardBoxGenerateNumber;
  @Bindable
  protected AccountsPresenter viewModel;

  /**
   * Parameters after the first three follow field declaration order one to one. Many neighbours
   * share a type (runs of TextView and ImageView), so swapping two of them still compiles and
   * silently binds the wrong view; any caller must keep this exact order.
   */
  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingsAboutAppVersion, TextView settingsAboutAppVersionLabel,
      ConstraintLayout settingsAboutBtnNotification, TextView settingsAboutBtnNotificationInfo,
      ConstraintLayout settingsAboutBtnNotificationPermission,
      TextView settingsAboutBtnNotificationPermissionInfo,
      ImageView settingsAboutBtnNotificationPermissionPicker,
      ImageView settingsAboutBtnNotificationPicker, ConstraintLayout settingsAboutBtnTerms,
      TextView settingsAboutBtnTermsInfo, ImageView settingsAboutBtnTermsPicker,
      ImageView settingsAppBtnColorThemeIcon, TextView settingsAppBtnColorThemeInfo,
      RelativeLayout settingsAppBtnColorThemeLayout, ImageView settingsAppBtnColorThemePicker,
      TextView settingsAppBtnColorThemeText, RelativeLayout settingsAppBtnDefaultPayment,
      ImageView settingsAppBtnDefaultPaymentIcon, ImageView settingsAppBtnDefaultPaymentPicker,
      RelativeLayout settingsAppBtnDefaultPaymentSet, ImageView settingsAppBtnDefaultPaymentSetIcon,
      TextView settingsAppBtnDefaultPaymentSetText,
      SwitchCompat settingsAppBtnDisplayBalance, ImageView settingsAppBtnDisplayBalanceIcon,
      TextView settingsAppBtnDisplayBalanceInfo,
      SwitchCompat settingsAppBtnDisplayTransactions,
      ImageView settingsAppBtnDisplayTransactionsIcon,
      RelativeLayout settingsAppBtnDisplayTransactionsLayout,
      ImageView settingsAppBtnLanguageIcon, TextView settingsAppBtnLanguageInfo,
      RelativeLayout settingsAppBtnLanguageLayout, ImageView settingsAppBtnLanguagePicker,
      TextView settingsAppBtnLanguageText, RelativeLayout settingsAppBtnPinSettings,
      ImageView settingsAppBtnPinSettingsIcon, TextView settingsAppBtnPinSettingsInfo,
      ImageView settingsAppBtnPinSettingsPicker, RelativeLayout settingsAppBtnRemoveCard,
      ImageView settingsAppBtnRemoveCardIcon, TextView settingsAppBtnRemoveCardInfo,
      ImageView settingsAppBtnRemoveCardPicker, RelativeLayout settingsAppBtnSendMoney,
      ImageView settingsAppBtnSendMoneyIcon, TextView settingsAppBtnSendMoneyInfo,
      ImageView settingsAppBtnSendMoneyPicker, RelativeLayout settingsAppDisplayBalanceLayout,
      TextView settingsAppLabelDefaultPayment, RecyclerView settingsAppPremiumClubRecycler,
      TextView settingsBackendConfigLabel, ConstraintLayout settingsBackendConfigLayout,
      TextView settingsBackendConfigText, RelativeLayout settingsBankTheme,
      ImageView settingsBankThemeIcon, CardView settingsBankThemeIconMask,
      TextView settingsBankThemeInfo, TextView settingsBankThemeText,
      ConstraintLayout settingsControlCode, TextView settingsControlCodeInfo,
      TextView settingsControlCodeValue, TextView settingsDeviceIdLabel,
      ConstraintLayout settingsDeviceIdLayout, TextView settingsDeviceIdText,
      ConstraintLayout settingsEasterLauncher, LinearLayout settingsHeadline,
      HelplineView settingsHelpline, ImageView settingsHypoThemePicker,
      LinearLayout settingsIdentifierFrame, TextView settingsNotPairedCaption,
      CardView settingsNotPairedContainer, View settingsNotPairedHairline,
      ImageView settingsNotPairedIcon, TextView settingsNotPairedTitle,
      ConstraintLayout settingsPairingMode, TextView settingsPairingModeLabel,
      ImageView settingsPairingModePicker, TextView settingsPairingModeText,
      ConstraintLayout settingsShowServerError, SwitchCompat settingsShowServerErrorSwitch,
      TextView settingsShowServerErrorTitle, TextView settingsSubtitle,
      ConstraintLayout settingsTest3dsPush, ImageView settingsTest3dsPushIcon,
      TextView settingsTest3dsPushInfo, TextView settingsTitle, TextView settingsVersionCodeLabel,
      ConstraintLayout settingsVersionCodeLayout, TextView settingsVersionCodeText,
      TextView settingsWalletIdLabel, ConstraintLayout settingsWalletIdLayout,
      TextView settingsWalletIdText, LoadingLayout viewLoadingLayout,
      MaterialButton viewSecureVirtualCardBoxGenerateNumber) {
    // Java requires the superclass call first, so the fields below are still null while
    // ViewDataBinding3's constructor runs; anything it triggers that reads them sees null.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one parameter into its same-named field. Adding a view means adding a
    // field, a parameter at the matching position, and an assignment here, then updating every
    // caller of this constructor.
    this.settingsAboutAppVersion = settingsAboutAppVersion;
    this.settingsAboutAppVersionLabel = settingsAboutAppVersionLabel;
    this.settingsAboutBtnNotification = settingsAboutBtnNotification;
    this.settingsAboutBtnNotificationInfo = settingsAboutBtnNotificationInfo;
    this.settingsAboutBtnNotificationPermission = settingsAboutBtnNotificationPermission;
    this.settingsAboutBtnNotificationPermissionInfo = settingsAboutBtnNotificationPermissionInfo;
    this.settingsAboutBtnNotificationPermissionPicker = settingsAboutBtnNotificationPermissionPicker;
    this.settingsAboutBtnNotificationPicker = settingsAboutBtnNotificationPicker;
    this.settingsAboutBtnTerms = settingsAboutBtnTerms;
    this.settingsAboutBtnTermsInfo = settingsAboutBtnTermsInfo;
    this.settingsAboutBtnTermsPicker = settingsAboutBtnTermsPicker;
    this.settingsAppBtnColorThemeIcon = settingsAppBtnColorThemeIcon;
    this.settingsAppBtnColorThemeInfo = settingsAppBtnColorThemeInfo;
    this.settingsAppBtnColorThemeLayout = settingsAppBtnColorThemeLayout;
    this.settingsAppBtnColorThemePicker = settingsAppBtnColorThemePicker;
    this.settingsAppBtnColorThemeText = settingsAppBtnColorThemeText;
    this.settingsAppBtnDefaultPayment = settingsAppBtnDefaultPayment;
    this.settingsAppBtnDefaultPaymentIcon = settingsAppBtnDefaultPaymentIcon;
    this.settingsAppBtnDefaultPaymentPicker = settingsAppBtnDefaultPaymentPicker;
    this.settingsAppBtnDefaultPaymentSet = settingsAppBtnDefaultPaymentSet;
    this.settingsAppBtnDefaultPaymentSetIcon = settingsAppBtnDefaultPaymentSetIcon;
    this.settingsAppBtnDefaultPaymentSetText = settingsAppBtnDefaultPaymentSetText;
    this.settingsAppBtnDisplayBalance = settingsAppBtnDisplayBalance;
    this.settingsAppBtnDisplayBalanceIcon = settingsAppBtnDisplayBalanceIcon;
    this.settingsAppBtnDisplayBalanceInfo = settingsAppBtnDisplayBalanceInfo;
    this.settingsAppBtnDisplayTransactions = settingsAppBtnDisplayTransactions;
    this.settingsAppBtnDisplayTransactionsIcon = settingsAppBtnDisplayTransactionsIcon;
    this.settingsAppBtnDisplayTransactionsLayout = settingsAppBtnDisplayTransactionsLayout;
    this.settingsAppBtnLanguageIcon = settingsAppBtnLanguageIcon;
    this.settingsAppBtnLanguageInfo = settingsAppBtnLanguageInfo;
    this.settingsAppBtnLanguageLayout = settingsAppBtnLanguageLayout;
    this.settingsAppBtnLanguagePicker = settingsAppBtnLanguagePicker;
    this.settingsAppBtnLanguageText = settingsAppBtnLanguageText;
    this.settingsAppBtnPinSettings = settingsAppBtnPinSettings;
    this.settingsAppBtnPinSettingsIcon = settingsAppBtnPinSettingsIcon;
    this.settingsAppBtnPinSettingsInfo = settingsAppBtnPinSettingsInfo;
    this.settingsAppBtnPinSettingsPicker = settingsAppBtnPinSettingsPicker;
    this.settingsAppBtnRemoveCard = settingsAppBtnRemoveCard;
    this.settingsAppBtnRemoveCardIcon = settingsAppBtnRemoveCardIcon;
    this.settingsAppBtnRemoveCardInfo = settingsAppBtnRemoveCardInfo;
    this.settingsAppBtnRemoveCardPicker = settingsAppBtnRemoveCardPicker;
    this.settingsAppBtnSendMoney = settingsAppBtnSendMoney;
    this.settingsAppBtnSendMoneyIcon = settingsAppBtnSendMoneyIcon;
    this.settingsAppBtnSendMoneyInfo = settingsAppBtnSendMoneyInfo;
    this.settingsAppBtnSendMoneyPicker = settingsAppBtnSendMoneyPicker;
    this.settingsAppDisplayBalanceLayout = settingsAppDisplayBalanceLayout;
    this.settingsAppLabelDefaultPayment = settingsAppLabelDefaultPayment;
    this.settingsAppPremiumClubRecycler = settingsAppPremiumClubRecycler;
    this.settingsBackendConfigLabel = settingsBackendConfigLabel;
    this.settingsBackendConfigLayout = settingsBackendConfigLayout;
    this.settingsBackendConfigText = settingsBackendConfigText;
    this.settingsBankTheme = settingsBankTheme;
    this.settingsBankThemeIcon = settingsBankThemeIcon;
    this.settingsBankThemeIconMask = settingsBankThemeIconMask;
    this.settingsBankThemeInfo = settingsBankThemeInfo;
    this.settingsBankThemeText = settingsBankThemeText;
    this.settingsControlCode = settingsControlCode;
    this.settingsControlCodeInfo = settingsControlCodeInfo;
    this.settingsControlCodeValue = settingsControlCodeValue;
    this.settingsDeviceIdLabel = settingsDeviceIdLabel;
    this.settingsDeviceIdLayout = settingsDeviceIdLayout;
    this.settingsDeviceIdText = settingsDeviceIdText;
    this.settingsEasterLauncher = settingsEasterLauncher;
    this.settingsHeadline = settingsHeadline;
    this.settingsHelpline = settingsHelpline;
    this.settingsHypoThemePicker = settingsHypoThemePicker;
    this.settingsIdentifierFrame = settingsIdentifierFrame;
    this.settingsNotPairedCaption = settingsNotPairedCaption;
    this.settingsNotPairedContainer = settingsNotPairedContainer;
    this.settingsNotPairedHairline = settingsNotPairedHairline;
    this.settingsNotPairedIcon = settingsNotPairedIcon;
    this.settingsNotPairedTitle = settingsNotPairedTitle;
    this.settingsPairingMode = settingsPairingMode;
    this.settingsPairingModeLabel = settingsPairingModeLabel;
    this.settingsPairingModePicker = settingsPairingModePicker;
    this.settingsPairingModeText = settingsPairingModeText;
    this.settingsShowServerError = settingsShowServerError;
    this.settingsShowServerErrorSwitch = settingsShowServerErrorSwitch;
    this.settingsShowServerErrorTitle = settingsShowServerErrorTitle;
    this.settingsSubtitle = settingsSubtitle;
    this.settingsTest3dsPush = settingsTest3dsPush;
    this.settingsTest3dsPushIcon = settingsTest3dsPushIcon;
    this.settingsTest3dsPushInfo = settingsTest3dsPushInfo;
    this.settingsTitle = settingsTitle;
    this.settingsVersionCodeLabel = settingsVersionCodeLabel;
    this.settingsVersionCodeLayout = settingsVersionCodeLayout;
    this.settingsVersionCodeText = settingsVersionCodeText;
    this.settingsWalletIdLabel = settingsWalletIdLabel;
    this.settingsWalletIdLayout = settingsWalletIdLayout;
    this.settingsWalletIdText = settingsWalletIdText;
    this.viewLoadingLayout = viewLoadingLayout;
    this.viewSecureVirtualCardBoxGenerateNumber = viewSecureVirtualCardBoxGenerateNumber;
  }

  /**
   * Abstract, so each concrete subclass decides how the presenter is stored and applied;
   * getViewModel only sees it once the protected field holds it.
   */
  public abstract void setViewModel(AccountsPresenter viewModel);

  /**
   * Returns the field as it currently stands, which is null before any presenter is stored.
   */
  public AccountsPresenter getViewModel() {
    return viewModel;
  }

  /**
   * Convenience overload for callers that have no component object.
   */
  public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, keeping one
    // place where the layout value is chosen.
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Uses ResourceIds46.settingsLayout, the same value as the other inflate overload and bind, so
    // every factory targets one layout; the call result is returned directly as this type.
    return ViewDataBinding3.inflateInternal(inflater, ResourceIds46.settingsLayout, root, attachToRoot, component);
  }

  /**
   * Convenience overload that supplies neither root nor component.
   */
  public static ScreenBinding inflate(LayoutInflater inflater) {
    // Forwards with the default component; the two-argument overload then passes a null root and
    // attachToRoot false.
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ScreenBinding inflate(LayoutInflater inflater, Object component) {
    // Hard-codes a null root and false for attachToRoot, unlike the four-argument overload, which
    // takes both from its caller.
    return ViewDataBinding3.inflateInternal(inflater, ResourceIds46.settingsLayout, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one, again using the default
   * component.
   */
  public static ScreenBinding bind(View view) {
    // Forwards to the deprecated two-argument bind with the default component.
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ScreenBinding bind(View view, Object component) {
    // The cast is unchecked at compile time; if ViewDataBinding3.bind returns an object that is
    // not a ScreenBinding, this line throws ClassCastException.
    return (ScreenBinding)ViewDataBinding3.bind(component, view, ResourceIds46.settingsLayout);
  }
}
