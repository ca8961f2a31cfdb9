/*
 * Copies view id values from R.id into public static fields when the class initializes. The fields
 * are not final, so they are not compile-time constants and can be reassigned. The private
 * constructor blocks instantiation.
 */
package solretia;

/**
 * Содержит статические константы, связанные с текущим приложением.
 * Значения констант указывают на ресурсы приложения.
 */
public final class ResourceIds35 {

    public static int biometrySettingsScreen = R.id.BiometrySettingsScreen;

    public static int creditOrderScreen = R.id.CreditOrderScreen;

    public static int appUpdateDialogLater = R.id.AppUpdateDialogLater;

    public static int creditPaymentScreenStub = R.id.CreditPaymentScreenStub;

    public static int forgotPasswordResetButton = R.id.ForgotPasswordResetButton;

    public static int forgotPasswordTitle = R.id.ForgotPasswordTitle;

    public static int bonusesWebView = R.id.BonusesWebView;

    private ResourceIds35() {

    }
}
