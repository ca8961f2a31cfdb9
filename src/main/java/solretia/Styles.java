package solretia;

/**
 * Style resource ids the screens name through this holder.
 */
public final class Styles {
    public static int hintTextAppearance = R.style.HintTextAppearance;

    public static int passcodeText = bank.telvoro.mobilepay.R.style.PasscodeText;

    private Styles() {
    }
}
