package solretia;

// The wallet SDK's kinds of customer authentication method, written from its callers (CardVerificationFragment,
// PaymentAuthFragment, BiometricPinFragment, HceCardHelper, TransactionStateService, RpcWalletComponent): NONE when no
// method was used, the PIN and biometric methods, their categories (knowledge, inherence, possession), consent and the
// device's screen unlock.
public enum EntryKey {
    NONE,
    PIN,
    BIOMETRIC,
    KNOWLEDGE,
    INHERENCE,
    POSSESSION,
    CONSENT,
    SCREEN_UNLOCK
}
