package solretia;

/** Android layout identifiers of the wallet SDK's prompt screens. */
public final class PromptLayout {
    /** The prompt screen: the container its prompt pages are placed in (app.prompt2.PromptActivity). */
    public static int main = bank.telvoro.mobilepay.R.layout.prompt_activity;

    /** The passcode prompt's page (app.passcode.PasscodeFragment). */
    public static int passcode = bank.telvoro.mobilepay.R.layout.passcode_fragment;

    /** The confirm prompt's page (app.prompt.PromptFragment). */
    public static int fragment_prompt = bank.telvoro.mobilepay.R.layout.wallet_prompt;

    /** The device-credential prompt's page (app.keyguard.CredentialFragment). */
    public static int credentialView = bank.telvoro.mobilepay.R.layout.wallet_credential_prompt;

    private PromptLayout() {
    }
}
