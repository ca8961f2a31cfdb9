package solretia;

// The texts an authentication prompt is built with, as an AuthContext builds them; each auth session's buildPrompt
// (app.auth.*) tells the kinds apart with instanceof (KeyValuePair for the biometric prompt, the passcode and
// keyguard kinds for theirs). Written from those callers; nothing is read through the base.
public abstract class BasePair {
}
