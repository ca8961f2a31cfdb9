package solretia;

/**
 * Boolean resource ids of the wallet SDK's prompt screens, read with Resources.getBoolean. The fields are not
 * final, so they are read at run time.
 */
public final class BoolResources {
    /** Whether the passcode keypad drops touches while another window covers it, showing a warning instead. */
    public static int overlayProtection = bank.telvoro.mobilepay.R.bool.passcode_overlay_protection;
    /** Whether the passcode indicators fade between filled and empty. */
    public static int passcodeFade = bank.telvoro.mobilepay.R.bool.passcode_fade;
    /** Whether the passcode screen shows its close button. */
    public static int passcodeEnabled = bank.telvoro.mobilepay.R.bool.passcode_close_enabled;
    /** Whether the passcode keypad puts its digits in a random order. */
    public static int passcodeFallbackEnabled = bank.telvoro.mobilepay.R.bool.passcode_scramble;
    /** Whether the confirm prompt (PromptFragment) and the credential prompt (CredentialFragment) show a hint when their button is touched. */
    public static int prompt_touch_hint_enabled = bank.telvoro.mobilepay.R.bool.wallet_prompt_touch_hint;
    public static int showTouchHint = bank.telvoro.mobilepay.R.bool.wallet_prompt_touch_hint;

    private BoolResources() {
    }
}
